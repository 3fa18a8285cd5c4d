/*
 * Takes a flow collector and a cause, ignores both, and asks the service to preload using the
 * stored launch time.
 */
package service

import kotlinx.coroutines.flow.FlowCollector
import net.calrarex.mail.service.AppServiceLauncher

class PerformPreloadServiceLaunch(
    private val launchTime: Long,
    private val service: AppServiceLauncher
) {

    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        service.preload(launchTime)
    }
}
