package preload;

import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.data.rest.mail.entity.message.Message;

/**
 * A Function1 whose behaviour is chosen by kind. Kind 0 maps a Message to its messageId; any other
 * kind returns true unless the FilterAction is a Reject.
 */
public final class MessageFilterMapper implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public MessageFilterMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object descriptor) {
        switch (kind) {
            case 0:
                Message arg = (Message) descriptor;
                return arg.messageId;
            default:
                // A null descriptor makes instanceof false, so the result is true.
                Object result = ((FilterAction) descriptor) instanceof FilterAction.Reject;
                return !((Boolean) result);
        }
    }
}
