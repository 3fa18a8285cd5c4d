/*
 * Holds what the notification settings screen draws: a loading flag and a list of rows. Each row
 * is a TitleItem, a HeaderItem with an icon resource, or a StatusItem with optional status text
 * and colour resources plus a FormattedText. Every class here defines value equality with a
 * matching hashCode, so states and rows rebuilt from equal inputs compare equal.
 */
package settings.notifications;

import app.format2.FormattedText;

import ui.base.ViewState;

import java.util.List;

public final class NotificationViewState implements ViewState {

    /**
     * Typed as Object but set only from the constructor's List parameter; the fragment casts it
     * back to a List.
     */
    public final Object elementList;
    public final boolean isLoadingShown;

    public abstract static class ListItem {

        public static final class HeaderItem extends ListItem {
            public final int iconResourceId;

            public HeaderItem(int iconResourceId) {
                this.iconResourceId = iconResourceId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return (obj instanceof HeaderItem) && this.iconResourceId == ((HeaderItem) obj).iconResourceId;
            }

            @Override
            public final int hashCode() {
                // Equality and hashing both rest on the icon ID alone, so the ID itself serves as
                // the hash.
                return this.iconResourceId;
            }

            @Override
            public final String toString() {
                return A.IntSuffixAppender.append(new StringBuilder("Header(iconResourceId="), this.iconResourceId, ")");
            }
        }

        public static final class StatusItem extends ListItem {
            /**
             * In NotificationStatusMapper both status fields are set or null together; they are
             * null for the first rule item, for short-layout items and for the blacklist item.
             */
            public final Integer statusTextResourceId;
            public final Integer statusColorResourceId;
            public final FormattedText text;

            public StatusItem(Integer statusTextResourceId, Integer statusColorResourceId, FormattedText text) {
                this.statusTextResourceId = statusTextResourceId;
                this.statusColorResourceId = statusColorResourceId;
                this.text = text;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StatusItem)) {
                    return false;
                }
                StatusItem statusItem = (StatusItem) other;
                // Intrinsics.areEqual treats two nulls as equal, so two items without status
                // fields match whenever their texts do.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.statusTextResourceId, statusItem.statusTextResourceId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.statusColorResourceId, statusItem.statusColorResourceId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.text, statusItem.text)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Integer textId = this.statusTextResourceId;
                // Null parts hash as 0, and the result is (textId * 31 + colorId) * 31 + text, so
                // with both status fields null it is just text.hashCode(). text is dereferenced
                // here, so it must not be null.
                int hashCode = (textId == null ? 0 : textId.hashCode()) * 31;
                Integer colorId = this.statusColorResourceId;
                return this.text.hashCode() + ((hashCode + (colorId != null ? colorId.hashCode() : 0)) * 31);
            }

            @Override
            public final String toString() {
                return "Item(statusTextResourceId=" + this.statusTextResourceId + ", statusColorResourceId=" + this.statusColorResourceId + ", text=" + this.text + ")";
            }
        }

        public static final class TitleItem extends ListItem {
            public final FormattedText.ResourceIdText title;

            public TitleItem(FormattedText.ResourceIdText title) {
                this.title = title;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                return (other instanceof TitleItem) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, ((TitleItem) other).title);
            }

            @Override
            public final int hashCode() {
                // Hashes on title.resId alone; title is dereferenced here, so it must not be null.
                return this.title.resId;
            }

            @Override
            public final String toString() {
                return "Title(text=" + this.title + ")";
            }
        }
    }

    /**
     * The parameters come in the order flag then list, the reverse of the field declarations.
     */
    public NotificationViewState(boolean isLoadingShown, List elementList) {
        this.elementList = elementList;
        this.isLoadingShown = isLoadingShown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationViewState)) {
            return false;
        }
        NotificationViewState notificationViewState = (NotificationViewState) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.elementList, notificationViewState.elementList) && this.isLoadingShown == notificationViewState.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. For the loading state seeded by
        // NotificationViewModelFactory, the empty list hashes to 1, so the result is 31 + 1231 =
        // 1262.
        return Boolean.hashCode(this.isLoadingShown) + (this.elementList.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsNotificationStatusViewState(elementList=");
        sb.append(this.elementList);
        sb.append(", isLoadingShown=");
        return h.BooleanAppender.append(")", sb, this.isLoadingShown);
    }
}
