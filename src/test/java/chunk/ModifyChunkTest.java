/*
 * ModifyChunk is made here by Factory.of or by a Builder fed in batches: modifyList keeps the
 * events in the order given and typeSet holds each event kind once. A Builder makes one chunk and
 * then throws IllegalStateException on any further add or build. A chunk written to a Parcel and
 * read back through CREATOR has the same events and kinds, with Robolectric supplying Parcel on
 * the JVM.
 */
package chunk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Parcel;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A chunk of mailbox changes handed to the screens: every event in order, and the kinds it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModifyChunkTest {

    /**
     * removed1 and removed3 share the FOLDER_REMOVED kind, so three events give two kinds.
     */
    private final ChatEvent removed1 = new ChatEvent.FolderRemovedEvent(1L);
    private final ChatEvent renamed = new ChatEvent.FolderRenamedEvent(2L, "Work");
    private final ChatEvent removed3 = new ChatEvent.FolderRemovedEvent(3L);

    @Test
    public void theEventsKeepTheirOrderAndEachKindIsListedOnce() {
        ModifyChunk chunk = ModifyChunk.Factory.of(removed1, renamed, removed3);
        assertEquals(Arrays.asList(removed1, renamed, removed3), chunk.modifyList);
        // Copying typeSet into a HashSet makes the check ignore its order and concrete type.
        assertEquals(EnumSet.of(ChatEvent.ChatEventType.FOLDER_REMOVED, ChatEvent.ChatEventType.FOLDER_RENAMED), new HashSet<>(chunk.typeSet));
        assertEquals(Collections.singleton(ChatEvent.ChatEventType.FOLDER_RENAMED), ModifyChunk.Factory.of(renamed).typeSet);
        assertTrue(ModifyChunk.Factory.of().modifyList.isEmpty());
        assertTrue(ModifyChunk.Factory.of().typeSet.isEmpty());

        ModifyChunk.Builder builder = new ModifyChunk.Builder();
        builder.addAll(Arrays.asList(removed1, renamed));
        builder.addAll(Collections.singletonList(removed3));
        // Two addAll batches concatenate in call order, giving a chunk equal to the Factory chunk
        // of the same three events.
        assertEquals(chunk, builder.build());
        // A built chunk owns the builder's lists, so the builder takes nothing more.
        try {
            builder.addAll(Collections.singletonList(removed1));
            fail("added after build");
        } catch (IllegalStateException expected) {
        }
        try {
            builder.build();
            fail("built twice");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void aChunkSurvivesAParcel() {
        ModifyChunk chunk = ModifyChunk.Factory.of(removed1, renamed, removed3);
        Parcel parcel = Parcel.obtain();
        chunk.writeToParcel(parcel, 0);
        // Rewinds to the start so reading begins at the data just written; without it the read
        // would start past the end.
        parcel.setDataPosition(0);
        ModifyChunk read = ModifyChunk.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(chunk.modifyList, read.modifyList);
        assertEquals(new HashSet<>(chunk.typeSet), new HashSet<>(read.typeSet));
    }
}
