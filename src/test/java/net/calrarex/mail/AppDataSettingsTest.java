package net.calrarex.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;

import accounts.SettingsItem;
import app.settings5.SettingsApplicationFragment;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import net.calrarex.mail.presentation.activity.main.MainViewModel;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * App settings -> Message list: the actions chosen are saved on leaving, shown checked when
 * the screen opens again and lead Home's selection bar; Data and storage -> Space used shows the sizes of its
 * categories, the keep-time and Wi-Fi screens save their choices, Reset to defaults (confirmed) brings the keep-time
 * back; the reader then asks before downloading a photo, and a download last used 8 days ago leaves the device once
 * 1 week is chosen.
 */
@RunWith(AndroidStartRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {SQLCipherStandIn.Connection.class, SQLCipherStandIn.Debug.class, SQLCipherStandIn.Global.class, OwnStorageStatsShadow.class},
        instrumentedPackages = {"net.zetetic.database", "core.database", "app.account", "settings2"})
public class AppDataSettingsTest {

    @ClassRule
    public static final StandInServer SERVER = new StandInServer();

    @Test
    public void messageActionsAndDataSettings() throws Exception {
        MainActivity activity = SignInTest.signIn("alice", "alice-pass");
        Fragment root = SettingsRootTest.openFromSettings(activity, SettingsItem.APPLICATION_SETTINGS.titleRes, SettingsApplicationFragment.class);
        DrawerTest.await(root.requireView(), t -> t.contains("Message list"));

        // Three actions are chosen; one is swapped for another, saved on leaving, checked when reopened
        Class<?> actionsScreen = MainScreenAction.SettingsMessageList.INSTANCE.createFragment().getClass();
        SettingsRootTest.tap(root, "Message list");
        Fragment actions = ScreensTest.awaitTop(activity, actionsScreen);
        List<String> names = List.of("Delete", "Spam", "Move", "Mark as read", "Mark as unread", "Flag", "Unflag");
        DrawerTest.await(actions.requireView(), t -> t.containsAll(names));
        long deadline = System.currentTimeMillis() + 10_000;
        while (names.stream().filter(n -> AppSettingsTest.checked(actions0(activity).requireView(), n) == Boolean.TRUE).count() != 3) {
            assertTrue("three actions are chosen: " + SignInTest.texts(actions.requireView()), System.currentTimeMillis() < deadline);
            Thread.sleep(50);
            SignInTest.idle();
        }
        String on = null;
        String off = null;
        for (String name : names) {
            if (AppSettingsTest.checked(actions.requireView(), name) == Boolean.TRUE) {
                on = on == null ? name : on;
            } else {
                off = off == null ? name : off;
            }
        }
        System.out.println("actions: unchecking " + on + ", checking " + off);
        SettingsRootTest.tap(actions, off);
        AppSettingsTest.awaitChecked(actions, off, false); // a fourth is refused
        SettingsRootTest.tap(actions, on);
        AppSettingsTest.awaitChecked(actions, on, false);
        SettingsRootTest.tap(actions, off);
        AppSettingsTest.awaitChecked(actions, off, true);
        SettingsRootTest.back(actions);
        root = SettingsRootTest.awaitBack(activity, actions, SettingsApplicationFragment.class);
        SettingsRootTest.tap(root, "Message list");
        actions = ScreensTest.awaitTop(activity, actionsScreen);
        AppSettingsTest.awaitChecked(actions, off, true);
        AppSettingsTest.awaitChecked(actions, on, false);
        SettingsRootTest.back(actions);
        root = SettingsRootTest.awaitBack(activity, actions, SettingsApplicationFragment.class);

        // Data and storage, its Space used row opens the sizes of the storage categories
        SettingsRootTest.tap(root, "Data and storage");
        Fragment data = ScreensTest.awaitTop(activity, MainScreenAction.SettingsData.INSTANCE.createFragment().getClass());
        DrawerTest.await(data.requireView(), t -> t.contains("Space used"));
        SettingsRootTest.tap(data, "Space used");
        Fragment storage = ScreensTest.awaitTop(activity, MainScreenAction.SettingsDataStorage.INSTANCE.createFragment().getClass());
        DrawerTest.await(storage.requireView(), t -> t.containsAll(List.of("App data", "Cache", "Messages", "Attachments")));
        System.out.println("storage: " + SignInTest.texts(storage.requireView()));
        SettingsRootTest.back(storage);
        data = SettingsRootTest.awaitBack(activity, storage, data.getClass());

        // The keep-time row opens the periods; the one chosen is checked and shown on the row
        SettingsRootTest.tap(data, "Keep downloaded files");
        Fragment keep = ScreensTest.awaitTop(activity, MainScreenAction.SettingsDataKeep.INSTANCE.createFragment().getClass());
        DrawerTest.await(keep.requireView(), t -> t.containsAll(List.of("1 week", "1 month", "6 months", "Forever")));
        AppSettingsTest.awaitChecked(keep, "6 months", true);
        SettingsRootTest.tap(keep, "1 week");
        AppSettingsTest.awaitChecked(keep, "1 week", true);
        SettingsRootTest.back(keep);
        data = SettingsRootTest.awaitBack(activity, keep, data.getClass());
        DrawerTest.await(data.requireView(), t -> t.contains("1 week"));

        // Reset to defaults asks first; confirmed, the keep-time is 6 months again
        LogoutTest.click(data.requireView(), "Reset to defaults");
        SignInTest.idle();
        View reset = ((androidx.fragment.app.DialogFragment) data.getChildFragmentManager().findFragmentByTag("reset")).requireDialog().getWindow().getDecorView();
        assertTrue("the reset asks first: " + SignInTest.texts(reset), SignInTest.texts(reset).contains(activity.getString(R.string.settings_title_2)));
        LogoutTest.click(reset, "Reset to defaults");
        DrawerTest.await(data.requireView(), t -> t.contains("6 months") && !t.contains("1 week"));

        // Wi-Fi's summary names each limit by its type; its photos switched off on its screen are saved on
        // leaving, and the summary drops its photo limit
        DrawerTest.await(data.requireView(), t -> t.stream().anyMatch(s -> s.contains("Documents up to 20 MB")));
        long photos = photoLimits(data);
        SettingsRootTest.tap(data, "Over Wi-Fi");
        Fragment wifi = ScreensTest.awaitTop(activity, MainScreenAction.SettingsDataNetwork.class.getConstructor(settings.datanetwork.NetworkType.class)
                .newInstance(settings.datanetwork.NetworkType.WIFI).createFragment().getClass());
        DrawerTest.await(wifi.requireView(), t -> t.contains("Photos"));
        AppSettingsTest.awaitChecked(wifi, "Photos", true);
        SettingsRootTest.tap(wifi, "Photos");
        AppSettingsTest.awaitChecked(wifi, "Photos", false);
        SettingsRootTest.back(wifi);
        Fragment data2 = SettingsRootTest.awaitBack(activity, wifi, data.getClass());
        DrawerTest.await(data2.requireView(), t -> photoLimits(data2) == photos - 1);

        // The actions chosen lead the selection bar of Home's list: Mark as read is shown, Delete is not
        ((MainViewModel) activity.getViewModel()).getRouter().goBack();
        ScreensTest.awaitTop(activity, SettingsApplicationFragment.class);
        ((MainViewModel) activity.getViewModel()).getRouter().goBack();
        ScreensTest.awaitTop(activity, accounts.AccountsListFragment.class);
        ((MainViewModel) activity.getViewModel()).getRouter().goBack();
        View home = activity.getWindow().getDecorView();
        DrawerTest.await(home, t -> t.contains("Project notes"));
        MessageListTest.select(home, "Project notes");
        System.out.println("selection bar: " + SignInTest.texts(home));
        assertTrue("Mark as read is in the bar", MessageListTest.find(home, "Mark as read") != null);
        assertTrue("Delete is not in the bar", MessageListTest.find(home, "Delete") == null);

        // Then: on Wi-Fi, the reader's attachments ask before downloading the photo (its auto-download now off)
        // and open the text file, within its limit, at once
        MessageAttachmentsTest.online();
        androidx.recyclerview.widget.RecyclerView rows = MessageAttachmentsTest.openTripFiles(activity);
        Fragment files = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        MessageAttachmentsTest.row(rows, "beach.png").performClick();
        MessageAttachmentsTest.await(() -> (androidx.fragment.app.DialogFragment) files.getChildFragmentManager().findFragmentByTag("attachment_download_confirmation")).dismiss();
        MessageAttachmentsTest.row(rows, "packing.txt").performClick();
        Fragment preview = ScreensTest.awaitTop(activity, app.attachment3.AttachmentPreviewFragment.class);

        // Cleanup: packing.txt, downloaded and last used (the load's used_time) 8 days ago, leaves the device
        // once 1 week is chosen
        MessageAttachmentsTest.await(() -> preview.getChildFragmentManager().findFragmentByTag("unsupported_file"));
        File packing;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("file.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
             Cursor row = db.rawQuery("SELECT file.account_id, file.id FROM file JOIN load ON file.load_id = load.id WHERE load.name = 'packing.txt'", null)) {
            db.execSQL("UPDATE load SET used_time = ? WHERE name = 'packing.txt'", new Object[]{System.currentTimeMillis() / 1000 - 8 * 86_400});
            assertTrue("packing.txt has its row", row.moveToFirst());
            packing = new File(activity.getFilesDir(), "managed_files/" + row.getLong(0) + "/" + row.getLong(1));
        }
        assertTrue("packing.txt is on the device", packing.exists());
        ((MainViewModel) activity.getViewModel()).navigate(MainScreenAction.SettingsDataKeep.INSTANCE);
        Fragment keep2 = ScreensTest.awaitTop(activity, keep.getClass());
        SettingsRootTest.tap(keep2, "1 week");
        MessageAttachmentsTest.await(() -> packing.exists() ? null : true);
    }

    private static long photoLimits(Fragment screen) {
        return SignInTest.texts(screen.requireView()).stream().filter(t -> t.contains("Photos up to")).count();
    }

    private static Fragment actions0(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }
}
