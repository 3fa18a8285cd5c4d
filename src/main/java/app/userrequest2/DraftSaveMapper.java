/*
 * Turns a map of Long keys to Long counts into a one-element list holding a ChatClearedEvent for
 * the request's draft. The count stored for $key is used when it is positive, and 1 is used
 * otherwise. The other event fields come from the owning request's arguments.
 */
package app.userrequest2;

import app.mail.data.DataMessageBriefId;
import chunk.ChatEvent;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.data.mail.userrequest.DraftSaveUserRequest;

public final class DraftSaveMapper implements Function1<Map<Long, Long>, List<ChatEvent>> {
    public final Long $key;
    public final DraftSaveUserRequest this$0;

    public DraftSaveMapper(Long l, DraftSaveUserRequest draftSaveUserRequest) {
        this.$key = l;
        this.this$0 = draftSaveUserRequest;
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<ChatEvent> invoke(Map<Long, Long> vMap) {
        Long value;
        Long key = this.$key;
        Long value2 = vMap.get(key);
        // Default when the key is absent or its value is not positive: {7=3} with key 7 gives 3,
        // while {7=0}, {7=-2} or an empty map gives 1.
        long value3 = 1;
        if (value2 != null) {
            Long matchResult = value2;
            if (matchResult.longValue() > 0) {
                value = matchResult;
            } else {
                value = null;
            }
            if (value != null) {
                value3 = value.longValue();
            }
        }
        // The returned list is immutable and always holds exactly one event; the trailing fields
        // are a fixed zero and an empty map.
        return Collections.singletonList(new ChatEvent.ChatClearedEvent(this.this$0.arguments.draftId, 10002L, this.this$0.arguments.flags, this.this$0.arguments.icon, key, value3, 0L, MapsKt.emptyMap(), new DataMessageBriefId(this.this$0.arguments.contentId)));
    }
}
