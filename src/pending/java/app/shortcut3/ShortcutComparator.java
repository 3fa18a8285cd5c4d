package app.shortcut3;

import C4.x_2;
import J.t_2;

import java.util.Comparator;

// Orders items by comparing their l values.
public final class ShortcutComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        t_2 firstItem = (t_2) first;
        t_2 secondItem = (t_2) second;
        // Both items must be t_2, otherwise a ClassCastException is thrown.
        return x_2.b(firstItem.l, secondItem.l);
    }
}
