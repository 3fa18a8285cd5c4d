/*
 * Holds the nine views of the search screen's layout in final fields the constructor sets once;
 * getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.TabLayout;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The views SearchFragment binds from its layout; getRoot returns root.
 */
public final class SenderContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * imageView, scrollView and textView are separate fields with no Group, so showing or hiding
   * them together is done one view at a time.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * All nine parameter types differ, so the compiler rejects arguments in the wrong order. Adding
   * a second view of an existing type would remove that guard.
   */
  public SenderContactBinding(@NonNull ConstraintLayout root, @NonNull ActionBarView actionBar, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView imageView, @NonNull ScrollView scrollView, @NonNull AppCompatTextView textView, @NonNull DelayedLoadingView loadingView, @NonNull AppCompatButton button, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.textView = textView;
    this.loadingView = loadingView;
    this.button = button;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns View; the root field keeps the ConstraintLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
