package net.calrarex.mail;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.message.read.MessageDetailFragment;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A harmless mistake: a message whose body the stand-in refuses (hank's, seed "body_refused") opens with the
 * body error alert, and the body is not asked for again without end.
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.sync3"})
public class BodyErrorTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void aMessageWhoseBodyIsRefusedShowsTheBodyError() throws Exception {
        MainActivity activity = SignInTest.signIn("hank", "hank-pass");
        MessagesPagerFragment pager = ReadMessageTest.open(activity, "Lost notes");
        MessageDetailFragment page = ReadMessageTest.shownPage(pager, "Lost notes");
        long deadline = System.currentTimeMillis() + 30_000;
        while (!(page.getChildFragmentManager().findFragmentByTag("body_error") instanceof DialogFragment)
                || ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("body_error")).getDialog() == null) {
            assertTrue("the body error shows: " + SignInTest.texts(page.requireView()), System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        List<String> shown = SignInTest.texts(((DialogFragment) page.getChildFragmentManager().findFragmentByTag("body_error"))
                .requireDialog().getWindow().getDecorView());
        assertTrue("the alert tells the body cannot be shown: " + shown, shown.contains(activity.getString(R.string.message_detail_message)));
        assertTrue("the stand-in refused the body", SERVER.log().contains("body refused of hank@provider.example"));
        // The refusal is temporary: the body is asked for again, with a growing wait, not without end.
        int asked = refusals();
        assertTrue("the refused body is asked for again: " + asked, asked >= 2);
        for (long end = System.currentTimeMillis() + 8_000; System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("the body is asked for a bounded number of times: " + asked + " then " + refusals(), refusals() - asked <= 3);
    }

    private static int refusals() throws Exception {
        return SERVER.log().split("body refused of hank@provider.example", -1).length - 1;
    }
}
