package app.binding;

import android.view.View;

/**
 * A layout with a side drawer: container is the view the drawer opens over, whose measured width
 * the drawer's width follows, and drawer is the drawer's own view.
 */
public abstract class DrawerBinding {
    public final View container;
    public final View drawer;

    public DrawerBinding(View container, View drawer) {
        this.container = container;
        this.drawer = drawer;
    }
}
