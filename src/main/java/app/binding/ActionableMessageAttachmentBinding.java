package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.CancelableProgressBarView;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;
import net.calrarex.mail.presentation.view.actionableattachment.ActionableMessageAttachmentView;

/**
 * The children of view_actionable_message_attachment, inflated into the attachment view itself,
 * which is the root.
 */
public final class ActionableMessageAttachmentBinding implements ViewBinding {
  @NonNull
  public final ActionableMessageAttachmentView root;

  @NonNull
  public final AppCompatImageView selectView;

  @NonNull
  public final CancelableProgressBarView downloadProgressBar;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView previewImageView;

  @NonNull
  public final FileBitmapImageView filePreviewImageView;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final AppCompatCheckBox selectCheckbox;

  @NonNull
  public final View selectTouchView;

  @NonNull
  public final RoundedBackgroundSpanTextView previewExtensionTextView;

  @NonNull
  public final AppCompatTextView typeAndSizeTextView;

  public ActionableMessageAttachmentBinding(@NonNull ActionableMessageAttachmentView root,
      @NonNull AppCompatImageView selectView, @NonNull CancelableProgressBarView downloadProgressBar,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView previewImageView,
      @NonNull FileBitmapImageView filePreviewImageView, @NonNull FrameLayout previewLayout,
      @NonNull AppCompatCheckBox selectCheckbox, @NonNull View selectTouchView,
      @NonNull RoundedBackgroundSpanTextView previewExtensionTextView,
      @NonNull AppCompatTextView typeAndSizeTextView) {
    this.root = root;
    this.selectView = selectView;
    this.downloadProgressBar = downloadProgressBar;
    this.titleTextView = titleTextView;
    this.previewImageView = previewImageView;
    this.filePreviewImageView = filePreviewImageView;
    this.previewLayout = previewLayout;
    this.selectCheckbox = selectCheckbox;
    this.selectTouchView = selectTouchView;
    this.previewExtensionTextView = previewExtensionTextView;
    this.typeAndSizeTextView = typeAndSizeTextView;
    this.overlay = selectTouchView;
    this.typeIcon = previewImageView;
    this.previewImage = filePreviewImageView;
    this.sizeText = titleTextView;
    this.previewContainer = previewLayout;
    this.extensionText = previewExtensionTextView;
    this.nameText = typeAndSizeTextView;
    this.checkBox = selectCheckbox;
    this.actionIcon = selectView;
    this.progressBar = downloadProgressBar;
    this.primaryView = previewLayout;
    this.secondaryView = previewExtensionTextView;
    this.tertiaryView = typeAndSizeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The same views under the names the attachment view providers read, in the order of
   * ActionableAttachmentBinding's constructor (select view, placeholder, preview, extension label,
   * preview layout, title, type and size, checkbox, action button, progress bar).
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatImageView typeIcon;

  @NonNull
  public final FileBitmapImageView previewImage;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final RoundedBackgroundSpanTextView extensionText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final CancelableProgressBarView progressBar;

  /**
   * The views that slide by the selection offset when selection mode starts: the preview, the
   * text beside it (id 0x7f0a037d, the one whose end padding takes the offset back) and the type
   * and size text.
   */
  @NonNull
  public final View primaryView;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final View tertiaryView;
}
