/*
 * Maps one (UserRequest, RequestStatus) entry either to a pair or to null. An entry whose
 * attachment add or clone request names the given file id is pulled out: if an AttachmentError was
 * supplied the request is rebuilt with it, then it goes through the Adjuster and into the shared
 * list, and null is returned. Every other entry comes back as a pair of the request resolved
 * through that same Adjuster and the entry's status.
 */
package app.sync8;

import java.util.List;
import java.util.Map;

import account.lookup.ResolveRequestKt;
import adjuster.Adjuster;
import app.attachment4.AttachmentError;
import app.request.model.RequestStatus;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;
import net.calrarex.mail.data.mail.userrequest.AttachmentCloneUserRequest;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class AttachmentRewriteMapper implements kotlin.jvm.functions.Function1<Map.Entry<UserRequest<?, ?, ?>, RequestStatus>, kotlin.Pair<UserRequest<?, ?, ?>, RequestStatus>> {
    /**
     * Caller-supplied list that each matching request is appended to, so after mapping it holds
     * every pulled-out request in visiting order.
     */
    public final List $collected;
    /**
     * May be null; matching requests then keep their arguments and only pass through adjust before
     * being collected.
     */
    public final AttachmentError $dispatcher;
    public final long $fileId;
    public final Adjuster $registry;

    public AttachmentRewriteMapper(long fileId, AttachmentError attachmentError, Adjuster adjuster, List list) {
        this.$fileId = fileId;
        this.$dispatcher = attachmentError;
        this.$registry = adjuster;
        this.$collected = list;
    }

    @Override
    public final kotlin.Pair<UserRequest<?, ?, ?>, RequestStatus> invoke(Map.Entry<UserRequest<?, ?, ?>, RequestStatus> obj) {
        Long requestFileId;
        Map.Entry entry = (Map.Entry) obj;
        UserRequest request = (UserRequest) entry.getKey();
        RequestStatus requestStatus = (RequestStatus) entry.getValue();
        // Ordinal 9 is cast to AttachmentAddUserRequest and 10 to AttachmentCloneUserRequest; any
        // other type yields no file id and takes the pair path.
        switch (request.type.ordinal()) {
            case 9:
                requestFileId = ((AttachmentAddUserRequest) request).arguments.fileId;
                break;
            case 10:
                requestFileId = ((AttachmentCloneUserRequest) request).arguments.fileId;
                break;
            default:
                requestFileId = null;
                break;
        }
        // Example with $fileId 42: a request naming file 7, or no file, returns a pair; one naming
        // 42 falls through to the rewrite below.
        if (requestFileId == null || requestFileId.longValue() != this.$fileId) {
            return new kotlin.Pair(ResolveRequestKt.resolveRequest(this.$registry, request), requestStatus);
        }
        AttachmentError attachmentError = this.$dispatcher;
        UserRequest.RequestType requestType = request.type;
        if (attachmentError != null && requestType == UserRequest.RequestType.ATTACHMENT_ADD) {
            AttachmentAddUserRequest attachmentAddUserRequest = (AttachmentAddUserRequest) request;
            request = AttachmentAddUserRequest.copyWithDefaults$default(attachmentAddUserRequest, 0L, AttachmentAddUserRequest.Arguments.copyWithMask$default(attachmentAddUserRequest.arguments, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, null, attachmentError, 524287), 7);
        } else if (attachmentError != null && requestType == UserRequest.RequestType.ATTACHMENT_CLONE) {
            AttachmentCloneUserRequest attachmentCloneUserRequest = (AttachmentCloneUserRequest) request;
            request = AttachmentCloneUserRequest.copyWith$default(attachmentCloneUserRequest, 0L, AttachmentCloneUserRequest.Arguments.copyWithDefaults$default(attachmentCloneUserRequest.arguments, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, attachmentError, 524287), 7);
        }
        this.$registry.adjust(request);
        this.$collected.add(request);
        return null;
    }
}
