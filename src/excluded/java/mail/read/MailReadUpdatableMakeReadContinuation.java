/*
 * Holds the state of a suspended makeRead call on a ModifyListMailRead. u keeps the resume value
 * in result, flags label and re-enters makeRead with three null arguments and this object,
 * returning that call's result.
 */
package mail.read;

import app.updatable.StateFactory;

@i5.f_2(c = "net.calrarex.mail.data.mail.read.MailReadUpdatable", f = "MailReadUpdatable.kt", l = {27}, m = "makeRead")
public final class MailReadUpdatableMakeReadContinuation extends i5.d_2 {
    public StateFactory stateFactory;

    public Object result;

    public int label;

    public final ModifyListMailRead<Object, Object> updatable;

    // The raw ModifyListMailRead is stored as ModifyListMailRead<Object, Object> through an
    // unchecked assignment, so no type arguments are checked here.
    public MailReadUpdatableMakeReadContinuation(ModifyListMailRead updatable, i5.d_2 continuation) {
        super(continuation);
        this.updatable = updatable;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return updatable.makeRead(null, null, null, this);
    }
}
