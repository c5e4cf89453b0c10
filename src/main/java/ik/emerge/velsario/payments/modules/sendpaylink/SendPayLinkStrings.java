package ik.emerge.velsario.payments.modules.sendpaylink;

import app.strings2.StringTable;

/** Holds the string provided by {@link SendPayLinkStringFactory}. */
public final class SendPayLinkStrings {

  /**
   * Fetches the key through s_2.a on every call; nothing is cached here.
   */
  public static String getSendPayLinkKey() {
    return StringTable.a(28560);
  }
}
