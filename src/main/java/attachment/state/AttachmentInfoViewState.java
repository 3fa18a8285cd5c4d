/*
 * Immutable snapshot for an attachment info screen: a loading flag, sender name and email, file
 * name and size, folder name and a last-action timestamp, all nullable except the flag. equals,
 * hashCode and toString cover those seven fields and leave out folderText. Nothing is lost by
 * that, since the constructor sets folderText to the same object as folderName.
 */
package attachment.state;

import app.filetype.Hashes;
import app.format2.FormattedText;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import ui.base.ViewState;

public final class AttachmentInfoViewState implements ViewState {
    public final boolean isLoadingShown;
    public final FormattedText senderName;
    public final FormattedText senderEmail;
    public final String fileName;
    public final Long fileSize;
    public final FormattedText folderName;
    public final Long lastActionTimestamp;
    // folderName under the name the screen and its load handler read.
    public final FormattedText folderText;

    public AttachmentInfoViewState(boolean isLoadingShown, FormattedText senderName, FormattedText senderEmail, String fileName, Long fileSize, FormattedText folderName, Long lastActionTimestamp) {
        this.isLoadingShown = isLoadingShown;
        this.senderName = senderName;
        this.senderEmail = senderEmail;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.folderName = folderName;
        // Both fields take the one constructor argument and are final, so they never differ.
        this.folderText = folderName;
        this.lastActionTimestamp = lastActionTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentInfoViewState)) {
            return false;
        }
        AttachmentInfoViewState attachmentInfoViewState = (AttachmentInfoViewState) obj;
        if (this.isLoadingShown != attachmentInfoViewState.isLoadingShown) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderName, attachmentInfoViewState.senderName) || !Intrinsics.areEqual(this.senderEmail, attachmentInfoViewState.senderEmail)) {
            return false;
        }
        // The remaining fields are compared null-tolerantly; a mismatch in any of them returns
        // false.
        if (Intrinsics.areEqual(this.fileName, attachmentInfoViewState.fileName) && Intrinsics.areEqual(this.fileSize, attachmentInfoViewState.fileSize) && Intrinsics.areEqual(this.folderName, attachmentInfoViewState.folderName)) {
            return Intrinsics.areEqual(this.lastActionTimestamp, attachmentInfoViewState.lastActionTimestamp);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The flag seeds the hash with 1231 or 1237, Boolean's own hash values. Each later step
        // multiplies by 31 before adding the next field's hash, with null counted as 0. Example:
        // loading true and senderName null give (1231*31+0)*31 = 1182991. A null senderEmail then
        // passes 1182991*31 = 36672721 to HashCombiner.combine. Larger sums wrap as Java int
        // arithmetic does.
        int loadingHash = (this.isLoadingShown ? 1231 : 1237) * 31;
        FormattedText formattedText = this.senderName;
        int senderNameHash = (loadingHash + (formattedText == null ? 0 : formattedText.hashCode())) * 31;
        FormattedText formattedText2 = this.senderEmail;
        int fileNameHash = HashCombiner.combine((senderNameHash + (formattedText2 == null ? 0 : formattedText2.hashCode())) * 31, this.fileName, 31);
        Long size = this.fileSize;
        int folderNameHash = Hashes.combineHash((fileNameHash + (size == null ? 0 : size.hashCode())) * 31, 31, this.folderName);
        Long l = this.lastActionTimestamp;
        return folderNameHash + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AttachmentInfoViewState(isLoadingShown=" + this.isLoadingShown + ", senderName=" + this.senderName + ", senderEmail=" + this.senderEmail + ", fileName=" + this.fileName + ", fileSize=" + this.fileSize + ", folderName=" + this.folderName + ", lastActionTimestamp=" + this.lastActionTimestamp + ")";
    }
}
