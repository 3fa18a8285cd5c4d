/*
 * Clears a FileBitmapImageView's image only when an animation it listens to is cancelled. Start,
 * end and repeat are ignored, so an animation that finishes normally leaves the image in place.
 */
package app.presentation.ui;

import android.animation.Animator;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class BitmapClearOnCancelListener implements Animator.AnimatorListener {
    public final FileBitmapImageView view;

    public BitmapClearOnCancelListener(FileBitmapImageView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // The shown bitmap is dropped first, and then the view's clearImage runs.
        this.view.setImageBitmap(null);
        int defaultFlags = FileBitmapImageView.defaultFlags;
        this.view.clearImage();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
