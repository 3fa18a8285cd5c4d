package app.text;

import sequences.LazySequence;

/**
 * Subclasses supply the iterators and the character test; segment() is the same for all of them.
 */
public abstract class TextSegmenter implements SegmenterFactory {

    public interface SegmentIterator {
        int current();

        int first();

        void setText(String str);

        int next();
    }

    @Override // app.text.SegmenterFactory
    public final kotlin.sequences.Sequence<String> segment(String str) {
        // Each call builds a new tokenizer over str, so separate sequences share no iterator
        // state.
        TokenizeCoroutine tokenizer = new TokenizeCoroutine(this, str, null);
        return new LazySequence(tokenizer);
    }

    public abstract SegmentIterator characterIterator();

    public abstract SegmentIterator wordIterator();

    // true when the code point's general category is not one of the skipped ones
    public abstract boolean isWordChar(int i2);
}
