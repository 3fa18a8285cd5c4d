/*
 * Writes the pending navigation action to saved state under pending_intent_action whenever it
 * actually changes, so it can be read back after re-creation.
 */
package app.compose

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.filetype.NavigationAction

internal class PendingIntentActionObserver(
    initial: NavigationAction?,
    private val savedState: SavedStateHandle,
) : ObservableProperty<NavigationAction?>(initialValue = initial) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: NavigationAction?,
        newValue: NavigationAction?,
    ) {
        // Assigning an equal value writes nothing.
        if (oldValue != newValue) {
            savedState["pending_intent_action"] = newValue
        }
    }
}
