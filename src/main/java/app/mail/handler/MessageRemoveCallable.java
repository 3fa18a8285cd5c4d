/*
 * Runs one of two separate actions selected by kind. With kind 0, source is read as an icon change
 * and request as a message removal request, and the result is the set of thread ids in the
 * change's thread count map that the request's map lacks, or an empty set when either map is null.
 * With any other kind, source is read as an account adapter and request as an account item, and
 * the item's accountId is passed to the adapter's click callback.
 */
package app.mail.handler;

import java.util.Map;

import app.accountlist.AccountAdapter;
import accounts2.AccountItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import app.draft.MessagesIconChanged;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;

public final class MessageRemoveCallable implements Function0 {
    public final int kind;
    public final Object source;
    public final Object request;

    public MessageRemoveCallable(int kind, Object source, Object request) {
        this.kind = kind;
        this.source = source;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind == 0) {
            Map<Long, Long> map = ((MessagesIconChanged) this.source).threadIdMessageCountMap;
            if (map != null) {
                MessageRemoveUserRequest.Arguments arguments = ((MessageRemoveUserRequest) this.request).arguments;
                if (arguments.threadIdMessageCountMap != null) {
                    // Example: change keys {1, 2, 3} and request keys {2} give {1, 3}.
                    return CollectionsKt.minus(map.keySet(), arguments.threadIdMessageCountMap.keySet());
                }
            }
            return EmptySet.INSTANCE;
        }
        ((AccountAdapter) this.source).onItemClick.invoke(((AccountItem) this.request).accountId);
        return Unit.INSTANCE;
    }
}
