/*
 * An address typed into search gives SearchTermExtractor its lowercased parts, split at the
 * underscore, the @ and the dots, while text that is no address gives no terms.
 */
package mail.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import app.text.JavaTextSegmenter;

import org.junit.Test;

/** The terms an address typed into search is looked up by. */
public class SearchTermExtractorTest {

    @Test
    public void anAddressIsSplitIntoItsLowercasedPartsAndOtherTextGivesNone() {
        SearchTermExtractor extractor = new SearchTermExtractor(new MailTermSource(new JavaTextSegmenter(), input -> input));
        assertEquals(new HashSet<>(Arrays.asList("john", "doe", "mail", "example", "com")), extractor.searchTerms("John_Doe@Mail.Example.com"));
        assertTrue(extractor.searchTerms("John Doe").isEmpty());
    }
}
