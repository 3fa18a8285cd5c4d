/*
 * Keeps references to the twelve views of one attachment preview, all set once by the constructor.
 * getRoot returns the ConstraintLayout, so the binding fits anywhere a ViewBinding is expected.
 * Every field is final and marked non-null, so callers reach each view directly without lookups or
 * null checks.
 */
package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import net.calrarex.mail.presentation.view.FileBitmapImageView;

/**
 * The attachment preview layout: framed preview with its ripple, overlay and text background, title, size and extension badge, start and end icons and the remove button.
 */
public final class AttachmentPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView frameImage;

  @NonNull
  public final AppCompatTextView extensionBadge;

  /**
   * overlay and textBackground are typed only as View, so only the methods of View can be used on
   * them without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  /**
   * The only view here of the project's own FileBitmapImageView type. The others come from
   * AppCompat, Material or the platform.
   */
  @NonNull
  public final FileBitmapImageView preview;

  @NonNull
  public final AppCompatImageView removeButton;

  @NonNull
  public final ShapeableImageView ripple;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View textBackground;

  /**
   * Arguments are stored in the order given. Several share a type: two ShapeableImageViews, three
   * AppCompatImageViews, three AppCompatTextViews and two Views. Swapping two arguments of the
   * same type still compiles but binds the wrong view.
   */
  public AttachmentPreviewBinding(@NonNull ConstraintLayout root,
      @NonNull ShapeableImageView frameImage,
      @NonNull AppCompatTextView extensionBadge,
      @NonNull View overlay,
      @NonNull AppCompatImageView startIcon,
      @NonNull AppCompatImageView endIcon,
      @NonNull FileBitmapImageView preview,
      @NonNull AppCompatImageView removeButton,
      @NonNull ShapeableImageView ripple,
      @NonNull AppCompatTextView sizeText,
      @NonNull AppCompatTextView titleText,
      @NonNull View textBackground) {
    this.root = root;
    this.frameImage = frameImage;
    this.extensionBadge = extensionBadge;
    this.overlay = overlay;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.preview = preview;
    this.removeButton = removeButton;
    this.ripple = ripple;
    this.sizeText = sizeText;
    this.titleText = titleText;
    this.textBackground = textBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
