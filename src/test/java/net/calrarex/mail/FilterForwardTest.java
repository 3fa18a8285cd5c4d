package net.calrarex.mail;

import static net.calrarex.mail.FiltersTest.await;
import static net.calrarex.mail.FiltersTest.back;
import static net.calrarex.mail.FiltersTest.dialog;
import static net.calrarex.mail.FiltersTest.find;
import static net.calrarex.mail.FiltersTest.openFilters;
import static net.calrarex.mail.FiltersTest.screen;
import static net.calrarex.mail.FiltersTest.tap;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.settings.filters.SettingsFilterFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** A filter's forward action, reached as FiltersTest reaches the filter editor. */
@RunWith(AndroidStartRunner.class)
// Its own sandbox, as SignInTest's: the app's static state after a sign-in must not reach the other tests.
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.settings.forwarding"})
public class FilterForwardTest {

    // Its log records what the app sent and the confirmation code it mailed.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    /**
     * The editor's Forward to row asks for an address (forwarding/set/active); its confirmation refuses a wrong code
     * and takes the one the stand-in sent (forwarding/confirm/with_code); the saved filter forwards to it.
     */
    @Test
    public void forwardAddressIsConfirmedWithItsCode() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        tap(openFilters(activity), "Add filter");
        tap(await(screen(activity, settings3.SettingsFragment.class), t -> t.contains("From")), "From");
        View sender = screen(activity, app.settings.filter2.FilterSenderFragment.class);
        find(sender, EditText.class).setText("bob@provider.example");
        back(sender);
        // The editor is looked up again after back, so the view checked is the one shown now.
        tap(await(screen(activity, settings3.SettingsFragment.class), t -> t.contains("Forward to")), "Forward to");
        View add = dialog(activity);
        ((EditText) add.findViewById(R.id.add_sender_edit_text)).setText("carol@provider.example");
        // The check ignores the texts and waits for the button to become enabled; await's looper
        // idling lets the app react to the entered address.
        await(add, t -> add.findViewById(R.id.settings_forwarding_add_second_button).isEnabled());
        add.findViewById(R.id.settings_forwarding_add_second_button).performClick();

        // Made on empty input and reset onto the newest log each poll; group 1 is the six digits.
        Matcher code = Pattern.compile("forwarding confirmation code for carol@provider.example \\(from alice@provider.example\\): (\\d{6})").matcher("");
        // confirmation returns null until the dialog fragment exists and has its view.
        await(add, t -> confirmation(activity) != null);
        View form = confirmation(activity);
        // Polls up to 100 times at 100 ms, about ten seconds, before failing.
        for (int i = 0; !code.reset(SERVER.log()).find(); i++) {
            assertTrue("the stand-in sends carol a code", i < 100);
            Thread.sleep(100);
        }
        String wrong = code.group(1).equals("111111") ? "222222" : "111111";
        ((EditText) form.findViewById(R.id.add_sender_edit_text)).setText(wrong);
        await(form, t -> form.findViewById(R.id.settings_forwarding_add_second_button).isEnabled());
        form.findViewById(R.id.settings_forwarding_add_second_button).performClick();
        await(form, t -> t.contains("Wrong code. Check the code and try again."));
        assertTrue("a wrong code is refused", !SERVER.log().contains("\"forwarding_address_confirmed\""));
        ((EditText) form.findViewById(R.id.add_sender_edit_text)).setText(code.group(1));
        form.findViewById(R.id.settings_forwarding_add_second_button).performClick();
        // Back on the editor once the right code is accepted, with carol's address in its action.
        View editor = await(screen(activity, settings3.SettingsFragment.class), t -> t.contains("carol@provider.example"));
        back(editor);
        await(screen(activity, SettingsFilterFragment.class), t -> t.contains("From is bob@provider.example, forward to carol@provider.example"));
        // The code goes to the stand-in in the background: the filter may be saved before it is confirmed there.
        ReadMessageTest.awaitLog(SERVER, "\"forwarding_address_confirmed\"");
        String log = SERVER.log();
        assertTrue("the address is confirmed on the stand-in: " + log, log.contains("\"forwarding_address_confirmed\",\"args\":{\"email\":\"carol@provider.example\"}"));
        // With (?s) the dots span newlines; the forward action and carol's address must come after
        // the filter/add event.
        assertTrue("filter/add forwards to it: " + log, log.matches("(?s).*\"delivery_filter_added\".*\"name\":\"forward\".*carol@provider.example.*"));
    }

    /** The view of the editor's code confirmation dialog, once shown. */
    static View confirmation(MainActivity activity) {
        // The dialog is a child of the fragment in the main container, not of the activity's own
        // fragment manager.
        androidx.fragment.app.Fragment root = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        androidx.fragment.app.Fragment shown = root.getChildFragmentManager().findFragmentByTag("confirm_forward_address_dialog");
        // null while no dialog has that tag; getView is null too before the fragment's view is
        // made.
        return shown != null ? shown.getView() : null;
    }
}
