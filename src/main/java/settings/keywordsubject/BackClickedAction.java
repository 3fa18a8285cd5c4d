/*
 * Action the fragment sends on back navigation; the ViewModel trims the carried text and then
 * either leaves, shows an error or saves it.
 */
package settings.keywordsubject;

import kotlin.jvm.internal.Intrinsics;

/** Back navigation, carrying the current text of the keyword field. */
public final class BackClickedAction extends KeywordAction {

    public final String newKeywordName;

    public BackClickedAction(final String newKeywordName) {
        this.newKeywordName = newKeywordName;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BackClickedAction)) return false;
        BackClickedAction that = (BackClickedAction) other;
        if (!Intrinsics.areEqual(newKeywordName, that.newKeywordName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Throws if newKeywordName is null, while equals accepts null through Intrinsics.areEqual;
        // the fragment's callers always pass non-null strings.
        return newKeywordName.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BackClickedAction(newKeywordName=" + newKeywordName);
        sb.append(")");
        return sb.toString();
    }
}
