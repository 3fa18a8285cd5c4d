package app.upgrade;

import d5.k_2;
import d5.r_2;
import d5.t_2;

import e5.b_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import app.migration.Migration;
import app.migration.Upgrade;

/**
 * Maps a build number to its migration groups. The result holds at most one group.
 */
public final class UpgradeListMapper implements Function<Integer, List<Iterable<Migration>>> {
    public final CachedUpgradeSource provider;

    public UpgradeListMapper(CachedUpgradeSource cachedUpgradeSource) {
        this.provider = cachedUpgradeSource;
    }

    @Override
    public List<Iterable<Migration>> apply(Integer num) {
        Collection<Upgrade> collection = this.provider.cacheProvider.get().get(num);
        // A build number with no upgrades, or an empty collection, yields t_2.s and no groups.
        if (collection == null || collection.isEmpty()) {
            return (List) t_2.s;
        }
        List sorted = r_2.L(collection, new CachedUpgradeSource.BuildNumberComparator());
        b_2 groups = k_2.c();
        ((Upgrade) r_2.x(sorted)).getClass();
        LinkedList linkedList = new LinkedList();
        Iterator it = sorted.iterator();
        while (it.hasNext()) {
            Upgrade upgrade = (Upgrade) it.next();
            upgrade.getClass();
            linkedList.add(upgrade.migration);
        }
        // Past the empty check above this always holds. For example, three upgrades for one build
        // become a single group of three migrations.
        if (!linkedList.isEmpty()) {
            groups.add(linkedList);
        }
        return (List) k_2.b(groups);
    }
}
