package org.cocos2dx.randing.sdk;

public final class R {
    public static final class anim {
        public static final int anim_interpolator=0x7f040000;
        public static final int anim_slide_in_bottom=0x7f040001;
        public static final int anim_slide_out_bottom=0x7f040002;
        public static final int anim_window_close_in=0x7f040003;
        public static final int anim_window_close_in_solid=0x7f040004;
        public static final int anim_window_close_out=0x7f040005;
        public static final int anim_window_in=0x7f040006;
        public static final int anim_window_out=0x7f040007;
        public static final int anim_window_out_solid=0x7f040008;
    }
    public static final class array {
        public static final int drawer_list_header_indexes=0x7f080000;
    }
    public static final class attr {
        public static final int border_color=0x7f010001;
        public static final int border_width=0x7f010000;
        public static final int corner_radius=0x7f010004;
        public static final int matProg_barColor=0x7f010006;
        public static final int matProg_barSpinCycleTime=0x7f01000a;
        public static final int matProg_barWidth=0x7f01000d;
        public static final int matProg_circleRadius=0x7f01000b;
        public static final int matProg_fillRadius=0x7f01000c;
        public static final int matProg_progressIndeterminate=0x7f010005;
        public static final int matProg_rimColor=0x7f010007;
        public static final int matProg_rimWidth=0x7f010008;
        public static final int matProg_spinSpeed=0x7f010009;
        public static final int matProg_linearProgress=0x7f01000e;
        public static final int shape=0x7f010002;
        public static final int svg_raw_resource=0x7f010003;
    }
    public static final class color {
        public static final int holo_blue=0x7f060000;
    }
    public static final class drawable {
        public static final int btn_back=0x7f020000;
        public static final int btn_praise=0x7f020001;
        public static final int btn_product_add_light=0x7f020002;
        public static final int com_facebook_profile_picture_blank_square=0x7f020003;
        public static final int d_bg=0x7f020004;
        public static final int default_bg=0x7f020005;
        public static final int default_icon=0x7f020006;
        public static final int download=0x7f020007;
        public static final int download_light=0x7f020008;
        public static final int flag_style=0x7f020009;
        public static final int grid_selector2=0x7f02000a;
        public static final int ic_hot=0x7f02000b;
        public static final int ic_new=0x7f02000c;
        public static final int ic_time_grey_12=0x7f02000d;
        public static final int praise=0x7f02000f;
        public static final int praise_check=0x7f020010;
        public static final int star=0x7f020011;
        public static final int star_01=0x7f020012;
        public static final int star_02=0x7f020013;
        public static final int star_03=0x7f020014;
        public static final int star_04=0x7f020015;
        public static final int star_05=0x7f020016;
        public static final int star_06=0x7f020017;
        public static final int star_loading=0x7f020018;
        public static final int title_btn_bg=0x7f020019;
        public static final int titlebar_backward_normal=0x7f02001a;
        public static final int titlebar_backward_pressed=0x7f02001b;
        public static final int titlebar_bookmark=0x7f02001c;
        public static final int titlebar_unbookmark=0x7f02001d;
        public static final int update=0x7f020055;
        public static final int update_light=0x7f020056;
    }
    public static final class id {
        public static final int backBtn=0x7f05000b;
        public static final int bannerIv=0x7f050003;
        public static final int btnSure=0x7f050017;
        public static final int btnSureDivider=0x7f050016;
        public static final int circle=0x7f050000;
        public static final int contentview=0x7f050013;
        public static final int container=0x7f050023;
        public static final int content=0x7f050014;
        public static final int dateCustomList=0x7f05000f;
        public static final int default_load_view=0x7f050012;
        public static final int doneTv=0x7f050025;
        public static final int headerScoreTv=0x7f050021;
        public static final int hotIv=0x7f050007;
        public static final int iconIv=0x7f050004;
        public static final int middleActionBar=0x7f050019;
        public static final int moreTv=0x7f050018;
        public static final int nameEt=0x7f050015;
        public static final int newIv=0x7f050008;
        public static final int nicknameTv=0x7f050020;
        public static final int placeTv=0x7f05001e;
        public static final int praiseAmountTv=0x7f05001d;
        public static final int praiseBtn=0x7f05000c;
        public static final int praiseIv=0x7f05001c;
        public static final int rankingHintTv=0x7f050022;
        public static final int rectangle=0x7f050001;
        public static final int remarkTv=0x7f050009;
        public static final int scoreBtn=0x7f05001a;
        public static final int scoreTv=0x7f050024;
        public static final int starIv=0x7f05001b;
        public static final int svg=0x7f050002;
        public static final int swipe_container=0x7f05000e;
        public static final int tipMessageTv=0x7f050010;
        public static final int tipTv=0x7f050011;
        public static final int titleTv=0x7f050005;
        public static final int topActionBar=0x7f05000a;
        public static final int topActionBarDivider=0x7f05000d;
        public static final int updateTv=0x7f050006;
        public static final int user_bg=0x7f05001f;
    }
    public static final class integer {
        public static final int abs__max_action_buttons=0x7f070006;
        public static final int anim_speed=0x7f07000d;
        public static final int anim_speed_fast=0x7f07000f;
        public static final int anim_speed_slow=0x7f07000e;
        public static final int card_flip_time_full=0x7f070001;
        public static final int card_flip_time_half=0x7f070002;
        public static final int category_grid_cols=0x7f070007;
        public static final int closeup_board_cols=0x7f07000a;
        public static final int emotions_columns=0x7f070005;
        public static final int frame_duration=0x7f070015;
        public static final int grid_column_count=0x7f070000;
        public static final int keyboard_hidden_offset=0x7f070003;
        public static final int people_grid_cols=0x7f07000c;
        public static final int pin_grid_cols=0x7f070008;
        public static final int pin_grid_cols_closeup=0x7f070009;
        public static final int pin_grid_desc_max_lines=0x7f07000b;
        public static final int pin_max_desc_length=0x7f070014;
        public static final int undobar_hide_delay=0x7f070004;
        public static final int width_weight_login=0x7f070013;
        public static final int width_weight_sum=0x7f070010;
        public static final int width_weight_sum_search=0x7f070011;
        public static final int width_weight_sum_base10=0x7f070012;
    }
    public static final class layout {
        public static final int moregame_lv_item=0x7f030000;
        public static final int moregame_main_activity=0x7f030001;
        public static final int ranking_dialog_view=0x7f030002;
        public static final int ranking_footer_lv_item=0x7f030003;
        public static final int ranking_header_main_activity=0x7f030004;
        public static final int ranking_home=0x7f030005;
        public static final int ranking_lv_item=0x7f030006;
        public static final int ranking_main_activity=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f090000;
        public static final int app_title=0x7f090001;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0003;
        public static final int Window_Animation_Dialog=0x7f0a0002;
        public static final int Window_Animation_Slide=0x7f0a0001;
        public static final int activityAnimation=0x7f0a0004;
        public static final int mystyle3=0x7f0a0000;
    }
    public static final class styleable {
        public static final int[] CircleImageView={
            0x7f010000, 0x7f010001
        };
        public static final int[] CustomShapeImageView={
            0x7f010002, 0x7f010003
        };
        public static final int[] ProgressWheel={
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
            0x7f01000d, 0x7f01000e
        };
        public static final int[] RoundedCornerImageView={
            0x7f010004
        };
        public static final int CircleImageView_border_color=1;
        public static final int CircleImageView_border_width=0;
        public static final int CustomShapeImageView_shape=0;
        public static final int CustomShapeImageView_svg_raw_resource=1;
        public static final int ProgressWheel_matProg_barColor=1;
        public static final int ProgressWheel_matProg_barSpinCycleTime=5;
        public static final int ProgressWheel_matProg_barWidth=8;
        public static final int ProgressWheel_matProg_circleRadius=6;
        public static final int ProgressWheel_matProg_fillRadius=7;
        public static final int ProgressWheel_matProg_linearProgress=9;
        public static final int ProgressWheel_matProg_progressIndeterminate=0;
        public static final int ProgressWheel_matProg_rimColor=2;
        public static final int ProgressWheel_matProg_rimWidth=3;
        public static final int ProgressWheel_matProg_spinSpeed=4;
        public static final int RoundedCornerImageView_corner_radius=0;
    }
}
