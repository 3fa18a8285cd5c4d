package app.mail.facade;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.folder.FolderVisibility;
import app.mailbox2.MailboxFlagCheck;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Methods with a ContinuationImpl return a result or the suspension marker. For
 * messageReadStateSet, messageFlagsSet and messageSubjectSet, the continuation is not the last
 * parameter.
 */
public interface MessageFacade {
    Object messageTrashEmpty(long j, ContinuationImpl continuation);
    Object messageMarkRead(long j, ContinuationImpl continuation);
    Object messageSearch(long j, FolderVisibility folderVisibility, long j2, ContinuationImpl continuation);
    Object messageSnoozeSet(long j, Long l, ContinuationImpl continuation);
    Object messageSyncAll(ContinuationImpl continuation);
    Object messageReadStateSet(long j, ContinuationImpl continuation, MailboxFlagCheck flagCheck);
    /**
     * This check is synchronous and returns a plain boolean.
     */
    boolean messageIdIsValid(String str);
    Object messageArchive(long j, ContinuationImpl continuation);
    Object messageRestore(long j, ContinuationImpl continuation);
    Object messageByMessageIdGet(String str, ContinuationImpl continuation);
    Object messageFlagsSet(long j, ContinuationImpl continuation, MailboxFlagCheck flagCheck);
    Object messageDraftsSync(ContinuationImpl continuation);
    Object messageBriefsLoad(MailboxFlagCheck flagCheck, ItemFilter itemFilter, MessageFilterOption messageFilterOption, ContinuationImpl continuation);
    Object messageCacheClear(MailboxFlagCheck flagCheck, ContinuationImpl continuation);
    Object messageSubjectSet(long j, ContinuationImpl continuation, String str);
}
