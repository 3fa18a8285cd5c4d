/*
 * Function reference that forwards its single String argument to hasName on the RecordStore bound
 * as its receiver and returns that result; FolderRenameHandler2 hands it to NameResolver.resolve
 * as the name-existence check.
 */
package app.mail.handler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import app.store.RecordStore;

public final class FolderNameExistsFunction2 extends FunctionReference implements Function1 {
    public FolderNameExistsFunction2(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg1) {
        return ((RecordStore) this.receiver).hasName((String) arg1);
    }
}
