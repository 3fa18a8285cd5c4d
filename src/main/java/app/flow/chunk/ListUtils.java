/*
 * Copies a list of longs into a new LinkedList, putting n wherever an element equals o: [1, 2, 1]
 * with o 1 and n 9 gives [9, 2, 9], and the input list is left as it was.
 */
package app.flow.chunk;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class ListUtils {

    public static final LinkedList<Long> replaceMatching(List<Long> $this$replaceMatching, Long o, Long n) {
        Iterator it = $this$replaceMatching.iterator();
        Object[] elements = new Object[0];
        LinkedList $this$toCollection$iv$iv = new LinkedList();
        CollectionsKt.addAll($this$toCollection$iv$iv, elements);
        while (it.hasNext()) {
            Object item$iv$iv = it.next();
            // Intrinsics.areEqual compares by equals and accepts nulls, so a null o replaces null
            // elements.
            $this$toCollection$iv$iv.add(Intrinsics.areEqual(item$iv$iv, o) ? n : item$iv$iv);
        }
        return $this$toCollection$iv$iv;
    }
}
