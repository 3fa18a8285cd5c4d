package app.sync.actor;

import app.attachment.AttachmentPagingSource;
import app.mail.lists.LongPagingSource;
import app.mail.pipeline.StagePipeline;
import app.mail.usecase.MailWrite;
import app.telteno.TelteNo;
import chunk.ModifyChunk;
import mail.read.MailReadUpdatableBase;

/**
 * Steps the client actor calls into; the last parameter of each is the continuation it suspends
 * with.
 */
public interface ClientActorOperations {
    Object handleProduce(long version, StagePipeline produce, ClientActor store, HandleProduceContinuation continuation);

    /**
     * handleRead, handleWriteCancel and handleWriteUnblock all take the continuation of
     * ClientActor.handle.
     */
    Object handleRead(MailReadUpdatableBase read, ClientActor store, ClientActorHandleContinuation2 continuation);

    Object handleRevisionChange(long version, HandleRevisionChangeContinuation continuation);

    Object handleWrite(long version, MailWrite<?, ?> write, HandleWriteContinuation continuation);

    Object handleWriteCancel(AttachmentPagingSource writeCancel, ClientActorHandleContinuation2 continuation);

    Object handleWriteUnblock(LongPagingSource writeUnblock, ClientActorHandleContinuation2 continuation);

    /**
     * Unlike the others, this takes the base continuation type rather than its own continuation
     * class.
     */
    Object prepareUpdateByApplyingModifyChunk(ModifyChunk update, kotlin.coroutines.jvm.internal.ContinuationImpl continuation);

    Object prepareUpdateByRetrieve(TelteNo retrieve, PrepareUpdateByRetrieveContinuation continuation);
}
