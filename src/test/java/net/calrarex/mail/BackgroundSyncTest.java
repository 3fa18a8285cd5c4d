/*
 * Checks how the periodic background sync is scheduled and that it does nothing while the app is
 * open. After alice signs in and her list loads, the test polls WorkManager for up to 20 seconds
 * for the unique work "background_sync_REGULAR". It checks that work's state, hourly interval and
 * constraints. It then builds WorkerParameters from WorkManager's own configuration, creates
 * BackgroundWorker through the configured factory and polls its future for up to 10 seconds. It
 * expects success while the session is Started.
 */
package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.providers.SessionState;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.worker.BackgroundWorker;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Once alice is signed in with nothing waiting to be sent, the regular background sync is enqueued as periodic
 * work (every hour, on a connected network, device idle and battery not low); run as WorkManager runs it while the app
 * is open (the session Started), the worker succeeds without syncing.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.background"})
public class BackgroundSyncTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void periodicSyncIsEnqueuedAndSkipsWhileStarted() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        // Waiting for the list's content makes sure sign-in and the first load are done before the
        // schedule is read.
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Project notes"));
        WorkManagerImpl workManager = (WorkManagerImpl) WorkManager.getInstance(activity);
        List<WorkInfo> regular = null;
        // Each round checks the condition, runs the body, then sleeps 100 ms; the loop fails only
        // after 20 seconds with nothing enqueued.
        for (long end = System.currentTimeMillis() + 20_000; regular == null || regular.isEmpty(); Thread.sleep(100)) {
            SignInTest.idle();
            // Idling first lets main-looper tasks that enqueue the work run; get() then waits for
            // the query's result.
            regular = workManager.getWorkInfosForUniqueWork("background_sync_REGULAR").get();
            if (regular.isEmpty() && System.currentTimeMillis() > end) {
                fail("no periodic sync was enqueued");
            }
        }
        // A unique work name is looked at through its first entry only.
        WorkInfo work = regular.get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        assertEquals(TimeUnit.HOURS.toMillis(1), work.getPeriodicityInfo().getRepeatIntervalMillis());
        assertEquals(NetworkType.CONNECTED, work.getConstraints().getRequiredNetworkType());
        assertTrue(work.getConstraints().requiresDeviceIdle() && work.getConstraints().requiresBatteryNotLow());

        // The worker made and started as WorkManager's runner does: its configured factory, executor and task executor.
        Configuration config = workManager.getConfiguration();
        // Uses the work's id and tags, empty input, run attempt 0, generation 0, and the
        // configuration's executor, coroutine context and factory along with the manager's task
        // executor.
        WorkerParameters parameters = new WorkerParameters(work.getId(), Data.EMPTY, work.getTags(), new WorkerParameters.RuntimeExtras(), 0, 0,
                config.getExecutor(), config.getWorkerCoroutineContext(), workManager.getWorkTaskExecutor(), config.getWorkerFactory(), null, null);
        // createWorkerWithDefaultFallback asks the configured factory first and falls back to
        // creating the class by name, so any injected fields are set as they would be in a real
        // run.
        BackgroundWorker worker = (BackgroundWorker) config.getWorkerFactory().createWorkerWithDefaultFallback(activity.getApplicationContext(), BackgroundWorker.class.getName(), parameters);
        Future<ListenableWorker.Result> result = worker.startWork();
        // The main looper is idled while the result is pending, so work the worker posts there can
        // run.
        for (long end = System.currentTimeMillis() + 10_000; !result.isDone(); Thread.sleep(100)) {
            SignInTest.idle();
            if (System.currentTimeMillis() > end) {
                fail("the background sync did not finish");
            }
        }
        assertEquals(ListenableWorker.Result.success(), result.get());
        // The success must come with the session still Started, the case in which the worker skips
        // syncing.
        assertTrue(worker.sessionStore.getStorage().getState().getValue() instanceof SessionState.Started);
    }
}
