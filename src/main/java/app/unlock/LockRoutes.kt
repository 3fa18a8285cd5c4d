package app.unlock

import app.compose.nav.ComposeRouter
import app.navigation.LockPendingData
import route.Route

/** What the lock screen was left with: the pending intent and the logout events. */
typealias LockArgs = LockPendingData

/** Opens [route] with the command of its type. */
fun ComposeRouter.add(route: Route<*>) = showSequence(route)

/** Opens [routes] in their order, each with the command of its type. */
fun ComposeRouter.addAll(routes: List<Route<*>>) = showSequence(*routes.toTypedArray())
