package dev.pelsatia.aida.app.ganj;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black=0x7f050021;
    public static int blue=0x7f050022;
    public static int graph_arshad=0x7f05006a;
    public static int graph_bar_dark_blue=0x7f05006b;
    public static int graph_bar_light_blue=0x7f05006c;
    public static int graph_doctora_herfei=0x7f05006d;
    public static int graph_parsa_dakhel_keshvar=0x7f05006e;
    public static int graph_payaname_doctora=0x7f05006f;
    public static int graph_phd=0x7f050070;
    public static int graph_pishnahade=0x7f050071;
    public static int graph_sayer=0x7f050072;
    public static int light_blue=0x7f050076;
    public static int light_orange=0x7f050077;
    public static int link_blue=0x7f050078;
    public static int orange=0x7f050309;
    public static int white=0x7f050327;
    public static int wireframe_gray=0x7f050328;

    private color() {
    }
  }

  public static final class dimen {
    public static int article_bottom_row_padding=0x7f060052;
    public static int article_bottom_row_text_padding=0x7f060053;
    public static int article_bottom_row_width=0x7f060054;
    public static int article_img_size=0x7f060056;
    public static int article_info_text=0x7f060057;
    public static int article_name_text=0x7f060058;
    public static int article_title_text=0x7f06005a;
    public static int article_top_padding=0x7f06005b;
    public static int dialog_item_text=0x7f060099;
    public static int dialog_title_text=0x7f06009a;
    public static int filter_column_height=0x7f0600a2;
    public static int filter_header_bottom_padding=0x7f0600a3;
    public static int filter_screen_bottom_padding=0x7f0600a4;
    public static int filter_screen_icon_size=0x7f0600a5;
    public static int filter_screen_padding=0x7f0600a6;
    public static int header_title_text=0x7f0600a8;
    public static int icon_size=0x7f0600b0;
    public static int padding=0x7f060332;
    public static int search_option_padding=0x7f060336;
    public static int table_row_height=0x7f06033f;
    public static int table_title_row_height=0x7f060340;
    public static int top_table=0x7f06034c;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int advanced_search_icon=0x7f070079;
    public static int arrow_back=0x7f07007a;
    public static int arrow_down_icon=0x7f07007b;
    public static int arrow_up_icon=0x7f07007c;
    public static int category_search_icon=0x7f070087;
    public static int chart_icon=0x7f070088;
    public static int closed_icon=0x7f070089;
    public static int down_icon=0x7f0700a5;
    public static int download_icon=0x7f0700a6;
    public static int file_icon=0x7f0700a7;
    public static int ic_launcher_background=0x7f0700d1;
    public static int ic_launcher_foreground=0x7f0700d2;
    public static int ic_sort_background=0x7f0700e8;
    public static int ic_sort_foreground=0x7f0700e9;
    public static int ic_telegram_background=0x7f0700eb;
    public static int menu_icon=0x7f07010b;
    public static int report_icon=0x7f070142;
    public static int share_icon=0x7f070149;
    public static int sort_icon=0x7f07014b;
    public static int tune_icon=0x7f07014f;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0e0004;
    public static int ic_launcher_round=0x7f0e0005;
    public static int ic_linkedin=0x7f0e0006;
    public static int ic_sort=0x7f0e0007;
    public static int ic_sort_round=0x7f0e0008;
    public static int ic_telegram=0x7f0e0009;
    public static int ic_telegram_round=0x7f0e000a;

    private mipmap() {
    }
  }

  public static final class string {
    public static int abstract_=0x7f10001b;
    public static int advanced_search=0x7f10001f;
    public static int all=0x7f100020;
    public static int all_fields=0x7f100021;
    public static int and=0x7f100024;
    public static int and_not=0x7f100025;
    public static int app_name=0x7f10002a;
    public static int bastan=0x7f10002c;
    public static int bron_dad=0x7f100033;
    public static int chand_barg_nokhst=0x7f10003b;
    public static int chart=0x7f10003f;
    public static int chekide=0x7f100040;
    public static int choose_count=0x7f100041;
    public static int close=0x7f100043;
    public static int contributer=0x7f100058;
    public static int count_in_field=0x7f10005a;
    public static int count_in_grade=0x7f10005b;
    public static int count_in_organization=0x7f10005c;
    public static int count_in_publishment_type=0x7f10005d;
    public static int count_in_researcher=0x7f10005e;
    public static int count_in_subject=0x7f10005f;
    public static int count_in_tag=0x7f100060;
    public static int count_in_year=0x7f100061;
    public static int daneshkade=0x7f100062;
    public static int delete_all=0x7f100097;
    public static int document_grade=0x7f100099;
    public static int doesnt_exist=0x7f10009a;
    public static int download_full_text_count=0x7f10009b;
    public static int download_sample_count=0x7f10009c;
    public static int drsw_chist=0x7f100401;
    public static int emal_filter=0x7f1000c7;
    public static int english_res=0x7f1000ca;
    public static int error_report=0x7f1000ce;
    public static int error_screen_title=0x7f1000cf;
    public static int farsi_res=0x7f1000d6;
    public static int fehrest_manabe_digar_zaban_ha=0x7f1000d8;
    public static int fehrest_neveshte_ha=0x7f1000d9;
    public static int field=0x7f1000da;
    public static int file_status=0x7f1000db;
    public static int filter=0x7f1000dc;
    public static int filter_ha=0x7f1000dd;
    public static int first_screen_title=0x7f1000de;
    public static int full_text=0x7f1000df;
    public static int ganjine_ha=0x7f1000e1;
    public static int ghadimi_tarin=0x7f1000e2;
    public static int gozaresh_eshkal=0x7f1000e3;
    public static int gozaresh_eshkal_note=0x7f100402;
    public static int ham_resani=0x7f1000fe;
    public static int hame=0x7f1000ff;
    public static int hamresani_shabake=0x7f100100;
    public static int hazf_filter_ha=0x7f100101;
    public static int jadid_tarin=0x7f100109;
    public static int kelid_vazhe_ha=0x7f10010a;
    public static int mahboob_tarin=0x7f100157;
    public static int moratab_sazi_bar_asas=0x7f100175;
    public static int mortabet_tarin=0x7f100176;
    public static int moshahede=0x7f100177;
    public static int nemoodar=0x7f1001b8;
    public static int note_list=0x7f1001ba;
    public static int onvan=0x7f1001bb;
    public static int or=0x7f1001bc;
    public static int ostad_rahnama=0x7f1001bd;
    public static int padid_avar=0x7f1001c0;
    public static int parsa_dakhel_keshvar=0x7f1001c1;
    public static int report_explaination=0x7f1001f8;
    public static int report_hint=0x7f1001f9;
    public static int report_screen_explaination=0x7f1001fa;
    public static int result_not_found=0x7f1001fb;
    public static int sabt=0x7f1001fc;
    public static int sample=0x7f100223;
    public static int search=0x7f100403;
    public static int search_in=0x7f100224;
    public static int search_word_min_three=0x7f100404;
    public static int searchbar_hint=0x7f100226;
    public static int see_more=0x7f10022a;
    public static int shmar_payaname_arshad=0x7f100382;
    public static int shomar_dar_madrak=0x7f100383;
    public static int shomar_dar_maghate_tahsili=0x7f100384;
    public static int shomar_dar_mozoo=0x7f100385;
    public static int shomar_dar_sal=0x7f100386;
    public static int shomar_pishnahad_payaname_arshad=0x7f100387;
    public static int shomar_pishnahad_resale_doctora=0x7f100388;
    public static int shomar_resale_doctora=0x7f100389;
    public static int stats=0x7f100390;
    public static int stats_explaination=0x7f100391;
    public static int tags=0x7f100397;
    public static int tamam_matn=0x7f100398;
    public static int time_frame=0x7f1003e0;
    public static int title=0x7f1003e1;
    public static int to=0x7f1003e3;
    public static int university=0x7f1003e6;
    public static int view_count=0x7f1003e8;
    public static int year_from=0x7f1003ea;

    private string() {
    }
  }

  public static final class style {
    public static int Base_Theme_GanjPersonal=0x7f110059;

    public static int Theme_GanjPersonal=0x7f110235;

    private style() {
    }
  }
}
