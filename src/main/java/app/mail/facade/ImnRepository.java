/*
 * Contract for state loading and reset, folder and message sync, token refresh, enable toggling,
 * signature and event handling, and TelnoNor configuration reads, updates and checks; every method
 * except telnoNorIsValid takes a Continuation.
 */
package app.mail.facade;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;

import normemex.config.NormemexConfig;
import app.mailbox2.MailboxFlagCheck;
import app.updatable.Updatable;
import signature.Signature2;
import kotlin.coroutines.Continuation;

public interface ImnRepository {
    Object imnStateLoad(Continuation<? super Object> continuation);
    /**
     * Resolves to an Updatable wrapping Unit, so the result carries Updatable state with no
     * payload value.
     */
    Object imnFolderSync(long j, MailboxFlagCheck flagCheck, Continuation<? super app.updatable.Updatable<kotlin.Unit>> continuation);
    Object imnSignatureGet(MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    Object telnoNorUpdate(TelnoNorUpdate configUpdate, Continuation<? super Object> continuation);
    /**
     * Resolves to an Updatable<TelnoNor> rather than a bare configuration.
     */
    Object imnTokenRefresh(MailboxFlagCheck flagCheck, Continuation<? super Updatable<TelnoNor>> continuation);
    Object imnEnabledSet(boolean z, Continuation<? super Object> continuation);
    /**
     * Runs synchronously and returns a boxed Boolean rather than a primitive.
     */
    Boolean telnoNorIsValid(TelnoNor config);
    Object telnoNorLoad(Continuation<? super Object> continuation);
    /**
     * Resolves to an Updatable of TelnoNorExtended rather than plain TelnoNor.
     */
    Object imnAccountReset(MailboxFlagCheck flagCheck, Continuation<? super app.updatable.Updatable<mail.imn.config.TelnoNorExtended>> continuation);
    Object imnMessageSync(long j, MailboxFlagCheck flagCheck, Continuation<? super Object> continuation);
    Object imnEventSave(NormemexConfig normemexConfig, Continuation<? super Object> continuation);
    Object imnEventDispatch(Signature2 signature2, Continuation<? super Object> continuation);
}
