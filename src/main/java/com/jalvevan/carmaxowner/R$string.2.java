package com.jalvevan.carmaxowner;

/**
 * Each constant is an Android resource ID, packed as 0xPPTTEEEE: package byte, type byte, then a
 * 16-bit entry index. Every value here shares the prefix 0x7f0f, so package 0x7f and type 0x0f.
 * For example, 0x7f0f015c splits into package 0x7f, type 0x0f and entry 0x015c (348). Because the
 * top byte is 0x7f, below 0x80, every ID is a positive int, and none equals 0, the value Android
 * uses for "no resource".
 */
public final class R$string {
  /**
   * Entry indices rise by exactly one per constant, with no gaps, in the order the names sort.
   * Adding or renaming a string can therefore shift the number of every later name. Code should
   * refer to these fields by name, never by a copied hex value. 0x7f0f015c is 2131689820 in
   * decimal.
   */
  public static final int define_int_discreteseekbar=0x7f0f015c;
  public static final int define_int_dynamicrecyclerview=0x7f0f015d;
  public static final int define_int_earl=0x7f0f015e;
  public static final int define_int_easy_pref=0x7f0f015f;
  public static final int define_int_easyandroidanimations=0x7f0f0160;
  public static final int define_int_encryption=0x7f0f0161;
  public static final int define_int_exomedia=0x7f0f0162;
  public static final int define_int_exoplayer=0x7f0f0163;
  public static final int define_int_fabsmenu=0x7f0f0164;
  public static final int define_int_flexboxlayout=0x7f0f0165;
  public static final int define_int_floatingsearchview=0x7f0f0166;
  public static final int define_int_foursquareAndroidOauth=0x7f0f0167;
  public static final int define_int_ftpserver=0x7f0f0168;
  public static final int define_int_glide=0x7f0f0169;
  public static final int define_int_gradle_retrolambda=0x7f0f016a;
  public static final int define_int_greendao=0x7f0f016b;
  public static final int define_int_gson=0x7f0f016c;
  public static final int define_int_gsonjodatimeserialisers=0x7f0f016d;
  public static final int define_int_guava=0x7f0f016e;
  public static final int define_int_hawk=0x7f0f016f;
  public static final int define_int_hellocharts=0x7f0f0170;
  public static final int define_int_hockeyapp=0x7f0f0171;
  public static final int define_int_httpclient_android=0x7f0f0172;
  public static final int define_int_imagepicker=0x7f0f0173;
  public static final int define_int_intellijannotations=0x7f0f0174;
  public static final int define_int_ion=0x7f0f0175;
  public static final int define_int_jackson=0x7f0f0176;
  public static final int define_int_jmdns=0x7f0f0177;
  /**
   * Names sort by character code, so uppercase comes before lowercase. "jodaTime" takes 0x0178,
   * one below "jodatimeandroid" at 0x0179, because 'T' (0x54) sorts before 't' (0x74). Renaming a
   * resource by changing its case can move it relative to its neighbours.
   */
  public static final int define_int_jodaTime=0x7f0f0178;
  public static final int define_int_jodatimeandroid=0x7f0f0179;
  public static final int define_int_junrar=0x7f0f017a;
  public static final int define_int_konfetti=0x7f0f017b;
  public static final int define_int_kotterknife=0x7f0f017c;
  public static final int define_int_ldialogs=0x7f0f017d;
  public static final int define_int_libphonenumber=0x7f0f017e;
  public static final int define_int_libsuperuser=0x7f0f017f;
  public static final int define_int_loadsir=0x7f0f0180;
  public static final int define_int_magisterjava=0x7f0f0181;
  public static final int define_int_material_tap_target_prompt=0x7f0f0182;
  public static final int define_int_materialaboutlibrary=0x7f0f0183;
  public static final int define_int_materialbadgetextview=0x7f0f0184;
  public static final int define_int_materialdesigndimens=0x7f0f0185;
  public static final int define_int_materialdialogs=0x7f0f0186;
  public static final int define_int_materialdrawerkt=0x7f0f0187;
  public static final int define_int_materialedittext=0x7f0f0188;
  public static final int define_int_materialicons=0x7f0f0189;
  public static final int define_int_materialmenu=0x7f0f018a;
  public static final int define_int_materialprogressbar=0x7f0f018b;
  public static final int define_int_materialratingbar=0x7f0f018c;
  public static final int define_int_mixpanelandroid=0x7f0f018d;
  public static final int define_int_moshi=0x7f0f018e;
  public static final int define_int_mpandroidchart=0x7f0f018f;
  public static final int define_int_multidex=0x7f0f0190;
  public static final int define_int_narrate_android=0x7f0f0191;
  public static final int define_int_observablescrollview=0x7f0f0192;
  public static final int define_int_okio=0x7f0f0193;
  public static final int define_int_ollie=0x7f0f0194;
  public static final int define_int_parallaxscroll=0x7f0f0195;
  public static final int define_int_paymill=0x7f0f0196;
  public static final int define_int_permissionsdispatcher=0x7f0f0197;
  public static final int define_int_photoview=0x7f0f0198;
  public static final int define_int_priorityjobqueue=0x7f0f0199;
  public static final int define_int_qcircledesigntemplate=0x7f0f019a;
  public static final int define_int_qslide=0x7f0f019b;
  public static final int define_int_reactivenetwork=0x7f0f019c;
  public static final int define_int_rebound=0x7f0f019d;
  public static final int define_int_recyclerview_v7=0x7f0f019e;
  public static final int define_int_recyclerviewanimators=0x7f0f019f;
  public static final int define_int_retrolambda=0x7f0f01a0;
  public static final int define_int_robotocalendarview=0x7f0f01a1;
  /**
   * The same byte-order rule puts "rxJavaAndroid" (0x01a2) before "rxandroid" (0x01a3), since 'J'
   * (0x4A) is below 'a' (0x61). Names that differ only in case and spelling remain separate
   * resources with separate IDs.
   */
  public static final int define_int_rxJavaAndroid=0x7f0f01a2;
  public static final int define_int_rxandroid=0x7f0f01a3;
  public static final int define_int_rxjava=0x7f0f01a4;
  public static final int define_int_rxkotlin=0x7f0f01a5;
  public static final int define_int_rxlifecycle=0x7f0f01a6;
  public static final int define_int_seismic=0x7f0f01a7;
  public static final int define_int_side_menu_android=0x7f0f01a8;
  public static final int define_int_simpleratingview=0x7f0f01a9;
  public static final int define_int_slf4j=0x7f0f01aa;
  public static final int define_int_smarttablayout=0x7f0f01ab;
  public static final int define_int_smsverifycatcher=0x7f0f01ac;
  public static final int define_int_snackbar=0x7f0f01ad;
  public static final int define_int_spongycastle=0x7f0f01ae;
  public static final int define_int_sshj=0x7f0f01af;
  public static final int define_int_sticky_headers_recyclerview=0x7f0f01b0;
  public static final int define_int_stickylistheaders=0x7f0f01b1;
  public static final int define_int_stream=0x7f0f01b2;
  public static final int define_int_subsamplingscaleimageview=0x7f0f01b3;
  public static final int define_int_sugarorm=0x7f0f01b4;
  public static final int define_int_support_annotations=0x7f0f01b5;
  public static final int define_int_support_cardview=0x7f0f01b6;
  public static final int define_int_support_gridlayout=0x7f0f01b7;
  public static final int define_int_support_v4=0x7f0f01b8;
  public static final int define_int_swipemenulistview=0x7f0f01b9;
  public static final int define_int_systembartint=0x7f0f01ba;
  public static final int define_int_tablayouthelper=0x7f0f01bb;
  public static final int define_int_textdrawable=0x7f0f01bc;
  public static final int define_int_useravatarspack=0x7f0f01bd;
  public static final int define_int_volley=0x7f0f01be;
  public static final int define_int_volleyplus=0x7f0f01bf;
  /**
   * The licence keys follow the same ordering: "Apache_2_0" sorts ahead of "bsd_2" because 'A' is
   * below 'b'. The entry count carries straight on from the last define_int_ name (0x01bf) to
   * 0x01c0, so the two groups share one continuous index range.
   */
  public static final int define_license_Apache_2_0=0x7f0f01c0;
  public static final int define_license_SIL_OFL_1_1=0x7f0f01c1;
  public static final int define_license_bsd_2=0x7f0f01c2;
  public static final int define_license_bsd_3=0x7f0f01c3;
  public static final int define_license_cc0_10=0x7f0f01c4;
  public static final int define_license_cc30=0x7f0f01c5;
  public static final int define_license_cc40=0x7f0f01c6;
  public static final int define_license_lgpl_2_1=0x7f0f01c7;
  public static final int define_license_lgpl_3_0=0x7f0f01c8;
  public static final int define_license_mit=0x7f0f01c9;
  public static final int delete_document_dialog_button_negative=0x7f0f01ca;
  public static final int delete_document_dialog_button_positive=0x7f0f01cb;
  public static final int delete_document_dialog_message_formatted=0x7f0f01cc;
  public static final int delete_document_dialog_title=0x7f0f01cd;
  public static final int delete_document_successful_delete_snackbar_format=0x7f0f01ce;
  public static final int deprecation_alert_message=0x7f0f01cf;
  public static final int deprecation_alert_negative_action_label=0x7f0f01d0;
  public static final int deprecation_alert_positive_action_label=0x7f0f01d1;
  public static final int deprecation_alert_title=0x7f0f01d2;
  public static final int dialog_button_cancel=0x7f0f01d3;
  public static final int dialog_button_no=0x7f0f01d4;
  public static final int dialog_button_ok=0x7f0f01d5;
  public static final int dialog_button_yes=0x7f0f01d6;
  public static final int discount_toolbar_title=0x7f0f01d7;
  public static final int discounts_toolbar_title=0x7f0f01d8;
  public static final int dismiss=0x7f0f01d9;
  public static final int document_name=0x7f0f01da;
  public static final int documents=0x7f0f01db;
  public static final int documents_hint=0x7f0f01dc;
  public static final int documents_hint_action=0x7f0f01dd;
  public static final int documents_title=0x7f0f01de;
  public static final int download=0x7f0f01df;
  public static final int edit_car_mileage_dialog_button_negative_cancel=0x7f0f01e0;
  public static final int edit_car_mileage_dialog_button_negative_skip=0x7f0f01e1;
  public static final int edit_car_mileage_dialog_button_positive_save=0x7f0f01e2;
  public static final int edit_car_mileage_dialog_label_error_mileage_below_purchase=0x7f0f01e3;
  public static final int edit_car_mileage_dialog_label_mileage=0x7f0f01e4;
  public static final int edit_car_mileage_dialog_message_initial_formatted=0x7f0f01e5;
  public static final int edit_car_mileage_dialog_title=0x7f0f01e6;
  public static final int edit_car_nickname_dialog_button_negative_cancel=0x7f0f01e7;
  public static final int edit_car_nickname_dialog_button_negative_skip=0x7f0f01e8;
  public static final int edit_car_nickname_dialog_button_positive_save=0x7f0f01e9;
  public static final int edit_car_nickname_dialog_label_nickname=0x7f0f01ea;
  public static final int edit_car_nickname_dialog_message=0x7f0f01eb;
  public static final int edit_car_nickname_dialog_title=0x7f0f01ec;
  public static final int edit_car_nickname_mileage_dialog_button_negative_cancel=0x7f0f01ed;
  public static final int edit_car_nickname_mileage_dialog_button_positive_save=0x7f0f01ee;
  public static final int edit_car_nickname_mileage_dialog_title=0x7f0f01ef;
  public static final int email=0x7f0f01f0;
  public static final int email_required=0x7f0f01f1;
  public static final int epa_mileage=0x7f0f01f2;
  public static final int epa_mileage_values=0x7f0f01f3;
  public static final int error_icon_content_description=0x7f0f01f4;
  public static final int error_theres_a_slight_problem=0x7f0f01f5;
  public static final int estimated_mileage=0x7f0f01f6;
  public static final int expiration_date=0x7f0f01f7;
  public static final int exposed_dropdown_menu_content_description=0x7f0f01f8;
  /**
   * Only the int ID of this version string is held here. The text itself is read at runtime
   * through the resource system, so changing the displayed version means editing the string
   * resource, not this constant.
   */
  public static final int ext_support_lib_version=0x7f0f01f9;
  public static final int fab_transformation_scrim_behavior=0x7f0f01fa;
  public static final int fab_transformation_sheet_behavior=0x7f0f01fb;
  public static final int fallback_menu_item_copy_link=0x7f0f01fc;
  public static final int fallback_menu_item_open_in_browser=0x7f0f01fd;
  public static final int fallback_menu_item_share_link=0x7f0f01fe;
  public static final int fastadapter_lib_version=0x7f0f01ff;
  public static final int fcm_fallback_notification_channel_label=0x7f0f0200;
  public static final int features_header=0x7f0f0201;
  public static final int feedback_app_version_header=0x7f0f0202;
  public static final int feedback_device_header=0x7f0f0203;
  public static final int feedback_dialog_title=0x7f0f0204;
  public static final int feedback_email_header=0x7f0f0205;
  public static final int feedback_email_not_signed_in=0x7f0f0206;
  public static final int feedback_email_subject=0x7f0f0207;
  public static final int feedback_os_version_header=0x7f0f0208;
  public static final int fill_up_gallons_hint=0x7f0f0209;
  public static final int fill_up_odometer_hint=0x7f0f020a;
  public static final int find_repairpal_shop=0x7f0f020b;
  /**
   * Like every field here, this holds a lookup ID, not the URL. Resources.getString with this ID
   * returns whatever text the resources define, and that text can change without this value
   * changing.
   */
  public static final int firebase_database_url=0x7f0f020c;
  public static final int forgot_password=0x7f0f020d;
  public static final int gallons_input_error=0x7f0f020e;
  public static final int garage_empty_list_message=0x7f0f020f;
  public static final int gcm_defaultSenderId=0x7f0f0210;
  /**
   * Only the resource ID is stored in this class. The key text itself is resolved from the app's
   * resources when requested, so it cannot be read from this constant.
   */
  public static final int google_api_key=0x7f0f0211;
  public static final int google_app_id=0x7f0f0212;
  public static final int google_crash_reporting_api_key=0x7f0f0213;
  public static final int google_storage_bucket=0x7f0f0214;
  public static final int hide_bottom_view_on_scroll_behavior=0x7f0f0215;
  public static final int icon_content_description=0x7f0f0216;
  public static final int incorrect_login=0x7f0f0217;
  public static final int install_shoppers_install_button=0x7f0f0218;
  public static final int install_shoppers_toolbar_title=0x7f0f0219;
  public static final int insurance_card=0x7f0f021a;
  public static final int invalid_email=0x7f0f021b;
  public static final int item_view_role_description=0x7f0f021c;
  public static final int legal_privacy_item_title_esign_consent=0x7f0f021d;
  public static final int legal_privacy_item_title_how_google_uses_data=0x7f0f021e;
  public static final int legal_privacy_item_title_legal_terms_of_use=0x7f0f021f;
  public static final int legal_privacy_item_title_online_account_agreement=0x7f0f0220;
  public static final int legal_privacy_item_title_privacy_policy=0x7f0f0221;
  public static final int legal_privacy_toolbar_title=0x7f0f0222;
  /**
   * Each library_<Name>_<field> group describes one library, one field per resource. The set of
   * fields is not uniform: AboutLibraries has authorWebsite but no classPath. Any lookup that
   * builds a name from a library name plus a field suffix must cope with that field being absent.
   */
  public static final int library_AboutLibraries_author=0x7f0f0223;
  public static final int library_AboutLibraries_authorWebsite=0x7f0f0224;
  public static final int library_AboutLibraries_isOpenSource=0x7f0f0225;
  public static final int library_AboutLibraries_libraryDescription=0x7f0f0226;
  public static final int library_AboutLibraries_libraryName=0x7f0f0227;
  public static final int library_AboutLibraries_libraryVersion=0x7f0f0228;
  public static final int library_AboutLibraries_libraryWebsite=0x7f0f0229;
  public static final int library_AboutLibraries_licenseId=0x7f0f022a;
  public static final int library_AboutLibraries_owner=0x7f0f022b;
  public static final int library_AboutLibraries_repositoryLink=0x7f0f022c;
  public static final int library_AboutLibraries_year=0x7f0f022d;
  public static final int library_ActionBarPullToRefresh_author=0x7f0f022e;
  public static final int library_ActionBarPullToRefresh_classPath=0x7f0f022f;
  public static final int library_ActionBarPullToRefresh_isOpenSource=0x7f0f0230;
  public static final int library_ActionBarPullToRefresh_libraryDescription=0x7f0f0231;
  public static final int library_ActionBarPullToRefresh_libraryName=0x7f0f0232;
  public static final int library_ActionBarPullToRefresh_libraryVersion=0x7f0f0233;
  public static final int library_ActionBarPullToRefresh_libraryWebsite=0x7f0f0234;
  public static final int library_ActionBarPullToRefresh_licenseId=0x7f0f0235;
  public static final int library_ActionBarPullToRefresh_owner=0x7f0f0236;
  public static final int library_ActionBarPullToRefresh_repositoryLink=0x7f0f0237;
  public static final int library_ActionBarPullToRefresh_year=0x7f0f0238;
  /**
   * ActionBarSherlock is the only group shown with a licenseVersion field. Code reading licence
   * details must not assume this field exists for other libraries.
   */
  public static final int library_ActionBarSherlock_author=0x7f0f0239;
  public static final int library_ActionBarSherlock_authorWebsite=0x7f0f023a;
  public static final int library_ActionBarSherlock_classPath=0x7f0f023b;
  public static final int library_ActionBarSherlock_isOpenSource=0x7f0f023c;
  public static final int library_ActionBarSherlock_libraryDescription=0x7f0f023d;
  public static final int library_ActionBarSherlock_libraryName=0x7f0f023e;
  public static final int library_ActionBarSherlock_libraryVersion=0x7f0f023f;
  public static final int library_ActionBarSherlock_libraryWebsite=0x7f0f0240;
  public static final int library_ActionBarSherlock_licenseId=0x7f0f0241;
  public static final int library_ActionBarSherlock_licenseVersion=0x7f0f0242;
  public static final int library_ActionBarSherlock_owner=0x7f0f0243;
  public static final int library_ActionBarSherlock_repositoryLink=0x7f0f0244;
  public static final int library_ActionBarSherlock_year=0x7f0f0245;
  public static final int library_ActiveAndroid_author=0x7f0f0246;
  public static final int library_ActiveAndroid_authorWebsite=0x7f0f0247;
  public static final int library_ActiveAndroid_classPath=0x7f0f0248;
  public static final int library_ActiveAndroid_isOpenSource=0x7f0f0249;
  public static final int library_ActiveAndroid_libraryDescription=0x7f0f024a;
  public static final int library_ActiveAndroid_libraryName=0x7f0f024b;
  public static final int library_ActiveAndroid_libraryVersion=0x7f0f024c;
  public static final int library_ActiveAndroid_libraryWebsite=0x7f0f024d;
  public static final int library_ActiveAndroid_licenseId=0x7f0f024e;
  public static final int library_ActiveAndroid_owner=0x7f0f024f;
  public static final int library_ActiveAndroid_repositoryLink=0x7f0f0250;
  public static final int library_ActiveAndroid_year=0x7f0f0251;
  /**
   * AdjustableImageView has no owner or year entries, so its group ends at repositoryLink
   * (0x025b). The next library starts at 0x025c with no gap, because absent fields take no index.
   */
  public static final int library_AdjustableImageView_author=0x7f0f0252;
  public static final int library_AdjustableImageView_authorWebsite=0x7f0f0253;
  public static final int library_AdjustableImageView_classPath=0x7f0f0254;
  public static final int library_AdjustableImageView_isOpenSource=0x7f0f0255;
  public static final int library_AdjustableImageView_libraryDescription=0x7f0f0256;
  public static final int library_AdjustableImageView_libraryName=0x7f0f0257;
  public static final int library_AdjustableImageView_libraryVersion=0x7f0f0258;
  public static final int library_AdjustableImageView_libraryWebsite=0x7f0f0259;
  public static final int library_AdjustableImageView_licenseId=0x7f0f025a;
  public static final int library_AdjustableImageView_repositoryLink=0x7f0f025b;
  public static final int library_AndroidIconics_author=0x7f0f025c;
  public static final int library_AndroidIconics_authorWebsite=0x7f0f025d;
  public static final int library_AndroidIconics_isOpenSource=0x7f0f025e;
  public static final int library_AndroidIconics_libraryDescription=0x7f0f025f;
  public static final int library_AndroidIconics_libraryName=0x7f0f0260;
  public static final int library_AndroidIconics_libraryVersion=0x7f0f0261;
  public static final int library_AndroidIconics_libraryWebsite=0x7f0f0262;
  public static final int library_AndroidIconics_licenseId=0x7f0f0263;
  public static final int library_AndroidIconics_owner=0x7f0f0264;
  public static final int library_AndroidIconics_repositoryLink=0x7f0f0265;
  public static final int library_AndroidIconics_year=0x7f0f0266;
  public static final int library_AndroidRandomColor_author=0x7f0f0267;
  public static final int library_AndroidRandomColor_authorWebsite=0x7f0f0268;
  public static final int library_AndroidRandomColor_classPath=0x7f0f0269;
  public static final int library_AndroidRandomColor_isOpenSource=0x7f0f026a;
  public static final int library_AndroidRandomColor_libraryDescription=0x7f0f026b;
  public static final int library_AndroidRandomColor_libraryName=0x7f0f026c;
  public static final int library_AndroidRandomColor_libraryVersion=0x7f0f026d;
  public static final int library_AndroidRandomColor_libraryWebsite=0x7f0f026e;
  public static final int library_AndroidRandomColor_licenseId=0x7f0f026f;
  public static final int library_AndroidRandomColor_repositoryLink=0x7f0f0270;
  public static final int library_AndroidTimesSquare_author=0x7f0f0271;
  public static final int library_AndroidTimesSquare_classPath=0x7f0f0272;
  public static final int library_AndroidTimesSquare_isOpenSource=0x7f0f0273;
  public static final int library_AndroidTimesSquare_libraryDescription=0x7f0f0274;
  public static final int library_AndroidTimesSquare_libraryName=0x7f0f0275;
  public static final int library_AndroidTimesSquare_libraryVersion=0x7f0f0276;
  public static final int library_AndroidTimesSquare_libraryWebsite=0x7f0f0277;
  public static final int library_AndroidTimesSquare_licenseId=0x7f0f0278;
  public static final int library_AndroidTimesSquare_owner=0x7f0f0279;
  public static final int library_AndroidTimesSquare_repositoryLink=0x7f0f027a;
  public static final int library_AndroidTimesSquare_year=0x7f0f027b;
  public static final int library_AndroidViewPagerIndicator_author=0x7f0f027c;
  public static final int library_AndroidViewPagerIndicator_authorWebsite=0x7f0f027d;
  public static final int library_AndroidViewPagerIndicator_classPath=0x7f0f027e;
  public static final int library_AndroidViewPagerIndicator_isOpenSource=0x7f0f027f;
  public static final int library_AndroidViewPagerIndicator_libraryDescription=0x7f0f0280;
  public static final int library_AndroidViewPagerIndicator_libraryName=0x7f0f0281;
  public static final int library_AndroidViewPagerIndicator_libraryVersion=0x7f0f0282;
  public static final int library_AndroidViewPagerIndicator_libraryWebsite=0x7f0f0283;
  public static final int library_AndroidViewPagerIndicator_licenseId=0x7f0f0284;
  public static final int library_AndroidViewPagerIndicator_owner=0x7f0f0285;
  public static final int library_AndroidViewPagerIndicator_repositoryLink=0x7f0f0286;
  public static final int library_AndroidViewPagerIndicator_year=0x7f0f0287;
  /**
   * AppCompat has neither classPath nor libraryVersion. A name-based lookup for either of those
   * fields on this library finds no resource.
   */
  public static final int library_AppCompat_author=0x7f0f0288;
  public static final int library_AppCompat_authorWebsite=0x7f0f0289;
  public static final int library_AppCompat_isOpenSource=0x7f0f028a;
  public static final int library_AppCompat_libraryDescription=0x7f0f028b;
  public static final int library_AppCompat_libraryName=0x7f0f028c;
  public static final int library_AppCompat_libraryWebsite=0x7f0f028d;
  public static final int library_AppCompat_licenseId=0x7f0f028e;
  public static final int library_AppCompat_owner=0x7f0f028f;
  public static final int library_AppCompat_repositoryLink=0x7f0f0290;
  public static final int library_AppCompat_year=0x7f0f0291;
  public static final int library_Butterknife_author=0x7f0f0292;
  public static final int library_Butterknife_classPath=0x7f0f0293;
  public static final int library_Butterknife_isOpenSource=0x7f0f0294;
  public static final int library_Butterknife_libraryDescription=0x7f0f0295;
  public static final int library_Butterknife_libraryName=0x7f0f0296;
  public static final int library_Butterknife_libraryVersion=0x7f0f0297;
  public static final int library_Butterknife_libraryWebsite=0x7f0f0298;
  public static final int library_Butterknife_licenseId=0x7f0f0299;
  public static final int library_Butterknife_owner=0x7f0f029a;
  public static final int library_Butterknife_repositoryLink=0x7f0f029b;
  public static final int library_Butterknife_year=0x7f0f029c;
  /**
   * CircleImageView and CircularImageView are separate groups with distinct IDs, even though their
   * names differ by only a few letters. Each lacks owner and year, so each group holds ten fields.
   */
  public static final int library_CircleImageView_author=0x7f0f029d;
  public static final int library_CircleImageView_authorWebsite=0x7f0f029e;
  public static final int library_CircleImageView_classPath=0x7f0f029f;
  public static final int library_CircleImageView_isOpenSource=0x7f0f02a0;
  public static final int library_CircleImageView_libraryDescription=0x7f0f02a1;
  public static final int library_CircleImageView_libraryName=0x7f0f02a2;
  public static final int library_CircleImageView_libraryVersion=0x7f0f02a3;
  public static final int library_CircleImageView_libraryWebsite=0x7f0f02a4;
  public static final int library_CircleImageView_licenseId=0x7f0f02a5;
  public static final int library_CircleImageView_repositoryLink=0x7f0f02a6;
  public static final int library_CircularImageView_author=0x7f0f02a7;
  public static final int library_CircularImageView_authorWebsite=0x7f0f02a8;
  public static final int library_CircularImageView_classPath=0x7f0f02a9;
  public static final int library_CircularImageView_isOpenSource=0x7f0f02aa;
  public static final int library_CircularImageView_libraryDescription=0x7f0f02ab;
  public static final int library_CircularImageView_libraryName=0x7f0f02ac;
  public static final int library_CircularImageView_libraryVersion=0x7f0f02ad;
  public static final int library_CircularImageView_libraryWebsite=0x7f0f02ae;
  public static final int library_CircularImageView_licenseId=0x7f0f02af;
  public static final int library_CircularImageView_repositoryLink=0x7f0f02b0;
  public static final int library_ClansFloatingActionButton_author=0x7f0f02b1;
  public static final int library_ClansFloatingActionButton_authorWebsite=0x7f0f02b2;
  public static final int library_ClansFloatingActionButton_isOpenSource=0x7f0f02b3;
  /**
   * This is the highest entry shown: 0x02b4 (692), which is 2131690164 in decimal. Together with
   * the first value, 0x015c, that gives 0x02b4 - 0x015c + 1 = 345 consecutive IDs, one per field
   * in this class. A count that does not match means an index was skipped or duplicated.
   */
  public static final int library_ClansFloatingActionButton_libraryDescription=0x7f0f02b4;
}
