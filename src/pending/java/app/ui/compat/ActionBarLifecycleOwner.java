package app.ui.compat;

import app.viewtree.ViewTreeOwners;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Each instance owns its own registry, returned by R().
 */
public final class ActionBarLifecycleOwner implements androidx.lifecycle.LifecycleOwner, androidx.lifecycle.v_2 {
	public final androidx.lifecycle.LifecycleRegistry registry;

	public ActionBarLifecycleOwner(ActionBarView view) {
		registry = new androidx.lifecycle.LifecycleRegistry(this);
		boolean attached;
		attached = view.isAttachedToWindow();
		if (attached) {
			final androidx.lifecycle.LifecycleOwner owner = ViewTreeOwners.findLifecycleOwner(view);
			if (owner != null) {
				final androidx.lifecycle.LifecycleRegistry lifecycle = owner.getLifecycle();
				if (lifecycle != null) {
					lifecycle.a(this);
				}
			}
		} else {
			view.addOnAttachStateChangeListener(new LifecycleAttachListener(view, view, this));
		}
		boolean attachedNow;
		attachedNow = view.isAttachedToWindow();
		if (!attachedNow) {
			final androidx.lifecycle.LifecycleOwner owner1 = ViewTreeOwners.findLifecycleOwner(view);
			if (owner1 != null) {
				final androidx.lifecycle.LifecycleRegistry lifecycle1 = owner1.getLifecycle();
				if (lifecycle1 != null) {
					lifecycle1.c(this);
				}
			}
			registry.h(androidx.lifecycle.n_2.b_2.DESTROYED);
		} else {
			view.addOnAttachStateChangeListener(new LifecycleDetachListener(view, view, this));
		}
	}

	@Override public final androidx.lifecycle.LifecycleRegistry R() {
		return registry;
	}

	/**
	 * Each event's a() result is passed to h() on this registry.
	 */
	@Override public final void f(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.n_2.a_2 eventObj) {
		androidx.lifecycle.n_2.b_2 state = eventObj.a();
		registry.h(state);
	}
}
