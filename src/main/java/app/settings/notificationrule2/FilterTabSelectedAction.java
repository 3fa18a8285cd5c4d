/*
 * A search-screen action carrying the position of the tab the user selected, sent by
 * SearchFragment's tab listener. Equality compares the position, and the hash is the position
 * itself, so position 2 hashes to 2.
 */
package app.settings.notificationrule2;

import strings.IntAppender;

public final class FilterTabSelectedAction extends SearchAction {
    public final int tabPosition;

    public FilterTabSelectedAction(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterTabSelectedAction)) {
            return false;
        }
        return this.tabPosition == ((FilterTabSelectedAction) obj).tabPosition;
    }

    @Override
    public final int hashCode() {
        return this.tabPosition;
    }

    @Override
    public final String toString() {
        return IntAppender.append(new StringBuilder("FilterTabSelectedAction(tabPosition="), this.tabPosition, ")");
    }
}
