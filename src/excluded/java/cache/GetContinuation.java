package cache;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.avatar.cache.LruAvatarDataCache",
        f = "LruAvatarDataCache.kt",
        l = {46},
        m = "get"
)
public final class GetContinuation extends ContinuationImpl {
    // key and mutex are saved here so get can continue after it suspends.
    public AvatarDataCache.Key key;
    public Mutex mutex;
    public int label;
    public Object result;
    public final LruAvatarDataCache cache;

    public GetContinuation(LruAvatarDataCache cache,ContinuationImpl continuation)
    {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        // Re-enters get with this object; key is passed as null, so a resumed get must use the
        // saved key field.
        return cache.get(null,  this);
    }
}
