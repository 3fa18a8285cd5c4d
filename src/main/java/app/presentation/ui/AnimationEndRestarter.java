/*
 * Restarts the hide animation on a FileBitmapImageView when an animation ends and an image is
 * still waiting in pendingImage. The restarted animation gets an AnimationStartHandler, so the
 * waiting image is applied when it starts. Only the end callback does any work.
 */
package app.presentation.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;

import media.classify.PreviewSource;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class AnimationEndRestarter implements Animator.AnimatorListener {
    public final FileBitmapImageView view;

    public AnimationEndRestarter(FileBitmapImageView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // no-op
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        FileBitmapImageView imageView = this.view;
        PreviewSource   pending = imageView.pendingImage;
        // A cancel request set elsewhere, as FileBitmapLoader does before cancelling, skips the
        // restart. Android also calls onAnimationEnd after a cancel.
        if (pending != null && !imageView.cancelRequested) {
            AnimatorSet newAnimator =
                    imageView.hideFactory.create(imageView);

            newAnimator.addListener(new AnimationStartHandler(imageView));
            newAnimator.start();
            // Stored so FileBitmapLoader can see the animation running and cancel it.
            imageView.hideAnimator = newAnimator;
        }
        // Reset either way, so one cancel request skips exactly one restart.
        imageView.cancelRequested = false;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // no-op
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // no-op
    }
}
