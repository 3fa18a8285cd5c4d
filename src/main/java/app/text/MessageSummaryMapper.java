package app.text;

import app.mail.content.MessageNarrowContentData;
import app.support.CursorReader;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

/**
 * Maps one (id, snippet, subject) message row to a pair of its id and its narrow content. The
 * addresses come from the table MessageDetailsQuery filled before this query, keyed by message id;
 * a message with none gets an empty list.
 */
public final class MessageSummaryMapper implements Function1 {
    public final int kind;
    public final Object addresses;

    public MessageSummaryMapper(int kind, Object addresses) {
        this.kind = kind;
        this.addresses = addresses;
    }

    @Override
    public final Object invoke(Object obj) {
        CursorReader reader = (CursorReader) obj;
        long id = reader.getCursor().getLong(0);
        String snippet = reader.getNullableString(1);
        String subject = reader.getNullableString(2);
        Long key = Long.valueOf(id);
        return new Pair(key, new MessageNarrowContentData(subject, snippet, ((ArrayListValuedHashMap) this.addresses).get(key)));
    }
}
