/*
 * Forwards layout changes of a view to the owning ChipsView's width-change listener, but only when
 * the view's right edge has moved.
 */
package app.chip2;

import android.view.View;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final ChipsView owner;

    public LayoutChangeListener(ChipsView owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // A change to other edges alone, such as a vertical shift, does not notify.
        if (right == oldRight) {
            return;
        }
        // The listener is read from the owner on every layout pass, so it may be replaced at any
        // time; null means nobody is notified.
        ChipsView.WidthChangeListener layoutListener = this.owner.widthChangeListener;
        if (layoutListener != null) {
            layoutListener.onWidthChanged();
        }
    }
}
