/*
 * A two-argument callback that ignores its first argument, unboxes the second as a long byte count
 * and sends it to the fragment as AttachmentClicked. A null second argument throws
 * NullPointerException.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AttachmentSizeListener implements Function2 {
    public final MessageComposeFragment fragment;

    public AttachmentSizeListener(MessageComposeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long fileSizeBytes = (Long) obj2;
        this.fragment.sendAction(new ComposeEvent.AttachmentClicked(fileSizeBytes));
        return Unit.INSTANCE;
    }
}
