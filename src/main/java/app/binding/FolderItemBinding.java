package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * A folder row of the folder settings list. The root is itself the card, so it is passed both as
 * rootView and as cardView; root is the drag handle, whose touch area the container widens, and
 * labelView the end icon that opens the folder.
 */
public final class FolderItemBinding extends CardItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageView root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout touchArea;

  @NonNull
  public final AppCompatImageView labelView;

  @NonNull
  public final TextSwitcherView textSwitcher;

  public FolderItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView root,
      @NonNull CardView cardView, @NonNull ConstraintLayout touchArea,
      @NonNull AppCompatImageView labelView, @NonNull TextSwitcherView textSwitcher) {
    super(cardView);
    this.rootView = rootView;
    this.root = root;
    this.cardView = cardView;
    this.touchArea = touchArea;
    this.labelView = labelView;
    this.textSwitcher = textSwitcher;
    this.container = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The parent the counter text views are inflated against (the root, as in FolderTextInflater).
  @NonNull
  public final CardView container;
}
