package routing

import app.compose.nav.ComposeRouter
import route.Route
import route.RouteType

/**
 * Applies the routes to the router in list order. A lazy route goes as the router's command that
 * looks at the stack first (the navigator records such commands as lazy routes), any other route as
 * the plain command of its type.
 */
fun openScreens(router: ComposeRouter, routes: List<Route<*>>) {
    for (route in routes) {
        val screen = route.screen
        when (route.type) {
            RouteType.FORWARD -> if (route.isLazy) router.addToStack(screen) else router.push(screen)
            RouteType.REPLACE -> router.showSequence(screen)
            RouteType.REPLACE_ALL -> if (route.isLazy) router.navigateTo(screen) else router.resetAndShow(screen)
            RouteType.BACK -> router.goBack()
            // A BACK_TO route without a screen goes back to the first screen.
            RouteType.BACK_TO -> if (route.isLazy) router.discard(screen) else router.resetTo(screen)
            RouteType.BACK_TO_AND_REPLACE -> router.openOrReset(screen)
            RouteType.BACK_TO_OR_FORWARD -> router.returnTo(screen)
        }
    }
}
