/*
 * Runnable that removes a MessageBannerView from its ConstraintLayout with the given transition.
 * beginDelayedTransition must run before removeView: TransitionManager records the layout's
 * current state at that call and animates toward the layout after the next pass. In the reverse
 * order, the banner would vanish without any animation.
 */
package app.compose;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import app.presentation.ui.MessageBannerView;

public final class TransitionRemoveRunnable implements Runnable {
    public final ConstraintLayout container;
    public final Transition transition;
    public final MessageBannerView view;

    public TransitionRemoveRunnable(ConstraintLayout constraintLayout, Transition transition, MessageBannerView messageBannerView) {
        this.container = constraintLayout;
        this.transition = transition;
        this.view = messageBannerView;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.container;

        Transition transition = this.transition;

        TransitionManager.beginDelayedTransition(viewGroup, transition);

        viewGroup.removeView(this.view);
    }
}
