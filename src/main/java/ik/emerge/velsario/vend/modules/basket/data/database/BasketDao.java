package ik.emerge.velsario.vend.modules.basket.data.database;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import java.util.List;

import app.transaction2.TransactionRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface BasketDao {
    Flow<Resource<List<TransactionRecord>>> observeItems();

    /**
     * Methods taking a Continuation are suspending calls, and their Object result may be a
     * suspension marker.
     */
    Object insert(TransactionRecord bleProduct, Continuation<? super Unit> continuation);

    Object update(TransactionRecord bleProduct, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

    Object findById(long id, Continuation<? super TransactionRecord> continuation);

    Object delete(TransactionRecord bleProduct, Continuation<? super Unit> continuation);
}
