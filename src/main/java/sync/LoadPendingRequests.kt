/*
 * Rebuilds the store's view of its saved user requests from the records returned by one query.
 * Each record's type picks a request class, and its JSON arguments are parsed by that type's
 * generated adapter. The record's stored status then routes the request one of two ways. A kept
 * request goes into an ordered map from request to server id and a status map keyed by that id,
 * and each kept request that is not Sent adds to an unsent count. A request marked to run again is
 * collected and passed to tracker.runRequests, after which the three store fields are replaced
 * together.
 */
package sync

import account.lookup.RequestStateKt
import account.lookup.SendStateKt
import app.core.util.performQuery
import app.request.model.RequestData
import app.sync8.UserRequestStore
import java.util.LinkedList
import org.apache.commons.collections4.map.ListOrderedMap
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.AttachmentRemoveUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.NormemexSetUserRequest
import net.calrarex.mail.data.mail.userrequest.NormemexSetUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.ConfigSetUserRequest
import net.calrarex.mail.data.mail.userrequest.ConfigSetUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest
import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.FilterAddUserRequest
import net.calrarex.mail.data.mail.userrequest.FilterAddUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.FilterMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.FilterMoveUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.FilterRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.FilterRemoveUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.FilterSetUserRequest
import net.calrarex.mail.data.mail.userrequest.FilterSetUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderAddUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderMoveUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderRemoveUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest
import net.calrarex.mail.data.mail.userrequest.FolderRenameUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.ForwardingAddUserRequest
import net.calrarex.mail.data.mail.userrequest.ForwardingAddUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.ForwardingRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.ForwardingRemoveUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.IdentityAddUserRequest
import net.calrarex.mail.data.mail.userrequest.IdentityAddUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.IdentityDeleteUserRequest
import net.calrarex.mail.data.mail.userrequest.IdentityDeleteUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.IdentitySetDefaultUserRequest
import net.calrarex.mail.data.mail.userrequest.IdentitySetDefaultUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.IdentityUpdateUserRequest
import net.calrarex.mail.data.mail.userrequest.IdentityUpdateUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.ImnSetUserRequest
import net.calrarex.mail.data.mail.userrequest.ImnSetUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageChangeFlagsUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageChangeIconUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageMakeSeenUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageMoveUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest
import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest_ArgumentsJsonAdapter
import net.calrarex.mail.data.mail.userrequest.UserRequest
import net.calrarex.mail.data.mail.userrequest.UserRequest.RequestType
import app.userrequest.UserRequestQuery
import app.request.model.RequestStatus

/**
 * Builds everything in locals and assigns the store fields only at the end. An exception from the
 * query, an unknown type or a null argument object therefore leaves the previous maps and count in
 * place and skips runRequests.
 */
internal suspend fun UserRequestStore.loadPendingRequests() {
    // ListOrderedMap keeps insertion order, so kept requests stay in the order the query returned
    // their records. Putting a key that is already present replaces its id but keeps its first
    // position.
    val newIdList: ListOrderedMap<UserRequest<*, *, *>, Long> = ListOrderedMap()
    // Keyed by the record's request id rather than by request, so two kept records sharing an id
    // leave only the later record's status.
    val newStatusMap = mutableMapOf<Long, RequestStatus>()
    // Counts kept records whose status is anything but Sent. For example, three kept records with
    // one Sent leave 2.
    var currentUnsent = 0L

    // The query result is cast unchecked to List<RequestData>. getOrThrow rethrows a failed query
    // before any record is read.
    @Suppress("UNCHECKED_CAST")
    val records = performQuery(UserRequestQuery(null), requestSender).getOrThrow() as List<RequestData>
    // Holds only the requests whose status asks for them to run again, in record order.
    val pending = LinkedList<UserRequest<*, *, *>>()
    for (record in records) {
        val type = record.type
        val marker = record.marker
        val time = record.time
        // A JSON string whose shape depends on the record's type, so it can only be parsed after
        // the type is known.
        val jsonString = record.arguments
        // This when is used as a value. A type with no stored form here throws, and like a bad
        // record aborts the whole load.
        val request = when (type) {
            // Every branch creates a fresh adapter over moshi and parses the same string. If
            // fromJson returns null, for example for the JSON text null, requireNotNull throws
            // IllegalArgumentException and the load stops. Most branches rebuild the request with
            // wasApplied set to true.
            RequestType.FOLDER_ADD -> FolderAddUserRequest(marker, time, wasApplied = true, requireNotNull(FolderAddUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as FolderAddUserRequest.Arguments?))
            RequestType.FOLDER_REMOVE -> FolderRemoveUserRequest(marker, time, wasApplied = true, requireNotNull(FolderRemoveUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as FolderRemoveUserRequest.Arguments?))
            RequestType.FOLDER_RENAME -> FolderRenameUserRequest(marker, time, wasApplied = true, requireNotNull(FolderRenameUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as FolderRenameUserRequest.Arguments?))
            RequestType.FOLDER_MOVE -> FolderMoveUserRequest(marker, time, wasApplied = true, requireNotNull(FolderMoveUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as FolderMoveUserRequest.Arguments?))
            // These branches use the adapter's return value directly, without the cast to a
            // nullable Arguments that the folder branches apply.
            RequestType.MESSAGES_REMOVE -> MessageRemoveUserRequest(marker, time, wasApplied = true, requireNotNull(MessageRemoveUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            RequestType.MESSAGES_MOVE -> MessageMoveUserRequest(marker, time, wasApplied = true, requireNotNull(MessageMoveUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            RequestType.MESSAGES_CHANGE_FLAGS -> MessageChangeFlagsUserRequest(marker, time, wasApplied = true, requireNotNull(MessageChangeFlagsUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            RequestType.MESSAGES_MAKE_SEEN -> MessageMakeSeenUserRequest(marker, time, wasApplied = true, requireNotNull(MessageMakeSeenUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            RequestType.MESSAGES_CHANGE_ICON -> MessageChangeIconUserRequest(marker, time, wasApplied = true, requireNotNull(MessageChangeIconUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            RequestType.ATTACHMENT_ADD -> AttachmentAddUserRequest(marker, time, wasApplied = true, requireNotNull(AttachmentAddUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            RequestType.ATTACHMENT_CLONE -> AttachmentCloneUserRequest(marker, time, wasApplied = true, requireNotNull(AttachmentCloneUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            RequestType.ATTACHMENT_REMOVE -> AttachmentRemoveUserRequest(marker, time, wasApplied = true, requireNotNull(AttachmentRemoveUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as AttachmentRemoveUserRequest.Arguments?))
            RequestType.DRAFT_SAVE -> DraftSaveUserRequest(marker, time, wasApplied = true, requireNotNull(DraftSaveUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as DraftSaveUserRequest.Arguments?))
            RequestType.DRAFT_UPDATE -> DraftUpdateUserRequest(marker, time, wasApplied = true, requireNotNull(DraftUpdateUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as DraftUpdateUserRequest.Arguments?))
            RequestType.DRAFT_SEND -> SytaBexUserRequest(marker, time, wasApplied = true, requireNotNull(SytaBexUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as SytaBexUserRequest.Arguments?))
            RequestType.CONFIG_SET -> ConfigSetUserRequest(marker, time, true, requireNotNull(ConfigSetUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as ConfigSetUserRequest.Arguments?))
            RequestType.IMN_SET -> ImnSetUserRequest(marker, time, true, requireNotNull(ImnSetUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            RequestType.IDENTITY_ADD -> IdentityAddUserRequest(marker, time, true, requireNotNull(IdentityAddUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as IdentityAddUserRequest.Arguments?))
            RequestType.IDENTITY_SET_DEFAULT -> IdentitySetDefaultUserRequest(marker, time, true, requireNotNull(IdentitySetDefaultUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as IdentitySetDefaultUserRequest.Arguments?))
            RequestType.IDENTITY_DELETE -> IdentityDeleteUserRequest(marker, time, true, requireNotNull(IdentityDeleteUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as IdentityDeleteUserRequest.Arguments?))
            RequestType.IDENTITY_UPDATE -> IdentityUpdateUserRequest(marker, time, true, requireNotNull(IdentityUpdateUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            RequestType.FILTER_ADD -> FilterAddUserRequest(marker, time, true, requireNotNull(FilterAddUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as FilterAddUserRequest.Arguments?))
            RequestType.FILTER_SET -> FilterSetUserRequest(marker, time, true, requireNotNull(FilterSetUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as FilterSetUserRequest.Arguments?))
            RequestType.FILTER_MOVE -> FilterMoveUserRequest(marker, time, requireNotNull(FilterMoveUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as FilterMoveUserRequest.Arguments?))
            RequestType.FILTER_REMOVE -> FilterRemoveUserRequest(marker, time, true, requireNotNull(FilterRemoveUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as FilterRemoveUserRequest.Arguments?))
            RequestType.NORMEMEX_SET -> NormemexSetUserRequest(marker, time, true, requireNotNull(NormemexSetUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as NormemexSetUserRequest.Arguments?))
            RequestType.FORWARDING_ADD -> ForwardingAddUserRequest(marker, time, requireNotNull(ForwardingAddUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as ForwardingAddUserRequest.Arguments?))
            RequestType.FORWARDING_REMOVE -> ForwardingRemoveUserRequest(marker, time, true, requireNotNull(ForwardingRemoveUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString) as ForwardingRemoveUserRequest.Arguments?))
            RequestType.SEARCH_HISTORY_ADD -> SearchHistoryAddUserRequest(marker, time, wasApplied = true, requireNotNull(SearchHistoryAddUserRequest_ArgumentsJsonAdapter(moshi).fromJson(jsonString)))
            else -> throw IllegalArgumentException("No stored form for request type $type")
        }

        SendStateKt.sentinelIds

        // A pending status postponed until Long.MAX_VALUE is replaced with the request's own state,
        // one postponed until Long.MIN_VALUE is dropped so that the request is run again.
        val status = record.status
        // Only the two extreme postponement values are special. A Pending status postponed until
        // any other value, such as 0 or a timestamp, falls to the else branch and is stored
        // unchanged, as is every non-Pending status.
        val savedStatus = when {
            // The replacement is derived from the request's type alone. Every record of the same
            // type whose postponedUntil is Long.MAX_VALUE therefore gets the same state, whatever
            // else its record held.
            status is RequestStatus.Pending && status.postponedUntil == Long.MAX_VALUE -> RequestStateKt.toRequestState(request.type)
            status is RequestStatus.Pending && status.postponedUntil == Long.MIN_VALUE -> null
            else -> status
        }

        // A null savedStatus only comes from the Long.MIN_VALUE case, so each record lands in
        // exactly one of the two branches.
        if (savedStatus != null) {
            // This id links the two maps: it is the value in newIdList and the key in newStatusMap
            // for the same request.
            val requestIdServer = record.requestId
            newIdList.put(request, requestIdServer)
            newStatusMap[requestIdServer] = savedStatus
            // The != test uses equals against the Sent singleton, so a derived state from
            // toRequestState also counts as unsent unless it equals Sent.
            if (savedStatus != RequestStatus.Sent.INSTANCE)
                ++currentUnsent
        } else {
            // Requests queued here are in neither map and are not counted as unsent, so after the
            // load the store does not list them until runRequests handles them.
            pending.add(request)
        }
    }

    // Runs the collected requests before the fields below are assigned, so during this suspend
    // call the store still holds the maps from before this load. The call is skipped when no
    // record was postponed until Long.MIN_VALUE.
    if (pending.isNotEmpty()) tracker.runRequests(pending)
    // Replaces the map rather than merging into it, so entries from an earlier load whose records
    // the query no longer returns are gone.
    idListOrderedMap = newIdList
    statusMutableMap = newStatusMap
    // Equals the number of kept records whose status is not Sent, for example 2 of 3 kept when one
    // is Sent.
    currentUnsentCount = currentUnsent
}
