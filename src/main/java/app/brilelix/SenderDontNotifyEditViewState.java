/*
 * Immutable state for the sender edit screen: whether the clear button is shown and whether the
 * loading view is visible. Equality is by value, so two states with the same flags compare equal.
 */
package app.brilelix;

import ui.base.ViewState;

public final class SenderDontNotifyEditViewState implements ViewState {
    public final boolean isClearVisible;
    public final boolean isLoadingShown;

    public SenderDontNotifyEditViewState(boolean z, boolean z2) {
        this.isClearVisible = z;
        this.isLoadingShown = z2;
    }

    // Bits of the mask pick which values are taken over from the given state.
    public static SenderDontNotifyEditViewState copy(SenderDontNotifyEditViewState senderDontNotifyEditViewState, boolean z, boolean z2, int i) {
        // Example: copy(s, false, true, 1) keeps s.isClearVisible and takes true for loading. Mask
        // 3 returns a copy equal to s, and mask 0 uses both arguments as given.
        if ((i & 1) != 0) {
            z = senderDontNotifyEditViewState.isClearVisible;
        }
        if ((i & 2) != 0) {
            z2 = senderDontNotifyEditViewState.isLoadingShown;
        }
        senderDontNotifyEditViewState.getClass();
        return new SenderDontNotifyEditViewState(z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SenderDontNotifyEditViewState) {
                SenderDontNotifyEditViewState senderDontNotifyEditViewState = (SenderDontNotifyEditViewState) obj;
                if (this.isClearVisible != senderDontNotifyEditViewState.isClearVisible || this.isLoadingShown != senderDontNotifyEditViewState.isLoadingShown) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // clear shown and loading hidden hashes to 1231 * 31 + 1237 = 39398.
        if (this.isClearVisible) {
            i = 1231;
        } else {
            i = 1237;
        }
        int i3 = i * 31;
        if (this.isLoadingShown) {
            i2 = 1231;
        } else {
            i2 = 1237;
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return "SettingsNotificationRuleSenderDontNotifyEditViewState(isClearVisible=" + this.isClearVisible + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
