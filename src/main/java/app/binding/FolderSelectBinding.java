/*
 * Holds the sixteen views of a folder's message list screen, among them an action bar, a
 * RecyclerView, a loading view, several buttons, folder info views and a nested CardBinding. The
 * constructor only stores the references in final fields. getRoot returns headerLayout, the first
 * argument, not rootLayout, so the view a caller attaches as the screen is the one passed first.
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
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

/**
 * The folder's message list (fragment_messages_list_folder_select): the root is the header layout,
 * the scroll view is the bottom container, and the clear-all action button sits above the compose
 * panel.
 */
public final class FolderSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ActionBarView actionBar;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Holds another binding type, not a single view; this class only stores the reference.
   */
  @NonNull
  public final CardBinding filterCard;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ScrollView bottomContainer;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout folderInfoContainer;

  @NonNull
  public final AppCompatTextView folderInfoText;

  @NonNull
  public final AppCompatButton selectAllButton;

  /**
   * A second ConstraintLayout, separate from headerLayout; it is not the view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton filterButton;

  @NonNull
  public final DelayedLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SelsaTiaView selsaTiaView;

  @NonNull
  public final AppCompatButton composeButton;

  /**
   * Sixteen arguments with repeated types (four AppCompatButton and three ConstraintLayout), so a
   * call with two of them swapped still compiles; the order must match the field list above.
   */
  public FolderSelectBinding(@NonNull ConstraintLayout headerLayout, @NonNull ActionBarView actionBar,
      @NonNull AppCompatButton actionButton, @NonNull CardBinding filterCard,
      @NonNull AppCompatImageView iconView, @NonNull ScrollView bottomContainer,
      @NonNull AppCompatTextView titleView, @NonNull ConstraintLayout folderInfoContainer,
      @NonNull AppCompatTextView folderInfoText, @NonNull AppCompatButton selectAllButton,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton filterButton,
      @NonNull DelayedLoadingView loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SelsaTiaView selsaTiaView, @NonNull AppCompatButton composeButton) {
    this.headerLayout = headerLayout;
    this.actionBar = actionBar;
    this.actionButton = actionButton;
    this.filterCard = filterCard;
    this.iconView = iconView;
    this.bottomContainer = bottomContainer;
    this.titleView = titleView;
    this.folderInfoContainer = folderInfoContainer;
    this.folderInfoText = folderInfoText;
    this.selectAllButton = selectAllButton;
    this.rootLayout = rootLayout;
    this.filterButton = filterButton;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.selsaTiaView = selsaTiaView;
    this.composeButton = composeButton;
  }

  /**
   * Callers that attach this screen receive headerLayout here; switching it to rootLayout would
   * change which view is added to the parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return headerLayout;
  }
}
