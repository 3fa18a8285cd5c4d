package app.movemessages;

import app.foldermove.FolderAction;

/**
 * Tells the move-messages screen that loading its folders or messages failed.
 */
public final class MoveErrorEvent extends FolderAction {
    public static final MoveErrorEvent INSTANCE = new MoveErrorEvent();

    private MoveErrorEvent() {
    }

    @Override
    public final String toString() {
        return "MoveErrorEvent";
    }
}
