package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import app.binding.SelsaTiaBinding;

import net.calrarex.mail.presentation.view.TouchTransparentRecyclerView;

/**
 * The views of the minimized drafts strip: the draft count, the list of drafts, the icon and the
 * card that opens the list.
 */
public final class MultiComposeBinding extends SelsaTiaBinding implements ViewBinding {
  @NonNull
  public final View rootView;
  @NonNull
  public final AppCompatTextView countView;
  @NonNull
  public final TouchTransparentRecyclerView recyclerView;
  @NonNull
  public final AppCompatImageView iconView;
  @NonNull
  public final CardView cardView;
  /** recyclerView, the drafts list, under the name the folder list's touch regions read. */
  @NonNull
  public final TouchTransparentRecyclerView draftsList;

  public MultiComposeBinding(@NonNull View rootView, @NonNull AppCompatTextView countView,
                             @NonNull TouchTransparentRecyclerView recyclerView,
                             @NonNull AppCompatImageView iconView, @NonNull CardView cardView) {
    super(recyclerView);
    this.rootView = rootView;
    this.countView = countView;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.cardView = cardView;
    this.draftsList = recyclerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }
}
