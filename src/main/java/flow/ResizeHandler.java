package flow;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Forwards the two strings, in the order received, to the fragment as an inline-attachment convert
 * event.
 */
public final class ResizeHandler implements Function2 {
    public final MessageComposeFragment fragment;

    public ResizeHandler(MessageComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        ComposeEvent.InlineAttachmentConvertClicked event = new ComposeEvent.InlineAttachmentConvertClicked(str, str2);
        this.fragment.sendAction(event);
        return Unit.INSTANCE;
    }
}
