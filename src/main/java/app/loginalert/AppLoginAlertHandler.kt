/*
 * Translates alert button presses and dismissals into events on a shared flow. Each callback reads
 * the LoginError stored in the bundle, picks an event from the action string and the error's
 * subtype, and notifyEvent emits it from a coroutine on the main dispatcher. A null bundle or a
 * missing error produces no event.
 */
package app.loginalert

import android.os.Build
import android.os.Bundle
import app.concurrent.DispatcherSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AppLoginAlertHandler(dispatcherSet: DispatcherSet) : AuthHost {
    /**
     * SupervisorJob keeps one failed emission from cancelling the scope and the emissions launched
     * after it.
     */
    val scope = CoroutineScope(SupervisorJob() + dispatcherSet.mainDispatcher)

    /**
     * With no replay, events emitted while nothing collects are dropped; the 64-slot buffer lets
     * emit return without waiting while subscribers lag.
     */
    val events = MutableSharedFlow<AlertEvent>(extraBufferCapacity = 64)

    override fun getHandle(): MutableSharedFlow<AlertEvent> = events

    override fun onAlertAction(
        requestKey: String?,
        action: String?,
        bundle: Bundle?
    ) {
        if (bundle == null) return
        // From API 33 the error is read through getLoginAlert; older versions use the deprecated
        // getParcelable with the "login_alert" key.
        val handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getLoginAlert(bundle)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<LoginError>("login_alert")
            } ?: return

        // Only Blocked alerts react to link actions; any other subtype or action is ignored.
        if (handler is LoginError.Blocked) {
            when (action) {
                "agreement" -> notifyEvent(BlockedAgreementLinkClickedEvent(handler.agreementPageUrl))
                "apply" -> notifyEvent(BlockedApplyLinkClickedEvent(handler.blockedPageUrl))
            }
        }
    }

    override fun onAlertDismissed(
        requestKey: String?,
        action: String?,
        bundle: Bundle?
    ) {
        // The first matching branch wins; any other action, or a null bundle, emits nothing.
        when {
            action == "cancel" && bundle != null -> {
                val handler =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getLoginAlert(bundle)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<LoginError>("login_alert")
                }
                // A bundle without a stored error emits no cancel event.
                handler?.let { notifyEvent(CancelButtonClickedEvent(it)) }
            }
            action == "ok" && bundle != null -> {
                val handler =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getLoginAlert(bundle)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<LoginError>("login_alert")
                    }
                // As with cancel, no stored error means no OK event.
                handler?.let { notifyEvent(OkButtonClickedEvent(it)) }
            }
            // This emits the same event as the "apply" link action in onAlertAction.
            action == "apply" && bundle != null -> {
                val handler =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getLoginAlert(bundle)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<LoginError>("login_alert")
                    }
                // Other subtypes ignore "apply".
                if (handler is LoginError.Blocked) {
                    notifyEvent(BlockedApplyLinkClickedEvent(handler.blockedPageUrl))
                }
            }
            action == "restore" && bundle != null -> {
                val handler =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        getLoginAlert(bundle)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<LoginError>("login_alert")
                    }
                // Only Deleted and BrivoVo alerts react to "restore". They emit different
                // events.
                handler?.let {
                    if (it is LoginError.Deleted) notifyEvent(DeletedDismissedEvent)
                    if (it is LoginError.BrivoVo) notifyEvent(RestoreButtonClickedEvent.INSTANCE)
                }
            }
        }
    }

    fun notifyEvent(alert: AlertEvent) {
        // Emission happens in a new coroutine, so callers return before the event reaches
        // collectors.
        scope.launch {
            events.emit(alert)
        }
    }
}
