package popup;

import app.common.z_2;

/**
 * Runs on every window close: clears shown first, then calls onDismiss when present.
 */
public final class PopupDismissListener implements r5.a_2 {
    public final PopupMenu popup;

    public PopupDismissListener(final PopupMenu popupMenu) {
        this.popup = popupMenu;
    }

    @Override
    public final Object c() {
        PopupMenu popupMenu = this.popup;
        popupMenu.shown = false;
        r5.a_2<z_2> onDismiss = popupMenu.onDismiss;
        if (onDismiss != null) {
            onDismiss.c();
        }
        return z_2.a;
    }
}
