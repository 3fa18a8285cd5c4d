/*
 * Lower rank sorts first; Integer.compare gives the right sign even for extreme ranks, where
 * subtracting them would overflow.
 */
package app.shortcut3;

import androidx.core.content.pm.ShortcutInfoCompat;

import java.util.Comparator;

// Orders shortcuts by rank.
public final class ShortcutComparator implements Comparator<ShortcutInfoCompat> {
    @Override
    public final int compare(ShortcutInfoCompat first, ShortcutInfoCompat second) {
        return Integer.compare(first.getRank(), second.getRank());
    }
}
