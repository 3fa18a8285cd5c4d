package app.sequence;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Lazy sequence steps over plain iterables, for Java callers.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** Maps each item lazily and drops the null results. */
    public static <T, R> Sequence<R> mapNotNull(Iterable<T> items, Function1<? super T, ? extends R> transform) {
        return SequencesKt.mapNotNull(CollectionsKt.asSequence(items), transform);
    }

    /** Runs the sequence once and collects its items in order. */
    public static <T> List<T> toList(Sequence<T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
