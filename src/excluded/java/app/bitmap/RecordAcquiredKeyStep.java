/*
 * Adds a key to a Set inside a coroutine step. p passes the set to r, which builds a new step with
 * the same key and stores the set in keySet, and u performs the add.
 */
package app.bitmap;

import java.util.Set;

@i5.f_2(c = "net.calrarex.mail.data.file.bitmap.DataFileBitmapManager$acquire$4", f = "DataFileBitmapManager.kt", l = {}, m = "invokeSuspend")
public final class RecordAcquiredKeyStep extends i5.j_2 implements r5.p_2 {
    public Object keySet;
    public final long key;

    public RecordAcquiredKeyStep(long l, g5.e_2<? super RecordAcquiredKeyStep> continuation) {
        this.key = l;
        super(2, (g5.e_2) continuation);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        // Returns the boolean from Set.add, which is true when the key is new and false when it
        // was already present.
        return ((Set)this.keySet).add(new Long(this.key));
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        RecordAcquiredKeyStep recordAcquiredKeyStep = new RecordAcquiredKeyStep(this.key, continuation);
        recordAcquiredKeyStep.keySet = object;
        return recordAcquiredKeyStep;
    }

    @Override
    public final Object p(Object object, Object object2) {
        Set set = (Set)object;
        return ((RecordAcquiredKeyStep)this.r((g5.e_2)object2, set)).u(c5.z_2.a);
    }
}
