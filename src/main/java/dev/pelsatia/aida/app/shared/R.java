package dev.pelsatia.aida.app.shared;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 0x7f050021;

    public static int purple_200 = 0x7f050312;

    public static int purple_500 = 0x7f050313;

    public static int purple_700 = 0x7f050314;

    public static int teal_200 = 0x7f050321;

    public static int teal_700 = 0x7f050322;

    public static int white = 0x7f050327;

    public static int Red = 0x7f050329;

    private color() {
    }
  }

  public static final class dimen {
    public static int article_content_field_height = 0x7f060055;

    public static int article_title_field_height = 0x7f060059;

    public static int button_height = 0x7f06005c;

    public static int drop_down_field_height = 0x7f06009d;

    public static int dropdown_spacer_height = 0x7f06009e;

    public static int guest_title_spacer = 0x7f0600a7;

    public static int padding_12 = 0x7f060333;

    public static int padding_24 = 0x7f060334;

    public static int screen_padding = 0x7f060335;

    public static int spacer_height = 0x7f060337;

    public static int text_field_height = 0x7f060341;

    public static int title_space = 0x7f060342;

    public static int top_screen_padding = 0x7f06034b;

    public static int top_title_padding = 0x7f06034d;

    public static int padding_4 = 0x7f06034e;

    public static int padding_8 = 0x7f06034f;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_arrow_ios_left = 0x7f0700af;

    public static int ic_arrow_ios_right = 0x7f0700b0;

    public static int ic_arrow_left = 0x7f0700b1;

    public static int ic_arrow_right = 0x7f0700b2;

    public static int ic_back_button_arrow = 0x7f0700b3;

    public static int ic_certificate = 0x7f0700ba;

    public static int ic_check = 0x7f0700bc;

    public static int ic_close = 0x7f0700bf;

    public static int ic_doc = 0x7f0700c1;

    public static int ic_dots = 0x7f0700c2;

    public static int ic_download = 0x7f0700c3;

    public static int ic_dropdown = 0x7f0700c4;

    public static int ic_dropup = 0x7f0700c5;

    public static int ic_edit = 0x7f0700c6;

    public static int ic_edu = 0x7f0700c7;

    public static int ic_eye = 0x7f0700c8;

    public static int ic_filled_home = 0x7f0700c9;

    public static int ic_filled_notif = 0x7f0700ca;

    public static int ic_filled_profile = 0x7f0700cb;

    public static int ic_filled_requests = 0x7f0700cc;

    public static int ic_filter = 0x7f0700cd;

    public static int ic_hide_eye = 0x7f0700ce;

    public static int ic_info = 0x7f0700cf;

    public static int ic_menu = 0x7f0700d6;

    public static int ic_outlined_home = 0x7f0700db;

    public static int ic_outlined_notif = 0x7f0700dc;

    public static int ic_outlined_profile = 0x7f0700dd;

    public static int ic_outlined_requests = 0x7f0700de;

    public static int ic_pishine = 0x7f0700df;

    public static int ic_polygon = 0x7f0700e0;

    public static int ic_problem = 0x7f0700e1;

    public static int ic_refresh = 0x7f0700e2;

    public static int ic_sabt = 0x7f0700e3;

    public static int ic_search = 0x7f0700e4;

    public static int ic_session = 0x7f0700e6;

    public static int ic_shopping_cart = 0x7f0700e7;

    public static int ic_statistics = 0x7f0700ea;

    public static int ic_tik = 0x7f0700ec;

    public static int ic_trash = 0x7f0700ed;

    public static int ic_upload = 0x7f0700ee;

    public static int irandoc_logo = 0x7f0700f2;

    public static int irandoc_logo_gray = 0x7f0700f3;

    public static int irandoc_logo_white = 0x7f0700f4;

    public static int irandoc_orginal_logo = 0x7f0700f5;

    public static int minus = 0x7f07010c;

    public static int pishine_image = 0x7f070141;

    public static int sabt_image = 0x7f070147;

    public static int shared_ic_back = 0x7f070150;

    private drawable() {
    }
  }

  public static final class font {
    public static int vazirmatn_bold = 0x7f080001;

    public static int vazirmatn_extrabold = 0x7f080002;

    public static int vazirmatn_light = 0x7f080003;

    public static int vazirmatn_medium = 0x7f080004;

    public static int vazirmatn_regular = 0x7f080005;

    public static int vazirmatn_semibold = 0x7f080006;

    public static int vazirmatn_thin = 0x7f080007;

    private font() {
    }
  }

  public static final class string {
    public static int shared_Continue = 0x7f10022c;

    public static int shared_about_us = 0x7f10022d;

    public static int shared_accept = 0x7f10022e;

    public static int shared_accept_and_pay = 0x7f10022f;

    public static int shared_accept_date = 0x7f100230;

    public static int shared_accept_icon = 0x7f100231;

    public static int shared_acceptance = 0x7f100232;

    public static int shared_accepted = 0x7f100233;

    public static int shared_add = 0x7f100234;

    public static int shared_add_keyword = 0x7f100235;

    public static int shared_add_or_edit_master = 0x7f100236;

    public static int shared_add_or_edit_master_or_student = 0x7f100237;

    public static int shared_advisor = 0x7f100238;

    public static int shared_advisor_master = 0x7f100239;

    public static int shared_agree_show_phone_in_ganj = 0x7f10023a;

    public static int shared_all_notifications = 0x7f10023b;

    public static int shared_amoozesh = 0x7f10023c;

    public static int shared_answer_date = 0x7f10023d;

    public static int shared_app_name = 0x7f10023e;

    public static int shared_article_kind = 0x7f10023f;

    public static int shared_article_language = 0x7f100240;

    public static int shared_back = 0x7f100241;

    public static int shared_back_button = 0x7f100242;

    public static int shared_back_up_by_organization = 0x7f100243;

    public static int shared_back_up_kind = 0x7f100244;

    public static int shared_back_up_way = 0x7f100245;

    public static int shared_bill_id = 0x7f100246;

    public static int shared_birthdate = 0x7f100247;

    public static int shared_browser_not_installed = 0x7f100248;

    public static int shared_cancel = 0x7f100249;

    public static int shared_certificate = 0x7f10024a;

    public static int shared_change_password = 0x7f10024b;

    public static int shared_change_password_enter_email = 0x7f10024c;

    public static int shared_change_profile_picture = 0x7f10024d;

    public static int shared_check = 0x7f10024e;

    public static int shared_check_again = 0x7f10024f;

    public static int shared_choose = 0x7f100250;

    public static int shared_choose_bank = 0x7f100251;

    public static int shared_choose_picture = 0x7f100252;

    public static int shared_co_work_indicator = 0x7f100253;

    public static int shared_code_expired = 0x7f100254;

    public static int shared_code_has_been_sent = 0x7f100255;

    public static int shared_code_must_not_be_empty = 0x7f100256;

    public static int shared_code_time = 0x7f100257;

    public static int shared_collage = 0x7f100258;

    public static int shared_college = 0x7f100259;

    public static int shared_confirm_email = 0x7f10025a;

    public static int shared_confirm_entered_info = 0x7f10025b;

    public static int shared_confirm_info = 0x7f10025c;

    public static int shared_confirm_password = 0x7f10025d;

    public static int shared_confirm_phone_number = 0x7f10025e;

    public static int shared_contact_us = 0x7f10025f;

    public static int shared_country = 0x7f100260;

    public static int shared_coworker_is_not_persian = 0x7f100261;

    public static int shared_coworker_student = 0x7f100262;

    public static int shared_create_new_password = 0x7f100263;

    public static int shared_created_at = 0x7f100264;

    public static int shared_current_requests = 0x7f100265;

    public static int shared_day = 0x7f100266;

    public static int shared_dear = 0x7f100267;

    public static int shared_defence_date = 0x7f100268;

    public static int shared_delete = 0x7f100269;

    public static int shared_do_not_have_an_account = 0x7f10026a;

    public static int shared_do_not_show_onboarding_again = 0x7f10026b;

    public static int shared_download_pdf_file = 0x7f10026c;

    public static int shared_download_word_file = 0x7f10026d;

    public static int shared_drawer_menu = 0x7f10026e;

    public static int shared_dropdown_icon = 0x7f10026f;

    public static int shared_edit = 0x7f100270;

    public static int shared_edit_phone = 0x7f100271;

    public static int shared_education = 0x7f100272;

    public static int shared_educational_information = 0x7f100273;

    public static int shared_educational_institute = 0x7f100274;

    public static int shared_email = 0x7f100275;

    public static int shared_email_must_not_be_empty = 0x7f100276;

    public static int shared_email_taken = 0x7f100277;

    public static int shared_end_sabt_proposal_message = 0x7f100278;

    public static int shared_end_sabt_thesis_message = 0x7f100279;

    public static int shared_english_first_name = 0x7f10027a;

    public static int shared_english_last_name = 0x7f10027b;

    public static int shared_english_summary = 0x7f10027c;

    public static int shared_english_table_of_references = 0x7f10027d;

    public static int shared_enter_by_dolat = 0x7f10027e;

    public static int shared_enter_by_web = 0x7f10027f;

    public static int shared_enter_captcha = 0x7f100280;

    public static int shared_enter_code = 0x7f100281;

    public static int shared_enter_custom_value = 0x7f100282;

    public static int shared_enter_english_sources = 0x7f100283;

    public static int shared_enter_english_summary = 0x7f100284;

    public static int shared_enter_english_title = 0x7f100285;

    public static int shared_enter_persian_sources = 0x7f100286;

    public static int shared_enter_persian_summary = 0x7f100287;

    public static int shared_enter_persian_title = 0x7f100288;

    public static int shared_enter_proposal_english_title = 0x7f100289;

    public static int shared_entered_year = 0x7f10028a;

    public static int shared_evidence = 0x7f10028b;

    public static int shared_exit = 0x7f10028c;

    public static int shared_exit_app = 0x7f10028d;

    public static int shared_expert_descreption = 0x7f10028e;

    public static int shared_father_name = 0x7f10028f;

    public static int shared_female = 0x7f100290;

    public static int shared_field = 0x7f100291;

    public static int shared_filter = 0x7f100292;

    public static int shared_first_name = 0x7f100293;

    public static int shared_first_or_last_ENname_should_not_be_empty = 0x7f100294;

    public static int shared_follow_up_request = 0x7f100295;

    public static int shared_foreign_letter_description = 0x7f100296;

    public static int shared_forgot_password = 0x7f100297;

    public static int shared_ganj = 0x7f100298;

    public static int shared_ganj_system = 0x7f100299;

    public static int shared_gender = 0x7f10029a;

    public static int shared_guide = 0x7f10029b;

    public static int shared_guide_master = 0x7f10029c;

    public static int shared_hamanandJo_in_researchs = 0x7f10029d;

    public static int shared_hamannd_jo = 0x7f10029e;

    public static int shared_have_an_account = 0x7f10029f;

    public static int shared_home = 0x7f1002a0;

    public static int shared_home_id = 0x7f1002a1;

    public static int shared_identifier = 0x7f1002a2;

    public static int shared_impact_indicator = 0x7f1002a3;

    public static int shared_internet_connection_problem = 0x7f1002a4;

    public static int shared_irandoc_agree_at = 0x7f1002a5;

    public static int shared_irandoc_banner = 0x7f1002a6;

    public static int shared_irandoc_capital = 0x7f1002a7;

    public static int shared_irandoc_guide = 0x7f1002a8;

    public static int shared_irandoc_logo = 0x7f1002a9;

    public static int shared_irandoc_name = 0x7f1002aa;

    public static int shared_iranian = 0x7f1002ab;

    public static int shared_is_thesis_regional = 0x7f1002ac;

    public static int shared_is_used = 0x7f1002ad;

    public static int shared_is_used_in_organization = 0x7f1002ae;

    public static int shared_keyword = 0x7f1002af;

    public static int shared_keyword_english = 0x7f1002b0;

    public static int shared_kind = 0x7f1002b1;

    public static int shared_lack_of_docs = 0x7f1002b2;

    public static int shared_last_name = 0x7f1002b3;

    public static int shared_latin_field = 0x7f1002b4;

    public static int shared_latin_minor = 0x7f1002b5;

    public static int shared_latin_thesis = 0x7f1002b6;

    public static int shared_latin_title = 0x7f1002b7;

    public static int shared_less_detail = 0x7f1002b8;

    public static int shared_letter_description = 0x7f1002b9;

    public static int shared_login = 0x7f1002ba;

    public static int shared_login_here = 0x7f1002bb;

    public static int shared_login_to_account = 0x7f1002bc;

    public static int shared_main_field = 0x7f1002bd;

    public static int shared_male = 0x7f1002be;

    public static int shared_master_polygon = 0x7f1002bf;

    public static int shared_masters_coworkers_information = 0x7f1002c0;

    public static int shared_masters_information = 0x7f1002c1;

    public static int shared_minor = 0x7f1002c2;

    public static int shared_month = 0x7f1002c3;

    public static int shared_more_detail = 0x7f1002c4;

    public static int shared_national_code = 0x7f1002c5;

    public static int shared_national_code_must_not_be_empty = 0x7f1002c6;

    public static int shared_national_number = 0x7f1002c7;

    public static int shared_native_summary = 0x7f1002c8;

    public static int shared_native_title = 0x7f1002c9;

    public static int shared_new_password = 0x7f1002ca;

    public static int shared_news = 0x7f1002cb;

    public static int shared_next_step = 0x7f1002cc;

    public static int shared_non_persian_table_of_references = 0x7f1002cd;

    public static int shared_not_authorize_401 = 0x7f1002ce;

    public static int shared_not_in_current_list = 0x7f1002cf;

    public static int shared_notifications = 0x7f1002d0;

    public static int shared_notifications_id = 0x7f1002d1;

    public static int shared_number_of_courses = 0x7f1002d2;

    public static int shared_number_of_enteries = 0x7f1002d3;

    public static int shared_number_of_searchs = 0x7f1002d4;

    public static int shared_number_of_works = 0x7f1002d5;

    public static int shared_ok = 0x7f1002d6;

    public static int shared_old_requests = 0x7f1002d7;

    public static int shared_on_boarding_content = 0x7f1002d8;

    public static int shared_option = 0x7f1002d9;

    public static int shared_organization_dependency = 0x7f1002da;

    public static int shared_organization_name = 0x7f1002db;

    public static int shared_orhanization_back_up_way = 0x7f1002dc;

    public static int shared_other_files = 0x7f1002dd;

    public static int shared_passport_number_must_not_be_empty = 0x7f1002de;

    public static int shared_password = 0x7f1002df;

    public static int shared_password_and_confirm_not_match = 0x7f1002e0;

    public static int shared_password_not_match_with_confirm = 0x7f1002e1;

    public static int shared_passwrod_form = 0x7f1002e2;

    public static int shared_pay = 0x7f1002e3;

    public static int shared_payment = 0x7f1002e4;

    public static int shared_payment_date = 0x7f1002e5;

    public static int shared_payment_error = 0x7f1002e6;

    public static int shared_pdf_files = 0x7f1002e7;

    public static int shared_persian_summary = 0x7f1002e8;

    public static int shared_persian_table_of_references = 0x7f1002e9;

    public static int shared_persian_title = 0x7f1002ea;

    public static int shared_personal_information = 0x7f1002eb;

    public static int shared_phone_must_not_be_empty = 0x7f1002ec;

    public static int shared_phone_number = 0x7f1002ed;

    public static int shared_phone_number_optional = 0x7f1002ee;

    public static int shared_phone_taken = 0x7f1002ef;

    public static int shared_pishine = 0x7f1002f0;

    public static int shared_pishine_description = 0x7f1002f1;

    public static int shared_pishine_image = 0x7f1002f2;

    public static int shared_pishine_message = 0x7f1002f3;

    public static int shared_pishine_request = 0x7f1002f4;

    public static int shared_pishine_research = 0x7f1002f5;

    public static int shared_polygon = 0x7f1002f6;

    public static int shared_predict_defence_date = 0x7f1002f7;

    public static int shared_premissin_denied_403 = 0x7f1002f8;

    public static int shared_previous_requests = 0x7f1002f9;

    public static int shared_previous_step = 0x7f1002fa;

    public static int shared_problem_occured_try_again = 0x7f1002fb;

    public static int shared_profile = 0x7f1002fc;

    public static int shared_profile_id = 0x7f1002fd;

    public static int shared_profile_photo = 0x7f1002fe;

    public static int shared_profile_picture = 0x7f1002ff;

    public static int shared_profile_setting = 0x7f100300;

    public static int shared_proposal = 0x7f100301;

    public static int shared_proposal_accept_date_in_uni = 0x7f100302;

    public static int shared_proposal_content = 0x7f100303;

    public static int shared_proposal_defence_date = 0x7f100304;

    public static int shared_proposal_description = 0x7f100305;

    public static int shared_proposal_files = 0x7f100306;

    public static int shared_proposal_information = 0x7f100307;

    public static int shared_proposal_personal_information = 0x7f100308;

    public static int shared_proposal_summary = 0x7f100309;

    public static int shared_proposal_summary_contain_math = 0x7f10030a;

    public static int shared_proposal_thesis_region = 0x7f10030b;

    public static int shared_proposal_title_contain_math = 0x7f10030c;

    public static int shared_region_description = 0x7f10030d;

    public static int shared_region_example = 0x7f10030e;

    public static int shared_regional_article = 0x7f10030f;

    public static int shared_register = 0x7f100310;

    public static int shared_registered = 0x7f100311;

    public static int shared_rejected = 0x7f100312;

    public static int shared_remove_image = 0x7f100313;

    public static int shared_remove_image_changes = 0x7f100314;

    public static int shared_report_problem = 0x7f100315;

    public static int shared_request_research_history = 0x7f100316;

    public static int shared_requested_article = 0x7f100317;

    public static int shared_requests = 0x7f100318;

    public static int shared_requests_id = 0x7f100319;

    public static int shared_research_pishine_request = 0x7f10031a;

    public static int shared_researcher_id = 0x7f10031b;

    public static int shared_researcher_performance = 0x7f10031c;

    public static int shared_resend_code = 0x7f10031d;

    public static int shared_resource_not_found_404 = 0x7f10031e;

    public static int shared_role = 0x7f10031f;

    public static int shared_rules = 0x7f100320;

    public static int shared_sabt = 0x7f100321;

    public static int shared_sabt_image = 0x7f100322;

    public static int shared_sabt_letter_proposal = 0x7f100323;

    public static int shared_sabt_request = 0x7f100324;

    public static int shared_sabt_research = 0x7f100325;

    public static int shared_sabt_system = 0x7f100326;

    public static int shared_search = 0x7f100327;

    public static int shared_search_in_ganj = 0x7f100328;

    public static int shared_see_information = 0x7f100329;

    public static int shared_see_request_status = 0x7f10032a;

    public static int shared_see_status = 0x7f10032b;

    public static int shared_select_option = 0x7f10032c;

    public static int shared_select_value = 0x7f10032d;

    public static int shared_send_again = 0x7f10032e;

    public static int shared_send_code = 0x7f10032f;

    public static int shared_send_irandoc_ads_to_email = 0x7f100330;

    public static int shared_send_irandoc_ads_to_phone = 0x7f100331;

    public static int shared_send_other_ads_to_email = 0x7f100332;

    public static int shared_send_other_ads_to_phone = 0x7f100333;

    public static int shared_server_error_500 = 0x7f100334;

    public static int shared_server_error_502 = 0x7f100335;

    public static int shared_service_unavailable_503 = 0x7f100336;

    public static int shared_services = 0x7f100337;

    public static int shared_services2 = 0x7f100338;

    public static int shared_services3 = 0x7f100339;

    public static int shared_services4 = 0x7f10033a;

    public static int shared_services5 = 0x7f10033b;

    public static int shared_services5_id = 0x7f10033c;

    public static int shared_services6 = 0x7f10033d;

    public static int shared_services6_id = 0x7f10033e;

    public static int shared_services7 = 0x7f10033f;

    public static int shared_services8 = 0x7f100340;

    public static int shared_session = 0x7f100341;

    public static int shared_session_not_valid = 0x7f100342;

    public static int shared_sessions_list = 0x7f100343;

    public static int shared_shared_info_to_others = 0x7f100344;

    public static int shared_show_hide_password = 0x7f100345;

    public static int shared_show_info = 0x7f100346;

    public static int shared_show_proposal_in_saat = 0x7f100347;

    public static int shared_show_status = 0x7f100348;

    public static int shared_sign_in_with = 0x7f100349;

    public static int shared_similar = 0x7f10034a;

    public static int shared_something_went_wrong = 0x7f10034b;

    public static int shared_stage = 0x7f10034c;

    public static int shared_start = 0x7f10034d;

    public static int shared_statistic = 0x7f10034e;

    public static int shared_statistics = 0x7f10034f;

    public static int shared_status = 0x7f100350;

    public static int shared_student_id = 0x7f100351;

    public static int shared_supervisor = 0x7f100352;

    public static int shared_support = 0x7f100353;

    public static int shared_sure_about_exit = 0x7f100354;

    public static int shared_system = 0x7f100355;

    public static int shared_table_of_content = 0x7f100356;

    public static int shared_table_of_references = 0x7f100357;

    public static int shared_theme = 0x7f100358;

    public static int shared_theme_id = 0x7f100359;

    public static int shared_thesis = 0x7f10035a;

    public static int shared_thesis_content = 0x7f10035b;

    public static int shared_thesis_defence_date = 0x7f10035c;

    public static int shared_thesis_files = 0x7f10035d;

    public static int shared_thesis_information = 0x7f10035e;

    public static int shared_thesis_summary_contain_math = 0x7f10035f;

    public static int shared_thesis_title_contain_math = 0x7f100360;

    public static int shared_ticket = 0x7f100361;

    public static int shared_too_many_requests_429 = 0x7f100362;

    public static int shared_try_again = 0x7f100363;

    public static int shared_uni_agree_at = 0x7f100364;

    public static int shared_unknown = 0x7f100365;

    public static int shared_unvalid_input = 0x7f100366;

    public static int shared_unvalid_password = 0x7f100367;

    public static int shared_upload_pdf_successful = 0x7f100368;

    public static int shared_upload_research_files = 0x7f100369;

    public static int shared_upload_word_successful = 0x7f10036a;

    public static int shared_use_english_letters = 0x7f10036b;

    public static int shared_user_exist = 0x7f10036c;

    public static int shared_user_sessions = 0x7f10036d;

    public static int shared_variety_indicator = 0x7f10036e;

    public static int shared_verify_email_message = 0x7f10036f;

    public static int shared_visibility_indicator = 0x7f100370;

    public static int shared_visual_impaired = 0x7f100371;

    public static int shared_waiting_for_approve = 0x7f100372;

    public static int shared_web_login_problem = 0x7f100373;

    public static int shared_word_files = 0x7f100374;

    public static int shared_write_native_title = 0x7f100375;

    public static int shared_write_to_search = 0x7f100376;

    public static int shared_wrong_code = 0x7f100377;

    public static int shared_wrong_code_length = 0x7f100378;

    public static int shared_wrong_email_pattern = 0x7f100379;

    public static int shared_wrong_info_400 = 0x7f10037a;

    public static int shared_wrong_national_code_length = 0x7f10037b;

    public static int shared_wrong_passport_number_length = 0x7f10037c;

    public static int shared_wrong_password = 0x7f10037d;

    public static int shared_wrong_password_length = 0x7f10037e;

    public static int shared_wrong_phone_length = 0x7f10037f;

    public static int shared_wrong_phone_number = 0x7f100380;

    public static int shared_year = 0x7f100381;

    public static int shared_go_to_dashboard = 0x7f1003eb;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Irandoc = 0x7f110236;

    private style() {
    }
  }
}
