/*
 * Gives TextSegmenter its iterators and word-character test from the JDK. Each iterator request
 * wraps a new java.text.BreakIterator, for characters or for words. isWordChar checks
 * Character.getType against SkippedCharTypes.
 */
package app.text;

import java.text.BreakIterator;

public final class JavaTextSegmenter extends TextSegmenter {

    /**
     * Every method forwards to the wrapped iterator, so boundaries and the DONE value at the end
     * of next come straight from java.text.
     */
    public static final class JavaSegmentIterator implements TextSegmenter.SegmentIterator {
        public final BreakIterator iterator;

        public JavaSegmentIterator(BreakIterator breakIterator) {
            this.iterator = breakIterator;
        }

        @Override // app.text.TextSegmenter.SegmentIterator
        public final int current() {
            return this.iterator.current();
        }

        @Override // app.text.TextSegmenter.SegmentIterator
        public final int first() {
            return this.iterator.first();
        }

        @Override // app.text.TextSegmenter.SegmentIterator
        public final void setText(String str) {
            // Setting new text also resets the position to the first boundary.
            this.iterator.setText(str);
        }

        @Override // app.text.TextSegmenter.SegmentIterator
        public final int next() {
            return this.iterator.next();
        }
    }

    @Override // app.text.TextSegmenter
    public final TextSegmenter.SegmentIterator characterIterator() {
        // A new instance per call, so separate segmentations never share an iterator position.
        return new JavaSegmentIterator(BreakIterator.getCharacterInstance());
    }

    @Override // app.text.TextSegmenter
    public final boolean isWordChar(int i2) {
        // SkippedCharTypes is a separate table from the ICU one, matched to Character.getType
        // codes; the type is boxed to match the set's Integer elements.
        return !SkippedCharTypes.excludedTypes.contains(Integer.valueOf(Character.getType(i2)));
    }

    @Override // app.text.TextSegmenter
    public final TextSegmenter.SegmentIterator wordIterator() {
        return new JavaSegmentIterator(BreakIterator.getWordInstance());
    }
}
