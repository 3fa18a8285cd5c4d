package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * A folder row of the folder menu: icon, name, the unseen and unread counters and the selection
 * marker. The counters' text views are inflated into the root.
 */
public final class FolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextSwitcherView nameView;

  @NonNull
  public final View selectedView;

  @NonNull
  public final TextSwitcherView unreadView;

  @NonNull
  public final TextSwitcherView unseenView;

  public FolderBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull TextSwitcherView nameView, @NonNull View selectedView,
      @NonNull TextSwitcherView unreadView, @NonNull TextSwitcherView unseenView) {
    this.root = root;
    this.icon = icon;
    this.nameView = nameView;
    this.selectedView = selectedView;
    this.unreadView = unreadView;
    this.unseenView = unseenView;
    this.rootView = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  // root under the name the text-view factories read.
  @NonNull
  public final ConstraintLayout rootView;
}
