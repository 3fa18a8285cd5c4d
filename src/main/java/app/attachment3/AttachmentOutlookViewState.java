/*
 * Holds the immutable view state of the attachment screen: title, download state, action
 * visibility, preview kind, placeholder and spinner. Callers never modify a state in place; they
 * read the current value and set a copy built by copy, which uses a bitmask to pick which fields
 * keep their old values. equals, hashCode and toString cover all six fields.
 */
package app.attachment3;

import app.model2.DownloadState;

import ui.base.ViewState;

public final class AttachmentOutlookViewState implements ViewState {
    public final String attachmentTitle;
    public final boolean isLoadingShown;
    public final DownloadState downloadState;
    public final boolean areActionsVisible;
    public final Attachment2 fileType;
    public final boolean isPlaceholderVisible;

    /**
     * The parameter order is title, downloadState, areActionsVisible, fileType,
     * isPlaceholderVisible and isLoadingShown, which differs from the field order.
     */
    public AttachmentOutlookViewState(String str, DownloadState downloadState, boolean z, Attachment2 attachment2, boolean z2, boolean z3) {
        this.attachmentTitle = str;
        this.downloadState = downloadState;
        this.areActionsVisible = z;
        this.fileType = attachment2;
        this.isPlaceholderVisible = z2;
        this.isLoadingShown = z3;
    }

    /**
     * A set mask bit keeps the old value: 2 for downloadState, 8 for fileType, 16 for the
     * placeholder and 32 for the spinner. A clear bit takes the argument, or null for fileType,
     * which has no argument. Title and areActionsVisible are always kept. For example, 47 (bits 1,
     * 2, 4, 8 and 32) keeps everything except isPlaceholderVisible, which becomes z.
     */
    public static AttachmentOutlookViewState copy(AttachmentOutlookViewState attachmentOutlookViewState, DownloadState downloadState, boolean z, boolean z2, int i) {
        String attachmentTitle = attachmentOutlookViewState.attachmentTitle;
        DownloadState downloadState2 = (i & 2) != 0 ? attachmentOutlookViewState.downloadState : downloadState;
        boolean z3 = attachmentOutlookViewState.areActionsVisible;
        Attachment2 attachment2 = (i & 8) != 0 ? attachmentOutlookViewState.fileType : null;
        boolean z4 = (i & 16) != 0 ? attachmentOutlookViewState.isPlaceholderVisible : z;
        boolean z5 = (i & 32) != 0 ? attachmentOutlookViewState.isLoadingShown : z2;
        attachmentOutlookViewState.getClass();
        return new AttachmentOutlookViewState(attachmentTitle, downloadState2, z3, attachment2, z4, z5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachmentOutlookViewState)) {
            return false;
        }
        AttachmentOutlookViewState attachmentOutlookViewState = (AttachmentOutlookViewState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.attachmentTitle, attachmentOutlookViewState.attachmentTitle) && kotlin.jvm.internal.Intrinsics.areEqual(this.downloadState, attachmentOutlookViewState.downloadState) && this.areActionsVisible == attachmentOutlookViewState.areActionsVisible && kotlin.jvm.internal.Intrinsics.areEqual(this.fileType, attachmentOutlookViewState.fileType) && this.isPlaceholderVisible == attachmentOutlookViewState.isPlaceholderVisible && this.isLoadingShown == attachmentOutlookViewState.isLoadingShown;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Title and
        // downloadState must be non-null here; a null fileType contributes 0.
        int hashCode = (((this.downloadState.hashCode() + (this.attachmentTitle.hashCode() * 31)) * 31) + (this.areActionsVisible ? 1231 : 1237)) * 31;
        Attachment2 attachment2 = this.fileType;
        return ((((hashCode + (attachment2 == null ? 0 : attachment2.hashCode())) * 31) + (this.isPlaceholderVisible ? 1231 : 1237)) * 31) + (this.isLoadingShown ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "AttachmentOutlookViewState(attachmentTitle=" + this.attachmentTitle + ", downloadState=" + this.downloadState + ", areActionsVisible=" + this.areActionsVisible + ", fileType=" + this.fileType + ", isPlaceholderVisible=" + this.isPlaceholderVisible + ", isLoadingShown=" + this.isLoadingShown + ")";
    }
}
