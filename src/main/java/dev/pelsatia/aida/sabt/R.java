package dev.pelsatia.aida.sabt;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black = 2131034145;

    public static int white = 2131034919;

    private color() {
    }
  }

  public static final class string {
    public static int abstract_error = 2131755036;

    public static int app_name = 2131755050;

    public static int defence_data_error = 2131755158;

    public static int latin_references_error = 2131755275;

    public static int latin_title_error = 2131755276;

    public static int master_error_email_required = 2131755352;

    public static int master_error_english_first_name_length = 2131755353;

    public static int master_error_english_last_name_length = 2131755354;

    public static int master_error_first_name_length = 2131755355;

    public static int master_error_invalid_phone = 2131755356;

    public static int master_error_last_name_length = 2131755357;

    public static int master_error_national_code_length = 2131755358;

    public static int native_title_error = 2131755446;

    public static int other_uploaded_successfully = 2131755455;

    public static int pdf_uploaded_successfully = 2131755473;

    public static int references_error = 2131755510;

    public static int sabt_add_coworker = 2131755517;

    public static int sabt_add_or_edit_master = 2131755518;

    public static int sabt_add_or_edit_master_or_student = 2131755519;

    public static int sabt_advisor = 2131755520;

    public static int sabt_aknowledged = 2131755521;

    public static int sabt_back_up_by_organization = 2131755522;

    public static int sabt_back_up_kind = 2131755523;

    public static int sabt_confirm_entered_info = 2131755524;

    public static int sabt_ctiy = 2131755525;

    public static int sabt_enter_english_title = 2131755527;

    public static int sabt_enter_persian_title = 2131755528;

    public static int sabt_foreign_letter_description = 2131755529;

    public static int sabt_irandoc_register_thesis_message = 2131755530;

    public static int sabt_is_thesis_regional = 2131755531;

    public static int sabt_is_used_in_organization = 2131755532;

    public static int sabt_keyword_number_error = 2131755533;

    public static int sabt_latin_thesis_register_message = 2131755534;

    public static int sabt_letter_description = 2131755535;

    public static int sabt_main_mentor = 2131755536;

    public static int sabt_orhanization_back_up_way = 2131755537;

    public static int sabt_proposal_description = 2131755539;

    public static int sabt_proposal_register_message = 2131755540;

    public static int sabt_proposal_summary = 2131755541;

    public static int sabt_proposal_summary_contain_math = 2131755542;

    public static int sabt_proposal_title_contain_math = 2131755543;

    public static int sabt_province = 2131755544;

    public static int sabt_region_description = 2131755545;

    public static int sabt_region_example = 2131755546;

    public static int sabt_requested_article = 2131755547;

    public static int sabt_sabt_image = 2131755548;

    public static int sabt_sabt_letter_proposal = 2131755549;

    public static int sabt_show_contact_info_in_ganj = 2131755550;

    public static int sabt_thesis_register_message = 2131755551;

    public static int sabt_thesis_summary_contain_math = 2131755552;

    public static int sabt_thesis_title_contain_math = 2131755553;

    public static int sabt_unnecessary_feild_message = 2131755554;

    public static int student_number_error = 2131755923;

    public static int table_of_content_error = 2131755926;

    public static int thesis_latin_summary_error = 2131755930;

    public static int thesis_native_summary_error = 2131755931;

    public static int thesis_summary_error = 2131755932;

    public static int title_error = 2131756002;

    public static int word_uploaded_successfully = 2131756009;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Irandoc = 2131821110;

    private style() {
    }
  }
}
