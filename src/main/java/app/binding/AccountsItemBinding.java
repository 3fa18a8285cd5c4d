/*
 * Holds one account row's views: a LinearLayout root that wraps an AccountRecyclerView and two
 * TextSwitcherViews for the email and name text. Each field is final and set once in the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.account.AccountRecyclerView;
import net.calrarex.mail.presentation.view.textswitcher.TextSwitcherView;

/**
 * The views AccountsAdapter binds from its layout; getRoot returns rootView.
 */
public final class AccountsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AccountRecyclerView recyclerView;

  @NonNull
  public final TextSwitcherView emailView;

  @NonNull
  public final TextSwitcherView nameView;

  /**
   * Arguments are stored in declaration order: root, list, email text, then name text.
   */
  public AccountsItemBinding(@NonNull LinearLayout rootView, @NonNull AccountRecyclerView recyclerView, @NonNull TextSwitcherView emailView, @NonNull TextSwitcherView nameView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emailView = emailView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
