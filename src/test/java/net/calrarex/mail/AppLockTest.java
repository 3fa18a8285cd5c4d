package net.calrarex.mail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.List;

import accounts.SettingsItem;
import app.menu.MenuFragment;
import app.model2.AccountState;
import app.security.SettingsLockFragment;
import app.settings5.SettingsApplicationFragment;
import app.unlock.UnlockFragment;
import login.LoginFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;
import pincode.PinCodeFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * App settings -> App lock: a PIN is entered twice (a mismatch is refused), then changed (the PIN set,
 * the new one twice), and the app that comes back from the background opens on Lock, where the old PIN is refused
 * and the new one opens Home. Ten wrong PINs there log the account out.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.security"})
public class AppLockTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void pinIsSetTwiceAndUnlocksTheApp() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = SignInTest.signIn(controller, "alice", "alice-pass");
        Fragment root = SettingsRootTest.openFromSettings(activity, SettingsItem.APPLICATION_SETTINGS.titleRes, SettingsApplicationFragment.class);
        DrawerTest.await(root.requireView(), t -> t.contains("App lock"));
        SettingsRootTest.tap(root, "App lock");
        Fragment lock = ScreensTest.awaitTop(activity, SettingsLockFragment.class);
        DrawerTest.await(lock.requireView(), t -> t.contains("PIN code"));
        AppSettingsTest.awaitChecked(lock, "PIN code", false);

        // The PIN entered twice; a second entry that differs is refused and the first step starts over
        SettingsRootTest.tap(lock, "PIN code");
        Fragment pin = ScreensTest.awaitTop(activity, PinCodeFragment.class);
        System.out.println("create PIN: " + SignInTest.texts(pin.requireView()));
        type(pin, "1357");
        System.out.println("repeat PIN: " + SignInTest.texts(pin.requireView()));
        type(pin, "1358");
        List<String> refused = SignInTest.texts(pin.requireView());
        System.out.println("mismatch: " + refused);
        assertTrue("the mismatch is refused: " + refused, refused.contains(activity.getString(R.string.pin_code_subtitle_error_repeat)));
        type(pin, "1357");
        type(pin, "1357");
        lock = ScreensTest.awaitTop(activity, SettingsLockFragment.class);
        AppSettingsTest.awaitChecked(lock, "PIN code", true);
        System.out.println("lock settings: " + SignInTest.texts(lock.requireView()));
        if (!Boolean.TRUE.equals(AppSettingsTest.checked(lock.requireView(), "Lock when the app is in the background"))) {
            SettingsRootTest.tap(lock, "Lock when the app is in the background");
        }
        DrawerTest.await(lock.requireView(), t -> t.contains("Immediately"));
        SettingsRootTest.tap(lock, "Immediately");
        AppSettingsTest.awaitChecked(lock, "Immediately", true);
        MainViewModel viewModel = (MainViewModel) activity.getViewModel();

        // Change PIN code asks for the PIN set, then for the new one twice
        SettingsRootTest.tap(lock, "Change PIN code");
        pin = ScreensTest.awaitTop(activity, PinCodeFragment.class);
        type(pin, "1357");
        DrawerTest.await(pin.requireView(), t -> t.contains(activity.getString(R.string.pin_code_subtitle)));
        type(pin, "2460");
        type(pin, "2460");
        ScreensTest.awaitTop(activity, SettingsLockFragment.class);

        // The app that comes back from the background opens on Lock; the old PIN is refused, the new one opens Home
        Fragment unlock = lockInBackground(controller, viewModel);
        System.out.println("Lock: " + SignInTest.texts(unlock.requireView()));
        type(unlock, "1357");
        DrawerTest.await(unlock.requireView(), t -> t.contains(activity.getString(R.string.pin_code_error_text)));
        type(unlock, "2460");
        ScreensTest.awaitTop(controller.get(), MenuFragment.class);

        // On Lock again, wrong PINs until none is left log the account out: Login shows with the dialog, the session ends
        unlock = lockInBackground(controller, viewModel);
        for (int i = 0; i < 10 && unlock == controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container); i++) {
            type(unlock, "2468");
        }
        DrawerTest.await(controller.get().getWindow().getDecorView(), t -> t.contains("alice") && t.contains(activity.getString(R.string.login_button_text)));
        DialogFragment dialog;
        long deadline = System.currentTimeMillis() + 20_000;
        while ((dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("attempts_out_of_limit_error")) == null) {
            assertTrue("the dialog of too many attempts shows", System.currentTimeMillis() < deadline);
            SignInTest.idle();
            Thread.sleep(100);
        }
        List<String> shown = SignInTest.texts(dialog.getDialog().getWindow().getDecorView());
        System.out.println("after the last wrong PIN: " + shown);
        assertTrue("the dialog tells why: " + shown, shown.contains(activity.getString(R.string.main_message_2)));
        while (!SERVER.log().contains("login of alice@provider.example ended")) {
            assertTrue("alice's session ends on the server", System.currentTimeMillis() < deadline);
            Thread.sleep(100);
        }
    }

    /** Sends the app to the background until it locks, and brings it back on Lock. */
    static Fragment lockInBackground(ActivityController<MainActivity> controller, MainViewModel viewModel) throws Exception {
        controller.pause().stop();
        long deadline = System.currentTimeMillis() + 20_000;
        while (!(viewModel.getCurrentGeneralState() instanceof AccountState.LockedAccountState)) {
            assertTrue("the app in the background is not locked", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
        controller.restart().resume();
        return ScreensTest.awaitTop(controller.get(), UnlockFragment.class);
    }

    /** Taps the screen's keypad keys of the digits. */
    static void type(Fragment screen, String digits) throws Exception {
        NumericKeyBoardView keyboard = SettingsRootTest.find(screen.requireView(), NumericKeyBoardView.class);
        for (char digit : digits.toCharArray()) {
            ((View) keyboard.binding.getClass().getField("key" + digit).get(keyboard.binding)).performClick();
            SignInTest.idle();
        }
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the hint fades in
    }
}
