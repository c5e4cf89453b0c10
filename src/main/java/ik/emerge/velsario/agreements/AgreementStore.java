/*
 * Static pass-through for the agreement-accepted flag: each method delegates straight to
 * AppPreferences, so reads and writes share that storage.
 */
package ik.emerge.velsario.agreements;

import app.connector.AppPreferences;

public final class AgreementStore {
  public static boolean isAgreementAccepted() {
    return AppPreferences.isAgreementAccepted();
  }

  public static void setAgreementAccepted(boolean value) {
    AppPreferences.setAgreementAccepted(value);
  }

  public static void resetAgreements() {
    AppPreferences.resetAgreements();
  }
}
