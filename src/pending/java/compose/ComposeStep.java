package compose;

import app.mail.MessageAction;
import app.mail.data.MessageComposeDataCreateResult;

/**
 * Implementations build the compose data for a message action, suspending until it is ready.
 */
public interface ComposeStep {
    Object compose(MessageAction messageAction, kotlin.coroutines.Continuation<? super MessageComposeDataCreateResult> continuation);
}
