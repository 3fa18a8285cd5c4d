/*
 * Parses a comma-joined string of MessageActionType names into an array and skips empty pieces.
 */
package app.settings7;

import kotlin.jvm.functions.Function1;
import actions.MessageActionType;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import java.util.List;
import app.text.StringUtils;

final public class CommaSeparatedEnumParser implements Function1 {
    public CommaSeparatedEnumParser() { }

    @Override
    public final Object invoke(Object param) {
        String str = (String) param;
        String[] delimiters = new String[]{","};
        // Case-sensitive split with no piece limit: "DELETE,,SPAM" gives "DELETE", "" and "SPAM",
        // and an empty input gives one empty piece.
        var parts = StringsKt.split(str, delimiters, false, 0);
        // NullableEnumParser turns empty pieces into null and mapNotNull drops them, so the
        // example yields [DELETE, SPAM] and an empty input yields an empty array.
        var mapped = SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(parts), new NullableEnumParser());
        List result = SequencesKt.toList(mapped);
        return result.toArray(new MessageActionType[0]);
    }
}
