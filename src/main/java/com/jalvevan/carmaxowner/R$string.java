package com.jalvevan.carmaxowner;

/**
 * Each field is a resource identifier for one string, not the text itself; the text is looked up
 * at run time, for example through Context.getString(int). Because every field is a static final
 * int with a constant initializer, Java copies its value into each class that reads it. Editing a
 * number here without rebuilding those classes leaves them using the old value. The same rule lets
 * these fields serve as switch case labels.
 */
public final class R$string {
  /**
   * The value splits as 0xPPTTEEEE: package byte 0x7f, type byte 0x0f, then a 16-bit entry index.
   * Here the entry index is 0x0000. Every field in this class shares the 0x7f0f prefix, so only
   * the low 16 bits tell the entries apart. The numbers are handed out when resources are built. A
   * stored or transmitted copy can therefore point at a different string after resources change,
   * so the field name, not the number, is the stable key.
   */
  public static final int Call=0x7f0f0000;

  public static final int FindByState=0x7f0f0001;

  public static final int FindByZip=0x7f0f0002;

  public static final int Header_StoreLocations=0x7f0f0003;

  public static final int Not_Now=0x7f0f0004;

  public static final int StoresNear=0x7f0f0005;

  public static final int UseThisLocation=0x7f0f0006;

  /**
   * Entry indices follow a byte-wise ordering of the names, so every name starting with an
   * uppercase letter sorts before every lowercase one. UseThisLocation takes 0x0006, and
   * abc_action_bar_home_description follows at 0x0007. Adding or renaming one string can move the
   * index of every name after it.
   */
  public static final int abc_action_bar_home_description=0x7f0f0007;

  public static final int abc_action_bar_up_description=0x7f0f0008;

  public static final int abc_action_menu_overflow_description=0x7f0f0009;

  public static final int abc_action_mode_done=0x7f0f000a;

  public static final int abc_activity_chooser_view_see_all=0x7f0f000b;

  public static final int abc_activitychooserview_choose_application=0x7f0f000c;

  /**
   * Neighbouring names take neighbouring indices: abc_capital_off is 0x000d and abc_capital_on is
   * 0x000e, because "f" sorts before "n" at the first differing character.
   */
  public static final int abc_capital_off=0x7f0f000d;

  public static final int abc_capital_on=0x7f0f000e;

  public static final int abc_menu_alt_shortcut_label=0x7f0f000f;

  public static final int abc_menu_ctrl_shortcut_label=0x7f0f0010;

  public static final int abc_menu_delete_shortcut_label=0x7f0f0011;

  public static final int abc_menu_enter_shortcut_label=0x7f0f0012;

  public static final int abc_menu_function_shortcut_label=0x7f0f0013;

  public static final int abc_menu_meta_shortcut_label=0x7f0f0014;

  public static final int abc_menu_shift_shortcut_label=0x7f0f0015;

  public static final int abc_menu_space_shortcut_label=0x7f0f0016;

  public static final int abc_menu_sym_shortcut_label=0x7f0f0017;

  public static final int abc_prepend_shortcut_label=0x7f0f0018;

  public static final int abc_search_hint=0x7f0f0019;

  public static final int abc_searchview_description_clear=0x7f0f001a;

  public static final int abc_searchview_description_query=0x7f0f001b;

  public static final int abc_searchview_description_search=0x7f0f001c;

  public static final int abc_searchview_description_submit=0x7f0f001d;

  public static final int abc_searchview_description_voice=0x7f0f001e;

  public static final int abc_shareactionprovider_share_with=0x7f0f001f;

  public static final int abc_shareactionprovider_share_with_application=0x7f0f0020;

  public static final int abc_toolbar_collapse_description=0x7f0f0021;

  public static final int about_app_version=0x7f0f0022;

  public static final int about_attributions_item=0x7f0f0023;

  public static final int about_carmax_item=0x7f0f0024;

  public static final int about_toolbar_title=0x7f0f0025;

  public static final int aboutlibrary_lib_version=0x7f0f0026;

  public static final int account_toolbar_title=0x7f0f0027;

  public static final int add=0x7f0f0028;

  public static final int add_car_dialog_error_no_match_found=0x7f0f0029;

  public static final int alert=0x7f0f002a;

  public static final int alert_error_title=0x7f0f002b;

  public static final int app_name=0x7f0f002c;

  public static final int appbar_scrolling_view_behavior=0x7f0f002d;

  public static final int asset_statements=0x7f0f002e;

  public static final int bottom_sheet_behavior=0x7f0f002f;

  public static final int caf_account_detail_amount_due=0x7f0f0030;

  public static final int caf_account_detail_balance_formatted=0x7f0f0031;

  public static final int caf_account_detail_button_make_payment=0x7f0f0032;

  public static final int caf_account_detail_contact_us=0x7f0f0033;

  public static final int caf_account_detail_days_past_due=0x7f0f0034;

  public static final int caf_account_detail_due_date=0x7f0f0035;

  public static final int caf_account_detail_last_payment=0x7f0f0036;

  public static final int caf_account_detail_last_payment_formatted=0x7f0f0037;

  public static final int caf_account_detail_late_charges=0x7f0f0038;

  public static final int caf_account_detail_miscellaneous_fees=0x7f0f0039;

  public static final int caf_account_detail_next_payment_due=0x7f0f003a;

  public static final int caf_account_detail_past_due_alert=0x7f0f003b;

  public static final int caf_account_detail_past_due_payment=0x7f0f003c;

  public static final int caf_account_detail_past_due_very_late_alert=0x7f0f003d;

  public static final int caf_account_detail_payment_methods=0x7f0f003e;

  public static final int caf_account_detail_recurring_payments=0x7f0f003f;

  public static final int caf_account_detail_scheduled_payments=0x7f0f0040;

  public static final int caf_account_detail_statements=0x7f0f0041;

  public static final int caf_account_detail_toolbar_title=0x7f0f0042;

  public static final int caf_account_detail_total_amount_due=0x7f0f0043;

  public static final int caf_account_summary_amount_due_formatted=0x7f0f0044;

  public static final int caf_account_summary_call_us_formatted=0x7f0f0045;

  public static final int caf_account_summary_days_past_due_formatted=0x7f0f0046;

  public static final int caf_account_summary_due_date_formatted=0x7f0f0047;

  public static final int caf_account_summary_last_payment_formatted=0x7f0f0048;

  public static final int caf_account_summary_needs_attention=0x7f0f0049;

  public static final int caf_account_summary_no_open_account=0x7f0f004a;

  public static final int caf_account_summary_payment_past_due=0x7f0f004b;

  public static final int caf_account_summary_toolbar_title=0x7f0f004c;

  public static final int caf_account_summary_total_amount_due_formatted=0x7f0f004d;

  public static final int caf_add_payment_method_account_nickname_label=0x7f0f004e;

  public static final int caf_add_payment_method_account_number_confirmation_label=0x7f0f004f;

  public static final int caf_add_payment_method_account_number_label=0x7f0f0050;

  public static final int caf_add_payment_method_account_save_agree=0x7f0f0051;

  public static final int caf_add_payment_method_account_save_message=0x7f0f0052;

  public static final int caf_add_payment_method_account_type_checking=0x7f0f0053;

  public static final int caf_add_payment_method_account_type_label=0x7f0f0054;

  public static final int caf_add_payment_method_account_type_savings=0x7f0f0055;

  public static final int caf_add_payment_method_accounts_do_not_match=0x7f0f0056;

  public static final int caf_add_payment_method_bad_nickname=0x7f0f0057;

  public static final int caf_add_payment_method_business_account_label=0x7f0f0058;

  public static final int caf_add_payment_method_empty_account_number=0x7f0f0059;

  public static final int caf_add_payment_method_empty_nickname=0x7f0f005a;

  public static final int caf_add_payment_method_empty_routing_number=0x7f0f005b;

  public static final int caf_add_payment_method_routing_number_label=0x7f0f005c;

  public static final int caf_add_payment_method_save_account_agreement_not_checked=0x7f0f005d;

  public static final int caf_add_payment_method_save_account_button_label=0x7f0f005e;

  public static final int caf_add_payment_method_toolbar_title=0x7f0f005f;

  public static final int caf_alert_button_acknowledge=0x7f0f0060;

  public static final int caf_contact_us_address=0x7f0f0061;

  public static final int caf_contact_us_address_header=0x7f0f0062;

  public static final int caf_contact_us_call_phone_number_format=0x7f0f0063;

  public static final int caf_contact_us_fax_number=0x7f0f0064;

  public static final int caf_contact_us_hours=0x7f0f0065;

  public static final int caf_contact_us_title=0x7f0f0066;

  public static final int caf_contact_us_toolbar_title=0x7f0f0067;

  public static final int caf_error_dialog_message_format=0x7f0f0068;

  public static final int caf_maintenance_mode_dialog_button_negative=0x7f0f0069;

  public static final int caf_maintenance_mode_dialog_button_positive=0x7f0f006a;

  public static final int caf_maintenance_mode_dialog_message_format=0x7f0f006b;

  public static final int caf_maintenance_mode_dialog_title=0x7f0f006c;

  public static final int caf_make_payment_amount_above_max_format=0x7f0f006d;

  public static final int caf_make_payment_amount_below_min_format=0x7f0f006e;

  public static final int caf_make_payment_amount_invalid=0x7f0f006f;

  public static final int caf_make_payment_button_add_new_payment_method=0x7f0f0070;

  public static final int caf_make_payment_button_continue=0x7f0f0071;

  public static final int caf_make_payment_date_required=0x7f0f0072;

  public static final int caf_make_payment_edit_text_label_payment_amount=0x7f0f0073;

  public static final int caf_make_payment_method_required=0x7f0f0074;

  public static final int caf_make_payment_select_payment_method_default=0x7f0f0075;

  public static final int caf_make_payment_spinner_label_payment_date=0x7f0f0076;

  public static final int caf_make_payment_spinner_label_payment_method=0x7f0f0077;

  public static final int caf_make_payment_toolbar_title=0x7f0f0078;

  public static final int caf_make_recurring_payment_spinner_label_monthly_payment_date=0x7f0f0079;

  public static final int caf_make_recurring_payment_toolbar_title=0x7f0f007a;

  public static final int caf_payment_already_scheduled_dialog_button_continue=0x7f0f007b;

  public static final int caf_payment_already_scheduled_dialog_button_view=0x7f0f007c;

  public static final int caf_payment_already_scheduled_dialog_multiple=0x7f0f007d;

  public static final int caf_payment_already_scheduled_dialog_payment_scheduled_format=0x7f0f007e;

  public static final int caf_payment_already_scheduled_dialog_pending_payment=0x7f0f007f;

  public static final int caf_payment_already_scheduled_dialog_recurring_payment=0x7f0f0080;

  public static final int caf_payment_already_scheduled_dialog_title=0x7f0f0081;

  public static final int caf_payment_methods_button_delete=0x7f0f0082;

  public static final int caf_payment_methods_delete_failure=0x7f0f0083;

  public static final int caf_payment_methods_delete_method_dialog_button_negative=0x7f0f0084;

  public static final int caf_payment_methods_delete_method_dialog_button_positive=0x7f0f0085;

  public static final int caf_payment_methods_delete_method_dialog_title=0x7f0f0086;

  public static final int caf_payment_methods_delete_success=0x7f0f0087;

  public static final int caf_payment_methods_empty_list_message=0x7f0f0088;

  public static final int caf_payment_methods_toolbar_title=0x7f0f0089;

  public static final int caf_payment_scheduled_button_return_to_account_details=0x7f0f008a;

  public static final int caf_payment_scheduled_confirmation_number=0x7f0f008b;

  public static final int caf_payment_scheduled_payment_amount=0x7f0f008c;

  public static final int caf_payment_scheduled_payment_date=0x7f0f008d;

  public static final int caf_payment_scheduled_payment_method=0x7f0f008e;

  public static final int caf_payment_scheduled_payment_scheduled=0x7f0f008f;

  public static final int caf_payment_scheduled_payment_scheduled_email_message=0x7f0f0090;

  public static final int caf_payment_scheduled_payment_scheduled_message=0x7f0f0091;

  public static final int caf_payment_scheduled_toolbar_title=0x7f0f0092;

  public static final int caf_recurring_payment_scheduled_payment_amount=0x7f0f0093;

  public static final int caf_recurring_payment_scheduled_payment_date=0x7f0f0094;

  public static final int caf_recurring_payment_scheduled_reference_number=0x7f0f0095;

  public static final int caf_recurring_payment_scheduled_toolbar_title=0x7f0f0096;

  public static final int caf_review_payment_amount=0x7f0f0097;

  public static final int caf_review_payment_date=0x7f0f0098;

  public static final int caf_review_payment_date_after_due_date=0x7f0f0099;

  public static final int caf_review_payment_i_accept=0x7f0f009a;

  public static final int caf_review_payment_method=0x7f0f009b;

  public static final int caf_review_payment_must_accept_terms=0x7f0f009c;

  public static final int caf_review_payment_submit_payment=0x7f0f009d;

  public static final int caf_review_payment_terms_and_conditions=0x7f0f009e;

  public static final int caf_review_payment_toolbar_title=0x7f0f009f;

  public static final int caf_review_recurring_payment_amount=0x7f0f00a0;

  public static final int caf_review_recurring_payment_date=0x7f0f00a1;

  public static final int caf_review_recurring_payment_recurring=0x7f0f00a2;

  public static final int caf_review_recurring_payment_toolbar_title=0x7f0f00a3;

  public static final int caf_review_recurring_payment_type=0x7f0f00a4;

  public static final int caf_scheduled_payments_button_cancel=0x7f0f00a5;

  public static final int caf_scheduled_payments_cancel_payment_dialog_title=0x7f0f00a6;

  public static final int caf_scheduled_payments_confirmation_number=0x7f0f00a7;

  public static final int caf_scheduled_payments_header_pending_payments=0x7f0f00a8;

  public static final int caf_scheduled_payments_header_recurring_payments=0x7f0f00a9;

  public static final int caf_scheduled_payments_message_no_pending_payments=0x7f0f00aa;

  public static final int caf_scheduled_payments_message_no_recurring_payments=0x7f0f00ab;

  public static final int caf_scheduled_payments_message_recurring_payments_instructions=0x7f0f00ac;

  public static final int caf_scheduled_payments_payment_amount=0x7f0f00ad;

  public static final int caf_scheduled_payments_payment_cancel_fail=0x7f0f00ae;

  public static final int caf_scheduled_payments_payment_cancel_success=0x7f0f00af;

  public static final int caf_scheduled_payments_payment_date=0x7f0f00b0;

  public static final int caf_scheduled_payments_payment_method=0x7f0f00b1;

  public static final int caf_scheduled_payments_reference_number=0x7f0f00b2;

  public static final int caf_scheduled_payments_toolbar_title=0x7f0f00b3;

  public static final int caf_setup_account_almost_done_header=0x7f0f00b4;

  public static final int caf_setup_account_almost_done_message=0x7f0f00b5;

  public static final int caf_setup_account_almost_done_note=0x7f0f00b6;

  public static final int caf_setup_account_button_negative=0x7f0f00b7;

  public static final int caf_setup_account_button_positive=0x7f0f00b8;

  public static final int caf_setup_account_toolbar_title=0x7f0f00b9;

  public static final int caf_skiptrace_text=0x7f0f00ba;

  public static final int caf_skiptrace_text_with_phone_number=0x7f0f00bb;

  public static final int camera=0x7f0f00bc;

  public static final int cancel=0x7f0f00bd;

  public static final int car_details_not_found_contact=0x7f0f00be;

  public static final int car_details_not_found_message=0x7f0f00bf;

  public static final int car_details_not_found_retry=0x7f0f00c0;

  public static final int car_info_default_nickname_format=0x7f0f00c1;

  public static final int carmax=0x7f0f00c2;

  public static final int change_store_error_zip_code=0x7f0f00c3;

  public static final int change_store_location_header=0x7f0f00c4;

  public static final int change_store_option=0x7f0f00c5;

  public static final int change_store_store_set_success_format=0x7f0f00c6;

  public static final int channel_description_announcements=0x7f0f00c7;

  public static final int channel_description_maintenance_reminders=0x7f0f00c8;

  public static final int channel_name_announcements=0x7f0f00c9;

  public static final int channel_name_maintenance_reminders=0x7f0f00ca;

  public static final int character_counter_content_description=0x7f0f00cb;

  public static final int character_counter_overflowed_content_description=0x7f0f00cc;

  public static final int character_counter_pattern=0x7f0f00cd;

  public static final int chip_text=0x7f0f00ce;

  public static final int clear_text_end_icon_content_description=0x7f0f00cf;

  public static final int com_crashlytics_android_build_id=0x7f0f00d0;

  public static final int common_google_play_services_enable_button=0x7f0f00d1;

  public static final int common_google_play_services_enable_text=0x7f0f00d2;

  public static final int common_google_play_services_enable_title=0x7f0f00d3;

  public static final int common_google_play_services_install_button=0x7f0f00d4;

  public static final int common_google_play_services_install_text=0x7f0f00d5;

  public static final int common_google_play_services_install_title=0x7f0f00d6;

  public static final int common_google_play_services_notification_channel_name=0x7f0f00d7;

  public static final int common_google_play_services_notification_ticker=0x7f0f00d8;

  public static final int common_google_play_services_unknown_issue=0x7f0f00d9;

  public static final int common_google_play_services_unsupported_text=0x7f0f00da;

  public static final int common_google_play_services_update_button=0x7f0f00db;

  public static final int common_google_play_services_update_text=0x7f0f00dc;

  public static final int common_google_play_services_update_title=0x7f0f00dd;

  public static final int common_google_play_services_updating_text=0x7f0f00de;

  public static final int common_google_play_services_wear_update_text=0x7f0f00df;

  public static final int common_open_on_phone=0x7f0f00e0;

  public static final int common_signin_button_text=0x7f0f00e1;

  public static final int common_signin_button_text_long=0x7f0f00e2;

  public static final int copy_toast_msg=0x7f0f00e3;

  public static final int create_document_title=0x7f0f00e4;

  public static final int current_mileage_help=0x7f0f00e5;

  public static final int custom_document=0x7f0f00e6;

  public static final int default_web_client_id=0x7f0f00e7;

  public static final int define_AboutLibraries=0x7f0f00e8;

  public static final int define_AndroidIconics=0x7f0f00e9;

  public static final int define_fastadapter=0x7f0f00ea;

  public static final int define_int_ActionBarPullToRefresh=0x7f0f00eb;

  public static final int define_int_ActionBarSherlock=0x7f0f00ec;

  public static final int define_int_ActiveAndroid=0x7f0f00ed;

  public static final int define_int_AdjustableImageView=0x7f0f00ee;

  public static final int define_int_AndroidRandomColor=0x7f0f00ef;

  public static final int define_int_AndroidTimesSquare=0x7f0f00f0;

  public static final int define_int_AndroidViewPagerIndicator=0x7f0f00f1;

  public static final int define_int_AppCompat=0x7f0f00f2;

  public static final int define_int_Butterknife=0x7f0f00f3;

  public static final int define_int_CircleImageView=0x7f0f00f4;

  public static final int define_int_CircularImageView=0x7f0f00f5;

  public static final int define_int_ClansFloatingActionButton=0x7f0f00f6;

  public static final int define_int_Crashlytics=0x7f0f00f7;

  public static final int define_int_Crouton=0x7f0f00f8;

  public static final int define_int_Dagger=0x7f0f00f9;

  public static final int define_int_Dagger2=0x7f0f00fa;

  public static final int define_int_ErrorView=0x7f0f00fb;

  public static final int define_int_Eventbus=0x7f0f00fc;

  public static final int define_int_FButton=0x7f0f00fd;

  public static final int define_int_Facebook=0x7f0f00fe;

  public static final int define_int_FloatingActionButton=0x7f0f00ff;

  public static final int define_int_GooglePlayServices=0x7f0f0100;

  public static final int define_int_HoloGraphLibrary=0x7f0f0101;

  public static final int define_int_Icepick=0x7f0f0102;

  public static final int define_int_JCIFS=0x7f0f0103;

  public static final int define_int_JavaAesCrypto=0x7f0f0104;

  public static final int define_int_Jsoup=0x7f0f0105;

  public static final int define_int_LeakCanary=0x7f0f0106;

  public static final int define_int_LoganSquare=0x7f0f0107;

  public static final int define_int_MarkView=0x7f0f0108;

  public static final int define_int_MaterialRangeBar=0x7f0f0109;

  public static final int define_int_MaterialishProgress=0x7f0f010a;

  public static final int define_int_NanoTasks=0x7f0f010b;

  public static final int define_int_NineOldAndroids=0x7f0f010c;

  public static final int define_int_OkHttp=0x7f0f010d;

  public static final int define_int_Otto=0x7f0f010e;

  public static final int define_int_PagerSlidingTabStrip=0x7f0f010f;

  public static final int define_int_Paper=0x7f0f0110;

  public static final int define_int_Paralloid=0x7f0f0111;

  public static final int define_int_Picasso=0x7f0f0112;

  public static final int define_int_ProcessPhoenix=0x7f0f0113;

  public static final int define_int_QuickReturn=0x7f0f0114;

  public static final int define_int_Realm=0x7f0f0115;

  public static final int define_int_RealmRecyclerView=0x7f0f0116;

  public static final int define_int_RealmSearchView=0x7f0f0117;

  public static final int define_int_RecyclerRenderers=0x7f0f0118;

  public static final int define_int_Retrofit=0x7f0f0119;

  public static final int define_int_RxBinding=0x7f0f011a;

  public static final int define_int_ShowcaseView=0x7f0f011b;

  public static final int define_int_SuperRecyclerView=0x7f0f011c;

  public static final int define_int_SupportLibrary=0x7f0f011d;

  public static final int define_int_Timber=0x7f0f011e;

  public static final int define_int_Unsplash=0x7f0f011f;

  public static final int define_int_WilliamChart=0x7f0f0120;

  public static final int define_int_acra=0x7f0f0121;

  public static final int define_int_ahbottomnavigation=0x7f0f0122;

  public static final int define_int_alexei=0x7f0f0123;

  public static final int define_int_amulyakharetextdrawable=0x7f0f0124;

  public static final int define_int_androidBetterpickers=0x7f0f0125;

  public static final int define_int_androidIconify=0x7f0f0126;

  public static final int define_int_androidStyledDialogs=0x7f0f0127;

  /**
   * The same byte-wise order places "_" (0x5f) after uppercase letters and before lowercase ones.
   * So androidStyledDialogs (0x0127) comes before android_advancedrecyclerview (0x0128), which
   * comes before androidannotations (0x0132). Case alone changes where a name lands.
   */
  public static final int define_int_android_advancedrecyclerview=0x7f0f0128;

  public static final int define_int_android_floating_action_button=0x7f0f0129;

  public static final int define_int_android_gif_drawable=0x7f0f012a;

  public static final int define_int_android_image_cropper=0x7f0f012b;

  public static final int define_int_android_job=0x7f0f012c;

  public static final int define_int_android_maps_utils=0x7f0f012d;

  public static final int define_int_android_platlogo=0x7f0f012e;

  public static final int define_int_android_shape_imageview=0x7f0f012f;

  public static final int define_int_android_textview_linkbuilder=0x7f0f0130;

  public static final int define_int_android_upload_service=0x7f0f0131;

  public static final int define_int_androidannotations=0x7f0f0132;

  public static final int define_int_androidasyncservice=0x7f0f0133;

  public static final int define_int_androidcountrypicker=0x7f0f0134;

  public static final int define_int_androideasingfunctions=0x7f0f0135;

  public static final int define_int_androidflowlayout=0x7f0f0136;

  public static final int define_int_androidholocolorpicker=0x7f0f0137;

  public static final int define_int_androidin_appbillingv3=0x7f0f0138;

  public static final int define_int_androidmaterialintroscreen=0x7f0f0139;

  public static final int define_int_androidroundcornerprogressbar=0x7f0f013a;

  public static final int define_int_androidslidinguppanel=0x7f0f013b;

  public static final int define_int_androidstrictmodecompat=0x7f0f013c;

  public static final int define_int_androidswipelayout=0x7f0f013d;

  public static final int define_int_androiduniversalimageloader=0x7f0f013e;

  public static final int define_int_androidviewanimations=0x7f0f013f;

  public static final int define_int_androidviewhover=0x7f0f0140;

  public static final int define_int_anko=0x7f0f0141;

  public static final int define_int_apachemina=0x7f0f0142;

  public static final int define_int_appcompat_v7=0x7f0f0143;

  public static final int define_int_appintro=0x7f0f0144;

  public static final int define_int_assent=0x7f0f0145;

  public static final int define_int_avatar_view=0x7f0f0146;

  public static final int define_int_bottomsheet=0x7f0f0147;

  public static final int define_int_bridge=0x7f0f0148;

  public static final int define_int_caldroid=0x7f0f0149;

  public static final int define_int_calligraphy=0x7f0f014a;

  public static final int define_int_cardlibrary=0x7f0f014b;

  public static final int define_int_cardsuiForAndroid=0x7f0f014c;

  public static final int define_int_circleindicator=0x7f0f014d;

  public static final int define_int_cloudrail=0x7f0f014e;

  public static final int define_int_colorpickercollection=0x7f0f014f;

  public static final int define_int_commonscompress=0x7f0f0150;

  public static final int define_int_commonscsv=0x7f0f0151;

  public static final int define_int_commonsio=0x7f0f0152;

  public static final int define_int_commonslang3=0x7f0f0153;

  public static final int define_int_concurrenttrees=0x7f0f0154;

  public static final int define_int_constraint_layout=0x7f0f0155;

  public static final int define_int_context_menu_android=0x7f0f0156;

  public static final int define_int_customactivityoncrash=0x7f0f0157;

  public static final int define_int_customtabshelper=0x7f0f0158;

  public static final int define_int_dbflow=0x7f0f0159;

  public static final int define_int_ddplist=0x7f0f015a;

  /**
   * This is the highest entry index in the class, 0x015b, which is 347 in decimal. With the
   * indices running from 0x0000 without gaps, the class holds 348 string identifiers. One more
   * name sorting after this one would take 0x015c.
   */
  public static final int define_int_design=0x7f0f015b;
}
