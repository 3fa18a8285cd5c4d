package net.calrarex.mail;

import org.junit.rules.ExternalResource;

/**
 * The handler Android's runtime installs before an app starts, for an app started in a test
 * ({@code @ClassRule public static final FatalExceptions FATAL = new FatalExceptions();}): an exception that no
 * thread catches is logged as FATAL EXCEPTION with its stack and ends the process (exit status 10), as on a device.
 * The app's own handlers pass such an exception on to it; without it Crashlytics' handler ends the JVM silently.
 */
public final class FatalExceptions extends ExternalResource {

    private Thread.UncaughtExceptionHandler previous;

    @Override
    protected void before() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("FATAL EXCEPTION: " + thread.getName());
            e.printStackTrace();
            System.err.flush();
            System.exit(10);
        });
    }

    @Override
    protected void after() {
        Thread.setDefaultUncaughtExceptionHandler(previous);
    }
}
