package net.calrarex.mail;

import static net.calrarex.mail.DrawerTest.await;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import accounts.AccountsListFragment;
import app.settings4.DontNotifyListFragment;
import app.settings4.SettingsAccountViewState;
import app.settings4.SignatureViewModel;
import databinding.FragmentAccountsMenuBinding;
import menu.AccountsMenuFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * The sender profile, reached from Home's drawer, Settings and its row, saves a new display name and the
 * signature turned on (config/identity/update, config/set on the stand-in) when the user leaves it; an empty name is
 * refused; the screen shows both again when reopened, the signature's position set to the top reaches config/set, and
 * a tap on the photo, Choose a photo and the picked image set the avatar on the stand-in.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "app.settings4"})
public class SenderProfileTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void senderProfileSavesNameAndSignature() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment profile = SettingsRootTest.openFromSettings(activity, R.string.accounts_setting_sender_name_photo, DontNotifyListFragment.class);
        await(profile.requireView(), t -> t.contains("Alice Example"));

        // A single space is entered; the screen is expected to treat it as an empty name.
        SettingsRootTest.edit(profile.requireView(), "Alice Example").setText(" ");
        SettingsRootTest.back(profile);
        assertTrue("an empty name is refused", SignInTest.texts(SettingsRootTest.dialog(profile)).contains(activity.getString(R.string.signature_text_4)));
        ((androidx.fragment.app.DialogFragment) profile.getChildFragmentManager().getFragments().get(0)).dismiss();
        assertTrue("an empty name is not sent", !SERVER.log().contains("identity_name_updated"));

        // The field is found by its current text, the space entered above.
        SettingsRootTest.edit(profile.requireView(), " ").setText("Alice Smith");
        // rowOf clicks the row that holds the switch, not the switch itself.
        SettingsRootTest.rowOf(SettingsRootTest.find(profile.requireView(), CompoundButton.class)).performClick();
        String on = activity.getString(R.string.signature_default);
        // Waits for both the signature's default text and the loading flag being off, so the
        // screen is not left while the toggle's work runs.
        await(profile.requireView(), t -> t.contains(on) && !((SettingsAccountViewState) ((SignatureViewModel) ((DontNotifyListFragment) profile).getViewModel()).stateLiveData.getValue()).isLoadingShown);
        SettingsRootTest.back(profile);
        SettingsRootTest.awaitBack(activity, profile, AccountsListFragment.class);
        // Both changes are logged only after the screen is left, which is when they are saved.
        await(activity.getWindow().getDecorView(), t -> serverSays("identity_name_updated") && serverSays("config_changed"));

        Fragment again = SettingsRootTest.openRow(activity, R.string.accounts_setting_sender_name_photo, DontNotifyListFragment.class);
        await(again.requireView(), t -> t.contains("Alice Smith") && t.contains(activity.getString(R.string.signature_default)));
        assertTrue("the signature shows as on", SettingsRootTest.find(again.requireView(), CompoundButton.class).isChecked());

        String top = activity.getString(R.string.action_task_radio); // the signature's position: at the top
        SettingsRootTest.tap(again, top);
        // Both the server change and the checked radio are awaited, since either can come first.
        await(again.requireView(), t -> serverSays("\"signaturePosition\":\"top\"") && radio(again, top).isChecked());
        // Choosing the top must uncheck the bottom, so the two positions act as one group.
        assertTrue("the bottom is no longer chosen", !radio(again, activity.getString(R.string.action_task_radio_2)).isChecked());

        // the profile photo: a tap asks for its options; the picker is the host's part, so the test answers it with an image
        android.net.Uri picked = android.net.Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1");
        byte[] image = image();
        // The image is registered on both the activity's and the application's resolver, so the
        // picked Uri opens whichever of the two the app reads from.
        for (android.content.ContentResolver resolver : new android.content.ContentResolver[]{activity.getContentResolver(), activity.getApplicationContext().getContentResolver()}) {
            org.robolectric.Shadows.shadowOf(resolver).registerInputStreamSupplier(picked, () -> new java.io.ByteArrayInputStream(image));
        }
        SettingsRootTest.find(again.requireView(), net.calrarex.mail.presentation.view.FileBitmapImageView.class).performClick();
        SignInTest.idle();
        // Null here means the options dialog was not added within one idle, which fails the next
        // assertion.
        androidx.fragment.app.DialogFragment options = (androidx.fragment.app.DialogFragment) again.getChildFragmentManager().findFragmentByTag("image_option");
        assertTrue("a tap on the photo asks for its options", options != null);
        SettingsRootTest.rowOf(ComposeTest.find(options.requireDialog().getWindow().getDecorView(), activity.getString(R.string.signature_text_6))).performClick();
        SignInTest.idle();
        // The shadow records the activity started for a result; null means Choose a photo started
        // nothing.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertTrue("Choose a photo opens the picker", pick != null);
        // Hands back RESULT_OK with the picked Uri as data, as the picker would.
        org.robolectric.Shadows.shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        await(again.requireView(), t -> serverSays("avatar of alice@provider.example: image"));

        // the signature turned off reaches config/set and shows off when reopened; turned on again, it keeps the top
        await(again.requireView(), t -> !((SignatureViewModel) ((DontNotifyListFragment) again).getViewModel()).isLoading());
        SettingsRootTest.rowOf(SettingsRootTest.find(again.requireView(), CompoundButton.class)).performClick();
        // Turned off, the signature goes to config/set as an empty string.
        await(again.requireView(), t -> serverSays("\"signature\":\"\"") && !SettingsRootTest.find(again.requireView(), CompoundButton.class).isChecked());
        SettingsRootTest.back(again);
        SettingsRootTest.awaitBack(activity, again, AccountsListFragment.class);
        Fragment off = SettingsRootTest.openRow(activity, R.string.accounts_setting_sender_name_photo, DontNotifyListFragment.class);
        // The off state shows its own text in place of the default signature.
        await(off.requireView(), t -> t.contains("Alice Smith") && t.contains(activity.getString(R.string.action_task_text_4)));
        assertTrue("the signature shows as off", !SettingsRootTest.find(off.requireView(), CompoundButton.class).isChecked());
        SettingsRootTest.rowOf(SettingsRootTest.find(off.requireView(), CompoundButton.class)).performClick();
        await(off.requireView(), t -> t.contains(on) && !((SettingsAccountViewState) ((SignatureViewModel) ((DontNotifyListFragment) off).getViewModel()).stateLiveData.getValue()).isLoadingShown);
        RecyclerView list = SettingsRootTest.find(off.requireView(), RecyclerView.class);
        // radio searches only attached rows, so the list is scrolled to its last row to bring the
        // position radios into view.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        SignInTest.idle();
        assertTrue("turned on again, the position shows at the top", radio(off, top).isChecked());

        // a new draft from Home's write button carries the signature in the body compose hands the editor's page
        SettingsRootTest.back(off);
        // awaitBack returns the accounts list, which is left in turn so Home shows again.
        SettingsRootTest.back(SettingsRootTest.awaitBack(activity, off, AccountsListFragment.class));
        SignInTest.awaitRoot(activity, app.menu.MenuFragment.class);
        await(activity.getWindow().getDecorView(), t -> t.contains("Lunch on Friday"));
        android.webkit.WebView web = app.compose.ComposeScreenViewsKt.getWebView(ComposeTest.openCompose(activity));
        // The shadow holds no data until compose loads the editor page; the update part idles
        // after each 100 ms sleep, for at most 30 seconds.
        for (long end = System.currentTimeMillis() + 30_000; org.robolectric.Shadows.shadowOf(web).getLastLoadDataWithBaseURL() == null
                || !org.robolectric.Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains(on); SignInTest.idle()) {
            assertTrue("the new draft carries the signature", System.currentTimeMillis() < end);
            Thread.sleep(100);
        }
    }

    /** A small PNG, as the picker hands it. */
    private static byte[] image() throws java.io.IOException {
        // A 64 × 48 RGB image; ImageIO then encodes it as PNG into memory.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The radio of the screen's list row that shows the text. */
    private static CompoundButton radio(Fragment screen, String text) {
        RecyclerView list = SettingsRootTest.find(screen.requireView(), RecyclerView.class);
        // Only rows currently attached to the list are searched, so the caller must scroll the
        // wanted row into view first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (SignInTest.texts(list.getChildAt(i)).contains(text)) {
                return SettingsRootTest.find(list.getChildAt(i), CompoundButton.class);
            }
        }
        // The list's texts are put in the message to show which rows were present.
        throw new AssertionError("no row " + text + ": " + SignInTest.texts(list));
    }

    // log() throws a checked IOException, so it is rethrown as an AssertionError to make the check
    // usable inside await's lambdas.
    private static boolean serverSays(String change) {
        try {
            return SERVER.log().contains(change);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

}
