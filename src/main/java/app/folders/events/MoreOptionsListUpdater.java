/*
 * Runs each time a new folder list arrives for MoreOptionsViewModel. It always drops any drag
 * selection and rebuilds the items from the list. When those items differ from the ones on screen,
 * it emits events for state that depends on folders that may have vanished or moved: an active
 * drag, the open options popup and a pending delete confirmation. It then writes the flag and the
 * new items into stateLiveData.
 */
package app.folders.events;

import app.folders.events.SettingsFolderViewState.SettingsFolderElement;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import app.mail.facade.ObservableProperty;
import app.format2.PendingLiveData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mail.folder.Folder;
import app.updatable.Updatable;
import app.flow.chunk.BooleanUtils;

import java.util.Iterator;
import java.util.List;

public final class MoreOptionsListUpdater implements Function1 {
    public final MoreOptionsViewModel viewModel;

    public MoreOptionsListUpdater(MoreOptionsViewModel moreOptionsViewModel) {
        this.viewModel = moreOptionsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The list is assumed to hold Folder objects; the casts below throw ClassCastException
        // otherwise.
        List list = (List) obj;
        MoreOptionsViewModel moreOptionsViewModel = this.viewModel;
        Long previousSelectedId = moreOptionsViewModel.selectedId;
        // Cleared before buildItems so toItem marks no row as selected in the rebuilt items.
        moreOptionsViewModel.selectedId = null;
        List<SettingsFolderElement> buildItems = moreOptionsViewModel.buildItems(list);
        MutableLiveData stateData = moreOptionsViewModel.stateLiveData;
        SettingsFolderViewState currentState = (SettingsFolderViewState) stateData.getValue();
        // Compares the rebuilt items with the shown ones by list equality; an unchanged list skips
        // all events but still reaches the state writes at the end.
        if (!Intrinsics.areEqual(buildItems, currentState != null ? currentState.elements : null)) {
            PendingLiveData<FolderListEvent> events = moreOptionsViewModel.eventLiveData;
            if (previousSelectedId != null) {
                // Membership is checked against the view model's folders value, not the incoming
                // list; bool stays null when folders or its value is null, and orTrue then
                // supplies the flag.
                Updatable updatable2 = moreOptionsViewModel.folders;
                List list3;
                Boolean bool;
                if (updatable2 != null && (list3 = (List) updatable2.getValue()) != null) {
                    // An empty folders list leaves missing true, so the cancel event reports the
                    // dragged folder as absent.
                    boolean missing = true;
                    if (!list3.isEmpty()) {
                        Iterator it = list3.iterator();
                        while (it.hasNext()) {
                            long id = ((Folder) it.next()).id;
                            Long selected = previousSelectedId;
                            if (selected != null && id == selected.longValue()) {
                                missing = false;
                                break;
                            }
                        }
                    }
                    bool = missing;
                } else {
                    bool = null;
                }
                events.send(new CancelDragEvent(BooleanUtils.orTrue(bool)));
                moreOptionsViewModel.selectedId = null;
            }
            // The popup target recorded by FolderItemClicked: a missing folder shows an error and
            // closes the popup, and a folder whose index or visibility changed just closes it. For
            // example, a target at position 2 that now sits at index 1 gets only HidePopupEvent.
            MoreOptionsViewModel.MoreOptionsTarget target = moreOptionsViewModel.moreOptionsTarget;
            if (target != null) {
                Iterator it2 = list.iterator();
                int i = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    } else if (((Folder) it2.next()).id == target.id) {
                        break;
                    } else {
                        i++;
                    }
                }
                if (i < 0) {
                    events.send(FolderRemovedErrorEvent.INSTANCE);
                    events.send(HidePopupEvent.INSTANCE);
                } else if (i != target.position || ((Folder) list.get(i)).type != target.type) {
                    events.send(HidePopupEvent.INSTANCE);
                }
            }
            // A pending delete id whose folder is gone is cleared before the dialog is closed and
            // the error is shown, so a later dismissal of that dialog finds no stored id.
            ObservableProperty property = moreOptionsViewModel.deleteFolderId;
            Long deleteId = (Long) property.value;
            if (deleteId != null) {
                long longValue = deleteId.longValue();
                boolean found = false;
                if (!list.isEmpty()) {
                    Iterator it3 = list.iterator();
                    while (it3.hasNext()) {
                        if (((Folder) it3.next()).id == longValue) {
                            found = true;
                            break;
                        }
                    }
                }
                if (!found) {
                    property.setValue(MoreOptionsViewModel.delegatedProperties[0], null);
                    events.send(new CloseDialogEvent());
                    events.send(FolderRemovedErrorEvent.INSTANCE);
                }
            }
        }
        MutableLiveData stateData2 = moreOptionsViewModel.stateLiveData;
        Object state = stateData2.getValue();
        // The first copy keeps the elements and sets the flag to false; the second keeps the flag
        // and puts in the rebuilt items. Each step runs only when a state is already present.
        if (state != null) {
            stateData2.setValue(SettingsFolderViewState.copy$default((SettingsFolderViewState) state, null, false, 1));
        }
        MutableLiveData stateData3 = moreOptionsViewModel.stateLiveData;
        Object state2 = stateData3.getValue();
        if (state2 != null) {
            stateData3.setValue(SettingsFolderViewState.copy$default((SettingsFolderViewState) state2, buildItems, false, 2));
        }
        return Unit.INSTANCE;
    }
}
