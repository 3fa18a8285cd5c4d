package compose;

import app.mail.MessageAction;
import app.mail.facade.MessageComposeCreate;

/**
 * Implementations receive the message action and compose facade; the result type is left open.
 */
public interface ComposeStep {
    Object invoke(MessageAction messageAction, MessageComposeCreate messageComposeCreate);
}
