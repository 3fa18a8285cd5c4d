/*
 * With the JDK-based segmenter, extractTerms lowercases, splits at spaces and punctuation and
 * keeps each term once; joinTerms returns the terms as one string, and joinTransliterated runs the
 * transliterator first.
 */
package mail.helper;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import app.text.JavaTextSegmenter;

import org.junit.Test;

/** The terms a search query and a message's text are indexed and looked up by. */
public class MailTermSourceTest {

    @Test
    public void textIsLowercasedSplitAtPunctuationAndDeduplicated() {
        MailTermSource source = new MailTermSource(new JavaTextSegmenter(), input -> input);
        assertEquals(new HashSet<>(Arrays.asList("meeting", "re", "e", "mail", "42")), source.extractTerms("Re: Meeting, e-mail 42 MEETING!"));
        // REPORT and report fold to one term, so the joined string holds it once.
        assertEquals("report", source.joinTerms("  REPORT... report? "));
    }

    @Test
    public void transliterationRunsBeforeSegmenting() {
        MailTermSource source = new MailTermSource(new JavaTextSegmenter(), input -> input.replace("\u00c4", "AE"));
        assertEquals("maerz", source.joinTransliterated("M\u00c4RZ"));
    }
}
