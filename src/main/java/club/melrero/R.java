package club.melrero;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fade_in = 0x7f01001c;

    public static final int nav_enter = 0x7f010042;

    public static final int nav_exit = 0x7f010043;

    public static final int nav_pop_enter = 0x7f010044;

    public static final int nav_pop_exit = 0x7f010045;

    public static final int slide_down = 0x7f010046;

    public static final int slide_in_left = 0x7f010047;

    public static final int slide_in_right = 0x7f010048;

    public static final int slide_out_left = 0x7f010049;

    public static final int slide_out_right = 0x7f01004a;

    public static final int slide_up = 0x7f01004b;

    private anim() {}
  }

  public static final class attr {
    public static final int ab_has_left_button = 0x7f030002;

    public static final int ab_has_right_button = 0x7f030003;

    public static final int ab_left_button_icon = 0x7f030004;

    public static final int ab_left_icon_color = 0x7f030005;

    public static final int ab_right_button_icon = 0x7f030006;

    public static final int ab_right_icon_color = 0x7f030007;

    public static final int ab_title_color = 0x7f030008;

    public static final int ab_title_text = 0x7f030009;

    public static final int it_has_text = 0x7f0302a8;

    private attr() {}
  }

  public static final class color {
    public static final int background = 0x7f05002a;

    public static final int background_alert_dialog = 0x7f05002b;

    public static final int background_loading = 0x7f05002e;

    public static final int badge = 0x7f050031;

    public static final int badge_selected = 0x7f050032;

    public static final int badge_text = 0x7f050033;

    public static final int badge_text_selected = 0x7f050034;

    public static final int black = 0x7f050035;

    public static final int black_03 = 0x7f050036;

    public static final int black_04 = 0x7f050037;

    public static final int button_category_disable_end = 0x7f050042;

    /**
     * Button category disable gradient
     */
    public static final int button_category_disable_start = 0x7f050043;

    /**
     * Button category enable gradient
     */
    public static final int button_category_enable_end = 0x7f050044;

    public static final int button_category_enable_start = 0x7f050045;

    /**
     * Button category press gradient
     */
    public static final int button_category_pressed_end = 0x7f050046;

    public static final int button_category_pressed_start = 0x7f050047;

    public static final int button_primary_disable_end = 0x7f05004a;

    /**
     * Button primary disable gradient
     */
    public static final int button_primary_disable_start = 0x7f05004b;

    /**
     * Button primary enable gradient
     */
    public static final int button_primary_enable_end = 0x7f05004c;

    public static final int button_primary_enable_start = 0x7f05004d;

    /**
     * Button primary press gradient
     */
    public static final int button_primary_pressed_end = 0x7f05004e;

    public static final int button_primary_pressed_start = 0x7f05004f;

    public static final int cart_bar_grid = 0x7f050056;

    public static final int category_total = 0x7f050057;

    public static final int chart_bar_color = 0x7f050058;

    public static final int chart_bar_color_highlight = 0x7f050059;

    public static final int chart_bar_text = 0x7f05005a;

    public static final int chart_bar_tooltip_background = 0x7f05005b;

    public static final int chart_bar_tooltip_text = 0x7f05005c;

    public static final int color_bg_light = 0x7f050060;

    public static final int color_card_liked_fuel_bg = 0x7f050061;

    public static final int color_enter_phone_stroke = 0x7f050062;

    public static final int color_map_filter_badge_text = 0x7f050063;

    public static final int color_product_price = 0x7f050064;

    public static final int color_select_fuel = 0x7f050065;

    public static final int color_star_favourite = 0x7f050066;

    public static final int color_star_not_favourite = 0x7f050067;

    public static final int color_text_gray = 0x7f050068;

    public static final int color_text_saving_amount = 0x7f050069;

    public static final int color_type_selector = 0x7f05006a;

    public static final int color_uber_blue = 0x7f05006b;

    public static final int color_uber_diamond = 0x7f05006c;

    public static final int color_uber_gold = 0x7f05006d;

    public static final int color_uber_level_basic = 0x7f05006e;

    public static final int color_uber_level_blue = 0x7f05006f;

    public static final int color_uber_level_diamond = 0x7f050070;

    public static final int color_uber_level_gold = 0x7f050071;

    public static final int color_uber_level_platinum = 0x7f050072;

    public static final int color_uber_platinum = 0x7f050073;

    public static final int context_menu_background = 0x7f05007f;

    public static final int context_menu_selected_background = 0x7f050080;

    public static final int context_menu_selected_text = 0x7f050081;

    public static final int context_menu_text = 0x7f050082;

    public static final int enter_code_error = 0x7f0500af;

    public static final int error = 0x7f0500b0;

    public static final int favorite_checked = 0x7f0500b3;

    public static final int favorite_unchecked = 0x7f0500b4;

    public static final int gray_100 = 0x7f0500b7;

    public static final int gray_200 = 0x7f0500b8;

    public static final int gray_300 = 0x7f0500b9;

    public static final int gray_400 = 0x7f0500ba;

    public static final int gray_main = 0x7f0500bb;

    public static final int home_fuel_bg = 0x7f0500be;

    public static final int ic_launcher_background = 0x7f0500bf;

    public static final int input_hint_selector = 0x7f0500c0;

    public static final int input_text_background = 0x7f0500c1;

    public static final int input_text_background_disabled = 0x7f0500c2;

    public static final int input_text_layout_hint = 0x7f0500c3;

    public static final int input_text_layout_text = 0x7f0500c4;

    public static final int input_text_layout_text_disabled = 0x7f0500c5;

    public static final int input_text_selector = 0x7f0500c6;

    public static final int intro_background = 0x7f0500c7;

    public static final int intro_button_bg = 0x7f0500c8;

    public static final int intro_button_icon = 0x7f0500c9;

    public static final int intro_button_text = 0x7f0500ca;

    public static final int intro_message = 0x7f0500cb;

    public static final int intro_selected_indicator = 0x7f0500cc;

    public static final int intro_title = 0x7f0500cd;

    public static final int intro_unselected_indicator = 0x7f0500ce;

    public static final int light_blue_400 = 0x7f0500cf;

    public static final int light_blue_600 = 0x7f0500d0;

    public static final int list_background = 0x7f0500d1;

    public static final int list_divider = 0x7f0500d2;

    public static final int list_empty_state_title = 0x7f0500d3;

    public static final int main = 0x7f050284;

    public static final int main_end = 0x7f050285;

    public static final int main_start = 0x7f050286;

    public static final int menu_background = 0x7f05032b;

    public static final int menu_divider = 0x7f05032c;

    public static final int menu_item_icon_active = 0x7f05032d;

    public static final int menu_item_icon_inactive = 0x7f05032e;

    public static final int menu_item_text_active = 0x7f05032f;

    public static final int menu_item_text_inactive = 0x7f050330;

    public static final int primary = 0x7f05036b;

    public static final int primary_dark = 0x7f05036c;

    public static final int ripple = 0x7f050375;

    public static final int switch_thumb = 0x7f05037c;

    public static final int switch_track_active = 0x7f050383;

    public static final int switch_track_disable = 0x7f050384;

    public static final int switch_track_normal = 0x7f050385;

    public static final int tab = 0x7f050386;

    public static final int tab_background = 0x7f050387;

    public static final int tab_selected = 0x7f050388;

    public static final int tab_text = 0x7f050389;

    public static final int tab_text_selected = 0x7f05038a;

    public static final int tag_background_selector = 0x7f05038b;

    public static final int tag_disable_background = 0x7f05038c;

    public static final int tag_disable_text = 0x7f05038d;

    public static final int tag_enable_background = 0x7f05038e;

    public static final int tag_enable_text = 0x7f05038f;

    public static final int tag_text_selector = 0x7f050390;

    public static final int text_black = 0x7f050392;

    /**
     * Text button gradient
     */
    public static final int text_button_bottom_disabled = 0x7f050393;

    public static final int text_button_bottom_normal = 0x7f050394;

    public static final int text_button_disabled = 0x7f050395;

    public static final int text_button_normal = 0x7f050396;

    /**
     * Text button text
     */
    public static final int text_button_text_disabled = 0x7f050397;

    public static final int text_button_text_normal = 0x7f050398;

    public static final int text_primary = 0x7f050399;

    public static final int text_secondary = 0x7f05039a;

    public static final int text_secondary_extra_light = 0x7f05039b;

    public static final int text_secondary_light = 0x7f05039c;

    public static final int toggle_btn_text_color = 0x7f05039d;

    public static final int toolbar_background = 0x7f05039e;

    public static final int white = 0x7f0503a5;

    public static final int yellow_dark = 0x7f0503a6;

    private color() {}
  }

  public static final class dimen {
    public static final int action_bar_view_action_button_size = 0x7f060051;

    public static final int action_bar_view_button_size = 0x7f060052;

    public static final int action_bar_view_content_margin_top = 0x7f060053;

    public static final int action_bar_view_height = 0x7f060054;

    public static final int action_bar_view_size = 0x7f060055;

    public static final int appintro_indicator_size = 0x7f060067;

    public static final int article_footer_height = 0x7f06006c;

    public static final int bottom_menu_height = 0x7f06006d;

    public static final int bottom_menu_page_padding_bottom = 0x7f06006e;

    /**
     * Corner radius
     */
    public static final int button_corner_radius = 0x7f060071;

    public static final int button_corner_radius_average = 0x7f060072;

    public static final int button_corner_radius_large = 0x7f060073;

    public static final int button_corner_radius_small = 0x7f060074;

    public static final int button_favorite_size = 0x7f060075;

    public static final int categories_button_divider = 0x7f060079;

    public static final int corner_radius_page = 0x7f060083;

    public static final int corner_radius_product_card = 0x7f060084;

    /**
     * Default
     */
    public static final int default_corner_radius = 0x7f060087;

    public static final int default_icon_size = 0x7f060088;

    public static final int default_layout_margin_toolbar_corner = 0x7f060089;

    public static final int default_margin_horizontal = 0x7f06008a;

    public static final int default_margin_vertical = 0x7f06008b;

    public static final int default_toolbar_logo_size = 0x7f06008c;

    public static final int input_text_corner_radius = 0x7f0600d5;

    public static final int input_text_height = 0x7f0600d6;

    public static final int input_text_hint_text_size = 0x7f0600d7;

    public static final int line_chart_dash_length = 0x7f0600db;

    public static final int line_chart_dash_space = 0x7f0600dc;

    public static final int line_chart_dash_width = 0x7f0600dd;

    public static final int loading_elevation = 0x7f0600de;

    public static final int loading_spinner_size = 0x7f0600df;

    public static final int page_corner_radius = 0x7f060357;

    public static final int pin_corner_radius = 0x7f060358;

    /**
     * Profile
     */
    public static final int profile_photo_size = 0x7f060359;

    public static final int profile_service_padding = 0x7f06035a;

    public static final int system_bar_margin_top = 0x7f060362;

    public static final int tab_corner_radius = 0x7f060363;

    /**
     * Text size
     */
    public static final int text_size_average = 0x7f060364;

    public static final int text_size_extra_large = 0x7f060365;

    public static final int text_size_extra_small = 0x7f060366;

    public static final int text_size_large = 0x7f060367;

    public static final int text_size_normal = 0x7f060368;

    public static final int text_size_small = 0x7f060369;

    public static final int text_size_smallest = 0x7f06036a;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_auth = 0x7f07007b;

    public static final int bg_badge = 0x7f07007c;

    public static final int bg_bottom_menu = 0x7f07007d;

    public static final int bg_bottom_sheet = 0x7f07007e;

    public static final int bg_bottom_sheet_dialog = 0x7f07007f;

    public static final int bg_bottom_sheet_dialog_fragment = 0x7f070080;

    public static final int bg_bottom_sheet_dialog_fragment_anchor = 0x7f070081;

    public static final int bg_bottom_sheet_layout = 0x7f070082;

    public static final int bg_bottom_sheet_layout_indicator = 0x7f070083;

    public static final int bg_categories_container = 0x7f070084;

    public static final int bg_chart_tooltip = 0x7f070085;

    public static final int bg_checkbox_checked = 0x7f070086;

    public static final int bg_checkbox_main = 0x7f070087;

    public static final int bg_checkbox_unchecked = 0x7f070088;

    public static final int bg_close_photo = 0x7f070089;

    public static final int bg_country_code_picker_search = 0x7f07008a;

    public static final int bg_dialog = 0x7f07008b;

    public static final int bg_discount_page = 0x7f07008c;

    public static final int bg_external_service = 0x7f07008d;

    public static final int bg_favorite_card = 0x7f07008e;

    public static final int bg_favorite_checked = 0x7f07008f;

    public static final int bg_favorite_unchecked = 0x7f070090;

    public static final int bg_home_fuel = 0x7f070091;

    public static final int bg_home_screen = 0x7f070092;

    public static final int bg_input_button = 0x7f070093;

    public static final int bg_input_button_clear = 0x7f070094;

    public static final int bg_input_phone_select = 0x7f070095;

    public static final int bg_input_text = 0x7f070096;

    public static final int bg_input_text_error = 0x7f070097;

    public static final int bg_intro_button = 0x7f070098;

    public static final int bg_intro_page = 0x7f070099;

    public static final int bg_item_dialog_menu = 0x7f07009a;

    public static final int bg_layout_balance = 0x7f07009b;

    public static final int bg_list_gradient = 0x7f07009c;

    public static final int bg_list_item = 0x7f07009d;

    public static final int bg_logo_icon = 0x7f07009e;

    public static final int bg_map_filter = 0x7f07009f;

    public static final int bg_map_filter_gradient = 0x7f0700a0;

    public static final int bg_map_location = 0x7f0700a1;

    public static final int bg_map_marker = 0x7f0700a2;

    public static final int bg_map_point_detail = 0x7f0700a3;

    public static final int bg_map_tab = 0x7f0700a4;

    public static final int bg_map_tab_item = 0x7f0700a5;

    public static final int bg_map_tab_item_selected = 0x7f0700a6;

    public static final int bg_map_tab_item_unselected = 0x7f0700a7;

    public static final int bg_notification = 0x7f0700a8;

    public static final int bg_photo_empty = 0x7f0700a9;

    public static final int bg_point_vendor_logo = 0x7f0700aa;

    public static final int bg_price_discount = 0x7f0700ab;

    public static final int bg_products_types_gradient = 0x7f0700ac;

    public static final int bg_profile_contacts_bottom = 0x7f0700ad;

    public static final int bg_profile_contacts_middle = 0x7f0700ae;

    public static final int bg_profile_contacts_top = 0x7f0700af;

    public static final int bg_progress = 0x7f0700b0;

    public static final int bg_round_ripple = 0x7f0700b1;

    public static final int bg_services_page = 0x7f0700b2;

    public static final int bg_splash_screen_gradient = 0x7f0700b3;

    public static final int bg_status_badge = 0x7f0700b4;

    public static final int bg_switch = 0x7f0700b5;

    public static final int bg_tab_item = 0x7f0700b6;

    public static final int bg_tab_layout = 0x7f0700b7;

    public static final int bg_tag = 0x7f0700b8;

    public static final int bg_toggle_btn = 0x7f0700b9;

    public static final int bg_toggle_btn_checked = 0x7f0700ba;

    public static final int bg_toggle_btn_unchecked = 0x7f0700bb;

    public static final int bg_toggle_img_btn_checked = 0x7f0700bc;

    public static final int bg_toggle_img_btn_unchecked = 0x7f0700bd;

    public static final int bg_toolbar = 0x7f0700be;

    public static final int bg_toolbar_main = 0x7f0700bf;

    public static final int bg_type_selected = 0x7f0700c0;

    public static final int bg_type_selector = 0x7f0700c1;

    public static final int bg_type_unselected = 0x7f0700c2;

    public static final int bg_unread_circle = 0x7f0700c3;

    public static final int bg_white_10 = 0x7f0700c4;

    public static final int bg_white_18 = 0x7f0700c5;

    public static final int bg_white_20 = 0x7f0700c6;

    public static final int button_circle_selector = 0x7f0700cf;

    public static final int button_favorite_selector = 0x7f0700d0;

    public static final int button_primary_selector = 0x7f0700d1;

    public static final int gradient_product_white = 0x7f0701e6;

    public static final int ic_add_circle = 0x7f0701e7;

    public static final int ic_add_email = 0x7f0701e8;

    public static final int ic_add_phone = 0x7f0701e9;

    public static final int ic_arrow_back = 0x7f0701f5;

    public static final int ic_arrow_back_discount_card = 0x7f0701f7;

    public static final int ic_arrow_bottom = 0x7f0701f8;

    public static final int ic_arrow_down = 0x7f0701f9;

    public static final int ic_arrow_left = 0x7f0701fa;

    public static final int ic_arrow_right = 0x7f0701fb;

    public static final int ic_arrow_right_discount = 0x7f0701fc;

    public static final int ic_auth_back = 0x7f0701fd;

    public static final int ic_back = 0x7f0701fe;

    public static final int ic_badge_icon = 0x7f070200;

    public static final int ic_bank_card = 0x7f070201;

    public static final int ic_bottom_sheet_dialog_top = 0x7f070202;

    public static final int ic_chat = 0x7f070209;

    public static final int ic_check = 0x7f07020a;

    public static final int ic_close = 0x7f07020e;

    public static final int ic_close_photo = 0x7f07020f;

    public static final int ic_colored_card_logo = 0x7f070210;

    public static final int ic_connect_service = 0x7f070211;

    public static final int ic_contacts_add = 0x7f070212;

    public static final int ic_copy = 0x7f070213;

    public static final int ic_country_code_picker_search = 0x7f070214;

    public static final int ic_delete = 0x7f070215;

    public static final int ic_direction = 0x7f070216;

    public static final int ic_discount_favorite_false = 0x7f070217;

    public static final int ic_discount_favorite_true = 0x7f070218;

    public static final int ic_edit = 0x7f070219;

    public static final int ic_edit_profile = 0x7f07021a;

    public static final int ic_exit = 0x7f07021b;

    public static final int ic_facebook_messenger = 0x7f07021c;

    public static final int ic_favorite_false = 0x7f07021d;

    public static final int ic_favorite_true = 0x7f07021e;

    public static final int ic_file_upload = 0x7f07021f;

    public static final int ic_filter = 0x7f070220;

    public static final int ic_flag_gbp = 0x7f070221;

    public static final int ic_flag_ua = 0x7f070222;

    public static final int ic_gallery = 0x7f070223;

    public static final int ic_input_text_add = 0x7f070224;

    public static final int ic_input_text_date = 0x7f070225;

    public static final int ic_input_text_remove = 0x7f070226;

    public static final int ic_instagram = 0x7f070227;

    public static final int ic_intro_button_done = 0x7f070228;

    public static final int ic_intro_button_next = 0x7f070229;

    public static final int ic_intro_button_skip = 0x7f07022a;

    public static final int ic_intro_slide_1 = 0x7f07022b;

    public static final int ic_invite = 0x7f07022c;

    public static final int ic_language = 0x7f07022e;

    public static final int ic_launcher_background = 0x7f07022f;

    public static final int ic_launcher_foreground = 0x7f070230;

    public static final int ic_log_out = 0x7f070231;

    public static final int ic_logo = 0x7f070232;

    public static final int ic_logo_small = 0x7f070233;

    public static final int ic_logount = 0x7f070234;

    public static final int ic_map_filter_all = 0x7f070238;

    public static final int ic_map_filter_favorites = 0x7f070239;

    public static final int ic_map_location = 0x7f07023a;

    public static final int ic_map_location_point = 0x7f07023b;

    public static final int ic_menu_favorite = 0x7f07023c;

    public static final int ic_menu_map = 0x7f07023d;

    public static final int ic_menu_notifications = 0x7f07023e;

    public static final int ic_menu_profile = 0x7f07023f;

    public static final int ic_menu_services = 0x7f070240;

    public static final int ic_no_photo = 0x7f070245;

    public static final int ic_notification = 0x7f070246;

    public static final int ic_novaya_logo_white = 0x7f070247;

    public static final int ic_payments = 0x7f070248;

    public static final int ic_phone = 0x7f070249;

    public static final int ic_photo = 0x7f07024a;

    public static final int ic_product_favorite_selected = 0x7f07024b;

    public static final int ic_product_favorite_unselected = 0x7f07024c;

    public static final int ic_products_all_vendors = 0x7f07024d;

    public static final int ic_products_setup_vendors = 0x7f07024e;

    public static final int ic_purchase_bg = 0x7f07024f;

    public static final int ic_qr_code = 0x7f070250;

    public static final int ic_savings = 0x7f070251;

    public static final int ic_service_connect = 0x7f070253;

    public static final int ic_service_connected = 0x7f070254;

    public static final int ic_service_error = 0x7f070255;

    public static final int ic_service_pending = 0x7f070256;

    public static final int ic_shell = 0x7f070257;

    public static final int ic_star = 0x7f070258;

    public static final int ic_support = 0x7f070259;

    public static final int ic_support_auth = 0x7f07025a;

    public static final int ic_support_white = 0x7f07025b;

    public static final int ic_telegram = 0x7f07025c;

    public static final int ic_toolbar_background = 0x7f07025d;

    public static final int ic_tooltip_arrow = 0x7f07025e;

    public static final int ic_translate = 0x7f07025f;

    public static final int ic_user = 0x7f070260;

    public static final int ic_viber = 0x7f070261;

    public static final int ic_whatsapp = 0x7f070262;

    public static final int ic_yaskrava_logo = 0x7f070263;

    public static final int ic_yaskrava_logo_red = 0x7f070264;

    public static final int img_category_eat = 0x7f070265;

    public static final int img_dialog_alert = 0x7f070266;

    public static final int img_dialog_alert_info = 0x7f070267;

    public static final int img_empty_qr_code = 0x7f070268;

    public static final int img_hand_yo = 0x7f070269;

    public static final int img_intro_bg = 0x7f07026a;

    public static final int launch_screen = 0x7f07026b;

    public static final int menu_icon_selector = 0x7f070281;

    public static final int menu_label_selector = 0x7f070282;

    public static final int profile_background_stack = 0x7f0702b6;

    public static final int promo_card_shadow = 0x7f0702b7;

    public static final int stroke_horizontal = 0x7f0702b9;

    public static final int stroke_vertical = 0x7f0702ba;

    public static final int vp_bg = 0x7f0702c7;

    public static final int wog = 0x7f0702c8;

    public static final int wog_small = 0x7f0702c9;

    private drawable() {}
  }

  public static final class font {
    public static final int bold = 0x7f080000;

    public static final int medium = 0x7f080001;

    private font() {}
  }

  public static final class id {
    public static final int action_to_article = 0x7f09008a;

    public static final int action_to_articles = 0x7f09008b;

    public static final int action_to_categories = 0x7f09008c;

    public static final int action_to_discount = 0x7f09008d;

    public static final int action_to_edit_profile = 0x7f09008e;

    public static final int action_to_enter_code = 0x7f09008f;

    public static final int action_to_favorite_products = 0x7f090090;

    public static final int action_to_invite = 0x7f090091;

    public static final int action_to_login = 0x7f090092;

    public static final int action_to_map = 0x7f090093;

    public static final int action_to_map_filter = 0x7f090094;

    public static final int action_to_products = 0x7f090095;

    public static final int action_to_profile = 0x7f090096;

    public static final int action_to_savings = 0x7f090097;

    public static final int action_to_service_connect = 0x7f090098;

    public static final int action_to_verified_filed = 0x7f090099;

    public static final int action_to_web = 0x7f09009a;

    public static final int app_icon = 0x7f0900ac;

    public static final int app_logo = 0x7f0900ad;

    public static final int articleFragment = 0x7f0900af;

    public static final int articlesFragment = 0x7f0900b0;

    public static final int back = 0x7f0900b8;

    public static final int backButton = 0x7f0900b9;

    public static final int background = 0x7f0900ba;

    public static final int badge = 0x7f0900bb;

    public static final int bg_gradient_bottom = 0x7f0900c1;

    public static final int bg_gradient_top = 0x7f0900c2;

    public static final int body = 0x7f0900c5;

    public static final int bottom = 0x7f0900c6;

    public static final int bottomMask = 0x7f0900c7;

    public static final int bottom_background = 0x7f0900c8;

    public static final int bottom_navigation_main = 0x7f0900c9;

    public static final int bottom_sheet = 0x7f0900cb;

    public static final int btnAll = 0x7f0900d6;

    public static final int btnApply = 0x7f0900d7;

    public static final int btnFavorites = 0x7f0900d8;

    public static final int btnLocation = 0x7f0900d9;

    public static final int btn_action = 0x7f0900da;

    public static final int btn_action_secondary = 0x7f0900db;

    public static final int btn_add_photo = 0x7f0900dc;

    public static final int btn_apply = 0x7f0900dd;

    public static final int btn_back = 0x7f0900de;

    public static final int btn_cancel = 0x7f0900df;

    public static final int btn_close = 0x7f0900e0;

    public static final int btn_connect = 0x7f0900e1;

    public static final int btn_delete = 0x7f0900e2;

    public static final int btn_edit = 0x7f0900e3;

    public static final int btn_favorite = 0x7f0900e4;

    public static final int btn_google_auth = 0x7f0900e5;

    public static final int btn_next = 0x7f0900e6;

    public static final int btn_replenish = 0x7f0900e7;

    public static final int btn_resend = 0x7f0900e8;

    public static final int btn_save = 0x7f0900e9;

    public static final int btn_savings = 0x7f0900ea;

    public static final int btn_select = 0x7f0900eb;

    public static final int btn_share = 0x7f0900ec;

    public static final int btn_update = 0x7f0900ed;

    public static final int buttonAction = 0x7f0900ee;

    public static final int buttonBack = 0x7f0900ef;

    public static final int button_divider = 0x7f0900f1;

    public static final int card = 0x7f0900f5;

    public static final int card_product = 0x7f0900f7;

    public static final int card_view_code = 0x7f0900f8;

    public static final int categoriesFragment = 0x7f0900fa;

    public static final int cbType = 0x7f0900fb;

    public static final int ccp = 0x7f0900fc;

    public static final int chart = 0x7f090105;

    public static final int checkBox = 0x7f090106;

    public static final int clearAll = 0x7f09010b;

    public static final int content = 0x7f090119;

    public static final int content_block = 0x7f09011b;

    public static final int content_container = 0x7f09011c;

    public static final int country = 0x7f090122;

    public static final int date = 0x7f09012b;

    public static final int description = 0x7f090133;

    public static final int discountFragment = 0x7f090140;

    public static final int done = 0x7f090142;

    public static final int editProfileFragment = 0x7f090151;

    public static final int el_input_phone = 0x7f090155;

    public static final int enterCodeFragment = 0x7f09015c;

    public static final int error_background = 0x7f09015d;

    public static final int error_block = 0x7f09015e;

    public static final int error_message = 0x7f09015f;

    public static final int error_text = 0x7f090160;

    public static final int et_country_code_search = 0x7f090161;

    public static final int et_enter_phone = 0x7f090162;

    public static final int favoriteProductsFragment = 0x7f090168;

    public static final int favorite_card = 0x7f090169;

    public static final int favorite_category = 0x7f09016a;

    public static final int favorite_item = 0x7f09016b;

    public static final int favorite_title = 0x7f09016c;

    public static final int favorite_vendor_card = 0x7f09016d;

    public static final int field_value = 0x7f09016e;

    public static final int filter = 0x7f090173;

    public static final int fragmentMap = 0x7f09017f;

    public static final int fragmentWeb = 0x7f090180;

    public static final int fragment_main_navigation = 0x7f090182;

    public static final int full_price = 0x7f090184;

    public static final int gl_enter_phone_middle = 0x7f090188;

    public static final int group_discount = 0x7f09018c;

    public static final int group_stats = 0x7f09018e;

    public static final int guideline = 0x7f090191;

    public static final int guideline1 = 0x7f090192;

    public static final int guideline2 = 0x7f090193;

    public static final int h_guideline1_bottom = 0x7f090194;

    public static final int h_guideline1_top = 0x7f090195;

    public static final int h_guideline2_bottom = 0x7f090196;

    public static final int h_guideline2_top = 0x7f090197;

    public static final int h_guideline3_bottom = 0x7f090198;

    public static final int h_guideline3_top = 0x7f090199;

    public static final int header = 0x7f09019b;

    public static final int hint = 0x7f09019f;

    public static final int icon = 0x7f0901a7;

    public static final int image = 0x7f0901ad;

    public static final int imageView = 0x7f0901ae;

    public static final int imageView2 = 0x7f0901af;

    public static final int indicator_container = 0x7f0901b7;

    public static final int info = 0x7f0901b8;

    public static final int input_email = 0x7f0901b9;

    public static final int input_layout = 0x7f0901ba;

    public static final int input_layout_edit = 0x7f0901bb;

    public static final int input_layout_email = 0x7f0901bc;

    public static final int inviteFragment = 0x7f0901be;

    public static final int item_background = 0x7f0901c2;

    public static final int ivCountryFlag = 0x7f0901c7;

    public static final int ivLogo = 0x7f0901c8;

    public static final int ivVendorLogo = 0x7f0901c9;

    public static final int linearLayout = 0x7f0901d7;

    public static final int llContainer = 0x7f0901dc;

    public static final int llCountryCode = 0x7f0901dd;

    public static final int ll_enter_phone = 0x7f0901de;

    public static final int load_more_end_list_view = 0x7f0901df;

    public static final int load_more_load_fail_view = 0x7f0901e2;

    public static final int load_more_loading_view = 0x7f0901e3;

    public static final int loader = 0x7f0901e4;

    public static final int loading = 0x7f0901e5;

    public static final int loading_progress = 0x7f0901e6;

    public static final int loading_text = 0x7f0901e7;

    public static final int loginFragment = 0x7f0901e9;

    public static final int logo = 0x7f0901ea;

    public static final int main = 0x7f0901ee;

    public static final int mapFilterFragment = 0x7f0901ef;

    public static final int mapFragment = 0x7f0901f0;

    public static final int nav_graph = 0x7f09022e;

    public static final int next = 0x7f09023a;

    public static final int optionMenuButton = 0x7f090255;

    public static final int page_background = 0x7f09025a;

    public static final int page_title = 0x7f09025b;

    public static final int part_search = 0x7f090261;

    public static final int period_value = 0x7f090268;

    public static final int period_value_hint = 0x7f090269;

    public static final int photo = 0x7f09026a;

    public static final int pin_view = 0x7f09026c;

    public static final int placeholder_1 = 0x7f09026d;

    public static final int placeholder_2 = 0x7f09026e;

    public static final int placeholder_3 = 0x7f09026f;

    public static final int price = 0x7f090279;

    public static final int price_discount = 0x7f09027a;

    public static final int privacy_policy = 0x7f09027c;

    public static final int productsFragment = 0x7f09027d;

    public static final int profileFragment = 0x7f09027f;

    public static final int progressBar = 0x7f090280;

    public static final int progress_bar = 0x7f090281;

    public static final int qrCode = 0x7f090284;

    public static final int recycler = 0x7f09028a;

    public static final int recyclerView = 0x7f09028b;

    public static final int recycler_view = 0x7f09028d;

    public static final int recycler_view_categories = 0x7f09028e;

    public static final int resend_hint = 0x7f090293;

    public static final int rgQuickFilter = 0x7f090297;

    public static final int rvFilter = 0x7f0902a6;

    public static final int rvProducts = 0x7f0902a7;

    public static final int rvSchedule = 0x7f0902a8;

    public static final int rvVendors = 0x7f0902a9;

    public static final int rv_countries = 0x7f0902aa;

    public static final int savingsFragment = 0x7f0902ae;

    public static final int savings_hint = 0x7f0902af;

    public static final int savings_item = 0x7f0902b0;

    public static final int savings_title = 0x7f0902b1;

    public static final int savings_value = 0x7f0902b2;

    public static final int selected = 0x7f0902c6;

    public static final int serviceConnectFragment = 0x7f0902c8;

    public static final int share_link = 0x7f0902c9;

    public static final int skip = 0x7f0902d1;

    public static final int spacer = 0x7f0902e0;

    public static final int subtitle = 0x7f0902f6;

    public static final int swipeRefreshLayout = 0x7f0902f8;

    public static final int swipe_refresh_layout = 0x7f0902f9;

    public static final int switchFavorite = 0x7f0902fa;

    public static final int tab_layout = 0x7f0902fc;

    public static final int tabsCategories = 0x7f0902fd;

    public static final int textView = 0x7f090313;

    public static final int title = 0x7f090324;

    public static final int toggle = 0x7f090327;

    public static final int toolbar = 0x7f090328;

    public static final int toolbar_container = 0x7f090329;

    public static final int tooltip = 0x7f09032a;

    public static final int total_value = 0x7f09032e;

    public static final int total_value_hint = 0x7f09032f;

    public static final int tvAddress = 0x7f090339;

    public static final int tvCode = 0x7f09033a;

    public static final int tvCountryCode = 0x7f09033b;

    public static final int tvCountryName = 0x7f09033c;

    public static final int tvCountryPhoneCode = 0x7f09033d;

    public static final int tvDay = 0x7f09033e;

    public static final int tvDirection = 0x7f09033f;

    public static final int tvDistance = 0x7f090340;

    public static final int tvFilter = 0x7f090341;

    public static final int tvFilterBadge = 0x7f090342;

    public static final int tvFilterTitle = 0x7f090343;

    public static final int tvInformation = 0x7f090344;

    public static final int tvName = 0x7f090345;

    public static final int tvSchedule = 0x7f090346;

    public static final int tvTitle = 0x7f090347;

    public static final int tv_message = 0x7f090348;

    public static final int unread_badge = 0x7f090350;

    public static final int v_guideline1 = 0x7f090353;

    public static final int v_guideline2 = 0x7f090354;

    public static final int v_guideline3 = 0x7f090355;

    public static final int v_guideline4 = 0x7f090356;

    public static final int v_guideline5 = 0x7f090357;

    public static final int value = 0x7f090358;

    public static final int value_hint = 0x7f090359;

    public static final int vendor_logo = 0x7f09035a;

    public static final int vendor_title = 0x7f09035b;

    public static final int verifiedFieldFragment = 0x7f09035c;

    public static final int view = 0x7f09035e;

    public static final int view_background = 0x7f09035f;

    public static final int view_buttons = 0x7f090360;

    public static final int view_pager = 0x7f090362;

    public static final int webView = 0x7f09036a;

    public static final int webViewLayout = 0x7f09036b;

    public static final int webview = 0x7f09036c;

    private id() {}
  }

  public static final class layout {
    public static final int activity_intro = 0x7f0c001c;

    public static final int activity_main = 0x7f0c001d;

    public static final int dialog_alert_info = 0x7f0c0037;

    public static final int dialog_app_update = 0x7f0c0038;

    public static final int dialog_country_code_picker = 0x7f0c0039;

    public static final int dialog_select_vendor = 0x7f0c003a;

    public static final int dialog_support_contacs = 0x7f0c003b;

    public static final int el_country_code_picker_search = 0x7f0c003c;

    public static final int el_enter_phone = 0x7f0c003d;

    public static final int el_filter_header = 0x7f0c003e;

    public static final int el_loading = 0x7f0c003f;

    public static final int el_map_filter = 0x7f0c0040;

    public static final int el_products_empty_view = 0x7f0c0041;

    public static final int fragment_article = 0x7f0c0043;

    public static final int fragment_articles = 0x7f0c0044;

    public static final int fragment_categories = 0x7f0c0045;

    public static final int fragment_discount = 0x7f0c0046;

    public static final int fragment_edit_profile = 0x7f0c0047;

    public static final int fragment_enter_code = 0x7f0c0048;

    public static final int fragment_favorite_products = 0x7f0c0049;

    public static final int fragment_intro_slide = 0x7f0c004a;

    public static final int fragment_invite = 0x7f0c004b;

    public static final int fragment_login = 0x7f0c004c;

    public static final int fragment_map = 0x7f0c004d;

    public static final int fragment_map_filter = 0x7f0c004e;

    public static final int fragment_products = 0x7f0c004f;

    public static final int fragment_profile = 0x7f0c0050;

    public static final int fragment_savings = 0x7f0c0051;

    public static final int fragment_service_connect = 0x7f0c0052;

    public static final int fragment_station_detail = 0x7f0c0053;

    public static final int fragment_verify_field = 0x7f0c0054;

    public static final int fragment_web = 0x7f0c0055;

    public static final int item_checkable_filter = 0x7f0c0058;

    public static final int item_checkable_image_filter = 0x7f0c0059;

    public static final int item_map_detail_schedule = 0x7f0c005a;

    public static final int item_map_filter_block = 0x7f0c005b;

    public static final int item_map_filter_block_title = 0x7f0c005c;

    public static final int item_map_filter_space = 0x7f0c005d;

    public static final int item_product_type = 0x7f0c005f;

    public static final int item_product_vendor = 0x7f0c0060;

    public static final int item_select_vendor = 0x7f0c0061;

    public static final int layout_articles = 0x7f0c0062;

    public static final int layout_bottom_sheet = 0x7f0c0063;

    public static final int layout_content = 0x7f0c0065;

    public static final int layout_error = 0x7f0c0066;

    public static final int layout_favorite_card = 0x7f0c0067;

    public static final int layout_qr_code_big = 0x7f0c006d;

    public static final int layout_savings_header = 0x7f0c006f;

    public static final int list_item_article_image = 0x7f0c0070;

    public static final int list_item_article_text = 0x7f0c0071;

    public static final int list_item_category = 0x7f0c0072;

    public static final int list_item_country = 0x7f0c0073;

    public static final int list_item_edit_profile_date = 0x7f0c0074;

    public static final int list_item_edit_profile_input_text = 0x7f0c0075;

    public static final int list_item_edit_profile_photo = 0x7f0c0076;

    public static final int list_item_history = 0x7f0c0077;

    public static final int list_item_product_colored = 0x7f0c0078;

    public static final int list_item_product_default = 0x7f0c0079;

    public static final int list_item_profile_connect_service = 0x7f0c007a;

    public static final int list_item_profile_menu_item = 0x7f0c007b;

    public static final int list_item_profile_menu_item_text = 0x7f0c007c;

    public static final int list_item_profile_params = 0x7f0c007d;

    public static final int list_item_profile_photo = 0x7f0c007e;

    public static final int list_item_profile_space = 0x7f0c007f;

    public static final int list_item_profile_status = 0x7f0c0080;

    public static final int list_item_savings_categories = 0x7f0c0081;

    public static final int list_item_savings_category = 0x7f0c0082;

    public static final int list_item_savings_section = 0x7f0c0083;

    public static final int list_item_savings_stats = 0x7f0c0084;

    public static final int list_item_support_contact = 0x7f0c0085;

    public static final int partial_load_more_view = 0x7f0c00bf;

    public static final int view_actionbar = 0x7f0c00c9;

    public static final int view_back_button = 0x7f0c00ca;

    public static final int view_bar_chart_marker = 0x7f0c00cb;

    public static final int view_dialog_language_list_item = 0x7f0c00cc;

    public static final int view_dialog_menu = 0x7f0c00cd;

    public static final int view_dialog_menu_list_item = 0x7f0c00ce;

    public static final int view_dialog_select = 0x7f0c00cf;

    public static final int view_empty_state = 0x7f0c00d0;

    public static final int view_image_toggle = 0x7f0c00d1;

    public static final int view_loading = 0x7f0c00d2;

    public static final int view_map_marker = 0x7f0c00d3;

    public static final int view_option_menu_item = 0x7f0c00d4;

    public static final int view_toolbar = 0x7f0c00d5;

    private layout() {}
  }

  public static final class menu {
    public static final int bottom_navigation = 0x7f0e0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int nav_graph = 0x7f100000;

    private navigation() {}
  }

  public static final class raw {
    public static final int map_style = 0x7f120027;

    private raw() {}
  }

  public static final class string {
    public static final int all = 0x7f13001b;

    public static final int app_files_permission = 0x7f13001d;

    public static final int app_name = 0x7f130023;

    public static final int app_notification_permission = 0x7f130024;

    public static final int app_update_button = 0x7f130025;

    public static final int app_update_downloaded_button_restart = 0x7f130026;

    public static final int app_update_downloaded_title = 0x7f130027;

    public static final int app_update_info = 0x7f130028;

    public static final int app_update_title = 0x7f130029;

    public static final int article_detail_default_button = 0x7f13002b;

    public static final int article_detail_discount_button = 0x7f13002c;

    public static final int articles_title = 0x7f13002d;

    public static final int bottom_menu_favorite = 0x7f13002e;

    public static final int bottom_menu_map = 0x7f13002f;

    public static final int bottom_menu_notification = 0x7f130030;

    public static final int bottom_menu_profile = 0x7f130031;

    public static final int bottom_menu_services = 0x7f130032;

    public static final int change_language_button_apply = 0x7f130044;

    public static final int change_language_button_cancel = 0x7f130045;

    public static final int change_language_item_eng = 0x7f130046;

    public static final int change_language_item_ua = 0x7f130047;

    public static final int change_language_title = 0x7f130048;

    public static final int close = 0x7f13004e;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13004f;

    public static final int country_code_picker_search_hint = 0x7f130062;

    public static final int default_web_client_id = 0x7f130063;

    public static final int dialog_add_phone_button = 0x7f130065;

    public static final int dialog_add_phone_logout = 0x7f130066;

    public static final int dialog_add_phone_message = 0x7f130067;

    public static final int dialog_add_phone_title = 0x7f130068;

    public static final int dialog_support_title = 0x7f130069;

    public static final int discount_button_write_support = 0x7f13006a;

    public static final int discount_code_title = 0x7f13006b;

    public static final int discount_support_hint = 0x7f13006c;

    public static final int edit_profile_button_save = 0x7f13006e;

    public static final int edit_profile_dialog_contact_block_add_button = 0x7f13006f;

    public static final int edit_profile_dialog_contact_block_add_title = 0x7f130070;

    public static final int edit_profile_dialog_contact_title = 0x7f130071;

    public static final int edit_profile_dialog_contact_type_email = 0x7f130072;

    public static final int edit_profile_dialog_contact_type_phone = 0x7f130073;

    public static final int edit_profile_dialog_photo_title = 0x7f130074;

    public static final int edit_profile_dialog_photo_type_camera = 0x7f130075;

    public static final int edit_profile_dialog_photo_type_gallery = 0x7f130076;

    public static final int edit_profile_title = 0x7f130077;

    public static final int edit_profile_validate_error = 0x7f130078;

    public static final int empty_list_text = 0x7f130079;

    public static final int enter_code_background_text = 0x7f13007a;

    public static final int enter_code_button_resend = 0x7f13007b;

    public static final int enter_code_button_resend_time = 0x7f13007c;

    public static final int enter_code_enter_otp_code = 0x7f13007d;

    public static final int enter_code_error_wrong_code = 0x7f13007e;

    public static final int enter_code_not_receive_email_hint = 0x7f13007f;

    public static final int enter_code_not_receive_phone_hint = 0x7f130080;

    public static final int enter_code_not_received_code = 0x7f130081;

    public static final int enter_code_send_again = 0x7f130082;

    public static final int enter_code_sms_requested = 0x7f130083;

    public static final int enter_code_was_sent_to = 0x7f130084;

    public static final int error_internet_connection_description = 0x7f130087;

    public static final int error_internet_connection_title = 0x7f130088;

    public static final int error_loading = 0x7f130089;

    public static final int fail_load = 0x7f13008d;

    public static final int favorite_empty_text = 0x7f13008e;

    public static final int favorite_products_title = 0x7f13008f;

    public static final int file_rationale_all_files_permission = 0x7f130091;

    public static final int file_rationale_permission = 0x7f130092;

    public static final int gcm_defaultSenderId = 0x7f130093;

    public static final int get_direction = 0x7f130094;

    public static final int google_api_key = 0x7f130095;

    public static final int google_app_id = 0x7f130096;

    public static final int google_crash_reporting_api_key = 0x7f130097;

    public static final int google_maps_key = 0x7f130098;

    public static final int google_storage_bucket = 0x7f130099;

    public static final int insurance = 0x7f13009c;

    public static final int intro_button_done = 0x7f13009d;

    public static final int intro_button_next = 0x7f13009e;

    public static final int intro_button_skip = 0x7f13009f;

    public static final int intro_slide_1_description = 0x7f1300a0;

    public static final int intro_slide_1_title = 0x7f1300a1;

    public static final int intro_slide_2_description = 0x7f1300a2;

    public static final int intro_slide_2_title = 0x7f1300a3;

    public static final int intro_slide_3_description = 0x7f1300a4;

    public static final int intro_slide_3_title = 0x7f1300a5;

    public static final int invite_copied_to_clipboard = 0x7f1300a6;

    public static final int invite_friend_button_share = 0x7f1300a7;

    public static final int invite_friend_share_link_info = 0x7f1300a8;

    public static final int invite_friend_share_link_title = 0x7f1300a9;

    public static final int invite_friend_title = 0x7f1300aa;

    public static final int litres_short = 0x7f1300ac;

    public static final int loading = 0x7f1300ad;

    public static final int login_button_auth_via_google = 0x7f1300ae;

    public static final int login_button_next = 0x7f1300af;

    public static final int login_by_email_title = 0x7f1300b0;

    public static final int login_by_phone_title = 0x7f1300b1;

    public static final int login_or_hint = 0x7f1300b2;

    public static final int login_privacy_policy = 0x7f1300b3;

    public static final int map_detail_km_to_you = 0x7f1300c4;

    public static final int map_filter_all = 0x7f1300c5;

    public static final int map_filter_apply = 0x7f1300c6;

    public static final int map_filter_clear_all = 0x7f1300c7;

    public static final int map_filter_favorites = 0x7f1300c8;

    public static final int map_filter_title = 0x7f1300c9;

    public static final int map_filter_type = 0x7f1300ca;

    public static final int map_filter_vendor = 0x7f1300cb;

    public static final int products_all_vendors = 0x7f130128;

    public static final int products_empty_text = 0x7f130129;

    public static final int products_filter_description = 0x7f13012a;

    public static final int profile_app_version = 0x7f13012b;

    public static final int profile_birthday = 0x7f13012c;

    public static final int profile_connect_service_connect = 0x7f13012d;

    public static final int profile_connect_service_connected = 0x7f13012e;

    public static final int profile_connect_service_error = 0x7f13012f;

    public static final int profile_connect_service_pending = 0x7f130130;

    public static final int profile_delete_account = 0x7f130131;

    public static final int profile_delete_confirm_dialog_button_negative = 0x7f130132;

    public static final int profile_delete_confirm_dialog_button_positive = 0x7f130133;

    public static final int profile_delete_confirm_dialog_message = 0x7f130134;

    public static final int profile_delete_confirm_dialog_title = 0x7f130135;

    public static final int profile_edit_info = 0x7f130136;

    public static final int profile_edit_success_edited = 0x7f130137;

    public static final int profile_email = 0x7f130138;

    public static final int profile_email_hint = 0x7f130139;

    public static final int profile_first_name = 0x7f13013a;

    public static final int profile_first_name_hint = 0x7f13013b;

    public static final int profile_invite_friend = 0x7f13013c;

    public static final int profile_language = 0x7f13013d;

    public static final int profile_last_birthday_hint = 0x7f13013e;

    public static final int profile_last_name = 0x7f13013f;

    public static final int profile_last_name_hint = 0x7f130140;

    public static final int profile_logout = 0x7f130141;

    public static final int profile_logout_confirm_dialog_button_negative = 0x7f130142;

    public static final int profile_logout_confirm_dialog_button_positive = 0x7f130143;

    public static final int profile_logout_confirm_dialog_message = 0x7f130144;

    public static final int profile_logout_confirm_dialog_title = 0x7f130145;

    public static final int profile_logout_from_profile = 0x7f130146;

    public static final int profile_manual_connect_dialog_button = 0x7f130147;

    public static final int profile_manual_connect_dialog_message = 0x7f130148;

    public static final int profile_manual_connect_dialog_title = 0x7f130149;

    public static final int profile_payment_methods = 0x7f13014a;

    public static final int profile_phone = 0x7f13014b;

    public static final int profile_phone_hint = 0x7f13014c;

    public static final int profile_title = 0x7f13014d;

    public static final int project_id = 0x7f13014e;

    public static final int savings_by_period = 0x7f130151;

    public static final int savings_group_day = 0x7f130152;

    public static final int savings_group_month = 0x7f130153;

    public static final int savings_group_year = 0x7f130154;

    public static final int savings_section_category = 0x7f130155;

    public static final int savings_section_stats = 0x7f130156;

    public static final int savings_title = 0x7f130157;

    public static final int savings_total = 0x7f130158;

    public static final int select_vendor_title = 0x7f13015f;

    public static final int server_error = 0x7f130160;

    public static final int service_connect_error = 0x7f130161;

    public static final int service_connect_success = 0x7f130162;

    public static final int services_balance_hint = 0x7f130163;

    public static final int services_button_replenish = 0x7f130164;

    public static final int services_button_savings = 0x7f130165;

    public static final int services_savings_all_hint = 0x7f130166;

    public static final int services_savings_hint = 0x7f130167;

    public static final int services_savings_month_hint = 0x7f130168;

    public static final int services_savings_request_sent = 0x7f130169;

    public static final int uber_auth_error_title = 0x7f13017d;

    public static final int uber_level_basic = 0x7f13017e;

    public static final int uber_level_blue = 0x7f13017f;

    public static final int uber_level_diamond = 0x7f130180;

    public static final int uber_level_gold = 0x7f130181;

    public static final int uber_level_platinum = 0x7f130182;

    public static final int upload_cancelled = 0x7f130183;

    public static final int upload_channel_name = 0x7f130184;

    public static final int upload_error = 0x7f130185;

    public static final int upload_success = 0x7f130186;

    public static final int uploading = 0x7f130187;

    public static final int verified_field_hint = 0x7f130188;

    public static final int verified_field_sign_in_dialog_button_positive = 0x7f130189;

    public static final int verified_field_sign_in_dialog_message = 0x7f13018a;

    public static final int verified_field_sign_in_dialog_title = 0x7f13018b;

    public static final int verified_field_title = 0x7f13018c;

    public static final int work_schedule = 0x7f13018d;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme = 0x7f140012;

    public static final int AppTheme_Alert_Button_Negative = 0x7f140013;

    public static final int AppTheme_Alert_Button_Positive = 0x7f140014;

    public static final int AppTheme_Appearance_TextInput_Counter = 0x7f140015;

    public static final int AppTheme_Appearance_TextInput_Error = 0x7f140016;

    public static final int AppTheme_Appearance_TextInput_Hint = 0x7f140017;

    public static final int AppTheme_Dialog = 0x7f140018;

    public static final int AppTheme_Dialog_Body = 0x7f140019;

    public static final int AppTheme_Dialog_BottomSheet = 0x7f14001a;

    public static final int AppTheme_Dialog_BottomSheet_FullScreen = 0x7f14001b;

    public static final int AppTheme_Dialog_BottomSheet_Modal = 0x7f14001c;

    public static final int AppTheme_Dialog_BottomSheet_Modal_Transparent = 0x7f14001d;

    public static final int AppTheme_Dialog_BottomSheet_Transparent = 0x7f14001e;

    public static final int AppTheme_Dialog_Button_Neutral = 0x7f14001f;

    public static final int AppTheme_Dialog_Button_Positive = 0x7f140020;

    public static final int AppTheme_Dialog_DatePicker = 0x7f140021;

    public static final int AppTheme_Dialog_Title = 0x7f140022;

    public static final int AppTheme_Widget = 0x7f140023;

    public static final int AppTheme_Widget_BottomMenu = 0x7f140024;

    public static final int AppTheme_Widget_BottomMenu_Active = 0x7f140025;

    public static final int AppTheme_Widget_BottomMenu_Inactive = 0x7f140026;

    public static final int AppTheme_Widget_Button = 0x7f140027;

    public static final int AppTheme_Widget_Button_Icon = 0x7f140028;

    public static final int AppTheme_Widget_Button_Icon_Circle = 0x7f140029;

    public static final int AppTheme_Widget_Button_Primary = 0x7f14002a;

    public static final int AppTheme_Widget_Button_Text = 0x7f14002b;

    public static final int AppTheme_Widget_Button_TextIcon = 0x7f14002c;

    public static final int AppTheme_Widget_CheckBox = 0x7f14002d;

    public static final int AppTheme_Widget_CheckableButton = 0x7f14002e;

    public static final int AppTheme_Widget_CheckableButton_TopImage = 0x7f14002f;

    public static final int AppTheme_Widget_DiscountError = 0x7f140030;

    public static final int AppTheme_Widget_Divider = 0x7f140031;

    public static final int AppTheme_Widget_Divider_Horizontal = 0x7f140032;

    public static final int AppTheme_Widget_Divider_Vertical = 0x7f140033;

    public static final int AppTheme_Widget_EditText = 0x7f140034;

    public static final int AppTheme_Widget_Layout = 0x7f140035;

    public static final int AppTheme_Widget_ProgressBar = 0x7f140036;

    public static final int AppTheme_Widget_ProgressBar_Circle = 0x7f140037;

    public static final int AppTheme_Widget_Switch = 0x7f140038;

    public static final int AppTheme_Widget_Tab_TextAppeareance = 0x7f140039;

    public static final int AppTheme_Widget_TabLayout = 0x7f14003a;

    public static final int AppTheme_Widget_TabLayout_Map = 0x7f14003b;

    public static final int AppTheme_Widget_Tag = 0x7f14003c;

    public static final int AppTheme_Widget_TextInput_Layout = 0x7f14003d;

    public static final int AppTheme_Widget_TextView = 0x7f14003e;

    public static final int AppTheme_Widget_TextView_Medium = 0x7f14003f;

    public static final int AppTheme_Widget_TextView_SemiBold = 0x7f140040;

    public static final int DiscountCodeDialog = 0x7f140158;

    public static final int LoadingDialog = 0x7f140161;

    public static final int LoadingDialogAnimation = 0x7f140162;

    public static final int ShapeAppearance_DiscountError = 0x7f140198;

    public static final int SnackBar = 0x7f1401dc;

    public static final int ThemeOverlay_TextInputLayout = 0x7f14032f;

    public static final int Theme_Yaskrava = 0x7f1402bc;

    private style() {}
  }

  public static final class styleable {
    public static final int ActionBarView_ab_has_left_button = 0x00000000;

    public static final int ActionBarView_ab_has_right_button = 0x00000001;

    public static final int ActionBarView_ab_left_button_icon = 0x00000002;

    public static final int ActionBarView_ab_left_icon_color = 0x00000003;

    public static final int ActionBarView_ab_right_button_icon = 0x00000004;

    public static final int ActionBarView_ab_right_icon_color = 0x00000005;

    public static final int ActionBarView_ab_title_color = 0x00000006;

    public static final int ActionBarView_ab_title_text = 0x00000007;

    public static final int[] ActionBarView = {
      0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005,
      0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009
    };

    public static final int ImageToggle_it_has_text = 0;

    public static final int[] ImageToggle = {
      0x7f0302a8
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    public static final int file_path = 0x7f160002;

    private xml() {}
  }
}
