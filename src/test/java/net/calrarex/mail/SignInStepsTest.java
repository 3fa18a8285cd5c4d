package net.calrarex.mail;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import account.webview.AccountWebViewFragment;
import app.binding.TwoFaBinding;
import app.menu.MenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import twofa.TwoFaFragment;
import twofa.TwoFaViewState;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import static net.calrarex.mail.ScreensTest.awaitTop;
import static net.calrarex.mail.SignInTest.idle;
import static org.junit.Assert.assertFalse;

@RunWith(AndroidStartRunner.class)
// A sandbox of its own: ScreensTest's sign-in and lock must start from a fresh app.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "twofa"})
public class SignInStepsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    /**
     * The steps a sign-in goes on to, reached from the Login screen as the app reaches them: dave's
     * login has an alert for him (AccountUrlAction, the account server's alert page), bob's asks a 2FA code (TwoFa).
     * A wrong code shows the error and stays; bob's TOTP code, typed in the screen's field, opens Home.
     */
    @Test
    public void signInStepsOpenFromLogin() throws Exception {
        MainActivity activity = SignInTest.startLogin(Robolectric.buildActivity(MainActivity.class), "dave", "dave-pass");
        System.out.println("screen AccountUrlAction: " + SignInTest.texts(awaitTop(activity, AccountWebViewFragment.class).requireView()));
        activity = SignInTest.startLogin(Robolectric.buildActivity(MainActivity.class), "bob", "bob-pass");
        TwoFaFragment twoFa = (TwoFaFragment) awaitTop(activity, TwoFaFragment.class);
        System.out.println("screen TwoFa: " + SignInTest.texts(twoFa.requireView()));
        TwoFaBinding binding = (TwoFaBinding) twoFa.getBinding();
        String code = totp("JBSWY3DPEHPK3PXP", System.currentTimeMillis() / 30_000);
        binding.editText.setText(code.equals("000000") ? "111111" : "000000");
        idle();
        binding.enterButton.performClick();
        String wrongCode = activity.getString(R.string.invalid_code);
        DrawerTest.await(binding.errorText, t -> t.contains(wrongCode));
        assertFalse("no spinner beside the wrong-code error", ((TwoFaViewState) twoFa.getViewModel().stateLiveData.getValue()).isLoadingShown);
        binding.editText.setText(totp("JBSWY3DPEHPK3PXP", System.currentTimeMillis() / 30_000));
        idle();
        binding.enterButton.performClick();
        SignInTest.awaitRoot(activity, MenuFragment.class);
    }

    /** The TOTP code of a base32 secret for a 30 s step (RFC 6238: HMAC-SHA1, 6 digits), as the seed's otp_secret gives it. */
    private static String totp(String secret, long step) throws Exception {
        ByteArrayOutputStream key = new ByteArrayOutputStream();
        int buffer = 0, bits = 0;
        for (char c : secret.toCharArray()) {
            buffer = (buffer << 5) | "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567".indexOf(c);
            bits += 5;
            if (bits >= 8) {
                key.write((buffer >> (bits - 8)) & 0xff);
                bits -= 8;
            }
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key.toByteArray(), "HmacSHA1"));
        byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
        int o = h[h.length - 1] & 0xf;
        return String.format("%06d", ((h[o] & 0x7f) << 24 | (h[o + 1] & 0xff) << 16 | (h[o + 2] & 0xff) << 8 | (h[o + 3] & 0xff)) % 1_000_000);
    }
}
