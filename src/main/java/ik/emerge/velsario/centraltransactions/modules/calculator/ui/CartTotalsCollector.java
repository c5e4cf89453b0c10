/*
 * Turns each successful emission of a cart's task list into an amount total and an item count,
 * writes both into the view model's CalculatorState, publishes that state as a success Resource on
 * the view model's state flow, and then calls onTotalsChanged. An emission with any other status
 * changes nothing and finishes with Unit.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.ui;

import app.coroutines.internal.BoxingKt;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import app.coroutines.CoroutineIntrinsics;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.model2.DownloadTask;

import state.CalculatorState;

public final class CartTotalsCollector<T> implements FlowCollector {
    public final CalculatorViewModel viewModel;

    public CartTotalsCollector(CalculatorViewModel calculatorViewModel) {
        this.viewModel = calculatorViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return handleResource((Resource) obj, continuation);
    }

    /**
     * For tasks of size 250 with 2 attempts and size 100 with 3 attempts, the amount is 500 + 300
     * = 800 and the count is 2 + 3 = 5; null data gives 0 and 0.
     */
    public final Object handleResource(Resource<? extends List<DownloadTask>> stateFlow, Continuation<? super Unit> collector) {
        Resource<? extends List<DownloadTask>> resource = stateFlow;
        Resource.Status status = resource.getStatus();
        if (status == Resource.Status.SUCCESS) {
            List<DownloadTask> data = resource.getData();
            // running totals: first is the amount, second is the item count
            Pair pair = new Pair<>(BoxingKt.boxLong(0L), BoxingKt.boxInt(0));
            if (data != null) {
                for (DownloadTask downloadTask : data) {
                    int quantity = downloadTask.getAttempts();
                    long lineTotal = downloadTask.getTotalSize() * quantity;
                    pair = new Pair<>(BoxingKt.boxLong(((Number) pair.getFirst()).longValue() + lineTotal), BoxingKt.boxInt(((Number) pair.getSecond()).intValue() + quantity));
                }
            }
            // The state is written before the flow below reads it back through getState, so this
            // step must stay first.
            CalculatorViewModel.setState(this.viewModel, CalculatorState.copy$default(CalculatorViewModel.getState(this.viewModel), 0L, 0L, null, ((Number) pair.getFirst()).longValue(), ((Number) pair.getSecond()).intValue(), 7, null));
            MutableStateFlow summaryFlow = CalculatorViewModel.getStateFlow(this.viewModel);
            CalculatorViewModel calculatorViewModel1 = this.viewModel;
            Resource.Companion companion = Resource.Companion;
            // Retries compareAndSet until no other writer changed the value in between; the
            // success value is rebuilt from the current state on each attempt.
            while (true) {
                Object value = summaryFlow.getValue();
                if (summaryFlow.compareAndSet(value, companion.success(CalculatorViewModel.getState(calculatorViewModel1)))) {
                    break;
                }
            }
            Object objL = CalculatorViewModel.onTotalsChanged(this.viewModel, collector);
            // A suspension marker from onTotalsChanged is passed up so the caller's coroutine
            // suspends; otherwise the collector finishes with Unit.
            if (objL == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
                return objL;
            }
        }
        return Unit.INSTANCE;
    }
}
