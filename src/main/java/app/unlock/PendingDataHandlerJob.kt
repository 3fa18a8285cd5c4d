/*
 * Passes a pending navigation request to the view model's data store and sends the resulting
 * routes to the router, then always continues to the accounts step. The shared BooleanRef records
 * whether a router event has gone out. Once it is set, routes are only queued, and it is handed on
 * to navigateToAccounts.
 */
package app.unlock

import app.filetype.NavigationAction
import app.navigation.LockPendingData
import kotlin.jvm.internal.Ref

internal class PendingDataHandlerJob(
    private val pendingRequest: NavigationAction,
    private val isRouterEventSent: Ref.BooleanRef,
    private val viewModel: PinCodeViewModel,
    private val lockArgs: LockArgs,
) {
    suspend operator fun invoke() {
        val routes = viewModel.dataStore.handle(pendingRequest)
        if (routes.isNotEmpty()) {
            if (isRouterEventSent.element) {
                viewModel.router.addAll(routes)
            } else {
                for (route in routes) {
                    // The first four route types are always queued; the others may be displayed directly.
                    when (route.type.ordinal) {
                        0, 1, 2, 3 -> {
                            viewModel.router.add(route)
                            isRouterEventSent.element = true
                        }

                        4, 5, 6 -> {
                            // At most one route is displayed directly: routes with ordinals 4 then
                            // 4 give one display and then one add. Ordinals above 6 match no
                            // branch and are skipped here.
                            if (isRouterEventSent.element || route.screen == null) {
                                viewModel.router.add(route)
                            } else {
                                viewModel.router.display(route.screen!!)
                                isRouterEventSent.element = true
                            }
                        }
                    }
                }
            }
        }
        PinCodeViewModel.navigateToAccounts(lockArgs, isRouterEventSent, viewModel)
    }
}
