/*
 * Builds the full list of option items from a Sequence of actions. ItemStateMapper maps each
 * action, and the flags bitmask overrides the arguments.
 */
package app.ui.compat;

import java.util.LinkedHashMap;
import app.database.MessageRowMapper;
import kotlin.jvm.functions.Function1;
import app.mail.handler.DispatchFunction2;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.List;

public final class PagedListFactory {
    public static List createPagedList(
            Sequence source,
            boolean filterReadOnly,
            boolean filterHighlight,
            LinkedHashMap overrideMap,
            DispatchFunction2 iconProvider,
            int flags) {

        // Bit 2 forces highlighting on, bit 4 drops the override map, and bit 16 swaps in
        // MessageRowMapper(1) as the provider. For example, flags 6 gives highlight true and no
        // overrides.
        boolean highlight = (flags & 2) != 0 ? true : filterHighlight;
        overrideMap = (flags & 4) != 0 ? null : overrideMap;
        Function1 provider = (flags & 16) != 0 ? new MessageRowMapper(1) : iconProvider;
        Function1 processor = new ItemStateMapper(overrideMap, filterReadOnly, highlight, provider);
        // toList consumes the whole sequence at once rather than lazily.
        return SequencesKt.toList(SequencesKt.map(source, processor));
    }
}
