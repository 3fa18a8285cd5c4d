/*
 * Mirrors each real change of the target-route collection into saved state under target_routes,
 * storing null when the routes are cleared.
 */
package app.compose

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class TargetRoutesObserver(
    initial: Collection<RouteSyntaxItem>?,
    private val savedState: SavedStateHandle,
) : ObservableProperty<Collection<RouteSyntaxItem>?>(initialValue = initial) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: Collection<RouteSyntaxItem>?,
        newValue: Collection<RouteSyntaxItem>?,
    ) {
        if (oldValue != newValue) {
            // Copied into a new ArrayList so the saved value does not depend on the original
            // collection.
            savedState["target_routes"] = newValue?.let { ArrayList(it) }
        }
    }
}
