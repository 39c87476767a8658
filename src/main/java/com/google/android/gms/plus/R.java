package com.google.android.gms.plus;

public final class R {

    public static final class attr {
        public static final int buttonSize = 2130772069;
        public static final int circleCrop = 2130772062;
        public static final int colorScheme = 2130772070;
        public static final int imageAspectRatio = 2130772061;
        public static final int imageAspectRatioAdjust = 2130772060;
        public static final int scopeUris = 2130772071;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 2131427340;
        public static final int common_google_signin_btn_text_dark_default = 2131427331;
        public static final int common_google_signin_btn_text_dark_disabled = 2131427332;
        public static final int common_google_signin_btn_text_dark_focused = 2131427333;
        public static final int common_google_signin_btn_text_dark_pressed = 2131427334;
        public static final int common_google_signin_btn_text_light = 2131427341;
        public static final int common_google_signin_btn_text_light_default = 2131427335;
        public static final int common_google_signin_btn_text_light_disabled = 2131427336;
        public static final int common_google_signin_btn_text_light_focused = 2131427337;
        public static final int common_google_signin_btn_text_light_pressed = 2131427338;
    }

    public static final class dimen {
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 2130837591;
        public static final int common_google_signin_btn_icon_dark = 2130837592;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837593;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837594;
        public static final int common_google_signin_btn_icon_light = 2130837597;
        public static final int common_google_signin_btn_icon_light_focused = 2130837598;
        public static final int common_google_signin_btn_icon_light_normal = 2130837599;
        public static final int common_google_signin_btn_text_dark = 2130837601;
        public static final int common_google_signin_btn_text_dark_focused = 2130837602;
        public static final int common_google_signin_btn_text_dark_normal = 2130837603;
        public static final int common_google_signin_btn_text_light = 2130837606;
        public static final int common_google_signin_btn_text_light_focused = 2130837607;
        public static final int common_google_signin_btn_text_light_normal = 2130837608;
        public static final int ic_plusone_medium_off_client = 2130837613;
        public static final int ic_plusone_small_off_client = 2130837614;
        public static final int ic_plusone_standard_off_client = 2130837615;
        public static final int ic_plusone_tall_off_client = 2130837616;
    }

    public static final class id {
        public static final int adjust_height = 2131492883;
        public static final int adjust_width = 2131492884;
        public static final int auto = 2131492893;
        public static final int dark = 2131492894;
        public static final int icon_only = 2131492890;
        public static final int light = 2131492895;
        public static final int none = 2131492882;
        public static final int normal = 2131492871;
        public static final int standard = 2131492891;
        public static final int wide = 2131492892;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131361793;
    }

    public static final class layout {
    }

    public static final class raw {
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 2131099661;
        public static final int common_google_play_services_enable_text = 2131099662;
        public static final int common_google_play_services_enable_title = 2131099663;
        public static final int common_google_play_services_install_button = 2131099664;
        public static final int common_google_play_services_install_title = 2131099666;
        public static final int common_google_play_services_notification_ticker = 2131099667;
        public static final int common_google_play_services_unknown_issue = 2131099668;
        public static final int common_google_play_services_unsupported_text = 2131099669;
        public static final int common_google_play_services_update_button = 2131099670;
        public static final int common_google_play_services_update_text = 2131099671;
        public static final int common_google_play_services_update_title = 2131099672;
        public static final int common_google_play_services_updating_text = 2131099673;
        public static final int common_google_play_services_wear_update_text = 2131099674;
        public static final int common_open_on_phone = 2131099675;
        public static final int common_signin_button_text = 2131099676;
        public static final int common_signin_button_text_long = 2131099677;
    }

    public static final class style {
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {2130772060, 2130772061, 2130772062};
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] SignInButton = {2130772069, 2130772070, 2130772071};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
