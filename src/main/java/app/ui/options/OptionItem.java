/*
 * Models the entries of an options menu as immutable value objects. Each nested item keeps its
 * data in public final fields, filled from constructor arguments or hard-coded values, and exposes
 * them through the four abstract accessors. Callers can therefore read any item's id, icon
 * resource, label resource and active flag without knowing its concrete type. isEnabled falls back
 * to the base field, which is always true, and isActivated falls back to false; among the nested
 * items only MessageActionItem overrides either. Every item defines its own equals, hashCode and
 * toString over its fields, so lists of items can be compared by value.
 */
package app.ui.options;

import app.format2.FormattedText;
import app.menu.ToolbarMenuItem;

import app.mail.MessageFilterOption;

import kotlin.jvm.internal.Intrinsics;

import app.filetype.MessageAction;

import translation.model.Language;

public abstract class OptionItem {

    /**
     * Only ever set to true; an item that needs another enabled state overrides isEnabled instead
     * of changing this field.
     */
    public final boolean enabled;

    public OptionItem() {
        enabled = true;
    }

    /**
     * Item carrying a source and target Language plus a formatted title and subtitle; its icon is
     * hard-coded and it always reports itself active.
     */
    public static final class MessageTranslateOptionItem extends OptionItem {

        public final String id;
        public final int iconResourceId;
        public final int labelResourceId;
        public final FormattedText.TemplatedCompositeText title;
        public final FormattedText.ResourceIdText subtitle;
        public final MenuItemStyle subtitleStyle;
        public final Language sourceLanguage;
        public final Language targetLanguage;
        /**
         * Initialized at declaration, not in the constructor, so isActive is true for every
         * instance, and equals and hashCode leave it out.
         */
        public final boolean active = true;

        public MessageTranslateOptionItem(String id, int labelResourceId, FormattedText.TemplatedCompositeText title, FormattedText.ResourceIdText subtitle, MenuItemStyle subtitleStyle, Language sourceLanguage, Language targetLanguage) {
            this.id = id;
            // A hard-coded value rather than a constructor argument, so every instance shares it;
            // equals still compares it.
            this.iconResourceId = 2131231081;
            this.labelResourceId = labelResourceId;
            this.title = title;
            this.subtitle = subtitle;
            this.subtitleStyle = subtitleStyle;
            this.sourceLanguage = sourceLanguage;
            this.targetLanguage = targetLanguage;
        }

        @Override
        public int getIconResourceId() {
            return iconResourceId;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int getLabelResourceId() {
            return labelResourceId;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public String toString() {
            return "MessageTranslateOptionItem(id=" + this.getId() + ", iconResourceId=" + this.getIconResourceId() + ", labelResourceId=" + this.getLabelResourceId() + ", title=" + this.title + ", subtitle=" + this.subtitle + ", subtitleStyle=" + this.subtitleStyle + ", sourceLanguage=" + this.sourceLanguage + ", targetLanguage=" + this.targetLanguage + ")";
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 0;
            // Starting from 0, each field is folded in as result * 31 + fieldHash. id, title,
            // subtitle, subtitleStyle and both languages are dereferenced here, so each must be
            // non-null before the item is hashed.
            result = result * PRIME + getId().hashCode();
            result = result * PRIME + getIconResourceId();
            result = result * PRIME + getLabelResourceId();
            result = result * PRIME + title.hashCode();
            result = result * PRIME + subtitle.resId;
            result = result * PRIME + subtitleStyle.hashCode();
            result = result * PRIME + sourceLanguage.hashCode();
            result = result * PRIME + targetLanguage.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MessageTranslateOptionItem)) return false;
            final MessageTranslateOptionItem other = (MessageTranslateOptionItem) o;
            // Intrinsics.areEqual is Kotlin's null-safe equality: two nulls are equal, and
            // otherwise equals is called on the first argument.
            if (!Intrinsics.areEqual(this.getId(), other.getId())) return false;
            if (this.getIconResourceId() != other.getIconResourceId()) return false;
            if (this.getLabelResourceId() != other.getLabelResourceId()) return false;
            if (!Intrinsics.areEqual(this.title, other.title)) return false;
            if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) return false;
            // subtitleStyle and the two languages are compared by reference, so two distinct
            // instances that are merely equal make the items unequal.
            if (this.subtitleStyle != other.subtitleStyle) return false;
            if (this.sourceLanguage != other.sourceLanguage) return false;
            if (this.targetLanguage != other.targetLanguage) return false;
            return true;
        }
    }

    /**
     * Item whose id is always ADD and whose label resource is fixed, so two LabelItems can differ
     * only in their active flag.
     */
    public static final class LabelItem extends OptionItem {

        public final String id;
        public final int labelResourceId;
        public final boolean active;
        /**
         * The same value, -1, for every instance; equals and hashCode skip it because it can never
         * differ.
         */
        public final int iconResourceId = -1;

        public LabelItem(boolean active) {
            this.id = "ADD";
            this.labelResourceId = 2131886211;
            this.active = active;
        }

        @Override
        public int getIconResourceId() {
            return iconResourceId;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int getLabelResourceId() {
            return labelResourceId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LabelItem)) return false;
            final LabelItem other = (LabelItem) o;
            if (!Intrinsics.areEqual(this.getId(), other.getId())) return false;
            if (this.getLabelResourceId() != other.getLabelResourceId()) return false;
            if (this.isActive() != other.isActive()) return false;
            return true;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public String toString() {
            // Prints the prefix Label rather than the class name.
            return "Label(id=" + this.getId() + ", labelResourceId=" + this.getLabelResourceId() + ", isActive=" + this.isActive() + ")";
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 0;
            result = result * PRIME + getId().hashCode();
            result = result * PRIME + getLabelResourceId();
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Because id
            // and label never change, a LabelItem's hash takes just two values, one per active
            // state.
            result = result * PRIME + (isActive() ? 1231 : 1237);
            return result;
        }
    }

    /**
     * Item backed by a MessageAction. It reports hasInactiveUiState as its enabled state and keeps
     * its own activated flag rather than the inherited defaults.
     */
    public static final class MessageActionItem extends OptionItem {

        public final int iconResourceId;
        public final boolean active;
        public final boolean hasInactiveUiState;
        public final boolean activated;
        public final int labelResourceId;
        public final MessageAction messageOption;
        /**
         * Derived from messageOption, so equals and hashCode ignore it and compare messageOption
         * instead.
         */
        public final String name;

        public MessageActionItem(int iconResourceId, boolean active, boolean hasInactiveUiState, boolean activated, int labelResourceId, MessageAction messageOption) {
            this.iconResourceId = iconResourceId;
            this.active = active;
            this.hasInactiveUiState = hasInactiveUiState;
            this.activated = activated;
            this.labelResourceId = labelResourceId;
            this.messageOption = messageOption;
            // Calls messageOption.name(), so a null messageOption makes construction fail with
            // NullPointerException.
            this.name = messageOption.name();
        }

        @Override
        public boolean isEnabled() {
            // Returns hasInactiveUiState in place of the inherited enabled field, which is always
            // true.
            return hasInactiveUiState;
        }

        @Override
        public int getIconResourceId() {
            return iconResourceId;
        }

        @Override
        public String getId() {
            return name;
        }

        @Override
        public int getLabelResourceId() {
            return labelResourceId;
        }

        @Override
        public boolean isActivated() {
            return activated;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public String toString() {
            // Leaves out the derived name field.
            return "MessageAction(iconResourceId=" + this.getIconResourceId() + ", isActive=" + this.isActive() + ", hasInactiveUiState=" + this.hasInactiveUiState + ", isActivated=" + this.isActivated() + ", labelResourceId=" + this.getLabelResourceId() + ", messageOption=" + this.messageOption + ")";
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 0;
            result = result * PRIME + getIconResourceId();
            result = result * PRIME + (isActive() ? 1231 : 1237);
            result = result * PRIME + (hasInactiveUiState ? 1231 : 1237);
            result = result * PRIME + (isActivated() ? 1231 : 1237);
            result = result * PRIME + getLabelResourceId();
            result = result * PRIME + messageOption.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MessageActionItem)) return false;
            final MessageActionItem other = (MessageActionItem) o;
            if (this.getIconResourceId() != other.getIconResourceId()) return false;
            if (this.isActive() != other.isActive()) return false;
            if (this.hasInactiveUiState != other.hasInactiveUiState) return false;
            if (this.isActivated() != other.isActivated()) return false;
            if (this.getLabelResourceId() != other.getLabelResourceId()) return false;
            // Compared by reference, like the other object fields compared with != in these items.
            if (this.messageOption != other.messageOption) return false;
            return true;
        }
    }

    /**
     * Filter item that carries an attachment count and a selection flag; it keeps the inherited
     * isEnabled and isActivated, so it is always enabled and never activated.
     */
    public static final class AttachmentFilterOptionItem extends OptionItem {

        public final String id;
        public final int iconResourceId;
        public final boolean active;
        public final int labelResourceId;
        public final long attachmentsCount;
        public final boolean isSelected;

        public AttachmentFilterOptionItem(String id, int iconResourceId, boolean active, int labelResourceId, long attachmentsCount, boolean isSelected) {
            this.id = id;
            this.iconResourceId = iconResourceId;
            this.active = active;
            this.labelResourceId = labelResourceId;
            this.attachmentsCount = attachmentsCount;
            this.isSelected = isSelected;
        }

        @Override
        public int getIconResourceId() {
            return iconResourceId;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int getLabelResourceId() {
            return labelResourceId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AttachmentFilterOptionItem)) return false;
            final AttachmentFilterOptionItem other = (AttachmentFilterOptionItem) o;
            if (!Intrinsics.areEqual(this.getId(), other.getId())) return false;
            if (this.getIconResourceId() != other.getIconResourceId()) return false;
            if (this.isActive() != other.isActive()) return false;
            if (this.getLabelResourceId() != other.getLabelResourceId()) return false;
            if (this.attachmentsCount != other.attachmentsCount) return false;
            if (this.isSelected != other.isSelected) return false;
            return true;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 0;
            // getId() is dereferenced, so the id must be non-null before hashing, although equals
            // accepts a null id.
            result = result * PRIME + getId().hashCode();
            result = result * PRIME + getIconResourceId();
            result = result * PRIME + (isActive() ? 1231 : 1237);
            result = result * PRIME + getLabelResourceId();
            final long $attachmentsCount = attachmentsCount;
            // Folds the 64-bit count into 32 bits the same way Long.hashCode does. For a count of
            // 5 the high half is 0 and the term is 5; for 4294967296 (1L << 32) the shifted value
            // is 1, and the XOR truncates to 1.
            result = result * PRIME + (int) ($attachmentsCount ^ ($attachmentsCount >>> 32));
            result = result * PRIME + (isSelected ? 1231 : 1237);
            return result;
        }

        @Override
        public String toString() {
            return "AttachmentFilterOptionItem(id=" + this.getId() + ", iconResourceId=" + this.getIconResourceId() + ", isActive=" + this.isActive() + ", labelResourceId=" + this.getLabelResourceId() + ", attachmentsCount=" + this.attachmentsCount + ", isSelected=" + this.isSelected + ")";
        }
    }

    /**
     * Filter item tied to a MessageFilterOption, with a message count, a selection flag and an
     * optional custom folder name.
     */
    public static final class MessageFilterOptionItem extends OptionItem {

        public final int iconResourceId;
        public final boolean active;
        public final int labelResourceId;
        /**
         * May be null: equals compares it with Intrinsics.areEqual and hashCode maps null to 0, so
         * two items with no folder name match.
         */
        public final String customFolderName;
        public final MessageFilterOption messageFilterOption;
        public final long messagesCountWithFilterOption;
        public final boolean isSelected;
        /**
         * Derived from messageFilterOption and returned as the id; equals and hashCode use the
         * option itself instead.
         */
        public final String name;

        public MessageFilterOptionItem(int iconResourceId, boolean active, int labelResourceId, String customFolderName, MessageFilterOption messageFilterOption, long messagesCountWithFilterOption, boolean isSelected) {
            this.iconResourceId = iconResourceId;
            this.active = active;
            this.labelResourceId = labelResourceId;
            this.customFolderName = customFolderName;
            this.messageFilterOption = messageFilterOption;
            this.messagesCountWithFilterOption = messagesCountWithFilterOption;
            this.isSelected = isSelected;
            // Calls messageFilterOption.name(), so a null option makes construction fail with
            // NullPointerException.
            this.name = messageFilterOption.name();
        }

        @Override
        public int getIconResourceId() {
            return iconResourceId;
        }

        @Override
        public String getId() {
            return name;
        }

        @Override
        public int getLabelResourceId() {
            return labelResourceId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof MessageFilterOptionItem)) return false;
            final MessageFilterOptionItem other = (MessageFilterOptionItem) o;
            if (this.getIconResourceId() != other.getIconResourceId()) return false;
            if (this.isActive() != other.isActive()) return false;
            if (this.getLabelResourceId() != other.getLabelResourceId()) return false;
            if (!Intrinsics.areEqual(this.customFolderName, other.customFolderName)) return false;
            // Compared by reference, not with equals.
            if (this.messageFilterOption != other.messageFilterOption) return false;
            if (this.messagesCountWithFilterOption != other.messagesCountWithFilterOption)
                return false;
            if (this.isSelected != other.isSelected) return false;
            return true;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 0;
            result = result * PRIME + getIconResourceId();
            result = result * PRIME + (isActive() ? 1231 : 1237);
            result = result * PRIME + getLabelResourceId();
            final Object $customFolderName = customFolderName;
            result = result * PRIME + ($customFolderName == null ? 0 : $customFolderName.hashCode());
            result = result * PRIME + messageFilterOption.hashCode();
            final long $messagesCountWithFilterOption = messagesCountWithFilterOption;
            // The same high-XOR-low folding as Long.hashCode, so a count below 2^31 contributes
            // its own value.
            result = result * PRIME + (int) ($messagesCountWithFilterOption ^ ($messagesCountWithFilterOption >>> 32));
            result = result * PRIME + (isSelected ? 1231 : 1237);
            return result;
        }

        @Override
        public String toString() {
            return "MessageFilterOptionItem(iconResourceId=" + this.getIconResourceId() + ", isActive=" + this.isActive() + ", labelResourceId=" + this.getLabelResourceId() + ", customFolderName=" + this.customFolderName + ", messageFilterOption=" + this.messageFilterOption + ", messagesCountWithFilterOption=" + this.messagesCountWithFilterOption + ", isSelected=" + this.isSelected + ")";
        }
    }

    /**
     * Item whose four fields all come from the caller.
     */
    public static final class GenericItem extends OptionItem {

        public final String id;
        public final int iconResourceId;
        public final int labelResourceId;
        public final boolean active;

        /**
         * The constructor takes the icon and label resources before the id, unlike the field
         * order, so arguments must be passed in this order.
         */
        public GenericItem(int iconResourceId, int labelResourceId, String id, boolean active) {
            this.id = id;
            this.iconResourceId = iconResourceId;
            this.labelResourceId = labelResourceId;
            this.active = active;
        }

        @Override
        public int getIconResourceId() {
            return iconResourceId;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int getLabelResourceId() {
            return labelResourceId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GenericItem)) return false;
            final GenericItem other = (GenericItem) o;
            if (!Intrinsics.areEqual(this.getId(), other.getId())) return false;
            if (this.getIconResourceId() != other.getIconResourceId()) return false;
            if (this.getLabelResourceId() != other.getLabelResourceId()) return false;
            if (this.isActive() != other.isActive()) return false;
            return true;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 0;
            // For id "a" (hash 97), icon 2, label 3 and active true, the running values are 97,
            // 97*31+2 = 3009, 3009*31+3 = 93282, and 93282*31+1231 = 2892973. A null id throws
            // here.
            result = result * PRIME + getId().hashCode();
            result = result * PRIME + getIconResourceId();
            result = result * PRIME + getLabelResourceId();
            result = result * PRIME + (isActive() ? 1231 : 1237);
            return result;
        }

        @Override
        public String toString() {
            return "Generic(id=" + this.getId() + ", iconResourceId=" + this.getIconResourceId() + ", labelResourceId=" + this.getLabelResourceId() + ", isActive=" + this.isActive() + ")";
        }
    }

    /**
     * Item whose icon, label and action type are all fixed, with the action type set to
     * ToolbarMenuItem.SEARCH, so only the active flag varies between instances.
     */
    public static final class DefaultItem extends OptionItem {

        public final int iconResourceId;
        public final int labelResourceId;
        public final boolean active;
        public final ToolbarMenuItem actionItemType;
        public final String typeName;

        public DefaultItem(boolean active) {
            this.iconResourceId = 2131230977;
            this.labelResourceId = 2131886138;
            this.active = active;
            this.actionItemType = ToolbarMenuItem.SEARCH;
            // A string literal, not derived from actionItemType, so the id and the action type
            // stay matched only while both are edited together.
            this.typeName = "SEARCH";
        }

        @Override
        public int getIconResourceId() {
            return iconResourceId;
        }

        @Override
        public String getId() {
            return typeName;
        }

        @Override
        public int getLabelResourceId() {
            return labelResourceId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DefaultItem)) return false;
            final DefaultItem other = (DefaultItem) o;
            // Icon, label and action type are constant, so in practice equality comes down to the
            // active flag.
            if (this.getIconResourceId() != other.getIconResourceId()) return false;
            if (this.getLabelResourceId() != other.getLabelResourceId()) return false;
            if (this.isActive() != other.isActive()) return false;
            if (this.actionItemType != other.actionItemType) return false;
            return true;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public int hashCode() {
            final int PRIME = 31;
            int result = 0;
            result = result * PRIME + getIconResourceId();
            result = result * PRIME + getLabelResourceId();
            result = result * PRIME + (isActive() ? 1231 : 1237);
            result = result * PRIME + actionItemType.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Default(iconResourceId=" + this.getIconResourceId() + ", labelResourceId=" + this.getLabelResourceId() + ", isActive=" + this.isActive() + ", actionItemType=" + this.actionItemType + ")";
        }
    }

    /**
     * Each item returns the icon resource it was built with or, for the items that fix it, a
     * hard-coded value.
     */
    public abstract int getIconResourceId();

    /**
     * Items take the id from a field, from a fixed literal or from the name() of the option they
     * wrap.
     */
    public abstract String getId();

    public abstract int getLabelResourceId();

    public abstract boolean isActive();

    /**
     * Returns the base field, which is always true, unless a subclass overrides it as
     * MessageActionItem does.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Every item reports false here unless it overrides this method, as MessageActionItem does.
     */
    public boolean isActivated() {
        return false;
    }

}
