/*
 * Holds five views of a screen: a ConstraintLayout root that contains a logo action bar, a
 * ScrollView, an inner content layout and a text view. The constructor only stores them, and
 * getRoot returns the outer root.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

/**
 * The toolbar screen (fragment_toolbar): a logo action bar over a scrolled content layout.
 */
public final class FragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LogoActionBarView logoActionBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView toolbarText;

  /**
   * The two ConstraintLayout arguments come as root then contentLayout; passing them swapped
   * compiles but makes getRoot return the inner layout.
   */
  public FragmentBinding(@NonNull ConstraintLayout root, @NonNull LogoActionBarView logoActionBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView toolbarText) {
    this.root = root;
    this.logoActionBar = logoActionBar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
