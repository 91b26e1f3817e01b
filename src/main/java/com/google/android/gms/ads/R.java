package com.google.android.gms.ads;

public final class R
{
	public static final class styleable
	{
		public static final int AdsAttrs_adSize = 0;
		public static final  int AdsAttrs_adSizes = 1;
		public static final  int AdsAttrs_adUnitId = 2;
		public static final  int CustomWalletTheme_windowTransitionStyle = 0;
		public static final  int LoadingImageView_circleCrop = 2;
		public static final  int LoadingImageView_imageAspectRatio = 1;
		public static final  int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final  int MapAttrs_ambientEnabled = 16;
		public static final  int MapAttrs_cameraBearing = 1;
		public static final  int MapAttrs_cameraTargetLat = 2;
		public static final  int MapAttrs_cameraTargetLng = 3;
		public static final  int MapAttrs_cameraTilt = 4;
		public static final  int MapAttrs_cameraZoom = 5;
		public static final  int MapAttrs_liteMode = 6;
		public static final  int MapAttrs_mapType = 0;
		public static final  int MapAttrs_uiCompass = 7;
		public static final  int MapAttrs_uiMapToolbar = 15;
		public static final  int MapAttrs_uiRotateGestures = 8;
		public static final  int MapAttrs_uiScrollGestures = 9;
		public static final  int MapAttrs_uiTiltGestures = 10;
		public static final  int MapAttrs_uiZoomControls = 11;
		public static final  int MapAttrs_uiZoomGestures = 12;
		public static final  int MapAttrs_useViewLifecycle = 13;
		public static final  int MapAttrs_zOrderOnTop = 14;
		public static final  int SignInButton_buttonSize = 0;
		public static final  int SignInButton_colorScheme = 1;
		public static final  int SignInButton_scopeUris = 2;
		public static final  int WalletFragmentOptions_appTheme = 0;
		public static final  int WalletFragmentOptions_environment = 1;
		public static final  int WalletFragmentOptions_fragmentMode = 3;
		public static final  int WalletFragmentOptions_fragmentStyle = 2;
		public static final  int WalletFragmentStyle_buyButtonAppearance = 3;
		public static final  int WalletFragmentStyle_buyButtonHeight = 0;
		public static final  int WalletFragmentStyle_buyButtonText = 2;
		public static final  int WalletFragmentStyle_buyButtonWidth = 1;
		public static final  int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
		public static final  int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
		public static final  int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
		public static final  int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
		public static final  int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
		public static final  int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
		public static final  int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;

		public static final int[] AdsAttrs = { 0x7f010027, 0x7f010028, 0x7f010029 };
		public static final int[] CustomWalletTheme = { 0x7f010032 };
		public static final int[] LoadingImageView = { 0x7f01003e, 0x7f01003f, 0x7f010040 };
		public static final int[] MapAttrs = { 0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044, 0x7f010045, 0x7f010046,
				0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c, 0x7f01004d, 0x7f01004e,
				0x7f01004f, 0x7f010050, 0x7f010051 };
		public static final int[] SignInButton = { 0x7f010067, 0x7f010068, 0x7f010069 };
		public static final int[] WalletFragmentOptions = { 0x7f0100ef, 0x7f0100f0, 0x7f0100f1, 0x7f0100f2 };
		public static final int[] WalletFragmentStyle = { 0x7f0100f3, 0x7f0100f4, 0x7f0100f5, 0x7f0100f6, 0x7f0100f7,
				0x7f0100f8, 0x7f0100f9, 0x7f0100fa, 0x7f0100fb, 0x7f0100fc, 0x7f0100fd };
	}

	public static final class style
	{
		public static final int Theme_AppInvite_Preview = 0x7f0800e8;
		public static final  int Theme_AppInvite_Preview_Base = 0x7f080014;

		public static final int WalletFragmentDefaultButtonTextAppearance = 0x7f0800f1;
		public static final  int WalletFragmentDefaultDetailsHeaderTextAppearance = 0x7f0800f2;
		public static final  int WalletFragmentDefaultDetailsTextAppearance = 0x7f0800f3;
		public static final  int WalletFragmentDefaultStyle = 0x7f0800f4;

		public static final int Theme_IAPTheme = 0x7f0800e9;
	}

	public static final class raw
	{
		public static final int gtm_analytics = 0x7f050000;
	}

	public static final class string
	{
		public static final int auth_google_play_services_client_facebook_display_name = 0x7f060048;
		public static final  int auth_google_play_services_client_google_display_name = 0x7f060049;

		public static final int cast_notification_connected_message = 0x7f06004a;
		public static final  int cast_notification_connecting_message = 0x7f06004b;
		public static final  int cast_notification_disconnect = 0x7f06004c;
		public static final  int create_calendar_message = 0x7f06004d;
		public static final  int create_calendar_title = 0x7f06004e;
		public static final  int decline = 0x7f06004f;
		public static final  int store_picture_message = 0x7f060056;
		public static final  int store_picture_title = 0x7f060057;

		//Place Auto Complete
		public static final int place_autocomplete_clear_button = 0x7f060039;
		public static final  int place_autocomplete_search_hint = 0x7f06003a;

		public static final int accept = 0x7f06003d;
		public static final  int wallet_buy_button_place_holder = 0x7f06003c;

		public static final int common_google_play_services_api_unavailable_text = 0x7f060011;
		public static final  int common_google_play_services_enable_button = 0x7f060012;
		public static final  int common_google_play_services_enable_text = 0x7f060013;
		public static final  int common_google_play_services_enable_title = 0x7f060014;
		public static final  int common_google_play_services_install_button = 0x7f060015;
		public static final  int common_google_play_services_install_text_phone = 0x7f060016;
		public static final  int common_google_play_services_install_text_tablet = 0x7f060017;
		public static final  int common_google_play_services_install_title = 0x7f060018;
		public static final  int common_google_play_services_invalid_account_text = 0x7f060019;
		public static final  int common_google_play_services_invalid_account_title = 0x7f06001a;
		public static final  int common_google_play_services_network_error_text = 0x7f06001b;
		public static final  int common_google_play_services_network_error_title = 0x7f06001c;
		public static final  int common_google_play_services_notification_ticker = 0x7f06001d;
		public static final  int common_google_play_services_restricted_profile_text = 0x7f06001e;
		public static final  int common_google_play_services_restricted_profile_title = 0x7f06001f;
		public static final  int common_google_play_services_sign_in_failed_text = 0x7f060020;
		public static final  int common_google_play_services_sign_in_failed_title = 0x7f060021;
		public static final  int common_google_play_services_unknown_issue = 0x7f060022;
		public static final  int common_google_play_services_unsupported_text = 0x7f060023;
		public static final  int common_google_play_services_unsupported_title = 0x7f060024;
		public static final  int common_google_play_services_update_button = 0x7f060025;
		public static final  int common_google_play_services_update_text = 0x7f060026;
		public static final  int common_google_play_services_update_title = 0x7f060027;
		public static final  int common_google_play_services_updating_text = 0x7f060028;
		public static final  int common_google_play_services_updating_title = 0x7f060029;
		public static final  int common_google_play_services_wear_update_text = 0x7f06002a;
		public static final  int common_open_on_phone = 0x7f06002b;
		public static final  int common_signin_button_text = 0x7f06002c;
		public static final  int common_signin_button_text_long = 0x7f06002d;
	}

	public static final class layout
	{
		public static final int place_autocomplete_fragment = 0x7f030024;

		public static final int place_autocomplete_item_powered_by_google = 0x7f030025;

		public static final int place_autocomplete_item_prediction = 0x7f030026;
		public static final  int place_autocomplete_progress = 0x7f030027;
	}

	public static final class integer
	{
		public static final int google_play_services_version = 0x7f0a0004;
	}

	public static final class id
	{
		public static final int adjust_height = 0x7f0c001d;

		public static final int adjust_width = 0x7f0c001e;

		public static final int buyButton = 0x7f0c0034;
		public static final  int selectionDetails = 0x7f0c0035;
		public static final  int book_now = 0x7f0c0037;
		public static final  int buy_now = 0x7f0c0038;
		public static final  int buy_with = 0x7f0c0039;
		public static final  int buy_with_google = 0x7f0c003a;
		public static final  int donate_with = 0x7f0c003b;
		public static final  int donate_with_google = 0x7f0c003c;
		public static final  int logo_only = 0x7f0c003d;
		public static final  int slide = 0x7f0c0019;

		public static final int android_pay = 0x7f0c0047;

		public static final int android_pay_dark = 0x7f0c003e;
		public static final  int android_pay_light = 0x7f0c003f;
		public static final  int android_pay_light_with_border = 0x7f0c0040;
		public static final  int classic = 0x7f0c0041;

		public static final int google_wallet_classic = 0x7f0c0042;
		public static final  int google_wallet_grayscale = 0x7f0c0043;
		public static final  int google_wallet_monochrome = 0x7f0c0044;
		public static final  int grayscale = 0x7f0c0045;
		public static final  int monochrome = 0x7f0c0046;

		public static final int match_parent = 0x7f0c0036;

		public static final int wrap_content = 0x7f0c002d;

		//theme
		public static final int holo_dark = 0x7f0c002e;

		public static final int holo_light = 0x7f0c002f;

		//environment
		public static final int production = 0x7f0c0030;

		public static final int sandbox = 0x7f0c0031;

		public static final int strict_sandbox = 0x7f0c0032;

		public static final int test = 0x7f0c0033;

		public static final int dark = 0x7f0c002b;
		public static final  int light = 0x7f0c002c;

		public static final int standard = 0x7f0c0028;
		public static final  int wide = 0x7f0c0029;
		public static final  int icon_only = 0x7f0c0027;

		public static final int auto = 0x7f0c002a;

		public static final int none = 0x7f0c000f;

		//Map type
		public static final int normal = 0x7f0c000b;
		public static final  int hybrid = 0x7f0c001f;
		public static final  int satellite = 0x7f0c0020;
		public static final  int terrain = 0x7f0c0021;

		//Place Auto Complete
		public static final int place_autocomplete_search_button = 0x7f0c008f;

		public static final int place_autocomplete_search_input = 0x7f0c0090;

		public static final int place_autocomplete_clear_button = 0x7f0c0091;

		public static final int place_autocomplete_powered_by_google = 0x7f0c0093;

		public static final int place_autocomplete_separator = 0x7f0c0092;

		public static final int place_autocomplete_progress = 0x7f0c0094;

		public static final int place_autocomplete_prediction_primary_text = 0x7f0c0095;

		public static final int place_autocomplete_prediction_secondary_text = 0x7f0c0096;
		public static final  int cast_notification_id = 0x7f0c0004;

	}

	public static final class drawable
	{
		//Plus One
		public static final int ic_plusone_medium_off_client = 0x7f020081;

		public static final int ic_plusone_small_off_client = 0x7f020082;
		public static final  int ic_plusone_standard_off_client = 0x7f020083;
		public static final  int ic_plusone_tall_off_client = 0x7f020084;

		public static final int common_full_open_on_phone = 0x7f020043;

		public static final int common_google_signin_btn_icon_dark = 0x7f020044;

		public static final int common_google_signin_btn_icon_dark_disabled = 0x7f020045;
		public static final  int common_google_signin_btn_icon_dark_focused = 0x7f020046;
		public static final  int common_google_signin_btn_icon_dark_normal = 0x7f020047;
		public static final  int common_google_signin_btn_icon_dark_pressed = 0x7f020048;

		public static final int common_google_signin_btn_icon_light = 0x7f020049;

		public static final int common_google_signin_btn_icon_light_disabled = 0x7f02004a;
		public static final  int common_google_signin_btn_icon_light_focused = 0x7f02004b;
		public static final  int common_google_signin_btn_icon_light_normal = 0x7f02004c;
		public static final  int common_google_signin_btn_icon_light_pressed = 0x7f02004d;

		public static final int common_google_signin_btn_text_dark = 0x7f02004e;

		public static final int common_google_signin_btn_text_dark_disabled = 0x7f02004f;
		public static final  int common_google_signin_btn_text_dark_focused = 0x7f020050;
		public static final  int common_google_signin_btn_text_dark_normal = 0x7f020051;
		public static final  int common_google_signin_btn_text_dark_pressed = 0x7f020052;

		public static final int common_google_signin_btn_text_light = 0x7f020053;

		public static final int common_google_signin_btn_text_light_disabled = 0x7f020054;
		public static final  int common_google_signin_btn_text_light_focused = 0x7f020055;
		public static final  int common_google_signin_btn_text_light_normal = 0x7f020056;
		public static final  int common_google_signin_btn_text_light_pressed = 0x7f020057;

		public static final int common_ic_googleplayservices = 0x7f020058;

		public static final int common_plus_signin_btn_icon_dark = 0x7f020059;

		public static final int common_plus_signin_btn_icon_dark_disabled = 0x7f02005a;
		public static final  int common_plus_signin_btn_icon_dark_focused = 0x7f02005b;
		public static final  int common_plus_signin_btn_icon_dark_normal = 0x7f02005c;
		public static final  int common_plus_signin_btn_icon_dark_pressed = 0x7f02005d;

		public static final int common_plus_signin_btn_icon_light = 0x7f02005e;

		public static final int common_plus_signin_btn_icon_light_disabled = 0x7f02005f;
		public static final  int common_plus_signin_btn_icon_light_focused = 0x7f020060;
		public static final  int common_plus_signin_btn_icon_light_normal = 0x7f020061;
		public static final  int common_plus_signin_btn_icon_light_pressed = 0x7f020062;

		public static final int common_plus_signin_btn_text_dark = 0x7f020063;

		public static final int common_plus_signin_btn_text_dark_disabled = 0x7f020064;
		public static final  int common_plus_signin_btn_text_dark_focused = 0x7f020065;
		public static final  int common_plus_signin_btn_text_dark_normal = 0x7f020066;
		public static final  int common_plus_signin_btn_text_dark_pressed = 0x7f020067;

		public static final int common_plus_signin_btn_text_light = 0x7f020068;

		public static final int common_plus_signin_btn_text_light_disabled = 0x7f020069;
		public static final  int common_plus_signin_btn_text_light_focused = 0x7f02006a;
		public static final  int common_plus_signin_btn_text_light_normal = 0x7f02006b;
		public static final  int common_plus_signin_btn_text_light_pressed = 0x7f02006c;

		public static final int places_ic_clear = 0x7f020094;

		public static final int places_ic_search = 0x7f020095;
		public static final  int powered_by_google_dark = 0x7f020096;
		public static final  int powered_by_google_light = 0x7f020097;

		public static final int cast_ic_notification_0 = 0x7f02003e;

		public static final int cast_ic_notification_1 = 0x7f02003f;
		public static final  int cast_ic_notification_2 = 0x7f020040;
		public static final  int cast_ic_notification_connecting = 0x7f020041;
		public static final  int cast_ic_notification_on = 0x7f020042;

	}

	public static final class dimen
	{
		//Place Auto Complete
		public static final int place_autocomplete_button_padding = 0x7f070049;
		public static final  int place_autocomplete_powered_by_google_height = 0x7f07004a;
		public static final  int place_autocomplete_powered_by_google_start = 0x7f07004b;
		public static final  int place_autocomplete_prediction_height = 0x7f07004c;
		public static final  int place_autocomplete_prediction_horizontal_margin = 0x7f07004d;
		public static final  int place_autocomplete_prediction_primary_text = 0x7f07004e;
		public static final  int place_autocomplete_prediction_secondary_text = 0x7f07004f;
		public static final  int place_autocomplete_progress_horizontal_margin = 0x7f070050;
		public static final  int place_autocomplete_progress_size = 0x7f070051;
		public static final  int place_autocomplete_separator_start = 0x7f070052;

	}

	public static final class color
	{
		public static final int common_action_bar_splitter = 0x7f0b0012;

		public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0b0051;

		public static final int wallet_bright_foreground_holo_dark = 0x7f0b0052;
		public static final  int wallet_bright_foreground_holo_light = 0x7f0b0053;
		public static final  int wallet_dim_foreground_disabled_holo_dark = 0x7f0b0054;
		public static final  int wallet_dim_foreground_holo_dark = 0x7f0b0055;
		public static final  int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f0b0056;
		public static final  int wallet_dim_foreground_inverse_holo_dark = 0x7f0b0057;
		public static final  int wallet_highlighted_text_holo_dark = 0x7f0b0058;
		public static final  int wallet_highlighted_text_holo_light = 0x7f0b0059;
		public static final  int wallet_hint_foreground_holo_dark = 0x7f0b005a;
		public static final  int wallet_hint_foreground_holo_light = 0x7f0b005b;
		public static final  int wallet_holo_blue_light = 0x7f0b005c;
		public static final  int wallet_link_text_light = 0x7f0b005d;

		public static final int wallet_primary_text_holo_light = 0x7f0b006e;

		public static final int wallet_secondary_text_holo_dark = 0x7f0b006f;

		public static final int common_google_signin_btn_text_dark = 0x7f0b0068;

		public static final int common_google_signin_btn_text_dark_default = 0x7f0b0013;
		public static final  int common_google_signin_btn_text_dark_disabled = 0x7f0b0014;
		public static final  int common_google_signin_btn_text_dark_focused = 0x7f0b0015;
		public static final  int common_google_signin_btn_text_dark_pressed = 0x7f0b0016;

		public static final int common_google_signin_btn_text_light = 0x7f0b0069;

		public static final int common_google_signin_btn_text_light_default = 0x7f0b0017;
		public static final  int common_google_signin_btn_text_light_disabled = 0x7f0b0018;
		public static final  int common_google_signin_btn_text_light_focused = 0x7f0b0019;
		public static final  int common_google_signin_btn_text_light_pressed = 0x7f0b001a;

		public static final int common_plus_signin_btn_text_dark = 0x7f0b006a;

		public static final int common_plus_signin_btn_text_dark_default = 0x7f0b001b;
		public static final  int common_plus_signin_btn_text_dark_disabled = 0x7f0b001c;
		public static final  int common_plus_signin_btn_text_dark_focused = 0x7f0b001d;
		public static final  int common_plus_signin_btn_text_dark_pressed = 0x7f0b001e;

		public static final int common_plus_signin_btn_text_light = 0x7f0b006b;

		public static final int common_plus_signin_btn_text_light_default = 0x7f0b001f;
		public static final  int common_plus_signin_btn_text_light_disabled = 0x7f0b0020;
		public static final  int common_plus_signin_btn_text_light_focused = 0x7f0b0021;
		public static final  int common_plus_signin_btn_text_light_pressed = 0x7f0b0022;

		//Place Auto Complete
		public static final int place_autocomplete_prediction_primary_text = 0x7f0b0039;
		public static final  int place_autocomplete_prediction_primary_text_highlight = 0x7f0b003a;
		public static final  int place_autocomplete_prediction_secondary_text = 0x7f0b003b;
		public static final  int place_autocomplete_search_hint = 0x7f0b003c;
		public static final  int place_autocomplete_search_text = 0x7f0b003d;
		public static final  int place_autocomplete_separator = 0x7f0b003e;

	}

	public static final class attr
	{
		//wallet fragment
		public static final int appTheme = 0x7f0100ef;

		public static final int environment = 0x7f0100f0;

		public static final int fragmentStyle = 0x7f0100f1;
		public static final  int fragmentMode = 0x7f0100f2;

		//wallet fragment style
		public static final int buyButtonHeight = 0x7f0100f3;
		public static final  int buyButtonWidth = 0x7f0100f4;
		public static final  int buyButtonText = 0x7f0100f5;
		public static final  int buyButtonAppearance = 0x7f0100f6;
		public static final  int maskedWalletDetailsBackground = 0x7f0100f9;
		public static final  int maskedWalletDetailsHeaderTextAppearance = 0x7f0100f8;
		public static final  int maskedWalletDetailsTextAppearance = 0x7f0100f7;
		public static final  int maskedWalletDetailsButtonTextAppearance = 0x7f0100fa;
		public static final  int maskedWalletDetailsButtonBackground = 0x7f0100fb;
		public static final  int maskedWalletDetailsLogoImageType = 0x7f0100fd;
		public static final  int maskedWalletDetailsLogoTextColor = 0x7f0100fc;

		public static final int buttonSize = 0x7f010067;

		public static final int colorScheme = 0x7f010068;
		public static final  int scopeUris = 0x7f010069;

		public static final int imageAspectRatioAdjust = 0x7f01003e;

		public static final int imageAspectRatio = 0x7f01003f;
		public static final  int circleCrop = 0x7f010040;

		//MAP
		public static final int ambientEnabled = 0x7f010051;

		public static final int cameraBearing = 0x7f010042;
		public static final  int cameraTargetLat = 0x7f010043;
		public static final  int cameraTargetLng = 0x7f010044;
		public static final  int cameraTilt = 0x7f010045;
		public static final  int cameraZoom = 0x7f010046;
		public static final  int liteMode = 0x7f010047;
		public static final  int mapType = 0x7f010041;
		public static final  int uiCompass = 0x7f010048;
		public static final  int uiMapToolbar = 0x7f010050;
		public static final  int uiRotateGestures = 0x7f010049;
		public static final  int uiScrollGestures = 0x7f01004a;
		public static final  int uiTiltGestures = 0x7f01004b;
		public static final  int uiZoomControls = 0x7f01004c;
		public static final  int uiZoomGestures = 0x7f01004d;
		public static final  int useViewLifecycle = 0x7f01004e;
		public static final  int zOrderOnTop = 0x7f01004f;

		public static final int adSize = 0x7f010027;

		public static final int adSizes = 0x7f010028;
		public static final  int adUnitId = 0x7f010029;

		public static final int windowTransitionStyle = 0x7f010032;

	}
}
