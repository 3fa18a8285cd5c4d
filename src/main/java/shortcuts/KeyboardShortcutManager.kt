package shortcuts

import android.view.KeyEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands the activity's Ctrl key presses to the screens that registered for them. A registration
 * lasts until its owner is destroyed; the latest registration for a key wins.
 */
class KeyboardShortcutManager {
    private class Registration(val shortcuts: Set<Int>, val callback: (Int) -> Unit)

    private val registrations = mutableListOf<Registration>()

    fun register(owner: LifecycleOwner, shortcuts: Set<Int>, callback: (Int) -> Unit) {
        val registration = Registration(shortcuts, callback)
        registrations += registration
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                registrations -= registration
            }
        })
    }

    /** Returns true when the key press was a registered shortcut and was handed on. */
    fun dispatch(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN || !event.isCtrlPressed) return false
        val registration = registrations.lastOrNull { event.keyCode in it.shortcuts } ?: return false
        registration.callback(event.keyCode)
        return true
    }
}
