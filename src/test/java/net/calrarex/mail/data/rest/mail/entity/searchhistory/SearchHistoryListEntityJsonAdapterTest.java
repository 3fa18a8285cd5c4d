/*
 * Checks how a default Moshi adapter reads the search history list. Each item has an id, a
 * last-use time and a parameters object whose filters are all optional. One test reads a fully set
 * entry and an almost empty one. The other passes each broken list through a loop that expects
 * JsonDataException.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** The search history the server lists, which the search screen offers as suggestions. */
public class SearchHistoryListEntityJsonAdapterTest {

    private final JsonAdapter<SearchHistoryListEntity> adapter = new Moshi.Builder().build().adapter(SearchHistoryListEntity.class);

    @Test
    public void eachEntryCarriesItsFiltersUnderTheirApiNames() throws Exception {
        // The top-level extra key is unknown and is skipped. The second item's params holds only a
        // null phrase.
        SearchHistoryListEntity list = adapter.fromJson("{\"revision\":12,\"extra\":[1],\"items\":["
                + "{\"id\":\"h1\",\"last_used_at\":1700000000,\"params\":{\"phrase\":\"invoice\",\"phrase_body\":\"b\","
                + "\"phrase_subject\":\"s\",\"phrase_sender\":\"ann@mail.example\",\"phrase_recipient\":\"r\","
                + "\"phrase_attachment_name\":\"a.pdf\",\"with_attachments\":true,\"with_icon\":false,\"unread\":true,"
                + "\"time_since\":100,\"time_before\":200,\"folder_include\":[1,2],\"folder_exclude\":[3]}},"
                + "{\"id\":\"h2\",\"last_used_at\":5,\"params\":{\"phrase\":null}}]}");

        assertEquals(12L, list.revision);
        assertEquals(2, list.itemList.size());
        SearchHistoryListEntity.Item first = list.itemList.get(0);
        assertEquals("h1", first.id);
        assertEquals(1700000000L, first.lastUsedAt);
        // Parameters are compared by equals, built positionally in the order of the JSON keys from
        // phrase to folder_exclude. The folder lists hold Long values.
        assertEquals(new SearchHistoryListEntity.Item.Parameters("invoice", "b", "s", "ann@mail.example", "r", "a.pdf",
                true, false, true, 100L, 200L, Arrays.asList(1L, 2L), Collections.singletonList(3L)), first.parameters);
        // Every filter of the sparse entry must read as null, whether its key was null or absent.
        SearchHistoryListEntity.Item.Parameters none = list.itemList.get(1).parameters;
        assertNull(none.phrase);
        assertNull(none.withAttachments);
        assertNull(none.timeSince);
        assertNull(none.folderIncludeList);
    }

    @Test
    public void anEntryWithoutItsIdTimeOrFiltersFailsTheList() throws Exception {
        // In order: a list without revision, then items missing id, last_used_at or params, then
        // one with params null.
        String[] broken = {
            "{\"items\":[]}",
            "{\"revision\":1,\"items\":[{\"last_used_at\":1,\"params\":{}}]}",
            "{\"revision\":1,\"items\":[{\"id\":\"h\",\"params\":{}}]}",
            "{\"revision\":1,\"items\":[{\"id\":\"h\",\"last_used_at\":1}]}",
            "{\"revision\":1,\"items\":[{\"id\":\"h\",\"last_used_at\":1,\"params\":null}]}",
        };
        for (String json : broken) {
            try {
                adapter.fromJson(json);
                fail("accepted " + json);
            } catch (JsonDataException expected) {
            }
        }
    }
}
