package app.tasks;

import android.view.View;

/**
 * Rotation end action: the rotation start action disabled the view, so it takes input again once
 * it has turned.
 */
public final class AnalyticsEvent implements Runnable {
    public final View view;
    public final int kind;

    public AnalyticsEvent(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
