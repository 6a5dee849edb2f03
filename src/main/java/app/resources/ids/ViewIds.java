/*
 * Declares a fixed table of named int identifiers, one public static final field per name, with no
 * methods, state or behaviour beyond the values themselves. The values count up by one in
 * declaration order from 0x7f090000 to 0x7f0903ed, so no two are equal and the low 16 bits of each
 * equal its zero-based position in the list. Names are kept in case-sensitive character-code
 * order: every uppercase-initial name comes before the lowercase ones, and an underscore sorts
 * after digits and capital letters. Because each field is a compile-time constant, callers get the
 * number copied into their own compiled code rather than reading it from this class at run time.
 */
package app.resources.ids;

/**
 * Final, so it cannot be subclassed. With no constructor declared, Java supplies an implicit
 * public no-argument one, but an instance carries nothing: every member is static. Each field is a
 * compile-time constant, so it can be used as a switch case label, and a switch over several of
 * these fields compiles only because no two values are equal. The values are inlined into every
 * class that names them. Changing a value, or inserting a name, which under the one-step numbering
 * shifts every later value by one, means every class using these fields must be recompiled, or old
 * and new code will disagree on the numbers.
 */
public final class ViewIds {
  /**
   * First and lowest entry: 0x7f090000 is 2131296256 in decimal, and its low 16 bits, 0x0000, give
   * position 0. The highest value, 0x7f0903ed, is 2131297261, well below the int maximum of
   * 2147483647, so every value here is positive and no sign handling is needed when comparing
   * them.
   */
  public static final int ALT = 0x7f090000;
  public static final int BOTTOM_END = 0x7f090001;
  public static final int BOTTOM_START = 0x7f090002;
  /**
   * Follows BOTTOM_START because the order compares character codes. At the second letter, capital
   * 'O' (0x4F) sorts before lowercase 'o' (0x6F), so "BOTTOM_START" < "Both". Its value 0x7f090003
   * is one more than BOTTOM_START's 0x7f090002, which keeps the rule that value minus 0x7f090000
   * equals position.
   */
  public static final int Both = 0x7f090003;
  public static final int Butt = 0x7f090004;
  /**
   * CCW, CTRL and CW take three consecutive values, 0x7f090005 to 0x7f090007. "CTRL" sorts before
   * "CW" because 'T' (0x54) is below 'W' (0x57); length plays no part unless one name is a prefix
   * of the other.
   */
  public static final int CCW = 0x7f090005;
  public static final int CTRL = 0x7f090006;
  public static final int CW = 0x7f090007;
  /**
   * Java identifiers are case-sensitive, so End and the lowercase end further down are two
   * separate fields with different numbers. End is 0x7f090008 (2131296264) and end is 0x7f090134,
   * which is 0x12c = 300 positions later. Code that picks one by spelling gets a different number
   * from the other, and the two are not interchangeable.
   */
  public static final int End = 0x7f090008;
  public static final int FUNCTION = 0x7f090009;
  public static final int META = 0x7f09000a;
  public static final int NO_DEBUG = 0x7f09000b;
  /**
   * None (0x7f09000c, 2131296268) and the lowercase none (0x7f090277, 2131296887) are likewise
   * distinct, 0x26b = 619 positions apart. The same split applies to Percent/percent,
   * Square/square, Start/start and Text/text, each pair holding two unrelated values.
   */
  public static final int None = 0x7f09000c;
  public static final int Percent = 0x7f09000d;
  public static final int QRView = 0x7f09000e;
  public static final int Round = 0x7f09000f;
  /**
   * SHIFT, SHOW_ALL, SHOW_PATH, SHOW_PROGRESS and SYM are ordered by the first differing code
   * unit. "SHIFT" precedes "SHOW_ALL" at the third letter ('I' before 'O'), and the three SHOW_
   * names differ only after the underscore.
   */
  public static final int SHIFT = 0x7f090010;
  public static final int SHOW_ALL = 0x7f090011;
  public static final int SHOW_PATH = 0x7f090012;
  public static final int SHOW_PROGRESS = 0x7f090013;
  /**
   * SYM sorts before Square because capital 'Y' (0x59) is below lowercase 'q' (0x71). In the same
   * way, mixed-case names like Square and Start fall among the all-capital ones rather than in a
   * separate group.
   */
  public static final int SYM = 0x7f090014;
  public static final int Square = 0x7f090015;
  public static final int Start = 0x7f090016;
  public static final int TOP_END = 0x7f090017;
  public static final int TOP_START = 0x7f090018;
  public static final int Text = 0x7f090019;
  /**
   * Value, at 0x7f09001a, is the last name starting with a capital letter. Every uppercase-initial
   * name occupies positions 0 to 26, and the lowercase names begin at accelerate, position 27
   * (0x1b). Lowercase 'a' (0x61) is above every capital letter, so no lowercase name can sort into
   * the first block.
   */
  public static final int Value = 0x7f09001a;
  public static final int accelerate = 0x7f09001b;
  public static final int accessibility_action_clickable_span = 0x7f09001c;
  /**
   * The 32 accessibility_custom_action_ fields with suffixes 0 to 31 are in string order, not
   * numeric order: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. A value
   * therefore cannot be computed from the suffix. For example, _0 is 0x7f09001d, and adding 2
   * gives 0x7f09001f, which is _10; the real _2 is 0x7f090029. Any lookup by number has to go
   * through an explicit table of these fields.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001d;
  public static final int accessibility_custom_action_1 = 0x7f09001e;
  public static final int accessibility_custom_action_10 = 0x7f09001f;
  public static final int accessibility_custom_action_11 = 0x7f090020;
  public static final int accessibility_custom_action_12 = 0x7f090021;
  public static final int accessibility_custom_action_13 = 0x7f090022;
  public static final int accessibility_custom_action_14 = 0x7f090023;
  public static final int accessibility_custom_action_15 = 0x7f090024;
  public static final int accessibility_custom_action_16 = 0x7f090025;
  public static final int accessibility_custom_action_17 = 0x7f090026;
  public static final int accessibility_custom_action_18 = 0x7f090027;
  public static final int accessibility_custom_action_19 = 0x7f090028;
  public static final int accessibility_custom_action_2 = 0x7f090029;
  public static final int accessibility_custom_action_20 = 0x7f09002a;
  public static final int accessibility_custom_action_21 = 0x7f09002b;
  public static final int accessibility_custom_action_22 = 0x7f09002c;
  public static final int accessibility_custom_action_23 = 0x7f09002d;
  public static final int accessibility_custom_action_24 = 0x7f09002e;
  public static final int accessibility_custom_action_25 = 0x7f09002f;
  public static final int accessibility_custom_action_26 = 0x7f090030;
  public static final int accessibility_custom_action_27 = 0x7f090031;
  public static final int accessibility_custom_action_28 = 0x7f090032;
  public static final int accessibility_custom_action_29 = 0x7f090033;
  public static final int accessibility_custom_action_3 = 0x7f090034;
  public static final int accessibility_custom_action_30 = 0x7f090035;
  public static final int accessibility_custom_action_31 = 0x7f090036;
  public static final int accessibility_custom_action_4 = 0x7f090037;
  public static final int accessibility_custom_action_5 = 0x7f090038;
  public static final int accessibility_custom_action_6 = 0x7f090039;
  public static final int accessibility_custom_action_7 = 0x7f09003a;
  public static final int accessibility_custom_action_8 = 0x7f09003b;
  public static final int accessibility_custom_action_9 = 0x7f09003c;
  /**
   * action0 comes before action_all because the digit '0' (0x30) is below the underscore (0x5F). A
   * name with a digit right after a shared prefix always sorts ahead of one with an underscore at
   * that spot.
   */
  public static final int action0 = 0x7f09003d;
  public static final int action_all = 0x7f09003e;
  /**
   * action_bar is a prefix of the six action_bar_ names after it, and a prefix always sorts first.
   * That gives the block 0x7f09003f for the bare name through 0x7f090045 for action_bar_title.
   */
  public static final int action_bar = 0x7f09003f;
  public static final int action_bar_activity_content = 0x7f090040;
  public static final int action_bar_container = 0x7f090041;
  public static final int action_bar_root = 0x7f090042;
  public static final int action_bar_spinner = 0x7f090043;
  public static final int action_bar_subtitle = 0x7f090044;
  public static final int action_bar_title = 0x7f090045;
  public static final int action_container = 0x7f090046;
  public static final int action_context_bar = 0x7f090047;
  public static final int action_divider = 0x7f090048;
  public static final int action_events = 0x7f090049;
  public static final int action_image = 0x7f09004a;
  public static final int action_items = 0x7f09004b;
  public static final int action_menu_divider = 0x7f09004c;
  public static final int action_menu_presenter = 0x7f09004d;
  public static final int action_mode_bar = 0x7f09004e;
  public static final int action_mode_bar_stub = 0x7f09004f;
  public static final int action_mode_close_button = 0x7f090050;
  public static final int action_news = 0x7f090051;
  public static final int action_text = 0x7f090052;
  public static final int actions = 0x7f090053;
  /**
   * activityLayout sorts before activity_chooser_view_content because capital 'L' (0x4C) is below
   * the underscore (0x5F). camelCase and snake_case names therefore interleave by this rule rather
   * than forming separate groups, and a new name of either style has to be placed by the same
   * comparison.
   */
  public static final int activityLayout = 0x7f090054;
  public static final int activity_chooser_view_content = 0x7f090055;
  public static final int activity_main = 0x7f090056;
  public static final int add = 0x7f090057;
  public static final int adjust_height = 0x7f090058;
  public static final int adjust_width = 0x7f090059;
  public static final int alertTitle = 0x7f09005a;
  public static final int alignBounds = 0x7f09005b;
  public static final int alignMargins = 0x7f09005c;
  public static final int aligned = 0x7f09005d;
  public static final int all = 0x7f09005e;
  public static final int always = 0x7f09005f;
  public static final int amu_text = 0x7f090060;
  public static final int animateToEnd = 0x7f090061;
  public static final int animateToStart = 0x7f090062;
  public static final int appBarLayout = 0x7f090063;
  public static final int articleTitle = 0x7f090064;
  /**
   * articles_btn, at 0x7f090065, shows how the position can be recovered: 0x65 = 101, so it is the
   * 102nd field. Masking any value here with 0xFFFF gives its position in the same way.
   */
  public static final int articles_btn = 0x7f090065;
  public static final int asConfigured = 0x7f090066;
  public static final int async = 0x7f090067;
  /**
   * audio is followed by its seven audio_ variants, 0x7f090068 to 0x7f09006f. The bare name is a
   * prefix of all of them and so comes first, and the variants follow in underscore-suffix order,
   * from container to title.
   */
  public static final int audio = 0x7f090068;
  public static final int audio_container = 0x7f090069;
  public static final int audio_floating_button = 0x7f09006a;
  public static final int audio_hide_btn = 0x7f09006b;
  public static final int audio_live_duration = 0x7f09006c;
  public static final int audio_play_btn = 0x7f09006d;
  public static final int audio_seek = 0x7f09006e;
  public static final int audio_title = 0x7f09006f;
  public static final int auth_btn = 0x7f090070;
  public static final int auto = 0x7f090071;
  public static final int autoComplete = 0x7f090072;
  public static final int autoCompleteToEnd = 0x7f090073;
  public static final int autoCompleteToStart = 0x7f090074;
  public static final int automatic = 0x7f090075;
  public static final int back = 0x7f090076;
  public static final int back_arrow = 0x7f090077;
  public static final int back_arrow_linear = 0x7f090078;
  public static final int back_title = 0x7f090079;
  public static final int background = 0x7f09007a;
  public static final int background_color = 0x7f09007b;
  public static final int barrier = 0x7f09007c;
  public static final int baseline = 0x7f09007d;
  public static final int beacon_next_container = 0x7f09007e;
  public static final int beacon_next_size = 0x7f09007f;
  public static final int beacon_next_text_btn = 0x7f090080;
  public static final int beginning = 0x7f090081;
  public static final int blocking = 0x7f090082;
  public static final int bottom = 0x7f090083;
  public static final int bottomContainer = 0x7f090084;
  public static final int bottomView = 0x7f090085;
  public static final int bottom_description = 0x7f090086;
  public static final int bottom_navigation = 0x7f090087;
  public static final int bottom_separator = 0x7f090088;
  /**
   * bottom_sheet heads the five bottom_sheet_ names after it. bottom_sheet_header is itself a
   * prefix of the three bottom_sheet_header_ names, so it sits at 0x7f09008b, directly before
   * them, and bottom_sheet_image at 0x7f09008f comes last because 'i' follows 'h'.
   */
  public static final int bottom_sheet = 0x7f090089;
  public static final int bottom_sheet_description = 0x7f09008a;
  public static final int bottom_sheet_header = 0x7f09008b;
  public static final int bottom_sheet_header_distance = 0x7f09008c;
  public static final int bottom_sheet_header_image = 0x7f09008d;
  public static final int bottom_sheet_header_title = 0x7f09008e;
  public static final int bottom_sheet_image = 0x7f09008f;
  public static final int bounce = 0x7f090090;
  public static final int box_count = 0x7f090091;
  public static final int browser_actions_header_text = 0x7f090092;
  public static final int browser_actions_menu_item_icon = 0x7f090093;
  public static final int browser_actions_menu_item_text = 0x7f090094;
  public static final int browser_actions_menu_items = 0x7f090095;
  public static final int browser_actions_menu_view = 0x7f090096;
  public static final int btn_login = 0x7f090097;
  public static final int bubble_description = 0x7f090098;
  public static final int bubble_image = 0x7f090099;
  public static final int bubble_layout = 0x7f09009a;
  public static final int bubble_moreinfo = 0x7f09009b;
  public static final int bubble_subdescription = 0x7f09009c;
  public static final int bubble_title = 0x7f09009d;
  /**
   * button, buttonPanel and the button_ names follow the same pattern. The bare prefix is first,
   * the capital 'P' of buttonPanel (0x50) sorts before the underscore, and the four button_ names
   * fill 0x7f0900a0 to 0x7f0900a3.
   */
  public static final int button = 0x7f09009e;
  public static final int buttonPanel = 0x7f09009f;
  public static final int button_back_reset = 0x7f0900a0;
  public static final int button_login_login = 0x7f0900a1;
  public static final int button_reset_password_login = 0x7f0900a2;
  public static final int button_reset_password_reset = 0x7f0900a3;
  public static final int calendarView = 0x7f0900a4;
  public static final int campaign_color_container = 0x7f0900a5;
  public static final int campaign_container = 0x7f0900a6;
  public static final int campaign_divider = 0x7f0900a7;
  public static final int campaign_image_view = 0x7f0900a8;
  public static final int campaign_text_expired = 0x7f0900a9;
  public static final int campaign_text_title = 0x7f0900aa;
  public static final int cancel_action = 0x7f0900ab;
  public static final int cancel_button = 0x7f0900ac;
  public static final int category_color_container = 0x7f0900ad;
  public static final int category_container = 0x7f0900ae;
  public static final int category_image_view = 0x7f0900af;
  public static final int category_text_title = 0x7f0900b0;
  public static final int center = 0x7f0900b1;
  public static final int center_horizontal = 0x7f0900b2;
  public static final int center_text = 0x7f0900b3;
  public static final int center_vertical = 0x7f0900b4;
  public static final int chain = 0x7f0900b5;
  public static final int chains = 0x7f0900b6;
  public static final int change_btn = 0x7f0900b7;
  public static final int change_btn_divider = 0x7f0900b8;
  public static final int change_edit_text_pass_1 = 0x7f0900b9;
  public static final int change_edit_text_pass_2 = 0x7f0900ba;
  public static final int chart = 0x7f0900bb;
  public static final int checkbox = 0x7f0900bc;
  public static final int checked = 0x7f0900bd;
  public static final int chip = 0x7f0900be;
  /**
   * chip1 to chip3 have single-digit suffixes, so their string order matches numeric order. Here,
   * unlike the accessibility block, the value is chip1 plus (n - 1): chip3 = 0x7f0900bf + 2 =
   * 0x7f0900c1. That only holds while no suffix reaches 10.
   */
  public static final int chip1 = 0x7f0900bf;
  public static final int chip2 = 0x7f0900c0;
  public static final int chip3 = 0x7f0900c1;
  public static final int chip_group = 0x7f0900c2;
  public static final int chips_group_publish = 0x7f0900c3;
  public static final int chips_group_tags = 0x7f0900c4;
  public static final int chronometer = 0x7f0900c5;
  public static final int circle_progress_bar = 0x7f0900c6;
  public static final int clear_text = 0x7f0900c7;
  public static final int clip_horizontal = 0x7f0900c8;
  public static final int clip_vertical = 0x7f0900c9;
  public static final int collapseActionView = 0x7f0900ca;
  public static final int collapsing_layout = 0x7f0900cb;
  public static final int collapsing_toolbar = 0x7f0900cc;
  public static final int color_container = 0x7f0900cd;
  public static final int column = 0x7f0900ce;
  public static final int column_reverse = 0x7f0900cf;
  /**
   * The ten com_ fields that follow share one long prefix and fill 0x7f0900d0 to 0x7f0900d9. Among
   * them, smart_instructions_0 sorts before smart_instructions_or ('0' below 'o'), and the three
   * tooltip names are ordered by their last segment.
   */
  public static final int com_facebook_body_frame = 0x7f0900d0;
  public static final int com_facebook_button_xout = 0x7f0900d1;
  public static final int com_facebook_device_auth_instructions = 0x7f0900d2;
  public static final int com_facebook_fragment_container = 0x7f0900d3;
  public static final int com_facebook_login_fragment_progress_bar = 0x7f0900d4;
  public static final int com_facebook_smart_instructions_0 = 0x7f0900d5;
  public static final int com_facebook_smart_instructions_or = 0x7f0900d6;
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0900d7;
  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0900d8;
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0900d9;
  public static final int confirm_button = 0x7f0900da;
  public static final int confirmation_code = 0x7f0900db;
  public static final int constantLayout = 0x7f0900dc;
  /**
   * constantLayoutCouponDetail follows constantLayout, of which it is an extension, at the next
   * value, 0x7f0900dd. When a name is a prefix of another, the shorter one is always placed first
   * and the longer one gets the next number.
   */
  public static final int constantLayoutCouponDetail = 0x7f0900dd;
  public static final int contact = 0x7f0900de;
  public static final int container = 0x7f0900df;
  public static final int container_second = 0x7f0900e0;
  public static final int content = 0x7f0900e1;
  public static final int contentLayout = 0x7f0900e2;
  public static final int contentPanel = 0x7f0900e3;
  public static final int contentView = 0x7f0900e4;
  public static final int content_layout = 0x7f0900e5;
  public static final int content_scroll = 0x7f0900e6;
  public static final int controller_container = 0x7f0900e7;
  public static final int coordinator = 0x7f0900e8;
  public static final int coordinatorLayout = 0x7f0900e9;
  public static final int correctAnswerContainer = 0x7f0900ea;
  public static final int cos = 0x7f0900eb;
  public static final int count = 0x7f0900ec;
  public static final int coupon_color_container = 0x7f0900ed;
  public static final int coupon_color_container_text = 0x7f0900ee;
  public static final int coupon_container = 0x7f0900ef;
  public static final int coupon_container_text = 0x7f0900f0;
  public static final int coupon_discover_color_container = 0x7f0900f1;
  public static final int coupon_discover_ean = 0x7f0900f2;
  public static final int coupon_discover_ean_text = 0x7f0900f3;
  public static final int coupon_discover_views = 0x7f0900f4;
  public static final int coupon_divider = 0x7f0900f5;
  public static final int coupon_image_view = 0x7f0900f6;
  public static final int coupon_text_description = 0x7f0900f7;
  public static final int coupon_text_discount = 0x7f0900f8;
  public static final int coupon_text_discount_text = 0x7f0900f9;
  public static final int coupon_text_discover = 0x7f0900fa;
  public static final int coupon_text_discover_code = 0x7f0900fb;
  public static final int coupon_text_expired = 0x7f0900fc;
  public static final int coupon_text_title = 0x7f0900fd;
  /**
   * coupons_list_recycler_view is 0x7f0900fe, custom is 0x7f0900ff, and customPanel is 0x7f090100.
   * The count carries from the low byte into the next one without a gap, so positions beyond 255
   * keep the same one-step rule: customPanel is position 256.
   */
  public static final int coupons_list_recycler_view = 0x7f0900fe;
  public static final int custom = 0x7f0900ff;
  public static final int customPanel = 0x7f090100;
  public static final int custom_viewpager = 0x7f090101;
  public static final int cut = 0x7f090102;
  public static final int dark = 0x7f090103;
  public static final int date = 0x7f090104;
  public static final int date_picker_actions = 0x7f090105;
  /**
   * decButton and decButtonSVG take 0x7f090106 and 0x7f090107. incButton and incButtonSVG further
   * down form the same prefix-then-extension pair at 0x7f090197 and 0x7f090198, 0x91 = 145
   * positions later.
   */
  public static final int decButton = 0x7f090106;
  public static final int decButtonSVG = 0x7f090107;
  public static final int decelerate = 0x7f090108;
  public static final int decelerateAndComplete = 0x7f090109;
  public static final int decor_content_parent = 0x7f09010a;
  public static final int default_activity_button = 0x7f09010b;
  public static final int delete_btn = 0x7f09010c;
  public static final int deltaRelative = 0x7f09010d;
  public static final int description = 0x7f09010e;
  public static final int design_bottom_sheet = 0x7f09010f;
  public static final int design_menu_item_action_area = 0x7f090110;
  public static final int design_menu_item_action_area_stub = 0x7f090111;
  public static final int design_menu_item_text = 0x7f090112;
  public static final int design_navigation_view = 0x7f090113;
  public static final int dialog_button = 0x7f090114;
  public static final int dialog_progress_bar = 0x7f090115;
  public static final int dictionary = 0x7f090116;
  public static final int dim_view = 0x7f090117;
  public static final int dimensions = 0x7f090118;
  public static final int direct = 0x7f090119;
  public static final int disableHome = 0x7f09011a;
  public static final int display_always = 0x7f09011b;
  public static final int divider = 0x7f09011c;
  public static final int divider_bottom = 0x7f09011d;
  public static final int divider_top = 0x7f09011e;
  public static final int done = 0x7f09011f;
  public static final int dragDown = 0x7f090120;
  public static final int dragLeft = 0x7f090121;
  public static final int dragRight = 0x7f090122;
  public static final int dragUp = 0x7f090123;
  public static final int drawer = 0x7f090124;
  public static final int dropdown_menu = 0x7f090125;
  public static final int duration_image = 0x7f090126;
  public static final int duration_text = 0x7f090127;
  public static final int easeIn = 0x7f090128;
  public static final int easeInOut = 0x7f090129;
  public static final int easeOut = 0x7f09012a;
  public static final int edit_query = 0x7f09012b;
  public static final int edit_text_delete_password = 0x7f09012c;
  /**
   * The edittext_ names are ordered by the segment after the prefix (email, name, password,
   * surname) and then by the final segment (entry, login, reset). As a result,
   * edittext_email_reset at 0x7f09012f comes before edittext_name_entry at 0x7f090130.
   */
  public static final int edittext_email_entry = 0x7f09012d;
  public static final int edittext_email_login = 0x7f09012e;
  public static final int edittext_email_reset = 0x7f09012f;
  public static final int edittext_name_entry = 0x7f090130;
  public static final int edittext_password_entry = 0x7f090131;
  public static final int edittext_password_login = 0x7f090132;
  public static final int edittext_surname_entry = 0x7f090133;
  public static final int end = 0x7f090134;
  public static final int end_padder = 0x7f090135;
  public static final int enterAlways = 0x7f090136;
  public static final int enterAlwaysCollapsed = 0x7f090137;
  public static final int errorView = 0x7f090138;
  /**
   * event_item_button_1 and _2 hold 0x7f090139 and 0x7f09013a. The other event_item_ names follow
   * alphabetically by their last segment, ending with type at 0x7f09013f.
   */
  public static final int event_item_button_1 = 0x7f090139;
  public static final int event_item_button_2 = 0x7f09013a;
  public static final int event_item_container = 0x7f09013b;
  public static final int event_item_date = 0x7f09013c;
  public static final int event_item_name = 0x7f09013d;
  public static final int event_item_options_container = 0x7f09013e;
  public static final int event_item_type = 0x7f09013f;
  public static final int exhibit_container = 0x7f090140;
  /**
   * exhibitionView sorts between exhibit_container and exhibition_item_container. "exhibit_" loses
   * to "exhibiti" because '_' (0x5F) is below 'i' (0x69), and within the "exhibition" names,
   * capital 'V' (0x56) is below '_'.
   */
  public static final int exhibitionView = 0x7f090141;
  public static final int exhibition_item_container = 0x7f090142;
  public static final int exhibition_item_photo = 0x7f090143;
  public static final int exhibition_item_prl = 0x7f090144;
  public static final int exhibition_item_subtitle = 0x7f090145;
  public static final int exhibition_item_title = 0x7f090146;
  public static final int exhibition_number = 0x7f090147;
  public static final int exhibition_one = 0x7f090148;
  public static final int exhibition_recycler = 0x7f090149;
  public static final int exhibition_viewpager = 0x7f09014a;
  public static final int exitUntilCollapsed = 0x7f09014b;
  public static final int exit_no = 0x7f09014c;
  public static final int exit_text = 0x7f09014d;
  public static final int exit_yes = 0x7f09014e;
  public static final int expand_activities_button = 0x7f09014f;
  public static final int expanded_menu = 0x7f090150;
  public static final int fab = 0x7f090151;
  public static final int fade = 0x7f090152;
  public static final int fill = 0x7f090153;
  public static final int fill_horizontal = 0x7f090154;
  public static final int fill_vertical = 0x7f090155;
  public static final int filled = 0x7f090156;
  public static final int filter_btn = 0x7f090157;
  public static final int fireFaceOverlay = 0x7f090158;
  public static final int fitToContents = 0x7f090159;
  public static final int fixed = 0x7f09015a;
  public static final int flex_end = 0x7f09015b;
  public static final int flex_start = 0x7f09015c;
  public static final int flip = 0x7f09015d;
  public static final int floating = 0x7f09015e;
  public static final int floatingActionButton = 0x7f09015f;
  public static final int forever = 0x7f090160;
  public static final int fragment_media_picture = 0x7f090161;
  public static final int fragment_media_picture_resize = 0x7f090162;
  public static final int gallery_controler_tab_layout = 0x7f090163;
  public static final int gallery_controller_view_pager = 0x7f090164;
  public static final int gallery_item_btn_close = 0x7f090165;
  public static final int gallery_item_description = 0x7f090166;
  public static final int gallery_item_zoom = 0x7f090167;
  public static final int ghost_view = 0x7f090168;
  public static final int ghost_view_holder = 0x7f090169;
  public static final int glide_custom_view_target_tag = 0x7f09016a;
  public static final int gone = 0x7f09016b;
  public static final int graph = 0x7f09016c;
  public static final int graph_wrap = 0x7f09016d;
  public static final int grid_layout = 0x7f09016e;
  public static final int group = 0x7f09016f;
  public static final int group_divider = 0x7f090170;
  public static final int groups = 0x7f090171;
  public static final int guide_vert = 0x7f090172;
  public static final int guideline = 0x7f090173;
  /**
   * guideline precedes guideline1 to guideline6, which take the six consecutive values 0x7f090174
   * to 0x7f090179. Here guidelineN = 0x7f090173 + N, for example guideline4 = 0x7f090173 + 4 =
   * 0x7f090177.
   */
  public static final int guideline1 = 0x7f090174;
  public static final int guideline2 = 0x7f090175;
  public static final int guideline3 = 0x7f090176;
  public static final int guideline4 = 0x7f090177;
  public static final int guideline5 = 0x7f090178;
  public static final int guideline6 = 0x7f090179;
  public static final int header_container = 0x7f09017a;
  public static final int header_layout = 0x7f09017b;
  public static final int header_title_text = 0x7f09017c;
  public static final int help_conainer = 0x7f09017d;
  public static final int help_content = 0x7f09017e;
  public static final int help_image = 0x7f09017f;
  public static final int help_title = 0x7f090180;
  public static final int hideable = 0x7f090181;
  public static final int home = 0x7f090182;
  public static final int homeAsUp = 0x7f090183;
  public static final int honorRequest = 0x7f090184;
  public static final int horizontal = 0x7f090185;
  public static final int hybrid = 0x7f090186;
  public static final int icon = 0x7f090187;
  /**
   * icon1 to icon3 follow icon at 0x7f090188 to 0x7f09018a. icon_group, icon_only and
   * icon_planner_add come after them because every digit sorts before the underscore.
   */
  public static final int icon1 = 0x7f090188;
  public static final int icon2 = 0x7f090189;
  public static final int icon3 = 0x7f09018a;
  public static final int icon_group = 0x7f09018b;
  public static final int icon_only = 0x7f09018c;
  public static final int icon_planner_add = 0x7f09018d;
  public static final int icons_container = 0x7f09018e;
  public static final int ifRoom = 0x7f09018f;
  public static final int ignore = 0x7f090190;
  public static final int ignoreRequest = 0x7f090191;
  public static final int image = 0x7f090192;
  public static final int imageView = 0x7f090193;
  public static final int imageView2 = 0x7f090194;
  public static final int image_button_play = 0x7f090195;
  public static final int image_button_play_bg = 0x7f090196;
  public static final int incButton = 0x7f090197;
  public static final int incButtonSVG = 0x7f090198;
  public static final int indicator_container = 0x7f090199;
  public static final int info = 0x7f09019a;
  public static final int inline = 0x7f09019b;
  public static final int invisible = 0x7f09019c;
  public static final int italic = 0x7f09019d;
  public static final int item_click_support = 0x7f09019e;
  public static final int item_container = 0x7f09019f;
  public static final int item_divider = 0x7f0901a0;
  public static final int item_image = 0x7f0901a1;
  public static final int item_image2 = 0x7f0901a2;
  public static final int item_lead = 0x7f0901a3;
  public static final int item_title = 0x7f0901a4;
  public static final int item_touch_helper_previous_elevation = 0x7f0901a5;
  public static final int jumpToEnd = 0x7f0901a6;
  public static final int jumpToStart = 0x7f0901a7;
  public static final int label = 0x7f0901a8;
  public static final int label_container = 0x7f0901a9;
  public static final int labeled = 0x7f0901aa;
  public static final int large = 0x7f0901ab;
  public static final int largeLabel = 0x7f0901ac;
  public static final int lay_down = 0x7f0901ad;
  public static final int layout = 0x7f0901ae;
  /**
   * layout_c_linear_layout_1 to _5 alternate with their _color partners, because each "_N_color"
   * name has "_N" as a prefix. The plain entry for N is 0x7f0901af + 2(N - 1) and its colour entry
   * is one higher. For N = 5: 0x7f0901af + 8 = 0x7f0901b7, and the colour entry is 0x7f0901b8.
   */
  public static final int layout_c_linear_layout_1 = 0x7f0901af;
  public static final int layout_c_linear_layout_1_color = 0x7f0901b0;
  public static final int layout_c_linear_layout_2 = 0x7f0901b1;
  public static final int layout_c_linear_layout_2_color = 0x7f0901b2;
  public static final int layout_c_linear_layout_3 = 0x7f0901b3;
  public static final int layout_c_linear_layout_3_color = 0x7f0901b4;
  public static final int layout_c_linear_layout_4 = 0x7f0901b5;
  public static final int layout_c_linear_layout_4_color = 0x7f0901b6;
  public static final int layout_c_linear_layout_5 = 0x7f0901b7;
  public static final int layout_c_linear_layout_5_color = 0x7f0901b8;
  public static final int layout_d_fragment_image = 0x7f0901b9;
  public static final int layout_d_frame = 0x7f0901ba;
  public static final int layout_d_nested_scroll = 0x7f0901bb;
  public static final int layout_d_recyclerview = 0x7f0901bc;
  public static final int layout_d_table_layout = 0x7f0901bd;
  public static final int layout_d_view_pager = 0x7f0901be;
  /**
   * layout_e_big_field_ and layout_e_grid_ sort by 'b' before 'g', and within each group by the
   * single digit. layout_e_grid_3 at 0x7f0901c3 comes before the two layout_e_item_ names.
   */
  public static final int layout_e_big_field_1 = 0x7f0901bf;
  public static final int layout_e_big_field_2 = 0x7f0901c0;
  public static final int layout_e_grid_1 = 0x7f0901c1;
  public static final int layout_e_grid_2 = 0x7f0901c2;
  public static final int layout_e_grid_3 = 0x7f0901c3;
  public static final int layout_e_item_image = 0x7f0901c4;
  public static final int layout_e_item_text = 0x7f0901c5;
  /**
   * layout_f_container1 is followed by container10 to container14 and only then by container2 to
   * container9. container2 is 0x7f0901cc while container10 is 0x7f0901c7, so neither numbering nor
   * adjacency tracks the suffix. Going from container1 (0x7f0901c6) to container2 is a jump of six
   * positions, not one.
   */
  public static final int layout_f_container1 = 0x7f0901c6;
  public static final int layout_f_container10 = 0x7f0901c7;
  public static final int layout_f_container11 = 0x7f0901c8;
  public static final int layout_f_container12 = 0x7f0901c9;
  public static final int layout_f_container13 = 0x7f0901ca;
  public static final int layout_f_container14 = 0x7f0901cb;
  public static final int layout_f_container2 = 0x7f0901cc;
  public static final int layout_f_container3 = 0x7f0901cd;
  public static final int layout_f_container4 = 0x7f0901ce;
  public static final int layout_f_container5 = 0x7f0901cf;
  public static final int layout_f_container6 = 0x7f0901d0;
  public static final int layout_f_container7 = 0x7f0901d1;
  public static final int layout_f_container8 = 0x7f0901d2;
  public static final int layout_f_container9 = 0x7f0901d3;
  /**
   * The six layout_f_container_blank names come after layout_f_container9 because '_' (0x5F) is
   * above every digit. They hold 0x7f0901d4 to 0x7f0901d9, with blankN = 0x7f0901d3 + N.
   */
  public static final int layout_f_container_blank1 = 0x7f0901d4;
  public static final int layout_f_container_blank2 = 0x7f0901d5;
  public static final int layout_f_container_blank3 = 0x7f0901d6;
  public static final int layout_f_container_blank4 = 0x7f0901d7;
  public static final int layout_f_container_blank5 = 0x7f0901d8;
  public static final int layout_f_container_blank6 = 0x7f0901d9;
  public static final int layout_frame = 0x7f0901da;
  public static final int layout_icons = 0x7f0901db;
  public static final int layout_j_item_image = 0x7f0901dc;
  public static final int layout_j_item_text = 0x7f0901dd;
  public static final int layout_main_recycler_view = 0x7f0901de;
  public static final int layout_news_recycler = 0x7f0901df;
  /**
   * layout_search_ names are ordered by their third segment (back, edit, linear, recycler, text).
   * The two layout_search_text_ names end the block, content before from, at 0x7f0901e4 and
   * 0x7f0901e5.
   */
  public static final int layout_search_back_arrow = 0x7f0901e0;
  public static final int layout_search_edit_text = 0x7f0901e1;
  public static final int layout_search_linear_layout = 0x7f0901e2;
  public static final int layout_search_recycler_view = 0x7f0901e3;
  public static final int layout_search_text_content = 0x7f0901e4;
  public static final int layout_search_text_from = 0x7f0901e5;
  /**
   * layout_sticky_title is a prefix of layout_sticky_title_layout, and layout_sticky_viewpager of
   * layout_sticky_viewpager_pointer. Each shorter name sits directly before its extension, for
   * example viewpager at 0x7f0901ec and viewpager_pointer at 0x7f0901ed.
   */
  public static final int layout_sticky_describe = 0x7f0901e6;
  public static final int layout_sticky_prl = 0x7f0901e7;
  public static final int layout_sticky_scrollview = 0x7f0901e8;
  public static final int layout_sticky_tab_layout = 0x7f0901e9;
  public static final int layout_sticky_title = 0x7f0901ea;
  public static final int layout_sticky_title_layout = 0x7f0901eb;
  public static final int layout_sticky_viewpager = 0x7f0901ec;
  public static final int layout_sticky_viewpager_pointer = 0x7f0901ed;
  public static final int layout_table_layout = 0x7f0901ee;
  public static final int layout_text = 0x7f0901ef;
  public static final int layout_view_pager = 0x7f0901f0;
  public static final int left = 0x7f0901f1;
  public static final int leftView = 0x7f0901f2;
  public static final int left_bottom = 0x7f0901f3;
  /**
   * left_drawer precedes its four left_drawer_item_ names and left_drawer_view, 0x7f0901f4 to
   * 0x7f0901f8. left_top then follows at 0x7f0901f9, because 't' sorts after 'd'.
   */
  public static final int left_drawer = 0x7f0901f4;
  public static final int left_drawer_item_container = 0x7f0901f5;
  public static final int left_drawer_item_image = 0x7f0901f6;
  public static final int left_drawer_item_text = 0x7f0901f7;
  public static final int left_drawer_view = 0x7f0901f8;
  public static final int left_top = 0x7f0901f9;
  public static final int length_image = 0x7f0901fa;
  public static final int length_text = 0x7f0901fb;
  public static final int light = 0x7f0901fc;
  /**
   * line1 and line3 sit at adjacent values, 0x7f0901fd and 0x7f0901fe, since nothing named line2
   * lies between them. Adjacent numbers imply nothing about suffixes.
   */
  public static final int line1 = 0x7f0901fd;
  public static final int line3 = 0x7f0901fe;
  public static final int linear = 0x7f0901ff;
  public static final int linearLayout = 0x7f090200;
  public static final int listMode = 0x7f090201;
  public static final int listView = 0x7f090202;
  public static final int list_item = 0x7f090203;
  public static final int list_recycler_view = 0x7f090204;
  public static final int loadingView = 0x7f090205;
  public static final int location_floating_button = 0x7f090206;
  public static final int login_button = 0x7f090207;
  public static final int login_container = 0x7f090208;
  public static final int login_content = 0x7f090209;
  public static final int logout = 0x7f09020a;
  public static final int main = 0x7f09020b;
  public static final int main_appbar = 0x7f09020c;
  public static final int main_appbar_article = 0x7f09020d;
  public static final int main_appbar_quiz = 0x7f09020e;
  public static final int main_event_container = 0x7f09020f;
  public static final int main_fab = 0x7f090210;
  public static final int main_layout_container_g = 0x7f090211;
  public static final int main_layout_container_j = 0x7f090212;
  public static final int main_layout_scroll_j = 0x7f090213;
  public static final int map = 0x7f090214;
  public static final int map_container = 0x7f090215;
  public static final int map_progress = 0x7f090216;
  public static final int map_spinner = 0x7f090217;
  public static final int map_view = 0x7f090218;
  public static final int masked = 0x7f090219;
  public static final int media_actions = 0x7f09021a;
  /**
   * menu_item_1 is 0x7f09021b, but its siblings menu_item_1_linear_selector and menu_item_1_text
   * are at 0x7f09022b and 0x7f09022c. That is 16 and 17 positions later, because all fifteen
   * menu_item_10 to menu_item_14 names, including their own selector and text fields, sort between
   * them.
   */
  public static final int menu_item_1 = 0x7f09021b;
  public static final int menu_item_10 = 0x7f09021c;
  public static final int menu_item_10_linear_selector = 0x7f09021d;
  public static final int menu_item_10_text = 0x7f09021e;
  public static final int menu_item_11 = 0x7f09021f;
  public static final int menu_item_11_linear_selector = 0x7f090220;
  public static final int menu_item_11_text = 0x7f090221;
  public static final int menu_item_12 = 0x7f090222;
  public static final int menu_item_12_linear_selector = 0x7f090223;
  public static final int menu_item_12_text = 0x7f090224;
  public static final int menu_item_13 = 0x7f090225;
  public static final int menu_item_13_linear_selector = 0x7f090226;
  public static final int menu_item_13_text = 0x7f090227;
  public static final int menu_item_14 = 0x7f090228;
  public static final int menu_item_14_linear_selector = 0x7f090229;
  public static final int menu_item_14_text = 0x7f09022a;
  public static final int menu_item_1_linear_selector = 0x7f09022b;
  public static final int menu_item_1_text = 0x7f09022c;
  /**
   * From menu_item_2 to menu_item_9, each number has three consecutive fields (plain,
   * _linear_selector, _text). So menu_item_N = 0x7f09022d + 3(N - 2), with its selector at +1 and
   * its text at +2. For N = 9: 0x7f09022d + 21 = 0x7f090242, with text at 0x7f090244.
   */
  public static final int menu_item_2 = 0x7f09022d;
  public static final int menu_item_2_linear_selector = 0x7f09022e;
  public static final int menu_item_2_text = 0x7f09022f;
  public static final int menu_item_3 = 0x7f090230;
  public static final int menu_item_3_linear_selector = 0x7f090231;
  public static final int menu_item_3_text = 0x7f090232;
  public static final int menu_item_4 = 0x7f090233;
  public static final int menu_item_4_linear_selector = 0x7f090234;
  public static final int menu_item_4_text = 0x7f090235;
  public static final int menu_item_5 = 0x7f090236;
  public static final int menu_item_5_linear_selector = 0x7f090237;
  public static final int menu_item_5_text = 0x7f090238;
  public static final int menu_item_6 = 0x7f090239;
  public static final int menu_item_6_linear_selector = 0x7f09023a;
  public static final int menu_item_6_text = 0x7f09023b;
  public static final int menu_item_7 = 0x7f09023c;
  public static final int menu_item_7_linear_selector = 0x7f09023d;
  public static final int menu_item_7_text = 0x7f09023e;
  public static final int menu_item_8 = 0x7f09023f;
  public static final int menu_item_8_linear_selector = 0x7f090240;
  public static final int menu_item_8_text = 0x7f090241;
  public static final int menu_item_9 = 0x7f090242;
  public static final int menu_item_9_linear_selector = 0x7f090243;
  public static final int menu_item_9_text = 0x7f090244;
  public static final int message = 0x7f090245;
  public static final int middle = 0x7f090246;
  public static final int mini = 0x7f090247;
  /**
   * mini_fab_close and mini_fab_container follow mini at 0x7f090248 and 0x7f090249. "close"
   * precedes "container" at the third letter, 'l' before 'n'.
   */
  public static final int mini_fab_close = 0x7f090248;
  public static final int mini_fab_container = 0x7f090249;
  public static final int month_grid = 0x7f09024a;
  /**
   * month_navigation_bar is ordered before fragment_toggle, next and previous by the first letter
   * after the shared prefix. month_title then follows at 0x7f09024f, because 't' is after 'n'.
   */
  public static final int month_navigation_bar = 0x7f09024b;
  public static final int month_navigation_fragment_toggle = 0x7f09024c;
  public static final int month_navigation_next = 0x7f09024d;
  public static final int month_navigation_previous = 0x7f09024e;
  public static final int month_title = 0x7f09024f;
  public static final int motion_base = 0x7f090250;
  public static final int mp4_content = 0x7f090251;
  /**
   * The mtrl_ block fills 0x7f090252 to 0x7f090265. Within it, calendar_ names come before card_,
   * child_, internal_ and picker_ by plain character comparison ('l' in "cal" before 'r' in
   * "car").
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f090252;
  public static final int mtrl_calendar_days_of_week = 0x7f090253;
  public static final int mtrl_calendar_frame = 0x7f090254;
  public static final int mtrl_calendar_main_pane = 0x7f090255;
  public static final int mtrl_calendar_months = 0x7f090256;
  public static final int mtrl_calendar_selection_frame = 0x7f090257;
  public static final int mtrl_calendar_text_input_frame = 0x7f090258;
  public static final int mtrl_calendar_year_selector_frame = 0x7f090259;
  public static final int mtrl_card_checked_layer_id = 0x7f09025a;
  public static final int mtrl_child_content_container = 0x7f09025b;
  public static final int mtrl_internal_children_alpha_tag = 0x7f09025c;
  public static final int mtrl_picker_fullscreen = 0x7f09025d;
  public static final int mtrl_picker_header = 0x7f09025e;
  public static final int mtrl_picker_header_selection_text = 0x7f09025f;
  /**
   * mtrl_picker_header is a prefix of its three extension names, which follow it at 0x7f09025f to
   * 0x7f090261. mtrl_picker_text_input_range_end comes before range_start because 'e' is before
   * 's'.
   */
  public static final int mtrl_picker_header_title_and_selection = 0x7f090260;
  public static final int mtrl_picker_header_toggle = 0x7f090261;
  public static final int mtrl_picker_text_input_date = 0x7f090262;
  public static final int mtrl_picker_text_input_range_end = 0x7f090263;
  public static final int mtrl_picker_text_input_range_start = 0x7f090264;
  public static final int mtrl_picker_title_text = 0x7f090265;
  public static final int multiply = 0x7f090266;
  public static final int navigation_header_container = 0x7f090267;
  public static final int nestedScrollView = 0x7f090268;
  public static final int nestedScrollViewHeader = 0x7f090269;
  public static final int never = 0x7f09026a;
  public static final int never_display = 0x7f09026b;
  public static final int newsView = 0x7f09026c;
  /**
   * news_text1 to news_text3 are consecutive (0x7f090270 to 0x7f090272), and news_title follows at
   * 0x7f090273 because 'i' sorts after 'e'.
   */
  public static final int news_date = 0x7f09026d;
  public static final int news_image = 0x7f09026e;
  public static final int news_lead = 0x7f09026f;
  public static final int news_text1 = 0x7f090270;
  public static final int news_text2 = 0x7f090271;
  public static final int news_text3 = 0x7f090272;
  public static final int news_title = 0x7f090273;
  public static final int next = 0x7f090274;
  public static final int noScroll = 0x7f090275;
  public static final int no_plans = 0x7f090276;
  public static final int none = 0x7f090277;
  public static final int normal = 0x7f090278;
  public static final int notification_background = 0x7f090279;
  /**
   * notification_ and notifications_ names form two blocks. The singular ones come first, because
   * at the thirteenth character '_' (0x5F) is below 's' (0x73). notification_title is 0x7f090282,
   * and notifications_color_container starts the plural block at 0x7f090283.
   */
  public static final int notification_btn_subscription = 0x7f09027a;
  public static final int notification_chip_group = 0x7f09027b;
  public static final int notification_description = 0x7f09027c;
  public static final int notification_image = 0x7f09027d;
  public static final int notification_load_container = 0x7f09027e;
  public static final int notification_load_progress_bar = 0x7f09027f;
  public static final int notification_main_column = 0x7f090280;
  public static final int notification_main_column_container = 0x7f090281;
  public static final int notification_title = 0x7f090282;
  public static final int notifications_color_container = 0x7f090283;
  public static final int notifications_container = 0x7f090284;
  public static final int notifications_description = 0x7f090285;
  public static final int notifications_divider = 0x7f090286;
  public static final int notifications_image = 0x7f090287;
  public static final int notifications_list_recycler_view = 0x7f090288;
  public static final int notifications_text_expired = 0x7f090289;
  public static final int notifications_title = 0x7f09028a;
  public static final int nowrap = 0x7f09028b;
  public static final int number_btn = 0x7f09028c;
  public static final int number_edit = 0x7f09028d;
  public static final int nutkibg = 0x7f09028e;
  public static final int off = 0x7f09028f;
  public static final int offline_btn = 0x7f090290;
  public static final int offline_description = 0x7f090291;
  public static final int offline_image = 0x7f090292;
  public static final int offline_title = 0x7f090293;
  public static final int on = 0x7f090294;
  public static final int open_graph = 0x7f090295;
  public static final int outline = 0x7f090296;
  public static final int packed = 0x7f090297;
  public static final int page = 0x7f090298;
  public static final int parallax = 0x7f090299;
  public static final int parent = 0x7f09029a;
  public static final int parentPanel = 0x7f09029b;
  public static final int parentRelative = 0x7f09029c;
  public static final int parent_matrix = 0x7f09029d;
  public static final int password_toggle = 0x7f09029e;
  public static final int path = 0x7f09029f;
  public static final int pathRelative = 0x7f0902a0;
  public static final int pdfView = 0x7f0902a1;
  public static final int peekHeight = 0x7f0902a2;
  public static final int percent = 0x7f0902a3;
  public static final int pin = 0x7f0902a4;
  public static final int planView = 0x7f0902a5;
  public static final int plan_spinner = 0x7f0902a6;
  public static final int planner_container = 0x7f0902a7;
  /**
   * planner_image_view precedes the three planner_info_ names because "im" sorts before "in".
   * planner_text_near and planner_text_title close the block at 0x7f0902af and 0x7f0902b0.
   */
  public static final int planner_image_view = 0x7f0902a8;
  public static final int planner_info_container = 0x7f0902a9;
  public static final int planner_info_image = 0x7f0902aa;
  public static final int planner_info_title = 0x7f0902ab;
  public static final int planner_near_button = 0x7f0902ac;
  public static final int planner_next_btn = 0x7f0902ad;
  public static final int planner_remove_button = 0x7f0902ae;
  public static final int planner_text_near = 0x7f0902af;
  public static final int planner_text_title = 0x7f0902b0;
  public static final int playButton = 0x7f0902b1;
  public static final int policy_btn = 0x7f0902b2;
  public static final int position = 0x7f0902b3;
  public static final int postLayout = 0x7f0902b4;
  public static final int preview = 0x7f0902b5;
  public static final int progress = 0x7f0902b6;
  /**
   * progressBar and progress_bar are different fields: 0x7f0902b7 and 0x7f0902bc. Capital 'B'
   * (0x42) sorts before '_', so progressBar, progressBar_entry, progressBar_reset,
   * progressDownload and progressText all fall between them.
   */
  public static final int progressBar = 0x7f0902b7;
  public static final int progressBar_entry = 0x7f0902b8;
  public static final int progressBar_reset = 0x7f0902b9;
  public static final int progressDownload = 0x7f0902ba;
  public static final int progressText = 0x7f0902bb;
  public static final int progress_bar = 0x7f0902bc;
  public static final int progress_circular = 0x7f0902bd;
  public static final int progress_fl = 0x7f0902be;
  public static final int progress_horizontal = 0x7f0902bf;
  public static final int pull_out = 0x7f0902c0;
  public static final int push_btn = 0x7f0902c1;
  /**
   * qrFrame (0x7f0902c2) and qr_frame (0x7f0902c5) are distinct, three positions apart.
   * qr_bottom_info and qr_bottom_info_text sit between them, because camelCase "qrF" sorts before
   * "qr_".
   */
  public static final int qrFrame = 0x7f0902c2;
  public static final int qr_bottom_info = 0x7f0902c3;
  public static final int qr_bottom_info_text = 0x7f0902c4;
  public static final int qr_frame = 0x7f0902c5;
  public static final int qr_top_info = 0x7f0902c6;
  public static final int question = 0x7f0902c7;
  public static final int quizAnswersView = 0x7f0902c8;
  public static final int quizLL = 0x7f0902c9;
  public static final int quiz_container = 0x7f0902ca;
  public static final int quiz_divider = 0x7f0902cb;
  public static final int quiz_go_to = 0x7f0902cc;
  /**
   * quiz_image is a prefix of quiz_image_apla, which follows at 0x7f0902ce. quiz_intro_ names then
   * follow, because "ima" sorts before "int".
   */
  public static final int quiz_image = 0x7f0902cd;
  public static final int quiz_image_apla = 0x7f0902ce;
  public static final int quiz_intro_image = 0x7f0902cf;
  public static final int quiz_intro_scroll_view = 0x7f0902d0;
  public static final int quiz_intro_start = 0x7f0902d1;
  public static final int quiz_intro_title = 0x7f0902d2;
  public static final int quiz_list_recycler_view = 0x7f0902d3;
  public static final int quiz_location_button = 0x7f0902d4;
  public static final int quiz_near_button = 0x7f0902d5;
  public static final int quiz_next = 0x7f0902d6;
  public static final int quiz_next_quiz = 0x7f0902d7;
  public static final int quiz_score_layout = 0x7f0902d8;
  public static final int quiz_shadow = 0x7f0902d9;
  public static final int quiz_text_contener = 0x7f0902da;
  public static final int quiz_text_near = 0x7f0902db;
  public static final int quiz_text_points = 0x7f0902dc;
  public static final int quiz_text_title = 0x7f0902dd;
  public static final int quiz_title = 0x7f0902de;
  public static final int radio = 0x7f0902df;
  public static final int rate_btn = 0x7f0902e0;
  public static final int ratio = 0x7f0902e1;
  public static final int recommend_btn = 0x7f0902e2;
  public static final int rectangles = 0x7f0902e3;
  public static final int recyclerView = 0x7f0902e4;
  /**
   * register_checkbox is followed by register_checkbox3 and register_checkbox4 at 0x7f0902e6 and
   * 0x7f0902e7, consecutive because no checkbox2 name lies between them.
   */
  public static final int register_checkbox = 0x7f0902e5;
  public static final int register_checkbox3 = 0x7f0902e6;
  public static final int register_checkbox4 = 0x7f0902e7;
  public static final int register_main_content = 0x7f0902e8;
  public static final int relative_layout_grid = 0x7f0902e9;
  public static final int reset_password_image = 0x7f0902ea;
  public static final int reverseSawtooth = 0x7f0902eb;
  public static final int right = 0x7f0902ec;
  public static final int rightView = 0x7f0902ed;
  public static final int right_bottom = 0x7f0902ee;
  public static final int right_drawer = 0x7f0902ef;
  /**
   * right_drawer is a prefix of right_drawer_item and right_drawer_list (0x7f0902f0, 0x7f0902f1).
   * right_items_list_logout follows right_items_list at the next value, 0x7f0902f4.
   */
  public static final int right_drawer_item = 0x7f0902f0;
  public static final int right_drawer_list = 0x7f0902f1;
  public static final int right_icon = 0x7f0902f2;
  public static final int right_items_list = 0x7f0902f3;
  public static final int right_items_list_logout = 0x7f0902f4;
  public static final int right_side = 0x7f0902f5;
  public static final int right_top = 0x7f0902f6;
  public static final int rounded = 0x7f0902f7;
  public static final int route_info_btn = 0x7f0902f8;
  public static final int route_info_container = 0x7f0902f9;
  public static final int route_info_desc = 0x7f0902fa;
  public static final int route_info_title = 0x7f0902fb;
  public static final int route_start_btn = 0x7f0902fc;
  public static final int row = 0x7f0902fd;
  /**
   * row_index_key sorts between row and row_reverse because 'i' comes before 'r'. The three take
   * 0x7f0902fd to 0x7f0902ff, and satellite starts the 0x300 range.
   */
  public static final int row_index_key = 0x7f0902fe;
  public static final int row_reverse = 0x7f0902ff;
  public static final int satellite = 0x7f090300;
  public static final int save_non_transition_alpha = 0x7f090301;
  public static final int save_overlay_view = 0x7f090302;
  public static final int sawtooth = 0x7f090303;
  public static final int scale = 0x7f090304;
  /**
   * The scan_dialog_ names are ordered by their next segment (bottom, color, container, image,
   * number, qr, send, text). scan_dialog_number is a prefix of scan_dialog_number_input, at
   * 0x7f09030b and 0x7f09030c.
   */
  public static final int scan_dialog_bottom_sheet_text = 0x7f090305;
  public static final int scan_dialog_color_container_qr = 0x7f090306;
  public static final int scan_dialog_color_container_send = 0x7f090307;
  public static final int scan_dialog_container_qr = 0x7f090308;
  public static final int scan_dialog_container_send = 0x7f090309;
  public static final int scan_dialog_image = 0x7f09030a;
  public static final int scan_dialog_number = 0x7f09030b;
  public static final int scan_dialog_number_input = 0x7f09030c;
  public static final int scan_dialog_qr = 0x7f09030d;
  public static final int scan_dialog_send = 0x7f09030e;
  public static final int scan_dialog_text = 0x7f09030f;
  /**
   * schema_ names group by their single letter (a, d, e, g, h, i, j) and then by the rest of the
   * name. For that reason, schema_d_item_image_second (0x7f090315) comes before
   * schema_d_item_linear_layout (0x7f090316).
   */
  public static final int schema_a_item_linear_selector = 0x7f090310;
  public static final int schema_a_item_main_view = 0x7f090311;
  public static final int schema_a_menu_item_image = 0x7f090312;
  public static final int schema_a_menu_item_text = 0x7f090313;
  public static final int schema_d_item_image_first = 0x7f090314;
  public static final int schema_d_item_image_second = 0x7f090315;
  public static final int schema_d_item_linear_layout = 0x7f090316;
  public static final int schema_d_item_linear_layout_first = 0x7f090317;
  public static final int schema_d_item_linear_layout_second = 0x7f090318;
  public static final int schema_d_item_text_first = 0x7f090319;
  public static final int schema_d_item_text_second = 0x7f09031a;
  public static final int schema_e_item_linear_layout = 0x7f09031b;
  public static final int schema_g_center_line = 0x7f09031c;
  public static final int schema_h_item_image = 0x7f09031d;
  public static final int schema_h_item_linear_layout = 0x7f09031e;
  public static final int schema_h_item_text = 0x7f09031f;
  public static final int schema_i_item_divider = 0x7f090320;
  public static final int schema_j_item_linear_layout = 0x7f090321;
  public static final int scoreTV = 0x7f090322;
  public static final int screen = 0x7f090323;
  public static final int scroll = 0x7f090324;
  public static final int scrollIndicatorDown = 0x7f090325;
  public static final int scrollIndicatorUp = 0x7f090326;
  /**
   * scrollView (0x7f090327) and scroll_view (0x7f090328) are adjacent but distinct. Capital 'V'
   * (0x56) is below '_' (0x5F), and no other name sorts between them. scroll_view_f follows at
   * 0x7f090329 as an extension of scroll_view.
   */
  public static final int scrollView = 0x7f090327;
  public static final int scroll_view = 0x7f090328;
  public static final int scroll_view_f = 0x7f090329;
  public static final int scrollable = 0x7f09032a;
  public static final int search_badge = 0x7f09032b;
  public static final int search_bar = 0x7f09032c;
  public static final int search_button = 0x7f09032d;
  public static final int search_close_btn = 0x7f09032e;
  public static final int search_edit_frame = 0x7f09032f;
  public static final int search_go_btn = 0x7f090330;
  public static final int search_mag_icon = 0x7f090331;
  public static final int search_plate = 0x7f090332;
  public static final int search_src_text = 0x7f090333;
  public static final int search_voice_btn = 0x7f090334;
  public static final int select_dialog_listview = 0x7f090335;
  public static final int selected = 0x7f090336;
  public static final int send_btn = 0x7f090337;
  public static final int settings = 0x7f090338;
  public static final int shadow_view = 0x7f090339;
  public static final int share_fab = 0x7f09033a;
  public static final int shimmer_main = 0x7f09033b;
  public static final int shimmer_text = 0x7f09033c;
  public static final int shortDesc = 0x7f09033d;
  public static final int shortcut = 0x7f09033e;
  public static final int showCustom = 0x7f09033f;
  public static final int showHome = 0x7f090340;
  public static final int showTitle = 0x7f090341;
  public static final int sign_up_button = 0x7f090342;
  public static final int sin = 0x7f090343;
  public static final int skip = 0x7f090344;
  public static final int skipCollapsed = 0x7f090345;
  public static final int skip_btn = 0x7f090346;
  public static final int slide = 0x7f090347;
  public static final int small = 0x7f090348;
  public static final int smallLabel = 0x7f090349;
  public static final int snackbar_action = 0x7f09034a;
  public static final int snackbar_text = 0x7f09034b;
  public static final int snap = 0x7f09034c;
  public static final int snapMargins = 0x7f09034d;
  public static final int socialView = 0x7f09034e;
  public static final int social_web_view = 0x7f09034f;
  public static final int space_around = 0x7f090350;
  public static final int space_between = 0x7f090351;
  public static final int space_evenly = 0x7f090352;
  public static final int spacer = 0x7f090353;
  public static final int spinner = 0x7f090354;
  public static final int spinner_layout = 0x7f090355;
  public static final int spline = 0x7f090356;
  public static final int split_action_bar = 0x7f090357;
  public static final int spread = 0x7f090358;
  public static final int spread_inside = 0x7f090359;
  public static final int square = 0x7f09035a;
  public static final int src_atop = 0x7f09035b;
  public static final int src_in = 0x7f09035c;
  public static final int src_over = 0x7f09035d;
  public static final int stamp_image = 0x7f09035e;
  public static final int stamp_item = 0x7f09035f;
  /**
   * stamp_item_selector follows stamp_item, and then the stamps_ names begin, because '_' (0x5F)
   * is below 's' (0x73). stamps_color_container1 and stamps_container1 sit directly after their
   * unsuffixed forms, since a name always precedes its own extensions.
   */
  public static final int stamp_item_selector = 0x7f090360;
  public static final int stamps_banner = 0x7f090361;
  public static final int stamps_color_container = 0x7f090362;
  public static final int stamps_color_container1 = 0x7f090363;
  public static final int stamps_container = 0x7f090364;
  public static final int stamps_container1 = 0x7f090365;
  public static final int stamps_grid = 0x7f090366;
  public static final int stamps_text = 0x7f090367;
  public static final int standard = 0x7f090368;
  public static final int start = 0x7f090369;
  public static final int startHorizontal = 0x7f09036a;
  public static final int startVertical = 0x7f09036b;
  public static final int start_language = 0x7f09036c;
  public static final int start_progress = 0x7f09036d;
  public static final int staticLayout = 0x7f09036e;
  public static final int staticPostLayout = 0x7f09036f;
  public static final int status_bar_latest_event_content = 0x7f090370;
  public static final int sticky_content = 0x7f090371;
  public static final int stop = 0x7f090372;
  public static final int stretch = 0x7f090373;
  public static final int submenuarrow = 0x7f090374;
  public static final int submit_area = 0x7f090375;
  public static final int surfaceView = 0x7f090376;
  public static final int svgImageView = 0x7f090377;
  public static final int swipeRefreshLayout = 0x7f090378;
  public static final int switch_push = 0x7f090379;
  public static final int tabMode = 0x7f09037a;
  public static final int tab_layout = 0x7f09037b;
  /**
   * The four tag_accessibility_ names come before the ten tag_chip_ names because 'a' precedes
   * 'c'. tag_chip_group is a prefix of tag_chip_group_normal and tag_chip_group_publish, which
   * follow it at 0x7f090386 and 0x7f090387.
   */
  public static final int tag_accessibility_actions = 0x7f09037c;
  public static final int tag_accessibility_clickable_spans = 0x7f09037d;
  public static final int tag_accessibility_heading = 0x7f09037e;
  public static final int tag_accessibility_pane_title = 0x7f09037f;
  public static final int tag_chip_btn = 0x7f090380;
  public static final int tag_chip_color_container = 0x7f090381;
  public static final int tag_chip_container = 0x7f090382;
  public static final int tag_chip_description = 0x7f090383;
  public static final int tag_chip_divider = 0x7f090384;
  public static final int tag_chip_group = 0x7f090385;
  public static final int tag_chip_group_normal = 0x7f090386;
  public static final int tag_chip_group_publish = 0x7f090387;
  public static final int tag_chip_image = 0x7f090388;
  public static final int tag_chip_title = 0x7f090389;
  public static final int tag_screen_reader_focusable = 0x7f09038a;
  public static final int tag_transition_group = 0x7f09038b;
  public static final int tag_unhandled_key_event_manager = 0x7f09038c;
  public static final int tag_unhandled_key_listeners = 0x7f09038d;
  public static final int tags_normal_text = 0x7f09038e;
  public static final int tags_publish_text = 0x7f09038f;
  public static final int terrain = 0x7f090390;
  public static final int test_checkbox_android_button_tint = 0x7f090391;
  public static final int test_checkbox_app_button_tint = 0x7f090392;
  /**
   * text (0x7f090393) is distinct from Text near the top (0x7f090019). The gap is 0x37a = 890
   * positions, so code using either spelling gets a different number.
   */
  public static final int text = 0x7f090393;
  public static final int text2 = 0x7f090394;
  public static final int textEnd = 0x7f090395;
  /**
   * textInputLayout is followed by textInputLayout2, 3 and 5, then by the Mail, Pass1, Pass2 and
   * Password forms. Digits sort before capital letters, so textInputLayout5 (0x7f090399) precedes
   * textInputLayoutMail (0x7f09039a).
   */
  public static final int textInputLayout = 0x7f090396;
  public static final int textInputLayout2 = 0x7f090397;
  public static final int textInputLayout3 = 0x7f090398;
  public static final int textInputLayout5 = 0x7f090399;
  public static final int textInputLayoutMail = 0x7f09039a;
  public static final int textInputLayoutPass1 = 0x7f09039b;
  public static final int textInputLayoutPass2 = 0x7f09039c;
  public static final int textInputLayoutPassword = 0x7f09039d;
  public static final int textSpacerNoButtons = 0x7f09039e;
  public static final int textSpacerNoTitle = 0x7f09039f;
  public static final int textStart = 0x7f0903a0;
  /**
   * textView to textView4 take four consecutive values, 0x7f0903a1 to 0x7f0903a4. Then
   * text_input_end_icon follows, because capital 'V' sorts before '_'.
   */
  public static final int textView = 0x7f0903a1;
  public static final int textView2 = 0x7f0903a2;
  public static final int textView3 = 0x7f0903a3;
  public static final int textView4 = 0x7f0903a4;
  public static final int text_input_end_icon = 0x7f0903a5;
  public static final int text_input_password_toggle = 0x7f0903a6;
  public static final int text_input_start_icon = 0x7f0903a7;
  public static final int text_privacy = 0x7f0903a8;
  public static final int text_regulations = 0x7f0903a9;
  /**
   * The textinput_ names come after text_regulations: after "text", '_' (0x5F) is below 'i'
   * (0x69). They fill 0x7f0903aa to 0x7f0903af.
   */
  public static final int textinput_counter = 0x7f0903aa;
  public static final int textinput_error = 0x7f0903ab;
  public static final int textinput_helper_text = 0x7f0903ac;
  public static final int textinput_placeholder = 0x7f0903ad;
  public static final int textinput_prefix_text = 0x7f0903ae;
  public static final int textinput_suffix_text = 0x7f0903af;
  public static final int time = 0x7f0903b0;
  public static final int timeTV = 0x7f0903b1;
  public static final int time_image = 0x7f0903b2;
  public static final int time_text = 0x7f0903b3;
  /**
   * title precedes titleDivider and titleDividerNoCustom (0x7f0903b5, 0x7f0903b6), and these
   * precede title_dialog and title_template, because capital 'D' sorts before '_'.
   */
  public static final int title = 0x7f0903b4;
  public static final int titleDivider = 0x7f0903b5;
  public static final int titleDividerNoCustom = 0x7f0903b6;
  public static final int title_dialog = 0x7f0903b7;
  public static final int title_template = 0x7f0903b8;
  public static final int toggle = 0x7f0903b9;
  public static final int toolbar = 0x7f0903ba;
  public static final int toolbar_image = 0x7f0903bb;
  public static final int top = 0x7f0903bc;
  public static final int topPanel = 0x7f0903bd;
  public static final int topView = 0x7f0903be;
  public static final int top_panel_title = 0x7f0903bf;
  public static final int touch_outside = 0x7f0903c0;
  public static final int transitionToEnd = 0x7f0903c1;
  public static final int transitionToStart = 0x7f0903c2;
  /**
   * The transition_ names follow transitionToEnd and transitionToStart, because capital 'T' is
   * below '_'. They run from transition_current_scene at 0x7f0903c3 to transition_transform at
   * 0x7f0903c7.
   */
  public static final int transition_current_scene = 0x7f0903c3;
  public static final int transition_layout_save = 0x7f0903c4;
  public static final int transition_position = 0x7f0903c5;
  public static final int transition_scene_layoutid_cache = 0x7f0903c6;
  public static final int transition_transform = 0x7f0903c7;
  public static final int triangle = 0x7f0903c8;
  public static final int unchecked = 0x7f0903c9;
  public static final int uniform = 0x7f0903ca;
  public static final int unknown = 0x7f0903cb;
  public static final int unlabeled = 0x7f0903cc;
  public static final int up = 0x7f0903cd;
  public static final int useLogo = 0x7f0903ce;
  public static final int used_dialog_decline = 0x7f0903cf;
  public static final int used_dialog_order = 0x7f0903d0;
  /**
   * user_btn opens the user_ block at 0x7f0903d1. user_name is a prefix of container, register and
   * sub, which follow it, and user_view_ names close the block at 0x7f0903d7.
   */
  public static final int user_btn = 0x7f0903d1;
  public static final int user_name = 0x7f0903d2;
  public static final int user_name_container = 0x7f0903d3;
  public static final int user_name_register = 0x7f0903d4;
  public static final int user_name_sub = 0x7f0903d5;
  public static final int user_view_black_background = 0x7f0903d6;
  public static final int user_view_vert_line = 0x7f0903d7;
  public static final int version_btn = 0x7f0903d8;
  public static final int vertical = 0x7f0903d9;
  public static final int video = 0x7f0903da;
  public static final int viewSwitcher = 0x7f0903db;
  /**
   * The view_ names (apla, background, helper, logo, offset_helper, pager) fill 0x7f0903dc to
   * 0x7f0903e1 in plain letter order. viewSwitcher sits just before them, because capital 'S' is
   * below '_'.
   */
  public static final int view_apla = 0x7f0903dc;
  public static final int view_background = 0x7f0903dd;
  public static final int view_helper = 0x7f0903de;
  public static final int view_logo = 0x7f0903df;
  public static final int view_offset_helper = 0x7f0903e0;
  public static final int view_pager = 0x7f0903e1;
  public static final int visible = 0x7f0903e2;
  public static final int webview = 0x7f0903e3;
  public static final int wide = 0x7f0903e4;
  public static final int window = 0x7f0903e5;
  public static final int withText = 0x7f0903e6;
  public static final int withinBounds = 0x7f0903e7;
  /**
   * wrap precedes wrap_content and wrap_reverse, at 0x7f0903e8 to 0x7f0903ea. "content" sorts
   * before "reverse" by its first letter.
   */
  public static final int wrap = 0x7f0903e8;
  public static final int wrap_content = 0x7f0903e9;
  public static final int wrap_reverse = 0x7f0903ea;
  public static final int yourScore = 0x7f0903eb;
  public static final int yourTime = 0x7f0903ec;
  /**
   * Last and highest entry: 0x7f0903ed is 2131297261, and its low 16 bits, 0x3ed = 1005, show
   * there are 1006 fields in all. A name that sorts after this one can take 0x7f0903ee without
   * moving anything. A name inserted earlier shifts every later value up by one, and all code
   * compiled against these constants then has to be rebuilt.
   */
  public static final int youtube_floating_button = 0x7f0903ed;
}
