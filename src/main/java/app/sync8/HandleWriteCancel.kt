/*
 * Cancels a pending write by turning the replacement request, or else the original, into undo
 * entities. It keeps the resulting effect only when that effect is non-empty, removes the original
 * request from the pending map and then raises the shared cancelled flag.
 */
package app.sync8

import app.db.messages.DatabaseQuery
import app.db.messages.DatabaseWrite
import app.request.model.RequestStatus
import core.database.TransactionOperations
import net.calrarex.mail.data.mail.userrequest.Effect
import net.calrarex.mail.data.mail.userrequest.UserRequest
import kotlin.jvm.internal.Ref

internal suspend fun handleWriteCancel(
    write: UserRequest<*, *, *>,
    nw: UserRequest<*, *, *>?,
    transactionOperations: TransactionOperations<DatabaseQuery<*>, DatabaseWrite>,
    actor: DataActor,
    effects: MutableList<Effect>,
    pending: MutableMap<UserRequest<*, *, *>, RequestStatus>,
    cancelledRef: Ref.BooleanRef,
) {
    // The replacement request, when present, is executed instead of the cancelled one
    (nw ?: write)
        .also {
            it.buildUndoEntities(
                transactionOperations,
                actor.database
            ).also { effect ->
                if (effect.isEmpty.not()) {
                    effects.add(effect)
                }
            }
        }

    // The pending entry is removed by the original request even when a replacement built the undo
    // effect.
    pending.remove(write)

    // The flag is set only after the effect and pending-map updates, and nothing here resets it.
    cancelledRef.element = true
}
