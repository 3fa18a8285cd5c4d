/*
 * Runs as a coroutine lambda each time a new list of pinned message indexes arrives. create builds
 * a fresh instance for every list and stores it, and invokeSuspend checks whether the view model's
 * message id appears among the indexes. The result is applied only when it differs from the flag
 * stored in the view model. In that case the flag is updated, and, if the view state has a value,
 * the state is replaced with a new pin image and pinned flag. Building a visible pin image also
 * notifies the view model.
 */
package app.message.read;

import androidx.lifecycle.MutableLiveData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.format2.ItemIcon;
import kotlin.jvm.functions.Function2;
import app.mail.MessageIndex;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c="net.calrarex.mail.presentation.fragment.message.read.MessageReadViewModel$observePinnedMessages$1", f="MessageReadViewModel.kt", l={}, m="invokeSuspend")
public final class PinnedMessagesObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create before invokeSuspend runs, so each emission is processed by its own instance.
    public Object pinnedMessages;
    public final MessageReadViewModel viewModel;

    // Arity 2 matches Function2: the list and the continuation.
    public PinnedMessagesObserver(MessageReadViewModel messageReadViewModel, Continuation<? super PinnedMessagesObserver> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = messageReadViewModel;
    }

    // Every call goes through create, so no instance handles two lists.
    @Override
    public final Object invoke(Object object, Object continuation) {
        List list = (List) object;
        return ((PinnedMessagesObserver) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        PinnedMessagesObserver observer = new PinnedMessagesObserver(this.viewModel, continuation);
        observer.pinnedMessages = object;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // throwOnFailure rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(object);
        List list = (List) this.pinnedMessages;
        boolean isPinned = false;
        boolean isCollection = list != null;
        MessageReadViewModel messageReadViewModel = this.viewModel;
        // The message counts as pinned when the list holds an entry with its id.
        search:
        {
            // An empty list leaves isPinned false without iterating. For example, indexes with ids
            // 5 and 9 and a message id of 9 end the loop at the second entry, making isPinned
            // true.
            if (!isCollection || !list.isEmpty()) {
                Iterator iterator = list.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                } while (((MessageIndex) iterator.next()).id != messageReadViewModel.messageIndex.id);
                isPinned = true;
            }
        }
        // Skipping unchanged results avoids new state values and repeated onPinButtonShown calls
        // when the same list is emitted again.
        if (isPinned != messageReadViewModel.isMessagePinned) {
            messageReadViewModel.isMessagePinned = isPinned;
            MutableLiveData viewState = messageReadViewModel.viewState;
            Object currentState = viewState.getValue();
            // Without a current state, only the view model flag changes, and no state is emitted.
            if (currentState != null) {
                MessageReadViewState state = (MessageReadViewState) currentState;
                ItemIcon pinButtonImage = MessageReadViewModel.createPinButtonImage(isPinned, messageReadViewModel.isMessageMalicious());
                if (pinButtonImage != null) {
                    messageReadViewModel.onPinButtonShown();
                }
                // Mask 524287 is 0x7FFFF. It keeps every field except pinButtonImage and
                // isMessagePinned, which take the new image and flag.
                viewState.setValue(MessageReadViewState.copy(state, false, false, null, null, null, null, false, null, null, null, null, null, null, null, false, false, false, null, null, pinButtonImage, isPinned, 524287));
            }
        }
        return Unit.INSTANCE;
    }
}
