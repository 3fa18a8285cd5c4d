package net.calrarex.mail;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import net.calrarex.mail.service.PreloadService;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.binding.LoginBinding;
import login.LoginFragment;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * Issue 14, point 3: signing in to the server stand-in with an account of its seed (stubs/server/seed.json:
 * alice@provider.example, whose Inbox holds "Lunch on Friday" and "Project notes"), through the Login
 * screen's own fields and button, shows Home with that account's Inbox messages.
 */
@RunWith(AndroidStartRunner.class)
// One more instrumented package than AppStartTest's gives this test a sandbox (class loader) of its own: the app's
// static state after a sign-in stays in the process on Android too, and must not reach the other tests' app starts.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account"})
public class SignInTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    private static final long TIMEOUT_MILLIS = 90_000;

    @Test
    public void signInShowsHomeWithInboxMessages() throws Exception {
        MainActivity activity = signIn("alice", "alice-pass");
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        List<String> texts = texts(activity.getWindow().getDecorView());
        while (!(texts.contains("Lunch on Friday") && texts.contains("Project notes"))) {
            if (System.currentTimeMillis() > deadline) {
                fail("Home shows no Inbox messages of the seed account; texts shown: " + texts);
            }
            Thread.sleep(100);
            idle();
            texts = texts(activity.getWindow().getDecorView());
        }
    }

    /** Starts the app, signs the seed account in through the Login screen's fields and button, and waits for Home. */
    static MainActivity signIn(String name, String password) throws InterruptedException {
        return signIn(Robolectric.buildActivity(MainActivity.class), name, password);
    }

    /** signIn in the activity of the given controller (a test that takes the app to the background drives it). */
    static MainActivity signIn(ActivityController<MainActivity> controller, String name, String password) throws InterruptedException {
        // Android binds the preload service the app asks for; Robolectric needs the service's binder handed to it.
        Application app = RuntimeEnvironment.getApplication();
        Intent preload = new Intent(app, PreloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(preload, new ComponentName(app, PreloadService.class),
                Robolectric.setupService(PreloadService.class).onBind(preload));
        MainActivity activity = controller.setup().get();
        Fragment root = awaitRoot(activity, LoginFragment.class);

        // The login field takes the name; the domain is its suffix (the Login screen's own).
        LoginBinding login = (LoginBinding) ((LoginFragment) root).getBinding();
        login.loginInput.setText(name);
        login.passwordInput.setText(password);
        idle();
        assertTrue("the Login button is enabled once name and password are typed", login.loginButton.isEnabled());
        login.loginButton.performClick();

        awaitRoot(activity, MenuFragment.class);
        return activity;
    }

    /** Runs the main looper (and so the app's UI work) until the root screen is of the given class. */
    static Fragment awaitRoot(MainActivity activity, Class<? extends Fragment> screen) throws InterruptedException {
        long deadline = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            idle();
            Fragment root = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
            if (screen.isInstance(root)) {
                return root;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("the root screen is " + (root == null ? "none" : root.getClass().getName()) + ", not " + screen.getName());
            }
            Thread.sleep(100);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the shown text views, depth first. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
