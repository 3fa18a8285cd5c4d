/*
 * Binds a constraint layout root to a message item view passed in with it. getRoot returns the
 * layout, and messageItem gives direct access to the item view without a view lookup.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;

public final class AttachmentMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AttachmentMessageItemView messageItem;

  public AttachmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentMessageItemView messageItem) {
    this.rootView = rootView;
    this.messageItem = messageItem;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
