/*
 * Collects sixteen views of the search screen and one nested binding into final fields set in a
 * single constructor call. cardBinding is not a view but another binding object held as passed, so
 * the card's views are reached through it rather than through fields here. getRoot returns
 * rootLayout; contentLayout is a second ConstraintLayout that is not the root.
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
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

/**
 * The search screen's message list (fragment_search_folder_select): the root is the header layout,
 * the filter card has its own CardBinding, and the suggestions panel holds the folder list.
 */
public final class SearchFolderSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ActionBarView actionBar;

  /**
   * searchBackground and suggestionsPanel are typed only as View, so only View methods reach them
   * without a cast.
   */
  @NonNull
  public final View searchBackground;

  @NonNull
  public final CardBinding cardBinding;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatButton selectAllButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final DelayedLoadingView loadingView;

  /**
   * recyclerView and folderList are two distinct RecyclerView fields. Code that sets an adapter or
   * scroll state has to pick the right one by name, since their types cannot tell them apart.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelsaTiaView selsaTiaView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatButton composeButton;

  @NonNull
  public final View suggestionsPanel;

  @NonNull
  public final RecyclerView folderList;

  /**
   * The seventeen parameters repeat types: two ConstraintLayout, two RecyclerView, three
   * AppCompatButton and two plain View. An argument shifted within any of those groups still
   * compiles and binds the wrong view.
   */
  public SearchFolderSelectBinding(@NonNull ConstraintLayout rootLayout, @NonNull ActionBarView actionBar,
      @NonNull View searchBackground, @NonNull CardBinding cardBinding,
      @NonNull AppCompatImageView imageView, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatButton selectAllButton,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatButton filterButton,
      @NonNull DelayedLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SelsaTiaView selsaTiaView, @NonNull TabLayout tabLayout,
      @NonNull AppCompatButton composeButton, @NonNull View suggestionsPanel,
      @NonNull RecyclerView folderList) {
    this.rootLayout = rootLayout;
    this.actionBar = actionBar;
    this.searchBackground = searchBackground;
    this.cardBinding = cardBinding;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.textView = textView;
    this.selectAllButton = selectAllButton;
    this.contentLayout = contentLayout;
    this.filterButton = filterButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.selsaTiaView = selsaTiaView;
    this.tabLayout = tabLayout;
    this.composeButton = composeButton;
    this.suggestionsPanel = suggestionsPanel;
    this.folderList = folderList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
