/*
 * Keeps the views of one pinned message row: an avatar, an action icon, a card and five text
 * views, all under a ConstraintLayout root. The constructor fills the final fields once. The row's
 * binder then writes into these views directly instead of searching the layout each time a
 * recycled row is reused.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.avatar.AvatarView;

/**
 * The views PinnedMessagesAdapter binds from its layout; getRoot returns root.
 */
public final class ItemPinnedMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatImageView actionView;

  @NonNull
  public final AppCompatTextView forwardedView;

  /**
   * The card is stored like any other child. Its corner or elevation styling comes from the
   * layout, not from this class.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView peerView;

  @NonNull
  public final AppCompatTextView repliedView;

  @NonNull
  public final AppCompatTextView snippetView;

  @NonNull
  public final AppCompatTextView subjectView;

  /**
   * Five AppCompatTextView parameters must come in exactly this order: forwardedView, peerView,
   * repliedView, snippetView and subjectView. The compiler cannot tell them apart. cardView sits
   * between forwardedView and peerView, which makes it easy to shift the text arguments by one.
   */
  public ItemPinnedMessageBinding(@NonNull ConstraintLayout root, @NonNull AvatarView avatarView, @NonNull AppCompatImageView actionView, @NonNull AppCompatTextView forwardedView, @NonNull CardView cardView, @NonNull AppCompatTextView peerView, @NonNull AppCompatTextView repliedView, @NonNull AppCompatTextView snippetView, @NonNull AppCompatTextView subjectView) {
    this.root = root;
    this.avatarView = avatarView;
    this.actionView = actionView;
    this.forwardedView = forwardedView;
    this.cardView = cardView;
    this.peerView = peerView;
    this.repliedView = repliedView;
    this.snippetView = snippetView;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
