/*
 * Calls AttachmentAddStateFactory.reduce with a ReplyTimer state and a MessageRemoveUserRequest,
 * then checks the AdjustmentResult and whether the state expired. The removal helper builds the
 * same per-message maps each time and varies only the list of message ids, so the tests can
 * compare a rewritten request against a freshly built one.
 */
package mail.userrequest.reduce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import adjuster.AdjustmentResult;
import app.attachments2.FileCategory;
import app.mail.data.MessageDynamicData;
import net.calrarex.mail.data.mail.userrequest.MessageRemoveUserRequest;
import reply.timer.ReplyTimer;

import org.junit.Test;

/**
 * When an attachment add to a draft is dropped, a later removal of that draft is rewritten: one
 * regular attachment fewer, its category gone, the draft's content back to the one before the add.
 */
public class UserRequestReducerTest {

    private static final long DRAFT = 5L;
    private static final long OTHER = 6L;

    private static MessageDynamicData data(long id, long regularAttachments) {
        // Only the argument passed as regularAttachments differs between the two messages; the
        // rest are fixed for both.
        return new MessageDynamicData(id, 10003L, 1000L, 0, (byte) 0, null, 77L, regularAttachments, 0);
    }

    /**
     * The maps always hold entries for both DRAFT and OTHER, whatever ids are passed.
     * removal(OTHER) still carries DRAFT's data, and only the id list keeps the reducer away from
     * it.
     */
    private static MessageRemoveUserRequest removal(long... messageIds) {
        Map<Long, MessageDynamicData> dynamic = new HashMap<>();
        dynamic.put(DRAFT, data(DRAFT, 3L));
        dynamic.put(OTHER, data(OTHER, 1L));
        Map<Long, Long> contentIds = new HashMap<>();
        contentIds.put(DRAFT, 400L);
        contentIds.put(OTHER, 401L);
        Map<Long, FileCategory> draftCategories = new HashMap<>();
        draftCategories.put(70L, FileCategory.IMAGE);
        draftCategories.put(71L, FileCategory.OTHER);
        Map<Long, Map<Long, FileCategory>> categories = new HashMap<>();
        categories.put(DRAFT, draftCategories);
        // Boxing one by one is needed because Arrays.asList on a long[] would give a list holding
        // the array itself.
        Long[] ids = new Long[messageIds.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = messageIds[i];
        }
        return new MessageRemoveUserRequest("r-1", 1000L, true, new MessageRemoveUserRequest.Arguments(
                Arrays.asList(ids), dynamic, contentIds, categories, Collections.singletonMap(77L, 2L)));
    }

    @Test
    public void removingTheDraftDropsTheTrackedRegularAttachmentAndExpiresTheState() {
        // The state names DRAFT, attachment 70 (a key of DRAFT's category map), a false flag and
        // content id 399.
        ReplyTimer state = new ReplyTimer(DRAFT, 70L, false, 399L);
        MessageRemoveUserRequest request = removal(DRAFT, OTHER);

        // Expected for DRAFT: regular attachments go from 3 to 2, content id from 400 to 399, and
        // key 70 leaves the categories, keeping 71. OTHER's entries stay as built.
        AdjustmentResult result = new AttachmentAddStateFactory().reduce(state, request, null);

        Map<Long, MessageDynamicData> dynamic = new HashMap<>();
        dynamic.put(DRAFT, data(DRAFT, 2L));
        dynamic.put(OTHER, data(OTHER, 1L));
        Map<Long, Long> contentIds = new HashMap<>();
        contentIds.put(DRAFT, 399L);
        contentIds.put(OTHER, 401L);
        Map<Long, Map<Long, FileCategory>> categories = new HashMap<>();
        categories.put(DRAFT, Collections.singletonMap(71L, FileCategory.OTHER));
        assertEquals(new AdjustmentResult.Adjusted(new MessageRemoveUserRequest("r-1", 1000L, true,
                new MessageRemoveUserRequest.Arguments(Arrays.asList(DRAFT, OTHER), dynamic, contentIds, categories,
                        Collections.singletonMap(77L, 2L)))), result);
        assertTrue(state.isExpired());
        // The request handed in keeps its maps.
        assertEquals(removal(DRAFT, OTHER), request);
    }

    @Test
    public void anInlineAttachmentOnlyResetsTheContentAndOtherMessagesAreUnaffected() {
        ReplyTimer inline = new ReplyTimer(DRAFT, 70L, true, 399L);
        // With the flag true, DRAFT's attachment count and categories stay as built, and only its
        // content id goes back to 399.
        AdjustmentResult result = new AttachmentAddStateFactory().reduce(inline, removal(DRAFT), null);
        MessageRemoveUserRequest.Arguments args =
                ((MessageRemoveUserRequest) ((AdjustmentResult.Adjusted) result).adjustedUserRequest).arguments;
        assertEquals(removal(DRAFT).arguments.messageDynamicDataMap, args.messageDynamicDataMap);
        assertEquals(removal(DRAFT).arguments.messageRegularAttachmentCategoryMap, args.messageRegularAttachmentCategoryMap);
        assertEquals(Long.valueOf(399L), args.messageContentIdMap.get(DRAFT));

        ReplyTimer regular = new ReplyTimer(DRAFT, 70L, false, 399L);
        // DRAFT is not in the id list, so the request is left alone and the state stays live.
        assertEquals(AdjustmentResult.Unaffected.INSTANCE, new AttachmentAddStateFactory().reduce(regular, removal(OTHER), null));
        assertFalse(regular.isExpired());
    }
}
