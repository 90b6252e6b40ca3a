package com.example.helloandroid;

public final class R {

    private R() {
    }

    public static final class style {

        private style() {
        }

        public static int Theme_HelloAndroid = 0x7f1302d3;
        public static int Botani_Dialog = 0x7f130126;
        public static int Botani_Dialog_Body = 0x7f130127;
        public static int Botani_Dialog_PositiveButton = 0x7f130128;
        public static int Botani_Dialog_SecondaryButton = 0x7f130129;
        public static int Botani_Dialog_Title = 0x7f13012a;
        public static int Botani_PopupMenu = 0x7f13012b;
        public static int ThemeOverlay_Botani_Dialog = 0x7f13032d;
        public static int ThemeOverlay_Botani_Popup = 0x7f13032e;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int ic_profile_placeholder = 0x7f07015f;
        public static int ic_card = 0x7f070138;
        public static int ic_card_scan = 0x7f070139;
        public static int ic_pos = 0x7f07015e;
        public static int ic_tap_to_pay = 0x7f070582;
        public static int ic_settings = 0x7f070580;
        public static int ic_wallet = 0x7f070587;
        public static int ic_wallet_qr = 0x7f070588;
        public static int botani_launcher_icon = 0x7f0700fc;
        public static int botani_launcher_foreground = 0x7f0700fb;
        public static int botani_plants_background = 0x7f0700fd;
        public static int botani_plants_logo = 0x7f0700fe;
        public static int botani_popup_background = 0x7f0700ff;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static int ic_launcher = 0x7f0f0000;
    }

    public static final class color {

        private color() {
        }

        public static int botani_icon_background = 0x7f050021;
        public static int botani_mint = 0x7f050022;
        public static int botani_on_mint = 0x7f050023;
        public static int botani_text = 0x7f050026;
        public static int botani_text_secondary = 0x7f050027;
        public static int botani_panel = 0x7f050025;
        public static int botani_outline = 0x7f050024;
    }

    public static final class string {

        private string() {
        }

        public static int app_name = 0x7f12001e;

        public static int app_build_number = 0x7f12001d;
        public static int app_build_date = 0x7f12001c;
    }
}
