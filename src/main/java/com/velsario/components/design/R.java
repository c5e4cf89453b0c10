package com.velsario.components.design;

import app.strings2.StringTable;

public final class R {
	private R() {
	}

	public static final class animator {
		public static int card_animator;

		public static int card_outline_animator;

		private animator() {
		}

		static {
			StringTable.load(animator.class, 704);
		}
	}

	public static final class attr {
		public static int alphaEmphasisDisabled;

		public static int alphaEmphasisHigh;

		public static int alphaEmphasisMedium;

		public static int bottomNavigationDrawerNavigationViewTheme;

		public static int bottomNavigationDrawerStyle;

		public static int colorPrimarySurfaceVariant;

		public static int motionInterpolatorIncoming;

		public static int motionInterpolatorOutgoing;

		public static int motionInterpolatorPersistent;

		public static int textAppearanceFormHeader;

		private attr() {
		}

		static {
			StringTable.load(attr.class, 555);
		}
	}

	public static final class color {
		public static int color_background;

		public static int color_error;

		public static int color_on_background;

		public static int color_on_error;

		public static int color_on_primary;

		public static int color_on_secondary;

		public static int color_on_surface;

		public static int color_primary;

		public static int color_primary_variant;

		public static int color_scrim_background;

		public static int color_secondary;

		public static int color_secondary_variant;

		public static int color_status_bar;

		public static int color_surface;

		public static int color_surface_variant;

		public static int error_dark;

		public static int error_light;

		public static int error_main;

		public static int ik_bottom_nav_item_selector;

		public static int ik_chip_paid_bg_color_selector;

		public static int ik_chip_unpaid_bg_color_selector;

		public static int ik_color_on_surface_disabled_emphasis;

		public static int ik_color_on_surface_high_emphasis;

		public static int ik_color_on_surface_medium_emphasis;

		public static int ik_color_secondary_high_emphasis;

		public static int ik_color_secondary_medium_emphasis;

		public static int ik_filled_background_color;

		public static int ik_filled_icon_tint;

		public static int ik_filled_stroke_color;

		public static int ik_icon_btn_color_selector;

		public static int ik_icon_btn_color_selector_primary;

		public static int ik_icon_btn_color_selector_secondary;

		public static int ik_icon_btn_ripple_color_default;

		public static int ik_icon_btn_ripple_color_primary;

		public static int ik_icon_btn_ripple_color_secondary;

		public static int ik_indicator_text_color;

		public static int ik_outline_btn_bg_color_selector;

		public static int ik_outline_btn_stroke_color_selector;

		public static int ik_outline_btn_text_color_selector;

		public static int ik_search_box_outlined_selector;

		public static int ik_text_btn_bg_color_selector;

		public static int ik_text_btn_bg_ripple_color;

		public static int ik_text_btn_ripple_color;

		public static int ik_text_btn_secondary_ripple_color;

		public static int ik_text_btn_text_color_selector;

		public static int velsario_aqua_100;

		public static int velsario_aqua_200;

		public static int velsario_aqua_300;

		public static int velsario_aqua_400;

		public static int velsario_aqua_50;

		public static int velsario_aqua_500;

		public static int velsario_aqua_600;

		public static int velsario_aqua_700;

		public static int velsario_aqua_800;

		public static int velsario_aqua_900;

		public static int velsario_black;

		public static int velsario_black_800;

		public static int velsario_black_900;

		public static int velsario_black_900_alpha_020;

		public static int velsario_black_900_alpha_060;

		public static int velsario_black_900_alpha_087;

		public static int velsario_dark_orange;

		public static int velsario_forest_dark;

		public static int velsario_forest_light;

		public static int velsario_forest_main;

		public static int velsario_grey;

		public static int velsario_light_gray;

		public static int velsario_orange_dark;

		public static int velsario_orange_light;

		public static int velsario_orange_main;

		public static int velsario_rose_dark;

		public static int velsario_rose_light;

		public static int velsario_rose_main;

		public static int velsario_white;

		public static int velsario_yellow_100;

		public static int velsario_yellow_200;

		public static int velsario_yellow_300;

		public static int velsario_yellow_400;

		public static int velsario_yellow_50;

		public static int velsario_yellow_500;

		public static int info_dark;

		public static int info_light;

		public static int info_main;

		public static int success_dark;

		public static int success_light;

		public static int success_main;

		public static int warning_dark;

		public static int warning_light;

		public static int warning_main;

		private color() {
		}

		static {
			StringTable.load(color.class, 88);
		}
	}

	public static final class dimen {
		public static int alert_icon_size;

		public static int alpha_emphasis_disabled;

		public static int alpha_emphasis_high;

		public static int alpha_emphasis_medium;

		public static int card_elevation;

		public static int card_height;

		public static int card_radius;

		public static int card_radius_large;

		public static int card_radius_medium;

		public static int card_stroke_width;

		public static int component_label_horizontal_margin;

		public static int default_elevation;

		public static int default_stroke_width;

		public static int elevation_default_top_app_bar;

		public static int high_elevation;

		public static int ik_button_height;

		public static int ik_button_width;

		public static int ik_calculator_button_height;

		public static int ik_card_outline;

		public static int ik_icon_clickable;

		public static int ik_icon_width;

		public static int ik_line_height;

		public static int ik_stroke_width;

		public static int keyline_0;

		public static int keyline_1;

		public static int keyline_2;

		public static int keyline_4;

		public static int keyline_5;

		public static int non_click_icon;

		public static int spacing_huge;

		public static int spacing_large;

		public static int spacing_list;

		public static int spacing_medium;

		public static int spacing_medium_large;

		public static int spacing_micro;

		public static int spacing_normal;

		public static int spacing_normal_edittext;

		public static int spacing_small;

		public static int spacing_tiny;

		public static int spacing_x_large_x1;

		public static int spacing_x_large_x2;

		public static int spacing_xlarge;

		public static int spacing_xx_large;

		public static int spacing_xx_large_x2;

		public static int spacing_xx_large_x3;

		private dimen() {
		}

		static {
			StringTable.load(dimen.class, 227);
		}
	}

	public static final class drawable {
		public static int ik_add_circle;

		public static int ik_bank;

		public static int ik_browse;

		public static int ik_card_diagonal;

		public static int ik_cart_checkout;

		public static int ik_cart_clear;

		public static int ik_cart_error;

		public static int ik_cart_limits;

		public static int ik_cash;

		public static int ik_casino;

		public static int ik_catalogue;

		public static int ik_check;

		public static int ik_check_circle;

		public static int ik_clock;

		public static int ik_clock_filled;

		public static int ik_clock_selector;

		public static int ik_close;

		public static int ik_copy;

		public static int ik_credit_card;

		public static int ik_creditcard;

		public static int ik_creditcard_filled;

		public static int ik_creditcard_selector;

		public static int ik_dark_mode;

		public static int ik_dashed_line;

		public static int ik_delete;

		public static int ik_dotsthreeoutline;

		public static int ik_dotsthreeoutline_filled;

		public static int ik_electricity;

		public static int ik_email;

		public static int ik_error_round;

		public static int ik_error_triangle;

		public static int ik_errors_api_failure;

		public static int ik_errors_card_payment_cancelled;

		public static int ik_errors_card_reading_failed;

		public static int ik_errors_generic_errors;

		public static int ik_gaming;

		public static int ik_gas;

		public static int ik_hamburger_menu;

		public static int ik_history;

		public static int ik_ikcash;

		public static int ik_velsario_logo;

		public static int ik_velsario_logo_bw;

		public static int ik_invoice;

		public static int ik_keypad;

		public static int ik_lightning;

		public static int ik_lightning_filled;

		public static int ik_lightning_selector;

		public static int ik_list_sort;

		public static int ik_lock;

		public static int ik_logo;

		public static int ik_logo_bw;

		public static int ik_machine_contactless;

		public static int ik_machine_flyer;

		public static int ik_manage_graph;

		public static int ik_minus_box;

		public static int ik_more;

		public static int ik_new_badge_background;

		public static int ik_next_arrow;

		public static int ik_pay_me_diagonal;

		public static int ik_paylink;

		public static int ik_payment_logo_apple_pay;

		public static int ik_payment_logo_mastercard;

		public static int ik_payment_logo_samsung_pay;

		public static int ik_payment_logo_visa;

		public static int ik_phone;

		public static int ik_phone_card;

		public static int ik_phone_cash;

		public static int ik_phone_wallet;

		public static int ik_plus_box;

		public static int ik_power;

		public static int ik_prepaid;

		public static int ik_primary_button_gradient;

		public static int ik_primary_gradient_ripple;

		public static int ik_print;

		public static int ik_qr_code;

		public static int ik_receipt;

		public static int ik_receipt_card;

		public static int ik_receipt_cash;

		public static int ik_receipt_electricity;

		public static int ik_receipt_failed;

		public static int ik_receipt_gas;

		public static int ik_receipt_long;

		public static int ik_receipt_power;

		public static int ik_receipt_rand;

		public static int ik_receipt_success;

		public static int ik_receipt_wallet;

		public static int ik_receipt_water;

		public static int ik_refresh;

		public static int ik_refund;

		public static int ik_share;

		public static int ik_shopping_cart;

		public static int ik_sms;

		public static int ik_store;

		public static int ik_success_tick;

		public static int ik_tap_on_phone;

		public static int ik_wallet;

		public static int ik_wallet_bw;

		public static int ik_wallet_filled;

		public static int ik_wallet_selector;

		public static int ik_water;

		public static int ik_web;

		private drawable() {
		}

		static {
			StringTable.load(drawable.class, 177);
		}
	}

	public static final class font {
		public static int roboto_bold;

		public static int roboto_light;

		public static int roboto_medium;

		public static int roboto_mono_bold;

		public static int roboto_mono_light;

		public static int roboto_mono_regular;

		public static int roboto_mono_thin;

		public static int roboto_regular;

		public static int roboto_thin;

		private font() {
		}

		static {
			StringTable.load(font.class, 472);
		}
	}

	public static final class integer {
		public static int widget_animation_duration;

		private integer() {
		}

		static {
			StringTable.load(integer.class, 215);
		}
	}

	public static final class style {
		public static int ShapeAppearance_Velsario_LargeComponent;

		public static int ShapeAppearance_Velsario_MediumComponent;

		public static int ShapeAppearance_Velsario_SmallComponent;

		public static int TextAppearance_VelsaRio_Alert_Description;

		public static int TextAppearance_VelsaRio_Alert_Title;

		public static int TextAppearance_VelsaRio_Avatar_Initial;

		public static int TextAppearance_VelsaRio_Badge_Label;

		public static int TextAppearance_VelsaRio_Body1;

		public static int TextAppearance_VelsaRio_Body2;

		public static int TextAppearance_VelsaRio_BottomNavigation_ActiveLabel;

		public static int TextAppearance_VelsaRio_Button;

		public static int TextAppearance_VelsaRio_Button_Large;

		public static int TextAppearance_VelsaRio_Button_Medium;

		public static int TextAppearance_VelsaRio_Button_Small;

		public static int TextAppearance_VelsaRio_Caption;

		public static int TextAppearance_VelsaRio_Form_Header;

		public static int TextAppearance_VelsaRio_Headline1;

		public static int TextAppearance_VelsaRio_Headline2;

		public static int TextAppearance_VelsaRio_Headline3;

		public static int TextAppearance_VelsaRio_Headline4;

		public static int TextAppearance_VelsaRio_Headline5;

		public static int TextAppearance_VelsaRio_Headline6;

		public static int TextAppearance_VelsaRio_Link;

		public static int TextAppearance_VelsaRio_Overline;

		public static int TextAppearance_VelsaRio_Receipt;

		public static int TextAppearance_VelsaRio_Receipt_Header;

		public static int TextAppearance_VelsaRio_ScrollableTab;

		public static int TextAppearance_VelsaRio_Subtitle1;

		public static int TextAppearance_VelsaRio_Subtitle2;

		public static int ThemeOverlay_Velsario_BottomNavigationView;

		public static int ThemeOverlay_Velsario_BottomNavigationView_Home;

		public static int ThemeOverlay_Velsario_Button_Calculator;

		public static int ThemeOverlay_Velsario_Button_OutlinedButton_Error;

		public static int ThemeOverlay_Velsario_Button_OutlinedButton_Inherit;

		public static int ThemeOverlay_Velsario_Calculator_Text;

		public static int ThemeOverlay_Velsario_CheckBox;

		public static int ThemeOverlay_Velsario_CheckBox_Primary;

		public static int ThemeOverlay_Velsario_CheckBox_Secondary;

		public static int ThemeOverlay_Velsario_FloatingActionButton;

		public static int ThemeOverlay_Velsario_MaterialAlertDialog;

		public static int ThemeOverlay_Velsario_RadioButton;

		public static int ThemeOverlay_Velsario_RadioButton_Primary;

		public static int ThemeOverlay_Velsario_RadioButton_Secondary;

		public static int ThemeOverlay_Velsario_Switch;

		public static int ThemeOverlay_Velsario_Switch_Primary;

		public static int ThemeOverlay_Velsario_Switch_Secondary;

		public static int ThemeOverlay_Velsario_TabLayout;

		public static int ThemeOverlay_Velsario_TextInputLayout_Filled;

		public static int ThemeOverlay_Velsario_TextInputLayout_Outlined;

		public static int Theme_Velsario;

		public static int Theme_Velsario_DayNight;

		public static int Theme_Velsario_ReImagined;

		public static int Widget_Velsario_BottomAppBar;

		public static int Widget_Velsario_BottomNavigationView;

		public static int Widget_Velsario_BottomNavigationView_Home;

		public static int Widget_Velsario_Button_Calculator;

		public static int Widget_Velsario_Button_Calculator_Text;

		public static int Widget_Velsario_Button_Inherit_Text;

		public static int Widget_Velsario_Button_OutlinedButton;

		public static int Widget_Velsario_Button_OutlinedButton_Error;

		public static int Widget_Velsario_Button_OutlinedButton_IconOnly;

		public static int Widget_Velsario_Button_OutlinedButton_Inherit;

		public static int Widget_Velsario_Button_Primary;

		public static int Widget_Velsario_Button_Primary_Premium;

		public static int Widget_Velsario_Button_Primary_ReImagined;

		public static int Widget_Velsario_Button_Secondary;

		public static int Widget_Velsario_Button_TextButton;

		public static int Widget_Velsario_CardView;

		public static int Widget_Velsario_CardView_OptionAction;

		public static int Widget_Velsario_CardView_ReImagined;

		public static int Widget_Velsario_CheckBox;

		public static int Widget_Velsario_CheckBox_Primary;

		public static int Widget_Velsario_CheckBox_Secondary;

		public static int Widget_Velsario_Chip_Default;

		public static int Widget_Velsario_Chip_Paid_Action;

		public static int Widget_Velsario_Chip_Paid_Action_Outlined;

		public static int Widget_Velsario_Chip_Paid_Choice;

		public static int Widget_Velsario_Chip_Paid_Choice_Outlined;

		public static int Widget_Velsario_Chip_Paid_Entry;

		public static int Widget_Velsario_Chip_Paid_Entry_Outlined;

		public static int Widget_Velsario_Chip_Paid_Filter;

		public static int Widget_Velsario_Chip_Paid_Filter_Outlined;

		public static int Widget_Velsario_CircularProgressIndicator_Inherit;

		public static int Widget_Velsario_CircularProgressIndicator_Primary;

		public static int Widget_Velsario_CircularProgressIndicator_Secondary;

		public static int Widget_Velsario_ExtendedFloatingActionButton;

		public static int Widget_Velsario_FloatingActionButton;

		public static int Widget_Velsario_IconButton;

		public static int Widget_Velsario_IconButton_Primary;

		public static int Widget_Velsario_IconButton_Secondary;

		public static int Widget_Velsario_LinearProgressIndicator_Inherit;

		public static int Widget_Velsario_LinearProgressIndicator_Primary;

		public static int Widget_Velsario_LinearProgressIndicator_Secondary;

		public static int Widget_Velsario_NavigationView;

		public static int Widget_Velsario_RadioButton;

		public static int Widget_Velsario_RadioButton_Primary;

		public static int Widget_Velsario_RadioButton_Secondary;

		public static int Widget_Velsario_Switch;

		public static int Widget_Velsario_Switch_Primary;

		public static int Widget_Velsario_Switch_Secondary;

		public static int Widget_Velsario_TabLayout;

		public static int Widget_Velsario_TabLayout_Primary;

		public static int Widget_Velsario_TabLayout_Secondary;

		public static int Widget_Velsario_TextInputEditText_Filled;

		public static int Widget_Velsario_TextInputEditText_Outlined;

		public static int Widget_Velsario_TextInputLayout_Filled;

		public static int Widget_Velsario_TextInputLayout_Outlined;

		public static int Widget_Velsario_Text_New_Badge;

		public static int Widget_Velsario_Toolbar;

		private style() {
		}

		static {
			StringTable.load(style.class, 159);
		}
	}

	public static final class string {
		public static final int attestation_alert = ik.emerge.velsario.R.string.attestation_alert;

		public static final int general_success = ik.emerge.velsario.R.string.general_success;

		public static final int info = ik.emerge.velsario.R.string.info;

		private string() {
		}
	}
}
