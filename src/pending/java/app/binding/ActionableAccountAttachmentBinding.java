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
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
