/*
 * Enumerates context kinds, each with a string key and the set of configuration changes it goes
 * with. The sets come from FeatureSets, so MENU_FOLDER's set depends on the device's API level.
 */
package app.filetype;

import java.util.Set;

public enum ContextType {
    MESSAGE("message", FeatureSets.orientationFeatures),
    ACCOUNT("account", FeatureSets.defaultFeatures),
    ACCOUNTS("accounts", FeatureSets.defaultFeatures),
    MENU_FOLDER("menu_folder", FeatureSets.sdkFeatures),
    MESSAGE_ATTACHMENT("message_attachment", FeatureSets.defaultFeatures),
    ACCOUNT_ATTACHMENT("account_attachment", FeatureSets.defaultFeatures),
    ATTACHMENT_MESSAGE("attachment_message", FeatureSets.defaultFeatures);

    public final String key;
    public final Set<ConfigChange> features;

    ContextType(String str, Set<? extends ConfigChange> set) {
        this.key = str;
        this.features = (Set<ConfigChange>) set;
    }

}
