/*
 * Supplies migration groups for a given build number.
 */
package app.upgrade;

import app.migration.Migration;

import java.util.List;

public interface UpgradeSource {
    List<Iterable<Migration>> getUpgradeGroups(int buildNumber);
}
