package dev.pelsatia.aida.guest;

/**
 * Wrapper class for accessing all module guest resources.
 */
public final class R {

    private R() {}

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034919;

        private color() {}
    }

    public static final class string {
        public static int all_identifier = 2131755042;
        public static int email_error = 2131755206;
        public static int en_first_name_invalid = 2131755208;
        public static int en_last_name_invalid = 2131755209;
        public static int fa_first_name_invalid = 2131755217;
        public static int fa_last_name_invalid = 2131755218;
        public static int father_name_invalid = 2131755223;
        public static int ganj_description = 2131755232;
        public static int guest_code_time = 2131755236;
        public static int guest_confirm_password = 2131755237;
        public static int guest_confirm_phone_number = 2131755238;
        public static int guest_create_new_password = 2131755239;
        public static int guest_do_not_have_an_account = 2131755240;
        public static int guest_do_not_show_onboarding_again = 2131755241;
        public static int guest_edit_phone = 2131755242;
        public static int guest_enter_by_dolat = 2131755243;
        public static int guest_enter_by_web = 2131755244;
        public static int guest_enter_code = 2131755245;
        public static int guest_father_name = 2131755246;
        public static int guest_forgot_password = 2131755247;
        public static int guest_have_an_account = 2131755248;
        public static int guest_login_here = 2131755249;
        public static int guest_login_to_account = 2131755250;
        public static int guest_on_boarding_content = 2131755251;
        public static int guest_pishine_description = 2131755252;
        public static int guest_resend_code = 2131755253;
        public static int guest_send_again = 2131755254;
        public static int guest_send_irandoc_ads_to_email = 2131755255;
        public static int guest_send_irandoc_ads_to_phone = 2131755256;
        public static int guest_send_other_ads_to_email = 2131755257;
        public static int guest_send_other_ads_to_phone = 2131755258;
        public static int guest_shared_info_to_others = 2131755259;
        public static int guest_show_hide_password = 2131755260;
        public static int guest_web_login_problem = 2131755261;
        public static int iran_national_code_error = 2131755271;
        public static int login_code_has_been_sent = 2131755277;
        public static int passport_number_error = 2131755458;
        public static int password_at_least_characters = 2131755459;
        public static int password_latin_digits = 2131755460;
        public static int password_latin_lower_case = 2131755461;
        public static int password_latin_upper_case = 2131755462;
        public static int password_not_matched_criteria = 2131755463;
        public static int password_special_characters = 2131755464;
        public static int passwords_do_not_match = 2131755466;
        public static int passwords_match = 2131755467;
        public static int phone_number_error = 2131755474;
        public static int registration_code_has_been_sent = 2131755511;
        public static int sabt_description = 2131755526;
        public static int tik_description = 2131755945;

        private string() {}
    }

    public static final class style {
        public static int Theme_Irandoc = 2131821110;

        private style() {}
    }
}
