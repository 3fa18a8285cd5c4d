/*
 * Sets the bitmap view's top padding to the layout's current height, keeping its other paddings,
 * then applies IME insets through ViewUtils.
 */
package app.attachment3;

import app.presentation.ui.FileBitmapView;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.compat.ViewUtils;

public final class ViewPaddingUpdater implements Runnable {
    public final FileBitmapView view;
    public final ConstraintLayout layout;

    public ViewPaddingUpdater(FileBitmapView view, ConstraintLayout layout) {
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final void run() {
        int newPadding = this.layout.getHeight();
        View view = this.view;
        // Only the top padding changes; left, right and bottom are read back from the view, so
        // they keep their values.
        view.setPadding(view.getPaddingLeft(), newPadding, view.getPaddingRight(), view.getPaddingBottom());
        ViewUtils.applyImeInsets(view);
    }
}
