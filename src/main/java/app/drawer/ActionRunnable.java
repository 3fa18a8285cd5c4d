/*
 * Runs one of two actions chosen by kind: 0 calls execute on a FilterEmptyCheckAction target, and
 * any other kind collapses a Toolbar's action view, so target must match kind or the cast fails.
 */
package app.drawer;

import app.messages.FilterEmptyCheckAction;

import androidx.appcompat.widget.Toolbar;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((FilterEmptyCheckAction) this.target).execute();
                break;
            default:
                ((Toolbar) this.target).collapseActionView();
                break;
        }
    }
}
