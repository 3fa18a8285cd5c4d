package search;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The words typed into search become the text of an FTS MATCH on the local contacts and messages. */
public class SearchTextDataTest {

    @Test
    public void wordsAreJoinedBySpacesWithAPrefixStarWhereLongEnoughOrSeveral() {
        assertEquals("mails* box* in*", new SearchTextData(3, Arrays.asList("mails", "box", "in")).getToken());
        assertEquals("ann*", new SearchTextData(3, Collections.singletonList("ann")).getToken());
        // A single short word is matched whole.
        assertEquals("an", new SearchTextData(3, Collections.singletonList("an")).getToken());
    }
}
