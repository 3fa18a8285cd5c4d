/*
 * Animator listener that sets the scroll bar to GONE when its animation ends, which takes the bar
 * out of layout rather than just hiding it; ScrollBarView detaches the animator's listener before
 * cancelling.
 */
package net.calrarex.mail.presentation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ScrollBarViewHideListener extends AnimatorListenerAdapter {

    public final ScrollBarView scrollBar;

    @Override
    public final void onAnimationEnd(@NotNull Animator animator) {
        this.scrollBar.setVisibility(View.GONE);
    }

    public ScrollBarViewHideListener(ScrollBarView scrollBar) {
        super();
        this.scrollBar = scrollBar;
    }
}
