/*
 * Maps a message id and its dynamic data entry to a pair holding a copy of the data. In the copy,
 * flag bit 0x40000 is cleared and, when the mask is nonzero, the masked bits are taken from the
 * change's flags.
 */
package app.mail.handler;

import java.util.Map;

import app.draft.MessagesFlagsChanged;
import app.mail.data.MessageDynamicData;

public final class EntryTransform implements kotlin.jvm.functions.Function1 {
    public final int mask;
    public final MessagesFlagsChanged filter;

    public EntryTransform(int i, MessagesFlagsChanged messagesFlagsChanged) {
        this.mask = i;
        this.filter = messagesFlagsChanged;
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        long jLongValue = ((Number) entry.getKey()).longValue();
        MessageDynamicData messageDynamicData = (MessageDynamicData) entry.getValue();
        Long key = jLongValue;
        int mask = this.mask;
        int i;
        // With a zero mask only that bit is cleared. For example, flags 0x40003 with mask 0x1 and
        // change flags 0x0 give 0x3 & ~0x1 | 0x0 = 0x2 in the else branch.
        if (mask == 0) {
            i = messageDynamicData.flags & ~0x40000;
        } else {
            // Clear 0x40000 and the masked bits, then take the masked bits from the change
            int cleared = ~0x40000 & messageDynamicData.flags & ~mask;
            i = mask & this.filter.flags | cleared;
        }
        MessageDynamicData copy = MessageDynamicData.copy(messageDynamicData, 0L, 0L, i, (byte) 0, null, null, 0L, 503);
        return new kotlin.Pair<>(key, copy);
    }
}
