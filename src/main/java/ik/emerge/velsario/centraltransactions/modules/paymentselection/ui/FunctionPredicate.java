/*
 * Lets Kotlin Function1 handlers serve as Java Predicates: test hands its argument straight to the
 * wrapped function and unboxes the result.
 */
package ik.emerge.velsario.centraltransactions.modules.paymentselection.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to java.util.function.Predicate. The handler must return a Boolean.
 */
public final class FunctionPredicate implements Predicate {
    /**
     * Any value, including values other than 0 and 1, gives the same result from test.
     */
    public final int kind;
    public final Function1 predicate;

    public FunctionPredicate(int kind, Function1 billClickHandler) {
        this.kind = kind;
        this.predicate = billClickHandler;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int kind = this.kind;
        Function1 billClickHandler = this.predicate;
        // Every variant delegates to the wrapped function.
        switch (kind) {
            case 0:
                // A null result throws NullPointerException on unboxing, and a non-Boolean result
                // throws ClassCastException.
                return ((Boolean) billClickHandler.invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) billClickHandler.invoke(obj)).booleanValue();
            default:
                return ((Boolean) billClickHandler.invoke(obj)).booleanValue();
        }
    }
}
