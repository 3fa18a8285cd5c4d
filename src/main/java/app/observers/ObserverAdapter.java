package app.observers;

import drawer.DrawerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import messages.folderselect.MessagesAction;
import messages.folderselect.MessagesListFolderSelectFragment;

/**
 * Callback handed to an observed value. Kind 3, the only kind created, passes each drawer state
 * to the folder-select message list as a MenuStateChanged action.
 */
public final class ObserverAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public ObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ((MessagesListFolderSelectFragment) this.target).sendAction(new MessagesAction.MenuStateChanged((DrawerState) obj));
        return Unit.INSTANCE;
    }
}
