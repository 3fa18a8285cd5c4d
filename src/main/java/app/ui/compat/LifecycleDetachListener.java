/*
 * On the view's first detach, it removes itself and unsubscribes the ActionBarLifecycleOwner from
 * the tree owner's lifecycle when an owner is found. It then moves the observer's registry to
 * DESTROYED.
 */
package app.ui.compat;

import android.view.View;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class LifecycleDetachListener implements View.OnAttachStateChangeListener {
	public final ActionBarLifecycleOwner observer;

	public final ActionBarView view;
	public final ActionBarView actionBar;
	@Override public final void onViewAttachedToWindow(View view) {
	}
	@Override public final void onViewDetachedFromWindow(View view) {
		actionBar.removeOnAttachStateChangeListener(this);
		androidx.lifecycle.LifecycleOwner owner = ViewTreeLifecycleOwner.get(this.view);
		ActionBarLifecycleOwner obs = observer;
		if (owner != null) {
			androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
			if (lifecycle != null) {
				lifecycle.removeObserver(obs);
			}
		}
		// DESTROYED is set even when no tree owner is found, so observers of the action bar's
		// registry get their destroy events on every detach that reaches here.
		obs.registry.setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
	}

	public LifecycleDetachListener(ActionBarView actionBar, ActionBarView view, ActionBarLifecycleOwner observer) {
		this.actionBar = actionBar;
		this.view = view;
		this.observer = observer;
	}
}
