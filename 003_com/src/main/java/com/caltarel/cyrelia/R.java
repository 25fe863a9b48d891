package com.caltarel.cyrelia;

public final class R {

    public static final class anim {
        public static final int alpha_in = 2130903040;
        public static final int alpha_out = 2130903041;
    }

    public static final class attr {
    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
    }

    public static final class string {
        public static final int app_name = 2130968582;
        public static final int xlistview_footer_hint_normal = 2130968580;
        public static final int xlistview_footer_hint_ready = 2130968581;
        public static final int xlistview_header_hint_loading = 2130968578;
        public static final int xlistview_header_hint_normal = 2130968576;
        public static final int xlistview_header_hint_ready = 2130968577;
        public static final int xlistview_header_last_time = 2130968579;
    }

    public static final class xml {
        public static final int file_paths = 2131034112;
    }
}
