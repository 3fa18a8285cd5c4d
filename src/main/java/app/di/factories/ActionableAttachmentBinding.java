/*
 * Holds the child views of an attachment row so BaseAttachmentView and its subclasses reach them
 * without lookups, and gives the holder value semantics over ten of them. equals, hashCode and
 * toString cover those ten views, while the two extra aliases overlay and optionalView are left
 * out of all three. Instances are built once with every view passed in and never change
 * afterwards, since every field is final.
 */
package app.di.factories;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.presentation.view.CancelableProgressBarView;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;

public final class ActionableAttachmentBinding {
    public final ImageView actionButton;
    public final CancelableProgressBarView downloadProgressBar;
    public final FileBitmapImageView previewImageView;
    public final TextView previewExtensionTextView;
    public final ImageView previewPlaceholderImageView;
    public final ViewGroup previewLayout;
    public final AppCompatCheckBox selectCheckbox;
    public final View selectView;
    public final RoundedBackgroundSpanTextView titleTextView;
    public final TextView typeAndSizeTextView;

    /**
     * The parameter order differs from the field declaration order; callers pass select view,
     * placeholder image, preview image, extension text, preview layout, title, type-and-size text,
     * checkbox, action button, then progress bar.
     */
    public ActionableAttachmentBinding(View view, ImageView imageView, FileBitmapImageView fileBitmapImageView, TextView textView, ViewGroup viewGroup,
                                       RoundedBackgroundSpanTextView roundedBackgroundSpanTextView, TextView textView2, AppCompatCheckBox appCompatCheckBox,
                                       ImageView imageView2, CancelableProgressBarView cancelableProgressBarView) {
        this.selectView = view;
        this.previewPlaceholderImageView = imageView;
        this.previewImageView = fileBitmapImageView;
        this.previewExtensionTextView = textView;
        this.previewLayout = viewGroup;
        this.titleTextView = roundedBackgroundSpanTextView;
        this.typeAndSizeTextView = textView2;
        this.selectCheckbox = appCompatCheckBox;
        this.actionButton = imageView2;
        this.downloadProgressBar = cancelableProgressBarView;
        // overlay and optionalView get the same extension text view as previewExtensionTextView,
        // so all three names reach one widget and a change through any of them shows under the
        // others.
        this.overlay = textView;
        this.optionalView = textView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual accepts nulls on either side, and the chain stops at the first view
        // that differs.
        if (!(obj instanceof ActionableAttachmentBinding) || !Intrinsics.areEqual(this.selectView, ((ActionableAttachmentBinding) obj).selectView) || !Intrinsics.areEqual(this.previewPlaceholderImageView, ((ActionableAttachmentBinding) obj).previewPlaceholderImageView) || !Intrinsics.areEqual(this.previewImageView, ((ActionableAttachmentBinding) obj).previewImageView) || !Intrinsics.areEqual(this.previewExtensionTextView, ((ActionableAttachmentBinding) obj).previewExtensionTextView) || !Intrinsics.areEqual(this.previewLayout, ((ActionableAttachmentBinding) obj).previewLayout)
                || !Intrinsics.areEqual(this.titleTextView, ((ActionableAttachmentBinding) obj).titleTextView) || !Intrinsics.areEqual(this.typeAndSizeTextView, ((ActionableAttachmentBinding) obj).typeAndSizeTextView) || !Intrinsics.areEqual(this.selectCheckbox, ((ActionableAttachmentBinding) obj).selectCheckbox) || !Intrinsics.areEqual(this.actionButton, ((ActionableAttachmentBinding) obj).actionButton) || !Intrinsics.areEqual(this.downloadProgressBar, ((ActionableAttachmentBinding) obj).downloadProgressBar)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the ten views with a multiplier of 31, starting from selectView; each field's
        // hashCode is called directly, so unlike equals this needs every view to be non-null.
        return this.downloadProgressBar.hashCode() + ((this.actionButton.hashCode() + ((this.selectCheckbox.hashCode() + ((this.typeAndSizeTextView.hashCode() + ((this.titleTextView.hashCode() + ((this.previewLayout.hashCode() + ((this.previewExtensionTextView.hashCode() + ((this.previewImageView.hashCode() + ((this.previewPlaceholderImageView.hashCode() + (this.selectView.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BaseActionableAttachmentViewBinding(selectView=" + this.selectView + ", previewPlaceholderImageView=" + this.previewPlaceholderImageView + ", previewImageView=" + this.previewImageView + ", previewExtensionTextView=" + this.previewExtensionTextView + ", previewLayout=" + this.previewLayout + ", titleTextView=" + this.titleTextView + ", typeAndSizeTextView=" + this.typeAndSizeTextView + ", selectCheckbox=" + this.selectCheckbox + ", actionButton=" + this.actionButton + ", downloadProgressBar=" + this.downloadProgressBar + ")";
    }

    /**
     * The extension label under the names the preview-loaded callbacks read: a loaded preview
     * (compact row) hides it.
     */
    public final View overlay;

    /**
     * Third reference to the extension text view, typed as a plain View; like overlay it plays no
     * part in equals, hashCode or toString.
     */
    public final View optionalView;
}
