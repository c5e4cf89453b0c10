package com.pelvinex.app.ttpkernel;

import app.strings2.StringTable;

public final class R {
    private R() {}

    public static final class Id {
        private Id() {}

        public static int textView1;

        static {
            StringTable.init(Id.class, 1183);
        }
    }

    public static final class color {
        private color() {}

        public static int item_color;

        public static int nav_color;

        public static int status_color;

        public static int visa_accent;

        public static int visa_accent2;

        public static int visa_accent_highlight;

        public static int visa_primary;

        public static int visa_primary_dark;

        public static int visa_secondary;

        public static int visa_text_dark;

        static {
            StringTable.init(color.class, 244);
        }
    }

    public static final class drawable {
        private drawable() {}

        public static int paymenttech;

        public static int paywave;

        public static int paywave1;

        public static int paywave2;

        public static int paywave3;

        public static int visacards;

        public static int visaready;

        public static int visastreamer;

        public static int visatagline;

        static {
            StringTable.init(drawable.class, 623);
        }
    }

    public static final class layout {
        private layout() {}

        public static int group;
        public static int row;

        static {
            StringTable.init(layout.class, 91);
        }
    }
}
