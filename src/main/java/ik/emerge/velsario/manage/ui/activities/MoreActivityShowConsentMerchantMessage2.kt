package ik.emerge.velsario.manage.ui.activities

/** Dialog callback for `showConsentMerchantMessage` that goes back. */
internal class MoreActivityShowConsentMerchantMessage2(val activity: MoreActivity) : () -> Unit {
  override fun invoke(): kotlin.Unit {
    // Going through onBackPressed also runs any back handling the activity overrides.
    activity.onBackPressed()
  }
}
