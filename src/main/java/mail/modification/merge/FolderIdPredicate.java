package mail.modification.merge;

import account.lookup.ChangeIdKt;

import app.draft.Change;

import kotlin.jvm.functions.Function1;

public final class FolderIdPredicate implements Function1 {
	public final long folderId;

	public FolderIdPredicate(long folderId) {
		this.folderId = folderId;
	}

	@Override
	public final Object invoke(Object item) {
		Change change = (Change) item;
		// The type is checked first, so requireChangeId only runs for tracked types. Changes that
		// are results of the app's own user requests never match.
		if (ModificationTypes.changeTypes.contains(change.type)
			&& ChangeIdKt.requireChangeId(change) == folderId
			&& !change.isUserRequestResult()) {

			return Boolean.valueOf(true);
		} else {
			return Boolean.valueOf(false);
		}
	}
}
