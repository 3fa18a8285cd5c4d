/*
 * Two-string callback that sends an InlineAttachmentRemoveClicked event to the fragment, passing
 * both strings in the order received. Each argument must be a String or null, or the cast throws.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairHandler implements Function2 {
    public final MessageComposeFragment fragment;

    public StringPairHandler(MessageComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        ComposeEvent.InlineAttachmentRemoveClicked event = new ComposeEvent.InlineAttachmentRemoveClicked(str, str2);
        this.fragment.sendAction(event);
        return Unit.INSTANCE;
    }
}
