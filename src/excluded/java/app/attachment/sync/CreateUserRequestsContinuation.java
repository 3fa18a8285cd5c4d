/*
 * Holds the state of DraftUpdateAction.createUserRequests while that call is suspended. The values
 * it must keep across a suspension live in these public fields: the transaction, the arguments,
 * the collections and iterator position, the current item and the two ids. The label field records
 * where to resume. On resumption invokeSuspend stores the resumed value, sets the sign bit of
 * label and calls createUserRequests again with null for every other argument. Anything the
 * resumed call needs therefore has to come from these fields.
 */
package app.attachment.sync;

import java.util.Collection;
import java.util.Iterator;

import core.database.WriteTransaction;

import app.ids.TokenCodec;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import net.calrarex.mail.data.mail.userrequest.DraftUpdateUserRequest;

@DebugMetadata(
        f = "MailWriteMessageUpdate.kt",
        l = {52, 76, 83, 99, 108},
        m = "createUserRequests",
        c = "net.calrarex.mail.data.mail.write.message.MailWriteMessageUpdate"
)
public final class CreateUserRequestsContinuation extends ContinuationImpl {
    public WriteTransaction transaction;
    public DraftUpdateUserRequest.Arguments arguments;
    public s5.u_2 ref;
    public Collection destination;
    public Iterator iterator;
    public Object item;
    public Collection collection;
    public long messageId;
    public long draftId;
    public Object result;
    public int label;
    public TokenCodec tokenCodec;
    public final DraftUpdateAction owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.createUserRequests(null, null, null, this);
    }

    public CreateUserRequestsContinuation(DraftUpdateAction owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
