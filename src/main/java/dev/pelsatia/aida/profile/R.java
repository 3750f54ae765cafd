package dev.pelsatia.aida.profile;

public final class R {
  private R() {}

  public static final class color {
    public static int black = 0x7f050021;

    public static int white = 0x7f050327;

    private color() {}
  }

  public static final class string {
    public static int app_name = 0x7f10002a;

    public static int count = 0x7f100059;

    public static int indicator = 0x7f100106;

    public static int picture_change_message = 0x7f1001d3;

    public static int profile_change_password = 0x7f1001de;

    public static int profile_change_profile_picture = 0x7f1001df;

    public static int profile_choose_picture = 0x7f1001e0;

    public static int profile_cooperation = 0x7f1001e1;

    public static int profile_courses = 0x7f1001e2;

    public static int profile_diversity = 0x7f1001e3;

    public static int profile_influence = 0x7f1001e4;

    public static int profile_login_count = 0x7f1001e5;

    public static int profile_pishine_requests = 0x7f1001e6;

    public static int profile_profile_photo = 0x7f1001e7;

    public static int profile_profile_setting = 0x7f1001e8;

    public static int profile_remove_image = 0x7f1001e9;

    public static int profile_remove_image_changes = 0x7f1001ea;

    public static int profile_researcher_performance = 0x7f1001eb;

    public static int profile_sabt_requests = 0x7f1001ec;

    public static int profile_session_not_valid = 0x7f1001ed;

    public static int profile_sessions_list = 0x7f1001ee;

    public static int profile_sure_about_exit = 0x7f1001ef;

    public static int profile_tik_requests = 0x7f1001f0;

    public static int profile_visibility = 0x7f1001f1;

    public static int profile_visual_impaired = 0x7f1001f2;

    public static int profile_works = 0x7f1001f3;

    public static int sabt_profile_picture = 0x7f100212;

    private string() {}
  }

  public static final class style {
    public static int Theme_Irandoc = 0x7f110236;

    private style() {}
  }
}
