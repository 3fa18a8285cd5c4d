/*
 * Sets and clears the autoreply from Settings and checks what is saved and shown. alice turns the
 * switch on, types a text and picks a start date 10 days ahead and then an end date 2 days ahead.
 * That end date must bring up "wrong_date_time_range_dialog", after which an end 20 days ahead is
 * picked. Leaving the screen sends the update, which is matched in the server log and converted
 * back to local dates. Reopening must show the text and a checked switch. Turned off and left, the
 * log must then hold enabled false, and the switch must show unchecked.
 */
package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static net.calrarex.mail.SettingsRootTest.find;
import static net.calrarex.mail.SettingsRootTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.time.LocalDate;
import java.util.List;

import accounts.AccountsListFragment;
import app.datetime.DateTimePickerFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import normemex.NormemexFragment;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The autoreply, reached from Settings, is turned on with a text and start and end dates, saved on leaving
 * (normemex/set on the stand-in) and shown again on reopening; an end date before the start date is refused.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "normemex"})
public class AutoresponderTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @ClassRule
    public static final FatalExceptions FATAL = new FatalExceptions();

    @Test
    public void autoreplySavesTextAndDates() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        // Leaving returns to AccountsListFragment, so later reopenings use openRow rather than
        // this path through Settings.
        Fragment screen = SettingsRootTest.openFromSettings(activity, R.string.Appication_Settings_Normemex, NormemexFragment.class);
        await(screen.requireView(), t -> t.contains(activity.getString(R.string.forwarding_writer_note)));
        // Prints the screen's texts to the test output to help diagnose a failure.
        System.out.println("autoreply: " + SignInTest.texts(screen.requireView()));

        // The row holding the first CompoundButton is clicked, as a user taps the row, rather than
        // the switch itself.
        SettingsRootTest.rowOf(find(screen.requireView(), CompoundButton.class)).performClick();
        SignInTest.idle();
        // The start row title is expected once the autoreply is on; the edits below need it.
        await(screen.requireView(), t -> t.contains(activity.getString(R.string.forwarding_writer_start_title)));
        find(screen.requireView(), EditText.class).setText("Away until March");
        // Dates are relative to today, so the test holds on any day it runs.
        LocalDate today = LocalDate.now();
        pick(screen, activity.getString(R.string.forwarding_writer_start_title), today.plusDays(10));
        // An end of today+2 falls before the start of today+10, so the range dialog must appear.
        pick(screen, activity.getString(R.string.forwarding_writer_end_title), today.plusDays(2));
        List<String> refused = SignInTest.texts(SettingsRootTest.dialog(screen));
        assertTrue("an end before the start is refused: " + refused, refused.contains(activity.getString(R.string.normemex_message)));
        ((DialogFragment) screen.getChildFragmentManager().findFragmentByTag("wrong_date_time_range_dialog")).dismiss();
        pick(screen, activity.getString(R.string.forwarding_writer_end_title), today.plusDays(20));
        System.out.println("autoreply set: " + SignInTest.texts(screen.requireView()));

        SettingsRootTest.back(screen);
        SettingsRootTest.awaitBack(activity, screen, AccountsListFragment.class);
        await(activity.getWindow().getDecorView(), t -> SERVER_LOG().contains("vacation_autoreply_update"));
        // Groups 1 and 2 capture the start and end as epoch seconds; the pattern also pins
        // enabled, the exact text and is_html false.
        java.util.regex.Matcher saved = java.util.regex.Pattern.compile("\\{\"enabled\":true,\"message\":\"Away until March\",\"is_html\":false,\"start\":(\\d+),\"end\":(\\d+)\\}").matcher(SERVER_LOG());
        assertTrue("the stand-in holds the autoreply on with its text and dates: " + SERVER_LOG(), saved.find());
        // The seconds are converted with the system default zone, so each picked date must come
        // back as the same local date.
        assertEquals(today.plusDays(10), java.time.Instant.ofEpochSecond(Long.parseLong(saved.group(1))).atZone(java.time.ZoneId.systemDefault()).toLocalDate());
        assertEquals(today.plusDays(20), java.time.Instant.ofEpochSecond(Long.parseLong(saved.group(2))).atZone(java.time.ZoneId.systemDefault()).toLocalDate());

        Fragment again = SettingsRootTest.openRow(activity, R.string.Appication_Settings_Normemex, NormemexFragment.class);
        await(again.requireView(), t -> t.contains("Away until March"));
        assertTrue("the autoreply shows as on", find(again.requireView(), CompoundButton.class).isChecked());

        // turned off, it is saved off on leaving and shows off when reopened
        SettingsRootTest.rowOf(find(again.requireView(), CompoundButton.class)).performClick();
        SignInTest.idle();
        SettingsRootTest.back(again);
        SettingsRootTest.awaitBack(activity, again, AccountsListFragment.class);
        // The matched prefix keeps the message, so turning the autoreply off is expected to keep
        // its text.
        await(activity.getWindow().getDecorView(), t -> SERVER_LOG().contains("{\"enabled\":false,\"message\":\"Away until March\""));
        Fragment off = SettingsRootTest.openRow(activity, R.string.Appication_Settings_Normemex, NormemexFragment.class);
        await(off.requireView(), t -> t.contains(activity.getString(R.string.forwarding_writer_note)));
        assertTrue("the autoreply shows as off", !find(off.requireView(), CompoundButton.class).isChecked());
    }

    // Turns log()'s checked IOException into an AssertionError, so the log can be read inside
    // await's lambdas.
    private static String SERVER_LOG() {
        try {
            return SERVER.log();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the date row, sets the picker's date and taps its OK button. */
    private static void pick(Fragment screen, String row, LocalDate date) {
        tap(screen, row);
        // The picker is found by its tag in the screen's child fragment manager; the assertion
        // fails if the row tap did not open it.
        DateTimePickerFragment picker = (DateTimePickerFragment) screen.getChildFragmentManager().findFragmentByTag("date_time_picker_dialog");
        assertTrue("the date row opens the picker", picker != null);
        DatePicker dates = find(picker.requireView(), DatePicker.class);
        // DatePicker months count from 0 while LocalDate's count from 1, e.g. March is 3 in
        // LocalDate and 2 here.
        dates.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // Idling lets the date change take effect before OK is tapped; the idle after OK lets the
        // chosen date reach the screen.
        SignInTest.idle();
        ((app.binding.DatePickerTimeBinding) picker.getBinding()).okButton.performClick();
        SignInTest.idle();
    }
}
