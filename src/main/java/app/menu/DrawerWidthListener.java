/*
 * Sizes the drawer once its container has been laid out. On the first global layout pass it sets
 * the drawer view's width to a fraction of the container's measured width and its height to full.
 * It then runs an optional follow-up action and unregisters itself, so it acts only once. It must
 * be registered on the frame layout's view tree observer, because that is the observer it removes
 * itself from.
 */
package app.menu;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import app.binding.DrawerBinding;

public final class DrawerWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FrameLayout frameLayout;
    public final DrawerBinding drawerBinding;
    public final MenuFragment host;
    public final DrawerCloseAction onLayoutDone;

    public DrawerWidthListener(FrameLayout frameLayout, DrawerBinding drawerBinding, MenuFragment menuFragment, DrawerCloseAction drawerCloseAction) {
        this.frameLayout = frameLayout;
        this.drawerBinding = drawerBinding;
        this.host = menuFragment;
        this.onLayoutDone = drawerCloseAction;
    }

    @Override
    public final void onGlobalLayout() {
        DrawerBinding drawerBinding = this.drawerBinding;
        // Read inside the layout callback because the measured width is still zero before the
        // first measure pass.
        int measuredWidth = drawerBinding.container.getMeasuredWidth();
        // the drawer takes 80% of the width in portrait and 70% otherwise
        float f = host.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0.8f : 0.7f;
        View view = drawerBinding.drawer;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The cast to int truncates, e.g. a 1080 px container in portrait gives 864 px.
        layoutParams.width = (int) (measuredWidth * f);
        // MATCH_PARENT, so the drawer keeps the full height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        DrawerCloseAction drawerCloseAction = onLayoutDone;
        // The follow-up action is optional; null skips it.
        if (drawerCloseAction != null) {
            drawerCloseAction.invoke();
        }
        // Removing the listener after the first call stops later layouts from resizing the drawer
        // or rerunning the action.
        frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
