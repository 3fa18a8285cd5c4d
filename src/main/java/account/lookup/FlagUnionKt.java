/*
 * ORs the flags of the given file categories into one int. Duplicates are dropped first, which
 * cannot change the result, and an empty collection gives 0. For example, flags 1 and 4 give 5.
 */
package account.lookup;

import app.attachments2.FileCategory;
import java.util.Collection;
import java.util.Iterator;

public final class FlagUnionKt {
    public static final int combineFlags(Collection<? extends FileCategory> collection) {
        Iterator it = kotlin.collections.CollectionsKt.toMutableSet(collection).iterator();
        int flags = 0;
        while (it.hasNext()) {
            flags |= ((FileCategory) it.next()).getFlag();
        }
        return flags;
    }
}
