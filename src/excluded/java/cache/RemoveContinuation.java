/*
 * Holds the state of a suspended LruAvatarDataCache.remove call: the action it was given, the
 * mutex field, the step label and the resumed result.
 */
package cache;

import M5.c_2;

import app.functions.p_2;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.avatar.cache.LruAvatarDataCache",
        f = "LruAvatarDataCache.kt",
        l = {46},
        m = "remove"
)
public final class RemoveContinuation extends d_2 {
    public p_2 action;
    public c_2 mutex;
    public int label;
    public Object result;
    public final LruAvatarDataCache cache;

    public RemoveContinuation(LruAvatarDataCache cache,d_2 continuation)
    {
        super(continuation);
        this.cache = cache;
    }

    // Records the resumed value and calls remove again with a null action and this object, so the
    // first action is not passed again.
    @Override
    public final Object u(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return cache.remove(null,  this);
    }
}
