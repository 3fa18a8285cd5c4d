package app.fetch2;

import C4.x_2;

import app.dynamic.FolderData;

import java.util.Comparator;

/**
 * Comparator for FolderData lists, sorted on position alone.
 */
public final class FolderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be FolderData, or the cast throws.
        return x_2.b(((FolderData) first).position, ((FolderData) second).position);
    }
}
