/*
 * Yields the view itself and then, only for a ViewGroup, all of its descendants.
 */
package app.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

suspend fun SequenceScope<View>.AllViewsCoroutine(view: View) {
    yield(view)
    // A plain View yields only itself.
    if (view is ViewGroup)
        yieldAll(view.descendants)
}
