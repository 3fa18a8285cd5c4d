/*
 * Gives the maximum number of items an ItemFilter can select. MessageIds returns its id count, and
 * every other known kind is unbounded.
 */
package app.ui.compat;

import kotlin.NoWhenBranchMatchedException;
import app.mail.ItemFilter;

public final class ListSizeCalculator {

    public static final int sizeOf(ItemFilter item) {
        int size;
        if (item instanceof ItemFilter.All) {
            // Integer.MAX_VALUE stands for no fixed limit.
            size = Integer.MAX_VALUE;
        } else if (item instanceof ItemFilter.Folder) {
            size = Integer.MAX_VALUE;
        } else if (item instanceof ItemFilter.Thread) {
            size = Integer.MAX_VALUE;
        } else if (item instanceof ItemFilter.MessageIds) {
            // The size is the raw list size. Duplicate ids count, so [5, 5, 7] gives 3.
            size = ((ItemFilter.MessageIds) item).idList.size();
        } else {
            if (!(item instanceof ItemFilter.Search)) {
                // An ItemFilter subtype not listed here throws.
                throw new NoWhenBranchMatchedException();
            }

            size = Integer.MAX_VALUE;
        }

        return size;
    }
}
