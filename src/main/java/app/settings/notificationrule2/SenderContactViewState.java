/*
 * Immutable screen state published by SenderContactViewModel: the select-all button text id, the
 * contact elements, a loading flag and the empty-view drawable and text ids. copy rebuilds a state
 * from an existing one using a bit mask that selects which fields to keep, and equals and hashCode
 * cover all five fields so equal states compare equal.
 */
package app.settings.notificationrule2;

import avatar4.AvatarItem;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

import java.util.List;

public final class SenderContactViewState implements ViewState {
    public final Integer emptyDrawableResourceId;
    public final Integer emptyTextResourceId;
    public final List<Element> elementList;
    public final boolean isLoadingShown;
    public final Integer selectAllButtonTextResourceId;

    /**
     * One listed contact; SenderContactViewModel passes the e-mail as both contactId and email,
     * and ContactClickedAction ids are matched against that e-mail.
     */
    public static final class Element {
        public final String email;
        public final String contactId;
        public final AvatarItem avatar;
        public final String name;
        public final boolean isChecked;

        /**
         * Parameter order differs from field order; equals, hashCode and toString follow this
         * parameter order.
         */
        public Element(String contactId, AvatarItem avatar, String name, String email, boolean isChecked) {
            this.contactId = contactId;
            this.avatar = avatar;
            this.name = name;
            this.email = email;
            this.isChecked = isChecked;
        }

        @Override
        public final boolean equals(Object o) {
            Element element = this;

            if (element == o) {
                return true;
            } else if (!(o instanceof Element)) {
                return false;
            } else {
                Element other = (Element) o;
                if (!Intrinsics.areEqual(element.contactId, other.contactId)) {
                    return false;
                } else if (!Intrinsics.areEqual(element.avatar, other.avatar)) {
                    return false;
                } else if (!Intrinsics.areEqual(element.name, other.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(element.email, other.email)) {
                    return false;
                } else {
                    return element.isChecked == other.isChecked;
                }
            }
        }

        @Override
        public final int hashCode() {
            // All four object fields must be non-null here, as each one's hashCode is called
            // directly; 1231 and 1237 are Boolean.hashCode values for true and false.
            int idHash = this.contactId.hashCode();
            int combined = (idHash * 31 + this.avatar.hashCode()) * 31;
            return ((((combined + this.name.hashCode()) * 31 + this.email.hashCode()) * 31 + (this.isChecked ? 1231 : 1237)));
        }

        @Override
        public final String toString() {
            return "Element(id=" + this.contactId + ", avatar=" + this.avatar + ", name=" + this.name + ", email=" + this.email + ", isChecked=" + this.isChecked + ')';
        }
    }

    public SenderContactViewState(Integer selectAllButtonTextResourceId, List<Element> elementList, boolean isLoadingShown, Integer emptyDrawableResourceId, Integer emptyTextResourceId) {
        this.selectAllButtonTextResourceId = selectAllButtonTextResourceId;
        this.elementList = elementList;
        this.isLoadingShown = isLoadingShown;
        this.emptyDrawableResourceId = emptyDrawableResourceId;
        this.emptyTextResourceId = emptyTextResourceId;
    }

    // Each set bit of mask (1, 2, 4, 8, 16 in argument order) keeps the state's current value instead of the argument.
    public static SenderContactViewState copy(SenderContactViewState state, Integer selectAllButtonTextResourceId, List elementList, boolean isLoadingShown, Integer emptyDrawableResourceId, Integer emptyTextResourceId, int mask) {
        // Example: mask 27 (1+2+8+16) keeps every field but isLoadingShown; mask 4 keeps only
        // isLoadingShown and replaces the rest.
        Integer newSelectAllButtonTextResourceId = (mask & 1) != 0 ? state.selectAllButtonTextResourceId : selectAllButtonTextResourceId;
        List newElementList = (mask & 2) != 0 ? state.elementList : elementList;
        boolean newIsLoadingShown = (mask & 4) != 0 ? state.isLoadingShown : isLoadingShown;
        Integer newEmptyDrawableResourceId = (mask & 8) != 0 ? state.emptyDrawableResourceId : emptyDrawableResourceId;
        Integer newEmptyTextResourceId = (mask & 0x10) != 0 ? state.emptyTextResourceId : emptyTextResourceId;
        return new SenderContactViewState(newSelectAllButtonTextResourceId, newElementList, newIsLoadingShown, newEmptyDrawableResourceId, newEmptyTextResourceId);
    }

    // copy under the name the save callback calls; the mask bits are the same.
    public static SenderContactViewState copyWith(SenderContactViewState state, Integer selectAllButtonTextResourceId, List elementList, boolean isLoadingShown, Integer emptyDrawableResourceId, Integer emptyTextResourceId, int mask) {
        return copy(state, selectAllButtonTextResourceId, elementList, isLoadingShown, emptyDrawableResourceId, emptyTextResourceId, mask);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SenderContactViewState)) {
            return false;
        } else {
            SenderContactViewState other = (SenderContactViewState) o;
            if (!Intrinsics.areEqual(this.selectAllButtonTextResourceId, other.selectAllButtonTextResourceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.elementList, other.elementList)) {
                return false;
            } else if (this.isLoadingShown != other.isLoadingShown) {
                return false;
            } else if (!Intrinsics.areEqual(this.emptyDrawableResourceId, other.emptyDrawableResourceId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.emptyTextResourceId, other.emptyTextResourceId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The nullable Integer ids hash as 0 when null, while elementList must be non-null.
        int result = this.selectAllButtonTextResourceId == null ? 0 : this.selectAllButtonTextResourceId.hashCode();
        int combined = ((result * 31 + this.elementList.hashCode()) * 31 + (this.isLoadingShown ? 1231 : 1237)) * 31;
        result = combined + (this.emptyDrawableResourceId == null ? 0 : this.emptyDrawableResourceId.hashCode());
        result = result * 31 + (this.emptyTextResourceId == null ? 0 : this.emptyTextResourceId.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "SettingsNotificationRuleSenderContactViewState(selectAllButtonTextResourceId=" + this.selectAllButtonTextResourceId + ", elementList=" + this.elementList + ", isLoadingShown=" + this.isLoadingShown + ", emptyDrawableResourceId=" + this.emptyDrawableResourceId + ", emptyTextResourceId=" + this.emptyTextResourceId + ')';
    }
}
