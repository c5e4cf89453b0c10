package com.velsario.iksdk.android.common;

import app.strings2.StringTable;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black;

    public static int foregroundColor;

    public static int foregroundTextColor;

    static {
      StringTable.register(color.class, 590);
    }

    private color() {
    }
  }

  public static final class dimen {
    public static int txt_size_20;

    static {
      StringTable.register(dimen.class, 1082);
    }

    private dimen() {
    }
  }

  public static final class id {
    public static int auth_web_view;

    public static int error_component;

    public static int loading_component;

    static {
      StringTable.register(id.class, 247);
    }

    private id() {
    }
  }

  public static final class layout {
    public static int activity_auth_web_view;

    static {
      StringTable.register(layout.class, 842);
    }

    private layout() {
    }
  }

  public static final class string {
    public static int cdp_error_card_details_not_found_message;

    public static int cdp_error_device_disabled_message;

    public static int cdp_error_device_not_assigned_message;

    public static int cdp_error_device_transaction_error_message;

    public static int cdp_error_incomplete_profile_message;

    public static int cdp_error_insufficient_refund_funds_message;

    public static int cdp_error_merchant_disabled_message;

    public static int cdp_error_missing_authorization_message;

    public static int cdp_error_refund_amount_exceeds_message;

    public static int cdp_error_refund_on_declined_transaction_message;

    public static int cdp_error_refund_settlement_message;

    public static int cdp_error_restricted_category_message;

    public static int cdp_error_something_went_wrong;

    public static int cdp_error_swipe_not_allowed_message;

    public static int custom_dialer;

    public static int error_auth_rules_message;

    public static int error_auth_rules_title;

    public static int login_loading;

    public static int order_error_action_prohibited;

    public static int order_error_internal_message;

    public static int order_error_item_not_found_message;

    public static int order_error_order_not_found_message;

    public static int order_error_owner_not_found_message;

    public static int order_error_path_parameters_absent_message;

    public static int order_error_reference_error;

    public static int order_error_validation_message;

    public static int order_failed_transaction_title;

    public static int order_something_went_wrong;

    public static int top_error_address_limit_error;

    public static int top_error_amount_not_present_message;

    public static int top_error_approved_partial_message;

    public static int top_error_attestation_rejected;

    public static int top_error_attestation_rejected_error;

    public static int top_error_bank_prevented_transaction_message;

    public static int top_error_cam_failed_message;

    public static int top_error_card_data_error;

    public static int top_error_card_data_missing_message;

    public static int top_error_card_declined_message;

    public static int top_error_card_details_not_found_message;

    public static int top_error_card_error_incorrect_message;

    public static int top_error_card_expired_message;

    public static int top_error_card_message;

    public static int top_error_card_not_recognized;

    public static int top_error_card_not_recognized_message;

    public static int top_error_card_not_supported_message;

    public static int top_error_connection_error_message;

    public static int top_error_contact_support_message;

    public static int top_error_cvm_method_not_supported;

    public static int top_error_cvm_method_not_supported_message;

    public static int top_error_device_disabled_error_message;

    public static int top_error_device_not_assigned_error_message;

    public static int top_error_device_not_enrolled_message;

    public static int top_error_device_not_enrolled_top;

    public static int top_error_duplicate_transaction_message;

    public static int top_error_empty_candidate_error;

    public static int top_error_exceeds_withdrawal_limit_message;

    public static int top_error_expired_card_message;

    public static int top_error_expired_card_pick_up_message;

    public static int top_error_function_not_supported_message;

    public static int top_error_general_failure_error;

    public static int top_error_id_dont_match_error;

    public static int top_error_ids_data_error;

    public static int top_error_ids_read_error;

    public static int top_error_ids_write_error;

    public static int top_error_insufficient_funds_message;

    public static int top_error_invalid_amount_error_message;

    public static int top_error_invalid_amount_message;

    public static int top_error_invalid_number_message;

    public static int top_error_invalid_transaction_message;

    public static int top_error_mag_stripe_not_supported_error;

    public static int top_error_max_limit_error;

    public static int top_error_maximum_pin_entries_reached;

    public static int top_error_merchant_status_disabled;

    public static int top_error_no_investment_account_message;

    public static int top_error_parsing_message;

    public static int top_error_pin_entry_timeout;

    public static int top_error_pin_entry_timeout_message;

    public static int top_error_pin_tries_exceeded_pick_up_message;

    public static int top_error_please_try_again_message;

    public static int top_error_ppse_error;

    public static int top_error_ppse_fault_error;

    public static int top_error_profile_incomplete;

    public static int top_error_protocol_message;

    public static int top_error_reader_not_connected;

    public static int top_error_reader_not_connected_error;

    public static int top_error_refund_amount_exceeds_original_message;

    public static int top_error_something_went_wrong_message;

    public static int top_error_status_bytes_message;

    public static int top_error_swipe_not_allowed_message;

    public static int top_error_terminal_data_error;

    public static int top_error_transaction_declined;

    public static int top_error_transaction_declined_message;

    public static int top_error_transaction_not_permitted_to_cardholder_message;

    public static int top_error_transaction_timeout_message;

    public static int top_error_transmission_message;

    public static int top_error_unknown_message;

    public static int top_error_update_app;

    public static int top_error_update_app_message;

    public static int top_failed_transaction_title;

    public static int top_text_ok;

    public static int txt_error_default_message;

    public static int txt_error_default_tittle;

    public static int txt_no_connection_error_message;

    public static int txt_no_connection_error_title;

    public static int web_view_unavailable_feature;

    static {
      StringTable.register(string.class, 102);
    }

    private string() {
    }
  }

  public static final class style {
    public static int TextSmall;

    static {
      StringTable.register(style.class, 1665);
    }

    private style() {
    }
  }
}
