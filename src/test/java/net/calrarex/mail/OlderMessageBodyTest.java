package net.calrarex.mail;

import app.binding.MessageDetailBinding;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * With more than five messages in the Inbox, the oldest one opens with its body (the body loader took the same
 * five newest messages again and again, and an older one's body never came).
 */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.mail.body"})
public class OlderMessageBodyTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void theOldestOfSixMessagesOpensWithItsBody() throws Exception {
        MainActivity activity = SignInTest.signIn("gina", "gina-pass");
        MessagesPagerFragment pager = ReadMessageTest.open(activity, "Week one");
        ReadMessageTest.awaitBody((MessageDetailBinding) ReadMessageTest.shownPage(pager, "Week one").getBinding(), "The notes of week one.");
    }
}
