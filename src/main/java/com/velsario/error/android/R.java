package com.velsario.error.android;

import app.strings2.StringTable;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_errors_auth;

    public static int ic_errors_client_connection;

    public static int ic_errors_client_notfound;

    public static int ic_errors_client_request;

    public static int ic_errors_report;

    public static int ic_errors_server;

    public static int ic_errors_unexpected;

    static {
      StringTable.register(R.drawable.class, 799);
    }

    private drawable() {
    }
  }

  public static final class string {
    public static int errors_action_cancel;

    public static int errors_action_contact_support;

    public static int errors_action_notify_me;

    public static int errors_action_settings;

    public static int errors_action_sign_in;

    public static int errors_action_switch_network;

    public static int errors_action_try_again;

    public static int errors_auth_message;

    public static int errors_auth_primary_action;

    public static int errors_auth_secondary_action;

    public static int errors_auth_title;

    public static int errors_client_connection_message;

    public static int errors_client_connection_primary_action;

    public static int errors_client_connection_secondary_action;

    public static int errors_client_connection_title;

    public static int errors_client_notfound_message;

    public static int errors_client_notfound_primary_action;

    public static int errors_client_notfound_secondary_action;

    public static int errors_client_notfound_title;

    public static int errors_client_request_message;

    public static int errors_client_request_primary_action;

    public static int errors_client_request_secondary_action;

    public static int errors_client_request_title;

    public static int errors_network_message;

    public static int errors_network_primary_action;

    public static int errors_network_secondary_action;

    public static int errors_network_title;

    public static int errors_server_gateway_message;

    public static int errors_server_gateway_primary_action;

    public static int errors_server_gateway_secondary_action;

    public static int errors_server_gateway_title;

    public static int errors_server_internal_message;

    public static int errors_server_internal_primary_action;

    public static int errors_server_internal_secondary_action;

    public static int errors_server_internal_title;

    public static int errors_server_unavailable_message;

    public static int errors_server_unavailable_primary_action;

    public static int errors_server_unavailable_secondary_action;

    public static int errors_server_unavailable_title;

    public static int errors_unexpected_message;

    public static int errors_unexpected_primary_action;

    public static int errors_unexpected_secondary_action;

    public static int errors_unexpected_title;

    static {
      StringTable.register(R.string.class, 97);
    }

    private string() {
    }
  }
}
