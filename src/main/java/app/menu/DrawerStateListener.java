/*
 * Window-insets callback that turns the top inset into the vertical band where drawer swiping is
 * locked and stores it in MenuFragment.swipeRange. MenuFragment installs it through
 * ViewUtils.setWindowInsetsListener, and its drawer callbacks later clear or reapply the stored
 * band as the drawer opens or closes.
 */
package app.menu;

import app.views.InsetState;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import net.calrarex.mail.presentation.view.NestedScrollDrawerLayout;

public final class DrawerStateListener implements kotlin.jvm.functions.Function3 {

    public final MenuFragment host;
    public final NestedScrollDrawerLayout layout;

    public DrawerStateListener(@NonNull MenuFragment host, NestedScrollDrawerLayout layout) {
        this.host = host;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object input, Object input2, Object input3) {
        View view = (View) input;
        InsetState insets = (InsetState) input2;
        Rect rect = (Rect) input3;
        androidx.core.graphics.Insets value = insets.spec.get(519);
        MenuFragment menuFragment = host;
        Object unused = kotlin.ranges.IntRange.Companion;
        MenuFragment menuFragment2 = host;
        Resources resources = menuFragment2.getResources();
        int pixelSize = resources.getDimensionPixelSize(2131165310);
        int localY = value.top;
        // The band starts at the top inset and spans one dimension-resource height below it; with
        // a top inset of 24 px and a 48 px dimension it is 24..72.
        menuFragment.swipeRange = new kotlin.ranges.IntRange(localY, pixelSize + localY);

        NestedScrollDrawerLayout nestedScrollDrawerLayout = layout;
        boolean isLeftDrawerOpen = nestedScrollDrawerLayout.isDrawerOpen(Gravity.START);
        // The range is applied only when the start drawer is closed or there is no drawer.
        // Otherwise it is just stored for later.
        if (!isLeftDrawerOpen) {
            kotlin.ranges.IntRange swipeRange = host.swipeRange;
            nestedScrollDrawerLayout.setSwipeLockedYRange(swipeRange);
        }

        // The same InsetState object is returned unchanged.
        return insets;
    }

}
