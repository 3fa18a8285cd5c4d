package app.menu;

import android.view.Gravity;
import androidx.annotation.NonNull;

import net.calrarex.mail.presentation.view.NestedScrollDrawerLayout;

public final class DrawerCloseAction implements kotlin.jvm.functions.Function0 {

    public final boolean animate;
    public final NestedScrollDrawerLayout layout;
    public final MenuFragment host;

    public DrawerCloseAction(
            boolean animate,
            @NonNull NestedScrollDrawerLayout layout,
            @NonNull MenuFragment host
    ) {
        this.animate = animate;
        this.layout = layout;
        this.host = host;
    }

    /**
     * Does nothing unless animate is set. animate comes from the saved "is_menu_opened" flag in
     * setupDrawer. When set, it calls layout.p(false) and then sends DrawerOpenedAction.
     */
    @Override
    public Object invoke() {
        if (animate) {
            layout.openDrawer(Gravity.START, false);
            DrawerOpenedAction drawerSettledEvent = DrawerOpenedAction.INSTANCE;
            host.sendAction(drawerSettledEvent);
        }
        return kotlin.Unit.INSTANCE;
    }

}
