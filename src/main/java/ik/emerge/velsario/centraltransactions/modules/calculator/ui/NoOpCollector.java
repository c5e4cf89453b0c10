/*
 * Collects Resource emissions and drops each one, returning Unit at once without suspending; one
 * shared instance is kept in instance.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.ui;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector<T> implements FlowCollector {
    public static final NoOpCollector instance = new NoOpCollector<>();

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A value that is not a Resource fails this cast with a ClassCastException.
        return collect((Resource) obj, continuation);
    }

    public final Object collect(Resource<Integer> stateFlow, Continuation<? super Unit> collector) {
        return Unit.INSTANCE;
    }
}
