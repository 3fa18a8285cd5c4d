package app.drawer;

import app.messages.MessagesPagerViewState;

import androidx.recyclerview.widget.n_2;

/**
 * Identity and contents both compare account id and message id, so elements equal on both count as
 * unchanged.
 */
public final class ItemCallback extends n_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        MessagesPagerViewState.PagerElement oldItem = (MessagesPagerViewState.PagerElement) obj;
        MessagesPagerViewState.PagerElement newItem = (MessagesPagerViewState.PagerElement) obj2;
        return oldItem.accountId == newItem.accountId && oldItem.messageIndex.id == newItem.messageIndex.id;
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        MessagesPagerViewState.PagerElement oldItem = (MessagesPagerViewState.PagerElement) obj;
        MessagesPagerViewState.PagerElement newItem = (MessagesPagerViewState.PagerElement) obj2;
        return oldItem.accountId == newItem.accountId && oldItem.messageIndex.id == newItem.messageIndex.id;
    }
}
