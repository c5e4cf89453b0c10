package ik.emerge.velsario.home

/**
 * Captures the activity so this action can accept the agreements through its view model.
 */
internal class HomeActivityShowTermsAcceptDialog2(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        HomeActivity.getUserAgreementsViewModel(activity).acceptAgreement()
    }
}
