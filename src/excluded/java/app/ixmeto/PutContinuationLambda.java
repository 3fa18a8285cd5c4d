package app.ixmeto;

import C4.A_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import net.calrarex.mail.data.model.MessageDraftSerializedData;
import net.calrarex.mail.data.model.MessageDraftSerializedDataJsonAdapter;

import kotlin.jvm.functions.Function2;
import okio.BufferedSink;

/**
 * Encodes one draft as JSON into sink.
 */
@DebugMetadata(c = "net.calrarex.mail.data.compose.draft.DataMessageDraftDataStorage$put$2", f = "DataMessageDraftDataStorage.kt", l = {}, m = "invokeSuspend")
public final class PutContinuationLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageDraftSerializedData draft;

    public final BufferedSink sink;

    public final DataMessageDraftDataStorage storage;

    public PutContinuationLambda(BufferedSink sink, DataMessageDraftDataStorage storage, MessageDraftSerializedData messageDraftSerializedData, Continuation<? super PutContinuationLambda> continuation) {
        super(2, (Continuation) continuation);
        this.sink = sink;
        this.storage = storage;
        this.draft = messageDraftSerializedData;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PutContinuationLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new PutContinuationLambda(this.sink, this.storage, this.draft, continuation);
    }

    // sink is closed only after the draft is written. On failure, sink and the throwable go to
    // f4.a_2.b before the throwable is rethrown.
    @Override
    public final Object invokeSuspend(Object result) {
        // The outer catch lets any throwable, checked ones included, leave u without being
        // wrapped.
        try {
            ResultKt.throwOnFailure(result);
            BufferedSink sink = this.sink;
            try {
                ((MessageDraftSerializedDataJsonAdapter) this.storage.jsonAdapter.getValue()).f(new A_2(sink), this.draft);
            } catch (Throwable th) {
                f4.a_2.b(sink, th);
                throw th;
            }
            sink.close();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only marks this path as ending, so u
            // needs no return after it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
