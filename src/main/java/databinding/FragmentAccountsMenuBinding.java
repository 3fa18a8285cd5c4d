/*
 * Gives typed access to the views of one inflated accounts menu. The constructor takes each view
 * already found and stores it in a final field, and getRoot hands back the root for the fragment
 * to show. The binding itself does no lookup or inflation.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import net.calrarex.mail.presentation.view.TouchOpaqueConstraintLayout;

/**
 * The accounts menu layout: the accounts and folder list, the settings button with its image and
 * the loading shimmer, under a TouchOpaqueConstraintLayout root.
 */
public final class FragmentAccountsMenuBinding implements ViewBinding {
  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final TouchOpaqueConstraintLayout root;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final LinearLayoutCompat settingsButton;

  @NonNull
  public final AppCompatImageView settingsImage;

  @NonNull
  public final ShimmerFrameLayout menuSearchShimmer;

  /**
   * Stores the arguments as given; nothing here checks them beyond the annotations.
   */
  public FragmentAccountsMenuBinding(@NonNull TouchOpaqueConstraintLayout root,
      @NonNull RecyclerView menuList,
      @NonNull LinearLayoutCompat settingsButton,
      @NonNull AppCompatImageView settingsImage,
      @NonNull ShimmerFrameLayout menuSearchShimmer) {
    this.root = root;
    this.menuList = menuList;
    this.settingsButton = settingsButton;
    this.settingsImage = settingsImage;
    this.menuSearchShimmer = menuSearchShimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
