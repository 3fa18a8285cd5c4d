/*
 * Holds the forwarding screen's rows and loading flag as a value: equals and hashCode cover both
 * fields, and copy$default rebuilds the state, keeping the fields its mask names.
 */
package settings.lanlator;

import app.listitem.ListItem;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

import java.util.List;

/**
 * Immutable state of the forwarding screen: its rows and the loading flag.
 */
public final class LanlatorViewState implements ViewState {
    public final List<ListItem> recipients;
    public final boolean loading;

    public LanlatorViewState(List recipients, boolean loading) {
        this.recipients = recipients;
        this.loading = loading;
    }

    // Mask bit 1 keeps the current rows and bit 2 the loading flag.
    public static LanlatorViewState copy$default(LanlatorViewState state, List recipients, boolean loading, int mask) {
        // For example, copy$default(state, null, true, 1) keeps state.recipients and sets loading
        // to true, while mask 3 returns a copy equal to state.
        if ((mask & 1) != 0) {
            recipients = state.recipients;
        }
        if ((mask & 2) != 0) {
            loading = state.loading;
        }
        return new LanlatorViewState(recipients, loading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanlatorViewState)) {
            return false;
        }
        LanlatorViewState that = (LanlatorViewState) other;
        // Intrinsics.areEqual copes with a null list and otherwise compares the rows through
        // List.equals.
        return Intrinsics.areEqual(this.recipients, that.recipients) && this.loading == that.loading;
    }

    @Override
    public final int hashCode() {
        // The 1231 and 1237 for true and false match Boolean.hashCode, and recipients must be
        // non-null here.
        return this.recipients.hashCode() * 31 + (this.loading ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "LanlatorViewState(recipients=" + this.recipients + ", loading=" + this.loading + ")";
    }
}
