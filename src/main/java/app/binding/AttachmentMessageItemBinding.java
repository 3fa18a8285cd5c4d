/*
 * Holds the nine views of one attachment message row so callers can reach them by field instead of
 * looking each one up again. A caller builds it once with every view already found. getRoot hands
 * back the ConstraintLayout the row is attached by. No method here changes a view, and no field
 * can be reassigned after construction.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;
import net.calrarex.mail.presentation.view.avatar.AvatarView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The attachment message item layout: avatar, peer, date, folder, subject with its label, favourite icon and attachment count.
 */
public final class AttachmentMessageItemBinding implements ViewBinding {
  /**
   * The row's outermost layout; getRoot returns this same reference, so code that attaches the row
   * and code that reads this field work on one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView attachmentCount;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatTextView folder;

  @NonNull
  public final RoundedBackgroundSpanTextView labelSubject;

  @NonNull
  public final AppCompatTextView peer;

  @NonNull
  public final RoundedBackgroundSpanTextView subject;

  public AttachmentMessageItemBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView attachmentCount,
      @NonNull AvatarView avatar,
      @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView favoriteIcon,
      @NonNull AppCompatTextView folder,
      @NonNull RoundedBackgroundSpanTextView labelSubject,
      @NonNull AppCompatTextView peer,
      @NonNull RoundedBackgroundSpanTextView subject) {
    this.root = root;
    this.attachmentCount = attachmentCount;
    this.avatar = avatar;
    this.date = date;
    this.favoriteIcon = favoriteIcon;
    this.folder = folder;
    this.labelSubject = labelSubject;
    this.peer = peer;
    this.subject = subject;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
