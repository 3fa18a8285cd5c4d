package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.SettingsRootTest.tap;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.settings.forwarding.SettingsForwardingAddFragment;
import confirmation.ConfirmationDialogFragment;
import forwardinglist.SettingsForwardingListFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The forwarding list, reached from Settings, adds an address (forwarding/set/active on the
 * stand-in), which asks for the code the stand-in sends; a wrong code is refused. The address's own screen sends a new
 * code (resend), which confirms it; the list shows it confirmed. Removing an address (asked first) deactivates it on
 * the stand-in (forwarding/set/inactive) and takes it off the list.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "forwardinglist"})
public class ForwardingTest {

    // A class rule, so one server and its log serve the whole class; codes() below reads every
    // code sent since the class started.
    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void forwardingAddsAndConfirmsAnAddress() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        // Reaches the forwarding list the way the user does, from the Settings row labelled
        // forwarding_label.
        Fragment screen = SettingsRootTest.openFromSettings(activity, R.string.forwarding_label, SettingsForwardingListFragment.class);
        await(screen.requireView(), t -> t.contains(activity.getString(R.string.forwarding_button)));
        System.out.println("forwarding: " + SignInTest.texts(screen.requireView()));

        tap(screen, activity.getString(R.string.forwarding_button));
        // The add dialog is a child of the list screen, so it must be looked up in that screen's
        // child FragmentManager by its tag.
        SettingsForwardingAddFragment add = (SettingsForwardingAddFragment) screen.getChildFragmentManager().findFragmentByTag("add_forward_address_dialog");
        assertTrue("the add button opens the address dialog", add != null);
        app.binding.SettingsForwardingAddBinding form = (app.binding.SettingsForwardingAddBinding) add.getBinding();
        form.emailEdit.setText("dave@provider.example");
        SignInTest.idle();
        form.createButton.performClick();
        ConfirmationDialogFragment confirm = awaitConfirm(screen);
        // Group 1 captures the digits of the code; the same pattern is reused below to count codes
        // and pick the newest.
        Pattern sentCode = Pattern.compile("forwarding confirmation code for dave@provider.example \\(from alice@provider.example\\): (\\d+)");
        assertTrue("the stand-in sent a code", sentCode.matcher(SERVER.log()).find());

        ((app.binding.ConfirmationBinding) confirm.getBinding()).codeInput.setText("000000");
        ((app.binding.ConfirmationBinding) confirm.getBinding()).confirmButton.performClick();
        // The refusal is known by the dialog showing this text; the loop fails once 60 seconds
        // pass without it.
        String refused = activity.getString(R.string.forwarding_confirm_text);
        long deadline = System.currentTimeMillis() + 60_000;
        while (!dialogTexts(screen).contains(refused)) {
            assertTrue("a wrong code is refused: " + dialogTexts(screen), System.currentTimeMillis() < deadline);
            Thread.sleep(100);
            SignInTest.idle();
        }
        // Checked after the refusal shows, so the server has answered the wrong code by then.
        assertTrue("a wrong code confirms nothing", !SERVER.log().contains("forwarding_address_confirmed"));
        ((app.binding.ConfirmationBinding) confirm.getBinding()).closeButton.performClick();
        String unconfirmed = activity.getString(R.string.forwarding_settings_item_unconfirmed);
        // dialogTexts being empty proves the confirmation dialog is closed before the list's
        // unconfirmed state is accepted.
        await(screen.requireView(), t -> dialogTexts(screen).isEmpty() && t.contains("dave@provider.example") && t.contains(unconfirmed));

        tap(screen, "dave@provider.example"); // his own screen sends the code again, and the new code confirms him
        Fragment dave = ScreensTest.awaitTop(activity, settings.lanlator.LanlatorFragment.class);
        String resend = activity.getString(R.string.forwarding_settings_resend_confirmation_email);
        await(dave.requireView(), t -> t.contains("dave@provider.example") && t.contains(resend));
        // Counting before the resend lets growth prove a new code was sent; with one code logged
        // before and two after, sent.get(1), the newest, is typed in.
        int sentBefore = codes(sentCode).size();
        tap(dave, resend);
        ConfirmationDialogFragment again = awaitConfirm(dave);
        java.util.List<String> sent = codes(sentCode);
        assertTrue("resend makes the stand-in send a new code: " + sent, sent.size() > sentBefore);
        ((app.binding.ConfirmationBinding) again.getBinding()).codeInput.setText(sent.get(sent.size() - 1));
        ((app.binding.ConfirmationBinding) again.getBinding()).confirmButton.performClick();
        String confirmed = activity.getString(R.string.forwarding_settings_item_confirmed);
        await(dave.requireView(), t -> t.contains(confirmed) && !t.contains(resend));
        assertTrue("the stand-in holds the address confirmed", SERVER.log().contains("forwarding_address_confirmed"));
        SettingsRootTest.back(dave);
        Fragment back = SettingsRootTest.awaitBack(activity, dave, SettingsForwardingListFragment.class);
        await(back.requireView(), t -> t.contains("dave@provider.example") && java.util.Collections.frequency(t, confirmed) == 2); // alice@home.example's and dave's

        tap(back, "alice@home.example");
        Fragment one = ScreensTest.awaitTop(activity, settings.lanlator.LanlatorFragment.class);
        await(one.requireView(), t -> t.contains("alice@home.example") && t.contains(activity.getString(R.string.forwarding_settings_delete)));
        tap(one, activity.getString(R.string.forwarding_settings_delete));
        SignInTest.idle();
        // The remove dialog is a child of the address screen, found by its tag right after the tap
        // and an idle.
        androidx.fragment.app.DialogFragment remove = (androidx.fragment.app.DialogFragment) one.getChildFragmentManager().findFragmentByTag("removeDialogId");
        assertTrue("remove asks first", remove != null);
        ComposeTest.find(remove.requireDialog().getWindow().getDecorView(), activity.getString(R.string.lanlator_button)).performClick();
        SignInTest.idle();
        Fragment list = ScreensTest.awaitTop(activity, SettingsForwardingListFragment.class);
        // log() is used inside the predicate because a Predicate cannot throw SERVER.log()'s
        // checked IOException.
        await(list.requireView(), t -> !t.contains("alice@home.example") && t.contains("dave@provider.example")
                && log().contains("\"forwarding_address_removed\",\"args\":{\"email\":\"alice@home.example\""));
    }

    private static String log() {
        // Rethrows an IOException as an AssertionError so the test fails with the cause kept.
        try {
            return SERVER.log();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The codes the stand-in sent, oldest first. */
    private static java.util.List<String> codes(Pattern sentCode) throws java.io.IOException {
        java.util.List<String> codes = new java.util.ArrayList<>();
        Matcher code = sentCode.matcher(SERVER.log());
        // Each find() moves past the previous match, so codes come out in the order they appear in
        // the log.
        while (code.find()) {
            codes.add(code.group(1));
        }
        return codes;
    }

    /** The texts of the dialogs the screen shows. */
    private static java.util.List<String> dialogTexts(Fragment screen) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (Fragment shown : screen.getChildFragmentManager().getFragments()) {
            // Only dialog fragments with a created Dialog are read; with none showing, the list is
            // empty.
            if (shown instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) shown).getDialog() != null) {
                texts.addAll(SignInTest.texts(((androidx.fragment.app.DialogFragment) shown).getDialog().getWindow().getDecorView()));
            }
        }
        return texts;
    }

    private static ConfirmationDialogFragment awaitConfirm(Fragment screen) throws InterruptedException {
        // Idles before each look, so the dialog can appear during the wait; returns as soon as the
        // tag is found.
        long deadline = System.currentTimeMillis() + 60_000; // as DrawerTest.await: the add reads the mailbox and makes two requests, slow under a full run's load
        while (System.currentTimeMillis() < deadline) {
            SignInTest.idle();
            Fragment shown = screen.getChildFragmentManager().findFragmentByTag("forwarding_confirm_dialog");
            if (shown != null) {
                return (ConfirmationDialogFragment) shown;
            }
            Thread.sleep(100);
        }
        // Carries the screen's texts so a failure shows what the app displayed instead of the
        // dialog.
        throw new AssertionError("the added address asks for no code: " + SignInTest.texts(screen.requireView()));
    }
}
