/*
 * Turns a swipe on a list item into a MessageItemSwipeGesture action made from the gesture option,
 * the item and its position, and dispatches it to the owning fragment.
 */
package app.messagelist;

import app.filetype.MessageItem;
import app.gesture.GestureOption;

public final class ItemCallback
implements kotlin.jvm.functions.Function3 {
    public final AbstractMessagesFragment owner;

    public ItemCallback(AbstractMessagesFragment abstractMessagesFragment) {
        this.owner = abstractMessagesFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        GestureOption gestureOption = (GestureOption)object;
        MessageItem messageItem = (MessageItem)object2;
        // The third argument must be a non-null Integer; unboxing null throws a
        // NullPointerException.
        int n = (Integer)object3;
        MessageListAction.MessageItemSwipeGesture action = new MessageListAction.MessageItemSwipeGesture(gestureOption, messageItem, n);
        this.owner.dispatchAction(action);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A finished swipe on the item at position: the chosen option goes out as a swipe gesture.
     */
    public final void onSwipeAction(GestureOption gestureOption, MessageItem messageItem, int position) {
        invoke(gestureOption, messageItem, Integer.valueOf(position));
    }
}
