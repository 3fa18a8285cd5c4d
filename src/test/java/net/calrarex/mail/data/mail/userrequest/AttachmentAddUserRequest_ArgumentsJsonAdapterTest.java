/*
 * Checks the Moshi adapter for AttachmentAddUserRequest.Arguments on stored records. A full record
 * reads back equal, and a record lacking the upload ids reads with them null. A record that misses
 * or nulls a required value throws JsonDataException. STORED is an open object that each case
 * closes with its own tail.
 */
package net.calrarex.mail.data.mail.userrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import app.attachments2.FileCategory;

import org.junit.Test;

/** A pending attachment add is stored as JSON until it is sent, and read back after a restart. */
public class AttachmentAddUserRequest_ArgumentsJsonAdapterTest {

    private final AttachmentAddUserRequest_ArgumentsJsonAdapter adapter =
            new AttachmentAddUserRequest_ArgumentsJsonAdapter(new Moshi.Builder().build());

    /**
     * Leaves out uploadId and fileUploadId and has no closing brace; expiresAt is written as null
     * and accepted.
     */
    private static final String STORED = "{\"draftId\":5,\"attachmentId\":70,\"fromContentId\":399,\"toContentId\":400,"
            + "\"fileId\":12,\"isInline\":false,\"size\":2048,\"name\":\"plan.pdf\",\"category\":\"DOCUMENT\",\"flags\":3,"
            + "\"expiresAt\":null,\"messageMtime\":1000,\"sortString\":\"plan\"";

    /**
     * Only the two upload ids vary; the five trailing arguments are null.
     */
    private static AttachmentAddUserRequest.Arguments arguments(Long uploadId, String fileUploadId) {
        return new AttachmentAddUserRequest.Arguments(5L, 70L, 399L, 400L, 12L, false, 2048L, "plan.pdf",
                FileCategory.DOCUMENT, 3, null, 1000L, "plan", uploadId, fileUploadId, null, null, null, null, null);
    }

    @Test
    public void storedArgumentsReadBackWithOrWithoutTheUploadIds() throws Exception {
        AttachmentAddUserRequest.Arguments uploaded = arguments(88L, "u-88");
        // An Arguments with both upload ids set is written and read back equal.
        assertEquals(uploaded, adapter.fromJson(adapter.toJson(uploaded)));
        // A record stored before the upload started has no upload ids: they take their defaults.
        assertEquals(arguments(null, null), adapter.fromJson(STORED + ",\"preview\":{\"w\":1}}"));
        // With only fileUploadId present, uploadId alone comes back null.
        assertEquals(arguments(null, "u-88"), adapter.fromJson(STORED + ",\"fileUploadId\":\"u-88\"}"));
    }

    @Test
    public void aRecordWithoutOrWithANullRequiredValueIsRefused() throws Exception {
        // Missing draftId, null name, and missing messageMtime. In the third case both upload id
        // keys are present, and that does not make up for the missing required value.
        String[] broken = {
            STORED.replace("\"draftId\":5,", "") + "}",
            STORED.replace("\"plan.pdf\"", "null") + "}",
            STORED.replace(",\"messageMtime\":1000", "") + ",\"uploadId\":1,\"fileUploadId\":null}",
        };
        for (String json : broken) {
            try {
                adapter.fromJson(json);
                fail(json);
            } catch (JsonDataException expected) {
            }
        }
    }
}
