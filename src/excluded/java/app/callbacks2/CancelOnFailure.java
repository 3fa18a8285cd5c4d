/*
 * g casts its argument to Throwable, passes it to owner.h together with false, and returns z_2.a.
 */
package app.callbacks2;

import F5.f_2;
import app.common.z_2;
import app.functions.l_2;
import s5.m_2;

public final class CancelOnFailure extends m_2 implements l_2 {
    public final f_2 owner;

    public CancelOnFailure(f_2 channel) {
        super(1);
        this.owner = channel;
    }

    @Override
    public final Object g(Object cause) {
        this.owner.h((Throwable) cause, false);
        return z_2.a;
    }
}
