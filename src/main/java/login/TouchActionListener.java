/*
 * Turns touches on a view into press-start and press-end actions sent to the login fragment,
 * without consuming the touch.
 */
package login;

import android.view.MotionEvent;
import android.view.View;

public final class TouchActionListener implements View.OnTouchListener {

    public final LoginFragment presenter;

    public TouchActionListener(LoginFragment presenter) {

        this.presenter = presenter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        LoginFragment presenter = this.presenter;
        // ACTION_DOWN sends PressStartedAction. Both ACTION_UP and ACTION_CANCEL send
        // PressEndedAction, so a press cut short by the system still ends. Moves and other actions
        // send nothing.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                presenter.sendAction(PressEndedAction.INSTANCE);
            }
        } else {
            presenter.sendAction(PressStartedAction.INSTANCE);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
