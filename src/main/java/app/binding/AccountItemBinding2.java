/*
 * Wraps an existing account item view as a view binding. The single field holds it and getRoot
 * returns it, with no lookup or inflation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.account.AccountItemView;

public final class AccountItemBinding2 implements ViewBinding {
  @NonNull
  public final AccountItemView rootView;

  public AccountItemBinding2(@NonNull AccountItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
