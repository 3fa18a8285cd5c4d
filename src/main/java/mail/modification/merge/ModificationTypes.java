/*
 * Defines the change types and request types that take part in per-id diffing: five attachment and
 * draft change types and five attachment and draft request types. FolderIdPredicate,
 * FolderIdRequestPredicate and ModificationMergerImpl use them.
 */
package mail.modification.merge;

import kotlin.collections.ArraysKt;

import java.util.Set;

import app.draft.Change;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class ModificationTypes {
	public static final Set<Change.EventType> changeTypes = ArraysKt.toSet(new Change.EventType[]{Change.EventType.ATTACH_ADDED,
		Change.EventType.ATTACH_FLAGS_CHANGED, Change.EventType.ATTACH_REMOVED,
		Change.EventType.DRAFT_SAVED, Change.EventType.DRAFT_SENT});
	public static final Set<UserRequest.RequestType> userRequestTypes = ArraysKt.toSet(new UserRequest.RequestType[]{
		UserRequest.RequestType.ATTACHMENT_ADD,
		UserRequest.RequestType.ATTACHMENT_CLONE, UserRequest.RequestType.ATTACHMENT_REMOVE,
		UserRequest.RequestType.DRAFT_UPDATE, UserRequest.RequestType.DRAFT_SEND});
}
