package notificationsender;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that AddSenderViewModel launches on a create click: it adds text to the senders
 * that are not notified (AddDontNotifySenderCoroutineKt.addDontNotifySender).
 */
public final class AddDontNotifySenderCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AddSenderViewModel viewModel;
    public final String text;

    public AddDontNotifySenderCoroutine(AddSenderViewModel viewModel, String text, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return AddDontNotifySenderCoroutineKt.addDontNotifySender(this.viewModel, this.text, continuation);
    }
}
