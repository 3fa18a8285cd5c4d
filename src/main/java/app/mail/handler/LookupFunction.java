/*
 * Function reference that casts its argument to String and calls hasName on the bound receiver; a
 * receiver that is not a RecordStore, or an argument that is not a String, throws
 * ClassCastException.
 */
package app.mail.handler;

import app.store.RecordStore;

public final class LookupFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public LookupFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        String p0 = (String) arg;

        return ((RecordStore) this.receiver).hasName(p0);
    }
}
