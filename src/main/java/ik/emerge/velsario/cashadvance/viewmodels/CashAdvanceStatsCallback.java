package ik.emerge.velsario.cashadvance.viewmodels;

import androidx.lifecycle.ViewModelKt;

import org.jdeferred.FailCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Failure handler shared by two requests; the obj argument is never read, and the failure is published in
 * the view model's scope.
 */
public final class CashAdvanceStatsCallback implements FailCallback {
    // 0 publishes the cash advance details failure, any other value the settled payments one
    public final int callbackType;
    public final CashAdvanceStatsViewModel viewModel;

    public CashAdvanceStatsCallback(CashAdvanceStatsViewModel viewModel, int callbackType) {
        this.callbackType = callbackType;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFail(Object obj) {
        switch (this.callbackType) {
            case CallbackError.ERROR_GET_ADVANCE_DETAILS:
                CashAdvanceStatsViewModel viewModel = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.publishCashAdvanceDetailsError(continuation));
                break;
            // Every type other than 0 lands here, so a new request type needs its own case.
            default:
                CashAdvanceStatsViewModel viewModel2 = this.viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel2.publishSettledPaymentsError(continuation));
                break;
        }
    }
}
