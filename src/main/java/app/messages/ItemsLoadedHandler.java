/*
 * Receives the result of loading the message list and moves the view model onto the new Updatable:
 * the old subscription is disposed, isAllLoaded is recomputed, and ReloadMessagesCallback is
 * attached to the new source. A failed load leaves the previous source and subscription in place
 * and may post an initialization alert.
 */
package app.messages;

import java.util.List;
import app.mail.MessageIndex;
import app.updatable.Disposable;
import app.updatable.Updatable;

public final class ItemsLoadedHandler implements kotlin.jvm.functions.Function1 {
    public final MessagesPagerViewModel viewModel;
    public final boolean showErrors;

    public ItemsLoadedHandler(MessagesPagerViewModel messagesPagerViewModel, boolean z) {
        this.viewModel = messagesPagerViewModel;
        this.showErrors = z;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Result result = (kotlin.Result) obj;
        MessagesPagerViewModel messagesPagerViewModel = this.viewModel;
        // Cleared before the result is checked, so a failed load also ends the loading state.
        messagesPagerViewModel.isLoading = false;
        Object value = app.common.ResultBoxingKt.unboxResult(result);
        try {
            kotlin.ResultKt.throwOnFailure(value);
            Updatable updatable2 = (Updatable) value;
            // The previous subscription is disposed before messagesLiveData is replaced, so the
            // old source's observer is released before the new one is attached.
            Disposable disposable = messagesPagerViewModel.messagesCloseable;
            if (disposable != null) {
                disposable.dispose();
            }
            messagesPagerViewModel.messagesLiveData = updatable2;
            // True only when the list did not grow past loadedCount and is below the current
            // limit. With loadedCount 40 and limit 50, 30 items gives true, while 50 items gives
            // false because 50 is not below 50.
            messagesPagerViewModel.isAllLoaded = ((List) updatable2.getValue()).size() <= messagesPagerViewModel.loadedCount && ((List) updatable2.getValue()).size() < messagesPagerViewModel.getCurrentLimit();
            Updatable<List<MessageIndex>> updatable = messagesPagerViewModel.messagesLiveData;
            messagesPagerViewModel.messagesCloseable = updatable != null ? updatable.observe(new MessagesPagerViewModel.ReloadMessagesCallback(messagesPagerViewModel)) : null;
        } catch (Throwable th) {
            if (this.showErrors) {
                messagesPagerViewModel.eventLiveData.post(new PagerEffect.ShowInitializationErrorAlert());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
