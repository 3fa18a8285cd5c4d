package switcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * Added to a running in animation that a new text interrupts: once that animation is cancelled,
 * the new text goes straight to the other child, which then animates in.
 */
public final class CancelledSwitchListener extends AnimatorListenerAdapter {
    public final int newChild;
    public final View oldView;
    public final View newView;
    public final TextSwitcherView switcher;

    public CancelledSwitchListener(int newChild, View oldView, View newView, TextSwitcherView switcher) {
        this.newChild = newChild;
        this.oldView = oldView;
        this.newView = newView;
        this.switcher = switcher;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        animation.removeListener(this);
        SwitchAnimatorListener.switchTo(this.switcher, this.newChild, this.oldView, this.newView);
    }
}
