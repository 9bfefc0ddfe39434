/*
 * Declares one holder class whose only members are public static final int constants, each binding
 * a name to a fixed 32-bit value; it declares no methods and computes nothing at run time. The
 * names run in case-sensitive ASCII order: uppercase letters (0x41–0x5A) come before '_' (0x5F),
 * which comes before lowercase letters (0x61–0x7A), and a name that is a prefix of another comes
 * first. The values climb in that same order, so each name's place in the sorted list fixes its
 * number. Every constant is a compile-time constant, so javac copies the literal into each class
 * that reads it instead of reading this class at run time.
 */
package com.jalvevan.carmaxowner;

/**
 * Being final, the class cannot be extended. No constructor is written, so Java supplies a public
 * no-argument one, but every member is static and an instance would hold no state. The '$' is an
 * ordinary identifier character here, so this is a top-level class whose simple name is R$string,
 * not a nested type reached through another class. Because these fields are constant variables,
 * they can be used as switch case labels and annotation values. A class compiled against an older
 * copy keeps the old literals until it is recompiled.
 */
public final class R$string {
  /**
   * Numbering starts at 0x7f0f0000 with the first name in sort order, and each following value in
   * the opening run is the previous one plus one. The high byte is 0x7f, so the sign bit is clear
   * and every value shown is a positive int. Comparing or sorting by value therefore needs no
   * unsigned handling, and the largest value in the class, 0x7f0f0545, is still far below
   * Integer.MAX_VALUE.
   */
  public static final int Call=0x7f0f0000;

  /**
   * FindByState sorts before FindByZip because the two names first differ at 'S' (0x53) against
   * 'Z' (0x5A), and the lower character wins. That single comparison is why this constant is
   * 0x7f0f0001 and the next one is 0x7f0f0002.
   */
  public static final int FindByState=0x7f0f0001;

  public static final int FindByZip=0x7f0f0002;

  public static final int Header_StoreLocations=0x7f0f0003;

  public static final int Not_Now=0x7f0f0004;

  public static final int StoresNear=0x7f0f0005;

  /**
   * UseThisLocation is the last name that begins with an uppercase letter. The next field begins
   * with lowercase 'a' (0x61), which sorts after every uppercase letter, so the mixed-case names
   * at the top stop here at 0x7f0f0006 and the lowercase names start at 0x7f0f0007.
   */
  public static final int UseThisLocation=0x7f0f0006;

  /**
   * The count continues without a break: 0x7f0f0006 + 1 = 0x7f0f0007. A run of abc_ names follows,
   * ordered by plain character comparison. For example, abc_action_bar_home_description comes
   * before abc_action_bar_up_description because 'h' (0x68) is below 'u' (0x75).
   */
  public static final int abc_action_bar_home_description=0x7f0f0007;

  public static final int abc_action_bar_up_description=0x7f0f0008;

  public static final int abc_action_menu_overflow_description=0x7f0f0009;

  /**
   * abc_action_mode_done follows abc_action_menu_overflow_description because after the shared
   * "abc_action_m", 'e' is below 'o'. The order comes from the characters, not from the meaning of
   * the words.
   */
  public static final int abc_action_mode_done=0x7f0f000a;

  /**
   * The underscore decides this pair. abc_activity_chooser_view_see_all comes before
   * abc_activitychooserview_choose_application because, after "abc_activity", '_' (0x5F) is below
   * 'c' (0x63). That gives 0x7f0f000b here and 0x7f0f000c on the next field.
   */
  public static final int abc_activity_chooser_view_see_all=0x7f0f000b;

  public static final int abc_activitychooserview_choose_application=0x7f0f000c;

  /**
   * abc_capital_off (0x7f0f000d) comes before abc_capital_on (0x7f0f000e) because the names first
   * differ at 'f' against 'n'.
   */
  public static final int abc_capital_off=0x7f0f000d;

  public static final int abc_capital_on=0x7f0f000e;

  /**
   * The nine abc_menu_*_shortcut_label fields from here to 0x7f0f0017 share both prefix and
   * suffix, so their middle words alone set the order: alt, ctrl, delete, enter, function, meta,
   * shift, space, sym. Check the count: 0x17 − 0x0f + 1 = 9.
   */
  public static final int abc_menu_alt_shortcut_label=0x7f0f000f;

  public static final int abc_menu_ctrl_shortcut_label=0x7f0f0010;

  public static final int abc_menu_delete_shortcut_label=0x7f0f0011;

  public static final int abc_menu_enter_shortcut_label=0x7f0f0012;

  public static final int abc_menu_function_shortcut_label=0x7f0f0013;

  public static final int abc_menu_meta_shortcut_label=0x7f0f0014;

  public static final int abc_menu_shift_shortcut_label=0x7f0f0015;

  public static final int abc_menu_space_shortcut_label=0x7f0f0016;

  public static final int abc_menu_sym_shortcut_label=0x7f0f0017;

  /**
   * abc_prepend_shortcut_label comes right after the last abc_menu_ name because 'p' is above 'm'.
   * It takes 0x7f0f0017 + 1 = 0x7f0f0018.
   */
  public static final int abc_prepend_shortcut_label=0x7f0f0018;

  /**
   * abc_search_hint comes before the abc_searchview_ names because, after "abc_search", '_' (0x5F)
   * is below 'v' (0x76). This is the same underscore rule that ordered the abc_activity pair.
   */
  public static final int abc_search_hint=0x7f0f0019;

  public static final int abc_searchview_description_clear=0x7f0f001a;

  public static final int abc_searchview_description_query=0x7f0f001b;

  public static final int abc_searchview_description_search=0x7f0f001c;

  public static final int abc_searchview_description_submit=0x7f0f001d;

  public static final int abc_searchview_description_voice=0x7f0f001e;

  /**
   * abc_shareactionprovider_share_with is an exact prefix of the next name, so it sorts first
   * (0x7f0f001f). The longer abc_shareactionprovider_share_with_application gets 0x7f0f0020.
   */
  public static final int abc_shareactionprovider_share_with=0x7f0f001f;

  public static final int abc_shareactionprovider_share_with_application=0x7f0f0020;

  /**
   * abc_toolbar_collapse_description, at 0x7f0f0021, is the last abc_ name. The following about_
   * names sort after it because the third character 'c' is below 'o'.
   */
  public static final int abc_toolbar_collapse_description=0x7f0f0021;

  public static final int about_app_version=0x7f0f0022;

  public static final int about_attributions_item=0x7f0f0023;

  public static final int about_carmax_item=0x7f0f0024;

  public static final int about_toolbar_title=0x7f0f0025;

  /**
   * aboutlibrary_lib_version comes after all the about_ names because, after "about", '_' (0x5F)
   * is below 'l' (0x6C). It takes 0x7f0f0025 + 1 = 0x7f0f0026.
   */
  public static final int aboutlibrary_lib_version=0x7f0f0026;

  /**
   * account_toolbar_title follows the "abo" names because the second letter 'c' is above 'b'.
   */
  public static final int account_toolbar_title=0x7f0f0027;

  public static final int add=0x7f0f0028;

  /**
   * add is a prefix of add_car_dialog_error_no_match_found, so add gets 0x7f0f0028 and the longer
   * name gets 0x7f0f0029. alert and alert_error_title below are ordered by the same prefix rule.
   */
  public static final int add_car_dialog_error_no_match_found=0x7f0f0029;

  public static final int alert=0x7f0f002a;

  public static final int alert_error_title=0x7f0f002b;

  /**
   * app_name follows alert_error_title because the second letter 'p' is above 'l'. The next field,
   * appbar_scrolling_view_behavior, comes after app_name because, after "app", '_' (0x5F) is below
   * 'b' (0x62).
   */
  public static final int app_name=0x7f0f002c;

  public static final int appbar_scrolling_view_behavior=0x7f0f002d;

  public static final int asset_statements=0x7f0f002e;

  public static final int bottom_sheet_behavior=0x7f0f002f;

  /**
   * The caf_ run starts here at 0x7f0f0030 and ends at caf_skiptrace_text_with_phone_number with
   * 0x7f0f00bb. That is 0xbb − 0x30 + 1 = 140 consecutive values with no other name between them,
   * because every caf_ name shares the first four characters.
   */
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

  /**
   * The three caf_account_detail_past_due_ names are ordered by the letter after that shared stem:
   * alert, then payment, then very_late_alert ('a' < 'p' < 'v'). That gives 0x7f0f003b, 0x7f0f003c
   * and 0x7f0f003d.
   */
  public static final int caf_account_detail_past_due_alert=0x7f0f003b;

  public static final int caf_account_detail_past_due_payment=0x7f0f003c;

  public static final int caf_account_detail_past_due_very_late_alert=0x7f0f003d;

  public static final int caf_account_detail_payment_methods=0x7f0f003e;

  public static final int caf_account_detail_recurring_payments=0x7f0f003f;

  public static final int caf_account_detail_scheduled_payments=0x7f0f0040;

  public static final int caf_account_detail_statements=0x7f0f0041;

  public static final int caf_account_detail_toolbar_title=0x7f0f0042;

  public static final int caf_account_detail_total_amount_due=0x7f0f0043;

  /**
   * The caf_account_summary_ block follows the caf_account_detail_ block because, after the shared
   * "caf_account_", 'd' is below 's'. It starts at 0x7f0f0043 + 1 = 0x7f0f0044.
   */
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

  /**
   * caf_add_payment_method_ names follow caf_account_summary_ because "acc" and "add" first differ
   * at 'c' against 'd'.
   */
  public static final int caf_add_payment_method_account_nickname_label=0x7f0f004e;

  /**
   * account_number_confirmation_label comes before account_number_label because, after
   * "account_number_", 'c' is below 'l'. A longer name can therefore sort ahead of a shorter one
   * when it differs early.
   */
  public static final int caf_add_payment_method_account_number_confirmation_label=0x7f0f004f;

  public static final int caf_add_payment_method_account_number_label=0x7f0f0050;

  public static final int caf_add_payment_method_account_save_agree=0x7f0f0051;

  public static final int caf_add_payment_method_account_save_message=0x7f0f0052;

  public static final int caf_add_payment_method_account_type_checking=0x7f0f0053;

  public static final int caf_add_payment_method_account_type_label=0x7f0f0054;

  public static final int caf_add_payment_method_account_type_savings=0x7f0f0055;

  /**
   * caf_add_payment_method_accounts_do_not_match comes after the account_type_ names because,
   * after "account", 's' (0x73) is above '_' (0x5F). The plural stem lands after every "account_"
   * name.
   */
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

  /**
   * caf_alert_button_acknowledge follows the caf_add_ block because the second letter after "caf_"
   * is 'l', which is above 'd'. It takes 0x7f0f005f + 1 = 0x7f0f0060.
   */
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

  /**
   * caf_make_payment_amount_above_max_format comes before the _below_min_ variant because the
   * names first differ at 'a' against 'b'. They take 0x7f0f006d and 0x7f0f006e.
   */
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

  /**
   * The caf_make_recurring_payment_ names follow every caf_make_payment_ name because, after
   * "caf_make_", 'p' is below 'r'.
   */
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

  /**
   * caf_payment_scheduled_ names follow caf_payment_methods_ because, after "caf_payment_", 'm' is
   * below 's'. The block starts at 0x7f0f0089 + 1 = 0x7f0f008a.
   */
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

  /**
   * caf_review_recurring_payment_ names follow caf_review_payment_ because 'p' is below 'r' right
   * after "caf_review_". They run 0x7f0f00a0 to 0x7f0f00a4.
   */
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

  /**
   * caf_setup_account_ follows caf_scheduled_payments_ because "sc" sorts below "se". The six
   * setup names take 0x7f0f00b4 through 0x7f0f00b9.
   */
  public static final int caf_setup_account_almost_done_header=0x7f0f00b4;

  public static final int caf_setup_account_almost_done_message=0x7f0f00b5;

  public static final int caf_setup_account_almost_done_note=0x7f0f00b6;

  public static final int caf_setup_account_button_negative=0x7f0f00b7;

  public static final int caf_setup_account_button_positive=0x7f0f00b8;

  public static final int caf_setup_account_toolbar_title=0x7f0f00b9;

  /**
   * caf_skiptrace_text is a prefix of the next name, so it takes 0x7f0f00ba and
   * caf_skiptrace_text_with_phone_number takes 0x7f0f00bb, the last value in the caf_ run.
   */
  public static final int caf_skiptrace_text=0x7f0f00ba;

  public static final int caf_skiptrace_text_with_phone_number=0x7f0f00bb;

  /**
   * camera comes right after the whole caf_ run because, after "ca", 'f' is below 'm'. It
   * continues the count at 0x7f0f00bb + 1 = 0x7f0f00bc.
   */
  public static final int camera=0x7f0f00bc;

  public static final int cancel=0x7f0f00bd;

  public static final int car_details_not_found_contact=0x7f0f00be;

  public static final int car_details_not_found_message=0x7f0f00bf;

  public static final int car_details_not_found_retry=0x7f0f00c0;

  public static final int car_info_default_nickname_format=0x7f0f00c1;

  public static final int carmax=0x7f0f00c2;

  /**
   * change_store_ names follow car_info_default_nickname_format because the second letter 'h' is
   * above 'a'.
   */
  public static final int change_store_error_zip_code=0x7f0f00c3;

  public static final int change_store_location_header=0x7f0f00c4;

  public static final int change_store_option=0x7f0f00c5;

  public static final int change_store_store_set_success_format=0x7f0f00c6;

  /**
   * The channel_ names follow change_store_ because, after "chan", 'g' is below 'n'. Within
   * channel_, every description name comes before every name field because 'd' is below 'n'.
   */
  public static final int channel_description_announcements=0x7f0f00c7;

  public static final int channel_description_maintenance_reminders=0x7f0f00c8;

  public static final int channel_name_announcements=0x7f0f00c9;

  public static final int channel_name_maintenance_reminders=0x7f0f00ca;

  /**
   * The three character_counter_ names are ordered content_description, then
   * overflowed_content_description, then pattern, because their distinguishing letters are 'c' <
   * 'o' < 'p'.
   */
  public static final int character_counter_content_description=0x7f0f00cb;

  public static final int character_counter_overflowed_content_description=0x7f0f00cc;

  public static final int character_counter_pattern=0x7f0f00cd;

  public static final int chip_text=0x7f0f00ce;

  public static final int clear_text_end_icon_content_description=0x7f0f00cf;

  public static final int com_crashlytics_android_build_id=0x7f0f00d0;

  /**
   * The field just above sorts before this one even though both start with "com". At the fourth
   * character, '_' (0x5F) is below 'm' (0x6D).
   */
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

  /**
   * common_open_on_phone follows the long common_g… run because, after "common_", 'o' is above
   * 'g'. The two common_signin_ names follow it because 's' is above 'o'.
   */
  public static final int common_open_on_phone=0x7f0f00e0;

  public static final int common_signin_button_text=0x7f0f00e1;

  public static final int common_signin_button_text_long=0x7f0f00e2;

  public static final int copy_toast_msg=0x7f0f00e3;

  public static final int create_document_title=0x7f0f00e4;

  public static final int current_mileage_help=0x7f0f00e5;

  /**
   * custom_document follows current_mileage_help because the third letters differ as 'r' against
   * 's'. It takes 0x7f0f00e5 + 1 = 0x7f0f00e6.
   */
  public static final int custom_document=0x7f0f00e6;

  public static final int default_web_client_id=0x7f0f00e7;

  public static final int define_AboutLibraries=0x7f0f00e8;

  public static final int define_AndroidIconics=0x7f0f00e9;

  /**
   * define_fastadapter falls between the two define_A… names and the define_int_ run because 'A'
   * (0x41) < 'f' (0x66) < 'i' (0x69). Uppercase sorts ahead of lowercase here as everywhere else
   * in the class.
   */
  public static final int define_fastadapter=0x7f0f00ea;

  /**
   * The define_int_ run starts here at 0x7f0f00eb and ends at define_int_volleyplus with
   * 0x7f0f01bf. That is 0x1bf − 0xeb + 1 = 213 consecutive values. Inside it, every name whose
   * next letter is uppercase comes before every name whose next letter is lowercase.
   */
  public static final int define_int_ActionBarPullToRefresh=0x7f0f00eb;

  public static final int define_int_ActionBarSherlock=0x7f0f00ec;

  /**
   * define_int_ActiveAndroid follows the two define_int_ActionBar… names because, after "Acti",
   * 'o' is below 'v'.
   */
  public static final int define_int_ActiveAndroid=0x7f0f00ed;

  public static final int define_int_AdjustableImageView=0x7f0f00ee;

  public static final int define_int_AndroidRandomColor=0x7f0f00ef;

  public static final int define_int_AndroidTimesSquare=0x7f0f00f0;

  public static final int define_int_AndroidViewPagerIndicator=0x7f0f00f1;

  public static final int define_int_AppCompat=0x7f0f00f2;

  public static final int define_int_Butterknife=0x7f0f00f3;

  /**
   * define_int_CircleImageView comes before define_int_CircularImageView because, after "Circ",
   * 'l' is below 'u'. They take 0x7f0f00f4 and 0x7f0f00f5.
   */
  public static final int define_int_CircleImageView=0x7f0f00f4;

  public static final int define_int_CircularImageView=0x7f0f00f5;

  public static final int define_int_ClansFloatingActionButton=0x7f0f00f6;

  public static final int define_int_Crashlytics=0x7f0f00f7;

  public static final int define_int_Crouton=0x7f0f00f8;

  /**
   * define_int_Dagger is a prefix of define_int_Dagger2, so the shorter name takes 0x7f0f00f9 and
   * the longer one takes 0x7f0f00fa.
   */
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

  /**
   * Case decides this pair. define_int_JCIFS comes before define_int_JavaAesCrypto because, after
   * 'J', uppercase 'C' (0x43) is below lowercase 'a' (0x61), even though "a" would come first in
   * dictionary order.
   */
  public static final int define_int_JCIFS=0x7f0f0103;

  public static final int define_int_JavaAesCrypto=0x7f0f0104;

  public static final int define_int_Jsoup=0x7f0f0105;

  public static final int define_int_LeakCanary=0x7f0f0106;

  public static final int define_int_LoganSquare=0x7f0f0107;

  public static final int define_int_MarkView=0x7f0f0108;

  /**
   * define_int_MaterialRangeBar comes before define_int_MaterialishProgress because, after
   * "Material", uppercase 'R' (0x52) is below lowercase 'i' (0x69).
   */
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

  /**
   * define_int_Realm is a prefix of the two names after it, so it takes the lowest value of the
   * three (0x7f0f0115). The other two follow in 'R' < 'S' order.
   */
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

  /**
   * define_int_acra starts the lowercase part of the define_int_ run. It comes directly after the
   * last uppercase name, define_int_WilliamChart at 0x7f0f0120, and takes 0x7f0f0121.
   */
  public static final int define_int_acra=0x7f0f0121;

  public static final int define_int_ahbottomnavigation=0x7f0f0122;

  public static final int define_int_alexei=0x7f0f0123;

  public static final int define_int_amulyakharetextdrawable=0x7f0f0124;

  /**
   * The define_int_android… names with an uppercase letter after "android" come first
   * (Betterpickers, Iconify, StyledDialogs). The '_' names come next at 0x7f0f0128, and names with
   * a lowercase letter after "android" come last.
   */
  public static final int define_int_androidBetterpickers=0x7f0f0125;

  public static final int define_int_androidIconify=0x7f0f0126;

  public static final int define_int_androidStyledDialogs=0x7f0f0127;

  /**
   * define_int_android_advancedrecyclerview follows define_int_androidStyledDialogs because, after
   * "android", '_' (0x5F) is above 'S' (0x53).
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

  /**
   * define_int_androidannotations follows define_int_android_upload_service because, after
   * "android", 'a' (0x61) is above '_' (0x5F). This mirrors the split seen two comments up.
   */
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

  /**
   * define_int_anko comes after every define_int_android… name because, after "an", 'k' is above
   * 'd'.
   */
  public static final int define_int_anko=0x7f0f0141;

  public static final int define_int_apachemina=0x7f0f0142;

  /**
   * define_int_appcompat_v7 (0x7f0f0143) and define_int_AppCompat (0x7f0f00f2) are different Java
   * identifiers because case matters. They hold unrelated values far apart in the run.
   */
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

  public static final int define_int_design=0x7f0f015b;
  /**
   * The values keep rising by one on lines without blank separators: define_int_design is
   * 0x7f0f015b, and this field is 0x7f0f015b + 1 = 0x7f0f015c.
   */
  public static final int define_int_discreteseekbar=0x7f0f015c;
  public static final int define_int_dynamicrecyclerview=0x7f0f015d;
  public static final int define_int_earl=0x7f0f015e;
  public static final int define_int_easy_pref=0x7f0f015f;
  public static final int define_int_easyandroidanimations=0x7f0f0160;
  public static final int define_int_encryption=0x7f0f0161;
  /**
   * define_int_exomedia comes before define_int_exoplayer because, after "exo", 'm' is below 'p'.
   */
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
  /**
   * define_int_gson is a prefix of define_int_gsonjodatimeserialisers, so it takes 0x7f0f016c and
   * the longer name takes 0x7f0f016d.
   */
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
   * define_int_jodaTime comes before define_int_jodatimeandroid because, after "joda", uppercase
   * 'T' (0x54) is below lowercase 't' (0x74).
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
  /**
   * define_int_material_tap_target_prompt comes before define_int_materialaboutlibrary because,
   * after "material", '_' (0x5F) is below 'a' (0x61).
   */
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
  /**
   * define_int_recyclerview_v7 comes before define_int_recyclerviewanimators because of the same
   * '_'-before-lowercase rule. They take 0x7f0f019e and 0x7f0f019f.
   */
  public static final int define_int_recyclerview_v7=0x7f0f019e;
  public static final int define_int_recyclerviewanimators=0x7f0f019f;
  public static final int define_int_retrolambda=0x7f0f01a0;
  public static final int define_int_robotocalendarview=0x7f0f01a1;
  /**
   * define_int_rxJavaAndroid comes before define_int_rxandroid and define_int_rxjava because,
   * after "rx", uppercase 'J' (0x4A) is below lowercase 'a' and 'j'.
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
  /**
   * The four define_int_support_ names run annotations, cardview, gridlayout, v4, ordered by 'a' <
   * 'c' < 'g' < 'v'. They take 0x7f0f01b5 through 0x7f0f01b8.
   */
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
  /**
   * define_int_volleyplus extends define_int_volley, so it comes right after it. At 0x7f0f01bf it
   * is the last value in the define_int_ run.
   */
  public static final int define_int_volleyplus=0x7f0f01bf;
  /**
   * The define_license_ names follow the whole define_int_ run because, after "define_", 'i' is
   * below 'l'. They take the ten values 0x7f0f01c0 to 0x7f0f01c9.
   */
  public static final int define_license_Apache_2_0=0x7f0f01c0;
  public static final int define_license_SIL_OFL_1_1=0x7f0f01c1;
  /**
   * Digits are compared as characters, one at a time. define_license_bsd_2 comes before
   * define_license_bsd_3 because '2' (0x32) is below '3' (0x33).
   */
  public static final int define_license_bsd_2=0x7f0f01c2;
  public static final int define_license_bsd_3=0x7f0f01c3;
  /**
   * define_license_cc0_10 comes before define_license_cc30 and define_license_cc40 because, after
   * "cc", '0' is below '3' and '4'. The characters after that never matter.
   */
  public static final int define_license_cc0_10=0x7f0f01c4;
  public static final int define_license_cc30=0x7f0f01c5;
  public static final int define_license_cc40=0x7f0f01c6;
  public static final int define_license_lgpl_2_1=0x7f0f01c7;
  public static final int define_license_lgpl_3_0=0x7f0f01c8;
  public static final int define_license_mit=0x7f0f01c9;
  /**
   * delete_document_ names follow define_license_mit because, after "de", 'f' is below 'l'. They
   * take 0x7f0f01c9 + 1 = 0x7f0f01ca onward.
   */
  public static final int delete_document_dialog_button_negative=0x7f0f01ca;
  public static final int delete_document_dialog_button_positive=0x7f0f01cb;
  public static final int delete_document_dialog_message_formatted=0x7f0f01cc;
  public static final int delete_document_dialog_title=0x7f0f01cd;
  public static final int delete_document_successful_delete_snackbar_format=0x7f0f01ce;
  /**
   * deprecation_alert_ follows delete_document_ because, after "de", 'l' is below 'p'. Within it,
   * message comes before the action labels and title because 'm' is below 'n' and 't'.
   */
  public static final int deprecation_alert_message=0x7f0f01cf;
  public static final int deprecation_alert_negative_action_label=0x7f0f01d0;
  public static final int deprecation_alert_positive_action_label=0x7f0f01d1;
  public static final int deprecation_alert_title=0x7f0f01d2;
  public static final int dialog_button_cancel=0x7f0f01d3;
  public static final int dialog_button_no=0x7f0f01d4;
  public static final int dialog_button_ok=0x7f0f01d5;
  public static final int dialog_button_yes=0x7f0f01d6;
  /**
   * discount_toolbar_title comes before discounts_toolbar_title because, after "discount", '_'
   * (0x5F) is below 's' (0x73). The singular and plural names get 0x7f0f01d7 and 0x7f0f01d8.
   */
  public static final int discount_toolbar_title=0x7f0f01d7;
  public static final int discounts_toolbar_title=0x7f0f01d8;
  public static final int dismiss=0x7f0f01d9;
  /**
   * document_name comes before documents and the documents_ names by the same rule: after
   * "document", '_' is below 's'.
   */
  public static final int document_name=0x7f0f01da;
  public static final int documents=0x7f0f01db;
  /**
   * documents_hint is a prefix of documents_hint_action, so it takes 0x7f0f01dc and the longer
   * name takes 0x7f0f01dd.
   */
  public static final int documents_hint=0x7f0f01dc;
  public static final int documents_hint_action=0x7f0f01dd;
  public static final int documents_title=0x7f0f01de;
  public static final int download=0x7f0f01df;
  public static final int edit_car_mileage_dialog_button_negative_cancel=0x7f0f01e0;
  public static final int edit_car_mileage_dialog_button_negative_skip=0x7f0f01e1;
  public static final int edit_car_mileage_dialog_button_positive_save=0x7f0f01e2;
  /**
   * edit_car_mileage_dialog_label_error_mileage_below_purchase comes before
   * edit_car_mileage_dialog_label_mileage because, after "label_", 'e' is below 'm'.
   */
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
  /**
   * The edit_car_nickname_mileage_dialog_ names come after every edit_car_nickname_dialog_ name
   * because, after "nickname_", 'd' is below 'm'.
   */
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
   * ext_support_lib_version follows exposed_dropdown_menu_content_description because, after "ex",
   * 'p' is below 't'.
   */
  public static final int ext_support_lib_version=0x7f0f01f9;
  public static final int fab_transformation_scrim_behavior=0x7f0f01fa;
  public static final int fab_transformation_sheet_behavior=0x7f0f01fb;
  public static final int fallback_menu_item_copy_link=0x7f0f01fc;
  public static final int fallback_menu_item_open_in_browser=0x7f0f01fd;
  public static final int fallback_menu_item_share_link=0x7f0f01fe;
  /**
   * fastadapter_lib_version follows the fallback_menu_item_ names because, after "fa", 'l' is
   * below 's'. It takes 0x7f0f01fe + 1 = 0x7f0f01ff.
   */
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
  /**
   * fill_up_gallons_hint comes before fill_up_odometer_hint because, after "fill_up_", 'g' is
   * below 'o'.
   */
  public static final int fill_up_gallons_hint=0x7f0f0209;
  public static final int fill_up_odometer_hint=0x7f0f020a;
  public static final int find_repairpal_shop=0x7f0f020b;
  public static final int firebase_database_url=0x7f0f020c;
  public static final int forgot_password=0x7f0f020d;
  /**
   * gallons_input_error comes before garage_empty_list_message because, after "ga", 'l' is below
   * 'r'.
   */
  public static final int gallons_input_error=0x7f0f020e;
  public static final int garage_empty_list_message=0x7f0f020f;
  public static final int gcm_defaultSenderId=0x7f0f0210;
  public static final int google_api_key=0x7f0f0211;
  public static final int google_app_id=0x7f0f0212;
  public static final int google_crash_reporting_api_key=0x7f0f0213;
  public static final int google_storage_bucket=0x7f0f0214;
  public static final int hide_bottom_view_on_scroll_behavior=0x7f0f0215;
  public static final int icon_content_description=0x7f0f0216;
  public static final int incorrect_login=0x7f0f0217;
  public static final int install_shoppers_install_button=0x7f0f0218;
  public static final int install_shoppers_toolbar_title=0x7f0f0219;
  /**
   * insurance_card follows the two install_shoppers_ names because, after "ins", 't' is below 'u'.
   */
  public static final int insurance_card=0x7f0f021a;
  public static final int invalid_email=0x7f0f021b;
  public static final int item_view_role_description=0x7f0f021c;
  public static final int legal_privacy_item_title_esign_consent=0x7f0f021d;
  public static final int legal_privacy_item_title_how_google_uses_data=0x7f0f021e;
  public static final int legal_privacy_item_title_legal_terms_of_use=0x7f0f021f;
  public static final int legal_privacy_item_title_online_account_agreement=0x7f0f0220;
  public static final int legal_privacy_item_title_privacy_policy=0x7f0f0221;
  /**
   * legal_privacy_toolbar_title comes after every legal_privacy_item_title_ name because, after
   * "legal_privacy_", 'i' is below 't'.
   */
  public static final int legal_privacy_toolbar_title=0x7f0f0222;
  /**
   * The library_ run starts here at 0x7f0f0223. Each group shares one stem, and its keys sort as
   * author, authorWebsite, classPath, isOpenSource, libraryDescription, libraryName,
   * libraryVersion, libraryWebsite, licenseId, licenseVersion, owner, repositoryLink, year.
   * libraryWebsite comes before licenseId because, after "li", 'b' is below 'c'. This first group
   * has 11 keys (0x223 to 0x22d) and no classPath.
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
  /**
   * This group also has 11 keys (0x22e to 0x238), but a different set from the one above: it has
   * classPath and no authorWebsite. A group's size cannot be used to find a key, so every field
   * has to be looked up by its name.
   */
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
   * This group has 13 keys, 0x7f0f0239 to 0x7f0f0245, because it adds licenseVersion. Check: 0x245
   * − 0x239 + 1 = 13.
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
  /**
   * licenseVersion comes after licenseId because, after "license", 'I' (0x49) is below 'V' (0x56).
   * It comes before owner because 'l' is below 'o'.
   */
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
   * This group has 10 keys, 0x7f0f0252 to 0x7f0f025b, with no owner or year. It therefore ends at
   * repositoryLink.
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
   * The library_AppCompat_ group follows the library_AndroidViewPagerIndicator_ group because,
   * after 'A', 'n' is below 'p'. It has 10 keys (0x288 to 0x291) and no classPath or
   * libraryVersion.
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
  /**
   * This group has 11 keys, 0x7f0f0292 to 0x7f0f029c, with classPath present and no authorWebsite.
   */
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
   * libraryDescription of this group is 0x7f0f02b4. As in every group, it comes after isOpenSource
   * because 'i' is below 'l'.
   */
  public static final int library_ClansFloatingActionButton_libraryDescription=0x7f0f02b4;

    /**
     * The last three keys of this group, libraryWebsite, licenseId and repositoryLink, take
     * 0x7f0f0402, 0x7f0f0403 and 0x7f0f0404, still in name order.
     */
    public static final int library_RealmRecyclerView_libraryWebsite=0x7f0f0402;
    public static final int library_RealmRecyclerView_licenseId=0x7f0f0403;
    public static final int library_RealmRecyclerView_repositoryLink=0x7f0f0404;
    /**
     * This group has 10 keys, 0x7f0f0405 to 0x7f0f040e, and sorts after the group above because,
     * after "library_Realm", 'R' (0x52) is below 'S' (0x53).
     */
    public static final int library_RealmSearchView_author=0x7f0f0405;
    public static final int library_RealmSearchView_authorWebsite=0x7f0f0406;
    public static final int library_RealmSearchView_classPath=0x7f0f0407;
    public static final int library_RealmSearchView_isOpenSource=0x7f0f0408;
    public static final int library_RealmSearchView_libraryDescription=0x7f0f0409;
    public static final int library_RealmSearchView_libraryName=0x7f0f040a;
    public static final int library_RealmSearchView_libraryVersion=0x7f0f040b;
    public static final int library_RealmSearchView_libraryWebsite=0x7f0f040c;
    public static final int library_RealmSearchView_licenseId=0x7f0f040d;
    public static final int library_RealmSearchView_repositoryLink=0x7f0f040e;
    /**
     * Here the shorter stem comes last. "library_Realm_" sorts after "library_RealmRecyclerView_"
     * and "library_RealmSearchView_" because '_' (0x5F) is above 'R' and 'S'. Among the
     * define_int_ names the plain Realm name came first, because there the name simply ended and a
     * prefix sorts ahead.
     */
    public static final int library_Realm_author=0x7f0f040f;
    public static final int library_Realm_authorWebsite=0x7f0f0410;
    public static final int library_Realm_classPath=0x7f0f0411;
    public static final int library_Realm_isOpenSource=0x7f0f0412;
    public static final int library_Realm_libraryDescription=0x7f0f0413;
    public static final int library_Realm_libraryName=0x7f0f0414;
    public static final int library_Realm_libraryVersion=0x7f0f0415;
    public static final int library_Realm_libraryWebsite=0x7f0f0416;
    public static final int library_Realm_licenseId=0x7f0f0417;
    public static final int library_Realm_repositoryLink=0x7f0f0418;
    public static final int library_RecyclerRenderers_author=0x7f0f0419;
    public static final int library_RecyclerRenderers_authorWebsite=0x7f0f041a;
    public static final int library_RecyclerRenderers_classPath=0x7f0f041b;
    public static final int library_RecyclerRenderers_isOpenSource=0x7f0f041c;
    public static final int library_RecyclerRenderers_libraryDescription=0x7f0f041d;
    public static final int library_RecyclerRenderers_libraryName=0x7f0f041e;
    public static final int library_RecyclerRenderers_libraryVersion=0x7f0f041f;
    public static final int library_RecyclerRenderers_libraryWebsite=0x7f0f0420;
    public static final int library_RecyclerRenderers_licenseId=0x7f0f0421;
    public static final int library_RecyclerRenderers_repositoryLink=0x7f0f0422;
    /**
     * This group has 11 keys, 0x7f0f0423 to 0x7f0f042d, with no authorWebsite. It follows
     * library_RecyclerRenderers_ because, after "library_Re", 'c' is below 't'.
     */
    public static final int library_Retrofit_author=0x7f0f0423;
    public static final int library_Retrofit_classPath=0x7f0f0424;
    public static final int library_Retrofit_isOpenSource=0x7f0f0425;
    public static final int library_Retrofit_libraryDescription=0x7f0f0426;
    public static final int library_Retrofit_libraryName=0x7f0f0427;
    public static final int library_Retrofit_libraryVersion=0x7f0f0428;
    public static final int library_Retrofit_libraryWebsite=0x7f0f0429;
    public static final int library_Retrofit_licenseId=0x7f0f042a;
    public static final int library_Retrofit_owner=0x7f0f042b;
    public static final int library_Retrofit_repositoryLink=0x7f0f042c;
    public static final int library_Retrofit_year=0x7f0f042d;
    /**
     * library_RxBinding_ follows library_Retrofit_ because, after 'R', 'e' is below 'x'.
     */
    public static final int library_RxBinding_author=0x7f0f042e;
    public static final int library_RxBinding_classPath=0x7f0f042f;
    public static final int library_RxBinding_isOpenSource=0x7f0f0430;
    public static final int library_RxBinding_libraryDescription=0x7f0f0431;
    public static final int library_RxBinding_libraryName=0x7f0f0432;
    public static final int library_RxBinding_libraryVersion=0x7f0f0433;
    public static final int library_RxBinding_libraryWebsite=0x7f0f0434;
    public static final int library_RxBinding_licenseId=0x7f0f0435;
    public static final int library_RxBinding_owner=0x7f0f0436;
    public static final int library_RxBinding_repositoryLink=0x7f0f0437;
    public static final int library_RxBinding_year=0x7f0f0438;
    /**
     * This group has 12 keys, 0x7f0f0439 to 0x7f0f0444, with authorWebsite, owner and year and no
     * licenseVersion.
     */
    public static final int library_ShowcaseView_author=0x7f0f0439;
    public static final int library_ShowcaseView_authorWebsite=0x7f0f043a;
    public static final int library_ShowcaseView_classPath=0x7f0f043b;
    public static final int library_ShowcaseView_isOpenSource=0x7f0f043c;
    public static final int library_ShowcaseView_libraryDescription=0x7f0f043d;
    public static final int library_ShowcaseView_libraryName=0x7f0f043e;
    public static final int library_ShowcaseView_libraryVersion=0x7f0f043f;
    public static final int library_ShowcaseView_libraryWebsite=0x7f0f0440;
    public static final int library_ShowcaseView_licenseId=0x7f0f0441;
    public static final int library_ShowcaseView_owner=0x7f0f0442;
    public static final int library_ShowcaseView_repositoryLink=0x7f0f0443;
    public static final int library_ShowcaseView_year=0x7f0f0444;
    public static final int library_SuperRecyclerView_author=0x7f0f0445;
    public static final int library_SuperRecyclerView_authorWebsite=0x7f0f0446;
    public static final int library_SuperRecyclerView_classPath=0x7f0f0447;
    public static final int library_SuperRecyclerView_isOpenSource=0x7f0f0448;
    public static final int library_SuperRecyclerView_libraryDescription=0x7f0f0449;
    public static final int library_SuperRecyclerView_libraryName=0x7f0f044a;
    public static final int library_SuperRecyclerView_libraryVersion=0x7f0f044b;
    public static final int library_SuperRecyclerView_libraryWebsite=0x7f0f044c;
    public static final int library_SuperRecyclerView_licenseId=0x7f0f044d;
    public static final int library_SuperRecyclerView_repositoryLink=0x7f0f044e;
    /**
     * library_SupportLibrary_ follows library_SuperRecyclerView_ because, after "library_Sup", 'e'
     * is below 'p'. It has 10 keys (0x44f to 0x458) and no classPath or libraryVersion.
     */
    public static final int library_SupportLibrary_author=0x7f0f044f;
    public static final int library_SupportLibrary_authorWebsite=0x7f0f0450;
    public static final int library_SupportLibrary_isOpenSource=0x7f0f0451;
    public static final int library_SupportLibrary_libraryDescription=0x7f0f0452;
    public static final int library_SupportLibrary_libraryName=0x7f0f0453;
    public static final int library_SupportLibrary_libraryWebsite=0x7f0f0454;
    public static final int library_SupportLibrary_licenseId=0x7f0f0455;
    public static final int library_SupportLibrary_owner=0x7f0f0456;
    public static final int library_SupportLibrary_repositoryLink=0x7f0f0457;
    public static final int library_SupportLibrary_year=0x7f0f0458;
    public static final int library_Timber_author=0x7f0f0459;
    public static final int library_Timber_classPath=0x7f0f045a;
    public static final int library_Timber_isOpenSource=0x7f0f045b;
    public static final int library_Timber_libraryDescription=0x7f0f045c;
    public static final int library_Timber_libraryName=0x7f0f045d;
    public static final int library_Timber_libraryVersion=0x7f0f045e;
    public static final int library_Timber_libraryWebsite=0x7f0f045f;
    public static final int library_Timber_licenseId=0x7f0f0460;
    public static final int library_Timber_owner=0x7f0f0461;
    public static final int library_Timber_repositoryLink=0x7f0f0462;
    public static final int library_Timber_year=0x7f0f0463;
    public static final int library_Unsplash_author=0x7f0f0464;
    public static final int library_Unsplash_classPath=0x7f0f0465;
    public static final int library_Unsplash_isOpenSource=0x7f0f0466;
    public static final int library_Unsplash_libraryDescription=0x7f0f0467;
    public static final int library_Unsplash_libraryName=0x7f0f0468;
    public static final int library_Unsplash_libraryVersion=0x7f0f0469;
    public static final int library_Unsplash_libraryWebsite=0x7f0f046a;
    public static final int library_Unsplash_licenseId=0x7f0f046b;
    public static final int library_Unsplash_owner=0x7f0f046c;
    public static final int library_Unsplash_repositoryLink=0x7f0f046d;
    public static final int library_Unsplash_year=0x7f0f046e;
    public static final int library_WilliamChart_author=0x7f0f046f;
    public static final int library_WilliamChart_authorWebsite=0x7f0f0470;
    public static final int library_WilliamChart_isOpenSource=0x7f0f0471;
    public static final int library_WilliamChart_libraryDescription=0x7f0f0472;
    public static final int library_WilliamChart_libraryName=0x7f0f0473;
    public static final int library_WilliamChart_libraryVersion=0x7f0f0474;
    public static final int library_WilliamChart_libraryWebsite=0x7f0f0475;
    public static final int library_WilliamChart_licenseId=0x7f0f0476;
    public static final int library_WilliamChart_repositoryLink=0x7f0f0477;
    /**
     * library_acra_ starts the library_ groups whose stem begins with a lowercase letter. It
     * follows every uppercase stem, the last of which ends at 0x7f0f0477, so this group begins at
     * 0x7f0f0478.
     */
    public static final int library_acra_author=0x7f0f0478;
    public static final int library_acra_authorWebsite=0x7f0f0479;
    public static final int library_acra_classPath=0x7f0f047a;
    public static final int library_acra_isOpenSource=0x7f0f047b;
    public static final int library_acra_libraryDescription=0x7f0f047c;
    public static final int library_acra_libraryName=0x7f0f047d;
    public static final int library_acra_libraryVersion=0x7f0f047e;
    public static final int library_acra_libraryWebsite=0x7f0f047f;
    public static final int library_acra_licenseId=0x7f0f0480;
    public static final int library_acra_repositoryLink=0x7f0f0481;
    public static final int library_ahbottomnavigation_author=0x7f0f0482;
    public static final int library_ahbottomnavigation_authorWebsite=0x7f0f0483;
    public static final int library_ahbottomnavigation_classPath=0x7f0f0484;
    public static final int library_ahbottomnavigation_isOpenSource=0x7f0f0485;
    public static final int library_ahbottomnavigation_libraryDescription=0x7f0f0486;
    public static final int library_ahbottomnavigation_libraryName=0x7f0f0487;
    public static final int library_ahbottomnavigation_libraryVersion=0x7f0f0488;
    public static final int library_ahbottomnavigation_libraryWebsite=0x7f0f0489;
    public static final int library_ahbottomnavigation_licenseId=0x7f0f048a;
    public static final int library_ahbottomnavigation_repositoryLink=0x7f0f048b;
    public static final int library_alexei_author=0x7f0f048c;
    public static final int library_alexei_authorWebsite=0x7f0f048d;
    public static final int library_alexei_classPath=0x7f0f048e;
    public static final int library_alexei_isOpenSource=0x7f0f048f;
    public static final int library_alexei_libraryDescription=0x7f0f0490;
    public static final int library_alexei_libraryName=0x7f0f0491;
    public static final int library_alexei_libraryVersion=0x7f0f0492;
    public static final int library_alexei_libraryWebsite=0x7f0f0493;
    public static final int library_alexei_licenseId=0x7f0f0494;
    public static final int library_alexei_repositoryLink=0x7f0f0495;
    /**
     * This group takes 0x7f0f0496 to 0x7f0f049f. It sorts after library_alexei_ because, after
     * "library_a", 'm' is above 'l'.
     */
    public static final int library_amulyakharetextdrawable_author=0x7f0f0496;
    public static final int library_amulyakharetextdrawable_authorWebsite=0x7f0f0497;
    public static final int library_amulyakharetextdrawable_classPath=0x7f0f0498;
    public static final int library_amulyakharetextdrawable_isOpenSource=0x7f0f0499;
    public static final int library_amulyakharetextdrawable_libraryDescription=0x7f0f049a;
    public static final int library_amulyakharetextdrawable_libraryName=0x7f0f049b;
    public static final int library_amulyakharetextdrawable_libraryVersion=0x7f0f049c;
    public static final int library_amulyakharetextdrawable_libraryWebsite=0x7f0f049d;
    public static final int library_amulyakharetextdrawable_licenseId=0x7f0f049e;
    public static final int library_amulyakharetextdrawable_repositoryLink=0x7f0f049f;
    /**
     * This group has 12 keys, 0x7f0f04a0 to 0x7f0f04ab, including owner and year. Like the
     * matching define_int_ name, it comes before the android_ groups because uppercase 'B' is
     * below '_'.
     */
    public static final int library_androidBetterpickers_author=0x7f0f04a0;
    public static final int library_androidBetterpickers_authorWebsite=0x7f0f04a1;
    public static final int library_androidBetterpickers_classPath=0x7f0f04a2;
    public static final int library_androidBetterpickers_isOpenSource=0x7f0f04a3;
    public static final int library_androidBetterpickers_libraryDescription=0x7f0f04a4;
    public static final int library_androidBetterpickers_libraryName=0x7f0f04a5;
    public static final int library_androidBetterpickers_libraryVersion=0x7f0f04a6;
    public static final int library_androidBetterpickers_libraryWebsite=0x7f0f04a7;
    public static final int library_androidBetterpickers_licenseId=0x7f0f04a8;
    public static final int library_androidBetterpickers_owner=0x7f0f04a9;
    public static final int library_androidBetterpickers_repositoryLink=0x7f0f04aa;
    public static final int library_androidBetterpickers_year=0x7f0f04ab;
    public static final int library_androidIconify_author=0x7f0f04ac;
    public static final int library_androidIconify_authorWebsite=0x7f0f04ad;
    public static final int library_androidIconify_classPath=0x7f0f04ae;
    public static final int library_androidIconify_isOpenSource=0x7f0f04af;
    public static final int library_androidIconify_libraryDescription=0x7f0f04b0;
    public static final int library_androidIconify_libraryName=0x7f0f04b1;
    public static final int library_androidIconify_libraryVersion=0x7f0f04b2;
    public static final int library_androidIconify_libraryWebsite=0x7f0f04b3;
    public static final int library_androidIconify_licenseId=0x7f0f04b4;
    public static final int library_androidIconify_owner=0x7f0f04b5;
    public static final int library_androidIconify_repositoryLink=0x7f0f04b6;
    public static final int library_androidIconify_year=0x7f0f04b7;
    public static final int library_androidStyledDialogs_author=0x7f0f04b8;
    public static final int library_androidStyledDialogs_authorWebsite=0x7f0f04b9;
    public static final int library_androidStyledDialogs_classPath=0x7f0f04ba;
    public static final int library_androidStyledDialogs_isOpenSource=0x7f0f04bb;
    public static final int library_androidStyledDialogs_libraryDescription=0x7f0f04bc;
    public static final int library_androidStyledDialogs_libraryName=0x7f0f04bd;
    public static final int library_androidStyledDialogs_libraryVersion=0x7f0f04be;
    public static final int library_androidStyledDialogs_libraryWebsite=0x7f0f04bf;
    public static final int library_androidStyledDialogs_licenseId=0x7f0f04c0;
    public static final int library_androidStyledDialogs_owner=0x7f0f04c1;
    public static final int library_androidStyledDialogs_repositoryLink=0x7f0f04c2;
    public static final int library_androidStyledDialogs_year=0x7f0f04c3;
    /**
     * The android_ groups start here at 0x7f0f04c4. They come after the androidStyledDialogs group
     * and before androidannotations, because '_' sits between uppercase and lowercase letters.
     */
    public static final int library_android_advancedrecyclerview_author=0x7f0f04c4;
    public static final int library_android_advancedrecyclerview_authorWebsite=0x7f0f04c5;
    public static final int library_android_advancedrecyclerview_classPath=0x7f0f04c6;
    public static final int library_android_advancedrecyclerview_isOpenSource=0x7f0f04c7;
    public static final int library_android_advancedrecyclerview_libraryDescription=0x7f0f04c8;
    public static final int library_android_advancedrecyclerview_libraryName=0x7f0f04c9;
    public static final int library_android_advancedrecyclerview_libraryVersion=0x7f0f04ca;
    public static final int library_android_advancedrecyclerview_libraryWebsite=0x7f0f04cb;
    public static final int library_android_advancedrecyclerview_licenseId=0x7f0f04cc;
    public static final int library_android_advancedrecyclerview_repositoryLink=0x7f0f04cd;
    public static final int library_android_floating_action_button_author=0x7f0f04ce;
    public static final int library_android_floating_action_button_authorWebsite=0x7f0f04cf;
    public static final int library_android_floating_action_button_classPath=0x7f0f04d0;
    public static final int library_android_floating_action_button_isOpenSource=0x7f0f04d1;
    public static final int library_android_floating_action_button_libraryDescription=0x7f0f04d2;
    public static final int library_android_floating_action_button_libraryName=0x7f0f04d3;
    public static final int library_android_floating_action_button_libraryVersion=0x7f0f04d4;
    public static final int library_android_floating_action_button_libraryWebsite=0x7f0f04d5;
    public static final int library_android_floating_action_button_licenseId=0x7f0f04d6;
    public static final int library_android_floating_action_button_repositoryLink=0x7f0f04d7;
    public static final int library_android_gif_drawable_author=0x7f0f04d8;
    public static final int library_android_gif_drawable_authorWebsite=0x7f0f04d9;
    public static final int library_android_gif_drawable_classPath=0x7f0f04da;
    public static final int library_android_gif_drawable_isOpenSource=0x7f0f04db;
    public static final int library_android_gif_drawable_libraryDescription=0x7f0f04dc;
    public static final int library_android_gif_drawable_libraryName=0x7f0f04dd;
    public static final int library_android_gif_drawable_libraryVersion=0x7f0f04de;
    public static final int library_android_gif_drawable_libraryWebsite=0x7f0f04df;
    public static final int library_android_gif_drawable_licenseId=0x7f0f04e0;
    public static final int library_android_gif_drawable_repositoryLink=0x7f0f04e1;
    public static final int library_android_image_cropper_author=0x7f0f04e2;
    public static final int library_android_image_cropper_authorWebsite=0x7f0f04e3;
    public static final int library_android_image_cropper_classPath=0x7f0f04e4;
    public static final int library_android_image_cropper_isOpenSource=0x7f0f04e5;
    public static final int library_android_image_cropper_libraryDescription=0x7f0f04e6;
    public static final int library_android_image_cropper_libraryName=0x7f0f04e7;
    public static final int library_android_image_cropper_libraryVersion=0x7f0f04e8;
    public static final int library_android_image_cropper_libraryWebsite=0x7f0f04e9;
    public static final int library_android_image_cropper_licenseId=0x7f0f04ea;
    public static final int library_android_image_cropper_repositoryLink=0x7f0f04eb;
    public static final int library_android_job_author=0x7f0f04ec;
    public static final int library_android_job_authorWebsite=0x7f0f04ed;
    public static final int library_android_job_classPath=0x7f0f04ee;
    public static final int library_android_job_isOpenSource=0x7f0f04ef;
    public static final int library_android_job_libraryDescription=0x7f0f04f0;
    public static final int library_android_job_libraryName=0x7f0f04f1;
    public static final int library_android_job_libraryVersion=0x7f0f04f2;
    public static final int library_android_job_libraryWebsite=0x7f0f04f3;
    public static final int library_android_job_licenseId=0x7f0f04f4;
    public static final int library_android_job_repositoryLink=0x7f0f04f5;
    public static final int library_android_maps_utils_author=0x7f0f04f6;
    public static final int library_android_maps_utils_authorWebsite=0x7f0f04f7;
    public static final int library_android_maps_utils_classPath=0x7f0f04f8;
    public static final int library_android_maps_utils_isOpenSource=0x7f0f04f9;
    public static final int library_android_maps_utils_libraryDescription=0x7f0f04fa;
    public static final int library_android_maps_utils_libraryName=0x7f0f04fb;
    public static final int library_android_maps_utils_libraryVersion=0x7f0f04fc;
    public static final int library_android_maps_utils_libraryWebsite=0x7f0f04fd;
    public static final int library_android_maps_utils_licenseId=0x7f0f04fe;
    public static final int library_android_maps_utils_repositoryLink=0x7f0f04ff;
    public static final int library_android_platlogo_author=0x7f0f0500;
    public static final int library_android_platlogo_authorWebsite=0x7f0f0501;
    public static final int library_android_platlogo_classPath=0x7f0f0502;
    public static final int library_android_platlogo_isOpenSource=0x7f0f0503;
    public static final int library_android_platlogo_libraryDescription=0x7f0f0504;
    public static final int library_android_platlogo_libraryName=0x7f0f0505;
    public static final int library_android_platlogo_libraryVersion=0x7f0f0506;
    public static final int library_android_platlogo_libraryWebsite=0x7f0f0507;
    public static final int library_android_platlogo_licenseId=0x7f0f0508;
    public static final int library_android_platlogo_repositoryLink=0x7f0f0509;
    public static final int library_android_shape_imageview_author=0x7f0f050a;
    public static final int library_android_shape_imageview_authorWebsite=0x7f0f050b;
    public static final int library_android_shape_imageview_classPath=0x7f0f050c;
    public static final int library_android_shape_imageview_isOpenSource=0x7f0f050d;
    public static final int library_android_shape_imageview_libraryDescription=0x7f0f050e;
    public static final int library_android_shape_imageview_libraryName=0x7f0f050f;
    public static final int library_android_shape_imageview_libraryVersion=0x7f0f0510;
    public static final int library_android_shape_imageview_libraryWebsite=0x7f0f0511;
    public static final int library_android_shape_imageview_licenseId=0x7f0f0512;
    public static final int library_android_shape_imageview_repositoryLink=0x7f0f0513;
    public static final int library_android_textview_linkbuilder_author=0x7f0f0514;
    public static final int library_android_textview_linkbuilder_authorWebsite=0x7f0f0515;
    public static final int library_android_textview_linkbuilder_classPath=0x7f0f0516;
    public static final int library_android_textview_linkbuilder_isOpenSource=0x7f0f0517;
    public static final int library_android_textview_linkbuilder_libraryDescription=0x7f0f0518;
    public static final int library_android_textview_linkbuilder_libraryName=0x7f0f0519;
    public static final int library_android_textview_linkbuilder_libraryVersion=0x7f0f051a;
    public static final int library_android_textview_linkbuilder_libraryWebsite=0x7f0f051b;
    public static final int library_android_textview_linkbuilder_licenseId=0x7f0f051c;
    public static final int library_android_textview_linkbuilder_repositoryLink=0x7f0f051d;
    /**
     * This group has 12 keys, 0x7f0f051e to 0x7f0f0529, because it adds owner and year to the
     * usual ten.
     */
    public static final int library_android_upload_service_author=0x7f0f051e;
    public static final int library_android_upload_service_authorWebsite=0x7f0f051f;
    public static final int library_android_upload_service_classPath=0x7f0f0520;
    public static final int library_android_upload_service_isOpenSource=0x7f0f0521;
    public static final int library_android_upload_service_libraryDescription=0x7f0f0522;
    public static final int library_android_upload_service_libraryName=0x7f0f0523;
    public static final int library_android_upload_service_libraryVersion=0x7f0f0524;
    public static final int library_android_upload_service_libraryWebsite=0x7f0f0525;
    public static final int library_android_upload_service_licenseId=0x7f0f0526;
    public static final int library_android_upload_service_owner=0x7f0f0527;
    public static final int library_android_upload_service_repositoryLink=0x7f0f0528;
    public static final int library_android_upload_service_year=0x7f0f0529;
    /**
     * library_androidannotations_ follows library_android_upload_service_ because, after
     * "android", 'a' (0x61) is above '_' (0x5F). The group takes 0x7f0f052a to 0x7f0f0533.
     */
    public static final int library_androidannotations_author=0x7f0f052a;
    public static final int library_androidannotations_authorWebsite=0x7f0f052b;
    public static final int library_androidannotations_classPath=0x7f0f052c;
    public static final int library_androidannotations_isOpenSource=0x7f0f052d;
    public static final int library_androidannotations_libraryDescription=0x7f0f052e;
    public static final int library_androidannotations_libraryName=0x7f0f052f;
    public static final int library_androidannotations_libraryVersion=0x7f0f0530;
    public static final int library_androidannotations_libraryWebsite=0x7f0f0531;
    public static final int library_androidannotations_licenseId=0x7f0f0532;
    public static final int library_androidannotations_repositoryLink=0x7f0f0533;
    public static final int library_androidasyncservice_author=0x7f0f0534;
    public static final int library_androidasyncservice_authorWebsite=0x7f0f0535;
    public static final int library_androidasyncservice_classPath=0x7f0f0536;
    public static final int library_androidasyncservice_isOpenSource=0x7f0f0537;
    public static final int library_androidasyncservice_libraryDescription=0x7f0f0538;
    public static final int library_androidasyncservice_libraryName=0x7f0f0539;
    public static final int library_androidasyncservice_libraryVersion=0x7f0f053a;
    public static final int library_androidasyncservice_libraryWebsite=0x7f0f053b;
    public static final int library_androidasyncservice_licenseId=0x7f0f053c;
    public static final int library_androidasyncservice_repositoryLink=0x7f0f053d;
    /**
     * This group follows library_androidasyncservice_ because, after "android", 'c' is above 'a'.
     * Its libraryWebsite key is 0x7f0f0545, the highest value in the class and still a positive
     * int.
     */
    public static final int library_androidcountrypicker_author=0x7f0f053e;
    public static final int library_androidcountrypicker_authorWebsite=0x7f0f053f;
    public static final int library_androidcountrypicker_classPath=0x7f0f0540;
    public static final int library_androidcountrypicker_isOpenSource=0x7f0f0541;
    public static final int library_androidcountrypicker_libraryDescription=0x7f0f0542;
    public static final int library_androidcountrypicker_libraryName=0x7f0f0543;
    public static final int library_androidcountrypicker_libraryVersion=0x7f0f0544;
    public static final int library_androidcountrypicker_libraryWebsite=0x7f0f0545;
}
