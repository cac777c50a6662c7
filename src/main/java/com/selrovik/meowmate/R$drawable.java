/*
 * Maps drawable resource names to the int IDs that Android resource calls take, such as
 * Resources.getDrawable(int) and ImageView.setImageResource(int). The class is only a set of
 * compile-time constants, with no behaviour and no mutable state. Reading a field never runs code
 * here, so callers need no particular order of use. The 920 values run from 0x7f080007 to
 * 0x7f08039e, each field one above the field before it, so there is no gap and no repeated value.
 */
package com.selrovik.meowmate;

/**
 * Because the class is final and its only constructor is private, it works purely as a namespace
 * for static ints: it cannot be instantiated or subclassed. Each field is a static final int with
 * a constant initializer, which makes it a constant variable in the Java sense. javac therefore
 * copies the number into every class that reads it. A class compiled against older values keeps
 * those old numbers until it is recompiled, so these constants and the code that uses them have to
 * be rebuilt together.
 */
public final class R$drawable {
  /**
   * The lowest value in the class. 0x7f080007 is 2131230720 + 7 = 2131230727 in decimal, which is
   * the form IDs usually take in logs and debugger views. Every value here shares the upper half
   * 0x7f08. To find the field behind a decimal ID, subtract 2131230720, convert the remainder to
   * hex, and match it against the low 16 bits.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
  
  /**
   * From here on, each value is exactly one more than the value above it. The 920 fields therefore
   * fill 0x7f080007 through 0x7f08039e with no hole and no repeat, and no two names share an ID.
   * Because the values are distinct compile-time constants, any set of them can serve as case
   * labels in one Java switch without a duplicate-label error.
   */
  public static final int abc_action_bar_item_background_material=0x7f080008;
  
  public static final int abc_btn_borderless_material=0x7f080009;
  
  public static final int abc_btn_check_material=0x7f08000a;
  
  /**
   * abc_btn_check_material (0x7f08000a) and this entry (0x7f08000b) are adjacent but separate.
   * Both are plain ints, so using one where the other was meant still compiles. The only visible
   * effect is that a different drawable loads.
   */
  public static final int abc_btn_check_material_anim=0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
  
  public static final int abc_btn_colored_material=0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape=0x7f08000f;
  
  public static final int abc_btn_radio_material=0x7f080010;
  
  public static final int abc_btn_radio_material_anim=0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
  
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
  
  public static final int abc_cab_background_internal_bg=0x7f080016;
  
  public static final int abc_cab_background_top_material=0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
  
  public static final int abc_control_background_material=0x7f080019;
  
  public static final int abc_dialog_material_background=0x7f08001a;
  
  public static final int abc_edit_text_material=0x7f08001b;
  
  /**
   * Several names elsewhere look alike, but each is its own entry with its own number. Examples
   * are this one at 0x7f08001c, ic_back at 0x7f0801ed, ic_back_arrow at 0x7f0801ee,
   * icon_back_black at 0x7f080208 and icon_back_white at 0x7f080209. The name is the only thing
   * that selects among them, and the numbers are far apart.
   */
  public static final int abc_ic_ab_back_material=0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
  
  public static final int abc_ic_clear_material=0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
  
  public static final int abc_ic_go_search_api_material=0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
  
  public static final int abc_ic_menu_overflow_material=0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
  
  public static final int abc_ic_search_api_material=0x7f080027;
  
  /**
   * The six abc_ic_star entries occupy 0x7f080028 to 0x7f08002d: first the 16dp, 36dp and 48dp
   * names, then the half variants at the same sizes. So the full and half entries for one size are
   * three apart, for example 0x28 and 0x2b for 16dp. That distance holds only for this exact list,
   * so refer to each by name rather than adding 3.
   */
  public static final int abc_ic_star_black_16dp=0x7f080028;
  
  public static final int abc_ic_star_black_36dp=0x7f080029;
  
  public static final int abc_ic_star_black_48dp=0x7f08002a;
  
  public static final int abc_ic_star_half_black_16dp=0x7f08002b;
  
  public static final int abc_ic_star_half_black_36dp=0x7f08002c;
  
  public static final int abc_ic_star_half_black_48dp=0x7f08002d;
  
  public static final int abc_ic_voice_search_api_material=0x7f08002e;
  
  public static final int abc_item_background_holo_dark=0x7f08002f;
  
  public static final int abc_item_background_holo_light=0x7f080030;
  
  public static final int abc_list_divider_material=0x7f080031;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f080032;
  
  public static final int abc_list_focused_holo=0x7f080033;
  
  public static final int abc_list_longpressed_holo=0x7f080034;
  
  public static final int abc_list_pressed_holo_dark=0x7f080035;
  
  public static final int abc_list_pressed_holo_light=0x7f080036;
  
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f080038;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f08003a;
  
  public static final int abc_list_selector_holo_dark=0x7f08003b;
  
  public static final int abc_list_selector_holo_light=0x7f08003c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;
  
  public static final int abc_popup_background_mtrl_mult=0x7f08003e;
  
  public static final int abc_ratingbar_indicator_material=0x7f08003f;
  
  public static final int abc_ratingbar_material=0x7f080040;
  
  public static final int abc_ratingbar_small_material=0x7f080041;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;
  
  public static final int abc_seekbar_thumb_material=0x7f080047;
  
  public static final int abc_seekbar_tick_mark_material=0x7f080048;
  
  public static final int abc_seekbar_track_material=0x7f080049;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;
  
  public static final int abc_spinner_textfield_background_material=0x7f08004b;
  
  public static final int abc_switch_thumb_material=0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f08004d;
  
  public static final int abc_tab_indicator_material=0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;
  
  public static final int abc_text_cursor_material=0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;
  
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;
  
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;
  
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f080058;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;
  
  public static final int abc_textfield_search_material=0x7f08005b;
  
  /**
   * Last of the abc_ run, at 0x7f08005c, which is 2131230812 in decimal. The run began at
   * 0x7f080007, so it holds 0x5c − 0x07 + 1 = 86 fields.
   */
  public static final int abc_vector_test=0x7f08005c;
  
  /**
   * The arrow names hold 0x7f08005d through 0x7f080063. Pairs such as arrow_down (0x5e) and
   * arrow_down_disenable (0x5f) are two separate entries, and nothing in this class links them.
   * Code that switches between the two must name both IDs explicitly.
   */
  public static final int arrow=0x7f08005d;
  
  public static final int arrow_down=0x7f08005e;
  
  public static final int arrow_down_disenable=0x7f08005f;
  
  public static final int arrow_right=0x7f080060;
  
  public static final int arrow_right_gray=0x7f080061;
  
  public static final int arrow_up=0x7f080062;
  
  public static final int arrow_up_disenable=0x7f080063;
  
  public static final int at=0x7f080064;
  
  /**
   * avd_hide_password (0x7f080065) and avd_show_password (0x7f080066) are distinct IDs. As with
   * every field here, the int says nothing about the kind of drawable. The concrete Drawable class
   * that a lookup returns depends on the resource file behind the ID, not on this constant.
   */
  public static final int avd_hide_password=0x7f080065;
  
  public static final int avd_show_password=0x7f080066;
  
  public static final int bg_area_rockview=0x7f080067;
  
  public static final int bg_area_rockview_2=0x7f080068;
  
  public static final int bg_btn_blue=0x7f080069;
  
  public static final int bg_device=0x7f08006a;
  
  public static final int bg_device_frag=0x7f08006b;
  
  public static final int bg_draft_box=0x7f08006c;
  
  public static final int bg_login_bt=0x7f08006d;
  
  public static final int bg_seekbar=0x7f08006e;
  
  public static final int bg_surfaceview=0x7f08006f;
  
  public static final int bg_surfaceview_full=0x7f080070;
  
  public static final int bg_wifi_guide=0x7f080071;
  
  public static final int bg_wifi_guide_text=0x7f080072;
  
  public static final int bt_bg_wx=0x7f080073;
  
  public static final int btn_blue_bg=0x7f080074;
  
  public static final int btn_checkbox_checked_mtrl=0x7f080075;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080076;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f080077;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080078;
  
  public static final int btn_green_bg=0x7f080079;
  
  public static final int btn_radio_off_mtrl=0x7f08007a;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f08007b;
  
  public static final int btn_radio_on_mtrl=0x7f08007c;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08007d;
  
  /**
   * captrue_normal (0x7f08007e) and selector_captrue_normal (0x7f080315) share a stem but are far
   * apart in number. Each value follows its name's position in this list, so similar names give no
   * numeric closeness. Code must never infer one ID from another.
   */
  public static final int captrue_normal=0x7f08007e;
  
  public static final int captrue_normal_disenable=0x7f08007f;
  
  public static final int comment_bt_selector=0x7f080080;
  
  /**
   * The three config_ entries are consecutive, at 0x81, 0x82 and 0x83 in the low bits, and they
   * come in name order: failed, success, waiting. A state index that happened to count 0, 1, 2 in
   * that order would line up only by coincidence. Mapping states to these constants explicitly
   * keeps the pairing correct if the list shifts.
   */
  public static final int config_failed=0x7f080081;
  
  public static final int config_success=0x7f080082;
  
  public static final int config_waiting=0x7f080083;
  
  public static final int customize_rb_text=0x7f080084;
  
  /**
   * default_error_load_img (0x85), default_img (0x86) and default_pre_load_img (0x87) are separate
   * neighbours. Picking the wrong one still compiles, because nothing but the name tells them
   * apart.
   */
  public static final int default_error_load_img=0x7f080085;
  
  public static final int default_img=0x7f080086;
  
  public static final int default_pre_load_img=0x7f080087;
  
  /**
   * The four default_scroll_handle entries run bottom (0x88), left (0x89), right (0x8a), top
   * (0x8b), which is name order and not the order of a direction cycle. An index in top, right,
   * bottom, left order would therefore pick 0x88 for top when top is 0x8b. A direction-to-ID table
   * built from the names avoids that mismatch.
   */
  public static final int default_scroll_handle_bottom=0x7f080088;
  
  public static final int default_scroll_handle_left=0x7f080089;
  
  public static final int default_scroll_handle_right=0x7f08008a;
  
  public static final int default_scroll_handle_top=0x7f08008b;
  
  public static final int design_bottom_navigation_item_background=0x7f08008c;
  
  public static final int design_fab_background=0x7f08008d;
  
  public static final int design_ic_visibility=0x7f08008e;
  
  public static final int design_ic_visibility_off=0x7f08008f;
  
  public static final int design_password_eye=0x7f080090;
  
  public static final int design_snackbar_background=0x7f080091;
  
  public static final int device_online_false=0x7f080092;
  
  public static final int device_ota_ing=0x7f080093;
  
  public static final int device_title_text_shape=0x7f080094;
  
  public static final int disenable_camera=0x7f080095;
  
  public static final int drawable_charge_image=0x7f080096;
  
  public static final int drawable_voice_image=0x7f080097;
  
  public static final int empty_drawable=0x7f080098;
  
  /**
   * Opens the run of 81 exo_ fields, from 0x7f080099 (2131230873) to exo_styled_controls_vr at
   * 0x7f0800e9 (2131230953). The count is 0xe9 − 0x99 + 1 = 81.
   */
  public static final int exo_controls_fastforward=0x7f080099;
  
  public static final int exo_controls_fullscreen_enter=0x7f08009a;
  
  public static final int exo_controls_fullscreen_exit=0x7f08009b;
  
  public static final int exo_controls_next=0x7f08009c;
  
  /**
   * The same ending appears under four exo_ prefixes, each at its own ID. The pause name, for
   * example, is exo_controls_pause at 0x9d, exo_icon_pause at 0xbe, exo_notification_pause at 0xcb
   * and exo_styled_controls_pause at 0xdc. Changing the prefix in code changes the ID, with no
   * compile-time warning.
   */
  public static final int exo_controls_pause=0x7f08009d;
  
  public static final int exo_controls_play=0x7f08009e;
  
  public static final int exo_controls_previous=0x7f08009f;
  
  public static final int exo_controls_repeat_all=0x7f0800a0;
  
  public static final int exo_controls_repeat_off=0x7f0800a1;
  
  public static final int exo_controls_repeat_one=0x7f0800a2;
  
  public static final int exo_controls_rewind=0x7f0800a3;
  
  public static final int exo_controls_shuffle_off=0x7f0800a4;
  
  public static final int exo_controls_shuffle_on=0x7f0800a5;
  
  public static final int exo_controls_vr=0x7f0800a6;
  
  public static final int exo_edit_mode_logo=0x7f0800a7;
  
  public static final int exo_ic_audiotrack=0x7f0800a8;
  
  public static final int exo_ic_check=0x7f0800a9;
  
  public static final int exo_ic_chevron_left=0x7f0800aa;
  
  public static final int exo_ic_chevron_right=0x7f0800ab;
  
  public static final int exo_ic_default_album_image=0x7f0800ac;
  
  public static final int exo_ic_forward=0x7f0800ad;
  
  public static final int exo_ic_fullscreen_enter=0x7f0800ae;
  
  public static final int exo_ic_fullscreen_exit=0x7f0800af;
  
  public static final int exo_ic_pause_circle_filled=0x7f0800b0;
  
  public static final int exo_ic_play_circle_filled=0x7f0800b1;
  
  public static final int exo_ic_rewind=0x7f0800b2;
  
  public static final int exo_ic_settings=0x7f0800b3;
  
  public static final int exo_ic_skip_next=0x7f0800b4;
  
  public static final int exo_ic_skip_previous=0x7f0800b5;
  
  public static final int exo_ic_speed=0x7f0800b6;
  
  public static final int exo_ic_subtitle_off=0x7f0800b7;
  
  public static final int exo_ic_subtitle_on=0x7f0800b8;
  
  public static final int exo_icon_circular_play=0x7f0800b9;
  
  public static final int exo_icon_fastforward=0x7f0800ba;
  
  public static final int exo_icon_fullscreen_enter=0x7f0800bb;
  
  public static final int exo_icon_fullscreen_exit=0x7f0800bc;
  
  public static final int exo_icon_next=0x7f0800bd;
  
  public static final int exo_icon_pause=0x7f0800be;
  
  public static final int exo_icon_play=0x7f0800bf;
  
  public static final int exo_icon_previous=0x7f0800c0;
  
  public static final int exo_icon_repeat_all=0x7f0800c1;
  
  public static final int exo_icon_repeat_off=0x7f0800c2;
  
  public static final int exo_icon_repeat_one=0x7f0800c3;
  
  public static final int exo_icon_rewind=0x7f0800c4;
  
  public static final int exo_icon_shuffle_off=0x7f0800c5;
  
  public static final int exo_icon_shuffle_on=0x7f0800c6;
  
  public static final int exo_icon_stop=0x7f0800c7;
  
  public static final int exo_icon_vr=0x7f0800c8;
  
  public static final int exo_notification_fastforward=0x7f0800c9;
  
  public static final int exo_notification_next=0x7f0800ca;
  
  public static final int exo_notification_pause=0x7f0800cb;
  
  public static final int exo_notification_play=0x7f0800cc;
  
  public static final int exo_notification_previous=0x7f0800cd;
  
  public static final int exo_notification_rewind=0x7f0800ce;
  
  public static final int exo_notification_small_icon=0x7f0800cf;
  
  public static final int exo_notification_stop=0x7f0800d0;
  
  public static final int exo_ripple_ffwd=0x7f0800d1;
  
  public static final int exo_ripple_rew=0x7f0800d2;
  
  public static final int exo_rounded_rectangle=0x7f0800d3;
  
  public static final int exo_styled_controls_audiotrack=0x7f0800d4;
  
  public static final int exo_styled_controls_check=0x7f0800d5;
  
  public static final int exo_styled_controls_fastforward=0x7f0800d6;
  
  public static final int exo_styled_controls_fullscreen_enter=0x7f0800d7;
  
  public static final int exo_styled_controls_fullscreen_exit=0x7f0800d8;
  
  public static final int exo_styled_controls_next=0x7f0800d9;
  
  public static final int exo_styled_controls_overflow_hide=0x7f0800da;
  
  public static final int exo_styled_controls_overflow_show=0x7f0800db;
  
  public static final int exo_styled_controls_pause=0x7f0800dc;
  
  public static final int exo_styled_controls_play=0x7f0800dd;
  
  public static final int exo_styled_controls_previous=0x7f0800de;
  
  public static final int exo_styled_controls_repeat_all=0x7f0800df;
  
  public static final int exo_styled_controls_repeat_off=0x7f0800e0;
  
  public static final int exo_styled_controls_repeat_one=0x7f0800e1;
  
  public static final int exo_styled_controls_rewind=0x7f0800e2;
  
  public static final int exo_styled_controls_settings=0x7f0800e3;
  
  public static final int exo_styled_controls_shuffle_off=0x7f0800e4;
  
  public static final int exo_styled_controls_shuffle_on=0x7f0800e5;
  
  public static final int exo_styled_controls_speed=0x7f0800e6;
  
  public static final int exo_styled_controls_subtitle_off=0x7f0800e7;
  
  public static final int exo_styled_controls_subtitle_on=0x7f0800e8;
  
  public static final int exo_styled_controls_vr=0x7f0800e9;
  
  /**
   * First of the flag_ run. 0x7f0800ea is 2131230720 + 234 = 2131230954 in decimal, one above the
   * last exo_ value at 0x7f0800e9.
   */
  public static final int flag_ac=0x7f0800ea;
  
  public static final int flag_ad=0x7f0800eb;
  
  public static final int flag_ae=0x7f0800ec;
  
  public static final int flag_af=0x7f0800ed;
  
  public static final int flag_ag=0x7f0800ee;
  
  public static final int flag_ai=0x7f0800ef;
  
  public static final int flag_al=0x7f0800f0;
  
  public static final int flag_am=0x7f0800f1;
  
  public static final int flag_an=0x7f0800f2;
  
  public static final int flag_ant=0x7f0800f3;
  
  public static final int flag_ao=0x7f0800f4;
  
  public static final int flag_aq=0x7f0800f5;
  
  public static final int flag_ar=0x7f0800f6;
  
  public static final int flag_as=0x7f0800f7;
  
  public static final int flag_at=0x7f0800f8;
  
  public static final int flag_au=0x7f0800f9;
  
  public static final int flag_aw=0x7f0800fa;
  
  public static final int flag_ax=0x7f0800fb;
  
  public static final int flag_az=0x7f0800fc;
  
  public static final int flag_ba=0x7f0800fd;
  
  public static final int flag_bb=0x7f0800fe;
  
  public static final int flag_bd=0x7f0800ff;
  
  public static final int flag_be=0x7f080100;
  
  public static final int flag_bf=0x7f080101;
  
  public static final int flag_bg=0x7f080102;
  
  public static final int flag_bh=0x7f080103;
  
  public static final int flag_bi=0x7f080104;
  
  public static final int flag_bj=0x7f080105;
  
  public static final int flag_bl=0x7f080106;
  
  public static final int flag_bm=0x7f080107;
  
  public static final int flag_bn=0x7f080108;
  
  public static final int flag_bo=0x7f080109;
  
  public static final int flag_bq=0x7f08010a;
  
  public static final int flag_br=0x7f08010b;
  
  public static final int flag_bs=0x7f08010c;
  
  public static final int flag_bt=0x7f08010d;
  
  public static final int flag_bv=0x7f08010e;
  
  public static final int flag_bw=0x7f08010f;
  
  public static final int flag_by=0x7f080110;
  
  public static final int flag_bz=0x7f080111;
  
  public static final int flag_ca=0x7f080112;
  
  public static final int flag_cc=0x7f080113;
  
  public static final int flag_cd=0x7f080114;
  
  public static final int flag_cf=0x7f080115;
  
  public static final int flag_cg=0x7f080116;
  
  public static final int flag_ch=0x7f080117;
  
  public static final int flag_ci=0x7f080118;
  
  public static final int flag_ck=0x7f080119;
  
  public static final int flag_cl=0x7f08011a;
  
  public static final int flag_cm=0x7f08011b;
  
  public static final int flag_cn=0x7f08011c;
  
  public static final int flag_co=0x7f08011d;
  
  public static final int flag_cr=0x7f08011e;
  
  public static final int flag_cu=0x7f08011f;
  
  public static final int flag_cv=0x7f080120;
  
  public static final int flag_cw=0x7f080121;
  
  public static final int flag_cx=0x7f080122;
  
  public static final int flag_cy=0x7f080123;
  
  public static final int flag_cz=0x7f080124;
  
  /**
   * flag_de is 0x125 − 0xea = 59 places after flag_ac, which makes it the 60th flag_ field.
   * Position arithmetic like this holds only for the present list, because any entry added ahead
   * of it moves every later value. A run-time lookup by name such as
   * Resources.getIdentifier("flag_de", "drawable", packageName) returns this same number while the
   * name exists, and returns 0 when no drawable has that name.
   */
  public static final int flag_de=0x7f080125;
  
  public static final int flag_dj=0x7f080126;
  
  public static final int flag_dk=0x7f080127;
  
  public static final int flag_dm=0x7f080128;
  
  public static final int flag_do=0x7f080129;
  
  public static final int flag_dz=0x7f08012a;
  
  public static final int flag_ec=0x7f08012b;
  
  public static final int flag_ee=0x7f08012c;
  
  public static final int flag_eg=0x7f08012d;
  
  public static final int flag_eh=0x7f08012e;
  
  public static final int flag_er=0x7f08012f;
  
  public static final int flag_es=0x7f080130;
  
  public static final int flag_et=0x7f080131;
  
  public static final int flag_fi=0x7f080132;
  
  public static final int flag_fj=0x7f080133;
  
  public static final int flag_fk=0x7f080134;
  
  public static final int flag_fm=0x7f080135;
  
  public static final int flag_fo=0x7f080136;
  
  public static final int flag_fr=0x7f080137;
  
  public static final int flag_fx=0x7f080138;
  
  public static final int flag_ga=0x7f080139;
  
  public static final int flag_gb=0x7f08013a;
  
  public static final int flag_gd=0x7f08013b;
  
  public static final int flag_ge=0x7f08013c;
  
  public static final int flag_gf=0x7f08013d;
  
  public static final int flag_gg=0x7f08013e;
  
  public static final int flag_gh=0x7f08013f;
  
  public static final int flag_gi=0x7f080140;
  
  public static final int flag_gl=0x7f080141;
  
  public static final int flag_gm=0x7f080142;
  
  public static final int flag_gn=0x7f080143;
  
  public static final int flag_gp=0x7f080144;
  
  public static final int flag_gq=0x7f080145;
  
  public static final int flag_gr=0x7f080146;
  
  public static final int flag_gs=0x7f080147;
  
  public static final int flag_gt=0x7f080148;
  
  public static final int flag_gu=0x7f080149;
  
  public static final int flag_gw=0x7f08014a;
  
  public static final int flag_gy=0x7f08014b;
  
  public static final int flag_hk=0x7f08014c;
  
  public static final int flag_hm=0x7f08014d;
  
  public static final int flag_hn=0x7f08014e;
  
  public static final int flag_hr=0x7f08014f;
  
  public static final int flag_ht=0x7f080150;
  
  public static final int flag_hu=0x7f080151;
  
  public static final int flag_id=0x7f080152;
  
  public static final int flag_ie=0x7f080153;
  
  public static final int flag_il=0x7f080154;
  
  public static final int flag_im=0x7f080155;
  
  public static final int flag_in=0x7f080156;
  
  public static final int flag_io=0x7f080157;
  
  public static final int flag_iq=0x7f080158;
  
  public static final int flag_ir=0x7f080159;
  
  public static final int flag_is=0x7f08015a;
  
  public static final int flag_it=0x7f08015b;
  
  public static final int flag_je=0x7f08015c;
  
  public static final int flag_jm=0x7f08015d;
  
  public static final int flag_jo=0x7f08015e;
  
  public static final int flag_jp=0x7f08015f;
  
  public static final int flag_ke=0x7f080160;
  
  public static final int flag_kg=0x7f080161;
  
  public static final int flag_kh=0x7f080162;
  
  public static final int flag_ki=0x7f080163;
  
  public static final int flag_km=0x7f080164;
  
  public static final int flag_kn=0x7f080165;
  
  public static final int flag_kp=0x7f080166;
  
  public static final int flag_kr=0x7f080167;
  
  public static final int flag_kw=0x7f080168;
  
  public static final int flag_ky=0x7f080169;
  
  public static final int flag_kz=0x7f08016a;
  
  public static final int flag_la=0x7f08016b;
  
  public static final int flag_lb=0x7f08016c;
  
  public static final int flag_lc=0x7f08016d;
  
  public static final int flag_li=0x7f08016e;
  
  public static final int flag_lk=0x7f08016f;
  
  public static final int flag_lr=0x7f080170;
  
  public static final int flag_ls=0x7f080171;
  
  public static final int flag_lt=0x7f080172;
  
  public static final int flag_lu=0x7f080173;
  
  public static final int flag_lv=0x7f080174;
  
  public static final int flag_ly=0x7f080175;
  
  public static final int flag_ma=0x7f080176;
  
  public static final int flag_mc=0x7f080177;
  
  public static final int flag_md=0x7f080178;
  
  public static final int flag_me=0x7f080179;
  
  public static final int flag_mf=0x7f08017a;
  
  public static final int flag_mg=0x7f08017b;
  
  public static final int flag_mh=0x7f08017c;
  
  public static final int flag_mk=0x7f08017d;
  
  public static final int flag_ml=0x7f08017e;
  
  public static final int flag_mm=0x7f08017f;
  
  public static final int flag_mn=0x7f080180;
  
  public static final int flag_mo=0x7f080181;
  
  public static final int flag_mp=0x7f080182;
  
  public static final int flag_mq=0x7f080183;
  
  public static final int flag_mr=0x7f080184;
  
  public static final int flag_ms=0x7f080185;
  
  public static final int flag_mt=0x7f080186;
  
  public static final int flag_mu=0x7f080187;
  
  public static final int flag_mv=0x7f080188;
  
  public static final int flag_mw=0x7f080189;
  
  public static final int flag_mx=0x7f08018a;
  
  public static final int flag_my=0x7f08018b;
  
  public static final int flag_mz=0x7f08018c;
  
  public static final int flag_na=0x7f08018d;
  
  public static final int flag_nc=0x7f08018e;
  
  public static final int flag_ne=0x7f08018f;
  
  public static final int flag_nf=0x7f080190;
  
  public static final int flag_ng=0x7f080191;
  
  public static final int flag_ni=0x7f080192;
  
  public static final int flag_nl=0x7f080193;
  
  public static final int flag_no=0x7f080194;
  
  public static final int flag_np=0x7f080195;
  
  public static final int flag_nr=0x7f080196;
  
  public static final int flag_nu=0x7f080197;
  
  public static final int flag_nz=0x7f080198;
  
  public static final int flag_om=0x7f080199;
  
  public static final int flag_pa=0x7f08019a;
  
  public static final int flag_pe=0x7f08019b;
  
  public static final int flag_pf=0x7f08019c;
  
  public static final int flag_pg=0x7f08019d;
  
  public static final int flag_ph=0x7f08019e;
  
  public static final int flag_pk=0x7f08019f;
  
  public static final int flag_pl=0x7f0801a0;
  
  public static final int flag_pm=0x7f0801a1;
  
  public static final int flag_pn=0x7f0801a2;
  
  public static final int flag_pr=0x7f0801a3;
  
  public static final int flag_ps=0x7f0801a4;
  
  public static final int flag_pt=0x7f0801a5;
  
  public static final int flag_pw=0x7f0801a6;
  
  public static final int flag_py=0x7f0801a7;
  
  public static final int flag_qa=0x7f0801a8;
  
  public static final int flag_re=0x7f0801a9;
  
  public static final int flag_ro=0x7f0801aa;
  
  public static final int flag_rs=0x7f0801ab;
  
  public static final int flag_ru=0x7f0801ac;
  
  public static final int flag_rw=0x7f0801ad;
  
  public static final int flag_sa=0x7f0801ae;
  
  public static final int flag_sb=0x7f0801af;
  
  public static final int flag_sc=0x7f0801b0;
  
  public static final int flag_sd=0x7f0801b1;
  
  public static final int flag_se=0x7f0801b2;
  
  public static final int flag_sg=0x7f0801b3;
  
  public static final int flag_sh=0x7f0801b4;
  
  public static final int flag_si=0x7f0801b5;
  
  public static final int flag_sj=0x7f0801b6;
  
  public static final int flag_sk=0x7f0801b7;
  
  public static final int flag_sl=0x7f0801b8;
  
  public static final int flag_sm=0x7f0801b9;
  
  public static final int flag_sn=0x7f0801ba;
  
  public static final int flag_so=0x7f0801bb;
  
  public static final int flag_sr=0x7f0801bc;
  
  public static final int flag_ss=0x7f0801bd;
  
  public static final int flag_st=0x7f0801be;
  
  public static final int flag_sv=0x7f0801bf;
  
  public static final int flag_sx=0x7f0801c0;
  
  public static final int flag_sy=0x7f0801c1;
  
  public static final int flag_sz=0x7f0801c2;
  
  public static final int flag_tc=0x7f0801c3;
  
  public static final int flag_td=0x7f0801c4;
  
  public static final int flag_tf=0x7f0801c5;
  
  public static final int flag_tg=0x7f0801c6;
  
  public static final int flag_th=0x7f0801c7;
  
  public static final int flag_tj=0x7f0801c8;
  
  public static final int flag_tk=0x7f0801c9;
  
  public static final int flag_tl=0x7f0801ca;
  
  public static final int flag_tm=0x7f0801cb;
  
  public static final int flag_tn=0x7f0801cc;
  
  public static final int flag_to=0x7f0801cd;
  
  public static final int flag_tr=0x7f0801ce;
  
  public static final int flag_tt=0x7f0801cf;
  
  public static final int flag_tv=0x7f0801d0;
  
  public static final int flag_tw=0x7f0801d1;
  
  public static final int flag_tz=0x7f0801d2;
  
  public static final int flag_ua=0x7f0801d3;
  
  public static final int flag_ug=0x7f0801d4;
  
  public static final int flag_um=0x7f0801d5;
  
  public static final int flag_us=0x7f0801d6;
  
  public static final int flag_uy=0x7f0801d7;
  
  public static final int flag_uz=0x7f0801d8;
  
  public static final int flag_va=0x7f0801d9;
  
  public static final int flag_vc=0x7f0801da;
  
  public static final int flag_ve=0x7f0801db;
  
  public static final int flag_vg=0x7f0801dc;
  
  public static final int flag_vi=0x7f0801dd;
  
  public static final int flag_vn=0x7f0801de;
  
  public static final int flag_vu=0x7f0801df;
  
  public static final int flag_wf=0x7f0801e0;
  
  public static final int flag_ws=0x7f0801e1;
  
  public static final int flag_xk=0x7f0801e2;
  
  public static final int flag_ye=0x7f0801e3;
  
  public static final int flag_yt=0x7f0801e4;
  
  public static final int flag_yu=0x7f0801e5;
  
  public static final int flag_za=0x7f0801e6;
  
  public static final int flag_zm=0x7f0801e7;
  
  public static final int flag_zr=0x7f0801e8;
  
  /**
   * Last of the flag_ run, at 0x7f0801e9, which is 2131231209 in decimal. 0x1e9 − 0xea + 1 = 256
   * flag_ fields in all.
   */
  public static final int flag_zw=0x7f0801e9;
  
  /**
   * help_img1, help_img2 and help_img3 hold 0x1ea, 0x1eb and 0x1ec. The steady step of one here
   * comes from their place in the list and is no stable rule. Loops over them should read the
   * three constants from an array rather than add a counter to help_img1.
   */
  public static final int help_img1=0x7f0801ea;
  
  public static final int help_img2=0x7f0801eb;
  
  public static final int help_img3=0x7f0801ec;
  
  public static final int ic_back=0x7f0801ed;
  
  public static final int ic_back_arrow=0x7f0801ee;
  
  public static final int ic_calendar_black_24dp=0x7f0801ef;
  
  public static final int ic_camera=0x7f0801f0;
  
  public static final int ic_clear_black_24dp=0x7f0801f1;
  
  public static final int ic_close=0x7f0801f2;
  
  public static final int ic_edit_black_24dp=0x7f0801f3;
  
  public static final int ic_flash_auto=0x7f0801f4;
  
  public static final int ic_flash_off=0x7f0801f5;
  
  public static final int ic_flash_on=0x7f0801f6;
  
  public static final int ic_keyboard_arrow_left_black_24dp=0x7f0801f7;
  
  public static final int ic_keyboard_arrow_right_black_24dp=0x7f0801f8;
  
  public static final int ic_launcher_background=0x7f0801f9;
  
  public static final int ic_launcher_foreground=0x7f0801fa;
  
  public static final int ic_menu_arrow_down_black_24dp=0x7f0801fb;
  
  public static final int ic_menu_arrow_up_black_24dp=0x7f0801fc;
  
  public static final int ic_mtrl_checked_circle=0x7f0801fd;
  
  public static final int ic_mtrl_chip_checked_black=0x7f0801fe;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f0801ff;
  
  public static final int ic_mtrl_chip_close_circle=0x7f080200;
  
  public static final int ic_orange_arrow_down=0x7f080201;
  
  public static final int ic_orange_arrow_up=0x7f080202;
  
  public static final int ic_photo=0x7f080203;
  
  /**
   * ico_car (0x7f080204) sits just before the icon_ run and is unrelated in number to
   * icon_car_footer (0x7f08020e). Each is resolved only by its own name.
   */
  public static final int ico_car=0x7f080204;
  
  /**
   * Opens the 114 icon_ fields, from 0x7f080205 (2131231237) to icon_wifi_guide_opeara at
   * 0x7f080276 (2131231350). The count is 0x276 − 0x205 + 1 = 114.
   */
  public static final int icon_add_follow=0x7f080205;
  
  public static final int icon_add_picture=0x7f080206;
  
  public static final int icon_arrow_right_blue=0x7f080207;
  
  public static final int icon_back_black=0x7f080208;
  
  public static final int icon_back_white=0x7f080209;
  
  public static final int icon_bg_voice=0x7f08020a;
  
  public static final int icon_bind_tip_center=0x7f08020b;
  
  public static final int icon_camera=0x7f08020c;
  
  public static final int icon_camera_fullscreen=0x7f08020d;
  
  public static final int icon_car_footer=0x7f08020e;
  
  public static final int icon_cat_big_footer=0x7f08020f;
  
  public static final int icon_cat_footer_org=0x7f080210;
  
  public static final int icon_cat_min_footer=0x7f080211;
  
  public static final int icon_charge_back_tip=0x7f080212;
  
  public static final int icon_charge_back_tip2=0x7f080213;
  
  public static final int icon_clear_data=0x7f080214;
  
  /**
   * icon_collect_gray, _null and _select hold 0x215, 0x216 and 0x217. The matching icon_like set
   * holds 0x233, 0x234 and 0x235, so each like entry is 0x1e = 30 above its collect counterpart.
   * Because icon_like_collect at 0x232 falls between the sets, that offset depends on every name
   * in between. Each state should be chosen by its own constant.
   */
  public static final int icon_collect_gray=0x7f080215;
  
  public static final int icon_collect_null=0x7f080216;
  
  public static final int icon_collect_select=0x7f080217;
  
  public static final int icon_comment_at=0x7f080218;
  
  public static final int icon_comment_gray=0x7f080219;
  
  public static final int icon_cricle_ing=0x7f08021a;
  
  public static final int icon_cricle_nomarl=0x7f08021b;
  
  public static final int icon_default_head=0x7f08021c;
  
  public static final int icon_delete=0x7f08021d;
  
  public static final int icon_device_manage=0x7f08021e;
  
  public static final int icon_device_manager=0x7f08021f;
  
  public static final int icon_distance=0x7f080220;
  
  public static final int icon_double_follew=0x7f080221;
  
  public static final int icon_down_fullscreen=0x7f080222;
  
  public static final int icon_draft_box=0x7f080223;
  
  public static final int icon_draft_box_tip=0x7f080224;
  
  public static final int icon_draft_delete=0x7f080225;
  
  /**
   * The four icon_electricity_fullscreen entries hold 0x226 (2131231270) to 0x229, so level n in
   * 0..3 lands on 0x226 + n in this list. A level outside 0..3 would run into icon_error at 0x22a,
   * or into icon_draft_delete at 0x225. A bounds-checked array of the four constants keeps
   * out-of-range levels from loading an unrelated drawable.
   */
  public static final int icon_electricity_fullscreen_0=0x7f080226;
  
  public static final int icon_electricity_fullscreen_1=0x7f080227;
  
  public static final int icon_electricity_fullscreen_2=0x7f080228;
  
  public static final int icon_electricity_fullscreen_3=0x7f080229;
  
  public static final int icon_error=0x7f08022a;
  
  public static final int icon_error_gray=0x7f08022b;
  
  public static final int icon_exist=0x7f08022c;
  
  public static final int icon_fullsrceen=0x7f08022d;
  
  public static final int icon_go_connect_wifi=0x7f08022e;
  
  public static final int icon_help_issue=0x7f08022f;
  
  public static final int icon_huichong=0x7f080230;
  
  public static final int icon_huichong_ing=0x7f080231;
  
  public static final int icon_like_collect=0x7f080232;
  
  public static final int icon_like_gray=0x7f080233;
  
  public static final int icon_like_null=0x7f080234;
  
  public static final int icon_like_select=0x7f080235;
  
  public static final int icon_loading=0x7f080236;
  
  public static final int icon_loading_gray=0x7f080237;
  
  public static final int icon_location=0x7f080238;
  
  public static final int icon_login_line_other=0x7f080239;
  
  public static final int icon_login_logo=0x7f08023a;
  
  public static final int icon_mic_fullscreen=0x7f08023b;
  
  public static final int icon_more=0x7f08023c;
  
  public static final int icon_more_white=0x7f08023d;
  
  public static final int icon_nickname_cat=0x7f08023e;
  
  public static final int icon_notify=0x7f08023f;
  
  public static final int icon_null_data_home=0x7f080240;
  
  public static final int icon_null_follew=0x7f080241;
  
  public static final int icon_null_notify=0x7f080242;
  
  public static final int icon_null_photo=0x7f080243;
  
  public static final int icon_oragne_location=0x7f080244;
  
  public static final int icon_organge_cat=0x7f080245;
  
  public static final int icon_pause=0x7f080246;
  
  public static final int icon_pet_nickname_cat=0x7f080247;
  
  public static final int icon_phone_blue=0x7f080248;
  
  public static final int icon_picture=0x7f080249;
  
  public static final int icon_play=0x7f08024a;
  
  public static final int icon_record=0x7f08024b;
  
  public static final int icon_record_disenable=0x7f08024c;
  
  public static final int icon_red_warn=0x7f08024d;
  
  public static final int icon_rockview=0x7f08024e;
  
  public static final int icon_rockview2=0x7f08024f;
  
  public static final int icon_search_clean=0x7f080250;
  
  public static final int icon_search_gray=0x7f080251;
  
  public static final int icon_select_orange=0x7f080252;
  
  public static final int icon_selected_blue=0x7f080253;
  
  public static final int icon_selected_gray=0x7f080254;
  
  public static final int icon_set=0x7f080255;
  
  public static final int icon_set_white=0x7f080256;
  
  public static final int icon_share_gray=0x7f080257;
  
  public static final int icon_splash_center=0x7f080258;
  
  public static final int icon_splash_top=0x7f080259;
  
  public static final int icon_tab_add=0x7f08025a;
  
  /**
   * The four icon_tab pairs hold each select entry directly below its unselect entry: device
   * 0x25b/0x25c, fresh 0x25d/0x25e, my 0x25f/0x260, news 0x261/0x262. The tab_*_icon names at
   * 0x351 to 0x354 are separate entries that are not numerically tied to these pairs.
   */
  public static final int icon_tab_device_select=0x7f08025b;
  
  public static final int icon_tab_device_unselect=0x7f08025c;
  
  public static final int icon_tab_fresh_select=0x7f08025d;
  
  public static final int icon_tab_fresh_unselect=0x7f08025e;
  
  public static final int icon_tab_my_select=0x7f08025f;
  
  public static final int icon_tab_my_unselect=0x7f080260;
  
  public static final int icon_tab_news_select=0x7f080261;
  
  public static final int icon_tab_news_unselect=0x7f080262;
  
  public static final int icon_text_bind_success=0x7f080263;
  
  /**
   * Three names differ only by an _en ending, and each has its own ID: icon_text_bind_tip 0x264
   * with 0x265, icon_text_first_login 0x266 with 0x267, and icon_text_hi_blue 0x268 with 0x269.
   * Android's locale-qualified resource folders would give all language variants of one name a
   * single ID and pick among them at lookup. With separate names, the calling code has to make
   * that choice itself.
   */
  public static final int icon_text_bind_tip=0x7f080264;
  
  public static final int icon_text_bind_tip_en=0x7f080265;
  
  public static final int icon_text_first_login=0x7f080266;
  
  public static final int icon_text_first_login_en=0x7f080267;
  
  public static final int icon_text_hi_blue=0x7f080268;
  
  public static final int icon_text_hi_blue_en=0x7f080269;
  
  public static final int icon_up_fullscreen=0x7f08026a;
  
  public static final int icon_use_instructure=0x7f08026b;
  
  public static final int icon_video_fullscreen=0x7f08026c;
  
  public static final int icon_video_startpaly_full=0x7f08026d;
  
  public static final int icon_vioce_fullscreen=0x7f08026e;
  
  public static final int icon_vioce_sound_close_full=0x7f08026f;
  
  public static final int icon_wechat=0x7f080270;
  
  /**
   * icon_wifi at 0x271 (2131231345) carries no number and precedes icon_wifi_1, _2 and _3 at 0x272
   * to 0x274. A level of n in 1..3 maps to 0x271 + n in this list. Level 0 would land on icon_wifi
   * itself, and level 4 would land on icon_wifi_guide_list at 0x275.
   */
  public static final int icon_wifi=0x7f080271;
  
  public static final int icon_wifi_1=0x7f080272;
  
  public static final int icon_wifi_2=0x7f080273;
  
  public static final int icon_wifi_3=0x7f080274;
  
  public static final int icon_wifi_guide_list=0x7f080275;
  
  public static final int icon_wifi_guide_opeara=0x7f080276;
  
  /**
   * The seven jpush_ fields fill 0x277 through 0x27d. Like every field here, each is only a
   * number, and its drawable lives in the app's resource table under the same name.
   */
  public static final int jpush_ic_action_cancle=0x7f080277;
  
  public static final int jpush_ic_action_close=0x7f080278;
  
  public static final int jpush_ic_action_close2=0x7f080279;
  
  public static final int jpush_ic_richpush_actionbar_back=0x7f08027a;
  
  public static final int jpush_ic_richpush_actionbar_divider=0x7f08027b;
  
  public static final int jpush_richpush_btn_selector=0x7f08027c;
  
  public static final int jpush_richpush_progressbar=0x7f08027d;
  
  public static final int line_h=0x7f08027e;
  
  public static final int line_v=0x7f08027f;
  
  public static final int ll_clear_bg=0x7f080280;
  
  public static final int loading=0x7f080281;
  
  public static final int lock=0x7f080282;
  
  public static final int logo=0x7f080283;
  
  public static final int me_top_bg=0x7f080284;
  
  /**
   * middleware_rocker_arrow at 0x285 is followed by icon1, icon2 and icon3 at 0x286 to 0x288. The
   * base name and its numbered variants are four independent entries.
   */
  public static final int middleware_rocker_arrow=0x7f080285;
  
  public static final int middleware_rocker_arrow_icon1=0x7f080286;
  
  public static final int middleware_rocker_arrow_icon2=0x7f080287;
  
  public static final int middleware_rocker_arrow_icon3=0x7f080288;
  
  /**
   * The ten mtrl_ fields run 0x289 to 0x292. mtrl_popupmenu_background (0x28f) and
   * mtrl_popupmenu_background_dark (0x290) are neighbours and easily swapped by mistake in code.
   */
  public static final int mtrl_dialog_background=0x7f080289;
  
  public static final int mtrl_dropdown_arrow=0x7f08028a;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f08028b;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f08028c;
  
  public static final int mtrl_ic_cancel=0x7f08028d;
  
  public static final int mtrl_ic_error=0x7f08028e;
  
  public static final int mtrl_popupmenu_background=0x7f08028f;
  
  public static final int mtrl_popupmenu_background_dark=0x7f080290;
  
  public static final int mtrl_slider_label=0x7f080291;
  
  public static final int mtrl_tabs_default_indicator=0x7f080292;
  
  public static final int my_rb_text=0x7f080293;
  
  /**
   * The four nav_ entries fill 0x294 to 0x297 and have no numeric link to the icon_tab or tab_
   * entries with similar stems.
   */
  public static final int nav_device_selected=0x7f080294;
  
  public static final int nav_fresh_selected=0x7f080295;
  
  public static final int nav_my_unselect=0x7f080296;
  
  public static final int nav_selectd_color=0x7f080297;
  
  public static final int navigation_empty_icon=0x7f080298;
  
  public static final int notification_action_background=0x7f080299;
  
  public static final int notification_bg=0x7f08029a;
  
  public static final int notification_bg_low=0x7f08029b;
  
  public static final int notification_bg_low_normal=0x7f08029c;
  
  public static final int notification_bg_low_pressed=0x7f08029d;
  
  public static final int notification_bg_normal=0x7f08029e;
  
  public static final int notification_bg_normal_pressed=0x7f08029f;
  
  public static final int notification_icon_background=0x7f0802a0;
  
  public static final int notification_template_icon_bg=0x7f0802a1;
  
  public static final int notification_template_icon_low_bg=0x7f0802a2;
  
  public static final int notification_tile_bg=0x7f0802a3;
  
  public static final int notify_panel_notification_icon_bg=0x7f0802a4;
  
  /**
   * null_comment (0x7f0802a5) and null_search (0x7f0802a6) are ordinary IDs, not null or zero
   * markers. Android treats 0 as the "no resource" ID. Every value here is at least 0x7f080007 and
   * positive in a signed int, so no constant can be mistaken for 0 or for a negative sentinel.
   */
  public static final int null_comment=0x7f0802a5;
  
  public static final int null_search=0x7f0802a6;
  
  public static final int num_oval_orange=0x7f0802a7;
  
  /**
   * Opens the 80 picture_ fields, from 0x7f0802a8 (2131231400) to picture_wechat_select_cb at
   * 0x7f0802f7 (2131231479). The count is 0x2f7 − 0x2a8 + 1 = 80.
   */
  public static final int picture_album_bg=0x7f0802a8;
  
  public static final int picture_anim_progress=0x7f0802a9;
  
  public static final int picture_audio_placeholder=0x7f0802aa;
  
  public static final int picture_btn_bottom_selector=0x7f0802ab;
  
  public static final int picture_btn_left_bottom_selector=0x7f0802ac;
  
  public static final int picture_btn_left_false=0x7f0802ad;
  
  public static final int picture_btn_left_true=0x7f0802ae;
  
  public static final int picture_btn_music_shape=0x7f0802af;
  
  public static final int picture_btn_right_bottom_selector=0x7f0802b0;
  
  public static final int picture_btn_right_false=0x7f0802b1;
  
  public static final int picture_btn_right_true=0x7f0802b2;
  
  public static final int picture_check_green=0x7f0802b3;
  
  public static final int picture_checkbox_num_selector=0x7f0802b4;
  
  public static final int picture_checkbox_selector=0x7f0802b5;
  
  public static final int picture_dialog_custom_bg=0x7f0802b6;
  
  public static final int picture_dialog_shadow=0x7f0802b7;
  
  public static final int picture_gif_tag=0x7f0802b8;
  
  public static final int picture_ic_camera=0x7f0802b9;
  
  /**
   * picture_ic_flash_auto, _off and _on hold 0x2ba, 0x2bb and 0x2bc. ic_flash_auto, _off and _on
   * hold 0x1f4, 0x1f5 and 0x1f6. Each triple keeps the same suffix order, 0x2ba − 0x1f4 = 198
   * apart, but the two sets are independent entries. Code must name the set it means.
   */
  public static final int picture_ic_flash_auto=0x7f0802ba;
  
  public static final int picture_ic_flash_off=0x7f0802bb;
  
  public static final int picture_ic_flash_on=0x7f0802bc;
  
  public static final int picture_icon_arrow_down=0x7f0802bd;
  
  public static final int picture_icon_arrow_up=0x7f0802be;
  
  public static final int picture_icon_audio=0x7f0802bf;
  
  public static final int picture_icon_audio_bg=0x7f0802c0;
  
  public static final int picture_icon_back=0x7f0802c1;
  
  public static final int picture_icon_back_arrow=0x7f0802c2;
  
  public static final int picture_icon_black_delete=0x7f0802c3;
  
  public static final int picture_icon_blue_org_normal=0x7f0802c4;
  
  public static final int picture_icon_camera=0x7f0802c5;
  
  public static final int picture_icon_check=0x7f0802c6;
  
  public static final int picture_icon_checked=0x7f0802c7;
  
  public static final int picture_icon_close=0x7f0802c8;
  
  public static final int picture_icon_data_error=0x7f0802c9;
  
  public static final int picture_icon_def=0x7f0802ca;
  
  public static final int picture_icon_def_qq=0x7f0802cb;
  
  public static final int picture_icon_delete=0x7f0802cc;
  
  public static final int picture_icon_delete_photo=0x7f0802cd;
  
  public static final int picture_icon_grey_org_normal=0x7f0802ce;
  
  public static final int picture_icon_more=0x7f0802cf;
  
  public static final int picture_icon_no_data=0x7f0802d0;
  
  public static final int picture_icon_orange_arrow_down=0x7f0802d1;
  
  public static final int picture_icon_orange_arrow_up=0x7f0802d2;
  
  public static final int picture_icon_org_normal=0x7f0802d3;
  
  public static final int picture_icon_org_selected=0x7f0802d4;
  
  public static final int picture_icon_placeholder=0x7f0802d5;
  
  public static final int picture_icon_progress=0x7f0802d6;
  
  public static final int picture_icon_sel=0x7f0802d7;
  
  public static final int picture_icon_sel_qq=0x7f0802d8;
  
  public static final int picture_icon_shadow_bg=0x7f0802d9;
  
  public static final int picture_icon_video=0x7f0802da;
  
  public static final int picture_icon_video_play=0x7f0802db;
  
  public static final int picture_icon_warning=0x7f0802dc;
  
  public static final int picture_icon_wechat_check=0x7f0802dd;
  
  public static final int picture_icon_wechat_down=0x7f0802de;
  
  public static final int picture_icon_wechat_up=0x7f0802df;
  
  public static final int picture_image_placeholder=0x7f0802e0;
  
  public static final int picture_item_select_bg=0x7f0802e1;
  
  public static final int picture_layer_progress=0x7f0802e2;
  
  public static final int picture_num_oval=0x7f0802e3;
  
  public static final int picture_num_oval_blue=0x7f0802e4;
  
  public static final int picture_num_oval_blue_def=0x7f0802e5;
  
  public static final int picture_orange_oval=0x7f0802e6;
  
  public static final int picture_original_blue_checkbox=0x7f0802e7;
  
  public static final int picture_original_checkbox=0x7f0802e8;
  
  public static final int picture_original_wechat_checkbox=0x7f0802e9;
  
  public static final int picture_original_wechat_normal=0x7f0802ea;
  
  public static final int picture_original_wechat_selected=0x7f0802eb;
  
  public static final int picture_preview_gallery_border_bg=0x7f0802ec;
  
  public static final int picture_sb_thumb=0x7f0802ed;
  
  public static final int picture_seek_bar_thumb_normal=0x7f0802ee;
  
  public static final int picture_seek_bar_thumb_pressed=0x7f0802ef;
  
  public static final int picture_send_button_bg=0x7f0802f0;
  
  public static final int picture_send_button_default_bg=0x7f0802f1;
  
  public static final int picture_view_normal=0x7f0802f2;
  
  public static final int picture_view_press=0x7f0802f3;
  
  public static final int picture_wechat_num_oval_normal=0x7f0802f4;
  
  public static final int picture_wechat_num_oval_selected=0x7f0802f5;
  
  public static final int picture_wechat_num_selector=0x7f0802f6;
  
  public static final int picture_wechat_select_cb=0x7f0802f7;
  
  /**
   * progress, progress_animate, progress_animate_gray and progress_small fill 0x2f8 through 0x2fb.
   * Each name is matched exactly, so a name that begins with progress_ is a separate ID from
   * progress itself.
   */
  public static final int progress=0x7f0802f8;
  
  public static final int progress_animate=0x7f0802f9;
  
  public static final int progress_animate_gray=0x7f0802fa;
  
  public static final int progress_small=0x7f0802fb;
  
  public static final int push_bg_selector=0x7f0802fc;
  
  public static final int qq_refresh_success=0x7f0802fd;
  
  public static final int rsb_default_thumb=0x7f0802fe;
  
  /**
   * The six scankit_ fields run 0x2ff to 0x304. scankit_flashlight_off (0x302) and
   * scankit_flashlight_on (0x303) are adjacent, so a one-off slip in an index swaps the two.
   */
  public static final int scankit_back=0x7f0802ff;
  
  public static final int scankit_dialog_bg=0x7f080300;
  
  public static final int scankit_flash_selected_selector2=0x7f080301;
  
  public static final int scankit_flashlight_off=0x7f080302;
  
  public static final int scankit_flashlight_on=0x7f080303;
  
  public static final int scankit_photo=0x7f080304;
  
  public static final int search=0x7f080305;
  
  public static final int search_baground_shap=0x7f080306;
  
  public static final int seekbar_style=0x7f080307;
  
  public static final int seekbar_thumb_shape=0x7f080308;
  
  public static final int select_cb_box=0x7f080309;
  
  public static final int select_cb_policy=0x7f08030a;
  
  public static final int select_delete_bg=0x7f08030b;
  
  public static final int select_delete_drop=0x7f08030c;
  
  public static final int select_draw_collect=0x7f08030d;
  
  public static final int select_draw_like=0x7f08030e;
  
  public static final int select_follow_tv_bg=0x7f08030f;
  
  public static final int select_follow_tv_color=0x7f080310;
  
  public static final int select_oval_dark_trans=0x7f080311;
  
  /**
   * The twelve selector_ fields fill 0x312 through 0x31d and sit directly after the select_ names
   * at 0x309 to 0x311. Both prefixes start with "select", but the two groups are unrelated beyond
   * their place in the list.
   */
  public static final int selector_arrow_down=0x7f080312;
  
  public static final int selector_arrow_up=0x7f080313;
  
  public static final int selector_camera=0x7f080314;
  
  public static final int selector_captrue_normal=0x7f080315;
  
  public static final int selector_circle=0x7f080316;
  
  public static final int selector_community_radio=0x7f080317;
  
  public static final int selector_huichong=0x7f080318;
  
  public static final int selector_speak_image=0x7f080319;
  
  public static final int selector_video_image=0x7f08031a;
  
  public static final int selector_video_image_full=0x7f08031b;
  
  public static final int selector_voice_sound_image=0x7f08031c;
  
  public static final int selector_voice_sound_image_full=0x7f08031d;
  
  /**
   * Opens the 42 shape_ fields, from 0x31e to shape_video_bg_layout at 0x347. The count is 0x347 −
   * 0x31e + 1 = 42.
   */
  public static final int shape_alpha_bg=0x7f08031e;
  
  public static final int shape_bg_tv_device=0x7f08031f;
  
  public static final int shape_blue_line=0x7f080320;
  
  public static final int shape_btn_blue=0x7f080321;
  
  public static final int shape_btn_blue_raduis=0x7f080322;
  
  public static final int shape_btn_gray=0x7f080323;
  
  public static final int shape_cradview=0x7f080324;
  
  public static final int shape_cradview_cricle=0x7f080325;
  
  public static final int shape_dialog_bg=0x7f080326;
  
  public static final int shape_dialog_bg_blue=0x7f080327;
  
  public static final int shape_disenable_blue=0x7f080328;
  
  public static final int shape_disenable_green=0x7f080329;
  
  public static final int shape_f5_bg=0x7f08032a;
  
  public static final int shape_gray_btn_rect=0x7f08032b;
  
  public static final int shape_line_green=0x7f08032c;
  
  public static final int shape_line_rect_bg=0x7f08032d;
  
  public static final int shape_more=0x7f08032e;
  
  public static final int shape_nickname_edit_bg=0x7f08032f;
  
  public static final int shape_none=0x7f080330;
  
  public static final int shape_orange=0x7f080331;
  
  public static final int shape_organe_btn=0x7f080332;
  
  public static final int shape_oval_dark_trans=0x7f080333;
  
  public static final int shape_oval_dot=0x7f080334;
  
  public static final int shape_oval_dot_dark=0x7f080335;
  
  public static final int shape_phone_edittext=0x7f080336;
  
  /**
   * shape_press_blue (0x337) and shape_press_green (0x338) each sit 14 below their shape_unpress
   * partners at 0x345 and 0x346. The shape_ names between them set that gap, so it changes
   * whenever a shape_ entry in between is added or removed.
   */
  public static final int shape_press_blue=0x7f080337;
  
  public static final int shape_press_green=0x7f080338;
  
  public static final int shape_qa_bg=0x7f080339;
  
  public static final int shape_radius4=0x7f08033a;
  
  public static final int shape_radius8=0x7f08033b;
  
  public static final int shape_rect_coner_dark=0x7f08033c;
  
  public static final int shape_rect_coner_dash_line=0x7f08033d;
  
  public static final int shape_rect_coner_top_bg=0x7f08033e;
  
  public static final int shape_rect_gradient_weixinheader_bg=0x7f08033f;
  
  public static final int shape_red_badge=0x7f080340;
  
  public static final int shape_search_edit_bg=0x7f080341;
  
  public static final int shape_stroke_line=0x7f080342;
  
  public static final int shape_trans_cat=0x7f080343;
  
  public static final int shape_tv_change_head=0x7f080344;
  
  public static final int shape_unpress_blue=0x7f080345;
  
  public static final int shape_unpress_green=0x7f080346;
  
  public static final int shape_video_bg_layout=0x7f080347;
  
  public static final int smoke=0x7f080348;
  
  /**
   * sousuo_bg_gray_1 to _5 hold 0x349 to 0x34d, that is 0x348 + N for N in 1..5. 0x348 is smoke,
   * so N = 0 would load smoke rather than a sixth gray. 0x34e holds
   * sousuo_bg_gray_state_pressed_shap.
   */
  public static final int sousuo_bg_gray_1=0x7f080349;
  
  public static final int sousuo_bg_gray_2=0x7f08034a;
  
  public static final int sousuo_bg_gray_3=0x7f08034b;
  
  public static final int sousuo_bg_gray_4=0x7f08034c;
  
  public static final int sousuo_bg_gray_5=0x7f08034d;
  
  public static final int sousuo_bg_gray_state_pressed_shap=0x7f08034e;
  
  public static final int sousuo_bg_level=0x7f08034f;
  
  public static final int sousuo_clearolddata_shap=0x7f080350;
  
  /**
   * tab_device_icon, tab_fresh_icon, tab_my_icon and tab_news_icon fill 0x351 to 0x354. They
   * follow the same device, fresh, my, news order as the icon_tab pairs, but have their own
   * numbers.
   */
  public static final int tab_device_icon=0x7f080351;
  
  public static final int tab_fresh_icon=0x7f080352;
  
  public static final int tab_my_icon=0x7f080353;
  
  public static final int tab_news_icon=0x7f080354;
  
  public static final int test_custom_background=0x7f080355;
  
  public static final int tip_text_speek=0x7f080356;
  
  public static final int tip_text_up_down=0x7f080357;
  
  public static final int tip_text_video=0x7f080358;
  
  /**
   * tooltip_frame_dark (0x359) and tooltip_frame_light (0x35a) are adjacent. The choice between
   * them rests on the name alone.
   */
  public static final int tooltip_frame_dark=0x7f080359;
  
  public static final int tooltip_frame_light=0x7f08035a;
  
  public static final int twitter_pull_arrow=0x7f08035b;
  
  /**
   * Opens the 22 ucrop_ fields, 0x35c to 0x371, which is 2131231580 to 2131231601 in decimal.
   */
  public static final int ucrop_crop=0x7f08035c;
  
  public static final int ucrop_gif_bg=0x7f08035d;
  
  public static final int ucrop_ic_angle=0x7f08035e;
  
  public static final int ucrop_ic_crop=0x7f08035f;
  
  public static final int ucrop_ic_crop_unselected=0x7f080360;
  
  public static final int ucrop_ic_cross=0x7f080361;
  
  public static final int ucrop_ic_default_video=0x7f080362;
  
  public static final int ucrop_ic_done=0x7f080363;
  
  public static final int ucrop_ic_next=0x7f080364;
  
  public static final int ucrop_ic_reset=0x7f080365;
  
  /**
   * Each ucrop_ic name with an _unselected ending comes directly after its base name: crop at
   * 0x35f/0x360, rotate at 0x366/0x367, scale at 0x368/0x369. The pairs are separate entries that
   * code has to name one by one.
   */
  public static final int ucrop_ic_rotate=0x7f080366;
  
  public static final int ucrop_ic_rotate_unselected=0x7f080367;
  
  public static final int ucrop_ic_scale=0x7f080368;
  
  public static final int ucrop_ic_scale_unselected=0x7f080369;
  
  public static final int ucrop_oval_true=0x7f08036a;
  
  public static final int ucrop_rotate=0x7f08036b;
  
  public static final int ucrop_scale=0x7f08036c;
  
  public static final int ucrop_shadow_upside=0x7f08036d;
  
  public static final int ucrop_vector_ic_crop=0x7f08036e;
  
  public static final int ucrop_vector_loader=0x7f08036f;
  
  public static final int ucrop_vector_loader_animated=0x7f080370;
  
  public static final int ucrop_wrapper_controls_shape=0x7f080371;
  
  public static final int unlock=0x7f080372;
  
  /**
   * Opens the 32 video_ fields, from 0x373 (2131231603) to video_volume_progress_bg at 0x392
   * (2131231634). The count is 0x392 − 0x373 + 1 = 32.
   */
  public static final int video_back=0x7f080373;
  
  public static final int video_backward_icon=0x7f080374;
  
  public static final int video_brightness_6_white_36dp=0x7f080375;
  
  public static final int video_click_error_selector=0x7f080376;
  
  public static final int video_click_pause_selector=0x7f080377;
  
  public static final int video_click_play_selector=0x7f080378;
  
  public static final int video_dialog_progress=0x7f080379;
  
  public static final int video_dialog_progress_bg=0x7f08037a;
  
  public static final int video_disenable=0x7f08037b;
  
  public static final int video_enlarge=0x7f08037c;
  
  public static final int video_error_normal=0x7f08037d;
  
  public static final int video_error_pressed=0x7f08037e;
  
  public static final int video_forward_icon=0x7f08037f;
  
  public static final int video_jump_btn_bg=0x7f080380;
  
  public static final int video_loading=0x7f080381;
  
  public static final int video_loading_bg=0x7f080382;
  
  /**
   * video_pause_normal and _pressed hold 0x383 and 0x384, and video_play_normal and _pressed hold
   * 0x385 and 0x386. Four neighbouring IDs are easy to mix up, and any of them compiles wherever
   * an int is accepted.
   */
  public static final int video_pause_normal=0x7f080383;
  
  public static final int video_pause_pressed=0x7f080384;
  
  public static final int video_play_normal=0x7f080385;
  
  public static final int video_play_pressed=0x7f080386;
  
  public static final int video_playing=0x7f080387;
  
  public static final int video_progress=0x7f080388;
  
  public static final int video_seek_progress=0x7f080389;
  
  public static final int video_seek_thumb=0x7f08038a;
  
  public static final int video_seek_thumb_normal=0x7f08038b;
  
  public static final int video_seek_thumb_pressed=0x7f08038c;
  
  public static final int video_shrink=0x7f08038d;
  
  public static final int video_small_close=0x7f08038e;
  
  public static final int video_startpaly=0x7f08038f;
  
  public static final int video_title_bg=0x7f080390;
  
  public static final int video_volume_icon=0x7f080391;
  
  public static final int video_volume_progress_bg=0x7f080392;
  
  /**
   * voice_normal, voice_sound_close and voice_sound_disenable fill 0x393 to 0x395. They are
   * unrelated in number to selector_voice_sound_image at 0x31c.
   */
  public static final int voice_normal=0x7f080393;
  
  public static final int voice_sound_close=0x7f080394;
  
  public static final int voice_sound_disenable=0x7f080395;
  
  public static final int weixin_ic_drop=0x7f080396;
  
  public static final int weixin_ic_drop_hot=0x7f080397;
  
  public static final int weixin_ic_search=0x7f080398;
  
  public static final int weixin_ic_search_light=0x7f080399;
  
  /**
   * The four xupdate_ fields run 0x39a to 0x39d, directly before the last entry of the class.
   */
  public static final int xupdate_bg_app_info=0x7f08039a;
  
  public static final int xupdate_bg_app_top=0x7f08039b;
  
  public static final int xupdate_icon_app_close=0x7f08039c;
  
  public static final int xupdate_icon_app_update=0x7f08039d;
  
  /**
   * Highest value in the class. 0x7f08039e is 2131230720 + 926 = 2131231646 in decimal, so every
   * ID here lies in 2131230727..2131231646. A decimal ID outside that span does not belong to this
   * set.
   */
  public static final int xutil_bg_black_circular_10=0x7f08039e;
  
  /**
   * Private so that no instance can be created from outside this class. Fields are read
   * statically, such as R$drawable.logo, and an instance would add nothing because the class has
   * no instance members.
   */
  private R$drawable() {}
}
