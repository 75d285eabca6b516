package com.umeng.message.push;

public final class R {

    public static final class layout {
        public static final int umeng_floataction_layout = 0x7f0d0366;
        public static final int upush_bar_image_notification = 0x7f0d0367;
        public static final int upush_notification_banner = 0x7f0d0369;
    }

    public static final class id {
        public static final int notification_bar_image = 0x7f0a0309;
        public static final int u_push_notification_banner_image = 0x7f0a04c7;
        public static final int u_push_notification_content = 0x7f0a04c8;
        public static final int u_push_notification_icon = 0x7f0a04c9;
        public static final int u_push_notification_title = 0x7f0a04ca;
        public static final int u_push_notification_top = 0x7f0a04cb;
        public static final int umeng_ad_close = 0x7f0a04cc;
        public static final int umeng_ad_floataction_layout = 0x7f0a04cd;
        public static final int umeng_ad_img = 0x7f0a04ce;
        public static final int umeng_ad_mark = 0x7f0a04cf;
    }

    public static final class drawable {
        public static final int umeng_union_close = 0x7f08050a;
        public static final int umeng_union_close2 = 0x7f08050b;
        public static final int umeng_union_floating_admark = 0x7f08050c;
        public static final int umeng_union_floating_close = 0x7f08050d;
        public static final int umeng_union_mark = 0x7f08050e;
        public static final int umeng_union_mark2 = 0x7f08050f;
    }


    public static final class string {
        public static final int app_name = 0x7f110057;
    }
}
