package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 9: once alice is signed in with nothing waiting to be sent, the regular background sync is enqueued as
 * periodic work (every hour, on a connected network), and the short one is not.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.background"})
public class PeriodicSyncTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void signedInAccountGetsThePeriodicSync() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Project notes"));
        WorkManager workManager = WorkManager.getInstance(activity);

        List<WorkInfo> regular = null;
        for (long end = System.currentTimeMillis() + 20_000; regular == null || regular.isEmpty(); Thread.sleep(100)) {
            SignInTest.idle();
            regular = workManager.getWorkInfosForUniqueWork("background_sync_REGULAR").get();
            if (regular.isEmpty() && System.currentTimeMillis() > end) {
                fail("no periodic sync was enqueued");
            }
        }
        WorkInfo work = regular.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertEquals(TimeUnit.HOURS.toMillis(1), work.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, work.getConstraints().getRequiredNetworkType());
        assertTrue(workManager.getWorkInfosForUniqueWork("background_sync_SHORT").get().isEmpty());
    }
}
