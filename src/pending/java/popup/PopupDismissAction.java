package popup;

import app.common.z_2;

/**
 * Callback that closes the owning menu when invoked; item clicks use it.
 */
public final class PopupDismissAction implements r5.a_2 {
    public final PopupMenu menu;

    public PopupDismissAction(final PopupMenu popupMenu) {
        this.menu = popupMenu;
    }

    @Override
    public final Object c() {
        this.menu.dismiss();
        return z_2.a;
    }
}
