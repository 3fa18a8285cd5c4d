/*
 * Empties a FileBitmapImageView when an animation it listens to ends. The other callbacks do
 * nothing.
 */
package app.presentation.ui;

import android.animation.Animator;

import net.calrarex.mail.presentation.view.FileBitmapImageView;

public final class ImageResetOnEndListener implements Animator.AnimatorListener {
    public final FileBitmapImageView view;

    public ImageResetOnEndListener(FileBitmapImageView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // nothing
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation clears the
        // image too. The bitmap is nulled before clearImage runs.
        this.view.setImageBitmap(null);

        int flags = FileBitmapImageView.defaultFlags;
        this.view.clearImage();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // nothing
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // nothing
    }
}
