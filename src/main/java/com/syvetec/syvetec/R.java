package com.syvetec.syvetec;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}
        public static final int ucrop_fade_in=0x7f01002c;
    }
    public static final class array {
        private array() {}
        public static final int choose_item=0x7f030000;
        public static final int choose_photo=0x7f030001;
        public static final int choose_transaction_option=0x7f030002;
        public static final int select_option=0x7f030004;
    }
    public static final class attr {
        private attr() {}
        public static final int MyBackgroundColor=0x7f040000;
        public static final int MyBackgroundStrokeColor=0x7f040001;
        public static final int MyBackgroundStrokeSize=0x7f040002;
        public static final int MyBtnBackgroundColor=0x7f040003;
        public static final int MyBtnBackgroundStrokeColor=0x7f040004;
        public static final int MyBtnBackgroundStrokeSize=0x7f040005;
        public static final int MyBtnCorRadiusBottomLeft=0x7f040006;
        public static final int MyBtnCorRadiusBottomRight=0x7f040007;
        public static final int MyBtnCorRadiusTopLeft=0x7f040008;
        public static final int MyBtnCorRadiusTopRight=0x7f040009;
        public static final int MyConBackgroundColor=0x7f04000a;
        public static final int MyConBackgroundStrokeColor=0x7f04000b;
        public static final int MyConBackgroundStrokeSize=0x7f04000c;
        public static final int MyConCorRadiusBottomLeft=0x7f04000d;
        public static final int MyConCorRadiusBottomRight=0x7f04000e;
        public static final int MyConCorRadiusTopLeft=0x7f04000f;
        public static final int MyConCorRadiusTopRight=0x7f040010;
        public static final int MyCorRadiusBottomLeft=0x7f040011;
        public static final int MyCorRadiusBottomRight=0x7f040012;
        public static final int MyCorRadiusTopLeft=0x7f040013;
        public static final int MyCorRadiusTopRight=0x7f040014;
        public static final int MyCustomRadioBackgroundColor=0x7f040015;
        public static final int MyCustomRadioBackgroundStrokeColor=0x7f040016;
        public static final int MyCustomRadioBackgroundStrokeSize=0x7f040017;
        public static final int MyCustomRadioCorRadiusBottomLeft=0x7f040018;
        public static final int MyCustomRadioCorRadiusBottomRight=0x7f040019;
        public static final int MyCustomRadioCorRadiusTopLeft=0x7f04001a;
        public static final int MyCustomRadioCorRadiusTopRight=0x7f04001b;
        public static final int MyEdtBackgroundColor=0x7f04001c;
        public static final int MyEdtBackgroundStrokeColor=0x7f04001d;
        public static final int MyEdtBackgroundStrokeSize=0x7f04001e;
        public static final int MyEdtCorRadiusBottomLeft=0x7f04001f;
        public static final int MyEdtCorRadiusBottomRight=0x7f040020;
        public static final int MyEdtCorRadiusTopLeft=0x7f040021;
        public static final int MyEdtCorRadiusTopRight=0x7f040022;
        public static final int MyLinBackgroundColor=0x7f040023;
        public static final int MyLinCorRadiusBottomLeft=0x7f040024;
        public static final int MyLinCorRadiusBottomRight=0x7f040025;
        public static final int MyLinCorRadiusTopLeft=0x7f040026;
        public static final int MyLinCorRadiusTopRight=0x7f040027;
        public static final int MyRCIBackColor=0x7f040028;
        public static final int MyRCIBorderColor=0x7f040029;
        public static final int MyRCIBorderWidth=0x7f04002a;
        public static final int MyRCICornerRadiusBottomLeft=0x7f04002b;
        public static final int MyRCICornerRadiusBottomRight=0x7f04002c;
        public static final int MyRCICornerRadiusTopLeft=0x7f04002d;
        public static final int MyRCICornerRadiusTopRight=0x7f04002e;
        public static final int MyRCIOval=0x7f04002f;
        public static final int MyRelBackgroundColor=0x7f040030;
        public static final int MyRelCorRadiusBottomLeft=0x7f040031;
        public static final int MyRelCorRadiusBottomRight=0x7f040032;
        public static final int MyRelCorRadiusTopLeft=0x7f040033;
        public static final int MyRelCorRadiusTopRight=0x7f040034;
        public static final int MySpiBackgroundColor=0x7f040035;
        public static final int MySpiBackgroundStrokeColor=0x7f040036;
        public static final int MySpiBackgroundStrokeSize=0x7f040037;
        public static final int MySpiCorRadiusBottomLeft=0x7f040038;
        public static final int MySpiCorRadiusBottomRight=0x7f040039;
        public static final int MySpiCorRadiusTopLeft=0x7f04003a;
        public static final int MySpiCorRadiusTopRight=0x7f04003b;
        public static final int MyTIETBackgroundColor=0x7f04003c;
        public static final int MyTIETBackgroundStrokeColor=0x7f04003d;
        public static final int MyTIETBackgroundStrokeSize=0x7f04003e;
        public static final int MyTIETCorRadiusBottomLeft=0x7f04003f;
        public static final int MyTIETCorRadiusBottomRight=0x7f040040;
        public static final int MyTIETCorRadiusTopLeft=0x7f040041;
        public static final int MyTIETCorRadiusTopRight=0x7f040042;
        public static final int MyViewBackgroundColor=0x7f040043;
        public static final int MyViewCorRadius=0x7f040044;
        public static final int auto_scroll_delay=0x7f040093;
        public static final int card_gravity=0x7f0400f0;
        public static final int card_spacing=0x7f0400f1;
        public static final int civ_border_color=0x7f04012c;
        public static final int civ_border_overlay=0x7f04012d;
        public static final int civ_border_width=0x7f04012e;
        public static final int civ_circle_background_color=0x7f04012f;
        public static final int civ_fill_color=0x7f040130;
        public static final int container_background_color=0x7f04017e;
        public static final int container_border_color=0x7f04017f;
        public static final int container_border_radius=0x7f040180;
        public static final int container_border_width=0x7f040181;
        public static final int container_drag_sensitivity=0x7f040182;
        public static final int container_enable_drag=0x7f040183;
        public static final int container_gravity=0x7f040184;
        public static final int container_max_lines=0x7f040185;
        public static final int dot_gravity=0x7f0401d2;
        public static final int dot_margin=0x7f0401d3;
        public static final int horizontal_interval=0x7f040285;
        public static final int identity=0x7f040290;
        public static final int is_auto_scroll=0x7f0402af;
        public static final int max_visible=0x7f04037a;
        public static final int mirror=0x7f040385;
        public static final int myFontFamily=0x7f0403bb;
        public static final int opacity_end=0x7f0403cf;
        public static final int overlaySurface=0x7f0403d2;
        public static final int render_above=0x7f040413;
        public static final int render_below=0x7f040414;
        public static final int rotation_degrees=0x7f04041a;
        public static final int selected_dot_color=0x7f040430;
        public static final int state=0x7f04047b;
        public static final int tag_background=0x7f0404bb;
        public static final int tag_background_color=0x7f0404bc;
        public static final int tag_bd_distance=0x7f0404bd;
        public static final int tag_border_color=0x7f0404be;
        public static final int tag_border_width=0x7f0404bf;
        public static final int tag_clickable=0x7f0404c0;
        public static final int tag_corner_radius=0x7f0404c1;
        public static final int tag_cross_area_padding=0x7f0404c2;
        public static final int tag_cross_color=0x7f0404c3;
        public static final int tag_cross_line_width=0x7f0404c4;
        public static final int tag_cross_width=0x7f0404c5;
        public static final int tag_enable_cross=0x7f0404c6;
        public static final int tag_horizontal_padding=0x7f0404c7;
        public static final int tag_max_length=0x7f0404c8;
        public static final int tag_ripple_alpha=0x7f0404c9;
        public static final int tag_ripple_color=0x7f0404ca;
        public static final int tag_ripple_duration=0x7f0404cb;
        public static final int tag_selectable=0x7f0404cc;
        public static final int tag_support_letters_rlt=0x7f0404cd;
        public static final int tag_text_color=0x7f0404ce;
        public static final int tag_text_direction=0x7f0404cf;
        public static final int tag_text_size=0x7f0404d0;
        public static final int tag_theme=0x7f0404d1;
        public static final int tag_vertical_padding=0x7f0404d2;
        public static final int typeName=0x7f040563;
        public static final int ucrop_aspect_ratio_x=0x7f040564;
        public static final int ucrop_aspect_ratio_y=0x7f040565;
        public static final int ucrop_circle_dimmed_layer=0x7f040566;
        public static final int ucrop_dimmed_color=0x7f040567;
        public static final int ucrop_frame_color=0x7f040568;
        public static final int ucrop_frame_stroke_size=0x7f040569;
        public static final int ucrop_grid_color=0x7f04056a;
        public static final int ucrop_grid_column_count=0x7f04056b;
        public static final int ucrop_grid_row_count=0x7f04056c;
        public static final int ucrop_grid_stroke_size=0x7f04056d;
        public static final int ucrop_oval_dimmed_layer=0x7f04056e;
        public static final int ucrop_show_frame=0x7f04056f;
        public static final int ucrop_show_grid=0x7f040570;
        public static final int ucrop_show_oval_crop_frame=0x7f040571;
        public static final int unselected_dot_color=0x7f04057b;
        public static final int vertical_interval=0x7f040586;
    }
    public static final class color {
        private color() {}
        public static final int backgraound_yellow=0x7f060022;
        public static final int background=0x7f060023;
        public static final int background2=0x7f060024;
        public static final int background3=0x7f060025;
        public static final int bg_tab_color=0x7f06002b;
        public static final int bg_tab_selected_color=0x7f06002c;
        public static final int black=0x7f06002d;
        public static final int colorAccent=0x7f06003b;
        public static final int colorPrimary=0x7f06003f;
        public static final int colorPrimaryDark=0x7f060040;
        public static final int dotted_stroke=0x7f06008c;
        public static final int edt_border=0x7f06008d;
        public static final int ic_launcher_background=0x7f06009c;
        public static final int teal_200=0x7f0602c2;
        public static final int teal_700=0x7f0602c3;
        public static final int textGray=0x7f0602c4;
        public static final int text_black=0x7f0602c5;
        public static final int text_black2=0x7f0602c6;
        public static final int text_black3=0x7f0602c7;
        public static final int text_drawer_color=0x7f0602c8;
        public static final int text_grey=0x7f0602c9;
        public static final int text_grey13=0x7f0602ca;
        public static final int text_grey14=0x7f0602cb;
        public static final int text_grey_divider=0x7f0602cc;
        public static final int text_greyview=0x7f0602cd;
        public static final int text_greyview2=0x7f0602ce;
        public static final int text_hint=0x7f0602cf;
        public static final int text_hint2=0x7f0602d0;
        public static final int text_lightblack_white=0x7f0602d1;
        public static final int text_red=0x7f0602d2;
        public static final int text_white=0x7f0602d3;
        public static final int transparent=0x7f0602d6;
        public static final int txt_grey10=0x7f0602d8;
        public static final int ucrop_color_crop_background=0x7f0602d9;
        public static final int ucrop_color_default_crop_frame=0x7f0602da;
        public static final int ucrop_color_default_crop_grid=0x7f0602db;
        public static final int ucrop_color_default_dimmed=0x7f0602dc;
        public static final int white=0x7f0602de;
        public static final int white10=0x7f0602df;
        public static final int white15=0x7f0602e0;
        public static final int white26=0x7f0602e1;
    }
    public static final class dimen {
        private dimen() {}
        public static final int _100dp=0x7f070000;
        public static final int _10dp=0x7f070001;
        public static final int _110dp=0x7f070002;
        public static final int _11dp=0x7f070003;
        public static final int _120dp=0x7f070004;
        public static final int _12dp=0x7f070005;
        public static final int _130dp=0x7f070006;
        public static final int _135dp=0x7f070007;
        public static final int _140dp=0x7f070008;
        public static final int _14dp=0x7f070009;
        public static final int _150dp=0x7f07000a;
        public static final int _155dp=0x7f07000b;
        public static final int _15dp=0x7f07000c;
        public static final int _160dp=0x7f07000d;
        public static final int _16dp=0x7f07000e;
        public static final int _170dp=0x7f07000f;
        public static final int _17dp=0x7f070010;
        public static final int _180dp=0x7f070011;
        public static final int _18dp=0x7f070012;
        public static final int _1dp=0x7f070013;
        public static final int _200dp=0x7f070014;
        public static final int _20dp=0x7f070015;
        public static final int _220dp=0x7f070016;
        public static final int _22dp=0x7f070017;
        public static final int _24dp=0x7f070018;
        public static final int _250dp=0x7f070019;
        public static final int _25dp=0x7f07001a;
        public static final int _28dp=0x7f07001b;
        public static final int _2dp=0x7f07001c;
        public static final int _300dp=0x7f07001d;
        public static final int _30dp=0x7f07001e;
        public static final int _32dp=0x7f07001f;
        public static final int _350dp=0x7f070020;
        public static final int _35dp=0x7f070021;
        public static final int _36dp=0x7f070022;
        public static final int _3dp=0x7f070023;
        public static final int _40dp=0x7f070024;
        public static final int _42dp=0x7f070025;
        public static final int _43dp=0x7f070026;
        public static final int _44dp=0x7f070027;
        public static final int _45dp=0x7f070028;
        public static final int _46dp=0x7f070029;
        public static final int _48dp=0x7f07002a;
        public static final int _4dp=0x7f07002b;
        public static final int _50dp=0x7f07002c;
        public static final int _52dp=0x7f07002d;
        public static final int _540dp=0x7f07002e;
        public static final int _55dp=0x7f07002f;
        public static final int _56dp=0x7f070030;
        public static final int _5dp=0x7f070031;
        public static final int _60dp=0x7f070032;
        public static final int _65dp=0x7f070033;
        public static final int _6dp=0x7f070034;
        public static final int _70dp=0x7f070035;
        public static final int _75dp=0x7f070036;
        public static final int _7dp=0x7f070037;
        public static final int _80dp=0x7f070038;
        public static final int _85dp=0x7f070039;
        public static final int _8dp=0x7f07003a;
        public static final int _90dp=0x7f07003b;
        public static final int _95dp=0x7f07003c;
        public static final int _9dp=0x7f07003d;
        public static final int _half_dp=0x7f07003e;
        public static final int _zero_dp=0x7f07003f;
        public static final int activity_horizontal_margin=0x7f070091;
        public static final int activity_vertical_margin=0x7f070092;
        public static final int button_height=0x7f07009a;
        public static final int card_corner_radius=0x7f07009b;
        public static final int card_elevation=0x7f07009c;
        public static final int default_corner_radius=0x7f0700aa;
        public static final int demo_bottom_height=0x7f0700ad;
        public static final int demo_menu_height=0x7f0700ae;
        public static final int demo_menu_item_space=0x7f0700af;
        public static final int half_profile_size=0x7f070116;
        public static final int horizontal_space=0x7f07011e;
        public static final int listPopupWindowWidth=0x7f070122;
        public static final int minus_1dp=0x7f07026f;
        public static final int minus_40dp=0x7f070270;
        public static final int minus_5dp=0x7f070271;
        public static final int profile_picture=0x7f070344;
        public static final int profile_size=0x7f070345;
        public static final int profile_size_small=0x7f070346;
        public static final int txt_10sp=0x7f070355;
        public static final int txt_11sp=0x7f070356;
        public static final int txt_12sp=0x7f070357;
        public static final int txt_13sp=0x7f070358;
        public static final int txt_14sp=0x7f070359;
        public static final int txt_15sp=0x7f07035a;
        public static final int txt_16sp=0x7f07035b;
        public static final int txt_17sp=0x7f07035c;
        public static final int txt_18sp=0x7f07035d;
        public static final int txt_20sp=0x7f07035e;
        public static final int txt_22sp=0x7f07035f;
        public static final int txt_24sp=0x7f070360;
        public static final int txt_25sp=0x7f070361;
        public static final int txt_28sp=0x7f070362;
        public static final int txt_30sp=0x7f070363;
        public static final int txt_32sp=0x7f070364;
        public static final int txt_35sp=0x7f070365;
        public static final int txt_40sp=0x7f070366;
        public static final int txt_8sp=0x7f070367;
        public static final int txt_9sp=0x7f070368;
        public static final int ucrop_default_crop_frame_stoke_width=0x7f070369;
        public static final int ucrop_default_crop_grid_stoke_width=0x7f07036a;
        public static final int ucrop_default_crop_rect_corner_touch_area_line_length=0x7f07036b;
        public static final int ucrop_default_crop_rect_corner_touch_threshold=0x7f07036c;
        public static final int ucrop_default_crop_rect_min_size=0x7f07036d;
        public static final int ucrop_padding_crop_frame=0x7f07036e;
        public static final int vertical_header_space=0x7f070378;
        public static final int vertical_space=0x7f070379;
    }
    public static final class drawable {
        private drawable() {}
        public static final int bg_category_selected=0x7f080083;
        public static final int bg_category_unselected=0x7f080084;
        public static final int bg_tab=0x7f080085;
        public static final int bg_tab_selected=0x7f080086;
        public static final int bootom_gradient=0x7f080087;
        public static final int bottom_gradient1=0x7f080088;
        public static final int category_selector=0x7f080091;
        public static final int category_text_selector=0x7f080092;
        public static final int custom_btn_radio=0x7f0800a7;
        public static final int dotted_border=0x7f0800ad;
        public static final int ic_active_dot=0x7f080107;
        public static final int ic_app_logo=0x7f080108;
        public static final int ic_appicon=0x7f080109;
        public static final int ic_avtar=0x7f08010c;
        public static final int ic_back=0x7f08010d;
        public static final int ic_cancel=0x7f08010f;
        public static final int ic_choose_thumbnail=0x7f080110;
        public static final int ic_choose_video=0x7f080111;
        public static final int ic_close=0x7f080114;
        public static final int ic_coin=0x7f080115;
        public static final int ic_cricket=0x7f080116;
        public static final int ic_syvetec=0x7f080117;
        public static final int ic_darkmode=0x7f080118;
        public static final int ic_dot=0x7f080119;
        public static final int ic_dot_select=0x7f08011a;
        public static final int ic_dot_selected=0x7f08011b;
        public static final int ic_dot_unselect=0x7f08011c;
        public static final int ic_dot_unselected=0x7f08011d;
        public static final int ic_edit=0x7f08011e;
        public static final int ic_edt_border=0x7f08011f;
        public static final int ic_email=0x7f080120;
        public static final int ic_eye_about=0x7f080121;
        public static final int ic_hide=0x7f080123;
        public static final int ic_launcher_round=0x7f080125;
        public static final int ic_like=0x7f080126;
        public static final int ic_logout=0x7f080127;
        public static final int ic_non_active_dot=0x7f08012f;
        public static final int ic_password=0x7f080130;
        public static final int ic_pause_button=0x7f080131;
        public static final int ic_person=0x7f080132;
        public static final int ic_phone=0x7f080133;
        public static final int ic_placeholder=0x7f080134;
        public static final int ic_placeholder_back=0x7f080135;
        public static final int ic_placeholder_short=0x7f080136;
        public static final int ic_placeholder_video=0x7f080137;
        public static final int ic_play_button=0x7f080138;
        public static final int ic_profile=0x7f080139;
        public static final int ic_profile_back=0x7f08013a;
        public static final int ic_profile_edit=0x7f08013b;
        public static final int ic_search=0x7f08013c;
        public static final int ic_sent=0x7f08013f;
        public static final int ic_settings=0x7f080140;
        public static final int ic_shadow=0x7f080141;
        public static final int ic_share=0x7f080142;
        public static final int ic_shorts1=0x7f080143;
        public static final int ic_shorts2=0x7f080144;
        public static final int ic_shorts3=0x7f080145;
        public static final int ic_shorts_back=0x7f080146;
        public static final int ic_shorts_comment=0x7f080147;
        public static final int ic_shorts_like=0x7f080148;
        public static final int ic_shorts_share=0x7f080149;
        public static final int ic_shorts_unlike=0x7f08014a;
        public static final int ic_shots=0x7f08014b;
        public static final int ic_show=0x7f08014c;
        public static final int ic_switch=0x7f08014d;
        public static final int ic_switchoff=0x7f08014e;
        public static final int ic_switchoff1=0x7f08014f;
        public static final int ic_switchon=0x7f080150;
        public static final int ic_unhide=0x7f080151;
        public static final int ic_upload_selected=0x7f080152;
        public static final int ic_upload_unselected=0x7f080153;
        public static final int ic_url_selected=0x7f080154;
        public static final int ic_url_unselected=0x7f080155;
        public static final int ic_username=0x7f080156;
        public static final int ic_video=0x7f080157;
        public static final int ic_yes=0x7f080159;
        public static final int ic_yourchannel=0x7f08015a;
        public static final int indicator=0x7f08015b;
        public static final int initialpopupimage=0x7f08015c;
        public static final int list_divider=0x7f08015d;
        public static final int placeholder=0x7f0801a6;
        public static final int radio_background=0x7f0801a7;
        public static final int radio_background_unselect=0x7f0801a8;
        public static final int rounded_dialog=0x7f0801a9;
        public static final int tab_background=0x7f0801aa;
        public static final int tab_selected=0x7f0801ab;
        public static final int tab_selection=0x7f0801ac;
        public static final int tab_selector1=0x7f0801ad;
        public static final int tab_selector_viewpager=0x7f0801ae;
        public static final int toolbar_gradient=0x7f0801b0;
    }
    public static final class id {
        private id() {}
        public static final int activity_main=0x7f0a0047;
        public static final int anim_toolbar=0x7f0a0050;
        public static final int appBar=0x7f0a0055;
        public static final int appLogo=0x7f0a0056;
        public static final int app_bar_layout=0x7f0a0058;
        public static final int arIndicator=0x7f0a0059;
        public static final int balanced=0x7f0a0063;
        public static final int bold=0x7f0a006a;
        public static final int bottom=0x7f0a006c;
        public static final int btnGetPassword=0x7f0a0071;
        public static final int btnLogin=0x7f0a0072;
        public static final int btnRegister=0x7f0a0073;
        public static final int btnRetry=0x7f0a0074;
        public static final int btnSubmit=0x7f0a0075;
        public static final int caseDetailCMainContainer=0x7f0a007c;
        public static final int center=0x7f0a007d;
        public static final int clRootContent=0x7f0a008a;
        public static final int cl_root_content=0x7f0a008b;
        public static final int collapsing_toolbar=0x7f0a0092;
        public static final int conBackBottomGradient=0x7f0a0094;
        public static final int conBackGradient=0x7f0a0095;
        public static final int conCalled=0x7f0a0096;
        public static final int conComment=0x7f0a0097;
        public static final int conMain=0x7f0a0098;
        public static final int conProfile=0x7f0a0099;
        public static final int conReply=0x7f0a009a;
        public static final int conTitle=0x7f0a009b;
        public static final int conTotalCoin=0x7f0a009c;
        public static final int conVideoWatchTime=0x7f0a009d;
        public static final int conVideoview=0x7f0a009e;
        public static final int conWatchTime=0x7f0a009f;
        public static final int edtCode1=0x7f0a00d8;
        public static final int edtCode2=0x7f0a00d9;
        public static final int edtCode3=0x7f0a00da;
        public static final int edtCode4=0x7f0a00db;
        public static final int edtCode5=0x7f0a00dc;
        public static final int edtCode6=0x7f0a00dd;
        public static final int edtComment=0x7f0a00de;
        public static final int edtConPassword=0x7f0a00df;
        public static final int edtEmail=0x7f0a00e0;
        public static final int edtPassword=0x7f0a00e1;
        public static final int edtStartDate=0x7f0a00e2;
        public static final int edtUsername=0x7f0a00e3;
        public static final int fill=0x7f0a0128;
        public static final int fit=0x7f0a012c;
        public static final int fl_background=0x7f0a0135;
        public static final int imageSent=0x7f0a0154;
        public static final int imageView=0x7f0a0155;
        public static final int imageView2=0x7f0a0156;
        public static final int image_view_crop=0x7f0a0157;
        public static final int imgAds=0x7f0a0158;
        public static final int imgCancel=0x7f0a0159;
        public static final int imgClose=0x7f0a015a;
        public static final int imgCoin=0x7f0a015b;
        public static final int imgCoin1=0x7f0a015c;
        public static final int imgComment=0x7f0a015d;
        public static final int imgSyvetec=0x7f0a015e;
        public static final int imgHide=0x7f0a015f;
        public static final int imgHideConPassword=0x7f0a0160;
        public static final int imgHidePassword=0x7f0a0161;
        public static final int imgLike=0x7f0a0162;
        public static final int imgPlayPause=0x7f0a0163;
        public static final int imgProfile=0x7f0a0164;
        public static final int imgProfile1=0x7f0a0165;
        public static final int imgRedeemCoin=0x7f0a0166;
        public static final int imgShare=0x7f0a0167;
        public static final int imgShots=0x7f0a0168;
        public static final int imgThumbnail=0x7f0a0169;
        public static final int imgVideoCoin=0x7f0a016b;
        public static final int img_appLogo=0x7f0a016c;
        public static final int img_back=0x7f0a016d;
        public static final int img_profile=0x7f0a016e;
        public static final int img_profileComment=0x7f0a016f;
        public static final int imgb_avatar_wrap=0x7f0a0170;
        public static final int include=0x7f0a0172;
        public static final int italic=0x7f0a0179;
        public static final int layRssFeed=0x7f0a0187;
        public static final int layTopBar=0x7f0a0188;
        public static final int lblCoin=0x7f0a018a;
        public static final int lblForgotPassword=0x7f0a018b;
        public static final int lblLogin=0x7f0a018c;
        public static final int lblLoginnow=0x7f0a018d;
        public static final int lblLogout=0x7f0a018e;
        public static final int lblPoints=0x7f0a018f;
        public static final int lblPoints1=0x7f0a0190;
        public static final int lblRegister=0x7f0a0191;
        public static final int lblReply=0x7f0a0192;
        public static final int lblTime=0x7f0a0193;
        public static final int lblTitle=0x7f0a0194;
        public static final int lblTotalCoins=0x7f0a0195;
        public static final int lblVideoCoin=0x7f0a0196;
        public static final int lblVideoTime=0x7f0a0197;
        public static final int lblVideoWatchTime=0x7f0a0198;
        public static final int lblWatchTime=0x7f0a0199;
        public static final int left=0x7f0a019a;
        public static final int light=0x7f0a019d;
        public static final int linearLayout=0x7f0a01a1;
        public static final int llSliderDots=0x7f0a01a5;
        public static final int ltr=0x7f0a01a6;
        public static final int lyNoInternet=0x7f0a01a7;
        public static final int lyNoInternet1=0x7f0a01a8;
        public static final int lyProgress=0x7f0a01a9;
        public static final int mDataLayout=0x7f0a01ac;
        public static final int mPager=0x7f0a01ad;
        public static final int mRecyclerView=0x7f0a01ae;
        public static final int mRecyclerViewCaseList=0x7f0a01af;
        public static final int mViewPager=0x7f0a01b0;
        public static final int main=0x7f0a01b1;
        public static final int main_imageview_placeholder=0x7f0a01b2;
        public static final int medium=0x7f0a01d0;
        public static final int menu_logout=0x7f0a01d2;
        public static final int myCustomConstraintLayout=0x7f0a01f6;
        public static final int myCustomConstraintLayoutAnim=0x7f0a01f7;
        public static final int noInternetLayout=0x7f0a0202;
        public static final int no_video=0x7f0a0205;
        public static final int none=0x7f0a0206;
        public static final int pinToolbar=0x7f0a0220;
        public static final int progressView=0x7f0a022b;
        public static final int pure_cyan=0x7f0a022e;
        public static final int pure_teal=0x7f0a022f;
        public static final int random=0x7f0a0231;
        public static final int regular=0x7f0a0236;
        public static final int relativeLayout3=0x7f0a0237;
        public static final int retake_btn=0x7f0a0238;
        public static final int right=0x7f0a023a;
        public static final int root=0x7f0a023e;
        public static final int root1=0x7f0a023f;
        public static final int rtl=0x7f0a0243;
        public static final int rvAutoScroll=0x7f0a0244;
        public static final int selected=0x7f0a0269;
        public static final int semi_bold=0x7f0a026b;
        public static final int semi_bold_italic=0x7f0a026c;
        public static final int swipeRefreshLayout=0x7f0a0298;
        public static final int tabLayout=0x7f0a0299;
        public static final int toolbar=0x7f0a02bf;
        public static final int toolbarParent=0x7f0a02c0;
        public static final int toolbar_title=0x7f0a02c1;
        public static final int top=0x7f0a02c2;
        public static final int tv_profile_name=0x7f0a02d0;
        public static final int tv_profile_name_single=0x7f0a02d1;
        public static final int tv_workaround=0x7f0a02d2;
        public static final int txtAuth=0x7f0a02d3;
        public static final int txtChangeNo=0x7f0a02d4;
        public static final int txtCoin=0x7f0a02d5;
        public static final int txtComment=0x7f0a02d6;
        public static final int txtDetail=0x7f0a02d7;
        public static final int txtForgotOTP=0x7f0a02d8;
        public static final int txtLike=0x7f0a02d9;
        public static final int txtMailID=0x7f0a02da;
        public static final int txtMessage=0x7f0a02db;
        public static final int txtMsg=0x7f0a02dc;
        public static final int txtName=0x7f0a02dd;
        public static final int txtResendOtp=0x7f0a02de;
        public static final int txtShots=0x7f0a02df;
        public static final int txtStartDate=0x7f0a02e0;
        public static final int txtStatus=0x7f0a02e1;
        public static final int txtTime=0x7f0a02e2;
        public static final int txtTimer=0x7f0a02e3;
        public static final int txtTitle=0x7f0a02e4;
        public static final int txtTotalCoins=0x7f0a02e5;
        public static final int txtType=0x7f0a02e6;
        public static final int txtVideoCoin=0x7f0a02e7;
        public static final int txtViews=0x7f0a02e8;
        public static final int txtskip=0x7f0a02e9;
        public static final int ucrop=0x7f0a02ea;
        public static final int usephoto_btn=0x7f0a02f0;
        public static final int video=0x7f0a02f2;
        public static final int videoDetailTube=0x7f0a02f3;
        public static final int videoPlayerView=0x7f0a02f4;
        public static final int view2=0x7f0a02f7;
        public static final int viewTabSpace=0x7f0a02f8;
        public static final int view_overlay=0x7f0a02fa;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_change_password=0x7f0d001c;
        public static final int activity_forgot_password=0x7f0d001d;
        public static final int activity_home=0x7f0d001e;
        public static final int activity_home2=0x7f0d001f;
        public static final int activity_initialpopup=0x7f0d0020;
        public static final int activity_login=0x7f0d0021;
        public static final int activity_profile=0x7f0d0022;
        public static final int activity_register=0x7f0d0023;
        public static final int activity_shorts=0x7f0d0024;
        public static final int activity_splash=0x7f0d0025;
        public static final int activity_test=0x7f0d0026;
        public static final int activity_verification=0x7f0d0028;
        public static final int comment_dialog=0x7f0d002e;
        public static final int crop_activity_photobox=0x7f0d002f;
        public static final int dialog_redeemcoin=0x7f0d0040;
        public static final int fragment_pager=0x7f0d004d;
        public static final int fragment_shots=0x7f0d004e;
        public static final int item_banner=0x7f0d004f;
        public static final int item_comments=0x7f0d0050;
        public static final int item_progress=0x7f0d0051;
        public static final int item_progress_shorts=0x7f0d0052;
        public static final int item_shorts=0x7f0d0053;
        public static final int item_shorts_category=0x7f0d0054;
        public static final int item_shots=0x7f0d0055;
        public static final int item_test_comment=0x7f0d0056;
        public static final int layout_no_internet=0x7f0d0057;
        public static final int progress_view_layout=0x7f0d009a;
        public static final int toolbar=0x7f0d00a0;
        public static final int toolbar_home=0x7f0d00a1;
        public static final int ucrop_view1=0x7f0d00a2;
        public static final int view_auto_scroll_container=0x7f0d00a7;
    }
    public static final class menu {
        private menu() {}
        public static final int main_menu=0x7f0f0001;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher=0x7f100000;
        public static final int ic_launcher_foreground=0x7f100001;
        public static final int ic_launcher_round=0x7f100002;
    }
    public static final class string {
        private string() {}
        public static final int Signup=0x7f130000;
        public static final int about=0x7f13001c;
        public static final int addcomments=0x7f13001d;
        public static final int app_name=0x7f13001f;
        public static final int authcode=0x7f130021;
        public static final int cancel=0x7f13002f;
        public static final int category=0x7f130030;
        public static final int choose_photo=0x7f130034;
        public static final int choose_photo_for_pin_location=0x7f130035;
        public static final int choose_video_photo=0x7f130036;
        public static final int close=0x7f130038;
        public static final int code_desc=0x7f130039;
        public static final int compressing_video=0x7f13004c;
        public static final int create_new_account=0x7f13004d;
        public static final int daddyofficial=0x7f13004e;
        public static final int darkmode=0x7f13004f;
        public static final int default_notification_channel_id=0x7f130050;
        public static final int drawer_close=0x7f130052;
        public static final int drawer_open=0x7f130053;
        public static final int edit=0x7f130054;
        public static final int enter_verification_code=0x7f130055;
        public static final int error_category=0x7f130057;
        public static final int error_confirm_password=0x7f130058;
        public static final int error_connect=0x7f130059;
        public static final int error_country_code=0x7f13005a;
        public static final int error_description=0x7f13005b;
        public static final int error_email=0x7f13005c;
        public static final int error_email2=0x7f13005d;
        public static final int error_farm_name=0x7f13005e;
        public static final int error_full_name=0x7f13005f;
        public static final int error_invalid_new_password=0x7f130061;
        public static final int error_invalid_password=0x7f130062;
        public static final int error_invalid_re_new_password=0x7f130063;
        public static final int error_match_current_new_password=0x7f130064;
        public static final int error_match_not_started_yet=0x7f130065;
        public static final int error_mobile_number=0x7f130066;
        public static final int error_name=0x7f130067;
        public static final int error_new_password=0x7f130068;
        public static final int error_no_internet=0x7f130069;
        public static final int error_not_match_both_password=0x7f13006a;
        public static final int error_old_password=0x7f13006b;
        public static final int error_otp=0x7f13006c;
        public static final int error_password=0x7f13006d;
        public static final int error_re_new_password=0x7f13006e;
        public static final int error_title=0x7f13006f;
        public static final int error_upload_image=0x7f130070;
        public static final int error_upload_video=0x7f130071;
        public static final int error_url=0x7f130072;
        public static final int error_user_name=0x7f130073;
        public static final int error_username=0x7f130074;
        public static final int error_valid_email=0x7f130075;
        public static final int error_valid_email2=0x7f130076;
        public static final int error_valid_mobile_Number=0x7f130077;
        public static final int error_valid_otp=0x7f130078;
        public static final int fcm_token_not_received=0x7f1300b2;
        public static final int fetch_token_information=0x7f1300b3;
        public static final int fetching_location=0x7f1300b4;
        public static final int file_provider_authority=0x7f1300b5;
        public static final int forgotPassword=0x7f1300b7;
        public static final int getnewpassword=0x7f1300b8;
        public static final int hello_blank_fragment=0x7f1300b9;
        public static final int hint_URL=0x7f1300bb;
        public static final int hint_channelname=0x7f1300bc;
        public static final int hint_code=0x7f1300bd;
        public static final int hint_confirm_password=0x7f1300be;
        public static final int hint_contact_no=0x7f1300bf;
        public static final int hint_create_password=0x7f1300c0;
        public static final int hint_description=0x7f1300c1;
        public static final int hint_email=0x7f1300c2;
        public static final int hint_full_name=0x7f1300c3;
        public static final int hint_mobile_no=0x7f1300c4;
        public static final int hint_password=0x7f1300c5;
        public static final int hint_reenter_password=0x7f1300c6;
        public static final int hint_register_email=0x7f1300c7;
        public static final int hint_register_mobile_no=0x7f1300c8;
        public static final int hint_select_role=0x7f1300c9;
        public static final int hint_title=0x7f1300ca;
        public static final int hint_user_name=0x7f1300cb;
        public static final int home=0x7f1300cc;
        public static final int joined=0x7f1300cf;
        public static final int labelchangepassword=0x7f1300d0;
        public static final int labelforgotpassword=0x7f1300d1;
        public static final int labellogin=0x7f1300d2;
        public static final int labelregister=0x7f1300d3;
        public static final int less=0x7f1300d4;
        public static final int log_out_confirmation=0x7f1300d5;
        public static final int login=0x7f1300d6;
        public static final int login_desc=0x7f1300d7;
        public static final int loginnow=0x7f1300d8;
        public static final int logout=0x7f1300d9;
        public static final int lorem_text=0x7f1300da;
        public static final int message_permission=0x7f1300fc;
        public static final int more=0x7f1300fd;
        public static final int new_user_create_account_here=0x7f13013c;
        public static final int no=0x7f13013d;
        public static final int nodata=0x7f13013e;
        public static final int ok=0x7f13013f;
        public static final int open=0x7f130140;
        public static final int otp_message_placeholder=0x7f130142;
        public static final int pick_image_intent_text=0x7f130149;
        public static final int please_wait=0x7f13014a;
        public static final int profile=0x7f13014b;
        public static final int prompt_max_image_file_size=0x7f13014c;
        public static final int prompt_please_wait=0x7f13014d;
        public static final int register=0x7f13014e;
        public static final int registernow=0x7f13014f;
        public static final int reply=0x7f130150;
        public static final int request_error_auth_failure=0x7f130151;
        public static final int request_error_network=0x7f130152;
        public static final int request_error_no_response=0x7f130153;
        public static final int request_error_no_response_login=0x7f130154;
        public static final int request_error_parse=0x7f130155;
        public static final int request_error_server=0x7f130156;
        public static final int request_error_time_out=0x7f130157;
        public static final int retake=0x7f130158;
        public static final int retry=0x7f130159;
        public static final int search=0x7f13015a;
        public static final int select_edit_option=0x7f13015f;
        public static final int send_otp=0x7f130161;
        public static final int send_to=0x7f130162;
        public static final int settings=0x7f130163;
        public static final int share_content=0x7f130164;
        public static final int shots=0x7f130165;
        public static final int skip=0x7f130168;
        public static final int something_want_server=0x7f130169;
        public static final int something_want_wrong=0x7f13016a;
        public static final int stats=0x7f13016c;
        public static final int submit=0x7f13016e;
        public static final int submitvideo=0x7f13016f;
        public static final int subscribe=0x7f130170;
        public static final int subscribers=0x7f130171;
        public static final int title_camera_permission=0x7f130172;
        public static final int title_storage_permission=0x7f130173;
        public static final int title_upload_image=0x7f130174;
        public static final int title_upload_video=0x7f130175;
        public static final int token_not_found=0x7f130176;
        public static final int try_again=0x7f130177;
        public static final int ucrop_error_input_data_is_absent=0x7f130178;
        public static final int unsubscribe=0x7f130179;
        public static final int upload=0x7f13017a;
        public static final int uploadvideo=0x7f13017b;
        public static final int use_photo=0x7f13017c;
        public static final int validcomments=0x7f13018f;
        public static final int version_placeholder=0x7f130190;
        public static final int videos=0x7f130191;
        public static final int views=0x7f130192;
        public static final int watchmore=0x7f130193;
        public static final int without_location_you_cant_get_request=0x7f130194;
        public static final int yes=0x7f130195;
        public static final int yourchannel=0x7f130196;
    }
    public static final class style {
        private style() {}
        public static final int AppBottomSheetDialogTheme=0x7f140009;
        public static final int AppModalStyle=0x7f14000a;
        public static final int AppTheme_AppBarOverlay=0x7f14000c;
        public static final int AppTheme_NoActionBar=0x7f14000d;
        public static final int CustomDialogStyle=0x7f140121;
        public static final int EdtFormStyle=0x7f140122;
        public static final int EdtStyle=0x7f140123;
        public static final int LblFormStyle=0x7f140144;
        public static final int MyTabLayout=0x7f140159;
        public static final int ShapeAppearanceOverlay=0x7f14019b;
        public static final int ShapeAppearanceOverlay2=0x7f1401b0;
        public static final int ShapeAppearanceOverlay3=0x7f1401b1;
        public static final int ShapeAppearanceOverlay_App_circleImageView=0x7f14019c;
        public static final int SplashTheme=0x7f1401b2;
        public static final int Style_App_circleImageView=0x7f1401b3;
        public static final int Theme_SyveTec=0x7f140247;
        public static final int Theme_Transparent=0x7f140299;
        public static final int ToolbarTheme=0x7f140309;
    }
    public static final class styleable {
        private styleable() {}
        public static final int[] AndroidTagView={
            0x7f04017e, 0x7f04017f, 0x7f040180, 0x7f040181,
            0x7f040182, 0x7f040183, 0x7f040184, 0x7f040185,
            0x7f040285, 0x7f0404bb, 0x7f0404bc, 0x7f0404bd,
            0x7f0404be, 0x7f0404bf, 0x7f0404c0, 0x7f0404c1,
            0x7f0404c2, 0x7f0404c3, 0x7f0404c4, 0x7f0404c5,
            0x7f0404c6, 0x7f0404c7, 0x7f0404c8, 0x7f0404c9,
            0x7f0404ca, 0x7f0404cb, 0x7f0404cc, 0x7f0404cd,
            0x7f0404ce, 0x7f0404cf, 0x7f0404d0, 0x7f0404d1,
            0x7f0404d2, 0x7f040586
        };
        public static final int AndroidTagView_container_background_color=0;
        public static final int AndroidTagView_container_border_color=1;
        public static final int AndroidTagView_container_border_radius=2;
        public static final int AndroidTagView_container_border_width=3;
        public static final int AndroidTagView_container_drag_sensitivity=4;
        public static final int AndroidTagView_container_enable_drag=5;
        public static final int AndroidTagView_container_gravity=6;
        public static final int AndroidTagView_container_max_lines=7;
        public static final int AndroidTagView_horizontal_interval=8;
        public static final int AndroidTagView_tag_background=9;
        public static final int AndroidTagView_tag_background_color=10;
        public static final int AndroidTagView_tag_bd_distance=11;
        public static final int AndroidTagView_tag_border_color=12;
        public static final int AndroidTagView_tag_border_width=13;
        public static final int AndroidTagView_tag_clickable=14;
        public static final int AndroidTagView_tag_corner_radius=15;
        public static final int AndroidTagView_tag_cross_area_padding=16;
        public static final int AndroidTagView_tag_cross_color=17;
        public static final int AndroidTagView_tag_cross_line_width=18;
        public static final int AndroidTagView_tag_cross_width=19;
        public static final int AndroidTagView_tag_enable_cross=20;
        public static final int AndroidTagView_tag_horizontal_padding=21;
        public static final int AndroidTagView_tag_max_length=22;
        public static final int AndroidTagView_tag_ripple_alpha=23;
        public static final int AndroidTagView_tag_ripple_color=24;
        public static final int AndroidTagView_tag_ripple_duration=25;
        public static final int AndroidTagView_tag_selectable=26;
        public static final int AndroidTagView_tag_support_letters_rlt=27;
        public static final int AndroidTagView_tag_text_color=28;
        public static final int AndroidTagView_tag_text_direction=29;
        public static final int AndroidTagView_tag_text_size=30;
        public static final int AndroidTagView_tag_theme=31;
        public static final int AndroidTagView_tag_vertical_padding=32;
        public static final int AndroidTagView_vertical_interval=33;
        public static final int[] AutoScrollCircularPagerView={
            0x7f040093, 0x7f0401d2, 0x7f0401d3, 0x7f0402af,
            0x7f040430, 0x7f04057b
        };
        public static final int AutoScrollCircularPagerView_auto_scroll_delay=0;
        public static final int AutoScrollCircularPagerView_dot_gravity=1;
        public static final int AutoScrollCircularPagerView_dot_margin=2;
        public static final int AutoScrollCircularPagerView_is_auto_scroll=3;
        public static final int AutoScrollCircularPagerView_selected_dot_color=4;
        public static final int AutoScrollCircularPagerView_unselected_dot_color=5;
        public static final int[] CircleImageView={
            0x7f04012c, 0x7f04012d, 0x7f04012e, 0x7f04012f,
            0x7f040130
        };
        public static final int CircleImageView_civ_border_color=0;
        public static final int CircleImageView_civ_border_overlay=1;
        public static final int CircleImageView_civ_border_width=2;
        public static final int CircleImageView_civ_circle_background_color=3;
        public static final int CircleImageView_civ_fill_color=4;
        public static final int[] MyCustomButton={
            0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006,
            0x7f040007, 0x7f040008, 0x7f040009, 0x7f0403bb
        };
        public static final int MyCustomButton_MyBtnBackgroundColor=0;
        public static final int MyCustomButton_MyBtnBackgroundStrokeColor=1;
        public static final int MyCustomButton_MyBtnBackgroundStrokeSize=2;
        public static final int MyCustomButton_MyBtnCorRadiusBottomLeft=3;
        public static final int MyCustomButton_MyBtnCorRadiusBottomRight=4;
        public static final int MyCustomButton_MyBtnCorRadiusTopLeft=5;
        public static final int MyCustomButton_MyBtnCorRadiusTopRight=6;
        public static final int MyCustomButton_myFontFamily=7;
        public static final int[] MyCustomCheckBox={
            0x7f0403bb
        };
        public static final int MyCustomCheckBox_myFontFamily=0;
        public static final int[] MyCustomConstraintLayout={
            0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d,
            0x7f04000e, 0x7f04000f, 0x7f040010
        };
        public static final int MyCustomConstraintLayout_MyConBackgroundColor=0;
        public static final int MyCustomConstraintLayout_MyConBackgroundStrokeColor=1;
        public static final int MyCustomConstraintLayout_MyConBackgroundStrokeSize=2;
        public static final int MyCustomConstraintLayout_MyConCorRadiusBottomLeft=3;
        public static final int MyCustomConstraintLayout_MyConCorRadiusBottomRight=4;
        public static final int MyCustomConstraintLayout_MyConCorRadiusTopLeft=5;
        public static final int MyCustomConstraintLayout_MyConCorRadiusTopRight=6;
        public static final int[] MyCustomEditText={
            0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f,
            0x7f040020, 0x7f040021, 0x7f040022, 0x7f0403bb
        };
        public static final int MyCustomEditText_MyEdtBackgroundColor=0;
        public static final int MyCustomEditText_MyEdtBackgroundStrokeColor=1;
        public static final int MyCustomEditText_MyEdtBackgroundStrokeSize=2;
        public static final int MyCustomEditText_MyEdtCorRadiusBottomLeft=3;
        public static final int MyCustomEditText_MyEdtCorRadiusBottomRight=4;
        public static final int MyCustomEditText_MyEdtCorRadiusTopLeft=5;
        public static final int MyCustomEditText_MyEdtCorRadiusTopRight=6;
        public static final int MyCustomEditText_myFontFamily=7;
        public static final int[] MyCustomLinearLayout={
            0x7f040023, 0x7f040024, 0x7f040025, 0x7f040026,
            0x7f040027
        };
        public static final int MyCustomLinearLayout_MyLinBackgroundColor=0;
        public static final int MyCustomLinearLayout_MyLinCorRadiusBottomLeft=1;
        public static final int MyCustomLinearLayout_MyLinCorRadiusBottomRight=2;
        public static final int MyCustomLinearLayout_MyLinCorRadiusTopLeft=3;
        public static final int MyCustomLinearLayout_MyLinCorRadiusTopRight=4;
        public static final int[] MyCustomRadioButton={
            0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018,
            0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f0403bb
        };
        public static final int MyCustomRadioButton_MyCustomRadioBackgroundColor=0;
        public static final int MyCustomRadioButton_MyCustomRadioBackgroundStrokeColor=1;
        public static final int MyCustomRadioButton_MyCustomRadioBackgroundStrokeSize=2;
        public static final int MyCustomRadioButton_MyCustomRadioCorRadiusBottomLeft=3;
        public static final int MyCustomRadioButton_MyCustomRadioCorRadiusBottomRight=4;
        public static final int MyCustomRadioButton_MyCustomRadioCorRadiusTopLeft=5;
        public static final int MyCustomRadioButton_MyCustomRadioCorRadiusTopRight=6;
        public static final int MyCustomRadioButton_myFontFamily=7;
        public static final int[] MyCustomRelativeLayout={
            0x7f040030, 0x7f040031, 0x7f040032, 0x7f040033,
            0x7f040034
        };
        public static final int MyCustomRelativeLayout_MyRelBackgroundColor=0;
        public static final int MyCustomRelativeLayout_MyRelCorRadiusBottomLeft=1;
        public static final int MyCustomRelativeLayout_MyRelCorRadiusBottomRight=2;
        public static final int MyCustomRelativeLayout_MyRelCorRadiusTopLeft=3;
        public static final int MyCustomRelativeLayout_MyRelCorRadiusTopRight=4;
        public static final int[] MyCustomSpinner={
            0x7f040035, 0x7f040036, 0x7f040037, 0x7f040038,
            0x7f040039, 0x7f04003a, 0x7f04003b
        };
        public static final int MyCustomSpinner_MySpiBackgroundColor=0;
        public static final int MyCustomSpinner_MySpiBackgroundStrokeColor=1;
        public static final int MyCustomSpinner_MySpiBackgroundStrokeSize=2;
        public static final int MyCustomSpinner_MySpiCorRadiusBottomLeft=3;
        public static final int MyCustomSpinner_MySpiCorRadiusBottomRight=4;
        public static final int MyCustomSpinner_MySpiCorRadiusTopLeft=5;
        public static final int MyCustomSpinner_MySpiCorRadiusTopRight=6;
        public static final int[] MyCustomTextInputEditText={
            0x7f04003c, 0x7f04003d, 0x7f04003e, 0x7f04003f,
            0x7f040040, 0x7f040041, 0x7f040042, 0x7f0403bb
        };
        public static final int MyCustomTextInputEditText_MyTIETBackgroundColor=0;
        public static final int MyCustomTextInputEditText_MyTIETBackgroundStrokeColor=1;
        public static final int MyCustomTextInputEditText_MyTIETBackgroundStrokeSize=2;
        public static final int MyCustomTextInputEditText_MyTIETCorRadiusBottomLeft=3;
        public static final int MyCustomTextInputEditText_MyTIETCorRadiusBottomRight=4;
        public static final int MyCustomTextInputEditText_MyTIETCorRadiusTopLeft=5;
        public static final int MyCustomTextInputEditText_MyTIETCorRadiusTopRight=6;
        public static final int MyCustomTextInputEditText_myFontFamily=7;
        public static final int[] MyCustomTextView={
            0x7f040000, 0x7f040001, 0x7f040002, 0x7f040011,
            0x7f040012, 0x7f040013, 0x7f040014, 0x7f0403bb
        };
        public static final int MyCustomTextView_MyBackgroundColor=0;
        public static final int MyCustomTextView_MyBackgroundStrokeColor=1;
        public static final int MyCustomTextView_MyBackgroundStrokeSize=2;
        public static final int MyCustomTextView_MyCorRadiusBottomLeft=3;
        public static final int MyCustomTextView_MyCorRadiusBottomRight=4;
        public static final int MyCustomTextView_MyCorRadiusTopLeft=5;
        public static final int MyCustomTextView_MyCorRadiusTopRight=6;
        public static final int MyCustomTextView_myFontFamily=7;
        public static final int[] MyCustomView={
            0x7f040043, 0x7f040044
        };
        public static final int MyCustomView_MyViewBackgroundColor=0;
        public static final int MyCustomView_MyViewCorRadius=1;
        public static final int[] MyFontsFamilyStyle={
            0x7f0403bb
        };
        public static final int MyFontsFamilyStyle_myFontFamily=0;
        public static final int[] MyRoundCornerImageView={
            0x0101011d, 0x7f040028, 0x7f040029, 0x7f04002a,
            0x7f04002b, 0x7f04002c, 0x7f04002d, 0x7f04002e,
            0x7f04002f
        };
        public static final int MyRoundCornerImageView_android_scaleType=0;
        public static final int MyRoundCornerImageView_MyRCIBackColor=1;
        public static final int MyRoundCornerImageView_MyRCIBorderColor=2;
        public static final int MyRoundCornerImageView_MyRCIBorderWidth=3;
        public static final int MyRoundCornerImageView_MyRCICornerRadiusBottomLeft=4;
        public static final int MyRoundCornerImageView_MyRCICornerRadiusBottomRight=5;
        public static final int MyRoundCornerImageView_MyRCICornerRadiusTopLeft=6;
        public static final int MyRoundCornerImageView_MyRCICornerRadiusTopRight=7;
        public static final int MyRoundCornerImageView_MyRCIOval=8;
        public static final int[] ParticipantView={
            0x7f040290, 0x7f040385, 0x7f0403d2, 0x7f04047b,
            0x7f040563
        };
        public static final int ParticipantView_identity=0;
        public static final int ParticipantView_mirror=1;
        public static final int ParticipantView_overlaySurface=2;
        public static final int ParticipantView_state=3;
        public static final int ParticipantView_typeName=4;
        public static final int[] SwipeDeck={
            0x7f0400f0, 0x7f0400f1, 0x7f04037a, 0x7f0403cf,
            0x7f040413, 0x7f040414, 0x7f04041a
        };
        public static final int SwipeDeck_card_gravity=0;
        public static final int SwipeDeck_card_spacing=1;
        public static final int SwipeDeck_max_visible=2;
        public static final int SwipeDeck_opacity_end=3;
        public static final int SwipeDeck_render_above=4;
        public static final int SwipeDeck_render_below=5;
        public static final int SwipeDeck_rotation_degrees=6;
        public static final int[] ucrop_UCropView={
            0x7f040564, 0x7f040565, 0x7f040566, 0x7f040567,
            0x7f040568, 0x7f040569, 0x7f04056a, 0x7f04056b,
            0x7f04056c, 0x7f04056d, 0x7f04056e, 0x7f04056f,
            0x7f040570, 0x7f040571
        };
        public static final int ucrop_UCropView_ucrop_aspect_ratio_x=0;
        public static final int ucrop_UCropView_ucrop_aspect_ratio_y=1;
        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer=2;
        public static final int ucrop_UCropView_ucrop_dimmed_color=3;
        public static final int ucrop_UCropView_ucrop_frame_color=4;
        public static final int ucrop_UCropView_ucrop_frame_stroke_size=5;
        public static final int ucrop_UCropView_ucrop_grid_color=6;
        public static final int ucrop_UCropView_ucrop_grid_column_count=7;
        public static final int ucrop_UCropView_ucrop_grid_row_count=8;
        public static final int ucrop_UCropView_ucrop_grid_stroke_size=9;
        public static final int ucrop_UCropView_ucrop_oval_dimmed_layer=10;
        public static final int ucrop_UCropView_ucrop_show_frame=11;
        public static final int ucrop_UCropView_ucrop_show_grid=12;
        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame=13;
    }
    public static final class xml {
        private xml() {}
        public static final int backup_rules=0x7f160000;
        public static final int data_extraction_rules=0x7f160002;
        public static final int file_paths=0x7f160003;
    }
}
