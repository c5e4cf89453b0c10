/*
 * Routes a click on one of an error view's two action buttons to the matching static handler on
 * ErrorComponent. Each listener is fixed to one button by its action value and passes along the
 * component, the message being shown and the clicked button.
 */
package com.velsario.components.error;

import android.view.View;

import com.velsario.error.common.message.ActionableMessage;

public final class ErrorActionListener implements View.OnClickListener {
	// 0 runs the primary action handler, any other value the secondary one
	public final int action;
	public final ErrorComponent component;
	public final ActionableMessage message;

	public ErrorActionListener(ErrorComponent component, ActionableMessage message, int action) {
		this.action = action;
		this.component = component;
		this.message = message;
	}

	@Override
	public void onClick(View button) {
		switch (action) {
			case 0:
				ErrorComponent.onPrimaryActionClick(component, message, button);
				return;
			default:
				ErrorComponent.onSecondaryActionClick(component, message, button);
				return;
		}
	}
}
