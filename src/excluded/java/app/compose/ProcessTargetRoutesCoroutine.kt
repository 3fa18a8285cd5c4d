/*
 * Clears the pending routes, then processes each route in order and tells processRoute whether an
 * earlier call returned true.
 */
package app.compose

import net.calrarex.mail.presentation.activity.main.MainScreenAction
import route.Route

private suspend fun MessageComposeViewModel.processTargetRoutes(pending: Collection<Route<MainScreenAction>>) {
    pendingTargetRoutes = null
    var pushedComposeRoute = false
    pending.forEach { route ->
        val pushed = processRoute(route, pushedComposeRoute)
        if (pushed) pushedComposeRoute = true
    }
}
