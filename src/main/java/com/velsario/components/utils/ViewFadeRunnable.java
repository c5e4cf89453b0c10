/*
 * Runnable that, when run, applies FadeToKt.applyFade to the stored view with a fixed constant and
 * the stored visibility flag.
 */
package com.velsario.components.utils;

import android.view.View;

public final class ViewFadeRunnable implements Runnable {
	public final View view;
	public final boolean visible;

	public ViewFadeRunnable(View view, boolean visible) {
		this.view = view;
		this.visible = visible;
	}

	@Override
	public void run() {
		FadeToKt.applyFade(view, -1282133481, visible);
	}
}
