/*
 * Describes one state of the compose screen in sixteen final fields. These are the loading flag,
 * the sender address, the To, Cc and Bcc chip lists with their visibility flags, an
 * extra-recipient counter chip, the attachment items with title and notice texts, a
 * FenveDexListViewState and whether send is enabled. equals, hashCode and toString each walk all
 * sixteen fields in constructor order, so two states built from equal values compare equal and
 * hash alike. The static copy builds a new state from an old one, with a bit mask choosing per
 * field between the old value and the matching argument. For example, to change only senderEmail,
 * pass mask 0xFFFD, which is every bit but 0x0002.
 */
package app.compose;

import app.attachment5.AttachmentItem;
import app.chip2.ChipItem;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import fenvedex.FenveDexListViewState;
import app.format2.FormattedText;
import ui.base.ViewState;

public final class ComposeViewState implements ViewState {
    // <editor-fold defaultstate="collapsed" desc="Fields">
    public final ChipItem additionalRecipientCounter;
    /**
     * hashCode calls hashCode on this list without a null check, so it has to be non-null. equals
     * and toString also accept null.
     */
    public final List<AttachmentItem> attachmentItemList;
    /**
     * May be null as far as hashCode goes, which adds 0 for null here. The same holds for
     * attachmentTitleText, additionalRecipientCounter and fenveDexListViewState.
     */
    public final FormattedText attachmentNoticeText;
    public final FormattedText attachmentTitleText;
    public final boolean isLoadingShown;
    /**
     * Cc and Bcc each have two flags, one for the block and one for the input, while To has only
     * its input flag.
     */
    public final boolean isRecipientBccBlockVisible;
    public final boolean isRecipientBccInputVisible;
    public final boolean isRecipientCcBlockVisible;
    public final boolean isRecipientCcInputVisible;
    public final boolean isRecipientToInputVisible;
    public final boolean isSendButtonEnabled;

    /**
     * The three recipient lists are kept by reference, not copied, so a caller that later mutates
     * a passed list changes this state too. equals compares them element by element through
     * List.equals, so order matters.
     */
    public final List<ChipItem> recipientBccList;
    public final List<ChipItem> recipientCcList;
    public final List<ChipItem> recipientToList;
    /**
     * Must be non-null for hashCode, which calls senderEmail.hashCode() directly. equals and
     * toString tolerate null.
     */
    public final String senderEmail;
    public final FenveDexListViewState fenveDexListViewState;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructors">
    public ComposeViewState(
            final boolean isLoadingShown,
            final String senderEmail,
            final boolean isRecipientCcBlockVisible,
            final boolean isRecipientBccBlockVisible,
            final List<ChipItem> recipientToList,
            final List<ChipItem> recipientCcList,
            final List<ChipItem> recipientBccList,
            final boolean isRecipientToInputVisible,
            final boolean isRecipientCcInputVisible,
            final boolean isRecipientBccInputVisible,
            final ChipItem additionalRecipientCounter,
            final List<AttachmentItem> attachmentItemList,
            final FormattedText attachmentTitleText,
            final FormattedText attachmentNoticeText,
            final FenveDexListViewState fenveDexListViewState,
            final boolean isSendButtonEnabled) {
        // Each argument is stored as passed, with no copying and no null check. Parameter order,
        // not the field order above, sets the bit order that copy uses.
        this.isLoadingShown = isLoadingShown;
        this.senderEmail = senderEmail;
        this.isRecipientCcBlockVisible = isRecipientCcBlockVisible;
        this.isRecipientBccBlockVisible = isRecipientBccBlockVisible;
        this.recipientToList = recipientToList;
        this.recipientCcList = recipientCcList;
        this.recipientBccList = recipientBccList;
        this.isRecipientToInputVisible = isRecipientToInputVisible;
        this.isRecipientCcInputVisible = isRecipientCcInputVisible;
        this.isRecipientBccInputVisible = isRecipientBccInputVisible;
        this.additionalRecipientCounter = additionalRecipientCounter;
        this.attachmentItemList = attachmentItemList;
        this.attachmentTitleText = attachmentTitleText;
        this.attachmentNoticeText = attachmentNoticeText;
        this.fenveDexListViewState = fenveDexListViewState;
        this.isSendButtonEnabled = isSendButtonEnabled;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden Methods">
    @Override
    public final boolean equals(final Object o) {
        if (this == o)
            return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof ComposeViewState))
            return false;
        final ComposeViewState other = (ComposeViewState) o;
        // Fields are compared in constructor order, and the first difference returns false.
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value.
        if (this.isLoadingShown != other.isLoadingShown)
            return false;
        if (!Intrinsics.areEqual(this.senderEmail, other.senderEmail))
            return false;
        if (this.isRecipientCcBlockVisible != other.isRecipientCcBlockVisible)
            return false;
        if (this.isRecipientBccBlockVisible != other.isRecipientBccBlockVisible)
            return false;
        if (!Intrinsics.areEqual(this.recipientToList, other.recipientToList))
            return false;
        if (!Intrinsics.areEqual(this.recipientCcList, other.recipientCcList))
            return false;
        if (!Intrinsics.areEqual(this.recipientBccList, other.recipientBccList))
            return false;
        if (this.isRecipientToInputVisible != other.isRecipientToInputVisible)
            return false;
        if (this.isRecipientCcInputVisible != other.isRecipientCcInputVisible)
            return false;
        if (this.isRecipientBccInputVisible != other.isRecipientBccInputVisible)
            return false;
        if (!Intrinsics.areEqual(this.additionalRecipientCounter, other.additionalRecipientCounter))
            return false;
        if (!Intrinsics.areEqual(this.attachmentItemList, other.attachmentItemList))
            return false;
        if (!Intrinsics.areEqual(this.attachmentTitleText, other.attachmentTitleText))
            return false;
        if (!Intrinsics.areEqual(this.attachmentNoticeText, other.attachmentNoticeText))
            return false;
        if (!Intrinsics.areEqual(this.fenveDexListViewState, other.fenveDexListViewState))
            return false;
        if (this.isSendButtonEnabled != other.isSendButtonEnabled)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // Starting from isLoadingShown true gives 1231, and the next step yields 31 * 1231 +
        // senderEmail.hashCode(), that is 38161 plus the string's hash. Int overflow simply wraps.
        int result = this.isLoadingShown ? 1231 : 1237;
        result = 31 * result + this.senderEmail.hashCode();
        result = 31 * result + (this.isRecipientCcBlockVisible ? 1231 : 1237);
        result = 31 * result + (this.isRecipientBccBlockVisible ? 1231 : 1237);
        result = 31 * result + this.recipientToList.hashCode();
        result = 31 * result + this.recipientCcList.hashCode();
        result = 31 * result + this.recipientBccList.hashCode();
        result = 31 * result + (this.isRecipientToInputVisible ? 1231 : 1237);
        result = 31 * result + (this.isRecipientCcInputVisible ? 1231 : 1237);
        result = 31 * result + (this.isRecipientBccInputVisible ? 1231 : 1237);
        // The four nullable fields add 0 when null, so a null counter hashes like a counter whose
        // hashCode is 0, while equals still tells them apart.
        result = 31 * result + (this.additionalRecipientCounter == null ? 0 : this.additionalRecipientCounter.hashCode());
        result = 31 * result + this.attachmentItemList.hashCode();
        result = 31 * result + (this.attachmentTitleText == null ? 0 : this.attachmentTitleText.hashCode());
        result = 31 * result + (this.attachmentNoticeText == null ? 0 : this.attachmentNoticeText.hashCode());
        result = 31 * result + (this.fenveDexListViewState == null ? 0 : this.fenveDexListViewState.hashCode());
        result = 31 * result + (this.isSendButtonEnabled ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Output begins with the label MessageComposeViewState and then lists every field as
        // name=value in constructor order, inside parentheses.
        sb.append("MessageComposeViewState");
        sb.append("(isLoadingShown=");
        sb.append(this.isLoadingShown);
        sb.append(", senderEmail=");
        sb.append(this.senderEmail);
        sb.append(", isRecipientCcBlockVisible=");
        sb.append(this.isRecipientCcBlockVisible);
        sb.append(", isRecipientBccBlockVisible=");
        sb.append(this.isRecipientBccBlockVisible);
        sb.append(", recipientToList=");
        sb.append(this.recipientToList);
        sb.append(", recipientCcList=");
        sb.append(this.recipientCcList);
        sb.append(", recipientBccList=");
        sb.append(this.recipientBccList);
        sb.append(", isRecipientToInputVisible=");
        sb.append(this.isRecipientToInputVisible);
        sb.append(", isRecipientCcInputVisible=");
        sb.append(this.isRecipientCcInputVisible);
        sb.append(", isRecipientBccInputVisible=");
        sb.append(this.isRecipientBccInputVisible);
        sb.append(", additionalRecipientCounter=");
        sb.append(this.additionalRecipientCounter);
        sb.append(", attachmentItemList=");
        sb.append(this.attachmentItemList);
        sb.append(", attachmentTitleText=");
        sb.append(this.attachmentTitleText);
        sb.append(", attachmentNoticeText=");
        sb.append(this.attachmentNoticeText);
        sb.append(", fenveDexListViewState=");
        sb.append(this.fenveDexListViewState);
        sb.append(", isSendButtonEnabled=");
        sb.append(this.isSendButtonEnabled);
        sb.append(")");
        return sb.toString();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Implementation Methods">
    public static ComposeViewState copy(
            final ComposeViewState instance,
            final boolean isLoadingShown,
            final String senderEmail,
            final boolean isRecipientCcBlockVisible,
            final boolean isRecipientBccBlockVisible,
            final List<ChipItem> recipientToList,
            final List<ChipItem> recipientCcList,
            final List<ChipItem> recipientBccList,
            final boolean isRecipientToInputVisible,
            final boolean isRecipientCcInputVisible,
            final boolean isRecipientBccInputVisible,
            final ChipItem additionalRecipientCounter,
            final List<AttachmentItem> attachmentItemList,
            final FormattedText attachmentTitleText,
            final FormattedText attachmentNoticeText,
            final FenveDexListViewState fenveDexListViewState,
            final boolean isSendButtonEnabled,
            final int parameterMask) {
        // Each mask bit set keeps the instance's value and ignores the matching argument. Bits run
        // in constructor order, from 0x0001 for isLoadingShown to 0x8000 for isSendButtonEnabled.
        // For example, mask 0x7FFF keeps everything except isSendButtonEnabled, and 0xFFFF returns
        // an equal copy. Only bits 0 to 15 are read.
        return new ComposeViewState(
                (0x0001 & parameterMask) != 0
                        ? instance.isLoadingShown
                        : isLoadingShown,
                (0x0002 & parameterMask) != 0
                        ? instance.senderEmail
                        : senderEmail,
                (0x0004 & parameterMask) != 0
                        ? instance.isRecipientCcBlockVisible
                        : isRecipientCcBlockVisible,
                (0x0008 & parameterMask) != 0
                        ? instance.isRecipientBccBlockVisible
                        : isRecipientBccBlockVisible,
                (0x0010 & parameterMask) != 0
                        ? instance.recipientToList
                        : recipientToList,
                (0x0020 & parameterMask) != 0
                        ? instance.recipientCcList
                        : recipientCcList,
                (0x0040 & parameterMask) != 0
                        ? instance.recipientBccList
                        : recipientBccList,
                (0x0080 & parameterMask) != 0
                        ? instance.isRecipientToInputVisible
                        : isRecipientToInputVisible,
                (0x0100 & parameterMask) != 0
                        ? instance.isRecipientCcInputVisible
                        : isRecipientCcInputVisible,
                (0x0200 & parameterMask) != 0
                        ? instance.isRecipientBccInputVisible
                        : isRecipientBccInputVisible,
                (0x0400 & parameterMask) != 0
                        ? instance.additionalRecipientCounter
                        : additionalRecipientCounter,
                (0x0800 & parameterMask) != 0
                        ? instance.attachmentItemList
                        : attachmentItemList,
                (0x1000 & parameterMask) != 0
                        ? instance.attachmentTitleText
                        : attachmentTitleText,
                (0x2000 & parameterMask) != 0
                        ? instance.attachmentNoticeText
                        : attachmentNoticeText,
                (0x4000 & parameterMask) != 0
                        ? instance.fenveDexListViewState
                        : fenveDexListViewState,
                (0x8000 & parameterMask) != 0
                        ? instance.isSendButtonEnabled
                        : isSendButtonEnabled);
    }
    // </editor-fold>
}
