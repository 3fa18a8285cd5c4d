package shortcuts

import android.view.KeyEvent

/**
 * The keyboard shortcuts of each screen. A shortcut is a key pressed together with Ctrl; its id,
 * handed to the screen's callback, is the key code.
 */
object KeyboardShortcuts {
    /** Ctrl+Enter sends, Ctrl+S saves the draft. */
    val compose: Set<Int> = setOf(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_S)
}
