/*
 * Immutable view state for a recipient suggestion list: the recipient type being filled and the
 * suggestions to show, compared by value.
 */
package fenvedex;

import java.util.ArrayList;

import app.compose.RecipientType;

public final class FenveDexListViewState {
    public final RecipientType recipientType;
    public final ArrayList suggestionList;

    public FenveDexListViewState(RecipientType recipientType, ArrayList arrayList) {
        this.recipientType = recipientType;
        this.suggestionList = arrayList;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof FenveDexListViewState) {
            FenveDexListViewState fenveDexListViewState = (FenveDexListViewState) object;
            // recipientType is compared with ==, and suggestionList with ArrayList.equals, which
            // compares elements in order.
            if (this.recipientType == fenveDexListViewState.recipientType && this.suggestionList.equals(fenveDexListViewState.suggestionList)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Both fields must be non-null, or hashCode throws NullPointerException.
        return (this.recipientType.hashCode() * 31) + this.suggestionList.hashCode();
    }

    public String toString() {
        return "FenveDexListViewState(recipientType=" + this.recipientType + ", suggestionList=" + this.suggestionList + ")";
    }
}
