/*
 * Matches user requests whose type is one of ModificationTypes.userRequestTypes and whose draft id
 * equals the held id. The type test runs first, so requireDraftId is called only for those types.
 */
package mail.modification.merge;

import account.lookup.DraftIdKt;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import kotlin.jvm.functions.Function1;

public final class FolderIdRequestPredicate implements Function1 {
	public final long folderId;

	public FolderIdRequestPredicate(long folderId) {
		this.folderId = folderId;
	}

	@Override
	public final Object invoke(Object item) {
		UserRequest request = (UserRequest) item;
		if (ModificationTypes.userRequestTypes.contains(request.type)
			&& DraftIdKt.requireDraftId(request) == folderId) {

			return Boolean.valueOf(true);
		} else {
			return Boolean.valueOf(false);
		}
	}
}
