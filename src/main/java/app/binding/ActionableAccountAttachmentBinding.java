/*
 * Keeps each child view of an account attachment item in a final field and again under an alias,
 * so code written against either set of names sees the same views. The constructor stores its
 * eleven arguments, then copies ten of them into the alias fields; root alone has no alias. Every
 * alias is final, so any added constructor must assign all ten as well.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.di.factories.BaseAttachmentView;
import net.calrarex.mail.presentation.view.CancelableProgressBarView;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;

/**
 * The account attachment item layout: the preview with its extension label, the title with type and size, the select icon, checkbox and touch area, and the download progress bar.
 */
public final class ActionableAccountAttachmentBinding implements ViewBinding {
  /**
   * The BaseAttachmentView that the layout belongs to; getRoot returns it.
   */
  @NonNull
  public final BaseAttachmentView root;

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

  /**
   * Argument order matches the first eleven field declarations; the alias fields are declared
   * after getRoot but filled here, from the values just stored.
   */
  public ActionableAccountAttachmentBinding(@NonNull BaseAttachmentView root,
      @NonNull AppCompatImageView selectView,
      @NonNull CancelableProgressBarView downloadProgressBar,
      @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatImageView previewImageView,
      @NonNull FileBitmapImageView filePreviewImageView,
      @NonNull FrameLayout previewLayout,
      @NonNull AppCompatCheckBox selectCheckbox,
      @NonNull View selectTouchView,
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
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root itself, the one view with no alias.
    return root;
  }

  /**
   * The same views under the names the attachment view providers read, in the order of
   * ActionableAttachmentBinding's constructor (select view, placeholder, preview, extension label,
   * preview layout, title, type and size, checkbox, action button, progress bar).
   */
  @NonNull
  public final View overlay;

  /**
   * Holds previewImageView.
   */
  @NonNull
  public final AppCompatImageView typeIcon;

  /**
   * Holds filePreviewImageView.
   */
  @NonNull
  public final FileBitmapImageView previewImage;

  /**
   * Holds titleTextView.
   */
  @NonNull
  public final AppCompatTextView sizeText;

  /**
   * Holds previewLayout.
   */
  @NonNull
  public final FrameLayout previewContainer;

  /**
   * Holds previewExtensionTextView.
   */
  @NonNull
  public final RoundedBackgroundSpanTextView extensionText;

  /**
   * Holds typeAndSizeTextView.
   */
  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Holds selectCheckbox.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Holds selectView.
   */
  @NonNull
  public final AppCompatImageView actionIcon;

  /**
   * Holds downloadProgressBar.
   */
  @NonNull
  public final CancelableProgressBarView progressBar;
}
