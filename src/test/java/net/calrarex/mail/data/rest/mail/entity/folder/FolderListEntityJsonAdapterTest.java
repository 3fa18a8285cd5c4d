/*
 * Checks how a default Moshi adapter reads a folder list. The fixture strings use single quotes so
 * they are easier to read, and read swaps them for double quotes before parsing. One test reads a
 * list with one folder in the system group and one in the visible group, and checks every counter.
 * The other test passes broken variants to refused, which passes only when parsing throws
 * JsonDataException.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import org.junit.Test;

/** The folder list the mailbox is shown from: four groups of folders with their counters. */
public class FolderListEntityJsonAdapterTest {

    /**
     * Built once and shared by every test. It is a plain Moshi builder with no custom adapters, so
     * the test checks whatever mapping the entity declares.
     */
    private static final JsonAdapter<FolderListEntity> ADAPTER = new Moshi.Builder().build().adapter(FolderListEntity.class);

    /**
     * INBOX sets every key, including position and color, while WORK leaves both out. Tests cut
     * pieces out of these strings with String.replace to build broken inputs.
     */
    private static final String INBOX = "{'id':10000,'name':'Inbox','flags':1,'position':0,'messages':{'total':120,'unread':7,'unseen':2},'threads':{'total':80,'unread':5,'unseen':1},'color':3}";
    private static final String WORK = "{'id':42,'name':'Work','flags':0,'messages':{'total':3,'unread':0,'unseen':0},'threads':{'total':2,'unread':0,'unseen':0}}";

    private static FolderListEntity read(String json) throws IOException {
        // Every single quote becomes a double quote, so fixture text cannot hold a literal
        // apostrophe.
        return ADAPTER.fromJson(json.replace('\'', '"'));
    }

    private static void refused(String json) throws IOException {
        try {
            read(json);
            // Reached only when parsing returned normally. The AssertionError thrown by fail is
            // not a JsonDataException, so it escapes the catch below and fails the test.
            fail("accepted " + json);
        } catch (JsonDataException expected) {
        }
    }

    @Test
    public void readsEachGroupWithItsCounters() throws IOException {
        FolderListEntity list = read("{'revision':9,'system':[" + INBOX + "],'visible':[" + WORK + "],'hidden':[],'virtual':[]}");
        assertEquals(9L, list.revision);
        Folder inbox = list.systemList.get(0);
        assertEquals(10000L, inbox.id);
        assertEquals("Inbox", inbox.name);
        assertEquals(1, inbox.flags);
        // position is boxed, so an absent position can read as null rather than zero, as the Work
        // folder below shows.
        assertEquals(Long.valueOf(0L), inbox.position);
        assertEquals(120L, inbox.messageCounters.total);
        assertEquals(7L, inbox.messageCounters.unread);
        assertEquals(2L, inbox.messageCounters.unseen);
        assertEquals(80L, inbox.threadCounters.total);
        assertEquals(5L, inbox.threadCounters.unread);
        assertEquals(1L, inbox.threadCounters.unseen);
        // A folder without a position keeps none.
        Folder work = list.visibleList.get(0);
        assertEquals("Work", work.name);
        assertNull(work.position);
        assertTrue(list.hiddenList.isEmpty());
        assertTrue(list.virtualList.isEmpty());
    }

    @Test
    public void groupsFoldersAndCountersAreRequired() throws IOException {
        // Each group-level case breaks one thing: here the virtual group is missing, next the
        // system group is null, then revision is absent.
        refused("{'revision':9,'system':[],'visible':[],'hidden':[]}");
        refused("{'revision':9,'system':null,'visible':[],'hidden':[],'virtual':[]}");
        refused("{'system':[],'visible':[],'hidden':[],'virtual':[]}");
        // Each folder-level case breaks one thing: a folder without a name, then message counters
        // without unseen, then a folder with no thread counters at all.
        refused("{'revision':9,'system':[" + INBOX.replace("'name':'Inbox',", "") + "],'visible':[],'hidden':[],'virtual':[]}");
        refused("{'revision':9,'system':[" + INBOX.replace(",'unseen':2", "") + "],'visible':[],'hidden':[],'virtual':[]}");
        refused("{'revision':9,'system':[" + WORK.replace(",'threads':{'total':2,'unread':0,'unseen':0}", "") + "],'visible':[],'hidden':[],'virtual':[]}");
    }
}
