/*
 * Empties a FileBitmapImageView when an animation ends, the same way ImageResetOnEndListener does.
 * The other callbacks do nothing.
 */
package app.presentation.ui;

import android.animation.Animator;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class ImageResetOnEndListenerC implements Animator.AnimatorListener {
    public final FileBitmapImageView view;

    public ImageResetOnEndListenerC(FileBitmapImageView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // no-op
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so this clears the image in both
        // cases, bitmap first.
        this.view.setImageBitmap(null);

        int flags = FileBitmapImageView.defaultFlags;
        this.view.clearImage();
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
