/*
 * Decodes the cloud message stored under "cpld" in the payload map and hands it to the
 * notification handler. It then runs a sync unless the presenter's current state is terminal.
 */
package notification

import com.squareup.moshi.Moshi
import app.callback2.SuspendMapFunction
import app.providers.ScreenBinder
import app.sync6.SyncKeeper as SyncRunner
import app.flow.chunk.ResultTypeUtils
import net.calrarex.mail.data.model.cloudmessaging.CloudMessage
import net.calrarex.mail.data.model.cloudmessaging.CloudMessageAdapter

class CloudPayloadSync : SuspendMapFunction {
    constructor(client: Moshi, gateway: NotificationHandler,
                stateSource: ScreenBinder, syncer: SyncRunner) {
        this.client = client
        this.gateway = gateway
        this.stateSource = stateSource
        this.syncer = syncer
    }
    override suspend fun invoke(payloads: Map<String, Any>) {
        // getValue throws if the key is missing, and the cast fails if the value is not a String.
        val raw = payloads.getValue("cpld") as String
        val adapter = CloudMessageAdapter(client)
        // A JSON null decodes to null, which checkNotNull turns into an IllegalStateException.
        val message = checkNotNull(adapter.fromJson(raw))
        gateway.handleCloudMessage(message)
        if (!ResultTypeUtils.isTerminalState(stateSource.presenter.value)) {
            // A failed sync is caught here, so it never fails this call.
            runCatching { syncer.execute() }
        }
    }
    private val client: Moshi
    private val gateway: NotificationHandler
    private val stateSource: ScreenBinder
    private val syncer: SyncRunner
}
