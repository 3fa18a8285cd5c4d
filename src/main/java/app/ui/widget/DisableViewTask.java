/*
 * Disables the given view when run; setRotationAnimated uses it as a rotation's start action.
 */
package app.ui.widget;

import android.view.View;

public final class DisableViewTask implements Runnable {
    public DisableViewTask(View view) {
        this.view = view;
    }

    public final View view;

    @Override
    public void run() {
        view.setEnabled(false);
    }
}
