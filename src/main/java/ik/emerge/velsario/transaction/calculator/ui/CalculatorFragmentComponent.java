/*
 * Declares the one method that fills a CalculatorFragment's injected members.
 */
package ik.emerge.velsario.transaction.calculator.ui;

public interface CalculatorFragmentComponent {
    void inject(CalculatorFragment fragment);
}
