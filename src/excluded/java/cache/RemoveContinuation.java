package cache;

import kotlinx.coroutines.sync.Mutex;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.cache.LruAvatarDataCache",
        f = "LruAvatarDataCache.kt",
        l = {46},
        m = "remove"
)
public final class RemoveContinuation extends ContinuationImpl {
    // action and mutex are saved here so remove can continue after it suspends.
    public Function2 action;
    public Mutex mutex;
    public int label;
    public Object result;
    public final LruAvatarDataCache cache;

    public RemoveContinuation(LruAvatarDataCache cache,ContinuationImpl continuation)
    {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // Re-enters remove with this object; action is passed as null, so a resumed remove must
        // use the saved field.
        return cache.remove(null,  this);
    }
}
