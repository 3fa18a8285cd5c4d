/*
 * A single reference holder for one chip: the ChipView itself plus its icon, title and subtitle,
 * each fixed at construction.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.fragment.message.compose.chip.ChipView;

/**
 * The views ChipView binds from its layout; getRoot returns root.
 */
public final class ChipViewBinding implements ViewBinding {
  /**
   * Typed as ChipView rather than a plain layout, so callers can use the chip's own methods
   * through this field while getRoot exposes it only as a View.
   */
  @NonNull
  public final ChipView root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  public ChipViewBinding(@NonNull ChipView root, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.root = root;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
