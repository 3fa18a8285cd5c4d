/*
 * Applies the view's pending image when an animation starts. In the shown code it is attached to
 * animators from the view's hideFactory. The other three callbacks do nothing.
 */
package app.presentation.ui;

import android.animation.Animator;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class AnimationStartHandler implements Animator.AnimatorListener {
    public final FileBitmapImageView view;

    public AnimationStartHandler(FileBitmapImageView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int flags = FileBitmapImageView.defaultFlags;
        // This runs in the start callback, so the image swaps as the animation begins, not when it
        // ends.
        this.view.applyPendingImage();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // no-op
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // no-op
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // no-op
    }
}
