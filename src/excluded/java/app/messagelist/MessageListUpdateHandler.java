/*
 * Reacts to a new MessageIndexesContainer before the list is rebuilt. It flags a reload when an
 * already loaded list has fewer entries than minCount. It prunes selected ids that vanished,
 * refreshes the selection title and closes the more-options dialog whose message is gone. It then
 * maps the state LiveData through a MessageListBuilder fed with the new values and thread counts,
 * clears actionMessageId, calls updateView and resets isInitialLoadDone.
 */
package app.messagelist;

import app.indexmap.AbstractIndexMap.KeySet;
import app.indexmap.AbstractIndexMap.ValueCollection;
import app.indexmap.IndexMap;
import app.indexmap.IndexStore;
import app.core.util.CacheHelpers;
import app.mail.MessageIndexesContainer;
import app.state.DelegatedValue;

import java.util.Iterator;
import java.util.Set;

public final class MessageListUpdateHandler implements r5.l_2 {
    public final int minCount;
    public final AbstractMessageListPresenter viewModel;

    public MessageListUpdateHandler(int minCount, AbstractMessageListPresenter viewModel) {
        this.minCount = minCount;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj) {
        MessageIndexesContainer data = (MessageIndexesContainer) obj;
        IndexMap map = data.messageIndexMap;
        int size = map.store.size();
        int minCount = this.minCount;
        AbstractMessageListPresenter viewModel = this.viewModel;
        // For example, minCount 20 with 5 entries sets isReloading only while isInitialLoadDone is
        // true, and that flag is cleared at the end of this method.
        if (size < minCount && viewModel.isInitialLoadDone) {
            viewModel.isReloading = true;
        }

        boolean selectedModeOn = viewModel.isSelectedModeOn;
        androidx.lifecycle.E_2 stateLiveData = viewModel.stateLiveData;
        IndexStore store = map.store;
        if (selectedModeOn) {
            // An empty list in selection mode leaves that mode through toggleSelectMode and skips
            // the pruning and the title refresh.
            if (store.isEmpty()) {
                viewModel.toggleSelectMode();
            } else {
                MessageSelectionState state = viewModel.selectionState;
                if (state != null) {
                    Set keys = map.keySet();
                    // Removing through this iterator requires selectedIds to support
                    // Iterator.remove, and saveSelection runs only when at least one id was
                    // dropped.
                    Iterator iterator = state.selectedIds.iterator();
                    boolean changed = false;

                    // drop selected ids that are no longer in the list
                    while (iterator.hasNext()) {
                        Long id = ((Number) iterator.next()).longValue();
                        if (!((KeySet) keys).map.containsKey(id)) {
                            iterator.remove();
                            changed = true;
                        }
                    }

                    if (changed) {
                        state.saveSelection();
                    }
                }

                Object current = stateLiveData.d();
                if (current != null) {
                    stateLiveData.i(AbstractMessageListPresenter.copyState(viewModel, (MessageListState) current, null, false, false, null, null, null, viewModel.getSelectionTitleRes(), false, false, null, false, 7935));
                }
            }
        }

        z5.g_2<Object>[] properties = AbstractMessageListPresenter.delegatedProperties;
        z5.g_2<Object> prop = properties[2];
        DelegatedValue moreOptionsState = viewModel.moreOptionsState;
        Number dialogMessageId = (Long) moreOptionsState.value;
        // The dialog is closed, and its stored id cleared through the third delegated property,
        // only when that message id is absent from the new store.
        if (dialogMessageId != null && !store.containsKey(dialogMessageId.longValue())) {
            moreOptionsState.setValue(prop, null);
            viewModel.postEffect(new MessageScreenEvent.CloseMessageMoreOptions());
        }

        ValueCollection values = (ValueCollection) map.values();
        viewModel.isBulkActionEnabled = true;
        // threadTotalMessageCountMap becomes the builder's unreadCounts, the source of its
        // per-thread counts.
        CacheHelpers.mapLiveDataValue(stateLiveData, new MessageListBuilder(viewModel, values, data.threadTotalMessageCountMap));
        viewModel.actionMessageId = null;
        viewModel.updateView();
        viewModel.isInitialLoadDone = false;
        return c5.z_2.a;
    }
}
