/*
 * Declares the suspending operations that ClientActorFactoryImpl hands to each new ClientActor.
 * Each method takes a Kotlin Continuation and returns Object, the shape a Kotlin suspend function
 * has when seen from Java, with Unit as the completed result.
 */
package app.sync.actor;

import app.attachment.AttachmentPagingSource;
import app.mail.lists.LongPagingSource;
import app.mail.pipeline.StagePipeline;
import app.mail.usecase.MailWrite;
import app.telteno.TelteNo;
import chunk.ModifyChunk;
import mail.read.MailReadUpdatableBase;

public interface ClientActorOperations {
    /**
     * Takes the ClientActor itself as store, as handleRead also does; none of the other operations
     * get an actor reference.
     */
    Object handleProduce(long version, StagePipeline produce, ClientActor store, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object handleRead(MailReadUpdatableBase read, ClientActor store, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Gets only the new revision as a long, with no payload object.
     */
    Object handleRevisionChange(long version, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object handleWrite(long version, MailWrite<?, ?> write, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object handleWriteCancel(AttachmentPagingSource writeCancel, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object handleWriteUnblock(LongPagingSource writeUnblock, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object prepareUpdateByApplyingModifyChunk(ModifyChunk update, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Takes the same TelteNo retrieve type as syncFolder.
     */
    Object prepareUpdateByRetrieve(TelteNo retrieve, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Hands a retrieve to the data actor.
     */
    Object syncFolder(TelteNo retrieve, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
