/*
 * Holds integer identifiers, grouped by kind into nested classes, that other code uses to name
 * animations, tab groups, attributes, strings, colors, layouts, view ids, dimensions and
 * drawables. Every field is a static final int or int array set by its initializer, so there is no
 * shared mutable state to track and no call order to respect. Each int field is a compile-time
 * constant, so Java copies its value into every class that reads it, and a changed value here only
 * reaches those classes once they are recompiled. The only links between groups are in
 * StyleableResources, whose arrays repeat values from AttrResources and whose index constants
 * point into those arrays.
 */
package com.talvovex.kidcreator;

/**
 * Acts only as a namespace: it declares no fields or methods of its own, just the nested constant
 * classes, so callers always qualify a constant by both its group and its name.
 */
public final class Resources {
    /**
     * Written in decimal while most groups below use hex literals; the base changes nothing about
     * the stored value.
     */
    public static final class AnimResources {
	    public static final int infinityrotation = 2130968576;
    }
    /**
     * The names do not follow value order, so code must not derive group_N by adding N to a base
     * value. For example, group_0 is 2131230721 while group_4 is 2131230720, one lower.
     */
    public static final class TabGroupIds {
	    public static final int group_0 = 2131230721;
	    public static final int group_1 = 2131230722;
	    public static final int group_2 = 2131230723;
	    public static final int group_3 = 2131230724;
	    /**
	     * The smallest value in this group even though its suffix is 4; every other group_N sits
	     * above it.
	     */
	    public static final int group_4 = 2131230720;
	    public static final int group_5 = 2131230725;
	}
    /**
     * Names are listed alphabetically but the values are not, so list position says nothing about
     * the numeric value. These exact values reappear inside the StyleableResources arrays, and
     * changing one here without changing its copy there would make the two disagree.
     */
    public static final class AttrResources {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        /**
         * Its value 0x7f010003 falls between adUnitId and cameraBearing. That is why mapType, not
         * cameraBearing, is the first entry of MapAttrs and has index 0.
         */
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    /**
     * Sorted by name, not by value: auth_client_using_bad_version_title is 0x7f060014 yet appears
     * after entries up to 0x7f060019. Neighbours in this list therefore need not have neighbouring
     * values.
     */
    public static final class StringResources {
        public static final int about=0x7f060041;
        public static final int aboutDialog=0x7f060033;
        public static final int app_name=0x7f06003d;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int btn_about=0x7f060028;
        public static final int btn_add=0x7f06001b;
        public static final int btn_bringtofront=0x7f06001d;
        public static final int btn_delete=0x7f060022;
        public static final int btn_easecanvas=0x7f060025;
        public static final int btn_fliphorinzontal=0x7f06001f;
        public static final int btn_flipvertical=0x7f060020;
        public static final int btn_reset=0x7f060021;
        public static final int btn_save=0x7f060026;
        public static final int btn_sendtoback=0x7f06001e;
        public static final int btn_setbgcolor=0x7f060023;
        public static final int btn_setbgimage=0x7f060024;
        public static final int btn_share=0x7f060027;
        public static final int btn_toggleSound=0x7f060037;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int failed_to_load_backgroundImage=0x7f06003f;
        public static final int hintArrow=0x7f060034;
        public static final int iconBorder=0x7f060038;
        public static final int iconMenu=0x7f06003c;
        public static final int iconMove=0x7f060039;
        public static final int iconRotation=0x7f06003b;
        public static final int iconScale=0x7f06003a;
        public static final int location_client_powered_by_google=0x7f06001a;
        public static final int message_text=0x7f06003e;
        public static final int objectTiled=0x7f06002a;
        public static final int opt_menu_dialog=0x7f06001c;
        public static final int selector=0x7f060035;
        public static final int share_title=0x7f060040;
        public static final int star=0x7f060036;
        public static final int tabcategorydialog=0x7f060029;
        /**
         * The six tabgroup_N strings take consecutive values from 0x7f06002b to 0x7f060030,
         * followed by tabgroup_background at 0x7f060031 and tabgroup_more at 0x7f060032. They are
         * separate numbers from the TabGroupIds constants, so a value from one group cannot stand
         * in for a value from the other.
         */
        public static final int tabgroup_0=0x7f06002b;
        public static final int tabgroup_1=0x7f06002c;
        public static final int tabgroup_2=0x7f06002d;
        public static final int tabgroup_3=0x7f06002e;
        public static final int tabgroup_4=0x7f06002f;
        public static final int tabgroup_5=0x7f060030;
        public static final int tabgroup_background=0x7f060031;
        public static final int tabgroup_more=0x7f060032;
    }
    /**
     * Plain int constants with no cross-references; the listing order again differs from value
     * order, with common_action_bar_splitter at 0x7f050009 listed first.
     */
    public static final class ColorResources {
        public static final int common_action_bar_splitter=0x7f050009;
        public static final int common_signin_btn_dark_text_default=0x7f050000;
        public static final int common_signin_btn_dark_text_disabled=0x7f050002;
        public static final int common_signin_btn_dark_text_focused=0x7f050003;
        public static final int common_signin_btn_dark_text_pressed=0x7f050001;
        public static final int common_signin_btn_default_background=0x7f050008;
        public static final int common_signin_btn_light_text_default=0x7f050004;
        public static final int common_signin_btn_light_text_disabled=0x7f050006;
        public static final int common_signin_btn_light_text_focused=0x7f050007;
        public static final int common_signin_btn_light_text_pressed=0x7f050005;
        public static final int common_signin_btn_text_dark=0x7f05000a;
        public static final int common_signin_btn_text_light=0x7f05000b;
    }
    /**
     * Three entries with consecutive values from 0x7f030000 to 0x7f030002, listed in the same
     * order as their values.
     */
    public static final class LayoutResources {
        public static final int ambilwarna_dialog=0x7f030000;
        public static final int game_screen=0x7f030001;
        public static final int loadingdialog=0x7f030002;
    }
    /**
     * Two names here, ambilwarna_cursor and ambilwarna_target, also occur in DrawableResources
     * with different values, so the enclosing class decides which value a reference gets. For
     * example, IdResources.ambilwarna_cursor is 0x7f0a0008 while
     * DrawableResources.ambilwarna_cursor is 0x7f020002.
     */
    public static final class IdResources {
        public static final int ambilwarna_cursor=0x7f0a0008;
        public static final int ambilwarna_state=0x7f0a000a;
        public static final int ambilwarna_target=0x7f0a0009;
        public static final int ambilwarna_viewContainer=0x7f0a0005;
        public static final int ambilwarna_viewHue=0x7f0a0007;
        public static final int ambilwarna_viewSatBri=0x7f0a0006;
        public static final int ambilwarna_warnaBaru=0x7f0a000c;
        public static final int ambilwarna_warnaLama=0x7f0a000b;
        public static final int game_id=0x7f0a000d;
        public static final int hybrid=0x7f0a0000;
        public static final int loadIcon=0x7f0a000e;
        public static final int none=0x7f0a0001;
        public static final int normal=0x7f0a0002;
        public static final int satellite=0x7f0a0003;
        public static final int terrain=0x7f0a0004;
    }
    /**
     * Pairs each int array with index constants that point into it. An index constant picks a
     * position in its array, and the value at that position equals the matching AttrResources
     * field. The index constants only stay correct while the array order is left unchanged.
     */
    public static final class StyleableResources {
        /**
         * Holds AttrResources.adSize, adSizes and adUnitId in that order, so AdsAttrs_adSize is 0,
         * AdsAttrs_adSizes is 1 and AdsAttrs_adUnitId is 2.
         */
        public static final int[] AdsAttrs = { 0x7f010000, 0x7f010001, 0x7f010002 };
        /**
         * Fourteen values running from 0x7f010003 to 0x7f010010, the AttrResources values from
         * mapType to zOrderOnTop in value order. Valid indexes are therefore 0 through 13.
         */
        public static final int[] MapAttrs = { 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
        public static final int AdsAttrs_adSize=0x00000000;
        public static final int AdsAttrs_adSizes=0x00000001;
        public static final int AdsAttrs_adUnitId=0x00000002;
        /**
         * Worked check: index 1 selects MapAttrs[1], which is 0x7f010004, the same value as
         * AttrResources.cameraBearing.
         */
        public static final int MapAttrs_cameraBearing=0x00000001;
        public static final int MapAttrs_cameraTargetLat=0x00000002;
        public static final int MapAttrs_cameraTargetLng=0x00000003;
        public static final int MapAttrs_cameraTilt=0x00000004;
        /**
         * Index 5 selects MapAttrs[5], which is 0x7f010008, the same value as
         * AttrResources.cameraZoom.
         */
        public static final int MapAttrs_cameraZoom=0x00000005;
        /**
         * Index 0 because mapType's value, 0x7f010003, is the first and lowest entry in MapAttrs.
         */
        public static final int MapAttrs_mapType=0x00000000;
        public static final int MapAttrs_uiCompass=0x00000006;
        public static final int MapAttrs_uiRotateGestures=0x00000007;
        public static final int MapAttrs_uiScrollGestures=0x00000008;
        public static final int MapAttrs_uiTiltGestures=0x00000009;
        public static final int MapAttrs_uiZoomControls=0x0000000a;
        public static final int MapAttrs_uiZoomGestures=0x0000000b;
        public static final int MapAttrs_useViewLifecycle=0x0000000c;
        /**
         * The last valid index: MapAttrs has length 14, so MapAttrs[13] is 0x7f010010, matching
         * AttrResources.zOrderOnTop. Any index above 13 would throw
         * ArrayIndexOutOfBoundsException.
         */
        public static final int MapAttrs_zOrderOnTop=0x0000000d;
    }
    public static final class IntegerResources {
        /**
         * The only member of its group; it is a constant like the rest and is not the integer
         * value it names.
         */
        public static final int google_play_services_version=0x7f070000;
    }
    /**
     * Four entries with consecutive values from 0x7f090000 to 0x7f090003, listed alphabetically,
     * which here matches their value order.
     */
    public static final class DimenResources {
        public static final int ambilwarna_hsvHeight=0x7f090000;
        public static final int ambilwarna_hsvWidth=0x7f090001;
        public static final int ambilwarna_hueWidth=0x7f090002;
        public static final int ambilwarna_spacer=0x7f090003;
    }
    /**
     * Unlike most groups, the listing order matches the values: each entry is one higher than the
     * one before it, from 0x7f020000 for ambilwarna_arrow_down up to 0x7f020023 for loadtext. A
     * new entry inserted in the middle would break that run unless the entries after it were
     * renumbered.
     */
    public static final class DrawableResources {
        public static final int ambilwarna_arrow_down=0x7f020000;
        public static final int ambilwarna_arrow_right=0x7f020001;
        public static final int ambilwarna_cursor=0x7f020002;
        public static final int ambilwarna_hue=0x7f020003;
        public static final int ambilwarna_target=0x7f020004;
        public static final int common_signin_btn_icon_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_disabled_light=0x7f020009;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000a;
        public static final int common_signin_btn_icon_focus_light=0x7f02000b;
        public static final int common_signin_btn_icon_light=0x7f02000c;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000d;
        public static final int common_signin_btn_icon_normal_light=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000f;
        public static final int common_signin_btn_icon_pressed_light=0x7f020010;
        public static final int common_signin_btn_text_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020014;
        public static final int common_signin_btn_text_disabled_light=0x7f020015;
        public static final int common_signin_btn_text_focus_dark=0x7f020016;
        public static final int common_signin_btn_text_focus_light=0x7f020017;
        public static final int common_signin_btn_text_light=0x7f020018;
        public static final int common_signin_btn_text_normal_dark=0x7f020019;
        public static final int common_signin_btn_text_normal_light=0x7f02001a;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001b;
        public static final int common_signin_btn_text_pressed_light=0x7f02001c;
        public static final int ic_plusone_medium_off_client=0x7f02001d;
        public static final int ic_plusone_small_off_client=0x7f02001e;
        public static final int ic_plusone_standard_off_client=0x7f02001f;
        public static final int ic_plusone_tall_off_client=0x7f020020;
        /**
         * Its value 0x7f020021 comes directly after the ic_plusone entries.
         */
        public static final int icon=0x7f020021;
        public static final int loading=0x7f020022;
        public static final int loadtext=0x7f020023;
    }
}
