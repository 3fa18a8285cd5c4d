/*
 * Turns the injected set of VersionUpgrade entries into a LinkedHashMap. Each key is a build
 * number, and its value is the list of upgrade values that share that number.
 */
package app.providers2;

import app.migration.VersionUpgrade;

import javax.inject.Provider;
import dagger.internal.SetFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class GroupedEntriesProvider implements Provider {

    public final SetFactory setProvider;

    public GroupedEntriesProvider(SetFactory setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        Iterable entries = setProvider.get();
        // LinkedHashMap keeps the keys in the order each build number first appears. For entries
        // with numbers 5, 3, 5 the map is {5=[first, third], 3=[second]}.
        LinkedHashMap groupedMap = new LinkedHashMap();

        for (Object entry : entries) {
            VersionUpgrade upgrade = (VersionUpgrade) entry;
            Integer key = upgrade.buildNumber;

            Object list = groupedMap.get(key);
            if (list == null) {
                list = new ArrayList();
                groupedMap.put(key, list);
            }
            ((List) list).add(upgrade.upgrade);
        }
        return groupedMap;
    }
}
