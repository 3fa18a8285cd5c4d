/*
 * Empties a FileBitmapImageView when an animation ends, the same way ImageResetOnEndListener does.
 * The other callbacks do nothing.
 */
package app.presentation.ui;

import android.animation.Animator;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class ImageResetOnEndListenerB implements Animator.AnimatorListener {
    public final FileBitmapImageView view;

    public ImageResetOnEndListenerB(FileBitmapImageView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so this runs whether the animation
        // finished or was cancelled.
        this.view.setImageBitmap(null);

        int flags = FileBitmapImageView.defaultFlags;
        this.view.clearImage();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
