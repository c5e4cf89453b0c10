/*
 * Lets the fragment's component inject a CalculatorFragment's members on attach.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.ui;

public interface CalculatorFragmentInjector {
    void inject(CalculatorFragment fragment);

}
