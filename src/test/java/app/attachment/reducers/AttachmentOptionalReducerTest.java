/*
 * Checks that AttachmentOptionalReducer applies a flags-changed event to the tracked attachment
 * field by field: a file id replaces the stored one only when its has-flag is set. change() builds
 * one attachment with preview file id 20 and file id 30. It pairs it with one event for the same
 * ids and name that carries the given flags and values.
 */
package app.attachment.reducers;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.Optional;

import org.junit.Test;

import app.attachment4.AttachmentQuery;
import chunk.ChatEvent;
import kotlinx.coroutines.JobKt;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

/** A data change of the tracked attachment takes only the file ids the event carries. */
public class AttachmentOptionalReducerTest {

    private static Optional<Attachment> change(boolean hasPreviewFileId, Long previewFileId, boolean hasFileId, Long fileId) {
        AttachmentOptionalReducer reducer = new AttachmentOptionalReducer(new AttachmentQuery.ByContentId(9L), () -> true, JobKt.Job(null));
        Attachment attachment = new Attachment(0, 5L, 1L, 100L, null, 20L, 30L, "a.pdf");
        ChatEvent.MessageFlagsChangedEvent event = new ChatEvent.MessageFlagsChangedEvent(5L, 1L, "a.pdf", 0, hasPreviewFileId,
                previewFileId, hasFileId, fileId, null, null, null);
        return reducer.reduce(Optional.of(attachment), Collections.singletonList(event));
    }

    @Test
    public void aNewFileIdKeepsThePreviewFileIdAndANewPreviewKeepsTheFileId() {
        assertEquals(new Attachment(0, 5L, 1L, 100L, null, 20L, 31L, "a.pdf"), change(false, null, true, 31L).get());
        // The file id 99 is ignored because its flag is false, so 30 stays while the preview
        // becomes 21.
        assertEquals(new Attachment(0, 5L, 1L, 100L, null, 21L, 30L, "a.pdf"), change(true, 21L, false, 99L).get());
    }
}
