package ik.emerge.velsario.manage.ui.activities

import app.strings2.StringTable

/** Accepts the consent and shows the progress dialog with a message. */
internal class MoreActivityShowConsentMerchantMessage1(val activity: MoreActivity) : () -> Unit {
  override fun invoke(): kotlin.Unit {
    activity.cashAdvanceViewModel.acceptConsent()
    // With no progress dialog, consent is still accepted but no progress message appears.
    activity.progressDialog?.apply {
      setMessage(StringTable.get(45808))
      show()
    }
  }
}
