/*
 * Runs a prepared MailWrite. process turns the prepared state into a requests demand and a reply.
 * DataActor.applyChanges gets the demand along with the write's step. For any dispatch other than
 * Immediate, the folders named by delete and mark-as-read commands are returned with the reply as
 * modification marker data.
 */
package app.mail.usecase

import app.request.model.DispatchPolicy
import app.sync8.ActorRef
import app.sync8.DataActor

suspend fun <State, Reply> MailWrite<State, Reply>.execute(
    readAccountAccessor: app.ids.TokenCodec,
    writeAccountAccessor: core.database.TransactionOperations,
    writeContext: core.database.WriteTransaction<app.db.messages.DatabaseQuery, app.db.messages.DatabaseWrite>,
    saveAccountAccessor: app.sync8.ActorRef,
): MailWriteResult<Reply> {
    // state stays null until prepare has run; it also stays null if produce threw, so such a write
    // stops here.
    val prepared = state ?: throw IllegalArgumentException("MailWrite has not been prepared properly")
    val (demand, reply) = process(prepared, readAccountAccessor, writeAccountAccessor, writeContext)
    val modifiedFolderKeys = HashSet<FolderKey>()
    // onEach leaves the requests unchanged and only collects folder keys. The HashSet drops a
    // folder named twice.
    val filteredDemand = when (demand.dispatch) {
        DispatchPolicy.Immediate -> demand
        // Deferred requests record the folders they touch while being applied
        else -> demand.copy(
            userRequests = demand.userRequests
                .onEach { command ->
                    when (command) {
                        is Command.DeleteMessages -> {
                            command.folderKeys.forEach(modifiedFolderKeys::add)
                        }

                        is Command.MarkMessageAsRead -> {
                            // A mark-as-read with no folder key adds nothing.
                            command.folderKey?.let(modifiedFolderKeys::add)
                        }

                        else -> {}
                    }
                },
        )
    }
    DataActor.applyChanges(
        actor = saveAccountAccessor.actor,
        timeout = saveAccountAccessor.timeout,
        demand = filteredDemand,
        step = stateLazy.value,
    )
    // An empty set gives null marker data, so Immediate writes never carry one.
    return MailWriteResult(
        reply = reply,
        modificationMarkerData = modifiedFolderKeys
            .takeIf(Collection<FolderKey>::isNotEmpty)
            ?.let(::MailWriteModificationMarkerData),
    )
}
