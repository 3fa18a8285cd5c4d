/*
 * Diff rules for the pager elements in DrawerItemAdapter's AsyncListDiffer. Both checks compare
 * the same pair, account id and message id, so an element that matches the old one is never
 * reported as changed, whatever else about it differs.
 */
package app.drawer;

import app.messages.MessagesPagerViewState;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        MessagesPagerViewState.PagerElement oldItem = (MessagesPagerViewState.PagerElement) obj;
        MessagesPagerViewState.PagerElement newItem = (MessagesPagerViewState.PagerElement) obj2;
        return oldItem.accountId == newItem.accountId && oldItem.messageIndex.id == newItem.messageIndex.id;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        MessagesPagerViewState.PagerElement oldItem = (MessagesPagerViewState.PagerElement) obj;
        MessagesPagerViewState.PagerElement newItem = (MessagesPagerViewState.PagerElement) obj2;
        return oldItem.accountId == newItem.accountId && oldItem.messageIndex.id == newItem.messageIndex.id;
    }
}
