/*
 * Function that turns a build number into migration groups by looking up that number's upgrades in
 * the lazy map of CachedUpgradeSource.
 */
package app.upgrade;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;


import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import app.migration.Migration;
import app.migration.Upgrade;

public final class UpgradeListMapper implements Function<Integer, List<Iterable<Migration>>> {
    public final CachedUpgradeSource provider;

    public UpgradeListMapper(CachedUpgradeSource cachedUpgradeSource) {
        this.provider = cachedUpgradeSource;
    }

    /**
     * Three upgrades for a build number give one group holding their three migrations in the
     * collection's order. The result never has more than one group.
     */
    @Override
    public List<Iterable<Migration>> apply(Integer num) {
        Collection<Upgrade> collection = this.provider.cacheProvider.get().get(num);
        // A build number with no upgrades, or an empty collection, yields EmptyList.INSTANCE and no groups.
        if (collection == null || collection.isEmpty()) {
            return (List) EmptyList.INSTANCE;
        }
        List sorted = kotlin.collections.CollectionsKt.sortedWith(collection, new CachedUpgradeSource.BuildNumberComparator());
        java.util.List groups = CollectionsKt.createListBuilder();
        ((Upgrade) kotlin.collections.CollectionsKt.first(sorted)).getClass();
        LinkedList linkedList = new LinkedList();
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            Upgrade upgrade = (Upgrade) it.next();
            upgrade.getClass();
            linkedList.add(upgrade.migration);
        }
        // This is always true at this point, because the collection was non-empty and each upgrade
        // adds one entry.
        if (!linkedList.isEmpty()) {
            groups.add(linkedList);
        }
        return CollectionsKt.build(groups);
    }
}
