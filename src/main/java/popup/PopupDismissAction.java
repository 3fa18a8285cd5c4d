/*
 * Function0 handed to MenuItemAdapter that dismisses the given PopupMenu when a row is tapped and
 * returns Unit.
 */
package popup;

import kotlin.Unit;

public final class PopupDismissAction implements kotlin.jvm.functions.Function0 {
    public final PopupMenu menu;

    public PopupDismissAction(final PopupMenu popupMenu) {
        this.menu = popupMenu;
    }

    @Override
    public final Object invoke() {
        this.menu.dismiss();
        return Unit.INSTANCE;
    }
}
