/*
 * Builds the main screen's binding by inflating one layout and looking up 17 child views by id in
 * a fixed order. inflate leaves a labeled block at the first lookup that returns null and then
 * throws with that view's resource name. When every view is found, it wraps the card view in a
 * CardBinding and passes the root and 14 of the views to the constructor, which only stores them;
 * three lookups are checked but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.TabLayout;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final RecyclerView firstRecycler;

  @NonNull
  public final RecyclerView secondRecycler;

  @NonNull
  public final View separator;

  /**
   * A binding that wraps the card view found during inflate, not the card view itself.
   */
  @NonNull
  public final CardBinding cardBinding;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final SelsaTiaView composeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Group group;

  public MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarView actionBar,
      @NonNull RecyclerView firstRecycler, @NonNull RecyclerView secondRecycler,
      @NonNull View separator, @NonNull CardBinding cardBinding, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatButton primaryButton,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton secondaryButton,
      @NonNull DelayedLoadingView loadingView, @NonNull SelsaTiaView composeView,
      @NonNull TabLayout tabLayout, @NonNull Group group) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.separator = separator;
    this.cardBinding = cardBinding;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.secondaryButton = secondaryButton;
    this.loadingView = loadingView;
    this.composeView = composeView;
    this.tabLayout = tabLayout;
    this.group = group;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException if any required child is absent, and ClassCastException if the
   * inflated root or a found view is not of the type it is assigned to; parent is never attached
   * to, so the caller adds getRoot to a container itself.
   */
  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent; parent,
    // when given, only supplies layout params for that root.
    View root = inflater.inflate(2131558471, parent, false);
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed.
    int id;
    // Each step sets id and then looks up that child; a null result breaks out of the whole block
    // at once, so later lookups are skipped and the return is reached only when every lookup
    // succeeded.
    missingId: {
      id = 2131361851;
      ActionBarView actionBar = ViewBindings.findChildViewById(root, id);
      if (actionBar == null) {
        break missingId;
      }

      id = 2131361912;
      RecyclerView firstRecycler = ViewBindings.findChildViewById(root, id);
      if (firstRecycler == null) {
        break missingId;
      }

      id = 2131361919;
      RecyclerView secondRecycler = ViewBindings.findChildViewById(root, id);
      if (secondRecycler == null) {
        break missingId;
      }

      id = 2131361933;
      View separator = ViewBindings.findChildViewById(root, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131362012;
      View cardView = ViewBindings.findChildViewById(root, id);
      if (cardView == null) {
        break missingId;
      }
      // The cast and wrap run only after the null check, so CardBinding always gets a found view.
      CardBinding cardBinding = new CardBinding((CardView) cardView);

      // Required views that are checked but not kept as fields
      id = 2131362108;
      AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362109;
      ScrollView scrollView = ViewBindings.findChildViewById(root, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362110;
      AppCompatTextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      // Presence is checked only; the found view is neither cast nor kept.
      id = 2131362193;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362196;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(root, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362199;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(root, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362201;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(root, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362273;
      DelayedLoadingView loadingView = ViewBindings.findChildViewById(root, id);
      if (loadingView == null) {
        break missingId;
      }

      id = 2131362354;
      SelsaTiaView composeView = ViewBindings.findChildViewById(root, id);
      if (composeView == null) {
        break missingId;
      }

      id = 2131362529;
      TabLayout tabLayout = ViewBindings.findChildViewById(root, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = 2131362630;
      if (ViewBindings.findChildViewById(root, id) == null) {
        break missingId;
      }

      id = 2131362631;
      Group groupView = ViewBindings.findChildViewById(root, id);
      if (groupView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; the arguments follow the constructor's parameter
      // order, so adding or moving a field means changing both.
      return new MainScreenBinding((ConstraintLayout) root, actionBar, firstRecycler,
          secondRecycler, separator, cardBinding, scrollView, titleText, primaryButton,
          contentLayout, secondaryButton, loadingView, composeView, tabLayout, groupView);
    }
    // Reached only through a break. Example: if the separator lookup returns null, id still holds
    // 2131361933, getResourceName turns it into its package:type/entry name, and the exception
    // message is that name after the fixed prefix.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
