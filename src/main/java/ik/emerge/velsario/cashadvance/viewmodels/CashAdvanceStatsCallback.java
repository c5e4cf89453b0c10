package ik.emerge.velsario.cashadvance.viewmodels;

import androidx.lifecycle.ViewModelKt;

import org.jdeferred.FailCallback;

import kotlinx.coroutines.BuildersKt;

/**
 * Failure handler shared by two requests; the obj argument is never read, and the retry runs in
 * the view model's scope.
 */
public final class CashAdvanceStatsCallback implements FailCallback {
    // 0 retries the cash advance details, any other value the settled payments
    public final int callbackType;
    public final CashAdvanceStatsViewModel viewModel;

    public CashAdvanceStatsCallback(CashAdvanceStatsViewModel viewModel, int i) {
        this.callbackType = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void onFail(Object obj) {
        switch (this.callbackType) {
            case 0:
                CashAdvanceStatsViewModel viewModel = this.viewModel;
                BuildersKt.e(ViewModelKt.getViewModelScope(viewModel), null, null, new CashAdvanceStatsViewModel$getCashAdvanceDetails$1$2$1(viewModel, null), 3, null);
                break;
            // Every type other than 0 lands here, so a new request type needs its own case.
            default:
                CashAdvanceStatsViewModel viewModel2 = this.viewModel;
                BuildersKt.e(ViewModelKt.getViewModelScope(viewModel2), null, null, new CashAdvanceStatsViewModel$getSettledPayments$1$2$1(viewModel2, null), 3, null);
                break;
        }
    }
}
