/*
 * Checks how a revision step is read when its changes form a polymorphic list: the adapter picks
 * each element's class from its name key. read converts the single-quoted fixtures, and refused
 * passes only on JsonDataException. The first test walks the four change kinds and their args. The
 * second covers the optional marker and attachments, and the required revision, time, changes and
 * per-kind args.
 */
package net.calrarex.mail.data.rest.mail.entity.revision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import net.calrarex.mail.data.rest.mail.entity.revision.change.RevisionChange;
import net.calrarex.mail.data.rest.mail.entity.revision.change.args.MessageAddedArgs;
import org.junit.Test;

/** The revision steps every sync pass reads: new, moved, re-flagged and removed messages. */
public class RevisionDiffJsonAdapterTest {

    /**
     * The factory is registered before build, so RevisionChange elements nested in RevisionDiff
     * are read through it. A name not listed here becomes the Unsupported instance instead of
     * failing the read.
     */
    private static final JsonAdapter<RevisionDiff> ADAPTER = new Moshi.Builder()
            .add(PolymorphicJsonAdapterFactory.of(RevisionChange.class, "name")
                    .withSubtype(RevisionChange.MessageAdded.class, "message_added")
                    .withSubtype(RevisionChange.MessagesMoved.class, "messages_moved")
                    .withSubtype(RevisionChange.MessagesFlagsChanged.class, "messages_flags_changed")
                    .withSubtype(RevisionChange.MessagesRemoved.class, "messages_removed")
                    .withDefaultValue(RevisionChange.Unsupported.INSTANCE))
            .build()
            .adapter(RevisionDiff.class);

    private static RevisionDiff read(String json) throws IOException {
        return ADAPTER.fromJson(json.replace('\'', '"'));
    }

    private static void refused(String json) throws IOException {
        try {
            read(json);
            fail("accepted " + json);
        } catch (JsonDataException expected) {
        }
    }

    @Test
    public void readsTheMessageChangesOfAStep() throws IOException {
        // The extra key holds an array with an object inside, so unknown values must be skipped
        // whole. marker and marker_sequence_end are also set here.
        RevisionDiff diff = read("{'revision':120,'time':1700000000,'marker':'and_1f','marker_sequence_end':true,'extra':[1,{'a':2}],'changes':["
                + "{'name':'message_added','args':{'id':'a1','folder':1,'flags':3,'icon':2,'ctime':1699999999,'attachments':[{'id':7,'flags':1,'size':2048}]}},"
                + "{'name':'messages_moved','args':{'ids':['a1','a2'],'folder':4}},"
                + "{'name':'messages_flags_changed','args':{'ids':['a2'],'flags':1,'mask':5}},"
                + "{'name':'messages_removed','args':{'ids':['a3']}}]}");
        assertEquals(120L, diff.revision);
        assertEquals(1700000000L, diff.time);
        assertEquals("and_1f", diff.marker);
        // markerSequenceEnd is a boxed Boolean, so it can read as null when absent, as the second
        // test shows.
        assertEquals(Boolean.TRUE, diff.markerSequenceEnd);
        assertEquals(4, diff.changeList.size());

        // The list element is typed only as RevisionChange; the cast works because the name key
        // selected MessageAdded.
        MessageAddedArgs added = ((RevisionChange.MessageAdded) diff.changeList.get(0)).args;
        assertEquals("a1", added.messageId);
        assertEquals(1L, added.folderId);
        assertEquals(3, added.flags);
        assertEquals(2, added.icon);
        assertEquals(1699999999L, added.ctime);
        // The attachment keys id, flags and size map in that order to the compared values 7, 1 and
        // 2048.
        assertEquals(Collections.singletonList(new MessageAddedArgs.Attachment(7L, 1, 2048L)), added.attachments);

        RevisionChange.MessagesMoved moved = (RevisionChange.MessagesMoved) diff.changeList.get(1);
        assertEquals(Arrays.asList("a1", "a2"), moved.args.idList);
        assertEquals(4L, moved.args.folderId);
        RevisionChange.MessagesFlagsChanged flagged = (RevisionChange.MessagesFlagsChanged) diff.changeList.get(2);
        assertEquals(Collections.singletonList("a2"), flagged.args.idList);
        assertEquals(1, flagged.args.flags);
        // flags 1 and mask 5 are read as given, as two separate values.
        assertEquals(5, flagged.args.mask);
        assertEquals(Collections.singletonList("a3"), ((RevisionChange.MessagesRemoved) diff.changeList.get(3)).args.idList);
    }

    @Test
    public void markerAndAttachmentsAreOptionalTheRestRequired() throws IOException {
        // Keys in any order, an explicit null marker, no marker_sequence_end and an empty changes
        // array are all accepted.
        RevisionDiff empty = read("{'time':2,'changes':[],'revision':1,'marker':null}");
        assertEquals(1L, empty.revision);
        assertNull(empty.marker);
        assertNull(empty.markerSequenceEnd);
        assertTrue(empty.changeList.isEmpty());
        // A null attachments value is accepted for message_added, while ctime is required, as a
        // refused case below shows.
        RevisionDiff noAttachments = read("{'revision':1,'time':2,'changes':[{'name':'message_added','args':{'id':'a1','folder':1,'flags':0,'icon':0,'ctime':5,'attachments':null}}]}");
        assertNull(((RevisionChange.MessageAdded) noAttachments.changeList.get(0)).args.attachments);

        // Top-level cases: revision missing, time missing, changes missing, changes null and
        // revision null.
        refused("{'time':2,'changes':[]}");
        refused("{'revision':1,'changes':[]}");
        refused("{'revision':1,'time':2}");
        refused("{'revision':1,'time':2,'changes':null}");
        refused("{'revision':null,'time':2,'changes':[]}");
        // Per-kind cases: message_added without ctime or attachments, messages_moved without
        // folder, messages_flags_changed without mask.
        refused("{'revision':1,'time':2,'changes':[{'name':'message_added','args':{'id':'a1','folder':1,'flags':0,'icon':0}}]}");
        refused("{'revision':1,'time':2,'changes':[{'name':'messages_moved','args':{'ids':['a1']}}]}");
        refused("{'revision':1,'time':2,'changes':[{'name':'messages_flags_changed','args':{'ids':['a1'],'flags':1}}]}");
    }
}
