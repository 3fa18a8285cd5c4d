package app.mail.handler;

import app.mail.body.BodyQueueImpl;

/**
 * kind 0 hands the string to kotlin.text.StringsKt.split with a single-space delimiter. Any other kind yields TRUE
 * only for a queue entry that is both active and forced.
 */
public final class MultiFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MultiFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return kotlin.text.StringsKt.split((String) obj, new String[]{" "}, false, 0);
            default:
                BodyQueueImpl.QueueEntry queueEntry = (BodyQueueImpl.QueueEntry) obj;
                if (!queueEntry.isActive || !queueEntry.isForced) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
