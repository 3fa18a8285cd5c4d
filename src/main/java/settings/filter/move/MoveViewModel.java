/*
 * Backs the screen that picks which folder a filter's move action targets. The constructor seeds
 * the saved-state "move" property, shows a loading state with no items, and starts observing
 * folders with the settings-filter source. rebuildItems turns a folder list into radio rows and
 * publishes a MoveViewState with the loader off. handleAction changes the selection and rebuilds
 * from the last known folders. It also returns the choice as a ReturnMoveEvent on back, or shows
 * the loader and runs the folder count use case when the button is pressed. Dismissing the
 * "get_folders_failed" alert navigates back.
 */
package settings.filter.move;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.compose.nav.ComposeRouter;
import app.database.MessageFilterQuery;
import app.db.WrappedQueryCallback;
import app.domain.folder.ContactListUseCase;
import app.domain.folder.FolderCustomCountIsMaximalUseCase;
import app.format2.FormattedText;
import app.format2.MailFolderUtils;
import app.listitem.ListItem;
import app.mail.folder.Folder;
import app.mail.folder.FolderType;
import app.mail.folder.FolderVisibility;
import app.coroutine.ChannelFactory;
import app.ui.compat.ValueSetter;
import app.updatable.Updatable;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

public final class MoveViewModel extends BaseViewModel implements AlertCallback {
	public final ComposeRouter navigator;
	public final FolderCustomCountIsMaximalUseCase interactor;
	/**
	 * Holds the selected move action under the "move" key of the saved state handle, and null
	 * means no folder is chosen. It is read through getMove2 and written with the properties[0]
	 * reference.
	 */
	public final ValueSetter moveState;
	/**
	 * Read only in the select branch of handleAction. While it is null or holds no value, a
	 * selection updates moveState but leaves the shown rows unchanged.
	 */
	public Updatable<List<Folder>> foldersLiveData;

	public MoveViewModel(SavedStateHandle savedStateHandle, FilterAction.Move move, ComposeRouter navigator, ContactListUseCase contactListUseCase, FolderCustomCountIsMaximalUseCase interactor) {
		super(savedStateHandle);

		this.navigator = navigator;
		this.interactor = interactor;
		moveState = ChannelFactory.createSavedStateProperty(savedStateHandle, move, "move");

		// The loader stays visible with an empty item list until a folder list is first turned
		// into rows.
		stateLiveData.setValue(new MoveViewState(true, kotlin.collections.EmptyList.INSTANCE));

		kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
		FolderType source = FolderType.SETTINGS_FILTER;
		MessageFilterQuery callback = new MessageFilterQuery(5, this);
		contactListUseCase.observeFolders(scope, source, callback);
	}

	/**
	 * Builds rows in a fixed order: a none radio, a spacer and separator, a titled section of
	 * visible folders, another spacer and separator, then a titled section of invisible folders.
	 * The fixed rows use the distinct negative ids -1 to -7.
	 */
	public final void rebuildItems(List<Folder> list) {
		java.util.List builder = kotlin.collections.CollectionsKt.createListBuilder();
		// The none row is checked exactly when no move is set. handleAction maps its id -1 back to
		// a null move.
		builder.add(new ListItem.RadioButton(-1L, new FormattedText.ResourceIdText(2131887107), false, getMove2() == null));
		builder.add(new ListItem.Space2(-3L, 0, 6));
		builder.add(new ListItem.Separator(-2L, 6));

		ArrayList list2 = new ArrayList();
		ArrayList list3 = new ArrayList();

		// Splits folders by visibility and keeps input order, so anything not INVISIBLE lands in
		// the first section. For example, [A visible, B invisible, C visible] gives the sections
		// [A, C] and [B].
		for (Object obj : list) {
			if (((Folder) obj).type != FolderVisibility.INVISIBLE) {
				list2.add(obj);
			} else {
				list3.add(obj);
			}
		}

		builder.add(new ListItem.Title(-4L, new FormattedText.ResourceIdText(2131887112), null, 18));

		for (Object obj2 : list2) {
			Folder folder = (Folder) obj2;
			long id = folder.id;

			FilterAction.Move move;
			// A folder row is checked when the current move's folderId equals its id, so with
			// unique ids at most one folder row is checked. The name lookup receives only this
			// folder, as a one-element list.
			builder.add(new ListItem.RadioButton(id, MailFolderUtils.getFolderName(id, Collections.singletonList(folder)), false,
					(move = getMove2()) != null && move.folderId == folder.id));
		}

		builder.add(new ListItem.Space2(-5L, 0, 6));
		builder.add(new ListItem.Separator(-6L, 6));
		builder.add(new ListItem.Title(-7L, new FormattedText.ResourceIdText(2131887109), null, 18));

		for (Object obj3 : list3) {
			Folder folder2 = (Folder) obj3;
			long id2 = folder2.id;
			FilterAction.Move move;
			builder.add(new ListItem.RadioButton(id2, MailFolderUtils.getFolderName(id2, Collections.singletonList(folder2)), false,
					(move = getMove2()) != null && move.folderId == folder2.id));
		}

		java.util.List built = kotlin.collections.CollectionsKt.build(builder);
		// Publishing with isLoadingShown false hides the loader that the constructor or a button
		// press turned on.
		stateLiveData.setValue(new MoveViewState(false, built));
	}

	/**
	 * Has a single entry describing the "move" property. It is passed to moveState.setValue
	 * whenever the selection changes.
	 */
	public static final kotlin.reflect.KProperty<Object>[] properties;

	static {
		kotlin.reflect.KProperty[] kPropertyArr = new kotlin.reflect.KProperty[1];
		kPropertyArr[0] = new kotlin.jvm.internal.MutablePropertyReference1Impl(MoveViewModel.class, "move", "getMove()Lnet/calrarex/mail/common/model/mail/filter/FilterAction$Move;", 0);
		properties = kPropertyArr;
	}

	public final FilterAction.Move getMove2() {
		kotlin.reflect.KProperty<Object> property = properties[0];
		return (FilterAction.Move) moveState.value;
	}

	@Override
	public void onAlertAction(String requestKey, String resultKey, Bundle bundle) {
	}

	@Override
	public void onAlertDismissed(String requestKey, String resultKey, Bundle bundle) {
		// Only this alert leads back. Other dismissals are ignored.
		if (requestKey.equals("get_folders_failed")) {
			navigator.goBack();
		}
	}

	@Override
	public void handleAction(UiEvent uiEvent) {
		SettingsFilterMoveAction event = (SettingsFilterMoveAction) uiEvent;
		// Back reports the current selection, which may be null, as an event before leaving. The
		// fragment then delivers it as a result.
		if (event.equals(BackAction.INSTANCE)) {
			ReturnMoveEvent returnEvent = new ReturnMoveEvent(getMove2());
			eventLiveData.setValue(returnEvent);
			navigator.goBack();
			return;
		}
		if (event instanceof SelectFolderAction) {
			SelectFolderAction selectFolder = (SelectFolderAction) event;
			long id = selectFolder.folderId;
			// Id -1 is the none row from rebuildItems and clears the move. Any other id becomes a
			// new Move for that folder.
			FilterAction.Move move = id == -1 ? null : new FilterAction.Move(id);

			kotlin.reflect.KProperty<Object> property = properties[0];
			moveState.setValue(property, move);

			// Rebuilds from the folders the live data last held, so the checked row follows the
			// new selection without a reload.
			Updatable<List<Folder>> updatable = foldersLiveData;
			if (updatable != null) {
				List<Folder> folders = updatable.getValue();
				if (folders != null) {
					rebuildItems(folders);
				}
			}
			return;
		}
		// The remaining handled case is the button. Any other action type throws.
		if (!event.equals(ButtonClickedAction.INSTANCE)) {
			throw new kotlin.NoWhenBranchMatchedException();
		}

		MutableLiveData liveData = stateLiveData;

		Object viewState = liveData.getValue();
		// Shows the loader but keeps the current rows. This is skipped when no state was ever set.
		if (viewState != null) {
			MoveViewState viewState2 = MoveViewState.copyWith((MoveViewState) viewState, true);
			liveData.setValue(viewState2);
		}

		kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
		WrappedQueryCallback callback = new WrappedQueryCallback(5, this);
		// Runs in the view model scope, and its outcome comes back through the callback that wraps
		// this view model.
		interactor.execute(scope, callback);
	}

	/**
	 * The caller supplies the saved state handle and initial move. The implementation pulls the
	 * remaining collaborators from providers.
	 */
	public interface MoveViewModelFactory extends ViewModelFactory<MoveViewModel> {
		MoveViewModel create(SavedStateHandle savedStateHandle, FilterAction.Move move);
	}

	// The view model's disposables and events under the names the folder list callback
	// (MessageFilterQuery kind 5) uses.
	public final app.updatable.UpdatableGroup observer = this.disposables;
	public final app.format2.PendingLiveData events = this.eventLiveData;
}
