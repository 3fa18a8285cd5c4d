/*
 * Adapted into the PopupWindow's dismiss listener by PopupMenu: each dismissal clears the menu's
 * shown flag, then calls its optional onDismiss callback.
 */
package popup;

import kotlin.Unit;

public final class PopupDismissListener implements kotlin.jvm.functions.Function0 {
    public final PopupMenu popup;

    public PopupDismissListener(final PopupMenu popupMenu) {
        this.popup = popupMenu;
    }

    @Override
    public final Object invoke() {
        PopupMenu popupMenu = this.popup;
        popupMenu.shown = false;
        kotlin.jvm.functions.Function0<Unit> onDismiss = popupMenu.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
