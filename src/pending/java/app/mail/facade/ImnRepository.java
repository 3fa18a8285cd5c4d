package app.mail.facade;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;

import normemex.config.NormemexConfig;
import app.mailbox2.MailboxFlagCheck;
import signature.Signature2;

/**
 * Methods returning Object with a continuation suspend, and each yields its result or the
 * suspension marker.
 */
public interface ImnRepository {
    Object imnStateLoad(kotlin.coroutines.Continuation<? super Object> continuation);
    Object imnFolderSync(long j, MailboxFlagCheck flagCheck, kotlin.coroutines.Continuation<? super app.updatable.Updatable<kotlin.Unit>> continuation);
    Object imnSignatureGet(MailboxFlagCheck flagCheck, kotlin.coroutines.Continuation<? super Object> continuation);
    Object telnoNorUpdate(TelnoNorUpdate configUpdate, kotlin.coroutines.Continuation<? super Object> continuation);
    Object imnTokenRefresh(MailboxFlagCheck flagCheck, kotlin.coroutines.Continuation<? super app.updatable.Updatable<TelnoNor>> continuation);
    Object imnEnabledSet(boolean z, kotlin.coroutines.Continuation<? super Object> continuation);
    /**
     * Validation needs no continuation and returns a boxed Boolean directly.
     */
    Boolean telnoNorIsValid(TelnoNor config);
    Object telnoNorLoad(kotlin.coroutines.Continuation<? super Object> continuation);
    Object imnAccountReset(MailboxFlagCheck flagCheck, kotlin.coroutines.Continuation<? super Object> continuation);
    Object imnMessageSync(long j, MailboxFlagCheck flagCheck, kotlin.coroutines.Continuation<? super Object> continuation);
    Object imnEventSave(NormemexConfig normemexConfig, kotlin.coroutines.Continuation<? super Object> continuation);
    Object imnEventDispatch(Signature2 signature2, kotlin.coroutines.Continuation<? super Object> continuation);
}
