/*
 * Backs the pinned-messages sheet. It owns the item list, publishes PinnedMessagesViewState and
 * turns PinnedMessagesEvent into effects or coroutines. Construction publishes an empty state and
 * starts an observing coroutine in viewModelScope. handleAction either posts a
 * PinnedMessagesEffect through eventLiveData or launches a coroutine for unpinning, so any work
 * that outlives a call is tied to the view model's lifetime.
 */
package pinnedmessages;

import app.format2.PendingLiveData;
import app.inject.OptionalEntityJob;
import app.mail.ItemFilter;
import app.mail.MessageIndex;
import app.welmetia.MessageFlowSource;
import app.welmetia.MessageLoader;
import app.welmetia.MessageUpdater;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PinnedMessagesViewModel extends BaseViewModel {
    public final long accountId;
    public final OptionalEntityJob repository;
    public final MessageFlowSource messageSource;
    public final MessageUpdater filterOption;
    public final MessageLoader sortOrder;
    /**
     * Starts as EmptyList.INSTANCE; the ItemClicked handler reads it to build the pager's id list.
     */
    public List<MessageIndex> items;

    public interface Factory extends ViewModelFactory<PinnedMessagesViewModel> {
        PinnedMessagesViewModel create(SavedStateHandle p, long accountId, MessageFlowSource messageFlowSource, MessageUpdater messageUpdater, MessageLoader messageLoader);
    }

    public PinnedMessagesViewModel(SavedStateHandle p_, long accountId2, MessageFlowSource messageFlowSource, MessageUpdater messageUpdater, MessageLoader messageLoader, OptionalEntityJob optionalEntityJob) {
        super(p_);
        this.accountId = accountId2;
        this.messageSource = messageFlowSource;
        this.filterOption = messageUpdater;
        this.sortOrder = messageLoader;
        this.repository = optionalEntityJob;
        // items starts empty, so an ItemClicked that arrives before any data yields an empty id
        // list.
        EmptyList emptyList = (EmptyList) (this.items = EmptyList.INSTANCE);
        // Publishing a state at once means the sheet's first renderState sees an empty list, with
        // false as the state's boolean.
        this.stateLiveData.setValue(new PinnedMessagesViewState(false, emptyList));
        // Launched in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObservePinnedContinuation(this, null));
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        PinnedMessagesEvent pinnedMessagesEvent = (PinnedMessagesEvent) uiEvent;
        PendingLiveData<PinnedMessagesEffect> effects = eventLiveData;

        if (pinnedMessagesEvent instanceof PinnedMessagesEvent.ItemClicked) {
            // Opens the pager over all pinned messages, starting at the clicked one
            PinnedMessagesEvent.ItemClicked itemClicked = (PinnedMessagesEvent.ItemClicked) pinnedMessagesEvent;
            List<MessageIndex> currentItems = items;
            // items is a List, so collectionSizeOrDefault returns its size and the array needs no
            // regrowth.
            ArrayList<Long> messageIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));
            for (MessageIndex item : currentItems) {
                messageIds.add(Long.valueOf(item.id));
            }
            // Example: items with ids 7, 9 and 12 and a click on 9 give ids [7, 9, 12] and
            // currentMessageId 9, so the pager opens on the second message.
            ItemFilter.MessageIds condition = new ItemFilter.MessageIds(true, messageIds);
            effects.post(new PinnedMessagesEffect.ShowMessagesPagerBottomSheet(accountId, condition, itemClicked.itemId));
        } else if (pinnedMessagesEvent instanceof PinnedMessagesEvent.ItemCloseButtonClicked) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseItemContinuation(this, ((PinnedMessagesEvent.ItemCloseButtonClicked) pinnedMessagesEvent).itemId, null));
        } else if (pinnedMessagesEvent.equals(PinnedMessagesEvent.UnpinAllButtonClicked.INSTANCE)) {
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UnpinAllContinuation(this, null));
        } else if (pinnedMessagesEvent.equals(PinnedMessagesEvent.DismissRequested.INSTANCE)) {
            // Both this event and MessagesPagerBottomSheetShown end in the same Dismiss effect.
            effects.post(PinnedMessagesEffect.Dismiss.INSTANCE);
        } else if (pinnedMessagesEvent.equals(PinnedMessagesEvent.MessagesPagerBottomSheetShown.INSTANCE)) {
            effects.post(PinnedMessagesEffect.Dismiss.INSTANCE);
        } else {
            // Reached by any other PinnedMessagesEvent implementation.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
