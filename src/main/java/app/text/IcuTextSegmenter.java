/*
 * Gives TextSegmenter its iterators and word-character test from android.icu. Each iterator
 * request wraps a new ICU BreakIterator, for characters or for words, behind the SegmentIterator
 * interface. isWordChar looks up the code point's UCharacter type in IcuExcludedTypes.
 */
package app.text;

import android.icu.lang.UCharacter;
import android.icu.text.BreakIterator;

public final class IcuTextSegmenter extends TextSegmenter {

    /**
     * Every method forwards to the wrapped iterator, so boundaries and the DONE value at the end
     * of next come straight from ICU.
     */
    public static final class IcuSegmentIterator implements TextSegmenter.SegmentIterator {
        public final BreakIterator iterator;

        public IcuSegmentIterator(BreakIterator breakIterator) {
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
            // Setting new text also resets the position to the first boundary, as BreakIterator
            // does.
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
        return new IcuSegmentIterator(BreakIterator.getCharacterInstance());
    }

    @Override // app.text.TextSegmenter
    public final boolean isWordChar(int i2) {
        // The type is boxed with Integer.valueOf to match the set's Integer elements.
        return !IcuExcludedTypes.excludedTypes.contains(Integer.valueOf(UCharacter.getType(i2)));
    }

    @Override // app.text.TextSegmenter
    public final TextSegmenter.SegmentIterator wordIterator() {
        return new IcuSegmentIterator(BreakIterator.getWordInstance());
    }
}
