package dev.pelsatia.aida.app.dashboard;

public final class R {

  private R() {}

  public static final class string {
    public static int dashboard_accept_date = 0x7f100063;
    public static int dashboard_article_kind = 0x7f100064;
    public static int dashboard_article_language = 0x7f100065;
    public static int dashboard_back_up_kind = 0x7f100066;
    public static int dashboard_bill_id = 0x7f100067;
    public static int dashboard_city = 0x7f100068;
    public static int dashboard_current_requests = 0x7f100069;
    public static int dashboard_date = 0x7f10006a;
    public static int dashboard_defence_date = 0x7f10006b;
    public static int dashboard_download_certificate = 0x7f10006c;
    public static int dashboard_edit = 0x7f10006d;
    public static int dashboard_english_summary = 0x7f10006e;
    public static int dashboard_english_table_of_references = 0x7f10006f;
    public static int dashboard_expert_descreption = 0x7f100070;
    public static int dashboard_is_used = 0x7f100071;
    public static int dashboard_kind = 0x7f100072;
    public static int dashboard_lack_of_docs = 0x7f100073;
    public static int dashboard_latin_field = 0x7f100074;
    public static int dashboard_latin_minor = 0x7f100075;
    public static int dashboard_latin_title = 0x7f100076;
    public static int dashboard_less_detail = 0x7f100077;
    public static int dashboard_masters_coworkers_information = 0x7f100078;
    public static int dashboard_masters_information = 0x7f100079;
    public static int dashboard_more_detail = 0x7f10007a;
    public static int dashboard_native_summary = 0x7f10007b;
    public static int dashboard_native_title = 0x7f10007c;
    public static int dashboard_news = 0x7f10007d;
    public static int dashboard_non_persian_table_of_references = 0x7f10007e;
    public static int dashboard_notification_describtion = 0x7f10007f;
    public static int dashboard_notification_title = 0x7f100080;
    public static int dashboard_organization_name = 0x7f100081;
    public static int dashboard_persian_summary = 0x7f100082;
    public static int dashboard_persian_table_of_references = 0x7f100083;
    public static int dashboard_persian_title = 0x7f100084;
    public static int dashboard_predict_defence_date = 0x7f100085;
    public static int dashboard_previous_requests = 0x7f100086;
    public static int dashboard_proposal_content = 0x7f100087;
    public static int dashboard_proposal_personal_information = 0x7f100088;
    public static int dashboard_proposal_thesis_region = 0x7f100089;
    public static int dashboard_province = 0x7f10008a;
    public static int dashboard_registered = 0x7f10008b;
    public static int dashboard_requests = 0x7f10008c;
    public static int dashboard_see_request_status = 0x7f10008d;
    public static int dashboard_session = 0x7f10008e;
    public static int dashboard_show_info = 0x7f10008f;
    public static int dashboard_show_status = 0x7f100090;
    public static int dashboard_thesis_content = 0x7f100091;
    public static int dashboard_thesis_defence_date = 0x7f100092;
    public static int dashboard_thesis_information = 0x7f100093;
    public static int core_more = 0x7f1003ec;

    private string() {}
  }
}
