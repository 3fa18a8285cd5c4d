package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * A group header of the folder menu. The root is itself the header layout, so it is passed both
 * as root and as headerLayout.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView expandIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextSwitcherView unseenView;

  public HeaderBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView expandIcon,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatTextView titleView,
      @NonNull TextSwitcherView unseenView) {
    this.root = root;
    this.expandIcon = expandIcon;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.unseenView = unseenView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
