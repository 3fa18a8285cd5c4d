package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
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
 * periodic work (every hour, on a connected network), and no short one stays enqueued.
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

        // A sync of the other type, made while a request was waiting, is cancelled (finished) once none waits.
        WorkInfo work = null;
        for (long end = System.currentTimeMillis() + 20_000; work == null; Thread.sleep(100)) {
            SignInTest.idle();
            List<WorkInfo> regular = workManager.getWorkInfosForUniqueWork("background_sync_REGULAR").get();
            List<WorkInfo> other = workManager.getWorkInfosForUniqueWork("background_sync_SHORT").get();
            if (other.stream().allMatch(w -> w.getState().isFinished())) {
                work = regular.stream().filter(w -> w.getState() == WorkInfo.State.ENQUEUED).findFirst().orElse(null);
            }
            if (work == null && System.currentTimeMillis() > end) {
                fail("no periodic sync alone was enqueued: regular " + regular + ", short " + other);
            }
        }
        assertEquals(TimeUnit.HOURS.toMillis(1), work.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, work.getConstraints().getRequiredNetworkType());
    }
}
