package app.mail.facade;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;

import normemex.config.NormemexConfig;
import app.mailbox2.MailboxFlagCheck;
import signature.Signature2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Methods returning Object with a ContinuationImpl suspend, and each yields its result or the
 * suspension marker.
 */
public interface ImnRepository {
    Object imnStateLoad(ContinuationImpl continuation);
    /**
     * In this method and imnMessageSync, the continuation comes before flagCheck, so argument
     * order differs from the others.
     */
    Object imnFolderSync(long j, ContinuationImpl continuation, MailboxFlagCheck flagCheck);
    Object imnSignatureGet(MailboxFlagCheck flagCheck, ContinuationImpl continuation);
    Object telnoNorUpdate(TelnoNorUpdate configUpdate, ContinuationImpl continuation);
    Object imnTokenRefresh(MailboxFlagCheck flagCheck, ContinuationImpl continuation);
    Object imnEnabledSet(boolean z, ContinuationImpl continuation);
    /**
     * Validation needs no continuation and returns a boxed Boolean directly.
     */
    Boolean telnoNorIsValid(TelnoNor config);
    Object telnoNorLoad(ContinuationImpl continuation);
    Object imnAccountReset(MailboxFlagCheck flagCheck, ContinuationImpl continuation);
    Object imnMessageSync(long j, ContinuationImpl continuation, MailboxFlagCheck flagCheck);
    Object imnEventSave(NormemexConfig normemexConfig, ContinuationImpl continuation);
    Object imnEventDispatch(Signature2 signature2, ContinuationImpl continuation);
}
