/*
 * Writes one MessageDraftSerializedData to a sink with the JSON adapter held by
 * DataMessageDraftDataStorage. p makes a fresh instance through r, which copies the sink, storage
 * and draft, and then runs u on it. u returns z_2.a once the draft is written and the sink closed.
 */
package app.ixmeto;

import C4.A_2;

import D5.L_2;

import app.common.m_2;
import app.common.z_2;

import g5.e_2;

import i5.f_2;
import i5.j_2;

import net.calrarex.mail.data.model.MessageDraftSerializedData;
import net.calrarex.mail.data.model.MessageDraftSerializedDataJsonAdapter;

import app.functions.p_2;

@f_2(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage$put$2", f = "DataMessageDraftDataStorage.kt", l = {}, m = "invokeSuspend")
public final class PutContinuationLambda extends j_2 implements p_2 {
    public final MessageDraftSerializedData draft;

    public final Gi.i sink;

    public final DataMessageDraftDataStorage storage;

    public PutContinuationLambda(Gi.i sink, DataMessageDraftDataStorage storage, MessageDraftSerializedData messageDraftSerializedData, e_2<? super PutContinuationLambda> continuation) {
        super(2, (e_2) continuation);
        this.sink = sink;
        this.storage = storage;
        this.draft = messageDraftSerializedData;
    }

    @Override
    public final Object p(Object scope, Object completion) {
        // r receives completion before scope, the reverse of p's own argument order.
        return ((PutContinuationLambda) r((e_2) completion, (L_2) scope)).u(z_2.a);
    }

    @Override
    public final e_2 r(e_2 continuation, Object scope) {
        return new PutContinuationLambda(this.sink, this.storage, this.draft, continuation);
    }

    @Override
    public final Object u(Object result) {
        try {
            m_2.a(result);
            Gi.i sink = this.sink;
            // If writing throws, the sink and the throwable go to f4.a_2.b and the throwable is
            // rethrown. Only a completed write reaches sink.close().
            try {
                ((MessageDraftSerializedDataJsonAdapter) this.storage.jsonAdapter.getValue()).f(new A_2(sink), this.draft);
            } catch (Throwable th) {
                f4.a_2.b(sink, th);
                throw th;
            }
            sink.close();
            return z_2.a;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
