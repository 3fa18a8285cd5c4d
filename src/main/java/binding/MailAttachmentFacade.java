package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.binding.DrawerBinding;

import net.calrarex.mail.presentation.view.NestedScrollDrawerLayout;

/**
 * The Home screen's layout: the message list container and the drawer with the menu container,
 * under a FrameLayout root.
 */
public final class MailAttachmentFacade extends DrawerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FragmentContainerView contentContainer;

  @NonNull
  public final NestedScrollDrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView menuContainer;

  public MailAttachmentFacade(@NonNull FrameLayout root,
      @NonNull FragmentContainerView contentContainer,
      @NonNull NestedScrollDrawerLayout drawerLayout,
      @NonNull FragmentContainerView menuContainer) {
    // The drawer is the menu container, sized from the drawer layout it opens over.
    super(drawerLayout, menuContainer);
    this.root = root;
    this.contentContainer = contentContainer;
    this.drawerLayout = drawerLayout;
    this.menuContainer = menuContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
