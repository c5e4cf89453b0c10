package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui;

import java.util.function.Predicate;

import app.nfc.vibration.BillClickHandler;

/**
 * Adapts a BillClickHandler to java.util.function.Predicate. The handler must return a Boolean.
 */
public final class FunctionPredicate implements Predicate {
    public final int kind;
    public final BillClickHandler predicate;

    public FunctionPredicate(int kind, BillClickHandler billClickHandler) {
        this.kind = kind;
        this.predicate = billClickHandler;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        BillClickHandler billClickHandler = this.predicate;
        // Every variant delegates to the wrapped function.
        switch (kind) {
            case 0:
                // A null result throws NullPointerException on unboxing. Any other non-Boolean
                // type throws ClassCastException.
                return ((Boolean) billClickHandler.invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) billClickHandler.invoke(obj)).booleanValue();
            default:
                return ((Boolean) billClickHandler.invoke(obj)).booleanValue();
        }
    }
}
