/*
 * Returns true from every touch event, so the view reports each touch as handled and its own touch
 * handling does not run.
 */
package app.presentation.ui;

import android.view.MotionEvent;
import android.view.View;

import net.calrarex.mail.presentation.view.NotifyModifyView;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultStyle = NotifyModifyView.defaultStyle;
        return true;
    }
}
