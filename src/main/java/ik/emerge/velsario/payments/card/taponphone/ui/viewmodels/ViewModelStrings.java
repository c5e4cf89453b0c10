package ik.emerge.velsario.payments.card.taponphone.ui.viewmodels;

import app.strings2.StringTable;

/** Holds the string provided by {@link ViewModelStringFactory}. */
public final class ViewModelStrings {

  /**
   * Fetches the key through s_2.a on every call; nothing is cached here.
   */
  public static String getViewModelKey() {
    return StringTable.a(44398);
  }
}
