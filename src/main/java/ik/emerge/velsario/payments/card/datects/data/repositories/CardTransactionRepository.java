/*
 * Contract for a card payment flow: screen state is observed as LiveData, PIN checks report a
 * Boolean through a callback, and processTransaction is a Kotlin suspend function whose Object
 * result is either Unit or the coroutine suspension marker; implementations must be closed.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories;

import androidx.lifecycle.LiveData;

import com.belrirex.sdk.datatypes.Transaction;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.ui.state2.ScreenState;

public interface CardTransactionRepository extends Closeable {

    LiveData<ScreenState> observeState();

    void checkCardPin(
            long amount,
            String pin,
            Function1<? super Boolean, Unit> callback
    );

    void cancelTransaction();

    Object processTransaction(
            Transaction transaction,
            Continuation<? super Unit> continuation
    );
}
