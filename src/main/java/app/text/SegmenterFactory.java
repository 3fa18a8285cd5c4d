/*
 * Contract for splitting a string into a lazily produced sequence of strings.
 */
package app.text;

import kotlin.sequences.Sequence;
import sequences.LazySequence;

public interface SegmenterFactory {
    Sequence<String> segment(String str);
}
