package helpers

/**
 * Remembers the web view's last scroll position, so it can be restored after the body is
 * reloaded (save, then restore on the next layout).
 */
class WebScrollHelper {
    var scrollX: Int = 0
    var scrollY: Int = 0
    var hasSavedPosition: Boolean = false

    fun save(x: Int, y: Int) {
        scrollX = x
        scrollY = y
        hasSavedPosition = true
    }

    fun clear() {
        hasSavedPosition = false
    }
}
