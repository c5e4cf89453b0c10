package com.velsario.components;

import app.strings2.StringTable;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int alert_action_icon = 0;
        public static int alert_action_icon_color = 0;
        public static int alert_background_color = 0;
        public static int alert_description = 0;
        public static int alert_icon = 0;
        public static int alert_icon_color = 0;
        public static int alert_label = 0;
        public static int alert_outlined = 0;
        public static int alert_text_color = 0;
        public static int alert_title = 0;
        public static int option_action_color = 0;
        public static int option_action_icon = 0;
        public static int option_action_is_new = 0;
        public static int option_action_subtitle = 0;
        public static int option_action_title = 0;
        public static int receipt_authorisation = 0;
        public static int receipt_can_email = 0;
        public static int receipt_can_print = 0;
        public static int receipt_card_type = 0;
        public static int receipt_code = 0;
        public static int receipt_date = 0;
        public static int receipt_emv_aid = 0;
        public static int receipt_emv_tvr = 0;
        public static int receipt_mid = 0;
        public static int receipt_no = 0;
        public static int receipt_owner = 0;
        public static int receipt_pan = 0;
        public static int receipt_result = 0;
        public static int receipt_status = 0;
        public static int receipt_sub_total = 0;
        public static int receipt_tid = 0;
        public static int receipt_tip = 0;
        public static int receipt_total = 0;
        public static int receipt_vat = 0;

        static {
            StringTable.initFields(attr.class, 76);
        }

        private attr() {
        }
    }

    public static final class color {
        public static int components_alert_error_background = 0;
        public static int components_alert_error_color = 0;
        public static int components_alert_info_background = 0;
        public static int components_alert_info_color = 0;
        public static int components_alert_success_background = 0;
        public static int components_alert_success_color = 0;
        public static int components_alert_warning_background = 0;
        public static int components_alert_warning_color = 0;

        static {
            StringTable.initFields(color.class, 740);
        }

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_arrow_back = 0;
        public static int ic_arrow_expand_down = 0;
        public static int ic_cart_active = 0;
        public static int ic_checkbox_checked_state = 0;
        public static int ic_checkbox_selector = 0;
        public static int ic_checkbox_unchecked_state = 0;
        public static int ic_close = 0;
        public static int ic_delete = 0;
        public static int ic_edit = 0;
        public static int ic_errors_auth = 0;
        public static int ic_errors_client_connection = 0;
        public static int ic_errors_client_notfound = 0;
        public static int ic_errors_client_request = 0;
        public static int ic_errors_unexpected = 0;
        public static int ic_keyboard_arrow_down = 0;
        public static int ic_minus_filled = 0;
        public static int ic_more_option = 0;
        public static int ic_search_control_normal_24dp = 0;
        public static int ik_filled_add_circle = 0;
        public static int ik_filled_remove_circle = 0;
        public static int mps_cart_item_count_background = 0;
        public static int mps_catalogue_category_background = 0;
        public static int mps_catalogue_placeholder_icon = 0;

        static {
            StringTable.initFields(drawable.class, 274);
        }

        private drawable() {
        }
    }

    public static final class id {
        public static int action = 0;
        public static int action_button = 0;
        public static int app_bar_menu_delete = 0;
        public static int button_0 = 0;
        public static int button_1 = 0;
        public static int button_100 = 0;
        public static int button_2 = 0;
        public static int button_3 = 0;
        public static int button_4 = 0;
        public static int button_5 = 0;
        public static int button_6 = 0;
        public static int button_7 = 0;
        public static int button_8 = 0;
        public static int button_9 = 0;
        public static int button_clear = 0;
        public static int card = 0;
        public static int cart_disabled_button = 0;
        public static int cart_open_button = 0;
        public static int chk_cart_item = 0;
        public static int chp_mps_card_item_bottom_label = 0;
        public static int clear_all_button = 0;
        public static int component_web = 0;
        public static int decrease_item_count = 0;
        public static int description = 0;
        public static int error_anim_view = 0;
        public static int error_close_icon_image_view = 0;
        public static int error_code_text_view = 0;
        public static int error_component_constraint = 0;
        public static int error_description_text_view = 0;
        public static int error_help_caption = 0;
        public static int error_icon_view = 0;
        public static int error_image_view = 0;
        public static int error_primary_button = 0;
        public static int error_secondary_button = 0;
        public static int error_title_text_view = 0;
        public static int hyper = 0;
        public static int ib_more_options = 0;
        public static int icon = 0;
        public static int increase_item_count = 0;
        public static int item_count = 0;
        public static int iv_mps_card_item_image = 0;
        public static int label = 0;
        public static int mps_card_action_button = 0;
        public static int mps_cart_item_divider = 0;
        public static int mps_cart_layout = 0;
        public static int mps_catalogue_item_layout = 0;
        public static int optionActionLeftImageView = 0;
        public static int optionActionNewCardView = 0;
        public static int optionActionNewTitle = 0;
        public static int optionActionRightImageView = 0;
        public static int optionActionSubTextView = 0;
        public static int optionActionTitleTextView = 0;
        public static int progress_image = 0;
        public static int progress_indicator = 0;
        public static int progress_message = 0;
        public static int progress_wheel = 0;
        public static int rcpt_email = 0;
        public static int rcpt_firstDivider = 0;
        public static int rcpt_labelAID = 0;
        public static int rcpt_labelAuthorization = 0;
        public static int rcpt_labelCardType = 0;
        public static int rcpt_labelCode = 0;
        public static int rcpt_labelMID = 0;
        public static int rcpt_labelPAN = 0;
        public static int rcpt_labelStatus = 0;
        public static int rcpt_labelTID = 0;
        public static int rcpt_labelTVR = 0;
        public static int rcpt_logo = 0;
        public static int rcpt_print = 0;
        public static int rcpt_receiptNumber = 0;
        public static int rcpt_receiptNumberLabel = 0;
        public static int rcpt_subTotal = 0;
        public static int rcpt_subTotalLabel = 0;
        public static int rcpt_total = 0;
        public static int rcpt_totalLabel = 0;
        public static int rcpt_valueAID = 0;
        public static int rcpt_valueAuthorization = 0;
        public static int rcpt_valueCardType = 0;
        public static int rcpt_valueCode = 0;
        public static int rcpt_valueDate = 0;
        public static int rcpt_valueMID = 0;
        public static int rcpt_valueOwner = 0;
        public static int rcpt_valuePAN = 0;
        public static int rcpt_valueReceiptType = 0;
        public static int rcpt_valueStatus = 0;
        public static int rcpt_valueTID = 0;
        public static int rcpt_valueTVR = 0;
        public static int rcpt_value_result = 0;
        public static int rcpt_vat = 0;
        public static int rcpt_vatLabel = 0;
        public static int receipt = 0;
        public static int receipt_card = 0;
        public static int tabs = 0;
        public static int text_input_edit_text_outlined = 0;
        public static int text_input_layout_outlined = 0;
        public static int title = 0;
        public static int toolbar = 0;
        public static int top_app_bar_menu_edit = 0;
        public static int tv_amount = 0;
        public static int tv_mps_card_item = 0;
        public static int tv_mps_card_subtitle = 0;
        public static int tv_mps_cart_item_amount = 0;
        public static int view_pager = 0;

        static {
            StringTable.initFields(id.class, 38);
        }

        private id() {
        }
    }

    public static final class layout {
        public static int component_ik_alert = 0;
        public static int component_ik_amount = 0;
        public static int component_ik_appbar = 0;
        public static int component_ik_calculator = 0;
        public static int component_ik_error = 0;
        public static int component_ik_loading = 0;
        public static int component_ik_option_action_button = 0;
        public static int component_ik_receipt = 0;
        public static int component_ik_search = 0;
        public static int component_ik_tabs = 0;
        public static int component_ik_web = 0;
        public static int component_mps_card_item = 0;
        public static int receipt_view = 0;

        static {
            StringTable.initFields(layout.class, 750);
        }

        private layout() {
        }
    }

    public static final class menu {
        public static int action_mode_menu = 0;

        static {
            StringTable.initFields(menu.class, 1235);
        }

        private menu() {
        }
    }

    public static final class raw {
        public static int ic_errors_client_connection = 0;
        public static int ic_errors_client_notfound = 0;
        public static int ik_loading = 0;

        static {
            StringTable.initFields(raw.class, 1025);
        }

        private raw() {
        }
    }

    public static final class string {
        public static int action_settings = 0;
        public static int amount_label = 0;
        public static int app_bar_button_clear_all = 0;
        public static int app_bar_items_selected_plural = 0;
        public static int app_bar_items_selected_single = 0;
        public static int app_bar_menu_delete = 0;
        public static int app_bar_menu_edit = 0;
        public static int app_name = 0;
        public static int button_left_button_label = 0;
        public static int currency_char = 0;
        public static int decrease_cart_item_count = 0;
        public static int dialog_need_help_text = 0;
        public static int increase_cart_item_count = 0;
        public static int keypad_button_0 = 0;
        public static int keypad_button_1 = 0;
        public static int keypad_button_100 = 0;
        public static int keypad_button_2 = 0;
        public static int keypad_button_3 = 0;
        public static int keypad_button_4 = 0;
        public static int keypad_button_5 = 0;
        public static int keypad_button_6 = 0;
        public static int keypad_button_7 = 0;
        public static int keypad_button_8 = 0;
        public static int keypad_button_9 = 0;
        public static int keypad_button_clear = 0;
        public static int more_options = 0;
        public static int okay = 0;
        public static int payment_option_card_title = 0;
        public static int payment_option_cash_title = 0;
        public static int payment_option_new = 0;
        public static int payment_option_top_title = 0;
        public static int prepaid_option_balance = 0;
        public static int prepaid_option_subtitle = 0;
        public static int receipt_approved = 0;
        public static int receipt_declined = 0;
        public static int receipt_label = 0;
        public static int receipt_label_PAN = 0;
        public static int receipt_label_authorisation = 0;
        public static int receipt_label_card = 0;
        public static int receipt_label_code = 0;
        public static int receipt_label_email = 0;
        public static int receipt_label_emv_aid = 0;
        public static int receipt_label_emv_tvr = 0;
        public static int receipt_label_merchant = 0;
        public static int receipt_label_mid = 0;
        public static int receipt_label_print = 0;
        public static int receipt_label_receipt_no = 0;
        public static int receipt_label_status = 0;
        public static int receipt_label_subtotal = 0;
        public static int receipt_label_tid = 0;
        public static int receipt_label_tip = 0;
        public static int receipt_label_total = 0;
        public static int receipt_label_vat = 0;
        public static int receipt_pending = 0;
        public static int receipt_result_value = 0;
        public static int search_input_hint = 0;
        public static int web_expiring_cookie = 0;
        public static int web_session_cookie = 0;

        static {
            StringTable.initFields(string.class, 43);
        }

        private string() {
        }
    }

    public static final class style {
        public static int Widget_Velsario_Alert = 0;
        public static int Widget_Velsario_Alert_Error = 0;
        public static int Widget_Velsario_Alert_Error_Filled = 0;
        public static int Widget_Velsario_Alert_Error_Outlined = 0;
        public static int Widget_Velsario_Alert_Error_Standard = 0;
        public static int Widget_Velsario_Alert_Info = 0;
        public static int Widget_Velsario_Alert_Info_Filled = 0;
        public static int Widget_Velsario_Alert_Info_Outlined = 0;
        public static int Widget_Velsario_Alert_Info_Standard = 0;
        public static int Widget_Velsario_Alert_Success = 0;
        public static int Widget_Velsario_Alert_Success_Filled = 0;
        public static int Widget_Velsario_Alert_Success_Outlined = 0;
        public static int Widget_Velsario_Alert_Success_Standard = 0;
        public static int Widget_Velsario_Alert_Warning = 0;
        public static int Widget_Velsario_Alert_Warning_Filled = 0;
        public static int Widget_Velsario_Alert_Warning_Outlined = 0;
        public static int Widget_Velsario_Alert_Warning_Standard = 0;

        static {
            StringTable.initFields(style.class, 149);
        }

        private style() {
        }
    }

    public static final class styleable {
        public static int AlertView_alert_action_icon = 0;
        public static int AlertView_alert_action_icon_color = 0;
        public static int AlertView_alert_background_color = 0;
        public static int AlertView_alert_description = 0;
        public static int AlertView_alert_icon = 0;
        public static int AlertView_alert_icon_color = 0;
        public static int AlertView_alert_label = 0;
        public static int AlertView_alert_outlined = 0;
        public static int AlertView_alert_text_color = 0;
        public static int AlertView_alert_title = 0;
        public static int[] AlertView;
        public static int OptionActionView_option_action_color = 0;
        public static int OptionActionView_option_action_icon = 0;
        public static int OptionActionView_option_action_is_new = 0;
        public static int OptionActionView_option_action_subtitle = 0;
        public static int OptionActionView_option_action_title = 0;
        public static int[] OptionActionView;
        public static int ReceiptView_android_text = 0;
        public static int ReceiptView_receipt_authorisation = 0;
        public static int ReceiptView_receipt_can_email = 0;
        public static int ReceiptView_receipt_can_print = 0;
        public static int ReceiptView_receipt_card_type = 0;
        public static int ReceiptView_receipt_code = 0;
        public static int ReceiptView_receipt_date = 0;
        public static int ReceiptView_receipt_emv_aid = 0;
        public static int ReceiptView_receipt_emv_tvr = 0;
        public static int ReceiptView_receipt_mid = 0;
        public static int ReceiptView_receipt_no = 0;
        public static int ReceiptView_receipt_owner = 0;
        public static int ReceiptView_receipt_pan = 0;
        public static int ReceiptView_receipt_result = 0;
        public static int ReceiptView_receipt_status = 0;
        public static int ReceiptView_receipt_sub_total = 0;
        public static int ReceiptView_receipt_tid = 0;
        public static int ReceiptView_receipt_tip = 0;
        public static int ReceiptView_receipt_total = 0;
        public static int ReceiptView_receipt_vat = 0;
        public static int[] ReceiptView;

        static {
            StringTable.initFields(styleable.class, 23);
            AlertView = new int[]{2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968642};
            OptionActionView = new int[]{2130969639, 2130969640, 2130969641, 2130969642, 2130969643};
            ReceiptView = new int[]{android.R.attr.text, 2130969736, 2130969737, 2130969738, 2130969739, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969745, 2130969746, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754};
        }

        private styleable() {
        }
    }
}
