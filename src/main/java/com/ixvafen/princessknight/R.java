package com.ixvafen.princessknight;

public final class R {
    private R() {
    }

    public static final class mipmap {
        public static int app_icon = 0x7f100000;
        public static int app_icon_round = 0x7f100001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f130024;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f13007c;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f13007d;
        public static int default_web_client_id = 0x7f13009c;
        public static int firebase_database_url = 0x7f1300ef;
        public static int game_view_content_description = 0x7f1300f0;
        public static int gcm_defaultSenderId = 0x7f1300f1;
        public static int google_api_key = 0x7f1300f2;
        public static int google_app_id = 0x7f1300f3;
        public static int google_crash_reporting_api_key = 0x7f1300f4;
        public static int google_storage_bucket = 0x7f1300f5;
        public static int project_id = 0x7f1301d5;

        private string() {
        }
    }
}
