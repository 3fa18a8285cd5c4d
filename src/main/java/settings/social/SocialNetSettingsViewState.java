/*
 * Immutable snapshot the fragment renders: the full list of rows and whether the loading indicator
 * shows. Equality covers both fields, so two states with equal lists and the same flag compare
 * equal.
 */
package settings.social;

import ui.base.ViewState;

import java.util.List;

import app.listitem.ListItem;

public final class SocialNetSettingsViewState implements ViewState {


    /**
     * Copies the list reference and changes only the flag; the view model uses it to show loading
     * during an update without dropping the current rows.
     */
    public static SocialNetSettingsViewState withLoading(SocialNetSettingsViewState socialNetSettingsViewState, boolean isLoadingShown) {
        List<ListItem> settingsItemList = socialNetSettingsViewState.settingsItemList;
        return new SocialNetSettingsViewState(isLoadingShown, settingsItemList);
    }

    public final List<ListItem> settingsItemList;
    public final boolean isLoadingShown;

    public SocialNetSettingsViewState(boolean z, List list) {
        this.settingsItemList = list;
        this.isLoadingShown = z;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SocialNetSettingsViewState) {
                SocialNetSettingsViewState socialNetSettingsViewState = (SocialNetSettingsViewState) obj;
                List <ListItem> settingsItemList = socialNetSettingsViewState.settingsItemList;
                if (this.settingsItemList.equals(settingsItemList) && this.isLoadingShown == socialNetSettingsViewState.isLoadingShown) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the list hash by the usual 31 multiplier.
        return (settingsItemList.hashCode() * 31) + (isLoadingShown ? 1231 : 1237);
    }

    public String toString() {
        return "SettingsNotificationRuleSocialViewState(settingsItemList=" + settingsItemList + ", isLoadingShown=" + isLoadingShown + ")";
    }
}
