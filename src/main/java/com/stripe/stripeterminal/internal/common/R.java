package com.stripe.stripeterminal.internal.common;

public final class R {

    public static final class layout {
        public static int sentry_dialog_user_feedback = 2131492990;

        private layout() {
        }
    }

    private R() {
    }

    public static final class drawable {
        public static int sentry_edit_text_border = 2131166691;
        public static int sentry_logo_dark = 2131166692;
        public static int sentry_oval_button_ripple_background = 2131166693;
        public static int sentry_user_feedback_button_logo_24 = 2131166694;

        private drawable() {
        }
    }

    public static final class styleable {
        public static int SentryUserFeedbackButton_android_background = 1;
        public static int SentryUserFeedbackButton_android_drawablePadding = 4;
        public static int SentryUserFeedbackButton_android_drawableStart = 6;
        public static int SentryUserFeedbackButton_android_padding = 2;
        public static int SentryUserFeedbackButton_android_text = 3;
        public static int SentryUserFeedbackButton_android_textAllCaps = 5;
        public static int SentryUserFeedbackButton_android_textColor = 0;
        public static int[] SentryUserFeedbackButton = {16842904, 16842964, 16842965, 16843087, 16843121, 16843660, 16843666};

        private styleable() {
        }
    }

    public static final class id {
        public static int sentry_dialog_user_feedback_btn_cancel = 2131296962;
        public static int sentry_dialog_user_feedback_btn_send = 2131296963;
        public static int sentry_dialog_user_feedback_edt_description = 2131296964;
        public static int sentry_dialog_user_feedback_edt_email = 2131296965;
        public static int sentry_dialog_user_feedback_edt_name = 2131296966;
        public static int sentry_dialog_user_feedback_layout = 2131296967;
        public static int sentry_dialog_user_feedback_logo = 2131296968;
        public static int sentry_dialog_user_feedback_title = 2131296969;
        public static int sentry_dialog_user_feedback_txt_description = 2131296970;
        public static int sentry_dialog_user_feedback_txt_email = 2131296971;
        public static int sentry_dialog_user_feedback_txt_name = 2131296972;

        private id() {
        }
    }
}
