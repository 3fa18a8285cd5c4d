package textselection

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText

/**
 * Selection action mode of an edit text: the menu the framework fills is kept, and a chosen item
 * runs as the text's context menu command (cut, copy, paste, select all...) on target. The floating
 * toolbar is placed over the selected text of the edit text.
 */
class EditTextSelectionCallback(private val editText: EditText, private val target: EditText) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val handled = target.onTextContextMenuItem(item.itemId)
        if (handled) mode.finish()
        return handled
    }

    override fun onDestroyActionMode(mode: ActionMode) {}

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        val layout = editText.layout
        if (layout == null) {
            super.onGetContentRect(mode, view, outRect)
            return
        }
        val start = editText.selectionStart.coerceAtLeast(0)
        val end = editText.selectionEnd.coerceAtLeast(start)
        val line = layout.getLineForOffset(start)
        outRect.set(
            layout.getPrimaryHorizontal(start).toInt() + editText.totalPaddingLeft - editText.scrollX,
            layout.getLineTop(line) + editText.totalPaddingTop - editText.scrollY,
            layout.getPrimaryHorizontal(end).toInt() + editText.totalPaddingLeft - editText.scrollX,
            layout.getLineBottom(layout.getLineForOffset(end)) + editText.totalPaddingTop - editText.scrollY
        )
    }
}
