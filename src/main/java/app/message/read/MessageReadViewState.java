/*
 * Describes one immutable snapshot of the message read screen: header texts, avatar, attachment
 * texts and items, body flags, translation texts and the pin button. Mappers and observers never
 * change a snapshot. They call copy with a bit mask that says which fields to keep from the old
 * snapshot and which to take from the arguments. equals and hashCode cover the twenty-one
 * constructor values, so the state can be compared with an earlier one. A second set of fields
 * repeats most of those values under other names. AvatarState models the three avatar kinds.
 */
package app.message.read;

import app.attachment5.AttachmentItem;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import hashing.ListHashCombiner;
import app.text.StringJoiner;
import ui.base.ViewState;
import kotlin.jvm.internal.Intrinsics;
import avatar4.AvatarItem;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final, so a new value always means a new instance, normally built by copy.
 */
public final class MessageReadViewState implements ViewState {
    /**
     * Has no alias field, and hashCode calls it without a null check, so it must be non-null.
     */
    public final AvatarState avatar;
    public final FormattedText attachmentNoticeText;
    public final FormattedText attachmentTitleText;
    /**
     * Compared with Intrinsics.areEqual and hashed through ListHashCombiner, so two states with
     * equal list contents count as equal.
     */
    public final List<AttachmentItem> attachmentItemList;
    public final FormattedText nonBlockingLoadingText;
    /**
     * Null when no pin button is to be shown.
     */
    public final ItemIcon pinButtonImage;
    public final FormattedText recipientAdditionalCounterText;
    public final FormattedText recipientText;
    public final FormattedText senderEmailText;
    public final FormattedText senderNameText;
    public final FormattedText subjectText;
    public final FormattedText timeText;
    /**
     * A boxed Integer, so null is a valid value distinct from zero.
     */
    public final Integer threadMessageCount;
    public final FormattedText translationLanguagePairText;

    public final boolean isBodyInteractionLimited;
    public final boolean isHeaderDataInitialized;
    public final boolean isMaliciousNoticeVisible;
    public final boolean isMessagePinned;
    public final boolean isSenderMalicious;
    /**
     * Set by the translation result handler to true for any action other than Discard.
     */
    public final boolean isTranslatedContentVisible;
    public final boolean isBodyLoadingShown;
    /**
     * The alias fields are not read by equals, hashCode or toString. They always hold the same
     * values as their sources, so equality is unaffected.
     */
    public final boolean loading;
    public final boolean headerVisible;
    public final FormattedText tags;
    public final Integer threadCount;
    public final FormattedText subject;
    public final boolean clickDisabled;
    public final FormattedText primaryText;
    public final FormattedText secondaryText;
    public final FormattedText leftLabel;
    public final FormattedText rightLabel;
    public final boolean labelsVisible;
    public final FormattedText topDividerText;
    public final FormattedText bottomDividerText;
    public final List<AttachmentItem> attachments;
    public final boolean bodyDimmed;
    public final boolean bodyLoading;
    public final FormattedText footerText;
    public final FormattedText footerActionText;
    public final ItemIcon actionIcon;
    public final boolean actionIconHighlighted;


    /**
     * Stores each value and copies it into its alias. Nothing is checked or copied defensively, so
     * the caller's list reference is kept as given.
     */
    public MessageReadViewState(boolean isHeaderDataInitialized, boolean isTranslatedContentVisible, FormattedText subjectText, Integer threadMessageCount, FormattedText timeText, AvatarState avatar, boolean isSenderMalicious, FormattedText senderNameText, FormattedText senderEmailText, FormattedText recipientText, FormattedText recipientAdditionalCounterText, FormattedText attachmentTitleText, FormattedText attachmentNoticeText, List<AttachmentItem> attachmentItemList, boolean isMaliciousNoticeVisible, boolean isBodyInteractionLimited, boolean isBodyLoadingShown, FormattedText nonBlockingLoadingText, FormattedText translationLanguagePairText, ItemIcon pinButtonImage, boolean isMessagePinned) {

        this.isHeaderDataInitialized = isHeaderDataInitialized;
        this.isTranslatedContentVisible = isTranslatedContentVisible;
        this.subjectText = subjectText;
        this.threadMessageCount = threadMessageCount;
        this.timeText = timeText;
        this.avatar = avatar;
        this.isSenderMalicious = isSenderMalicious;
        this.senderNameText = senderNameText;
        this.senderEmailText = senderEmailText;
        this.recipientText = recipientText;
        this.recipientAdditionalCounterText = recipientAdditionalCounterText;
        this.attachmentTitleText = attachmentTitleText;
        this.attachmentNoticeText = attachmentNoticeText;
        this.attachmentItemList = attachmentItemList;
        this.isMaliciousNoticeVisible = isMaliciousNoticeVisible;
        this.isBodyInteractionLimited = isBodyInteractionLimited;
        this.isBodyLoadingShown = isBodyLoadingShown;
        this.nonBlockingLoadingText = nonBlockingLoadingText;
        this.translationLanguagePairText = translationLanguagePairText;
        this.pinButtonImage = pinButtonImage;
        this.isMessagePinned = isMessagePinned;
        // The fragment reads the same values under the names below.
        this.loading = isTranslatedContentVisible;
        this.headerVisible = isHeaderDataInitialized;
        this.tags = timeText;
        this.threadCount = threadMessageCount;
        this.subject = subjectText;
        this.clickDisabled = isSenderMalicious;
        this.primaryText = senderNameText;
        this.secondaryText = senderEmailText;
        this.leftLabel = recipientText;
        this.rightLabel = recipientAdditionalCounterText;
        this.labelsVisible = isMaliciousNoticeVisible;
        this.topDividerText = attachmentTitleText;
        this.bottomDividerText = attachmentNoticeText;
        this.attachments = attachmentItemList;
        this.bodyDimmed = isBodyInteractionLimited;
        this.bodyLoading = isBodyLoadingShown;
        this.footerText = nonBlockingLoadingText;
        this.footerActionText = translationLanguagePairText;
        this.actionIcon = pinButtonImage;
        this.actionIconHighlighted = isMessagePinned;
    }

    // Each set bit of mask keeps the matching field of messageReadViewState instead of the given value.
    public static MessageReadViewState copy(MessageReadViewState messageReadViewState, boolean isHeaderDataInitialized, boolean isTranslatedContentVisible, FormattedText subjectText, Integer threadMessageCount, FormattedText timeText, AvatarState avatar, boolean isSenderMalicious, FormattedText senderNameText, FormattedText.TemplatedText senderEmailText, FormattedText recipientText, FormattedText.TemplatedText recipientAdditionalCounterText, FormattedText.TemplatedCompositeText attachmentTitleText, FormattedText.TemplatedCompositeText attachmentNoticeText, ArrayList attachmentItemList, boolean isMaliciousNoticeVisible, boolean isBodyInteractionLimited, boolean isBodyLoadingShown, FormattedText nonBlockingLoadingText, FormattedText.TemplatedCompositeText translationLanguagePairText, ItemIcon pinButtonImage, boolean isMessagePinned, int mask) {
        // Bit 0x1 keeps isHeaderDataInitialized, and each following field takes the next power of
        // two, up to 0x100000 for isMessagePinned. Mask 0 builds purely from the arguments. Mask 6
        // keeps the translation flag and subject and replaces the rest. Mask 2097151 (0x1FFFFF)
        // yields an equal copy.
        boolean headerDataInitialized = (mask & 1) != 0 ? messageReadViewState.isHeaderDataInitialized : isHeaderDataInitialized;
        boolean translatedContentVisible = (mask & 2) != 0 ? messageReadViewState.isTranslatedContentVisible : isTranslatedContentVisible;
        FormattedText newSubjectText = (mask & 4) != 0 ? messageReadViewState.subjectText : subjectText;
        Integer newThreadMessageCount = (mask & 8) != 0 ? messageReadViewState.threadMessageCount : threadMessageCount;
        FormattedText newTimeText = (mask & 0x10) != 0 ? messageReadViewState.timeText : timeText;
        AvatarState avatarState = (mask & 0x20) != 0 ? messageReadViewState.avatar : avatar;
        boolean senderMalicious = (mask & 0x40) != 0 ? messageReadViewState.isSenderMalicious : isSenderMalicious;
        FormattedText newSenderNameText = (mask & 0x80) != 0 ? messageReadViewState.senderNameText : senderNameText;
        FormattedText newSenderEmailText = (mask & 0x100) != 0 ? messageReadViewState.senderEmailText : senderEmailText;
        FormattedText newRecipientText = (mask & 0x200) != 0 ? messageReadViewState.recipientText : recipientText;
        FormattedText newRecipientAdditionalCounterText = (mask & 0x400) != 0 ? messageReadViewState.recipientAdditionalCounterText : recipientAdditionalCounterText;
        FormattedText newAttachmentTitleText = (mask & 0x800) != 0 ? messageReadViewState.attachmentTitleText : attachmentTitleText;
        FormattedText newAttachmentNoticeText = (mask & 0x1000) != 0 ? messageReadViewState.attachmentNoticeText : attachmentNoticeText;
        // A cleared bit accepts the argument as given, including null. Callers that want to keep a
        // field must set its bit rather than pass null.
        List newAttachmentItemList = (mask & 0x2000) != 0 ? messageReadViewState.attachmentItemList : attachmentItemList;
        boolean maliciousNoticeVisible = (mask & 0x4000) != 0 ? messageReadViewState.isMaliciousNoticeVisible : isMaliciousNoticeVisible;
        boolean bodyInteractionLimited = (mask & 0x8000) != 0 ? messageReadViewState.isBodyInteractionLimited : isBodyInteractionLimited;
        boolean bodyLoadingShown = (mask & 0x10000) != 0 ? messageReadViewState.isBodyLoadingShown : isBodyLoadingShown;
        FormattedText newNonBlockingLoadingText = (mask & 0x20000) != 0 ? messageReadViewState.nonBlockingLoadingText : nonBlockingLoadingText;
        FormattedText newTranslationLanguagePairText = (mask & 0x40000) != 0 ? messageReadViewState.translationLanguagePairText : translationLanguagePairText;
        ItemIcon newPinButtonImage = (mask & 0x80000) != 0 ? messageReadViewState.pinButtonImage : pinButtonImage;
        boolean messagePinned = (mask & 0x100000) != 0 ? messageReadViewState.isMessagePinned : isMessagePinned;
        // Always returns a new instance, even when every bit is set.
        return new MessageReadViewState(headerDataInitialized, translatedContentVisible, newSubjectText, newThreadMessageCount, newTimeText, avatarState, senderMalicious, newSenderNameText, newSenderEmailText, newRecipientText, newRecipientAdditionalCounterText, newAttachmentTitleText, newAttachmentNoticeText, newAttachmentItemList, maliciousNoticeVisible, bodyInteractionLimited, bodyLoadingShown, newNonBlockingLoadingText, newTranslationLanguagePairText, newPinButtonImage, messagePinned);
    }

    /**
     * Compares the twenty-one constructor values in constructor order and returns at the first
     * difference. Object values go through Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessageReadViewState)) {
            return false;
        }
        MessageReadViewState other = (MessageReadViewState) object;
        if (this.isHeaderDataInitialized != other.isHeaderDataInitialized) {
            return false;
        }
        if (this.isTranslatedContentVisible != other.isTranslatedContentVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectText, other.subjectText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadMessageCount, other.threadMessageCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeText, other.timeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
            return false;
        }
        if (this.isSenderMalicious != other.isSenderMalicious) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderNameText, other.senderNameText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderEmailText, other.senderEmailText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientText, other.recipientText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recipientAdditionalCounterText, other.recipientAdditionalCounterText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentTitleText, other.attachmentTitleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachmentNoticeText, other.attachmentNoticeText)) {
            return false;
        }
        // List equality depends on the items' own equals, so item types without value equality
        // would make equal-looking states differ.
        if (!Intrinsics.areEqual(this.attachmentItemList, other.attachmentItemList)) {
            return false;
        }
        if (this.isMaliciousNoticeVisible != other.isMaliciousNoticeVisible) {
            return false;
        }
        if (this.isBodyInteractionLimited != other.isBodyInteractionLimited) {
            return false;
        }
        if (this.isBodyLoadingShown != other.isBodyLoadingShown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonBlockingLoadingText, other.nonBlockingLoadingText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.translationLanguagePairText, other.translationLanguagePairText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinButtonImage, other.pinButtonImage)) {
            return false;
        }
        // The last check decides the result directly, so all earlier fields matched by this point.
        return this.isMessagePinned == other.isMessagePinned;
    }

    /**
     * Folds the same values that equals compares, using factor 31, 1231 and 1237 for true and
     * false as Boolean.hashCode does, and 0 for null. This keeps equal states at equal hashes.
     */
    @Override
    public int hashCode() {
        // For example, true then false gives (1231 * 31 + 1237) * 31 = 1221338 before the subject
        // is added.
        int result = ((this.isHeaderDataInitialized ? 1231 : 1237) * 31 + (this.isTranslatedContentVisible ? 1231 : 1237)) * 31;
        FormattedText subjectText = this.subjectText;
        result = (result + (subjectText == null ? 0 : subjectText.hashCode())) * 31;
        Integer threadMessageCount = this.threadMessageCount;
        result = (result + (threadMessageCount == null ? 0 : threadMessageCount.hashCode())) * 31;
        FormattedText timeText = this.timeText;
        result = (result + (timeText == null ? 0 : timeText.hashCode())) * 31;
        // avatar is hashed without a null check. Any null avatar given to the constructor or to
        // copy makes this throw NullPointerException.
        result = ((this.avatar.hashCode() + result) * 31 + (this.isSenderMalicious ? 1231 : 1237)) * 31;
        FormattedText senderNameText = this.senderNameText;
        result = (result + (senderNameText == null ? 0 : senderNameText.hashCode())) * 31;
        FormattedText senderEmailText = this.senderEmailText;
        result = (result + (senderEmailText == null ? 0 : senderEmailText.hashCode())) * 31;
        FormattedText recipientText = this.recipientText;
        result = (result + (recipientText == null ? 0 : recipientText.hashCode())) * 31;
        FormattedText recipientAdditionalCounterText = this.recipientAdditionalCounterText;
        result = (result + (recipientAdditionalCounterText == null ? 0 : recipientAdditionalCounterText.hashCode())) * 31;
        FormattedText attachmentTitleText = this.attachmentTitleText;
        result = (result + (attachmentTitleText == null ? 0 : attachmentTitleText.hashCode())) * 31;
        FormattedText attachmentNoticeText = this.attachmentNoticeText;
        result = (result + (attachmentNoticeText == null ? 0 : attachmentNoticeText.hashCode())) * 31;
        // The attachment list and running result are handed to ListHashCombiner.combine with
        // factor 31. The three body flags are then folded in the same way as the other booleans.
        result = (((ListHashCombiner.combine(this.attachmentItemList, result, 31) + (this.isMaliciousNoticeVisible ? 1231 : 1237)) * 31 + (this.isBodyInteractionLimited ? 1231 : 1237)) * 31 + (this.isBodyLoadingShown ? 1231 : 1237)) * 31;
        FormattedText nonBlockingLoadingText = this.nonBlockingLoadingText;
        result = (result + (nonBlockingLoadingText == null ? 0 : nonBlockingLoadingText.hashCode())) * 31;
        FormattedText translationLanguagePairText = this.translationLanguagePairText;
        result = (result + (translationLanguagePairText == null ? 0 : translationLanguagePairText.hashCode())) * 31;
        ItemIcon pinButtonImage = this.pinButtonImage;
        return (result + (pinButtonImage != null ? pinButtonImage.hashCode() : 0)) * 31 + (this.isMessagePinned ? 1231 : 1237);
    }

    /**
     * Lists the twenty-one constructor values in constructor order and omits the aliases.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("MessageReadViewState(isHeaderDataInitialized=");
        stringBuilder.append(this.isHeaderDataInitialized);
        stringBuilder.append(", isTranslatedContentVisible=");
        stringBuilder.append(this.isTranslatedContentVisible);
        stringBuilder.append(", subjectText=");
        stringBuilder.append(this.subjectText);
        stringBuilder.append(", threadMessageCount=");
        stringBuilder.append(this.threadMessageCount);
        stringBuilder.append(", timeText=");
        stringBuilder.append(this.timeText);
        stringBuilder.append(", avatar=");
        stringBuilder.append(this.avatar);
        stringBuilder.append(", isSenderMalicious=");
        stringBuilder.append(this.isSenderMalicious);
        stringBuilder.append(", senderNameText=");
        stringBuilder.append(this.senderNameText);
        stringBuilder.append(", senderEmailText=");
        stringBuilder.append(this.senderEmailText);
        stringBuilder.append(", recipientText=");
        stringBuilder.append(this.recipientText);
        stringBuilder.append(", recipientAdditionalCounterText=");
        stringBuilder.append(this.recipientAdditionalCounterText);
        stringBuilder.append(", attachmentTitleText=");
        stringBuilder.append(this.attachmentTitleText);
        stringBuilder.append(", attachmentNoticeText=");
        stringBuilder.append(this.attachmentNoticeText);
        stringBuilder.append(", attachmentItemList=");
        stringBuilder.append(this.attachmentItemList);
        stringBuilder.append(", isMaliciousNoticeVisible=");
        stringBuilder.append(this.isMaliciousNoticeVisible);
        stringBuilder.append(", isBodyInteractionLimited=");
        stringBuilder.append(this.isBodyInteractionLimited);
        stringBuilder.append(", isBodyLoadingShown=");
        stringBuilder.append(this.isBodyLoadingShown);
        stringBuilder.append(", nonBlockingLoadingText=");
        stringBuilder.append(this.nonBlockingLoadingText);
        stringBuilder.append(", translationLanguagePairText=");
        stringBuilder.append(this.translationLanguagePairText);
        stringBuilder.append(", pinButtonImage=");
        stringBuilder.append(this.pinButtonImage);
        stringBuilder.append(", isMessagePinned=");
        // StringJoiner.appendWithSuffix is given the ")" suffix, the builder and the last value,
        // isMessagePinned.
        return StringJoiner.appendWithSuffix(")", stringBuilder, this.isMessagePinned);
    }

    /**
     * Each subclass defines value equality. Code can therefore compare avatars with equals, and
     * ItemAvatar instances holding equal items count as equal.
     */
    public abstract static class AvatarState {

        /**
         * Used whenever the message is flagged malicious, regardless of the sender list.
         */
        public static final class MaliciousAvatar extends AvatarState {

            /**
             * The single shared instance. equals also accepts any other MaliciousAvatar, so
             * equality does not rely on identity.
             */
            public static final MaliciousAvatar INSTANCE = new MaliciousAvatar();

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof MaliciousAvatar)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // A fixed constant, so every MaliciousAvatar has the same hash, as equals
                // requires.
                return -543378284;
            }

            @Override
            public String toString() {
                return "Malicious";
            }
        }

        /**
         * Like MaliciousAvatar, it equals any instance of its own type and has a fixed hash.
         */
        public static final class EmptyAvatar extends AvatarState {
            public static final EmptyAvatar INSTANCE = new EmptyAvatar();

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof EmptyAvatar)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -832455893;
            }

            @Override
            public String toString() {
                return "Empty";
            }
        }

        /**
         * Wraps the avatar item built from the first sender.
         */
        public static final class ItemAvatar extends AvatarState {

            public final AvatarItem avatarItem;

            /**
             * Holds the same reference as avatarItem. Only avatarItem takes part in equals,
             * hashCode and toString.
             */
            public final AvatarItem data;

            public ItemAvatar(AvatarItem avatarItem) {
                this.avatarItem = avatarItem;
                this.data = avatarItem;
            }

            /**
             * Equal when the wrapped items are equal according to Intrinsics.areEqual.
             */
            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ItemAvatar)) {
                    return false;
                }
                ItemAvatar other = (ItemAvatar) object;
                if (!Intrinsics.areEqual(this.avatarItem, other.avatarItem)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Calls hashCode on avatarItem directly, so the wrapped item must not be null.
                return this.avatarItem.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder("Item(avatarItem=");
                stringBuilder.append(this.avatarItem);
                stringBuilder.append(")");
                return stringBuilder.toString();
            }
        }
    }
}
