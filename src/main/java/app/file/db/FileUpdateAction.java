/*
 * Groups three unrelated callbacks behind one Function1, chosen by classId. Case 0 runs the
 * increment statement for IncrementRefCount and records whether any row changed. Case 1 maps a
 * message-index entry, moving it to a new folder when it sits in the event's old folder. The
 * default case rebuilds the list of data-network settings items from the autodownload state.
 * target and state are cast differently per case, so the constructor arguments must match the
 * classId a caller passes.
 */
package app.file.db;

import chunk.ChatEvent;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.listitem.ListItem;
import app.mail.MessageIndex;
import app.settings2.AutodownloadState;
import kotlin.jvm.internal.Ref.BooleanRef;
import androidx.sqlite.db.SupportSQLiteStatement;
import settings.datanetwork.SettingsDataNetworkViewModel;
import settings.datanetwork.SettingsDataNetworkViewState;

import java.util.Collections;
import java.util.Map;
import net.calrarex.mail.R;

// Several callbacks share this class; classId selects which one runs
public final class FileUpdateAction implements Function1 {
    public final int classId;
    public final Object target;
    public final Object state;

    public FileUpdateAction(int classId, Object target, Object state) {
        this.classId = classId;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object otherFolders) {
        // Shared scratch flag, reused by case 0 as the update result and by the default case as
        // the master autodownload switch.
        boolean flag;
        switch (this.classId) {
            case 0:
                SupportSQLiteStatement execute = (SupportSQLiteStatement) otherFolders;
                execute.bindLong(1, ((IncrementRefCount) this.target).fileId);
                // executeUpdateDelete returns the number of rows changed, so the flag is true only
                // when a file with that id exists. A missing id gives 0 and leaves the result
                // false.
                if (execute.executeUpdateDelete() > 0) {
                    flag = true;
                } else {
                    flag = false;
                }
                ((BooleanRef) this.state).element = flag;
                return Unit.INSTANCE;
            // state is a BooleanRef that becomes true once any entry is moved. Untouched entries
            // return the same MessageIndex object, so callers can keep the map as is when the flag
            // stays false.
            case 1:
                MessageIndex messageIndex = (MessageIndex) ((Map.Entry) otherFolders).getValue();
                if (messageIndex.folderId == ((ChatEvent.FolderIdChangedEvent) this.target).oldFolderId) {
                    // Builds a copy that carries the event's newFolderId in place of the old one.
                    otherFolders = MessageIndex.copy$default(messageIndex, 0L, ((ChatEvent.FolderIdChangedEvent) this.target).newFolderId, null, null, (byte) 0, 0L, null, 0L, 509);
                    ((BooleanRef) this.state).element = true;
                } else {
                    otherFolders = messageIndex;
                }
                return otherFolders;
            // Any classId other than 0 or 1 lands here. target is the view model that supplies the
            // per-type size limits, and state is the current AutodownloadState.
            default:
                SettingsDataNetworkViewState previousState = (SettingsDataNetworkViewState) otherFolders;
                SettingsDataNetworkViewModel settingsDataNetworkViewModel = (SettingsDataNetworkViewModel) this.target;
                settingsDataNetworkViewModel.getClass();
                List listEditor = CollectionsKt.createListBuilder();
                // Only AutodownloadState.Enabled turns the master switch on. In any other state,
                // just the switch with id 1 and the closing spacer are emitted, giving a two-item
                // list.
                flag = ((AutodownloadState) this.state) instanceof AutodownloadState.Enabled;
                listEditor.add(new ListItem.Switch(1L, new FormattedText.ResourceIdText(R.string.SETTINGS_DATA_USE_AUTODOWNLOAD), false, flag));
                if (flag) {
                    // For each media type, a size of -1 turns its switch off and omits the size
                    // title and seekbar. Example: Enabled with only photos set gives switch 1,
                    // switch 2 on, title -1, seekbar 3, switches 4, 6 and 8 off, and spacer -5,
                    // eight items in all.
                    listEditor.add(new ListItem.Switch(2L, new FormattedText.ResourceIdText(R.string.AUTODOWNLOAD_TYPE_PHOTOS), false, settingsDataNetworkViewModel.getImagesMaxSize() != -1));
                    if (settingsDataNetworkViewModel.getImagesMaxSize() != -1) {
                        // Negative ids, -1 through -4, mark the non-interactive titles, while the
                        // switches and seekbars keep positive ids 1 to 9, so the two kinds never
                        // collide.
                        listEditor.add(new ListItem.Title(-1L, new FormattedText.ResourceIdText(R.string.AUTODOWNLOAD_MIN_SIZE), new FormattedText.TemplatedCompositeText(R.string.AUTODOWNLOAD_MIN_SIZE_VALUE, Collections.singletonList(FileSizeFormatter.formatBytes(settingsDataNetworkViewModel.getImagesMaxSize()))), 2));
                        listEditor.add(new ListItem.Seekbar(3L, 18));
                    }
                    listEditor.add(new ListItem.Switch(4L, new FormattedText.ResourceIdText(R.string.AUTODOWNLOAD_TYPE_VIDEOS), false, settingsDataNetworkViewModel.getVideosMaxSize() != -1));
                    if (settingsDataNetworkViewModel.getVideosMaxSize() != -1) {
                        listEditor.add(new ListItem.Title(-2L, new FormattedText.ResourceIdText(R.string.AUTODOWNLOAD_MIN_SIZE), new FormattedText.TemplatedCompositeText(R.string.AUTODOWNLOAD_MIN_SIZE_VALUE, Collections.singletonList(FileSizeFormatter.formatBytes(settingsDataNetworkViewModel.getVideosMaxSize()))), 2));
                        listEditor.add(new ListItem.Seekbar(5L, 1024));
                    }
                    listEditor.add(new ListItem.Switch(6L, new FormattedText.ResourceIdText(R.string.AUTODOWNLOAD_TYPE_DOCUMENTS), false, settingsDataNetworkViewModel.getDocumentsMaxSize() != -1));
                    if (settingsDataNetworkViewModel.getDocumentsMaxSize() != -1) {
                        listEditor.add(new ListItem.Title(-3L, new FormattedText.ResourceIdText(R.string.AUTODOWNLOAD_MIN_SIZE), new FormattedText.TemplatedCompositeText(R.string.AUTODOWNLOAD_MIN_SIZE_VALUE, Collections.singletonList(FileSizeFormatter.formatBytes(settingsDataNetworkViewModel.getDocumentsMaxSize()))), 2));
                        listEditor.add(new ListItem.Seekbar(7L, 100));
                    }
                    listEditor.add(new ListItem.Switch(8L, new FormattedText.ResourceIdText(R.string.AUTODOWNLOAD_TYPE_OTHER), false, settingsDataNetworkViewModel.getOtherMaxSize() != -1));
                    if (settingsDataNetworkViewModel.getOtherMaxSize() != -1) {
                        listEditor.add(new ListItem.Title(-4L, new FormattedText.ResourceIdText(R.string.AUTODOWNLOAD_MIN_SIZE), new FormattedText.TemplatedCompositeText(R.string.AUTODOWNLOAD_MIN_SIZE_VALUE, Collections.singletonList(FileSizeFormatter.formatBytes(settingsDataNetworkViewModel.getOtherMaxSize()))), 2));
                        listEditor.add(new ListItem.Seekbar(9L, 1024));
                    }
                }
                // The spacer is added whether autodownload is on or off, so the list always ends
                // with it.
                listEditor.add(new ListItem.Space2(-5L, 0, 6));
                // The previous view state is copied with the newly built list in place of the old
                // items.
                return SettingsDataNetworkViewState.copy$default(previousState, CollectionsKt.build(listEditor), false, 5);
        }
    }
}
