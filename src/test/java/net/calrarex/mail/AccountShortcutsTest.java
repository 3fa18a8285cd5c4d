package net.calrarex.mail;

import static net.calrarex.mail.SignInTest.awaitRoot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import accountswitch.AccountSwitchFragment;
import app.binding.AccountSwitchBinding;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With two accounts: alice signed in and carol added (as AccountsTest adds her), the launcher's shortcuts
 * hold Switch account, whose intent opens the account chooser listing both. The app's own SWITCH_ACCOUNT intent handed
 * to IntentActivity opens the chooser too, and its INBOX intent opens the Inbox of the account its account_email names.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "shortcut"})
public class AccountShortcutsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    private static final String SWITCH_ACCOUNT = "net.calrarex.mail.action.SWITCH_ACCOUNT";

    @Test
    public void switchAccountShortcutAndAccountIntentsOpenTheirScreens() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        DrawerTest.await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        AccountsTest.addAccount(activity, "carol", "carol-pass");

        // With two accounts the Switch account shortcut stands; the launcher's tap on it opens the chooser.
        ShortcutInfoCompat shortcut = switchShortcut(RuntimeEnvironment.getApplication());
        assertEquals("Switch account", shortcut.getLongLabel().toString());
        chooser(Robolectric.buildActivity(MainActivity.class, shortcut.getIntent()).setup().get());

        // The app's SWITCH_ACCOUNT intent handed to IntentActivity opens the chooser; INBOX opens the named
        // account's Inbox: alice's (carol is selected since her sign-in), then carol's again.
        chooser(IntentComposeTest.pass(new Intent(SWITCH_ACCOUNT)));
        MainActivity inbox = IntentComposeTest.pass(new Intent("net.calrarex.mail.action.INBOX").putExtra("account_email", "alice@provider.example"));
        awaitRoot(inbox, MenuFragment.class);
        DrawerTest.await(inbox.getWindow().getDecorView(), t -> t.contains("Inbox") && t.contains("Lunch on Friday"));
        inbox = IntentComposeTest.pass(new Intent("net.calrarex.mail.action.INBOX").putExtra("account_email", "carol@provider.example"));
        awaitRoot(inbox, MenuFragment.class);
        DrawerTest.await(inbox.getWindow().getDecorView(), t -> t.contains("Inbox") && !t.contains("Lunch on Friday"));
        android.view.View drawer = DrawerTest.openDrawer(inbox);
        DrawerTest.await(drawer, t -> DrawerSignInAgainTest.withDescription(drawer, "carol@provider.example. Selected") != null);
        assertNotNull("carol's avatar shows her selected", DrawerSignInAgainTest.withDescription(drawer, "carol@provider.example. Selected"));
    }

    /** The dynamic Switch account shortcut, once the app has published it. */
    private static ShortcutInfoCompat switchShortcut(Application app) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 30_000;
        while (true) {
            for (ShortcutInfoCompat shortcut : ShortcutManagerCompat.getDynamicShortcuts(app)) {
                if (SWITCH_ACCOUNT.equals(shortcut.getIntent().getAction())) {
                    return shortcut;
                }
            }
            if (System.currentTimeMillis() > deadline) {
                fail("dynamic shortcuts: " + ShortcutManagerCompat.getDynamicShortcuts(app));
            }
            Thread.sleep(100);
            SignInTest.idle();
        }
    }

    /** Waits for the account chooser on the activity, listing both accounts. */
    private static void chooser(MainActivity activity) throws InterruptedException {
        AccountSwitchFragment chooser = (AccountSwitchFragment) awaitRoot(activity, AccountSwitchFragment.class);
        DrawerTest.await(((AccountSwitchBinding) chooser.getBinding()).recyclerView,
                t -> t.contains("alice@provider.example") && t.contains("carol@provider.example"));
    }
}
