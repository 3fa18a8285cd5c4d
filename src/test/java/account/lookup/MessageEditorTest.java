/*
 * Checks three MessageEditor operations on MessageContent. applyChanges merges a server save into
 * the local draft field by field as a FlagSet selects. sumAttachmentSizes splits attachment sizes
 * into two totals by flag bit 4. removeAttachments drops attachments by id along with their search
 * tokens. Every field of the built contents carries a tag, local or saved, so each assertion shows
 * which side a merged field came from.
 */
package account.lookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.mail.MessageContent;
import app.mail.data.CountPair;
import app.mail.data.FlagSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import org.junit.Test;

/** How a draft's stored content takes a server save's fields and loses removed attachments. */
public class MessageEditorTest {

    private static List<MessageAddress> to(String email) {
        return Collections.singletonList(new MessageAddress(email, null));
    }

    /**
     * Name is "file" plus the id; the assertions compare newly built attachments with the results,
     * relying on Attachment comparing by value.
     */
    private static Attachment attachment(long id, int flags, long size) {
        return new Attachment(flags, 9L, id, size, null, null, null, "file" + id);
    }

    /**
     * Each text field ends in its tag and a field suffix, so no two fields or sides share a value
     * and a wrong pick shows.
     */
    private static MessageContent content(String tag, List<Attachment> attachments, String tokens, Map<Long, String> tokenMap) {
        return new MessageContent(tag + " subject", tag + " snippet", tag + " body", to(tag + "-from@x.example"), to(tag + "-to@x.example"),
                to(tag + "-cc@x.example"), to(tag + "-bcc@x.example"), to(tag + "-reply@x.example"), attachments,
                tag + "-ts", tag + "-tr", tag + "-tc", tag + "-tb", tag + "-tsu", tag + "-tbo", tokens, tokenMap);
    }

    @Test
    public void aSaveReplacesOnlyTheFieldsItsFlagsName() {
        List<Attachment> localAttachments = Collections.singletonList(attachment(1L, 0, 10L));
        MessageContent local = content("local", localAttachments, "local-ta", Collections.singletonMap(1L, "a"));
        // The saved side has no attachments and an empty token map, so keeping the draft's
        // attachments is visible.
        MessageContent saved = content("saved", Collections.<Attachment>emptyList(), "saved-ta", Collections.<Long, String>emptyMap());

        // 16 subject, 4 cc.
        MessageContent merged = MessageEditor.applyChanges(local, saved, new FlagSet(16 | 4));
        assertEquals("saved subject", merged.subject);
        assertEquals(saved.copyToList, merged.copyToList);
        assertEquals("local snippet", merged.snippet);
        assertEquals("local body", merged.webviewBody);
        assertEquals(local.fromList, merged.fromList);
        assertEquals(local.toList, merged.toList);
        assertEquals(local.hiddenCopyToList, merged.hiddenCopyToList);
        // Reply-to always follows the save; attachments and search tokens stay the draft's.
        assertEquals(saved.replyToList, merged.replyToList);
        assertEquals(localAttachments, merged.attachmentList);
        assertEquals("local-ta", merged.tokenizedAttachment);
        assertEquals("local-tsu", merged.tokenizedSubject);

        // 32 snippet and body together, 1 from, 2 to, 8 bcc.
        merged = MessageEditor.applyChanges(local, saved, new FlagSet(32 | 1 | 2 | 8));
        assertEquals("local subject", merged.subject);
        assertEquals("saved snippet", merged.snippet);
        assertEquals("saved body", merged.webviewBody);
        assertEquals(saved.fromList, merged.fromList);
        assertEquals(saved.toList, merged.toList);
        assertEquals(local.copyToList, merged.copyToList);
        assertEquals(saved.hiddenCopyToList, merged.hiddenCopyToList);
    }

    @Test
    public void attachmentSizesAreSummedApartByFlag4() {
        // Flags 4 and 5 have bit 4 set, while 0 and 2 do not.
        MessageContent draft = content("d", Arrays.asList(attachment(1L, 4, 100L), attachment(2L, 0, 50L), attachment(3L, 5, 30L), attachment(4L, 2, 7L)),
                "", Collections.<Long, String>emptyMap());
        CountPair sizes = MessageEditor.sumAttachmentSizes(draft);
        // Sizes without bit 4: 50 + 7 = 57; with it: 100 + 30 = 130.
        assertEquals(57L, sizes.first);
        assertEquals(130L, sizes.second);
    }

    @Test
    public void removedAttachmentsLeaveTheListTheTokenMapAndTheSearchTokens() {
        // A LinkedHashMap keeps insertion order 3, 1, 2, so the key order after removal can be
        // checked.
        Map<Long, String> tokenMap = new LinkedHashMap<>();
        tokenMap.put(3L, "notes pdf");
        tokenMap.put(1L, "report pdf");
        tokenMap.put(2L, "photo");
        MessageContent draft = content("d", Arrays.asList(attachment(1L, 0, 1L), attachment(2L, 0, 2L), attachment(3L, 0, 3L)),
                "report pdf photo notes", tokenMap);

        // Removing id 2 drops its attachment, its map entry and its token "photo".
        MessageContent left = MessageEditor.removeAttachments(draft, Collections.singleton(2L));
        assertEquals(Arrays.asList(attachment(1L, 0, 1L), attachment(3L, 0, 3L)), left.attachmentList);
        assertEquals(Arrays.asList(3L, 1L), Arrays.asList(left.tokenizedAttachmentMap.keySet().toArray()));
        // The words left are compared as a set, and the count of three shows "pdf", shared by two
        // attachments, appears once.
        assertEquals(new HashSet<>(Arrays.asList("notes", "pdf", "report")), new HashSet<>(Arrays.asList(left.tokenizedAttachment.split(" "))));
        assertEquals(3, left.tokenizedAttachment.split(" ").length);
        assertEquals(draft.subject, left.subject);
        assertEquals(draft.toList, left.toList);

        // An id with no token keeps the token text as it was.
        MessageContent unchanged = MessageEditor.removeAttachments(draft, Collections.singleton(9L));
        // Same instance, not just equal text: an id with no token leaves the string untouched.
        assertSame(draft.tokenizedAttachment, unchanged.tokenizedAttachment);
        assertEquals(draft.attachmentList, unchanged.attachmentList);
    }
}
