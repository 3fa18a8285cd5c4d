/*
 * Names a user action on an attachment by two integer codes, an action from 1 to 5 and an origin
 * from 1 to 3. getSegments maps each code to a lower-case path word and returns them after
 * "attachments" and "do"; toString maps the same codes to upper-case labels. Equality compares
 * both codes, and the hash mixes both.
 */
package app.analytics2;

public final class AttachmentActionAnalyticsUserActionKey implements AnalyticsUserActionKey {

	
	/**
	 * Only 1 to 5 are mapped by getSegments and toString; any other code has no path word.
	 */
	public final int action;
	
	
	public final int origin;

	
	public AttachmentActionAnalyticsUserActionKey(final int action, final int origin) {
		this.action = action;
		this.origin = origin;
	}

	@Override
	public final Iterable<String> getSegments() {
		String actionPath;
		// Each action code maps to exactly one path word; the switch order matches the one in
		// toString.
		switch (this.action) {
			case 1: {
				actionPath = "forward";
				break;
			}
			case 2: {
				actionPath = "share";
				break;
			}
			case 3: {
				actionPath = "download";
				break;
			}
			case 4: {
				actionPath = "cancel_download";
				break;
			}
			case 5: {
				actionPath = "save_to_downloads";
				break;
			}
			// Throwing null raises a NullPointerException, so an action outside 1 to 5 makes
			// getSegments fail instead of returning a partial path.
			default: {
				// Unknown action value
				throw null;
			}
		}
		String originPath;
		switch (this.origin) {
			case 1: {
				originPath = "multi_select";
				break;
			}
			case 2: {
				originPath = "attachment_list";
				break;
			}
			case 3: {
				originPath = "attachment_view";
				break;
			}
			// Same handling for origins: any code outside 1 to 3 raises a NullPointerException
			// before a list is built.
			default: {
				// Unknown origin value
				throw null;
			}
		}
		// Example: action 3 with origin 2 gives ["attachments", "do", "download",
		// "attachment_list"].
		return kotlin.collections.CollectionsKt.listOf(new String[] { "attachments", "do", actionPath, originPath });
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof AttachmentActionAnalyticsUserActionKey)) {
			return false;
		}
		AttachmentActionAnalyticsUserActionKey analyticsUserActionKey = (AttachmentActionAnalyticsUserActionKey) other;
		if (!(this.action == analyticsUserActionKey.action)) {
			return false;
		}
		if (!(this.origin == analyticsUserActionKey.origin)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Both codes pass through EnumCode.ordinal and are combined with the usual 31 multiplier,
		// so equal code pairs give equal hashes.
		int result = androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.action) * 31;
		return androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.origin) + result;
	}

	@Override
	public final String toString() {
		String actionToString;
		switch (this.action) {
			case 1: {
				actionToString = "FORWARD";
				break;
			}
			case 2: {
				actionToString = "SHARE";
				break;
			}
			case 3: {
				actionToString = "DOWNLOAD";
				break;
			}
			case 4: {
				actionToString = "CANCEL_DOWNLOAD";
				break;
			}
			case 5: {
				actionToString = "SAVE_TO_DOWNLOADS";
				break;
			}
			// Unlike getSegments, toString does not fail on an unknown code; that field just
			// prints as "null".
			default: {
				actionToString = null;
			}
		}
		String originToString;
		switch (this.origin) {
			case 1: {
				originToString = "MULTI_SELECT";
				break;
			}
			case 2: {
				originToString = "ATTACHMENT_LIST";
				break;
			}
			case 3: {
				originToString = "ATTACHMENT_VIEW";
				break;
			}
			default: {
				originToString = null;
			}
		}
		return "AttachmentActionAnalyticsUserActionKey" + "(action=" + actionToString + ", origin=" + originToString + ")";
	}
	
}
