/*
 * Bundles four small mapping lambdas behind one Function1, chosen by the kind fixed at
 * construction. Kind 0 passes a string to StringUtils.split with a single-space delimiter. Kind 1
 * reads column 0 of a cursor as a Long. Kind 2 pairs Hashing.hash of a message's id with its
 * thread id. Any other kind tests whether a filter action is an Autoreply.
 */
package app.mail.handler;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.support.CursorReader;
import hashing.Hashing;
import app.util.StringUtils;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.data.rest.mail.entity.message.Message;

public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                String p1 = (String) o;
                return this.invoke(p1);
            case 1:
                CursorReader p2 = (CursorReader) o;
                return this.invoke(p2);
            case 2:
                Message p3 = (Message) o;
                return this.invoke(p3);
            default:
                FilterAction p4 = (FilterAction) o;
                return this.invoke(p4);
        }
    }

    private Object invoke(String p1) {
        return StringUtils.split(p1, new String[]{" "});
    }

    private Long invoke(CursorReader p1) {
        return Long.valueOf(p1.cursor.getLong(0));
    }

    private Pair invoke(Message message) {
        // A message whose thread is null yields the pair (hash, -1L).
        return new Pair(Hashing.hash(message.messageId),
                message.thread != null ? message.thread.id : -1L);
    }

    private boolean invoke(FilterAction action) {
        return action instanceof FilterAction.Autoreply;
    }
}
