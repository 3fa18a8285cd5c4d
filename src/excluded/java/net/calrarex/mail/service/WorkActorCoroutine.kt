package net.calrarex.mail.service

import kotlinx.coroutines.channels.ActorScope

/**
 * Processes queued launcher actions one at a time and completes each one with its result.
 */
internal class WorkActorCoroutine(private val launcher: AppServiceLauncher) {
    /**
     * Actions run strictly in arrival order. The next one is not received until the current work
     * returns and its target is completed. The loop ends when the channel closes.
     */
    suspend operator fun invoke(scope: ActorScope<AppServiceLauncher.Action>) {
        for (action in scope.channel) {
            when (action) {
                is AppServiceLauncher.Action.UnitAction -> {
                    launcher.startWork(action.delay)
                    action.target.complete(Unit)
                }
                is AppServiceLauncher.Action.FlowAction -> {
                    action.target.complete(launcher.startWorkFlow(action.delay))
                }
            }
        }
    }
}
