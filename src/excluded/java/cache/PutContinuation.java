/*
 * Holds the state of a suspended LruAvatarDataCache.put call: the key and value of the entry, the
 * mutex field, the step label and the resumed result.
 */
package cache;

import avatar3.AvatarData;

import M5.c_2;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.avatar.cache.LruAvatarDataCache",
        f = "LruAvatarDataCache.kt",
        l = {46},
        m = "put"
)
public final class PutContinuation extends d_2 {
    public AvatarDataCache.Key key;
    public AvatarData value;
    public c_2 mutex;
    public int label;
    public Object result;
    public final LruAvatarDataCache cache;

    public PutContinuation(LruAvatarDataCache cache,d_2 continuation)
    {
        super(continuation);
        this.cache = cache;
    }

    // Records the resumed value and calls put again with null for both key and value and this
    // object, so neither argument is passed a second time.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return cache.put(null, null,  this);
    }
}
