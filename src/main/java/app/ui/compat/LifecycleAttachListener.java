/*
 * Handles the deferred half of ActionBarLifecycleOwner's setup. When the view attaches, the
 * listener removes itself and subscribes the observer to the lifecycle of the view tree's
 * LifecycleOwner, skipping this when no owner is found. ActionBarLifecycleOwner passes the same
 * view as both actionBar and view.
 */
package app.ui.compat;

import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class LifecycleAttachListener implements View.OnAttachStateChangeListener {
	public final ActionBarLifecycleOwner observer;

	public final ActionBarView view;
	public final ActionBarView actionBar;
	@Override public final void onViewAttachedToWindow(View view) {
		// Removed first, so the subscription happens on the first attach only.
		actionBar.removeOnAttachStateChangeListener(this);
		androidx.lifecycle.LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.view);
		if (owner != null) {
			androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
			if (lifecycle != null) {
				lifecycle.addObserver(observer);
			}
		}
	}
	@Override public final void onViewDetachedFromWindow(View view) {}

	public LifecycleAttachListener(ActionBarView actionBar, ActionBarView view, ActionBarLifecycleOwner observer) {
		this.actionBar = actionBar;
		this.view = view;
		this.observer = observer;
	}
}
