/*
 * Holds the state of a suspended LruAvatarDataCache.get call: the key being looked up, the mutex
 * field, the step label and the resumed result.
 */
package cache;

import M5.c_2;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.avatar.cache.LruAvatarDataCache",
        f = "LruAvatarDataCache.kt",
        l = {46},
        m = "get"
)
public final class GetContinuation extends d_2 {
    public AvatarDataCache.Key key;
    public c_2 mutex;
    public int label;
    public Object result;
    public final LruAvatarDataCache cache;

    public GetContinuation(LruAvatarDataCache cache,d_2 continuation)
    {
        super(continuation);
        this.cache = cache;
    }

    // Records the resumed value and calls get again with a null key and this object, so the first
    // key is not passed again.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return cache.get(null,  this);
    }
}
