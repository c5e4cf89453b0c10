package com.velsario.components.transactions.ui;

import app.strings2.StringTable;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_close;

    public static int ic_errors_auth;

    public static int ic_errors_client_connection;

    public static int ic_errors_client_notfound;

    public static int ic_errors_client_request;

    public static int ic_errors_unexpected;

    static {
      StringTable.register(R.drawable.class, 35);
    }

    private drawable() {
    }
  }

  public static final class string {
    public static int action_settings;

    public static int app_name;

    public static int dialog_need_help_text;

    public static int okay;

    static {
      StringTable.register(R.string.class, 445);
    }

    private string() {
    }
  }

  public static final class layout {
    public static int component_approved;

    static {
      StringTable.register(R.layout.class, 1812);
    }

    private layout() {
    }
  }

  public static final class id {
    public static int component_web;

    public static int mastercard_branding;

    public static int visa_branding;

    static {
      StringTable.register(R.id.class, 769);
    }

    private id() {
    }
  }

  public static final class raw {
    public static int ic_errors_client_connection;

    public static int ic_errors_client_notfound;

    public static int ik_loading;

    static {
      StringTable.register(R.raw.class, 765);
    }

    private raw() {
    }
  }
}
