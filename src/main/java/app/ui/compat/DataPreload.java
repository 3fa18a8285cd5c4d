package app.ui.compat;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * Removes the notification view from its container, animated by the same transition that brought
 * it in.
 */
public final class DataPreload implements Runnable {
    public final ViewGroup container;
    public final Transition transition;
    public final View view;

    public DataPreload(ViewGroup container, Transition transition, View view) {
        this.container = container;
        this.transition = transition;
        this.view = view;
    }

    @Override
    public final void run() {
        TransitionManager.beginDelayedTransition(this.container, this.transition);
        this.container.removeView(this.view);
    }
}
