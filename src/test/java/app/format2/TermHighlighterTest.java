/*
 * Tests TermHighlighter.highlight. When no term matches it returns plain text. Otherwise it
 * returns a SpannableText whose template replaces each marked word with a numbered placeholder
 * such as $1%s, with spans holding the marked words in placeholder order. Results are cached by
 * text and terms, so equal inputs give back the same object.
 */
package app.format2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The search-term marks that the message list puts on subjects and snippets. */
public class TermHighlighterTest {

    /**
     * Throws ClassCastException if the result is not spannable text.
     */
    private static String template(FormattedText text) {
        return ((FormattedText.PlainText) ((FormattedText.SpannableText) text).template).text;
    }

    private static String span(FormattedText text, int i) {
        return ((FormattedText.PlainText) ((FormattedText.SpannableText) text).spans.get(i)).text;
    }

    @Test
    public void aMatchAtAWordStartIsMarkedToTheEndOfTheWord() {
        // hel matches at the start of Hello, and the mark extends to the end of the word.
        FormattedText text = new TermHighlighter().highlight("Hello world", Collections.singletonList("hel"));
        assertEquals("$1%s world", template(text));
        assertEquals("Hello", span(text, 0));
    }

    @Test
    public void aSingleShortTermMatchesOnlyAWholeWord() {
        TermHighlighter highlighter = new TermHighlighter();
        // A lone two-letter term doesn't mark the start of atom, only the separate word at.
        assertTrue(highlighter.highlight("atom", Collections.singletonList("at")) instanceof FormattedText.PlainText);
        FormattedText text = highlighter.highlight("atom at home", Collections.singletonList("at"));
        assertEquals("atom $1%s home", template(text));
        assertEquals("at", span(text, 0));
    }

    @Test
    public void everyTermIsMarkedAndMatchesInsideWordsOrMarksAreSkipped() {
        List<String> terms = Arrays.asList("wor", "world", "or");
        // wor marks both world and the uppercase WORLDS, so matching ignores case. world and or
        // add no marks of their own, leaving two spans.
        FormattedText text = new TermHighlighter().highlight("Hello world, WORLDS apart", terms);
        assertEquals("Hello $1%s, $2%s apart", template(text));
        assertEquals("world", span(text, 0));
        assertEquals("WORLDS", span(text, 1));
        assertEquals(2, ((FormattedText.SpannableText) text).spans.size());
    }

    @Test
    public void aMarkBeforeAnEarlierMarkStillLetsALaterTermBeMarked() {
        FormattedText text = new TermHighlighter().highlight("aaaaaaaa hello xx", Arrays.asList("hel", "aaa", "xx"));
        // Numbers follow the order of the terms, not the order in the text. hello is $1, the
        // earlier aaaaaaaa is $2, and xx is still found after them as $3.
        assertEquals("$2%s $1%s $3%s", template(text));
        assertEquals("xx", span(text, 2));
    }

    /**
     * The timeout fails the test if an empty term keeps the highlighter from finishing.
     */
    @Test(timeout = 10_000)
    public void anEmptyTermIsSkipped() {
        FormattedText text = new TermHighlighter().highlight("Hello world", Arrays.asList("", "wor"));
        assertEquals("Hello $1%s", template(text));
        assertEquals("world", span(text, 0));
    }

    @Test
    public void resultsAreCachedByTextAndTerms() {
        TermHighlighter highlighter = new TermHighlighter();
        FormattedText first = highlighter.highlight("Hello world", Arrays.asList("hel", "wor"));
        // An equal text and an equal term list give back the identical object from the cache.
        assertSame(first, highlighter.highlight("Hello world", Arrays.asList("hel", "wor")));
        // The single term hel wor differs from the two terms, so the cached object isn't reused.
        assertNotSame(first, highlighter.highlight("Hello world", Arrays.asList("hel wor")));
        assertEquals("$1%s $2%s", template(first));
    }
}
