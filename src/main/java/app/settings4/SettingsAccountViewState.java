/*
 * Immutable view state for the account settings screen: a photo header item, the list of setting
 * rows and a loading flag. header and items point to the same objects as profilePhotoItem and
 * settingsItemList, so the two names always agree. copy builds a fresh state that keeps the photo
 * item, picks the item list by a flag bit and always takes the given loading flag. Equality and
 * hash use only the three primary fields, since the aliases add nothing.
 */
package app.settings4;

import app.listitem.ListItem;
import hashing.ListHashCombiner;
import java.util.List;

import strings.StringJoiner;
import ui.base.ViewState;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAccountViewState implements ViewState {
    public final ProfilePhotoItem profilePhotoItem;
    public final List<ListItem> settingsItemList;
    public final boolean isLoadingShown;
    /** The photo row and the settings rows under the names the screen renders them by. */
    public final ProfilePhotoItem header;
    public final List<ListItem> items;

    public SettingsAccountViewState(ProfilePhotoItem profilePhotoItem, List<? extends ListItem> settingsItemList, boolean isLoadingShown) {
        this.profilePhotoItem = profilePhotoItem;
        // The unchecked cast only widens the element type; the same list reference is stored.
        this.settingsItemList = (List<ListItem>) settingsItemList;
        this.isLoadingShown = isLoadingShown;
        this.header = profilePhotoItem;
        // This assignment reads the field set two lines above, so items and settingsItemList are
        // one object.
        this.items = this.settingsItemList;
    }

    // Bit 2 of flags keeps the current item list instead of the given one.
    public static SettingsAccountViewState copy(SettingsAccountViewState state, List settingsItemList, boolean isLoadingShown, int flags) {
        ProfilePhotoItem profilePhotoItem = state.profilePhotoItem;
        // With flags 2, the current state's list is kept and the argument is ignored; with flags
        // 0, the argument list is used. isLoadingShown comes from the argument either way.
        List list = (flags & 2) != 0 ? state.settingsItemList : settingsItemList;
        state.getClass();
        return new SettingsAccountViewState(profilePhotoItem, list, isLoadingShown);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SettingsAccountViewState) {
                SettingsAccountViewState other = (SettingsAccountViewState) o;
                ProfilePhotoItem profilePhotoItem = other.profilePhotoItem;
                if (Intrinsics.areEqual(this.profilePhotoItem, profilePhotoItem) && Intrinsics.areEqual(settingsItemList, other.settingsItemList) && isLoadingShown == other.isLoadingShown) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = profilePhotoItem.hashCode() * 31;
        // The loading flag adds 1231 for true or 1237 for false, as Boolean.hashCode does.
        return ListHashCombiner.combine(settingsItemList, hash, 31) + (isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return StringJoiner.appendAndClose(")",
                new StringBuilder("SettingsAccountViewState(profilePhotoItem=").append(profilePhotoItem).append(", settingsItemList=")
                .append(settingsItemList).append(", isLoadingShown="), isLoadingShown);
    }

    /**
     * Header row whose only data is an optional photo file id; equality and hash both accept a
     * null id.
     */
    public static final class ProfilePhotoItem {
        public final Long photoFileId;

        public ProfilePhotoItem(Long photoFileId) {
            this.photoFileId = photoFileId;
        }

        @Override
        public final boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ProfilePhotoItem) {
                    ProfilePhotoItem other = (ProfilePhotoItem) o;
                    other.getClass();
                    if (Intrinsics.areEqual(photoFileId, other.photoFileId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Long photoFileId = this.photoFileId;
            // A null id hashes to -31. An id of 7 hashes to -31 + 7 = -24.
            return -31 + (photoFileId == null ? 0 : photoFileId.hashCode());
        }

        @Override
        public final String toString() {
            // The itemId in the text form is the constant -1, not a stored field.
            return "ProfilePhotoItem(itemId=-1, photoFileId=" + photoFileId + ")";
        }
    }

    /**
     * Forwards unchanged to copy, so the same flag rule applies.
     */
    public static SettingsAccountViewState copy$default(SettingsAccountViewState state, List settingsItemList, boolean isLoadingShown, int flags) {
        return copy(state, settingsItemList, isLoadingShown, flags);
    }
}
