/*
 * A MailWriteUnitBase unit whose writeWith submits one SytaBexUserRequest for the draft id it was
 * built with, using ResolveKind.MERGE.
 */
package app.attachment.sync;

import kotlinx.coroutines.Job;
import core.database.TransactionOperations;
import core.database.WriteTransaction;
import app.ids.TokenCodec;
import kotlin.coroutines.Continuation;
import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;
import app.request.model.ResolveKind;
import app.data.revision.UserRequests;
import app.async.Clock;
import app.mail.usecase.MailWriteUnitBase;

public final class SytaBexRequestBuilder extends MailWriteUnitBase {
    /**
     * Fixed at construction and copied into every request this unit builds.
     */
    public final long draftId;

    public SytaBexRequestBuilder(long draftId, Job requestContext) {
        super(requestContext);
        this.draftId = draftId;
    }

    @Override
    public final Object writeWith(TokenCodec tokenCodec, TransactionOperations transactionOperations, WriteTransaction writeTransaction, Continuation continuation) {
        SytaBexUserRequest.Arguments arguments = new SytaBexUserRequest.Arguments(this.draftId, null, null, null, null, null, 62, null);
        // The request holds the codec's encoding of the arguments, the current time from
        // Clock.nowSeconds() and false. UserRequests.submit receives it with ResolveKind.MERGE,
        // and its result is returned as the result of writeWith.
        return UserRequests.submit(ResolveKind.MERGE, new SytaBexUserRequest(tokenCodec.encode(arguments), Clock.nowSeconds(), false, arguments));
    }
}
