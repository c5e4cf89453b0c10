package com.velsario.iksdk.pinentry;

import app.strings2.StringTable;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static int currency_char;
        public static int txt_loading;
        public static int txt_pin_entry_description;
        public static int txt_pin_entry_title;
        static {
            StringTable.initFields(string.class, 986);
        }
    }

    public static final class id {
        private id() {}
        public static int button0;
        public static int button1;
        public static int button2;
        public static int button3;
        public static int button4;
        public static int button5;
        public static int button6;
        public static int button7;
        public static int button8;
        public static int button9;
        public static int button_accept;
        public static int button_clear;
        public static int circular_progress_indicator;
        public static int image_view_logo;
        public static int image_view_padlock;
        public static int keyBoard;
        public static int layout_circular_dialog;
        public static int layout_pin;
        public static int layout_pin_entry;
        public static int layout_pin_entry_holder;
        public static int mainLayout;
        public static int text_view_pin_entry_description;
        public static int text_view_pin_entry_loading;
        public static int text_view_pin_entry_title;
        public static int txtViewAmount;
        public static int view_indicator;
        public static int view_top;

        static {
            StringTable.initFields(id.class, 170);
        }
    }

    public static final class color {
        private color() {}
        public static int colorCharcoal;
        public static int colorPinGrey;
        public static int new_pin_black;
        public static int new_pin_white;
        public static int new_pin_yellow;
        public static int text_dark_grey;
        public static int text_light_grey;

        static {
            StringTable.initFields(color.class, 482);
        }
    }

    public static final class drawable {
        private drawable() {}
        public static int gradient_circular_black;
        public static int gradient_circular_grey;
        public static int gradient_circular_white;
        public static int ic_cancel;
        public static int ic_confirm;
        public static int ic_eight;
        public static int ic_five;
        public static int ic_four;
        public static int ic_logo_dark;
        public static int ic_logo_light;
        public static int ic_nine;
        public static int ic_one;
        public static int ic_padlock_dark;
        public static int ic_padlock_light;
        public static int ic_seven;
        public static int ic_six;
        public static int ic_three;
        public static int ic_two;
        public static int ic_zero;

        static {
            StringTable.initFields(drawable.class, 85);
        }
    }

    public static final class dimen {
        private dimen() {}
        public static int frame_layout_height;
        public static int image_view_height;
        public static int margin_12;
        public static int margin_16;
        public static int margin_18;
        public static int margin_2;
        public static int margin_20;
        public static int margin_25;
        public static int margin_34;
        public static int margin_36;
        public static int margin_4;
        public static int margin_54;
        public static int margin_8;
        public static int text_view_size_16;
        public static int text_view_size_18;
        public static int text_view_size_20;

        static {
            StringTable.initFields(dimen.class, 288);
        }
    }

    public static final class attr {
        private attr() {}
        public static int defaultPinBackground;
        public static int defaultPinForeground;
        public static int velsario_pin_logo;
        public static int velsario_pin_pad_lock;
        static {
            StringTable.initFields(attr.class, 629);
        }

    }

    public static final class layout {
        private layout() {}
        public static int activity_pin_entry_static;
        static {
            StringTable.initFields(layout.class, 1018);
        }
    }

    public static final class styleable {

        private styleable() {}
        public static int pinEntryThemeAttrs_defaultPinBackground;
        public static int pinEntryThemeAttrs_defaultPinForeground;
        public static int pinEntryThemeAttrs_velsario_pin_logo;
        public static int pinEntryThemeAttrs_velsario_pin_pad_lock;
        public static int[] pinEntryThemeAttrs;

        static {
            StringTable.initFields(styleable.class, 1011);
            pinEntryThemeAttrs = new int[]{2130969062, 2130969063, 2130969297, 2130969298};
        }
    }

    public static final class style {

        private style() {}
        public static int TextNormal;
        public static int TextTitle;
        public static int TextTitleBold;
        public static int TextTitleBoldLarge;
        public static int TopPinEntryTheme;

        static {
            StringTable.initFields(style.class, 1139);
        }
    }
}
