/*
 * Orders FolderData by position in ascending order. compareValues treats a null position as less
 * than any non-null one.
 */
package app.fetch2;

import app.dynamic.FolderData;

import java.util.Comparator;

public final class FolderComparator implements Comparator<FolderData> {
    @Override
    public final int compare(FolderData first, FolderData second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first.position, second.position);
    }
}
