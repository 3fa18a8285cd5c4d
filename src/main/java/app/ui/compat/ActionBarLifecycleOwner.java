/*
 * Gives an ActionBarView a lifecycle of its own that mirrors the LifecycleOwner found on its view
 * tree. If the view is attached, the constructor subscribes the instance to that owner's lifecycle
 * at once; if not, it does so later through LifecycleAttachListener. In most cases the constructor
 * also registers a LifecycleDetachListener. onStateChanged then copies each event's target state
 * into registry, and the detach listener unsubscribes the instance and moves registry to
 * DESTROYED.
 */
package app.ui.compat;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Each instance owns its own registry, returned by getLifecycle().
 */
public final class ActionBarLifecycleOwner implements androidx.lifecycle.LifecycleOwner, androidx.lifecycle.LifecycleEventObserver {
	/**
	 * Public so LifecycleDetachListener can set DESTROYED on it directly; a new LifecycleRegistry
	 * starts at INITIALIZED.
	 */
	public final androidx.lifecycle.LifecycleRegistry registry;

	public ActionBarLifecycleOwner(ActionBarView view) {
		registry = new androidx.lifecycle.LifecycleRegistry(this);
		boolean attached;
		attached = view.isAttachedToWindow();
		if (attached) {
			final androidx.lifecycle.LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
			if (owner != null) {
				final androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
				if (lifecycle != null) {
					lifecycle.addObserver(this);
				}
			}
		} else {
			view.addOnAttachStateChangeListener(new LifecycleAttachListener(view, view, this));
		}
		boolean attachedNow;
		attachedNow = view.isAttachedToWindow();
		// The attach state is read a second time. Only a change from attached to detached in
		// between makes the constructor unsubscribe and destroy here; in every other case the
		// detach is left to a LifecycleDetachListener.
		if (attached && !attachedNow) {
			final androidx.lifecycle.LifecycleOwner owner1 = ViewTreeLifecycleOwner.get(view);
			if (owner1 != null) {
				final androidx.lifecycle.Lifecycle lifecycle1 = owner1.getLifecycle();
				if (lifecycle1 != null) {
					lifecycle1.removeObserver(this);
				}
			}
			registry.setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
		} else {
			view.addOnAttachStateChangeListener(new LifecycleDetachListener(view, view, this));
		}
	}

	@Override public final androidx.lifecycle.LifecycleRegistry getLifecycle() {
		return registry;
	}

	/**
	 * Each event's target state is passed to setCurrentState() on this registry.
	 */
	@Override public final void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event eventObj) {
		androidx.lifecycle.Lifecycle.State state = eventObj.getTargetState();
		registry.setCurrentState(state);
	}
}
