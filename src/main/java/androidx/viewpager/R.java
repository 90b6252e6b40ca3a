package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130903088;
        public static int font = 2130903643;
        public static int fontProviderAuthority = 2130903645;
        public static int fontProviderCerts = 2130903646;
        public static int fontProviderFetchStrategy = 2130903648;
        public static int fontProviderFetchTimeout = 2130903649;
        public static int fontProviderPackage = 2130903650;
        public static int fontProviderQuery = 2130903651;
        public static int fontStyle = 2130903653;
        public static int fontVariationSettings = 2130903654;
        public static int fontWeight = 2130903655;
        public static int ttcIndex = 2130904540;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131035059;
        public static int notification_icon_bg_color = 2131035060;
        public static int ripple_material_light = 2131035077;
        public static int secondary_text_default_material_light = 2131035211;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099747;
        public static int compat_button_inset_vertical_material = 2131099748;
        public static int compat_button_padding_horizontal_material = 2131099749;
        public static int compat_button_padding_vertical_material = 2131099750;
        public static int compat_control_corner_material = 2131099751;
        public static int compat_notification_large_icon_max_height = 2131099752;
        public static int compat_notification_large_icon_max_width = 2131099753;
        public static int notification_action_icon_size = 2131100706;
        public static int notification_action_text_size = 2131100707;
        public static int notification_big_circle_margin = 2131100708;
        public static int notification_content_margin_start = 2131100709;
        public static int notification_large_icon_height = 2131100710;
        public static int notification_large_icon_width = 2131100711;
        public static int notification_main_column_padding_top = 2131100712;
        public static int notification_media_narrow_margin = 2131100713;
        public static int notification_right_icon_size = 2131100714;
        public static int notification_right_side_padding_top = 2131100715;
        public static int notification_small_icon_background_padding = 2131100716;
        public static int notification_small_icon_size_as_large = 2131100717;
        public static int notification_subtext_size = 2131100718;
        public static int notification_top_pad = 2131100719;
        public static int notification_top_pad_large_text = 2131100720;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131166664;
        public static int notification_bg = 2131166665;
        public static int notification_bg_low = 2131166666;
        public static int notification_bg_low_normal = 2131166667;
        public static int notification_bg_low_pressed = 2131166668;
        public static int notification_bg_normal = 2131166669;
        public static int notification_bg_normal_pressed = 2131166670;
        public static int notification_icon_background = 2131166671;
        public static int notification_template_icon_bg = 2131166673;
        public static int notification_template_icon_low_bg = 2131166674;
        public static int notification_tile_bg = 2131166675;
        public static int notify_panel_notification_icon_bg = 2131166676;

        private drawable() {}
    }

    public static final class id {
        public static int action_container = 2131296321;
        public static int action_divider = 2131296323;
        public static int action_image = 2131296324;
        public static int action_text = 2131296331;
        public static int actions = 2131296332;
        public static int async = 2131296365;
        public static int blocking = 2131296393;
        public static int chronometer = 2131296457;
        public static int forever = 2131296612;
        public static int icon = 2131296657;
        public static int icon_group = 2131296658;
        public static int info = 2131296676;
        public static int italic = 2131296688;
        public static int line1 = 2131296736;
        public static int line3 = 2131296737;
        public static int normal = 2131296832;
        public static int notification_background = 2131296834;
        public static int notification_main_column = 2131296835;
        public static int notification_main_column_container = 2131296836;
        public static int right_icon = 2131296918;
        public static int right_side = 2131296919;
        public static int tag_transition_group = 2131297064;
        public static int tag_unhandled_key_event_manager = 2131297065;
        public static int tag_unhandled_key_listeners = 2131297066;
        public static int text = 2131297078;
        public static int text2 = 2131297079;
        public static int time = 2131297102;
        public static int title = 2131297103;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131361865;

        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 2131492978;
        public static int notification_action_tombstone = 2131492979;
        public static int notification_template_custom_big = 2131492980;
        public static int notification_template_icon_group = 2131492981;
        public static int notification_template_part_chronometer = 2131492982;
        public static int notification_template_part_time = 2131492983;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131886394;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131952209;
        public static int TextAppearance_Compat_Notification_Info = 2131952210;
        public static int TextAppearance_Compat_Notification_Line2 = 2131952211;
        public static int TextAppearance_Compat_Notification_Time = 2131952212;
        public static int TextAppearance_Compat_Notification_Title = 2131952213;
        public static int Widget_Compat_NotificationActionContainer = 2131952621;
        public static int Widget_Compat_NotificationActionText = 2131952622;

        private style() {}
    }

    public static final class styleable {
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130903088, 2130903781};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = new int[]{2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903643, 2130903653, 2130903654, 2130903655, 2130904540};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_type = 2;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int[] GradientColorItem = new int[]{16843173, 16844052};
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;

        private styleable() {}
    }
}
