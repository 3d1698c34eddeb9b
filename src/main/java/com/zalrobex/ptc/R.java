package com.zalrobex.ptc;

public final class R {
    private R() {}

    public static final class color {
        public static int accent_amber = 0x7f050019;
        public static int accent_green = 0x7f05001a;
        public static int accent_red = 0x7f05001d;
        public static int background = 0x7f050020;
        public static int black = 0x7f050025;
        public static int gray_dark = 0x7f050071;
        public static int ic_launcher_background = 0x7f050074;
        public static int on_primary = 0x7f0503b0;
        public static int on_secondary = 0x7f0503b1;
        public static int on_surface = 0x7f0503b2;
        public static int primary = 0x7f0503b3;
        public static int primary_variant = 0x7f0503bc;
        public static int secondary = 0x7f0503bf;
        public static int surface = 0x7f0503c4;
        public static int white = 0x7f0503cd;

        private color() {}
    }
    public static final class drawable {
        public static int ic_launcher_background = 0x7f0700ab;
        public static int ic_launcher_foreground = 0x7f0700ac;

        private drawable() {}
    }
    public static final class id {
        public static int action_about = 0x7f080034;
        public static int action_change_export_folder = 0x7f08003c;
        public static int action_clear_editor = 0x7f08003d;
        public static int action_clear_logs = 0x7f08003e;
        public static int action_import_sources = 0x7f080043;
        public static int action_policy = 0x7f080049;
        public static int adView_banner = 0x7f08004d;
        public static int btn_assemble = 0x7f080077;
        public static int btn_close_popup = 0x7f080078;
        public static int btn_export = 0x7f080079;
        public static int btn_lang_asm = 0x7f08007a;
        public static int btn_lang_c = 0x7f08007b;
        public static int btn_view_hex = 0x7f08007c;
        public static int button_layout = 0x7f08007e;
        public static int card_editor = 0x7f080082;
        public static int card_logs = 0x7f080083;
        public static int card_pic_selector = 0x7f080084;
        public static int edit_asm = 0x7f0800cb;
        public static int edit_project_name = 0x7f0800cc;
        public static int layout_tabs = 0x7f08010f;
        public static int list_hex = 0x7f080118;
        public static int loading_overlay = 0x7f08011a;
        public static int scroll_editor = 0x7f0801ab;
        public static int scroll_logs = 0x7f0801ac;
        public static int spinner_pic = 0x7f0801cc;
        public static int text_line_numbers = 0x7f0801fb;
        public static int text_logs = 0x7f0801fc;
        public static int toggle_language = 0x7f080208;
        public static int toolbar = 0x7f080209;
        public static int tv_addr = 0x7f080219;
        public static int tv_ansi = 0x7f08021a;
        public static int tv_hex = 0x7f08021b;
        public static int webView = 0x7f08022b;

        private id() {}
    }
    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int activity_policy = 0x7f0b001d;
        public static int item_hex_row = 0x7f0b0033;
        public static int popup_hex_viewer = 0x7f0b0070;

        private layout() {}
    }
    public static final class menu {
        public static int main_menu = 0x7f0d0000;

        private menu() {}
    }
    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {}
    }
    public static final class string {
        public static int ad_banner_id = 0x7f11001b;
        public static int ad_interstitial_id = 0x7f11001c;
        public static int admob_app_id = 0x7f11001d;
        public static int app_name = 0x7f11001f;
        public static int btn_add = 0x7f110026;
        public static int btn_asm_gputils = 0x7f110027;
        public static int btn_assemble = 0x7f110028;
        public static int btn_c_sdcc = 0x7f110029;
        public static int btn_cancel = 0x7f11002a;
        public static int btn_close = 0x7f11002b;
        public static int btn_close_viewer = 0x7f11002c;
        public static int btn_compile = 0x7f11002d;
        public static int btn_export = 0x7f11002e;
        public static int btn_view_hex = 0x7f11002f;
        public static int btn_yes = 0x7f110030;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f11003c;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f11003d;
        public static int dialog_about_title = 0x7f110051;
        public static int dialog_clear_editor_msg = 0x7f110052;
        public static int dialog_clear_editor_title = 0x7f110053;
        public static int dialog_close_file_msg = 0x7f110054;
        public static int dialog_close_file_title = 0x7f110055;
        public static int dialog_new_file_title = 0x7f110056;
        public static int gcm_defaultSenderId = 0x7f11005f;
        public static int google_api_key = 0x7f110060;
        public static int google_app_id = 0x7f110061;
        public static int google_crash_reporting_api_key = 0x7f110062;
        public static int google_storage_bucket = 0x7f110063;
        public static int hex_header_addr = 0x7f110064;
        public static int hex_header_ascii = 0x7f110065;
        public static int hex_header_hex = 0x7f110066;
        public static int hint_editor_asm = 0x7f110068;
        public static int hint_editor_c = 0x7f110069;
        public static int hint_new_file_asm = 0x7f11006a;
        public static int hint_new_file_c = 0x7f11006b;
        public static int hint_project_name = 0x7f11006c;
        public static int label_editor = 0x7f11006f;
        public static int label_language = 0x7f110070;
        public static int label_pic = 0x7f110071;
        public static int label_project = 0x7f110072;
        public static int loading_message = 0x7f110073;
        public static int log_waiting = 0x7f110074;
        public static int menu_about = 0x7f11009c;
        public static int menu_change_export_folder = 0x7f11009d;
        public static int menu_clear_editor = 0x7f11009e;
        public static int menu_clear_logs = 0x7f11009f;
        public static int menu_import_sources = 0x7f1100a0;
        public static int menu_privacy_policy = 0x7f1100a1;
        public static int project_id = 0x7f1100f9;
        public static int title_privacy_policy = 0x7f110108;
        public static int toast_clipboard_fail = 0x7f110109;
        public static int toast_logs_copied = 0x7f11010a;
        public static int toast_no_log_text = 0x7f11010b;

        private string() {}
    }
    public static final class style {
        public static int CustomPopupTheme = 0x7f120125;
        public static int Theme_CPIC = 0x7f120266;
        public static int ToolbarTheme = 0x7f120333;

        private style() {}
    }
    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;

        private xml() {}
    }
}
