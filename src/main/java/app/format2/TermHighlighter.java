package app.format2;

import androidx.collection.LruCache;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import app.ui.widget.ViewUtils;
import app.ranges.TermRange2;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Builds a FormattedText that marks word-start matches of the given terms, caching each result by
 * text and joined terms.
 */
public final class TermHighlighter {
  public final LruCache<TermHighlighter.CacheKey, FormattedText> cache;

  public TermHighlighter() {
    super();
    // Holds at most 200 cached results.
    cache = new LruCache(200);
  }

  public final FormattedText highlight(String initialText,
                                       Collection<String> terms) {
    synchronized (cache) {
    }
    // Terms are joined with a NUL character, so ["a b"] and ["a", "b"] get separate keys, and
    // ["b", "a"] gets a key of its own.
    TermHighlighter.CacheKey key = new TermHighlighter.CacheKey(initialText, CollectionsKt.joinToString(terms, "\u0000", "", "", -1, "...", null));
    FormattedText result = cache.get(key);
    if (result == null) {
      StringBuilder builder = new StringBuilder(initialText);
      LinkedList spans = new LinkedList<>();
      CollectionsKt.addAll(spans, new FormattedText[0]);
      LinkedList ranges = new LinkedList<>();
      CollectionsKt.addAll(ranges, new IntRange[0]);
      for (String term : terms) {
        if (term.isEmpty())
          continue;
        int index = StringsKt.indexOf(builder, term, 0, true);
        while (index > -1) {
          // a match inside an already highlighted range is skipped
          boolean covered = false;
          Iterator iterator = ranges.iterator();
          while (iterator.hasNext() && !covered) {
            TermRange2 range = (TermRange2) iterator.next();
            int first = range.start;
            if (index <= range.end && first <= index) {
              covered = true;
            }
          }
          int advance;
          // A match counts only at a word start, meaning index 0 or after a character that is not
          // a letter or digit.
          if (!covered && (index == 0 || !Character.isLetterOrDigit(builder.charAt(index - 1)))) {
            int end = term.length() + index;
            // Example: the single term "at" is highlighted in "at home" but skipped in "atom".
            if (terms.size() <= 1 && term.length() < 3) {
              // a single short term only matches a whole word
              advance = end != builder.length() && Character.isLetterOrDigit(builder.charAt(end))
                  ? term.length() : ViewUtils.addHighlight(spans, builder, ranges, index, end);
            } else {
              // otherwise the highlight runs to the end of the word
              while (end < builder.length() && Character.isLetterOrDigit(builder.charAt(end))) {
                // Example: the term "hel" in "hello world" highlights 0 to 5, the whole of
                // "hello".
                end++;
              }
              advance = ViewUtils.addHighlight(spans, builder, ranges, index, end);
            }
          } else {
            advance = term.length();
          }
          // The next search starts past this match, by term length when it was skipped or by
          // addHighlight's returned advance.
          index = StringsKt.indexOf(builder, term, advance + index, true);
        }
      }
      if (spans.isEmpty()) {
        result = new FormattedText.PlainText(initialText);
      } else {
        // The template comes from builder rather than initialText, so whatever addHighlight writes
        // into builder is kept.
        result = new FormattedText.SpannableText(new FormattedText.PlainText(builder.toString()), spans);
      }
      // Plain results are cached too, so text without matches is not searched again.
      cache.put(key, result);
    }
    return result;
  }

  public static final class CacheKey {
    public final String initialText;

    public final String terms;

    public CacheKey(String initialText,
                    String terms) {
      super();
      this.initialText = initialText;
      this.terms = terms;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof TermHighlighter.CacheKey))
        return false;
      TermHighlighter.CacheKey that = (TermHighlighter.CacheKey) other;
      if (!Intrinsics.areEqual(this.initialText, that.initialText))
        return false;
      if (!Intrinsics.areEqual(this.terms, that.terms))
        return false;
      return true;
    }

    @Override
    public int hashCode() {
      int result = initialText.hashCode();
      result = (31 * result) + terms.hashCode();
      return result;
    }

    @Override
    public String toString() {
      return "Key(initialText=" + initialText + ", terms=" + terms + ")";
    }
  }
}
