package app.text;

import sequences.LazySequence;

public interface SegmenterFactory {
    /**
     * Splits str into segments and returns them as a sequence.
     */
    LazySequence segment(String str);
}
