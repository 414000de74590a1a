/*
 * Gathers named int constants in one final class with a private constructor, so its static fields
 * are read directly and the class is not instantiated. The fields come in two forms. A field given
 * a literal in its declaration is a compile-time constant, and javac copies its value into every
 * class that reads it. A field declared blank is assigned in the static block and is read from
 * this class at run time. That block runs once, when the JVM initializes the class, and nothing
 * declared here changes afterwards.
 */
package com.k.neleme;

public final class R$id {
    /**
     * Java treats upper-case names such as BOTTOM as separate from lower-case names such as bottom
     * further down, so BOTTOM (2131296259) and bottom (2131296369) carry different values; using
     * the wrong case still compiles and simply yields the other number.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * These fields keep their literal in the declaration, so each is a compile-time constant: a
     * caller that reads BaseQuickAdapter_viewholder_support gets 2131296265 written into its own
     * class file and sees a new value here only after it is recompiled.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296262;
    public static final int BaseQuickAdapter_dragging_support = 2131296263;
    public static final int BaseQuickAdapter_swiping_support = 2131296264;
    public static final int BaseQuickAdapter_viewholder_support = 2131296265;
    /**
     * In this run the values grow with the listed order but skip numbers: the field before LEFT
     * holds 2131296265 and LEFT holds 2131296270, while TOP_START is 2131296282 and TRIANGLE is
     * 2131296283. Compare these values only for equality, and never derive one from another or
     * assume they are contiguous.
     */
    public static final int LEFT = 2131296270;
    public static final int NONE = 2131296273;
    public static final int NORMAL = 2131296274;
    public static final int RIGHT = 2131296275;
    public static final int SELECT = 2131296276;
    public static final int TOP = 2131296280;
    public static final int TOP_END = 2131296281;
    public static final int TOP_START = 2131296282;
    public static final int TRIANGLE = 2131296283;
    /**
     * The accessibility_custom_action_ fields are sorted by name as text, not by the number in the
     * suffix, so _2 (2131296298) comes after _19 (2131296297) and before _20 (2131296299); the
     * values follow the listed order, not the suffix.
     */
    public static final int accessibility_action_clickable_span = 2131296285;
    public static final int accessibility_custom_action_0 = 2131296286;
    public static final int accessibility_custom_action_1 = 2131296287;
    public static final int accessibility_custom_action_10 = 2131296288;
    public static final int accessibility_custom_action_11 = 2131296289;
    public static final int accessibility_custom_action_12 = 2131296290;
    public static final int accessibility_custom_action_13 = 2131296291;
    public static final int accessibility_custom_action_14 = 2131296292;
    public static final int accessibility_custom_action_15 = 2131296293;
    public static final int accessibility_custom_action_16 = 2131296294;
    public static final int accessibility_custom_action_17 = 2131296295;
    public static final int accessibility_custom_action_18 = 2131296296;
    public static final int accessibility_custom_action_19 = 2131296297;
    public static final int accessibility_custom_action_2 = 2131296298;
    public static final int accessibility_custom_action_20 = 2131296299;
    public static final int accessibility_custom_action_21 = 2131296300;
    public static final int accessibility_custom_action_22 = 2131296301;
    public static final int accessibility_custom_action_23 = 2131296302;
    public static final int accessibility_custom_action_24 = 2131296303;
    public static final int accessibility_custom_action_25 = 2131296304;
    public static final int accessibility_custom_action_26 = 2131296305;
    public static final int accessibility_custom_action_27 = 2131296306;
    public static final int accessibility_custom_action_28 = 2131296307;
    public static final int accessibility_custom_action_29 = 2131296308;
    public static final int accessibility_custom_action_3 = 2131296309;
    public static final int accessibility_custom_action_30 = 2131296310;
    public static final int accessibility_custom_action_31 = 2131296311;
    public static final int accessibility_custom_action_4 = 2131296312;
    public static final int accessibility_custom_action_5 = 2131296313;
    public static final int accessibility_custom_action_6 = 2131296314;
    public static final int accessibility_custom_action_7 = 2131296315;
    public static final int accessibility_custom_action_8 = 2131296316;
    public static final int accessibility_custom_action_9 = 2131296317;
    /**
     * action0 and the action_bar_ family are inline constants, so any of them can appear directly
     * as a case label in a switch on an int, which is not true of the blank fields.
     */
    public static final int action0 = 2131296318;
    public static final int action_bar = 2131296319;
    public static final int action_bar_activity_content = 2131296320;
    public static final int action_bar_container = 2131296321;
    public static final int action_bar_root = 2131296322;
    public static final int action_bar_spinner = 2131296323;
    public static final int action_bar_subtitle = 2131296324;
    public static final int action_bar_title = 2131296325;
    public static final int action_container = 2131296326;
    public static final int action_context_bar = 2131296327;
    public static final int action_divider = 2131296328;
    public static final int action_image = 2131296329;
    public static final int action_menu_divider = 2131296330;
    public static final int action_menu_presenter = 2131296331;
    public static final int action_mode_bar = 2131296332;
    public static final int action_mode_bar_stub = 2131296333;
    public static final int action_mode_close_button = 2131296334;
    public static final int action_text = 2131296335;
    public static final int actions = 2131296336;
    public static final int activity_chooser_view_content = 2131296337;
    public static final int add = 2131296339;
    /**
     * addbutton and addwidget are blank finals with no value here; the static block gives them
     * 2131296340 and 2131296341. They are not compile-time constants, so a switch cannot use them
     * as case labels, and callers must compare them with == instead or the code will not compile.
     */
    public static final int addbutton;
    public static final int addwidget;
    public static final int alertTitle = 2131296345;
    public static final int always = 2131296347;
    /**
     * amount_container gets 2131296348 in the static block; reading it from outside triggers
     * initialization of this class if that has not run yet, unlike an inline field, whose value is
     * already inside the caller.
     */
    public static final int amount_container;
    public static final int appbar = 2131296350;
    public static final int async = 2131296351;
    public static final int auto = 2131296352;
    public static final int beginning = 2131296365;
    /**
     * blackview is assigned 2131296366 in the static block, a value that falls between the inline
     * beginning (2131296365) and blocking (2131296367), so both field forms draw from one number
     * sequence.
     */
    public static final int blackview;
    public static final int blocking = 2131296367;
    public static final int both_month_week_view = 2131296368;
    public static final int bottom = 2131296369;
    public static final int bottom_sheet = 2131296375;
    /**
     * bt_time is set to 2131296384 in the static block. Giving it an inline literal instead would
     * make it a compile-time constant, and from then on callers compiled against it would carry
     * the number themselves and miss later changes here until rebuilt.
     */
    public static final int bt_time;
    public static final int buttonPanel = 2131296401;
    /**
     * calendarLayout and calendarView are set to 2131296402 and 2131296403. Java's
     * definite-assignment rule requires each blank final to be assigned exactly once in the static
     * block, so deleting that assignment or adding a second one breaks compilation.
     */
    public static final int calendarLayout;
    public static final int calendarView;
    public static final int cancel_action = 2131296406;
    public static final int cancel_button = 2131296407;
    /**
     * Every car_ field is a blank final, and the static block assigns them out of declaration
     * order, with car_container early and car_addwidget much later; the order has no effect
     * because each assignment stores a plain literal and none reads another field.
     */
    public static final int car_addwidget;
    public static final int car_badge;
    public static final int car_container;
    public static final int car_limit;
    public static final int car_mainfl;
    public static final int car_name;
    public static final int car_nonselect;
    public static final int car_price;
    public static final int car_recyclerview;
    public static final int car_rl;
    /**
     * chip, chip1, chip2 and chip3 are four separate inline constants (2131296437 to 2131296440),
     * not an array, so code that selects one by index has to map the index to the field itself.
     */
    public static final int center = 2131296425;
    public static final int checkbox = 2131296434;
    public static final int checked = 2131296435;
    public static final int chevron = 2131296436;
    public static final int chip = 2131296437;
    public static final int chip1 = 2131296438;
    public static final int chip2 = 2131296439;
    public static final int chip3 = 2131296440;
    public static final int chip_group = 2131296441;
    public static final int chronometer = 2131296442;
    public static final int clear_text = 2131296447;
    public static final int collapseActionView = 2131296450;
    public static final int collapsing_toolbar = 2131296451;
    public static final int confirm_button = 2131296460;
    public static final int container = 2131296461;
    public static final int content = 2131296462;
    public static final int contentPanel = 2131296463;
    public static final int coordinator = 2131296467;
    public static final int custom = 2131296483;
    public static final int customPanel = 2131296484;
    public static final int cut = 2131296485;
    public static final int date_picker_actions = 2131296486;
    public static final int decor_content_parent = 2131296488;
    public static final int default_activity_button = 2131296489;
    public static final int default_mode = 2131296490;
    public static final int design_bottom_sheet = 2131296491;
    public static final int design_menu_item_action_area = 2131296492;
    public static final int design_menu_item_action_area_stub = 2131296493;
    public static final int design_menu_item_text = 2131296494;
    public static final int design_navigation_view = 2131296495;
    public static final int dialog_button = 2131296496;
    public static final int disableHome = 2131296499;
    public static final int disabled = 2131296500;
    public static final int disposable = 2131296501;
    public static final int dropdown_menu = 2131296502;
    public static final int edit_query = 2131296505;
    public static final int empty_view_button = 2131296506;
    public static final int empty_view_detail = 2131296507;
    public static final int empty_view_loading = 2131296508;
    public static final int empty_view_title = 2131296509;
    public static final int end = 2131296510;
    public static final int end_padder = 2131296511;
    public static final int expand = 2131296534;
    public static final int expand_activities_button = 2131296535;
    public static final int expanded_menu = 2131296536;
    public static final int fade = 2131296537;
    public static final int fill = 2131296538;
    public static final int filled = 2131296541;
    public static final int first_day_of_month = 2131296542;
    public static final int fixed = 2131296549;
    /**
     * fl_current and food_main are assigned 2131296551 and 2131296560 in the static block; until
     * class initialization finishes their storage holds the default 0, which only code running
     * inside that initialization could observe.
     */
    public static final int fl_current;
    public static final int food_main;
    public static final int forever = 2131296561;
    public static final int frameContent = 2131296562;
    /**
     * ghost_view and ghost_view_holder are consecutive inline constants, 2131296624 and
     * 2131296625.
     */
    public static final int ghost_view = 2131296624;
    public static final int ghost_view_holder = 2131296625;
    public static final int glide_custom_view_target_tag = 2131296626;
    public static final int gone = 2131296627;
    /**
     * The group_list_item_ fields are inline constants numbered consecutively from 2131296630 to
     * 2131296637, and group_list_section_header_textView continues the run at 2131296638.
     */
    public static final int group_divider = 2131296629;
    public static final int group_list_item_accessoryView = 2131296630;
    public static final int group_list_item_detailTextView = 2131296631;
    public static final int group_list_item_holder_after_title = 2131296632;
    public static final int group_list_item_holder_before_accessory = 2131296633;
    public static final int group_list_item_imageView = 2131296634;
    public static final int group_list_item_textView = 2131296635;
    public static final int group_list_item_tips_dot = 2131296636;
    public static final int group_list_item_tips_new = 2131296637;
    public static final int group_list_section_header_textView = 2131296638;
    public static final int home = 2131296644;
    public static final int homeAsUp = 2131296645;
    public static final int horizontal = 2131296651;
    /**
     * ib_calendar is set to 2131296653 in the static block, two above horizontal (2131296651); a
     * blank field's value has to be read from its assignment, not from where it is declared.
     */
    public static final int ib_calendar;
    public static final int icon = 2131296655;
    public static final int icon_group = 2131296656;
    public static final int ifRoom = 2131296658;
    public static final int image = 2131296659;
    public static final int imageView3 = 2131296660;
    public static final int incompressible = 2131296670;
    /**
     * indicator sits between incompressible and info in the listing, and its static-block value
     * 2131296671 also falls between their inline values 2131296670 and 2131296673.
     */
    public static final int indicator;
    public static final int info = 2131296673;
    public static final int invisible = 2131296674;
    public static final int italic = 2131296675;
    /**
     * Most item_ and iv_ fields are blank finals, while item_touch_helper_previous_elevation and
     * iv_tab_icon keep inline literals; source code reads both kinds the same way, and only the
     * switch-label and inlining rules tell them apart.
     */
    public static final int item_back;
    public static final int item_badge;
    /**
     * item_jmjd_dh, _dz, _iv and _yysj get the consecutive values 2131296678, 2131296679,
     * 2131296680 and 2131296681 in name order, although the static block assigns them in the order
     * iv, yysj, dz, dh.
     */
    public static final int item_jmjd_dh;
    public static final int item_jmjd_dz;
    public static final int item_jmjd_iv;
    public static final int item_jmjd_yysj;
    public static final int item_main;
    public static final int item_share;
    public static final int item_touch_helper_previous_elevation = 2131296684;
    public static final int iv_comment;
    public static final int iv_direction;
    public static final int iv_food;
    public static final int iv_jdxq;
    public static final int iv_kc_bg;
    public static final int iv_shop_car;
    public static final int iv_sub;
    public static final int iv_tab_icon = 2131296721;
    public static final int iv_vr;
    public static final int iv_zw;
    public static final int labeled = 2131296735;
    public static final int largeLabel = 2131296736;
    public static final int last_select_day = 2131296737;
    public static final int last_select_day_ignore_current = 2131296738;
    public static final int left = 2131296744;
    public static final int left_center = 2131296748;
    /**
     * line is a blank final (2131296750), while line1 and line3 beside it are inline (2131296751
     * and 2131296752); the names differ only by a suffix, so mixing them up still compiles and
     * yields another number.
     */
    public static final int line;
    public static final int line1 = 2131296751;
    public static final int line3 = 2131296752;
    public static final int listMode = 2131296753;
    public static final int list_item = 2131296754;
    /**
     * listcontainer (2131296755) and the ll_ fields mix both forms: ll_cut, ll_kc_bg, ll_tap and
     * ll_week are inline, while ll_cp, ll_jycbs, ll_map, ll_photo and ll_tv are set in the static
     * block.
     */
    public static final int listcontainer;
    public static final int ll_cp;
    public static final int ll_cut = 2131296768;
    public static final int ll_jycbs;
    public static final int ll_kc_bg = 2131296786;
    public static final int ll_map;
    public static final int ll_photo;
    public static final int ll_tap = 2131296799;
    public static final int ll_tv;
    public static final int ll_week = 2131296804;
    /**
     * load_more_end_view, load_more_fail_view and load_more_view are blank finals (2131296819,
     * 2131296820 and 2131296824), separate from load_more_load_end_view and
     * load_more_load_fail_view (2131296821 and 2131296822) despite the near-identical names.
     */
    public static final int load_more_end_view;
    public static final int load_more_fail_view;
    public static final int load_more_load_end_view = 2131296821;
    public static final int load_more_load_fail_view = 2131296822;
    public static final int load_more_loading_view = 2131296823;
    public static final int load_more_view;
    public static final int loading_progress = 2131296826;
    public static final int loading_text = 2131296827;
    public static final int masked = 2131296831;
    public static final int media_actions = 2131296833;
    public static final int message = 2131296836;
    public static final int middle = 2131296837;
    public static final int mini = 2131296839;
    public static final int mini_content_protection = 2131296840;
    public static final int mode_all = 2131296846;
    public static final int mode_fix = 2131296847;
    public static final int mode_only_current = 2131296848;
    public static final int mon = 2131296849;
    public static final int month_grid = 2131296851;
    public static final int month_navigation_bar = 2131296852;
    public static final int month_navigation_fragment_toggle = 2131296853;
    public static final int month_navigation_next = 2131296854;
    public static final int month_navigation_previous = 2131296855;
    public static final int month_title = 2131296856;
    /**
     * The mtrl_ fields are inline constants running consecutively from 2131296857 to 2131296876 in
     * listed order.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296857;
    public static final int mtrl_calendar_days_of_week = 2131296858;
    public static final int mtrl_calendar_frame = 2131296859;
    public static final int mtrl_calendar_main_pane = 2131296860;
    public static final int mtrl_calendar_months = 2131296861;
    public static final int mtrl_calendar_selection_frame = 2131296862;
    public static final int mtrl_calendar_text_input_frame = 2131296863;
    public static final int mtrl_calendar_year_selector_frame = 2131296864;
    public static final int mtrl_card_checked_layer_id = 2131296865;
    public static final int mtrl_child_content_container = 2131296866;
    public static final int mtrl_internal_children_alpha_tag = 2131296867;
    public static final int mtrl_picker_fullscreen = 2131296868;
    public static final int mtrl_picker_header = 2131296869;
    public static final int mtrl_picker_header_selection_text = 2131296870;
    public static final int mtrl_picker_header_title_and_selection = 2131296871;
    public static final int mtrl_picker_header_toggle = 2131296872;
    public static final int mtrl_picker_text_input_date = 2131296873;
    public static final int mtrl_picker_text_input_range_end = 2131296874;
    public static final int mtrl_picker_text_input_range_start = 2131296875;
    public static final int mtrl_picker_title_text = 2131296876;
    public static final int multi_mode = 2131296877;
    public static final int multiply = 2131296878;
    public static final int navigation_header_container = 2131296880;
    public static final int never = 2131296881;
    public static final int none = 2131296883;
    public static final int normal = 2131296884;
    public static final int notification_background = 2131296885;
    public static final int notification_main_column = 2131296886;
    public static final int notification_main_column_container = 2131296887;
    public static final int off = 2131296891;
    public static final int on = 2131296893;
    public static final int only_month_view = 2131296894;
    public static final int only_week_view = 2131296895;
    public static final int opacityFilter = 2131296896;
    public static final int outline = 2131296902;
    public static final int packed = 2131296904;
    public static final int parallax = 2131296905;
    public static final int parent = 2131296906;
    public static final int parentPanel = 2131296907;
    public static final int parent_matrix = 2131296908;
    public static final int password_toggle = 2131296909;
    public static final int percent = 2131296914;
    public static final int pin = 2131296926;
    public static final int progress_circular = 2131296931;
    public static final int progress_horizontal = 2131296932;
    /**
     * The qmui_ fields run consecutively from 2131296935 to 2131296956 as compile-time constants,
     * so callers hold their own copies of these numbers.
     */
    public static final int qmui_bottom_sheet_cancel = 2131296935;
    public static final int qmui_bottom_sheet_title = 2131296936;
    public static final int qmui_click_debounce_action = 2131296937;
    public static final int qmui_click_timestamp = 2131296938;
    public static final int qmui_dialog_content_id = 2131296939;
    public static final int qmui_dialog_edit_input = 2131296940;
    public static final int qmui_dialog_edit_right_icon = 2131296941;
    public static final int qmui_dialog_operator_layout_id = 2131296942;
    public static final int qmui_dialog_title_id = 2131296943;
    public static final int qmui_do_not_intercept_keyboard_inset = 2131296944;
    public static final int qmui_popup_close_btn_id = 2131296945;
    public static final int qmui_skin_adapter = 2131296946;
    public static final int qmui_skin_current_index = 2131296947;
    public static final int qmui_skin_default_attr_provider = 2131296948;
    public static final int qmui_skin_dispatch_interceptor = 2131296949;
    public static final int qmui_skin_skip_for_maker = 2131296950;
    public static final int qmui_skin_value = 2131296951;
    public static final int qmui_tab_segment_item_id = 2131296952;
    public static final int qmui_topbar_item_left_back = 2131296953;
    public static final int qmui_view_can_not_cache_tag = 2131296954;
    public static final int qmui_view_offset_helper = 2131296955;
    public static final int qmui_window_inset_keyboard_area_consumer = 2131296956;
    public static final int radio = 2131296962;
    public static final int range_mode = 2131296963;
    public static final int ratingBar = 2131296964;
    public static final int ratingBar2 = 2131296965;
    /**
     * rb_ws, rb_ys and rg_time are blank finals assigned 2131296968, 2131296969 and 2131296977, so
     * none of them can serve as a case label.
     */
    public static final int rb_ws;
    public static final int rb_ys;
    /**
     * recycler, recycler1 and recycler2 get 2131296971, 2131296972 and 2131296973. The static
     * block sets recycler1 and recycler2 before recycler, which changes nothing, because no
     * assignment reads another field.
     */
    public static final int recycler;
    public static final int recycler1;
    public static final int recycler2;
    public static final int rg_time;
    public static final int right = 2131296978;
    public static final int right_icon = 2131296981;
    public static final int right_side = 2131296982;
    public static final int rl_tool;
    public static final int rootview;
    public static final int rounded = 2131296995;
    public static final int rtv_msg_tip = 2131296996;
    /**
     * rv and rv_vertical are blank finals whose values, 2131296997 and 2131297012, are set near
     * the end of the static block, as are the values of rootview and rl_tool nearby.
     */
    public static final int rv;
    public static final int rv_vertical;
    public static final int sat = 2131297015;
    public static final int save_non_transition_alpha = 2131297016;
    public static final int save_overlay_view = 2131297017;
    public static final int scale = 2131297018;
    public static final int screen = 2131297020;
    public static final int scrollIndicatorDown = 2131297022;
    public static final int scrollIndicatorUp = 2131297023;
    public static final int scrollView = 2131297024;
    /**
     * scroll_container gets 2131297025 in the static block, between the inline scrollView
     * (2131297024) and scrollable (2131297026).
     */
    public static final int scroll_container;
    public static final int scrollable = 2131297026;
    public static final int search_badge = 2131297028;
    public static final int search_bar = 2131297029;
    public static final int search_button = 2131297030;
    public static final int search_close_btn = 2131297031;
    public static final int search_edit_frame = 2131297032;
    public static final int search_go_btn = 2131297033;
    public static final int search_mag_icon = 2131297034;
    public static final int search_plate = 2131297035;
    public static final int search_src_text = 2131297036;
    public static final int search_voice_btn = 2131297037;
    public static final int selectLayout = 2131297062;
    public static final int select_dialog_listview = 2131297064;
    public static final int selected = 2131297065;
    public static final int shortcut = 2131297068;
    public static final int showCustom = 2131297069;
    public static final int showHome = 2131297070;
    public static final int showTitle = 2131297071;
    public static final int shrink = 2131297073;
    public static final int single_mode = 2131297075;
    public static final int slide = 2131297077;
    public static final int smallLabel = 2131297078;
    public static final int snackbar_action = 2131297084;
    public static final int snackbar_text = 2131297085;
    public static final int spacer = 2131297088;
    public static final int split_action_bar = 2131297089;
    public static final int spread = 2131297090;
    public static final int spread_inside = 2131297091;
    public static final int src_atop = 2131297092;
    public static final int src_in = 2131297093;
    public static final int src_over = 2131297094;
    /**
     * standard_toolbar and stick_header are assigned 2131297115 and 2131297123, while start
     * (2131297116) and stretch (2131297124) keep inline literals; code reading these fields does
     * not need to know which form each one takes.
     */
    public static final int standard_toolbar;
    public static final int start = 2131297116;
    public static final int status_bar_latest_event_content = 2131297122;
    public static final int stick_header;
    public static final int stretch = 2131297124;
    public static final int submenuarrow = 2131297126;
    public static final int submit_area = 2131297127;
    public static final int sun = 2131297129;
    public static final int sv_qd;
    public static final int switcher = 2131297135;
    public static final int tabMode = 2131297136;
    /**
     * The tag_ fields here are consecutive inline constants from 2131297137 to 2131297144.
     */
    public static final int tag_accessibility_actions = 2131297137;
    public static final int tag_accessibility_clickable_spans = 2131297138;
    public static final int tag_accessibility_heading = 2131297139;
    public static final int tag_accessibility_pane_title = 2131297140;
    public static final int tag_screen_reader_focusable = 2131297141;
    public static final int tag_transition_group = 2131297142;
    public static final int tag_unhandled_key_event_manager = 2131297143;
    public static final int tag_unhandled_key_listeners = 2131297144;
    public static final int test_checkbox_android_button_tint = 2131297145;
    public static final int test_checkbox_app_button_tint = 2131297146;
    public static final int text = 2131297147;
    public static final int text2 = 2131297148;
    public static final int textSpacerNoButtons = 2131297150;
    public static final int textSpacerNoTitle = 2131297151;
    /**
     * The textView fields are sorted by name as text, so textView9 (2131297164) comes after
     * textView20 (2131297163) both in the listing and in value.
     */
    public static final int textView10 = 2131297153;
    public static final int textView11 = 2131297154;
    public static final int textView12 = 2131297155;
    public static final int textView13 = 2131297156;
    public static final int textView14 = 2131297157;
    public static final int textView15 = 2131297158;
    public static final int textView16 = 2131297159;
    public static final int textView17 = 2131297160;
    public static final int textView18 = 2131297161;
    public static final int textView19 = 2131297162;
    public static final int textView20 = 2131297163;
    public static final int textView9 = 2131297164;
    public static final int text_input_end_icon = 2131297166;
    public static final int text_input_start_icon = 2131297167;
    public static final int textinput_counter = 2131297171;
    public static final int textinput_error = 2131297172;
    public static final int textinput_helper_text = 2131297173;
    public static final int textinput_prefix_text = 2131297174;
    public static final int textinput_suffix_text = 2131297175;
    public static final int time = 2131297178;
    /**
     * title is a blank final (2131297180), while titleDividerNoCustom and title_template are
     * inline (2131297181 and 2131297185).
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131297181;
    public static final int title_template = 2131297185;
    /**
     * toolbar and toolbar_title get 2131297187 and 2131297188 in the static block, right after
     * standard_toolbar.
     */
    public static final int toolbar;
    public static final int toolbar_title;
    public static final int top = 2131297189;
    public static final int topPanel = 2131297190;
    public static final int touch_outside = 2131297193;
    public static final int transition_current_scene = 2131297194;
    public static final int transition_layout_save = 2131297195;
    public static final int transition_position = 2131297196;
    public static final int transition_scene_layoutid_cache = 2131297197;
    public static final int transition_transform = 2131297198;
    /**
     * Every tv_ field is a blank final except tv_prompt and tv_tab_title, so a switch over these
     * values can use only those two as case labels.
     */
    public static final int tv;
    public static final int tv_amount;
    public static final int tv_count;
    public static final int tv_cp;
    public static final int tv_current_day;
    public static final int tv_gxf;
    public static final int tv_header;
    public static final int tv_item_share;
    public static final int tv_kc;
    public static final int tv_kc_number;
    public static final int tv_lunar;
    public static final int tv_month_day;
    public static final int tv_name;
    public static final int tv_price;
    public static final int tv_prompt = 2131297314;
    public static final int tv_sale;
    public static final int tv_tab_title = 2131297325;
    public static final int tv_time;
    public static final int tv_year;
    public static final int tv_zw;
    public static final int type_circle = 2131297357;
    public static final int type_rect = 2131297358;
    public static final int unchecked = 2131297362;
    public static final int uniform = 2131297363;
    public static final int unlabeled = 2131297364;
    public static final int up = 2131297365;
    public static final int useLogo = 2131297366;
    public static final int vertical = 2131297374;
    public static final int view_offset_helper = 2131297385;
    /**
     * viewpager is a blank final and the first field the static block assigns (2131297389), while
     * vp_month and vp_week are inline (2131297393 and 2131297394).
     */
    public static final int viewpager;
    public static final int visible = 2131297390;
    public static final int vp_month = 2131297393;
    public static final int vp_week = 2131297394;
    public static final int withText = 2131297400;
    public static final int wrap = 2131297401;
    /**
     * wrap_content's 2131297402 is larger than every value assigned in the static block, the
     * largest of which is viewpager at 2131297389.
     */
    public static final int wrap_content = 2131297402;

    static {
        // This block runs once, during class initialization, which the JVM starts on the first
        // active use of the class, such as reading a blank field. Reading an inline constant from
        // another class does not start it, since that value is already in the caller. Each
        // statement stores a literal and reads no other field, so the order of the statements does
        // not change any result.
        viewpager = 2131297389;
        addbutton = 2131296340;
        addwidget = 2131296341;
        food_main = 2131296560;
        car_container = 2131296411;
        item_back = 2131296676;
        item_main = 2131296682;
        car_mainfl = 2131296413;
        car_rl = 2131296418;
        rb_ws = 2131296968;
        rb_ys = 2131296969;
        bt_time = 2131296384;
        blackview = 2131296366;
        item_share = 2131296683;
        item_badge = 2131296677;
        car_badge = 2131296410;
        tv_item_share = 2131297273;
        car_price = 2131296416;
        car_nonselect = 2131296415;
        amount_container = 2131296348;
        tv_price = 2131297310;
        tv_amount = 2131297216;
        car_limit = 2131296412;
        car_name = 2131296414;
        tv_cp = 2131297233;
        ll_cp = 2131296766;
        tv_sale = 2131297317;
        ll_map = 2131296790;
        rg_time = 2131296977;
        rv_vertical = 2131297012;
        iv_zw = 2131296730;
        tv_kc = 2131297279;
        tv_kc_number = 2131297280;
        tv_gxf = 2131297256;
        tv = 2131297199;
        ll_tv = 2131296801;
        iv_shop_car = 2131296718;
        ib_calendar = 2131296653;
        scroll_container = 2131297025;
        calendarLayout = 2131296402;
        calendarView = 2131296403;
        indicator = 2131296671;
        tv_year = 2131297352;
        tv_month_day = 2131297288;
        tv_lunar = 2131297283;
        tv_zw = 2131297356;
        tv_current_day = 2131297236;
        fl_current = 2131296551;
        ll_jycbs = 2131296785;
        car_recyclerview = 2131296417;
        car_addwidget = 2131296409;
        iv_direction = 2131296701;
        item_jmjd_iv = 2131296680;
        tv_name = 2131297294;
        item_jmjd_yysj = 2131296681;
        item_jmjd_dz = 2131296679;
        item_jmjd_dh = 2131296678;
        iv_sub = 2131296719;
        iv_kc_bg = 2131296712;
        rootview = 2131296993;
        iv_vr = 2131296723;
        line = 2131296750;
        iv_jdxq = 2131296711;
        standard_toolbar = 2131297115;
        toolbar = 2131297187;
        toolbar_title = 2131297188;
        stick_header = 2131297123;
        sv_qd = 2131297134;
        tv_header = 2131297260;
        tv_time = 2131297327;
        // These assignments are the only source of values for the blank load_more_ fields; any new
        // blank final declared above needs its own line in this block, or the class will not
        // compile.
        load_more_end_view = 2131296819;
        load_more_fail_view = 2131296820;
        load_more_view = 2131296824;
        tv_count = 2131297230;
        iv_comment = 2131296696;
        recycler1 = 2131296972;
        recycler2 = 2131296973;
        rl_tool = 2131296990;
        recycler = 2131296971;
        listcontainer = 2131296755;
        // title is declared near the toolbar fields but assigned late in this block; for a blank
        // final, where it is declared and where it is assigned are independent of each other.
        title = 2131297180;
        rv = 2131296997;
        iv_food = 2131296704;
        ll_photo = 2131296795;
    }

    /**
     * This private constructor is the only one declared, so no other class can create an instance;
     * together with the final modifier, the type is used only through its static fields.
     */
    private R$id() {
    }
}
