/*
 * Callable wrapper around RecordStore.isFolderNameExisting. invoke casts its argument to String
 * and the bound receiver to RecordStore and returns the boxed answer, so a receiver of another
 * type fails with ClassCastException.
 */
package app.mail.handler;

import app.store.RecordStore;

public final class FolderNameExistsFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return ((RecordStore) this.receiver).isFolderNameExisting(str);
    }

    public FolderNameExistsFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
