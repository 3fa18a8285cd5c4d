/*
 * Groups the views of an attachment preview screen: a title with share, close, action and menu
 * buttons, a preview container, a progress layout with bar and text, a loading view, a file name
 * text and an error layout with a retry button. The constructor takes every view already resolved
 * and stores each in a final field. getRoot returns the outer layout typed as ConstraintLayout
 * rather than View, so callers need no cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

/**
 * Views of the attachment preview screen; AttachmentPreviewFragment looks them up and builds this.
 */
public final class AttachmentPreviewBinding implements ViewBinding {
  /**
   * rootView and root always hold the same object, because both are set from the first constructor
   * argument.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatTextView fileNameText;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final AppCompatImageView retryButton;

  @NonNull
  public final AppCompatImageView menuButton;

  /**
   * There is no separate parameter for root, since the first argument fills both root fields; the
   * list therefore has fifteen views for sixteen fields.
   */
  public AttachmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView shareButton, @NonNull FrameLayout previewContainer,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressLayout,
      @NonNull AppCompatTextView progressText, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView actionButton, @NonNull DelayedLoadingView loadingView,
      @NonNull AppCompatTextView fileNameText, @NonNull ConstraintLayout errorLayout,
      @NonNull AppCompatImageView retryButton, @NonNull AppCompatImageView menuButton) {
    this.rootView = rootView;
    // This alias keeps code that reads root and code that reads rootView on one view; giving root
    // its own argument would let the two split apart.
    this.root = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.shareButton = shareButton;
    this.previewContainer = previewContainer;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressText = progressText;
    this.closeButton = closeButton;
    this.actionButton = actionButton;
    this.loadingView = loadingView;
    this.fileNameText = fileNameText;
    this.errorLayout = errorLayout;
    this.retryButton = retryButton;
    this.menuButton = menuButton;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows for overriding
   * methods.
   */
  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
