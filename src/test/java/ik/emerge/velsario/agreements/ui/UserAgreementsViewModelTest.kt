package ik.emerge.velsario.agreements.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.navigation2.Checkout
import app.navigation2.Route
import ik.emerge.velsario.agreements.AgreementsRepository
import ik.emerge.velsario.agreements.models.Agreement
import ik.emerge.velsario.agreements.usecases.AcceptUserAgreementUseCase
import ik.emerge.velsario.agreements.usecases.CheckUserAgreementUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 4: the terms screen asks for the outstanding agreements and, once the merchant accepts,
 * sends the acceptance. The agreements server is behind MsApiClient (hidden URL), so the
 * repository here answers as UserAgreementRepositoryImpl does: acceptAgreements2 runs the check
 * (EndPhase), rejectAgreements runs the acceptance (StartPhase).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAgreementsViewModelTest {

    private class AgreementsServer(private val outstanding: ArrayList<Agreement>) : AgreementsRepository {
        val requests = mutableListOf<String>()
        private val status = MutableLiveData<Checkout>(Checkout.FailedCheckout)
        private val accepted = MutableLiveData<Route>(Route.EmptyRoute)
        override fun getAgreementsLiveData(): LiveData<Route> = accepted
        override fun getStatusLiveData(): LiveData<Checkout> = status
        override suspend fun acceptAgreements2() {
            requests += "listOutstandingAgreements"
            status.value = if (outstanding.isEmpty()) Checkout.IdleCheckout else Checkout.AgreementsCheckout(outstanding)
        }
        override suspend fun rejectAgreements() {
            requests += "acceptAgreements"
            outstanding.clear()
            accepted.value = Route.HomeRoute
        }
    }

    @Test
    fun outstandingTermsAreShownAndAcceptingThemLeadsHome() {
        val terms = Agreement(id = 12, link = "https://terms.example/12", name = "Card terms")
        val server = AgreementsServer(arrayListOf(terms))
        val viewModel = UserAgreementsViewModel(AcceptUserAgreementUseCase(server), CheckUserAgreementUseCase(server))

        viewModel.checkAgreement()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Checkout.AgreementsCheckout(arrayListOf(terms)), viewModel.getCheckState().value)

        viewModel.acceptAgreement()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Route.HomeRoute, viewModel.getAcceptState().value)
        assertEquals(listOf("listOutstandingAgreements", "acceptAgreements"), server.requests)
    }
}
