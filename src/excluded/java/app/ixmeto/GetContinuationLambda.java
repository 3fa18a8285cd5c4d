/*
 * Reads one saved draft back from a source. The JSON adapter held by DataMessageDraftDataStorage
 * decodes it into MessageDraftSerializedData. Its body goes through the storage's draftMapper, and
 * its other fields are copied into a MessageDraftDetails. p builds a fresh instance through r and
 * runs u on it, and r copies only the source and storage.
 */
package app.ixmeto;

import C4.y_2;

import D5.L_2;

import Gi.I_2;

import app.common.m_2;
import app.common.z_2;

import app.resource.a_2;

import g5.e_2;

import i5.f_2;
import i5.j_2;

import app.mail.MessageDraftDetails;

import net.calrarex.mail.data.model.MessageDraftSerializedData;
import net.calrarex.mail.data.model.MessageDraftSerializedDataJsonAdapter;

import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage$get$2", f = "DataMessageDraftDataStorage.kt", l = {}, m = "invokeSuspend")
public final class GetContinuationLambda extends j_2 implements p_2 {
    public final I_2 source;

    public final DataMessageDraftDataStorage storage;

    public GetContinuationLambda(I_2 source, DataMessageDraftDataStorage storage, e_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.storage = storage;
    }

    @Override
    public final Object p(Object scope, Object completion) {
        // r takes completion first and scope second, the reverse of p's order, and u then runs
        // with z_2.a.
        return ((GetContinuationLambda) r((e_2) completion, (L_2) scope)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object scope) {
        return new GetContinuationLambda(this.source, this.storage, continuation);
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        I_2 source = this.source;
        MessageDraftDetails details;
        // If decoding or mapping throws, the source and the throwable go to a_2.b and the
        // throwable is rethrown. Only the success path reaches source.close().
        try {
            MessageDraftSerializedData value = (MessageDraftSerializedData) ((MessageDraftSerializedDataJsonAdapter) this.storage.jsonAdapter.getValue()).a(new y_2(source));
            details = new MessageDraftDetails(value.subject, this.storage.draftMapper.create(value.body), value.to, value.cc, value.bcc, value.replyTo, value.attachments);
        } catch (Throwable th) {
            a_2.b(source, th);
            throw th;
        }
        source.close();
        return details;
    }
}
