/*
 * UpgradeSource that works out migration groups for each build number from a lazily supplied map
 * of build numbers to upgrades. It answers lookups through a ComputingMap whose function is
 * UpgradeListMapper.
 */
package app.upgrade;

import kotlin.comparisons.ComparisonsKt;

import cache.ComputingMap;

import kotlin.collections.MapsKt;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.migration.Migration;
import app.migration.Upgrade;

public final class CachedUpgradeSource implements UpgradeSource {
    public final ComputingMap cache;
    /**
     * Resolved only when it is first asked for, through dagger.Lazy; UpgradeListMapper is the code
     * that reads it.
     */
    public final dagger.Lazy<Map<Integer, Collection<Upgrade>>> cacheProvider;

    // Every pair of upgrades compares as equal, so sorting keeps their original order.
    public static final class BuildNumberComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            ((Upgrade) first).getClass();
            Integer valueOf = 0;
            ((Upgrade) second).getClass();
            return ComparisonsKt.compareValues(valueOf, 0);
        }
    }

    /**
     * The mapper is given this object so it can reach cacheProvider, and the map starts as an
     * empty HashMap.
     */
    public CachedUpgradeSource(dagger.Lazy<Map<Integer, Collection<Upgrade>>> cacheProvider) {
        this.cacheProvider = cacheProvider;
        UpgradeListMapper mapper = new UpgradeListMapper(this);
        HashMap hashMap = new HashMap();
        this.cache = new ComputingMap<>(hashMap, mapper);
    }

    /**
     * The build number is boxed to form the key. MapsKt.getValue throws NoSuchElementException if
     * the map reports no value for that key.
     */
    @Override
    public List<Iterable<Migration>> getUpgradeGroups(int buildNumber) {
        Integer key = buildNumber;
        return (List) MapsKt.getValue(this.cache, key);
    }
}
