/*
 * Gives an attachment item typed access to its twelve views. The constructor stores each view
 * already found in a final field, in the order of its parameters, and getRoot returns root for the
 * parent to attach. Nothing is looked up, checked or inflated here, so every field points at the
 * view it was given for the whole life of the binding.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.CancelableProgressBarView;
import net.calrarex.mail.presentation.view.FileBitmapImageView;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;

/**
 * The actionable attachment item layout: the preview in its container with the format label and
 * the overlay icon, the title and subtitle, the action icon with its progress bar, and the
 * selection checkbox with its overlay, under the attachment view itself.
 */
public final class ViewActionableAttachmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A FrameLayout separate from previewContainer. The two share a type, so swapping these
   * arguments would still compile.
   */
  @NonNull
  public final FrameLayout actionableAttachmentFrame;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final CancelableProgressBarView progressBar;

  @NonNull
  public final AppCompatTextView formatLabel;

  @NonNull
  public final AppCompatImageView overlayIcon;

  @NonNull
  public final FileBitmapImageView preview;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View selectionOverlay;

  @NonNull
  public final RoundedBackgroundSpanTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  /**
   * Several parameters share a type: two FrameLayouts, two AppCompatImageViews and two
   * AppCompatTextViews. Callers must therefore pass them in exactly this order.
   */
  public ViewActionableAttachmentBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout actionableAttachmentFrame,
      @NonNull AppCompatImageView actionIcon,
      @NonNull CancelableProgressBarView progressBar,
      @NonNull AppCompatTextView formatLabel,
      @NonNull AppCompatImageView overlayIcon,
      @NonNull FileBitmapImageView preview,
      @NonNull FrameLayout previewContainer,
      @NonNull AppCompatCheckBox checkbox,
      @NonNull View selectionOverlay,
      @NonNull RoundedBackgroundSpanTextView title,
      @NonNull AppCompatTextView subtitle) {
    this.root = root;
    this.actionableAttachmentFrame = actionableAttachmentFrame;
    this.actionIcon = actionIcon;
    this.progressBar = progressBar;
    this.formatLabel = formatLabel;
    this.overlayIcon = overlayIcon;
    this.preview = preview;
    this.previewContainer = previewContainer;
    this.checkbox = checkbox;
    this.selectionOverlay = selectionOverlay;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
