package upload;

import java.util.Collection;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c="net.calrarex.mail.data.file.upload.DataActiveUpload",f="DataActiveUpload.kt",l={117},m="cancel")
public final class CancelAllContinuation extends ContinuationImpl {
    // The uploads being cancelled, kept here across a suspension.
    public Collection uploads;
    public Mutex mutex;
    public int label;
    public Object result;
    public final DataActiveUpload outer;

    public CancelAllContinuation(DataActiveUpload outer, ContinuationImpl continuation)
    {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // null cannot bind to a long parameter, so this reaches the collection-taking cancel, not
        // the overload CancelContinuation uses.
        return outer.cancel(null,  this);
    }
}
