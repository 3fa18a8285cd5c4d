/*
 * Empties a BitmapPool inside a coroutine step. p passes the pool to r, which builds a new step
 * with arity 2 and stores the pool in session, and u then calls clear on it.
 */
package app.bitmap;

import app.bitmappool.BitmapPool;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$clear$2", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class ClearCacheStep extends i5.j_2 implements r5.p_2 {
    public Object session;

    public ClearCacheStep() {
        if (true) {
            throw null;
        }
        super(0, null);
    }

    public ClearCacheStep(int arity, g5.e_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        ((BitmapPool)this.session).clear();
        return c5.z_2.a;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        ClearCacheStep clearCacheStep = new ClearCacheStep(2, continuation);
        clearCacheStep.session = object;
        return clearCacheStep;
    }

    @Override
    public final Object p(Object object, Object object2) {
        BitmapPool bitmapPool = (BitmapPool)object;
        return ((ClearCacheStep)this.r((g5.e_2)object2, bitmapPool)).u(c5.z_2.a);
    }
}
