package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import app.binding.ComposeScreenBinding;
import app.compose.ComposeScreenViewsKt;
import app.compose.MessageComposeFragment;
import net.calrarex.mail.presentation.activity.intent.IntentActivity;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A mailto: link (VIEW), a share (SEND with subject and text) and a mailto: with no address, each handed to
 * IntentActivity as Android hands it, are passed on to MainActivity, which opens compose filled from the intent; a
 * share of several files (SEND_MULTIPLE) opens it with the files attached.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class, FileDescriptorCloseShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.intent"})
public class IntentComposeTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void mailtoAndShareOpenComposeFilledFromTheIntent() throws Exception {
        SignInTest.signIn("alice", "alice-pass");

        ComposeScreenBinding compose = deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:bob@provider.example?subject=Dinner%20plans")));
        DrawerTest.await(ComposeScreenViewsKt.getToChips(compose), t -> String.join("|", t).contains("bob@provider.example"));
        assertEquals("Dinner plans", ComposeScreenViewsKt.getSubjectText(compose).getText().toString());

        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, "Photos from the trip").putExtra(Intent.EXTRA_TEXT, "Here they are");
        compose = deliver(share);
        assertEquals("Photos from the trip", ComposeScreenViewsKt.getSubjectText(compose).getText().toString());

        compose = deliver(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        assertEquals("", ComposeScreenViewsKt.getSubjectText(compose).getText().toString());
        assertFalse(String.join("|", SignInTest.texts(ComposeScreenViewsKt.getToChips(compose))).contains("@"));

        // A share of two files (SEND_MULTIPLE, their content URIs in its streams) opens compose with both attached.
        ArrayList<Uri> streams = new ArrayList<>();
        for (String name : new String[] {"minutes.txt", "budget.csv"}) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.writeString(file.toPath(), "The " + name);
            streams.add(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "net.calrarex.mail.fileprovider", file));
        }
        compose = deliver(new Intent(Intent.ACTION_SEND_MULTIPLE).setType("*/*").putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams));
        DrawerTest.await(compose.getRoot(), t -> String.join("|", t).contains("minutes") && String.join("|", t).contains("budget"));
    }

    /** Hands the intent to IntentActivity, starts the MainActivity it passes it on to, and waits for its compose. */
    private static ComposeScreenBinding deliver(Intent intent) throws InterruptedException {
        MainActivity main = pass(intent);
        MessageComposeFragment compose = (MessageComposeFragment) SignInTest.awaitRoot(main, MessageComposeFragment.class);
        ComposeScreenBinding views = (ComposeScreenBinding) compose.getBinding();
        DrawerTest.await(ComposeScreenViewsKt.getSendLabel(views), t -> t.contains("alice@provider.example"));
        return views;
    }

    /** Hands the intent to IntentActivity as Android does and starts the MainActivity it passes it on to. */
    static MainActivity pass(Intent intent) {
        IntentActivity trampoline = Robolectric.buildActivity(IntentActivity.class, intent).create().get();
        Intent next = shadowOf(trampoline).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }
}
