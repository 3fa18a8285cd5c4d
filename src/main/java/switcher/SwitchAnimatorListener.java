package switcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.TextView;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * When the old view's out animation ends, shows the switcher's text on the new view, makes it the
 * current child and runs the in animation on it. A cancelled out animation switches nothing: the
 * switcher rebuilds its children on the next attach.
 */
public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int newChild;
    public final View oldView;
    public final View newView;
    public final TextSwitcherView switcher;
    public boolean cancelled;

    public SwitchAnimatorListener(int newChild, View oldView, View newView, TextSwitcherView switcher) {
        this.newChild = newChild;
        this.oldView = oldView;
        this.newView = newView;
        this.switcher = switcher;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.cancelled) {
            switchTo(this.switcher, this.newChild, this.oldView, this.newView);
        }
    }

    static void switchTo(TextSwitcherView switcher, int newChild, View oldView, View newView) {
        ((TextView) newView).setText(switcher.text);
        newView.setVisibility(View.VISIBLE);
        oldView.setVisibility(View.GONE);
        oldView.setAlpha(1.0F);
        oldView.setTranslationY(0.0F);
        switcher.currentChild = newChild;
        AnimatorSet inAnimator = switcher.inAnimatorFactory.createAnimator(newView);
        switcher.inAnimatorSet = inAnimator;
        inAnimator.start();
    }
}
