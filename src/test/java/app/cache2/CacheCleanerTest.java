/*
 * Builds real files under Robolectric's app data folders, runs CacheCleaner.clearCache once, then
 * checks which files are gone and which remain. The helper gives the cleaner three name filters:
 * one for database names, one for numeric XML names, and a lambda that accepts entries of files/
 * whose name starts with "account-". The first test covers databases/, files/ and shared_prefs/
 * together. The second shows that with no shared_prefs folder, a numeric XML file in another
 * folder of the data directory is still removed. The third test only checks the type that
 * CacheCleanerFactory builds from four suppliers.
 */
package app.cache2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.db.filter.DatabaseFileNameFilter;
import app.db.filter.NumericXmlNameFilter;
import app.providers.ScreenBinder;
import app.sync6.SyncKeeper;
import com.squareup.moshi.Moshi;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import notification.CloudPayloadSync;
import notification.NotificationHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What clearing the session data after a fatal data error removes from the app's folders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheCleanerTest {

    /**
     * Makes the parent folders first, then asserts that createNewFile returned true, so each
     * fixture file really did not exist before the test.
     */
    private static File file(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        return file;
    }

    /**
     * Both cleaning tests use this cleaner; the prefix lambda is the only thing deciding which
     * entries of files/ are removed.
     */
    private static CacheCleaner cleaner(Context context) {
        return new CacheCleaner(context, new DatabaseFileNameFilter(), new NumericXmlNameFilter(), name -> name.startsWith("account-"));
    }

    @Test
    public void removesOnlyTheAcceptedFilesOfEachFolder() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // getDatabasePath resolves any name inside the databases folder, so its parent is that
        // folder.
        File databases = context.getDatabasePath("database").getParentFile();
        // 42-dynamic.db passes the database filter and webview.db does not, as the asserts after
        // clearCache show.
        File accountDb = file(databases, "42-dynamic.db");
        File otherDb = file(databases, "webview.db");
        File accountDir = new File(context.getFilesDir(), "account-42");
        File nested = file(new File(accountDir, "attachments"), "a.bin");
        File keptFile = file(context.getFilesDir(), "fonts.bin");
        // shared_prefs sits beside files/ in the app's data directory, so it is reached through
        // the parent of files/.
        File prefs = new File(context.getFilesDir().getParentFile(), "shared_prefs");
        File accountPrefs = file(prefs, "42.xml");
        File appPrefs = file(prefs, "settings.xml");

        cleaner(context).clearCache();

        assertFalse(accountDb.exists());
        assertTrue(otherDb.exists());
        // A folder in files/ goes with all it holds.
        assertFalse(nested.exists());
        assertFalse(accountDir.exists());
        // fonts.bin lacks the account- prefix, so it stays.
        assertTrue(keptFile.exists());
        // 42.xml has a numeric name and goes; settings.xml does not and stays.
        assertFalse(accountPrefs.exists());
        assertTrue(appPrefs.exists());
    }

    @Test
    public void withoutSharedPrefsTheFolderHoldingPreferenceFilesIsCleared() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File dataDir = context.getFilesDir().getParentFile();
        // Precondition for this case: there is no shared_prefs folder, so the preference files
        // must be found elsewhere.
        assertFalse(new File(dataDir, "shared_prefs").isDirectory());
        File elsewhere = new File(dataDir, "prefs_store");
        File accountPrefs = file(elsewhere, "7.xml");
        File appPrefs = file(elsewhere, "settings.xml");
        // Its name is not numeric, so it is kept.
        File unrelated = file(new File(dataDir, "code_cache"), "x.xml");

        cleaner(context).clearCache();

        assertFalse(accountPrefs.exists());
        assertTrue(appPrefs.exists());
        assertTrue(unrelated.exists());
    }

    @Test
    public void theFourProviderFactoryBuildsTheCloudPayloadSync() {
        // One dynamic proxy implements both handler interfaces and answers every call with null,
        // so the same object can be passed to both suppliers that need them.
        Object handler = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {NotificationHandler.class, ScreenBinder.class}, (proxy, method, args) -> null);
        // The four suppliers give a Moshi instance, the proxy twice, and a SyncKeeper built with
        // three nulls; only the type that get returns is checked.
        CacheCleanerFactory factory = new CacheCleanerFactory(() -> new Moshi.Builder().build(), () -> handler, () -> handler, () -> new SyncKeeper(null, null, null));

        assertTrue(factory.get() instanceof CloudPayloadSync);
    }
}
