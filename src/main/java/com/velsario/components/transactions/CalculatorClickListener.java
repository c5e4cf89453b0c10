/*
 * Forwards a calculator key click to CalculatorComponent's static dot or delete handler, chosen by
 * the action value given at construction, together with the calculator and the clicked view.
 */
package com.velsario.components.transactions;

import android.view.View;

public final class CalculatorClickListener implements View.OnClickListener {
	// 0 runs the dot handler, any other value the delete handler
	public final int action;
	public final CalculatorComponent calculator;

	public CalculatorClickListener(CalculatorComponent calculator, int action) {
		this.action = action;
		this.calculator = calculator;
	}

	@Override
	public void onClick(View dot) {
		switch (action) {
			case 0:
				CalculatorComponent.onDotClick(calculator, dot);
				return;
			default:
				CalculatorComponent.onDeleteClick(calculator, dot);
				return;
		}
	}
}
