package com.qw.soul;

public final class R {
    private R() {}

    public static final class string {
        public static final int permission_calender = 2131558480;
        public static final int permission_call = 2131558481;
        public static final int permission_camera = 2131558482;
        public static final int permission_contact = 2131558483;
        public static final int permission_jump_failed = 2131558484;
        public static final int permission_location = 2131558485;
        public static final int permission_microphone = 2131558486;
        public static final int permission_phone_status = 2131558487;
        public static final int permission_sensor = 2131558488;
        public static final int permission_sms = 2131558489;
        public static final int permission_storage = 2131558490;
        public static final int permission_undefined = 2131558491;

        private string() {}
    }
}
