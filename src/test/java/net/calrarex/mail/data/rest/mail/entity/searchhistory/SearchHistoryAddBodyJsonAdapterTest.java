/*
 * Checks the written form of the body that records a search, its first and second helpers, and a
 * round trip through Moshi. The constructor takes sixteen positional values in the order the copy
 * call lists them.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The search the app records in the server's history: its filters under their API names. */
public class SearchHistoryAddBodyJsonAdapterTest {

    private final JsonAdapter<SearchHistoryAddBody> adapter = new Moshi.Builder().build().adapter(SearchHistoryAddBody.class);

    @Test
    public void aRecordedSearchIsWrittenWithItsFiltersAndItsCheckedFormExpectsAChange() throws Exception {
        // Null values among the sixteen, such as the expect flag, phraseBody and withIcon, are
        // dropped from the text. false, 100 and the empty exclude list are still written.
        SearchHistoryAddBody body = new SearchHistoryAddBody(7L, "m1", null, "invoice", null, "s", "ann@mail.example", null,
                "a.pdf", true, null, false, 100L, null, Arrays.asList(1L, 2L), Collections.<Long>emptyList());
        assertEquals("{\"expected_revision\":7,\"revision_marker\":\"m1\",\"phrase\":\"invoice\",\"phrase_subject\":\"s\","
                + "\"phrase_sender\":\"ann@mail.example\",\"phrase_attachment_name\":\"a.pdf\",\"with_attachments\":true,"
                + "\"unread\":false,\"time_since\":100,\"folder_include\":[1,2],\"folder_exclude\":[]}", adapter.toJson(body));

        // first() must return a copy that differs from body only in expectModification being true.
        // The copy call below builds that expected value field by field.
        SearchHistoryAddBody checked = body.first();
        assertEquals(Boolean.TRUE, checked.expectModification);
        assertEquals(body.copy(body.expectedRevision, body.revisionMarker, true, body.phrase, body.phraseBody, body.phraseSubject,
                body.phraseSender, body.phraseRecipient, body.phraseAttachmentName, body.withAttachments, body.withIcon, body.unread,
                body.timeSince, body.timeBefore, body.folderIncludeList, body.folderExcludeList), checked);
        // second() must return this same instance, not a copy, so assertSame holds.
        assertSame(body, body.second());
        assertEquals(body, adapter.fromJson(adapter.toJson(body)));
    }
}
