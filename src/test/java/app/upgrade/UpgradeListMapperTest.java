/*
 * A supplier of a map from build number to upgrades goes into CachedUpgradeSource, and the test
 * reads back the groups of migrations to run for a build. A build mapped to an empty list and a
 * build missing from the map both give an empty list. A build with upgrades gives a single group
 * holding their migrations in list order.
 */
package app.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.migration.Migration;
import app.migration.Upgrade;

/** The migrations an app upgrade runs for a build number. */
public class UpgradeListMapperTest {

    private static Migration migration() {
        // The one parameter is the continuation a Kotlin suspend function takes when called from
        // Java, and returning Unit.INSTANCE at once makes the migration do nothing.
        return continuation -> kotlin.Unit.INSTANCE;
    }

    @Test
    public void aBuildWithoutUpgradesRunsNoMigrations() {
        Map<Integer, Collection<Upgrade>> upgrades = new HashMap<>();
        upgrades.put(7, Collections.emptyList());
        CachedUpgradeSource source = new CachedUpgradeSource(() -> upgrades);
        assertTrue(source.getUpgradeGroups(7).isEmpty());
        assertTrue(source.getUpgradeGroups(8).isEmpty());
    }

    @Test
    public void aBuildsUpgradesRunAsOneGroupInTheirOrder() {
        Migration first = migration();
        Migration second = migration();
        Migration third = migration();
        Map<Integer, Collection<Upgrade>> upgrades = new HashMap<>();
        upgrades.put(42, Arrays.asList(new Upgrade(first), new Upgrade(second), new Upgrade(third)));
        List<Iterable<Migration>> groups = new CachedUpgradeSource(() -> upgrades).getUpgradeGroups(42);
        assertEquals(1, groups.size());
        assertEquals(Arrays.asList(first, second, third), groups.get(0));
    }
}
