package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.TouchOpaqueConstraintLayout;

/**
 * View binding of the message banner (the name its view gives it): the action button, the space
 * around it that takes its touches, and the message text, in a CardView root.
 */
public final class AppSettings implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton bannerAction;

  @NonNull
  public final TouchOpaqueConstraintLayout bannerActionSpace;

  @NonNull
  public final AppCompatTextView bannerMessage;

  /**
   * The banner's action button under the name SnackbarManager reads; the same view as bannerAction.
   */
  @NonNull
  public final AppCompatButton actionButton;

  public AppSettings(@NonNull CardView rootView, @NonNull AppCompatButton bannerAction,
      @NonNull TouchOpaqueConstraintLayout bannerActionSpace, @NonNull AppCompatTextView bannerMessage) {
    this.rootView = rootView;
    this.bannerAction = bannerAction;
    this.bannerActionSpace = bannerActionSpace;
    this.bannerMessage = bannerMessage;
    this.actionButton = bannerAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
