package app.mail.handler;

import app.mail.body.BodyQueueImpl;

/**
 * kind 0 hands the string to B5.w_2.H with a single-space delimiter. Any other kind yields TRUE
 * only for a queue entry that is both active and forced.
 */
public final class MultiFunction implements r5.l_2 {
    public final int kind;

    public MultiFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                return B5.w_2.H((String) obj, new String[]{" "});
            default:
                BodyQueueImpl.QueueEntry queueEntry = (BodyQueueImpl.QueueEntry) obj;
                if (!queueEntry.isActive || !queueEntry.isForced) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
        }
    }
}
