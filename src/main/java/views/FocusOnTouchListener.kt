package views

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * A tap that ends inside the rectangle (in the touched view's own coordinates) moves the focus to
 * the target view and opens the keyboard for it. The touch is not consumed.
 */
class FocusOnTouchListener(private val rect: Rect, private val target: View) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && rect.contains(event.x.toInt(), event.y.toInt())) {
            if (target.requestFocus()) {
                val imm = target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
        }
        return false
    }
}
