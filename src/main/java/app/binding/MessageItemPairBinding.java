/*
 * Holds two message item views, and the first is the root. first repeats rootView, while second
 * and content both repeat rootView1, so three fields name one view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.message.MessageItemView;

public final class MessageItemPairBinding implements ViewBinding {
  @NonNull
  public final MessageItemView rootView;

  @NonNull
  public final MessageItemView rootView1;

  @NonNull
  public final MessageItemView first;

  @NonNull
  public final MessageItemView second;

  /**
   * content is declared after getRoot, but as a final field it must be assigned here, and it is
   * set last from rootView1.
   */
  public MessageItemPairBinding(@NonNull MessageItemView rootView,
      @NonNull MessageItemView rootView1) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
    this.first = rootView;
    this.second = rootView1;
    this.content = rootView1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  // The row view that a swipe translates.
  @NonNull
  public final MessageItemView content;
}
