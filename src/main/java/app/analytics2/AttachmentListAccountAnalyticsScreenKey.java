/*
 * Screen key for an attachment list narrowed by an integer filter code. asList yields
 * "attachment_list" followed by a path segment built from MessageFilterNames, and equality
 * compares the filter code alone.
 */
package app.analytics2;

public final class AttachmentListAccountAnalyticsScreenKey implements ArgumentList {

	
	public final int filter;

	
	public AttachmentListAccountAnalyticsScreenKey(final int filter) {
		this.filter = filter;
	}

	@Override
	public final Iterable<String> asList() {
		// The filter's path name is wrapped in parentheses and given a suffix, so a path name X
		// becomes "(X)_diff".
		String path = "(" + MessageFilterNames.toPathName(this.filter) + ")_diff";
		return kotlin.collections.CollectionsKt.listOf(new String[] { "attachment_list", path });
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		else if (!(other instanceof AttachmentListAccountAnalyticsScreenKey)) {
			return false;
		}
		AttachmentListAccountAnalyticsScreenKey analyticsScreenKey = (AttachmentListAccountAnalyticsScreenKey) other;
		return this.filter == analyticsScreenKey.filter;
	}

	@Override
	public final int hashCode() {
		return androidx.datastore.preferences.protobuf.EnumCode.ordinal(this.filter);
	}

	@Override
	public final String toString() {
		// toString uses the label form from MessageFilterNames, not the path form that asList
		// uses.
		String label = MessageFilterNames.toLabel(this.filter);
		return "AttachmentListAccountAnalyticsScreenKey" + "(filter=" + label + ")";
	}
	
}
