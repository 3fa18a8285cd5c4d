package net.calrarex.mail;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (build/start.sh runs it with {@code -Dtest=StartScreen}; not part of the test run):
 * starts the server stand-in, then the app as Android starts it (AndroidStartRunner: the manifest's providers,
 * MailApplication, then MainActivity), prints the screen that shows and saves a screenshot of it, drawn with
 * Robolectric's native graphics, to the file the system property {@code screenshot} names (default
 * target/start-screen.png).
 */
@RunWith(AndroidStartRunner.class)
// as AppStartTest, on a phone's screen (1080x1920 pixels)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database"})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the root screen follows the session state, which is read in the background (as in AppStartTest)
        Fragment root = null;
        for (long end = System.currentTimeMillis() + 20_000; root == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        }
        shadowOf(Looper.getMainLooper()).idle();
        String screen = root == null ? "none (no root screen after 20 s)"
                : root.getClass().getSimpleName().replaceFirst("Fragment$", "") + " (" + root.getClass().getName() + ")";
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(System.getProperty("screenshot", "target/start-screen.png")).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + screen);
        System.out.println("screenshot: " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
