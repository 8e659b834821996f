package com.obnovan.aliyun;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int holeHCenter = 2130969082;
        public static final int holeHeight = 2130969083;
        public static final int holeLeft = 2130969084;
        public static final int holeTop = 2130969085;
        public static final int holeVCenter = 2130969086;
        public static final int holeWidth = 2130969087;
        public static final int rectHCenter = 2130969905;
        public static final int rectHeight = 2130969906;
        public static final int rectLeft = 2130969907;
        public static final int rectTop = 2130969908;
        public static final int rectVCenter = 2130969909;
        public static final int rectWidth = 2130969910;
        public static final int zface_background_color = 2130970259;
        public static final int zface_color_bg_width = 2130970260;
        public static final int zface_end_angle = 2130970261;
        public static final int zface_gradient_color_end = 2130970262;
        public static final int zface_gradient_color_start = 2130970263;
        public static final int zface_max = 2130970264;
        public static final int zface_progress_shader = 2130970265;
        public static final int zface_round_color = 2130970266;
        public static final int zface_round_progress_color = 2130970267;
        public static final int zface_round_width = 2130970268;
        public static final int zface_start_angle = 2130970269;
        public static final int zface_style = 2130970270;
        public static final int zface_text_color = 2130970271;
        public static final int zface_text_is_displayable = 2130970272;
        public static final int zface_text_size = 2130970273;

        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099731;
        public static final int colorPrimary = 2131099733;
        public static final int colorPrimaryDark = 2131099734;
        public static final int ocr_background_gray = 2131099951;
        public static final int ocr_black_text = 2131099952;
        public static final int ocr_gray_line = 2131099953;
        public static final int ocr_gray_text = 2131099954;
        public static final int ocr_orange = 2131099955;
        public static final int ocr_white = 2131099956;
        public static final int toyger_circle_background = 2131100078;
        public static final int toyger_circle_gradient_color_end = 2131100079;
        public static final int toyger_circle_gradient_color_start = 2131100080;
        public static final int toyger_circle_pattern_border = 2131100081;
        public static final int toyger_circle_progress_background = 2131100082;
        public static final int toyger_circle_progress_foreground = 2131100083;
        public static final int toyger_circle_top_tip = 2131100084;
        public static final int toyger_message_box_color_black = 2131100085;
        public static final int toyger_message_box_color_blue = 2131100086;

        private color() {
        }
    }

    public static final class drawable {
        public static final int alert_round_shape = 2131230812;
        public static final int text_cursor_shape = 2131231942;
        public static final int yw_1222_0670 = 2131232030;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int comm_action_bar_height = 2131165271;
        public static final int comm_margin_size_10 = 2131165272;
        public static final int comm_margin_size_20 = 2131165273;
        public static final int comm_margin_size_30 = 2131165274;
        public static final int comm_margin_size_40 = 2131165275;
        public static final int comm_margin_size_60 = 2131165276;
        public static final int comm_margin_size_80 = 2131165277;
        public static final int comm_normal_font_size = 2131165278;
        public static final int comm_normal_mid_font_size = 2131165279;
        public static final int comm_normal_small_font_size = 2131165280;
        public static final int comm_ocr_button_large_size = 2131165281;
        public static final int comm_ocr_button_size = 2131165282;
        public static final int comm_ocr_button_small_size = 2131165283;
        public static final int comm_title_font_size = 2131165284;
        public static final int fab_height = 2131165625;
        public static final int fab_margin = 2131165626;
        public static final int fab_width = 2131165627;
        public static final int toyger_circle_surfaceview_height = 2131165894;
        public static final int toyger_circle_surfaceview_width = 2131165895;
        public static final int toyger_circle_tips_margin_top = 2131165896;
        public static final int zoloz_back_progress_height = 2131165954;
        public static final int zoloz_back_progress_width = 2131165955;
        public static final int zoloz_container_height = 2131165956;
        public static final int zoloz_container_margin_top = 2131165957;
        public static final int zoloz_container_width = 2131165958;

        private dimen() {
        }
    }

    public static final class id {
        public static final int ZFACE_FILL = 2131296284;
        public static final int ZFACE_STROKE = 2131296285;
        public static final int cameraSurfaceView = 2131296479;
        public static final int close_toyger_btn = 2131296527;
        public static final int comm_alert_button_1 = 2131296539;
        public static final int comm_alert_button_2 = 2131296540;
        public static final int comm_alert_cancel = 2131296541;
        public static final int comm_alert_confirm = 2131296542;
        public static final int comm_alert_confirm1 = 2131296543;
        public static final int comm_alert_message_text = 2131296544;
        public static final int comm_alert_title_text = 2131296545;
        public static final int faceAvatar = 2131296768;
        public static final int guid_web_page = 2131296926;
        public static final int iOSLoadingView = 2131296949;
        public static final int img_ocr_identity_take_photo_require = 2131296991;
        public static final int img_ocr_loading = 2131296992;
        public static final int img_ocr_take_photo_require = 2131296993;
        public static final int img_stage_idcard_back = 2131296994;
        public static final int img_stage_idcard_front = 2131296995;
        public static final int img_stage_livness = 2131296996;
        public static final int messageCode = 2131297615;
        public static final int message_box_overlay = 2131297616;
        public static final int ocr_alert_exit_identity = 2131297735;
        public static final int ocr_alert_retry_identitiy = 2131297736;
        public static final int ocr_close_shark_img = 2131297737;
        public static final int ocr_comm_back_button = 2131297738;
        public static final int ocr_comm_next_button = 2131297739;
        public static final int ocr_do_take_picture = 2131297740;
        public static final int ocr_exit_alert_overlay = 2131297741;
        public static final int ocr_guide_stage_view = 2131297742;
        public static final int ocr_idcard_infos_page = 2131297743;
        public static final int ocr_identity_error_overlay = 2131297744;
        public static final int ocr_identity_error_page = 2131297745;
        public static final int ocr_identity_error_page_close = 2131297746;
        public static final int ocr_identity_error_retry = 2131297747;
        public static final int ocr_identity_info_idcard = 2131297748;
        public static final int ocr_identity_info_name = 2131297749;
        public static final int ocr_identity_net_error_overlay = 2131297750;
        public static final int ocr_loading_overlay = 2131297751;
        public static final int ocr_loading_tips = 2131297752;
        public static final int ocr_photo_rect = 2131297753;
        public static final int ocr_stage_line_left = 2131297754;
        public static final int ocr_stage_line_right = 2131297755;
        public static final int ocr_take_photo_bottom_tips = 2131297756;
        public static final int ocr_take_photo_button_retry_confirm = 2131297757;
        public static final int ocr_take_photo_close = 2131297758;
        public static final int ocr_take_photo_confirm = 2131297759;
        public static final int ocr_take_photo_img_content = 2131297760;
        public static final int ocr_take_photo_rect_frame_tips = 2131297761;
        public static final int ocr_take_photo_rect_mask = 2131297762;
        public static final int ocr_take_photo_require_button = 2131297763;
        public static final int ocr_take_photo_require_close = 2131297764;
        public static final int ocr_take_photo_require_overlay = 2131297765;
        public static final int ocr_take_photo_require_page = 2131297766;
        public static final int ocr_take_photo_retry = 2131297767;
        public static final int ocr_take_photo_shark = 2131297768;
        public static final int ocr_take_photo_surface_view = 2131297769;
        public static final int ocr_take_photo_take_button = 2131297770;
        public static final int ocr_take_photo_top_tips = 2131297771;
        public static final int ocr_taken_picture_img = 2131297772;
        public static final int scan_progress = 2131298364;
        public static final int screen_main_frame = 2131298366;
        public static final int simple_process_text = 2131298411;
        public static final int take_photo_screen_frame = 2131298503;
        public static final int toger_main_scan_frame = 2131298553;
        public static final int toyger_face_circle_hole_view = 2131298567;
        public static final int toyger_face_eye_loading_page = 2131298568;
        public static final int toyger_main_page = 2131298569;
        public static final int txt_stage_idcard_back = 2131298911;
        public static final int txt_stage_idcard_front = 2131298912;
        public static final int txt_stage_livness = 2131298913;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_face_loading = 2131492908;
        public static final int activity_ocr_guide = 2131492921;
        public static final int activity_ocr_guide_face = 2131492922;
        public static final int activity_ocr_take_photo = 2131492923;
        public static final int activity_toyger = 2131492940;
        public static final int comm_alert_layout = 2131492963;
        public static final int layout_loading = 2131493130;
        public static final int ocr_section_layout_action_bar = 2131493230;
        public static final int ocr_section_layout_idcard_infos = 2131493231;
        public static final int ocr_section_layout_identity_error = 2131493232;
        public static final int ocr_section_layout_identity_net_error = 2131493233;
        public static final int ocr_section_layout_loading = 2131493234;
        public static final int ocr_section_layout_photo = 2131493235;
        public static final int ocr_section_layout_stage = 2131493236;
        public static final int ocr_section_take_photo_require = 2131493237;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int comm_backward_icon = 2131623936;
        public static final int comm_ocr_close = 2131623937;
        public static final int comm_ocr_loading = 2131623938;
        public static final int comm_stage_finish_icon = 2131623939;
        public static final int comm_stage_gray_icon = 2131623940;
        public static final int comm_stage_icon = 2131623941;
        public static final int ocr_black_close = 2131623980;
        public static final int ocr_close_shark = 2131623981;
        public static final int ocr_do_take_picture = 2131623982;
        public static final int ocr_guide_face = 2131623983;
        public static final int ocr_idcad_back_default = 2131623984;
        public static final int ocr_idcard_front_default = 2131623985;
        public static final int ocr_open_shark = 2131623986;
        public static final int ocr_photo_close = 2131623987;
        public static final int ocr_photo_rect = 2131623988;
        public static final int ocr_take_photo_confirm = 2131623989;
        public static final int ocr_take_photo_icon = 2131623990;
        public static final int ocr_take_photo_require = 2131623991;
        public static final int ocr_take_photo_retry = 2131623992;
        public static final int toyger_title_bar_cancel = 2131623996;
        public static final int zface_circle_bg = 2131623998;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820663;
        public static final int bad_brightness = 2131820677;
        public static final int bad_eye_openness = 2131820678;
        public static final int bad_pitch = 2131820679;
        public static final int bad_quality = 2131820680;
        public static final int bad_yaw = 2131820681;
        public static final int blink_openness = 2131820683;
        public static final int distance_too_close = 2131820788;
        public static final int distance_too_far = 2131820789;
        public static final int face_comm_tips_text = 2131820830;
        public static final int face_init_text = 2131820831;
        public static final int face_not_in_center = 2131820832;
        public static final int is_blur = 2131820949;
        public static final int is_moving = 2131820951;
        public static final int message_box_btn_cancel_tip = 2131821072;
        public static final int message_box_btn_confirm = 2131821073;
        public static final int message_box_btn_exit = 2131821074;
        public static final int message_box_btn_i_know = 2131821075;
        public static final int message_box_btn_ok_tip = 2131821076;
        public static final int message_box_btn_retry_exit = 2131821077;
        public static final int message_box_btn_retry_ok = 2131821078;
        public static final int message_box_message_btn_retry_ok_time_out = 2131821079;
        public static final int message_box_message_exit_tip = 2131821080;
        public static final int message_box_message_network = 2131821081;
        public static final int message_box_message_not_support = 2131821082;
        public static final int message_box_message_operation_fail = 2131821083;
        public static final int message_box_message_operation_time_out = 2131821084;
        public static final int message_box_message_retry_face_scan = 2131821085;
        public static final int message_box_message_retry_face_scan_time_out = 2131821086;
        public static final int message_box_message_sys_error = 2131821087;
        public static final int message_box_message_verify = 2131821088;
        public static final int message_box_title_exit_tip = 2131821089;
        public static final int message_box_title_network = 2131821090;
        public static final int message_box_title_not_support = 2131821091;
        public static final int message_box_title_operation_fail = 2131821092;
        public static final int message_box_title_operation_time_out = 2131821093;
        public static final int message_box_title_retry_face_scan = 2131821094;
        public static final int message_box_title_retry_face_scan_time_out = 2131821095;
        public static final int message_box_title_sys_error = 2131821096;
        public static final int message_box_title_verify = 2131821097;
        public static final int no_face = 2131821186;
        public static final int ocr_bottom_tips_back = 2131821200;
        public static final int ocr_bottom_tips_front = 2131821201;
        public static final int ocr_take_photo_back_tips = 2131821202;
        public static final int ocr_take_photo_front_tips = 2131821203;
        public static final int ocr_top_tips_back = 2131821204;
        public static final int ocr_top_tips_front = 2131821205;
        public static final int stack_time = 2131821392;
        public static final int topText_do_photinus = 2131821909;
        public static final int yunceng_appkey = 2131822089;
        public static final int zface_processing = 2131822090;

        private string() {
        }
    }

    public static final class style {
        public static final int OcrAppTheme = 2131886353;
        public static final int ToygerAppTheme = 2131886694;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CircleHoleView_holeHCenter = 0;
        public static final int CircleHoleView_holeHeight = 1;
        public static final int CircleHoleView_holeLeft = 2;
        public static final int CircleHoleView_holeTop = 3;
        public static final int CircleHoleView_holeVCenter = 4;
        public static final int CircleHoleView_holeWidth = 5;
        public static final int RectMaskView_rectHCenter = 0;
        public static final int RectMaskView_rectHeight = 1;
        public static final int RectMaskView_rectLeft = 2;
        public static final int RectMaskView_rectTop = 3;
        public static final int RectMaskView_rectVCenter = 4;
        public static final int RectMaskView_rectWidth = 5;
        public static final int zface_round_progressBar_zface_background_color = 0;
        public static final int zface_round_progressBar_zface_color_bg_width = 1;
        public static final int zface_round_progressBar_zface_end_angle = 2;
        public static final int zface_round_progressBar_zface_gradient_color_end = 3;
        public static final int zface_round_progressBar_zface_gradient_color_start = 4;
        public static final int zface_round_progressBar_zface_max = 5;
        public static final int zface_round_progressBar_zface_progress_shader = 6;
        public static final int zface_round_progressBar_zface_round_color = 7;
        public static final int zface_round_progressBar_zface_round_progress_color = 8;
        public static final int zface_round_progressBar_zface_round_width = 9;
        public static final int zface_round_progressBar_zface_start_angle = 10;
        public static final int zface_round_progressBar_zface_style = 11;
        public static final int zface_round_progressBar_zface_text_color = 12;
        public static final int zface_round_progressBar_zface_text_is_displayable = 13;
        public static final int zface_round_progressBar_zface_text_size = 14;
        public static final int[] CircleHoleView = {R.attr.holeHCenter, R.attr.holeHeight, R.attr.holeLeft, R.attr.holeTop, R.attr.holeVCenter, R.attr.holeWidth};
        public static final int[] RectMaskView = {R.attr.rectHCenter, R.attr.rectHeight, R.attr.rectLeft, R.attr.rectTop, R.attr.rectVCenter, R.attr.rectWidth};
        public static final int[] zface_round_progressBar = {R.attr.zface_background_color, R.attr.zface_color_bg_width, R.attr.zface_end_angle, R.attr.zface_gradient_color_end, R.attr.zface_gradient_color_start, R.attr.zface_max, R.attr.zface_progress_shader, R.attr.zface_round_color, R.attr.zface_round_progress_color, R.attr.zface_round_width, R.attr.zface_start_angle, R.attr.zface_style, R.attr.zface_text_color, R.attr.zface_text_is_displayable, R.attr.zface_text_size};

        private styleable() {
        }
    }
}
