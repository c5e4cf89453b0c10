/*
 * Declares the data contract behind cash-advance state. Calls that take a trailing Continuation
 * and return Object are Kotlin suspend functions, which callers use to start loads, updates and
 * checks. Results are read through the observe methods, each returning a LiveData, and through one
 * coroutine Flow. A few plain methods read or set flags directly. The interface itself imposes no
 * call order.
 */
package ik.emerge.velsario.home;

import androidx.lifecycle.LiveData;

import com.belrirex.sdk.entry.EmergeSDK;
import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import banner.DismissState;
import app.config.Flags;
import app.state9.FormState;
import ik.emerge.velsario.cashadvance.data.CashAdvanceConfig;
import ik.emerge.velsario.cashadvance.data.CashAdvanceState;
import app.settings.ConsentSettings;
import app.ui.state.Event;
import app.ui.state.ViewState;
import app.state8.BooleanValue;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CashAdvanceRepository {
    Object loadProfile(Continuation<? super Unit> continuation);

    Object updatePreference(boolean value, Continuation<? super Unit> continuation);

    /**
     * Suspends and then completes with a Boolean result.
     */
    Object checkPendingAdvance(Continuation<? super Boolean> continuation);

    Object clearCache(Continuation<? super Unit> continuation);

    /**
     * Synchronous query with no suspension, usable from the main thread.
     */
    boolean isSunmiConnected();

    Object registerSunmiBinListener(EmergeSDK.SunmiBinListListener sunmiBinListListener, Continuation<? super Unit> continuation);

    Object fetchAdvanceLimit(Continuation<? super Unit> continuation);

    Object confirmAdvance(Continuation<? super Unit> continuation);

    Object refreshAdvanceLimit(Continuation<? super Unit> continuation);

    Object updateAdvanceStatus(boolean value, Continuation<? super Unit> continuation);

    Object setSunmiEnabled(boolean value, Continuation<? super Unit> continuation);

    /**
     * Completes with a Pair of two Booleans, so callers read first and second separately.
     */
    Object checkPermissions(Continuation<? super Pair<Boolean,Boolean>> continuation);

    /**
     * A plain getter and setter pair, unlike the suspend-based updateAdvanceStatus.
     */
    boolean isAdvanceEnabled();
    void setAdvanceEnabled(boolean value);

    void clearAdvanceState();

    void setUserFlag(String flag, boolean value);

    /**
     * Each observe method returns LiveData, so values are delivered to lifecycle-aware observers
     * rather than returned once.
     */
    LiveData<CashAdvanceState> observeAdvanceState();
    LiveData<CashAdvanceConfig> observeCashAdvanceData();
    LiveData<BooleanValue> observeOffers();

    LiveData<FormState> observeNotifications();

    LiveData<ConsentSettings> observeSettings();

    LiveData<Flags> observeHistory();

    Object syncAdvanceData(Continuation<? super Unit> continuation);

    LiveData<DismissState> observeBalance();

    LiveData<Event> observeTransactions();

    Object submitRequest(ViewState viewState, Continuation<? super Unit> continuation);

    /**
     * A Flow that wraps each CashAdvanceState in Resource, so collectors also get the status the
     * wrapper carries.
     */
    Flow<Resource<CashAdvanceState>> streamAdvanceState();
}
