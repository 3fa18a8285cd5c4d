/*
 * One-shot listener: on the first attach it removes itself and asks the view to apply window
 * insets, so insets are requested once the view is in a window.
 */
package app.ui.compat;

import android.view.View;

public final class InsetsRequestListener implements View.OnAttachStateChangeListener {

	@Override public final void onViewAttachedToWindow(View view) {
		view.removeOnAttachStateChangeListener(this);
		view.requestApplyInsets();
	}
	@Override public final void onViewDetachedFromWindow(View view) {}
}
