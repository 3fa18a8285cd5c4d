/*
 * Gives typed access to the action bar's child views: the actions row, navigation icon, divider,
 * search input, subtitle and title. The ActionBarView they are inflated into serves as the root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import net.calrarex.mail.presentation.view.RoundedBackgroundSpanTextView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * The children of the action bar layout, inflated into the action bar view itself, which is the
 * root.
 */
public final class RequestHandler implements ViewBinding {
  @NonNull
  public final ActionBarView root;

  @NonNull
  public final LinearLayout actionsContainer;

  // actionsContainer under the name the pager's translate menu reads.
  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final AppCompatImageView navigationIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText searchText;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final RoundedBackgroundSpanTextView titleView;

  /**
   * There is no separate argument for itemsContainer: the one LinearLayout passed as
   * actionsContainer fills both fields. The two are therefore always the same object, and children
   * added under either name show in the same row.
   */
  public RequestHandler(@NonNull ActionBarView root, @NonNull LinearLayout actionsContainer,
      @NonNull AppCompatImageView navigationIcon, @NonNull View divider,
      @NonNull AppCompatEditText searchText, @NonNull AppCompatTextView subtitleView,
      @NonNull RoundedBackgroundSpanTextView titleView) {
    this.root = root;
    this.actionsContainer = actionsContainer;
    this.itemsContainer = actionsContainer;
    this.navigationIcon = navigationIcon;
    this.divider = divider;
    this.searchText = searchText;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /**
   * Narrows the ViewBinding return type to ActionBarView, so callers can use the bar's own methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ActionBarView getRoot() {
    return root;
  }
}
