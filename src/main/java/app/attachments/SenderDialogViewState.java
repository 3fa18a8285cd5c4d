/*
 * Immutable view state for a sender dialog that pairs a loading flag with the identity list, and
 * gives value equality so two states with equal contents compare equal and hash alike.
 */
package app.attachments;

import ui.identity.IdentityItem;
import ui.base.ViewState;

import java.util.List;

public final class SenderDialogViewState implements ViewState {
    public final boolean isLoadingShown;
    /**
     * Stored as Object although the constructor takes a List of IdentityItem; equals and hashCode
     * call methods on it directly, so it must not be null.
     */
    public final Object identityList;

    public SenderDialogViewState(boolean isLoadingShown, List<IdentityItem> identityList) {
        this.isLoadingShown = isLoadingShown;
        this.identityList = identityList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SenderDialogViewState)) {
            return false;
        }
        SenderDialogViewState senderDialogViewState = (SenderDialogViewState) other;
        return this.isLoadingShown == senderDialogViewState.isLoadingShown && this.identityList.equals(senderDialogViewState.identityList);
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; a loading state
        // adds 1231 * 31 = 38161 to the list hash.
        int loadingHash = (this.isLoadingShown ? 1231 : 1237) * 31;
        return this.identityList.hashCode() + loadingHash;
    }

    @Override
    public final String toString() {
        return "SenderDialogViewState(isLoadingShown=" + this.isLoadingShown + ", identityList=" + this.identityList + ")";
    }
}
