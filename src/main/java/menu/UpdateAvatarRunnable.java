/*
 * Runnable that shows the avatar view when the fragment is added and hides it otherwise. It goes
 * through ViewUtils.setVisibilityAnimated with the animate flag captured at construction.
 */
package menu;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.widget.ViewUtils;

public final class UpdateAvatarRunnable implements Runnable {
   public final AccountsMenuFragment viewModel;
   public final AppCompatImageView avatarView;
   public final boolean animate;


   public UpdateAvatarRunnable(AccountsMenuFragment fragment, AppCompatImageView imageView, boolean animate) {
      this.viewModel = fragment;
      this.avatarView = imageView;
      this.animate = animate;
   }

   /**
    * Animation follows isAdded() when the runnable runs, not when it was created.
    */
   public final void run() {
      boolean newVisibility = viewModel.isAdded();
      ViewUtils.setVisibilityAnimated(newVisibility, avatarView, animate, null, 24);
   }
}
