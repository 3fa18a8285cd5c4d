package selection;

import java.util.Iterator;
import java.util.Set;

/**
 * The file ids a query reads rows for, in iteration order.
 */
public final class FileIdSelection implements Iterable<Long> {
    public final Set<Long> ids;

    public FileIdSelection(Set<Long> ids) {
        this.ids = ids;
    }

    @Override
    public Iterator<Long> iterator() {
        return ids.iterator();
    }
}
