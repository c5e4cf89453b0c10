/*
 * Builds a full MoreViewModel from real use cases whose collaborators are reflection proxies
 * answering by method name, then drives it and reads pageState. moreViewModel assembles the object
 * graph, and loadedSummary calls loadScreenData, drains the main looper and returns the sales
 * summary. The refund test installs an EmergeSDK singleton whose transaction-detail call records
 * its arguments and rejects, then builds the payment data source from that singleton. The
 * singleton is process-wide, so tearDown clears it after every test.
 */
package ik.emerge.velsario.manage.ui.viewmodels

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.bluetooth.flags.PrinterFlagChecker
import app.config.model.EnvironmentConfig
import app.data.session.SessionMapper
import app.data.transactions.SessionChecker
import app.di2.RepositoryModule
import app.di.notification.emerge.velsario.environment.EnvironmentRepository
import app.di.notification.emerge.velsario.environment.EnvironmentRepository2
import app.di.notification.emerge.velsario.environment.EnvironmentStore
import app.home.ConnectivityChecker
import app.manage.summary.SalesSummaryState
import app.resources2.AndroidResourceProvider
import com.belrirex.sdk.entry.EmergeSDK
import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothRepository
import ik.emerge.velsario.bluetoothdevices.usecases.DeviceTypeUseCase
import ik.emerge.velsario.cashadvance.data.CashAdvanceState
import ik.emerge.velsario.cashadvance.helpers.SetupIkCashAdvanceCard.ECashAdvanceState
import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.home.CashAdvanceRepository
import ik.emerge.velsario.login.data.repositories.AuthRepository
import ik.emerge.velsario.login.usecases.SessionCheckUseCase
import ik.emerge.velsario.manage.BalanceSource
import ik.emerge.velsario.manage.TransactionSource
import ik.emerge.velsario.manage.data.models.BusinessItemAction
import ik.emerge.velsario.manage.usecases.BalanceUseCase
import ik.emerge.velsario.manage.usecases.BusinessItemsUseCase
import ik.emerge.velsario.manage.usecases.ManageUseCaseBundle
import ik.emerge.velsario.manage.usecases.SummaryCashAdvanceUseCaseBundle
import ik.emerge.velsario.manage.usecases.UserEligibleForSummaryUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.receipts.ReceiptRepository
import ik.emerge.velsario.receipts.usecases.IsPrinterSupportedUseCase
import ik.emerge.velsario.servicescommon.featureflag.LocalFeatureFlagRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.jdeferred.Promise
import org.jdeferred.impl.DeferredObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SharedPreferencesStore

/**
 * More tab: the cash-advance row its view model publishes is highlighted while the merchant has a new
 * offer, and a receipt number looked up there for a refund is asked of the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreViewModelTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A collaborator answering only the calls the screen's loading makes, by method name. */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * transactions defaults to a proxy that returns null for every call, and only the refund test
     * passes a real payment data source.
     */
    private fun moreViewModel(cashAdvance: ECashAdvanceState, transactions: TransactionSource = stub { null }): MoreViewModel {
        // getSession returns an empty UserDetails, and every other AuthRepository call answers
        // false.
        val signIn = stub<AuthRepository> { if (it == "getSession") UserDetails() else false }
        // One SharedPreferencesStore is shared by the session mapper, the eligibility check and
        // SessionChecker, so all three read the same stored values.
        val flags = SharedPreferencesStore(context)
        // One environment use case serves both the manage bundle and the eligibility check. Its
        // store answers every call with a default EnvironmentConfig.
        val environments = ObserveEnvironmentsUseCase(
            EnvironmentRepository(stub<EnvironmentRepository2> { null }, stub<EnvironmentStore> { EnvironmentConfig() })
        )
        val bluetooth = stub<BluetoothRepository> { null }
        // observeAdvanceState returns LiveData that already holds the requested state, so the
        // cash-advance check sees it without a later post. Every other call returns Unit.
        val advances = stub<CashAdvanceRepository> {
            if (it == "observeAdvanceState") MutableLiveData(CashAdvanceState(cashAdvanceState = cashAdvance)) else Unit
        }
        return MoreViewModel(
            ManageUseCaseBundle(
                IsPrinterSupportedUseCase(stub<ReceiptRepository> { false }),
                PrinterFlagChecker(bluetooth),
                SessionMapper(flags),
                SessionCheckUseCase(signIn),
                environments,
            ),
            SummaryCashAdvanceUseCaseBundle(
                BalanceUseCase(stub<BalanceSource> { flowOf(Resource.success(120.0)) }),
                BusinessItemsUseCase(signIn, ConnectivityChecker(LocalFeatureFlagRepository(context)), AndroidResourceProvider(context)),
                transactions,
                UserEligibleForSummaryUseCase(signIn, flags, environments, Dispatchers.Unconfined),
                CheckCashAdvanceUseCase(advances),
            ),
            DeviceTypeUseCase(bluetooth),
            SessionChecker(flags),
        )
    }

    private fun loadedSummary(cashAdvance: ECashAdvanceState): SalesSummaryState {
        val viewModel = moreViewModel(cashAdvance)
        viewModel.loadScreenData()
        // Runs everything queued on the main looper, so the state that loadScreenData produces is
        // in pageState before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // data is force-unwrapped, so a load that left no data fails with a NullPointerException
        // instead of an assertion message.
        return viewModel.pageState.value.data!!.salesSummary
    }

    /**
     * EmergeSDK keeps a static instance, and resetting it to null stops the rejecting SDK from the
     * refund test reaching later tests.
     */
    @After
    fun tearDown() = EmergeSDK.setInstance(null)

    @Test
    fun aNewCashAdvanceOfferHighlightsOnlyTheCashAdvanceRow() {
        // refundList is force-unwrapped, so a summary without that list fails here.
        val rows = loadedSummary(ECashAdvanceState.NEW_OFFER).refundList!!

        // Pairing each action with its enabled flag checks the row order and the highlighting
        // together. With NEW_OFFER, CASH_ADVANCE is true and CASH_ADVANCE_STATS is false.
        assertEquals(
            listOf(BusinessItemAction.CASH_ADVANCE to true, BusinessItemAction.CASH_ADVANCE_STATS to false),
            rows.map { it.action to it.enabled }
        )
    }

    /**
     * The refund lookup, with the transaction source the component builds: the SDK's transaction
     * detail query (a SOAP call, answered here by the SDK) goes out for the receipt number and prefix
     * entered, and a sale the server can't give ends the lookup in the screen's error state, not in
     * loading. (A sale found stops here at this device's item store, whose query is hidden.)
     */
    @Test
    fun aLookedUpReceiptIsAskedForAndAFailedLookupShowsTheError() {
        // Collects the arguments the SDK receives, in the order they arrive.
        val asked = mutableListOf<Any>()
        // This is installed before the data source is built, so providePaymentDatasource2 receives
        // this instance from EmergeSDK.getInstance().
        EmergeSDK.setInstance(object : EmergeSDK(null, null, context, 0) {
            override fun getTransactionDetail(context: Context, transactionId: Long, transactionCode: String): Promise<*, *, *> {
                asked.addAll(listOf(transactionId, transactionCode))
                // The promise is rejected at once, which sends the lookup down its failure path.
                return DeferredObject<Any, Any, Any>().reject(Exception("no such sale"))
            }
        })
        // The payment data source comes from the repository module with the unconfined dispatcher,
        // in place of the default null-answering proxy.
        val viewModel = moreViewModel(ECashAdvanceState.HAS_LOAN,
            RepositoryModule.providePaymentDatasource2(context, EmergeSDK.getInstance(), Dispatchers.Unconfined))

        viewModel.getRefundDetails(77, "PX")
        shadowOf(Looper.getMainLooper()).idle()

        // transactionId is a Long parameter, so the expected list holds 77L. An Int 77 would not
        // compare equal.
        assertEquals(listOf<Any>(77L, "PX"), asked)
        // ERROR rather than LOADING shows that the rejected promise reached pageState.
        assertEquals(Resource.Status.ERROR, viewModel.pageState.value.status)
    }
}
