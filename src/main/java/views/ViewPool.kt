package views

import android.view.View
import android.view.ViewGroup

/**
 * Keeps released views for reuse: acquire() hands out a released view when one is waiting, or a
 * new one from the factory; release() detaches a view from its parent and keeps it.
 */
class ViewPool<T : View>(private val factory: () -> T) {
    private val released = ArrayDeque<T>()

    fun acquire(): T = released.removeFirstOrNull() ?: factory()

    fun release(view: T) {
        (view.parent as? ViewGroup)?.removeView(view)
        released.addLast(view)
    }
}
