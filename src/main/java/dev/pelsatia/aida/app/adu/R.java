package dev.pelsatia.aida.app.adu;

public final class R {

  private R() {}

  public static final class drawable {
    public static int filter_icon = 0x7f0700a8;
    public static int first_screen_pic = 0x7f0700a9;
    public static int ic_certificate_background = 0x7f0700bb;
    public static int ic_launcher_background = 0x7f0700d1;
    public static int irandic_tutorial_ic = 0x7f0700f1;
    public static int my_tutorial_ic = 0x7f070132;
    public static int search_ic = 0x7f070148;
    public static int short_tutorial_ic = 0x7f07014a;

    private drawable() {}
  }

  public static final class font {
    public static int inter_regular = 0x7f080000;

    private font() {}
  }

  public static final class mipmap {
    public static int ic_certificate_foreground = 0x7f0e0000;
    public static int ic_first_screen_certificate = 0x7f0e0001;
    public static int ic_human_computer_intraction = 0x7f0e0002;
    public static int ic_inscribe = 0x7f0e0003;

    private mipmap() {}
  }

  public static final class string {
    public static int edu_certificate = 0x7f10009e;
    public static int edu_certification_number = 0x7f10009f;
    public static int edu_choose_payment_type = 0x7f1000a0;
    public static int edu_confirm = 0x7f1000a1;
    public static int edu_cost = 0x7f1000a2;
    public static int edu_course_cost = 0x7f1000a3;
    public static int edu_course_cost2 = 0x7f1000a4;
    public static int edu_course_detail_button = 0x7f100405;
    public static int edu_course_description = 0x7f1000a5;
    public static int edu_course_subject = 0x7f1000a6;
    public static int edu_e_courses_guide = 0x7f1000a7;
    public static int edu_education = 0x7f1000a8;
    public static int edu_enter_registration_license = 0x7f1000a9;
    public static int edu_irandoc_tutorials = 0x7f1000aa;
    public static int edu_location = 0x7f1000ab;
    public static int edu_long_term_tutorials = 0x7f1000ac;
    public static int edu_my_courses = 0x7f1000ad;
    public static int edu_no_course_available = 0x7f1000ae;
    public static int edu_payment = 0x7f1000af;
    public static int edu_payment_date = 0x7f1000b0;
    public static int edu_payment_type = 0x7f1000b1;
    public static int edu_payment_type_online = 0x7f1000b2;
    public static int edu_payment_type_other = 0x7f1000b3;
    public static int edu_payment_type_permission = 0x7f1000b4;
    public static int edu_please_enter_registrationLicenseNumber = 0x7f1000b5;
    public static int edu_recomended_tutorials = 0x7f1000b6;
    public static int edu_register = 0x7f1000b7;
    public static int edu_register_failed = 0x7f1000b8;
    public static int edu_register_succeed = 0x7f1000b9;
    public static int edu_registered_before = 0x7f100406;
    public static int edu_registration_date = 0x7f1000ba;
    public static int edu_score = 0x7f1000bb;
    public static int edu_search_for_tutorial = 0x7f1000bc;
    public static int edu_sessions = 0x7f1000bd;
    public static int edu_sessions_time = 0x7f1000be;
    public static int edu_short_tutorials = 0x7f1000bf;
    public static int edu_start_date = 0x7f1000c0;
    public static int edu_teacher = 0x7f1000c1;
    public static int edu_visit = 0x7f1000c2;
    public static int edu_withdraw = 0x7f1000c3;
    public static int edu_withdraw_failed = 0x7f1000c4;
    public static int edu_withdraw_succeed = 0x7f1000c5;

    private string() {}
  }
}
