/*
 * An immutable snapshot of the folder-name dialog: title and button texts, whether confirm is
 * enabled, whether loading shows, an optional error text and whether the clear button shows. All
 * fields are final, so the view model publishes new copies made by copy$default instead of
 * changing one. equals compares all six fields.
 */
package app.folder;

import app.format2.FormattedText;

import kotlin.jvm.internal.Intrinsics;

import ui.base.ViewState;

public final class FolderNameViewState implements ViewState {
    public final FormattedText.ResourceIdText titleText;
    public final FormattedText.ResourceIdText positiveButtonText;
    public final boolean isPositiveButtonEnabled;
    public final boolean isLoadingShown;
    /**
     * Null means no error. equals and hashCode both handle that case.
     */
    public final FormattedText errorText;
    public final boolean isClearButtonShown;

    public FolderNameViewState(FormattedText.ResourceIdText resourceIdText, FormattedText.ResourceIdText resourceIdText2, boolean z, boolean z2, FormattedText formattedText, boolean z3) {
        this.titleText = resourceIdText;
        this.positiveButtonText = resourceIdText2;
        this.isPositiveButtonEnabled = z;
        this.isLoadingShown = z2;
        this.errorText = formattedText;
        this.isClearButtonShown = z3;
    }

    // Each set bit of the mask keeps the current value instead of the passed one
    public static FolderNameViewState copy$default(FolderNameViewState folderNameViewState, boolean z, boolean z2, FormattedText.ResourceIdText resourceIdText3, boolean z3, int i) {
        // The title and button texts always come from the source. Bits 4, 8, 16 and 32 keep
        // enabled, loading, error and clear-button, and bits 1 and 2 have no effect. Example: mask
        // 55 sets every one of these bits except 8, so only isLoadingShown takes the argument.
        FormattedText.ResourceIdText resourceIdText = folderNameViewState.titleText;
        FormattedText.ResourceIdText resourceIdText2 = folderNameViewState.positiveButtonText;
        if ((i & 4) != 0) {
            z = folderNameViewState.isPositiveButtonEnabled;
        }
        boolean z4 = z;
        if ((i & 8) != 0) {
            z2 = folderNameViewState.isLoadingShown;
        }
        boolean z5 = z2;
        FormattedText formattedText = resourceIdText3;
        if ((i & 16) != 0) {
            formattedText = folderNameViewState.errorText;
        }
        FormattedText formattedText2 = formattedText;
        if ((i & 32) != 0) {
            z3 = folderNameViewState.isClearButtonShown;
        }
        boolean z6 = z3;
        return new FolderNameViewState(resourceIdText, resourceIdText2, z4, z5, formattedText2, z6);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FolderNameViewState)) {
            return false;
        }
        FolderNameViewState folderNameViewState = (FolderNameViewState) obj;
        if (!this.titleText.equals(folderNameViewState.titleText) || !this.positiveButtonText.equals(folderNameViewState.positiveButtonText) || this.isPositiveButtonEnabled != folderNameViewState.isPositiveButtonEnabled || this.isLoadingShown != folderNameViewState.isLoadingShown || !Intrinsics.areEqual(this.errorText, folderNameViewState.errorText) || this.isClearButtonShown != folderNameViewState.isClearButtonShown) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines the fields in declaration order with the multiply-by-31 scheme. It uses the two
        // resource ids directly and 0 for a null error.
        int hashCode = this.positiveButtonText.resId + (this.titleText.resId * 31);
        int hashCode2 = Boolean.hashCode(this.isPositiveButtonEnabled) + (hashCode * 31);
        int hashCode3 = Boolean.hashCode(this.isLoadingShown);
        FormattedText formattedText = this.errorText;
        int hc;
        if (formattedText == null) {
            hc = 0;
        } else {
            hc = formattedText.hashCode();
        }
        return Boolean.hashCode(this.isClearButtonShown) + ((hc + ((hashCode3 + hashCode2) * 31)) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder append = new StringBuilder("FolderNameViewState(titleText=").append(this.titleText).append(", positiveButtonText=").append(this.positiveButtonText).append(", isPositiveButtonEnabled=").append(this.isPositiveButtonEnabled).append(", isLoadingShown=").append(this.isLoadingShown).append(", errorText=").append(this.errorText).append(", isClearButtonShown=");
        append.append(this.isClearButtonShown);
        append.append(")");
        return append.toString();
    }
}
