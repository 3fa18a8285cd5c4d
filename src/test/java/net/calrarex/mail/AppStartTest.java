package net.calrarex.mail;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.time.Duration;

import app.binding.LoginBinding;

import login.LoginFragment;

import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The app starts as Android starts it (the manifest's providers and Initializers, MailApplication, then
 * MainActivity) and shows Login while no account is signed in.
 */
@RunWith(AndroidStartRunner.class)
@Config(shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database"})
public class AppStartTest {

    @Test
    public void appStartsOnTheLoginScreenWhileNoAccountIsSignedIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof MailApplication);

        // The session state (settings, accounts, lock, upgrade) is read in the background; the root
        // screen follows on the main thread.
        Fragment root = null;
        for (long end = System.currentTimeMillis() + 20_000; root == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        }
        assertTrue("root screen: " + root, root instanceof LoginFragment);
        View view = root.requireView();
        LoginBinding binding = (LoginBinding) ((LoginFragment) root).getBinding();
        assertSame(binding.getRoot(), view);
        // the e-mail and password fields and the sign-in button, as LoginFragment looks them up
        assertSame(binding.loginInput, view.findViewById(2131362357));
        assertSame(binding.passwordInput, view.findViewById(2131362429));
        assertSame(binding.loginButton, view.findViewById(2131362371));
        assertTrue(binding.loginInput.isShown());
        assertTrue(binding.passwordInput.isShown());
        assertTrue(binding.loginButton.isShown());
    }
}
