package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;

import app.compose.MessageComposeFragment;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * After alice's sign-in the launcher holds her Inbox, Unread and Compose shortcuts, each with its icon; each
 * shortcut's intent, handed to MainActivity as the launcher does, opens its screen. The system's locale
 * change broadcast refreshes the app's language (the shortcuts are published again for it).
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.shortcut3"})
public class ShortcutsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void signInPublishesShortcutsThatOpenTheirScreens() throws Exception {
        SignInTest.signIn("alice", "alice-pass");
        Application app = RuntimeEnvironment.getApplication();
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 30_000;
        while (shortcuts.size() < 3) {
            if (System.currentTimeMillis() > deadline) {
                fail("dynamic shortcuts: " + shortcuts);
            }
            Thread.sleep(100);
            SignInTest.idle();
            shortcuts = ShortcutManagerCompat.getDynamicShortcuts(app);
        }
        List<String> actions = new ArrayList<>();
        for (ShortcutInfoCompat shortcut : shortcuts) {
            actions.add(shortcut.getIntent().getAction());
        }
        assertEquals(List.of("net.calrarex.mail.action.UNREAD", "net.calrarex.mail.action.COMPOSE", "net.calrarex.mail.action.INBOX"), actions);
        // The Inbox shortcut carries alice's avatar the code draws (she has no photo: her initials' placeholder).
        ShortcutInfoCompat inbox = shortcuts.get(2);
        assertEquals("alice@provider.example", inbox.getShortLabel().toString());
        assertEquals(2L, inbox.getExtras().getLong("bitmap_type"));
        for (ShortcutInfoCompat shortcut : shortcuts) {
            assertEquals(shortcut.getId(), android.graphics.drawable.Icon.TYPE_ADAPTIVE_BITMAP, icon(app, shortcut.getId()).getType());
        }

        MainActivity unread = open(shortcuts.get(0).getIntent());
        SignInTest.awaitRoot(unread, MenuFragment.class);
        DrawerTest.await(unread.getWindow().getDecorView(), t -> t.contains("Unread") && t.contains("Lunch on Friday") && t.contains("Project notes") && !t.contains("Trip files"));
        SignInTest.awaitRoot(open(shortcuts.get(1).getIntent()), MessageComposeFragment.class);
        MainActivity home = open(shortcuts.get(2).getIntent());
        SignInTest.awaitRoot(home, MenuFragment.class);
        DrawerTest.await(home.getWindow().getDecorView(), t -> t.contains("Inbox") && t.contains("Lunch on Friday"));

        // The system's locale turns Russian; its LOCALE_CHANGED broadcast refreshes the app's language, and the
        // shortcuts are published again for it (their state names the language).
        assertEquals("en_", shortcuts.get(1).getExtras().getString("state_id").substring(0, 3));
        RuntimeEnvironment.setQualifiers("+ru");
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        deadline = System.currentTimeMillis() + 20_000;
        while (!ShortcutManagerCompat.getDynamicShortcuts(app).get(1).getExtras().getString("state_id").startsWith("ru_")) {
            if (System.currentTimeMillis() > deadline) {
                fail("the shortcuts after the locale change: " + ShortcutManagerCompat.getDynamicShortcuts(app).get(1).getExtras());
            }
            Thread.sleep(100);
            SignInTest.idle();
        }
    }

    /** Starts MainActivity with the shortcut's intent, as the launcher does on a tap. */
    private static MainActivity open(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The icon the app gave the shortcut, as the system's shortcut manager holds it. */
    static android.graphics.drawable.Icon icon(Application app, String id) throws Exception {
        for (android.content.pm.ShortcutInfo info : app.getSystemService(android.content.pm.ShortcutManager.class).getDynamicShortcuts()) {
            if (info.getId().equals(id)) {
                return (android.graphics.drawable.Icon) android.content.pm.ShortcutInfo.class.getMethod("getIcon").invoke(info);
            }
        }
        return null;
    }
}
