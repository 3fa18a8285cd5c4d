package selection

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Owns the one text selection action mode of a screen: a new one finishes the previous one, and
 * finish() (or clear()) closes the current one, e.g. when the text changes or the view goes away.
 */
class SelectionActionModeController(private val fragment: Fragment) {
    var actionMode: ActionMode? = null

    /** Starts a floating action mode for the view; nothing happens while the fragment is not added. */
    fun show(view: View, callback: ActionMode.Callback) {
        finish()
        if (!fragment.isAdded) return
        view.startActionMode(wrap(this, callback), ActionMode.TYPE_FLOATING)
    }

    fun finish() {
        val mode = actionMode
        actionMode = null
        mode?.finish()
    }

    fun clear() = finish()

    companion object {
        /**
         * Delegates to the callback and records the started mode in the controller, so the
         * controller can finish it; the record is dropped when the mode is destroyed.
         */
        @JvmStatic
        fun wrap(controller: SelectionActionModeController, callback: ActionMode.Callback): ActionMode.Callback =
            object : ActionMode.Callback2() {
                override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
                    val previous = controller.actionMode
                    if (previous != null && previous !== mode) previous.finish()
                    controller.actionMode = mode
                    return callback.onCreateActionMode(mode, menu)
                }

                override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean =
                    callback.onPrepareActionMode(mode, menu)

                override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean =
                    callback.onActionItemClicked(mode, item)

                override fun onDestroyActionMode(mode: ActionMode) {
                    if (controller.actionMode === mode) controller.actionMode = null
                    callback.onDestroyActionMode(mode)
                }

                override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
                    if (callback is ActionMode.Callback2) {
                        callback.onGetContentRect(mode, view, outRect)
                    } else {
                        super.onGetContentRect(mode, view, outRect)
                    }
                }
            }
    }
}
