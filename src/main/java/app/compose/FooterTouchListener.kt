package app.compose

import android.view.MotionEvent
import android.view.View
import app.compose.ComposeEvent as ComposeAction

/** A press on the footer below the body puts the focus in the body; the touch still goes on. */
class FooterTouchListener(private val fragment: MessageComposeFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            fragment.sendAction(ComposeAction.FocusBody)
        }
        return false
    }
}
