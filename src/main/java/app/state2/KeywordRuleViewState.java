/*
 * Immutable snapshot of the keyword rule screen: the settings rows plus whether the loading view
 * is shown, with value equality over both.
 */
package app.state2;

import ui.base.ViewState;

import app.text.StringJoiner;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KeywordRuleViewState implements ViewState {

    /**
     * Typed Object but always set from a List, which readers cast back.
     */
    public final Object settingsItemList;
    public final boolean isLoadingShown;

    public KeywordRuleViewState(boolean isLoadingShown, List list) {
        this.settingsItemList = list;
        this.isLoadingShown = isLoadingShown;
    }

    /**
     * Reuses the same list reference and replaces only the loading flag.
     */
    public static KeywordRuleViewState copyWithLoading(KeywordRuleViewState w, boolean isLoading) {
        return new KeywordRuleViewState(isLoading, (List) w.settingsItemList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof KeywordRuleViewState)) {
            return false;
        }

        KeywordRuleViewState other = (KeywordRuleViewState) obj;
        return Intrinsics.areEqual(this.settingsItemList, other.settingsItemList) && this.isLoadingShown == other.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // 31 times the list hash plus 1231 or 1237, the values Boolean.hashCode gives for true and
        // false.
        return (this.settingsItemList.hashCode() * 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsNotificationRuleKeywordViewState(settingsItemList=");
        sb.append(this.settingsItemList);
        sb.append(", isLoadingShown=");
        return StringJoiner.join(")", sb, this.isLoadingShown);
    }
}
