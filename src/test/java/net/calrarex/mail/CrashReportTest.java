package net.calrarex.mail;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * A crash: an exception that ends the main thread, handed to the handler the app installed as the runtime
 * hands it, is reported as the app's analytics event (the application/crash stats ping reaches the stand-in), is
 * recorded by Firebase Crashlytics (its fatal report, kept to be sent) and is passed on to the runtime's handler.
 */
@RunWith(AndroidStartRunner.class)
@Config(shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.lifecycle"})
public class CrashReportTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final List<Throwable> ENDED = new CopyOnWriteArrayList<>();

    /** The runtime's handler, which the app's handlers pass a crash on to: here it keeps the exception, not ending the JVM. */
    @ClassRule
    public static final ExternalResource RUNTIME_HANDLER = new ExternalResource() {
        private Thread.UncaughtExceptionHandler previous;

        @Override
        protected void before() {
            previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> ENDED.add(e));
        }

        @Override
        protected void after() {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    };

    @Test
    public void mainThreadCrashIsReported() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PushNotificationTest.validated(activity.getApplication());
        IllegalStateException crash = new IllegalStateException("crash for the test");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), crash);

        assertTrue("passed on to the runtime's handler: " + ENDED, ENDED.contains(crash));
        Path crashlytics = activity.getFilesDir().toPath().resolve(".crashlytics.v3");
        try (Stream<Path> files = Files.walk(crashlytics)) {
            assertTrue("no Crashlytics fatal report holds the crash", files.anyMatch(f -> f.getParent().endsWith("priority-reports")
                    && read(f).contains("crash for the test")));
        }
        for (long end = System.currentTimeMillis() + 30_000; !SERVER.log().contains("/application/crash/illegalstateexception"); Thread.sleep(100)) {
            SignInTest.idle();
            if (System.currentTimeMillis() > end) {
                fail("the stand-in got no crash stats ping:\n" + SERVER.log());
            }
        }
    }

    private static String read(Path file) {
        try {
            return new String(Files.readAllBytes(file));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
