/*
 * Turns a folder-selection result into a FolderSelectResultReceived action and dispatches it to
 * the owning fragment. The four arguments arrive as a Long, a String, an Integer and a CancelData,
 * in that order.
 */
package app.messagelist;

import app.async.CancelData;

public final class ItemCallbackWithId
implements kotlin.jvm.functions.Function4 {
    public final AbstractMessagesFragment owner;

    public ItemCallbackWithId(AbstractMessagesFragment abstractMessagesFragment) {
        this.owner = abstractMessagesFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // The Long and Integer are unboxed, so null for either throws before anything is
        // dispatched.
        long l = (Long)object;
        String string = (String)object2;
        int n = (Integer)object3;
        CancelData cancelData = (CancelData)object4;
        MessageListAction.FolderSelectResultReceived action = new MessageListAction.FolderSelectResultReceived(l, string, n, cancelData);
        this.owner.dispatchAction(action);
        return kotlin.Unit.INSTANCE;
    }
}
