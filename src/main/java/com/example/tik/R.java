package com.example.tik;

public final class R {

  private R() {}

  public static final class string {
    public static int tik = 2131755933;
    public static int tik_account_is_not_usable = 2131755934;
    public static int tik_advertizment_agreement = 2131755935;
    public static int tik_attention = 2131755936;
    public static int tik_avoid_fraud_describtion = 2131755937;
    public static int tik_avoid_fraud_title = 2131755938;
    public static int tik_certification_issuance = 2131755939;
    public static int tik_certification_status = 2131755940;
    public static int tik_certification_warning = 2131755941;
    public static int tik_check_again = 2131755942;
    public static int tik_confirm = 2131755943;
    public static int tik_confirm_email = 2131755944;
    public static int tik_direct_payment = 2131755946;
    public static int tik_dismiss = 2131755947;
    public static int tik_doesnt_want_certification = 2131755948;
    public static int tik_download_certification = 2131755949;
    public static int tik_email_taken = 2131755950;
    public static int tik_enter = 2131755951;
    public static int tik_error_message = 2131755952;
    public static int tik_exclude_email = 2131755953;
    public static int tik_file_id = 2131755954;
    public static int tik_identifier = 2131755955;
    public static int tik_in_progress = 2131755956;
    public static int tik_info_completion = 2131755957;
    public static int tik_institution_dependancy = 2131755958;
    public static int tik_institution_name = 2131755959;
    public static int tik_is_not_ready = 2131755960;
    public static int tik_is_paid = 2131755961;
    public static int tik_is_ready = 2131755962;
    public static int tik_needs_payment = 2131755963;
    public static int tik_new_request = 2131755964;
    public static int tik_password = 2131755965;
    public static int tik_password_warning = 2131755966;
    public static int tik_past_requests = 2131755967;
    public static int tik_payment = 2131755968;
    public static int tik_payment_dialog_text = 2131755969;
    public static int tik_payment_type = 2131755970;
    public static int tik_pdf_reader_error = 2131755971;
    public static int tik_process_status = 2131755972;
    public static int tik_refree_email = 2131755973;
    public static int tik_refree_email_error = 2131755974;
    public static int tik_refrence_email = 2131755975;
    public static int tik_report_status = 2131755976;
    public static int tik_request_info = 2131755977;
    public static int tik_request_type = 2131755978;
    public static int tik_request_type_warning = 2131755979;
    public static int tik_result_status = 2131755980;
    public static int tik_rule_agreement = 2131755981;
    public static int tik_save_info = 2131755982;
    public static int tik_save_request = 2131755983;
    public static int tik_similarity_percentage = 2131755984;
    public static int tik_sms_agreement = 2131755985;
    public static int tik_status = 2131755986;
    public static int tik_text_for_identification = 2131755987;
    public static int tik_text_warning = 2131755988;
    public static int tik_title = 2131755989;
    public static int tik_title_of_text = 2131755990;
    public static int tik_title_warning = 2131755991;
    public static int tik_to_continue = 2131755992;
    public static int tik_university_name_warning = 2131755993;
    public static int tik_upload_epoch = 2131755994;
    public static int tik_upload_file = 2131755995;
    public static int tik_user_email = 2131755996;
    public static int tik_verify_email_message = 2131755997;
    public static int tik_view_report = 2131755998;
    public static int tik_want_certification = 2131755999;

    private string() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623940;
    public static int ic_launcher_round = 2131623941;

    private mipmap() {}
  }

  public static final class drawable {
    public static int data_analyzing_flatline = 2131165343;
    public static int ic_data_analyzing = 2131165376;
    public static int ic_launcher_background = 2131165393;

    private drawable() {}
  }
}
