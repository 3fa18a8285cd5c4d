package net.calrarex.mail;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.PackageManager;
import android.os.UserHandle;

import java.io.IOException;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageStatsManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's storage stats answer only the packages a test registers; as on a device, the app's own package is
 * always answered here, with the sizes of a fresh install (0 bytes each) unless a test registered others.
 */
@Implements(StorageStatsManager.class)
public class OwnStorageStatsShadow extends ShadowStorageStatsManager {

    @Implementation
    @Override
    protected StorageStats queryStatsForPackage(UUID storageUuid, String packageName, UserHandle user)
            throws PackageManager.NameNotFoundException, IOException {
        try {
            return super.queryStatsForPackage(storageUuid, packageName, user);
        } catch (PackageManager.NameNotFoundException e) {
            if (!packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                throw e;
            }
            return ReflectionHelpers.callConstructor(StorageStats.class);
        }
    }
}
