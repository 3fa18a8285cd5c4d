package app.text;

import kotlin.sequences.Sequence;

public interface SegmenterFactory {
    /**
     * Splits str into segments and returns them as a sequence.
     */
    Sequence<String> segment(String str);
}
