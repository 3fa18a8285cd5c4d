/*
 * Gathers the account switch screen's views into one object: a list, an action bar, a delayed
 * loading view and three buttons named for login, logout-all and registration, all under a
 * ConstraintLayout root. The constructor only stores what it is given, so each reference stays
 * fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The views AccountSwitchFragment binds from its layout; getRoot returns root.
 */
public final class AccountSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final AppCompatButton logoutAllButton;

  @NonNull
  public final AppCompatButton registerButton;

  public AccountSwitchBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull ActionBarView actionBar, @NonNull DelayedLoadingView loadingView, @NonNull AppCompatButton loginButton, @NonNull AppCompatButton logoutAllButton, @NonNull AppCompatButton registerButton) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.actionBar = actionBar;
    this.loadingView = loadingView;
    this.loginButton = loginButton;
    this.logoutAllButton = logoutAllButton;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
