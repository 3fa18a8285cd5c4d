/*
 * Runnable that removes an error view from its parent while the given transition animates the
 * change, so the removal can be posted and run later.
 */
package app.ui.compat;

import android.view.ViewGroup;

import app.presentation.ui.ErrorMessageFrameLayout;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class RemoveViewRunnable implements Runnable {
	public final ViewGroup parent;
	public final Transition transition;

	public final ErrorMessageFrameLayout view;
	@Override public final void run() {
		ViewGroup parent = this.parent;
		// The delayed transition must begin before removeView, because TransitionManager records
		// the scene as it stands and animates the changes made after the call. In the other order,
		// the view would disappear without the transition.
		TransitionManager.beginDelayedTransition(parent, transition);
		parent.removeView(view);
	}

	public RemoveViewRunnable(ViewGroup parent, Transition transition, ErrorMessageFrameLayout view) {
		this.parent = parent;
		this.transition = transition;
		this.view = view;
	}
}
