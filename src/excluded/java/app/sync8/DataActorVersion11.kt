/*
 * Declares DataActor, a ChannelHolder of AttachmentState, with nested result data: request
 * statuses paired with modify actions, and changes paired with string markers.
 */
package app.sync8

import app.draft.Change
import request.RequestBatch
import app.request.model.RequestStatus
import app.support.ChannelHolder
import chunk.ChatEvent
import net.calrarex.mail.data.mail.userrequest.Effect
import net.calrarex.mail.data.mail.userrequest.UserRequest

class DataActor:
    ChannelHolder<AttachmentState>() {
    data class ResolveConflictsResult(
        val userRequestStatusMap: RequestBatch<UserRequest<*, *, *>, RequestStatus>,
        val modifiesList: List<ModifyAction>
    )

    /**
     * Sealed, so a when over it can cover both variants without an else branch.
     */
    sealed interface ModifyAction {
        data class ModifyList(
            val modifyList: List<ChatEvent>
        ): ModifyAction
        data class DiscardModifies(
            val discardModifies: Effect,
        ): ModifyAction

    }
    data class ApplyChangesResult(
        val changeList: List<Change>,
        val markerSet: Set<String>,
    )
}
