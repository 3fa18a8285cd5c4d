/*
 * Drives the settings screen where the user picks which message actions to offer, keeping the
 * chosen set of MessageActionType values in an observable property backed by SavedStateHandle.
 * Every real change to that set is stored back as a list and rebuilds the view state. That state
 * is a checkbox list of seven actions plus a note, and a preview row of the chosen actions
 * followed by a restore item. While the saved set-up flag is false, the constructor shows loading
 * and starts the get use case. handleAction toggles checkboxes and, on save, runs the set use case
 * once at least three actions are chosen.
 */
package app.settings;

import actions.MessageActionType;
import app.alert.AlertCallback;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import app.ui.compat.PagedListFactory;
import app.ui.compat.ValueSetter;
import app.coroutine3.TutorialMessageMapper;
import app.ui.messageactions.MessageActionsExampleItem;
import app.format2.FormattedText;
import app.format2.MailFolderUtils;
import app.mail.handler.DbActionFunction;
import app.listitem.ListItem;
import app.filetype.MessageAction;
import app.compose.nav.ComposeRouter;
import app.ui.options.OptionItem;
import app.mail.facade.ObservableProperty;
import app.coroutine.ChannelFactory;
import app.settings6.AttachmentListUseCase;
import app.settings6.SettingsMessageActionGetUseCase;
import app.settings6.SettingsMessageActionSetPerform;

import kotlin.sequences.SequencesKt;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SettingsMessageActionViewModel extends BaseViewModel implements AlertCallback {
	/**
	 * Boolean flag kept in saved state under "selection_action_set_set_up", starting at false; the
	 * constructor reads it to decide whether to load.
	 */
	public final ValueSetter selectionActionSetSetUp;
	/**
	 * Holder of the selected Set; each setValue goes through its afterChange, which persists and
	 * re-renders.
	 */
	public final SelectedActionSetObserver selectedActionSetObservable;

	/**
	 * Assisted factory type that builds this view model from a SavedStateHandle;
	 * ViewModelFactoryImpl implements it.
	 */
	public interface ViewModelFactory extends ViewModelAssistedFactory<SettingsMessageActionViewModel> {
	}

	/**
	 * Used only to go back when the "get_error" alert is dismissed.
	 */
	public final ComposeRouter presenter;
	/**
	 * Source of the save operation and of the background dispatcher it runs on.
	 */
	public final AttachmentListUseCase useCase;


	/**
	 * On each change to a different set, copies it into an ArrayList under
	 * "key_selected_action_list", which the constructor reads back, and posts a non-loading view
	 * state built from the new set.
	 */
	public static final class SelectedActionSetObserver extends ObservableProperty {
		public final SavedStateHandle savedStateHandle;
		public final SettingsMessageActionViewModel viewModel;

		public SelectedActionSetObserver(Object obj, SavedStateHandle p_2, SettingsMessageActionViewModel settingsMessageActionViewModel) {
			super(4, obj);
			this.savedStateHandle = p_2;
			this.viewModel = settingsMessageActionViewModel;
		}

		@Override
		public final void afterChange(Object oldValue, Object newValue) {
			if (!kotlin.jvm.internal.Intrinsics.areEqual(oldValue, newValue)) {
				Set set2 = (Set) newValue;
				ArrayList arrayList = new ArrayList<>(set2);
				this.savedStateHandle.set("key_selected_action_list", arrayList);
				SettingsMessageActionViewModel model = this.viewModel;
				model.stateLiveData.setValue(new SettingsMessageActionViewState(false,
					SettingsMessageActionViewModel.buildSettingsItems(model, set2),
					SettingsMessageActionViewModel.buildExampleItems(model, set2)));
			}
		}
	}

	/**
	 * Index 1 is the selectedActionSet reference that handleAction passes to setValue.
	 */
	@SuppressWarnings("unchecked")
	public static final kotlin.reflect.KProperty<Object>[] delegatedProperties =
		(kotlin.reflect.KProperty<Object>[]) new kotlin.reflect.KProperty[] {
			new kotlin.jvm.internal.MutablePropertyReference1Impl(SettingsMessageActionViewModel.class, "isSelectionActionSetSetUp", "isSelectionActionSetSetUp()Z", 0),
			new kotlin.jvm.internal.MutablePropertyReference1Impl(SettingsMessageActionViewModel.class, "selectedActionSet", "getSelectedActionSet()Ljava/util/Set;", 0)
		};

	// delegatedProperties under the compiler's name, which the action-set callback reads.
	public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = delegatedProperties;



	/**
	 * Builds the single preview row: folder actions for the selected types, cut to as many as are
	 * selected, then a fixed RESTORE option, all wrapped in one MessageActionsExampleItem.
	 */
	public static final List buildExampleItems(SettingsMessageActionViewModel viewModel, Set selectedActionSet) {
		java.util.List b1 = kotlin.collections.CollectionsKt.createListBuilder();
		MessageActionType[] actionTypeArray = (MessageActionType[]) selectedActionSet.toArray(new MessageActionType[0]);
		List<MessageAction> taskDestinationAction = MailFolderUtils.getFolderActions(null, actionTypeArray);
		// only as many example rows as there are selected actions
		b1.addAll(PagedListFactory.createPagedList(SequencesKt.take(kotlin.collections.CollectionsKt.asSequence(taskDestinationAction), selectedActionSet.size()), false, false, null, null, 28));
		MessageAction restore = MessageAction.RESTORE;
		b1.add(new OptionItem.MessageActionItem(2131230976, false, false, false, 2131886389, restore));
		java.util.List exampleOptions = kotlin.collections.CollectionsKt.build(b1);
		return Collections.singletonList(new MessageActionsExampleItem(exampleOptions));
	}

	/**
	 * Seven checkboxes in fixed order, then a spacer and a description whose ids -1 and -2 cannot
	 * clash with the non-negative ordinals used as checkbox ids.
	 */
	public static final List buildSettingsItems(SettingsMessageActionViewModel service, Set mailFolderId) {
		MessageActionType array = MessageActionType.DELETE;
		return kotlin.collections.CollectionsKt.listOf(new ListItem[]{
			buildActionItem(array, mailFolderId),
			buildActionItem(MessageActionType.SPAM, mailFolderId),
			buildActionItem(MessageActionType.MOVE, mailFolderId),
			buildActionItem(MessageActionType.READ, mailFolderId),
			buildActionItem(MessageActionType.UNREAD, mailFolderId),
			buildActionItem(MessageActionType.MARK, mailFolderId),
			buildActionItem(MessageActionType.UNMARK, mailFolderId),
			new ListItem.Space2(-1L, 0, 6),
			new ListItem.Description(-2L, false, new FormattedText.ResourceIdText(2131887346), null, false, 50)});
	}

	/**
	 * The checkbox id is the action's ordinal, so handleAction and ActionIdMapper can map it back
	 * through ENTRIES. The label is picked by ordinal, and an ordinal above 6 throws
	 * NoWhenBranchMatchedException.
	 */
	public static ListItem.Checkbox buildActionItem(MessageActionType messageActionType, Set set) {
		long o = messageActionType.ordinal();
		int i2;
		switch(messageActionType.ordinal()) {
			case 0:
				i2 = 2131886528;
				break;
			case 1:
				i2 = 2131886526;
				break;
			case 2:
				i2 = 2131886524;
				break;
			case 3:
				i2 = 2131886527;
				break;
			case 4:
				i2 = 2131886530;
				break;
			case 5:
				i2 = 2131886525;
				break;
			case 6:
				i2 = 2131886529;
				break;
			default:
				throw new kotlin.NoWhenBranchMatchedException();
		}
		FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(i2);
		// Example: with three actions selected, an unselected action is unchecked and disabled
		// (size 3, not contained), while a selected one stays checked and enabled so it can be
		// cleared.
		boolean pending = set.contains(messageActionType);
		// an unchecked action can only be checked while fewer than three are selected
		boolean enabled = set.size() < 3 || set.contains(messageActionType);
		return new ListItem.Checkbox(o, resourceIdText, null, null, null, pending, enabled);
	}

	public SettingsMessageActionViewModel(SavedStateHandle savedStateHandle, ComposeRouter composeRouter, SettingsMessageActionGetUseCase getter, AttachmentListUseCase useCase) {
		super(savedStateHandle);
		this.presenter = composeRouter;
		this.useCase = useCase;

		// Reads the set-up flag from saved state, or creates it there as false.
		this.selectionActionSetSetUp = ChannelFactory.create(savedStateHandle, Boolean.FALSE, "selection_action_set_set_up");

		// Restores the selection written by afterChange; with nothing stored the set starts empty.
		ArrayList storedList = (ArrayList) savedStateHandle.get("key_selected_action_list");
		Set localSelectedActionSet2;
		if (storedList != null) {
			localSelectedActionSet2 = new HashSet<>(storedList);
		}
		else {
			localSelectedActionSet2 = kotlin.collections.EmptySet.INSTANCE;
		}

		// Only a stored selection is re-saved and rendered here; otherwise stateLiveData keeps no
		// value unless the flag check below sets one.
		final boolean localSelectedActionSetExists = savedStateHandle.contains("key_selected_action_list");
		SelectedActionSetObserver observer = new SelectedActionSetObserver(localSelectedActionSet2, savedStateHandle, this);
		if(localSelectedActionSetExists) {
			savedStateHandle.set("key_selected_action_list", new ArrayList<>(localSelectedActionSet2));
			this.stateLiveData.setValue(new SettingsMessageActionViewState(false, SettingsMessageActionViewModel.buildSettingsItems(this, localSelectedActionSet2), SettingsMessageActionViewModel.buildExampleItems(this, localSelectedActionSet2)));
		}
		this.selectedActionSetObservable = observer;

		// While the flag is false, a loading state with empty lists replaces any state posted
		// above, and the get use case runs in viewModelScope with a DbActionFunction bound to this
		// view model.
		boolean isSelectionActionSetSetUp = ((Boolean) this.selectionActionSetSetUp.value).booleanValue();
		if(!isSelectionActionSetSetUp) {
			kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
			this.stateLiveData.setValue(new SettingsMessageActionViewState(true, emptyList, emptyList));
			getter.execute(ViewModelKt.getViewModelScope(this), new DbActionFunction(3, this));
		}
	}

	/**
	 * SaveActionsIntent saves, ToggleFolderIntent toggles one checkbox, and any other intent
	 * throws NoWhenBranchMatchedException.
	 */
	@Override
	public final void handleAction(UiEvent uiEvent) {
		boolean wasChecked = false;
		SettingsMessageActionIntent intent = (SettingsMessageActionIntent) uiEvent;
		boolean isSave = intent.equals(SaveActionsIntent.INSTANCE);
		MutableLiveData tempFormLiveData = this.stateLiveData;
		kotlin.reflect.KProperty<Object>[] properties = SettingsMessageActionViewModel.delegatedProperties;
		ObservableProperty selectedActions = this.selectedActionSetObservable;
		if(isSave) {
			// saving needs at least three selected actions
			if(((Set) selectedActions.value).size() < 3) {
				// With too few selected, only TooFewActionsEffect is emitted; no loading is shown
				// and nothing is launched.
				TooFewActionsEffect tooFew = TooFewActionsEffect.INSTANCE;
				this.effectLiveData.i(tooFew);
				return;
			}
			// Keeps the current lists and only turns loading on; this is skipped when no state has
			// been posted yet.
			Object value = tempFormLiveData.getValue();
			if(value != null) {
				tempFormLiveData.setValue(SettingsMessageActionViewState.withLoading((SettingsMessageActionViewState) value, true));
			}
			kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
			// The selection goes as an array to SettingsMessageActionSetPerform, run via
			// launchSyncTask on the use case's background dispatcher with a
			// SetActionResultCallback bound to this view model.
			MessageActionType[] messageActionTypeArray = (MessageActionType[]) ((Set) selectedActions.value).toArray(new MessageActionType[0]);
			SetActionResultCallback resultCallback = new SetActionResultCallback(0, this);
			AttachmentListUseCase setUseCase = this.useCase;
			TutorialMessageMapper.launchSyncTask(scope, setUseCase.dispatchers.background, resultCallback, new SettingsMessageActionSetPerform(setUseCase, messageActionTypeArray, null));
			return;
		}
		if(!(intent instanceof ToggleFolderIntent)) {
			throw new kotlin.NoWhenBranchMatchedException();
		}
		ToggleFolderIntent toggleIntent = (ToggleFolderIntent) intent;
		kotlin.enums.EnumEntries entries = MessageActionType.ENTRIES;
		// folderId carries the checkbox id, which is the action's ordinal.
		long toggledId = toggleIntent.folderId;
		MessageActionType val3 = (MessageActionType) kotlin.collections.CollectionsKt.getOrNull(entries, (int) toggledId);

		// Checked state comes from the rendered checkboxes, not from the selected set. A toggle is
		// ignored when its id maps to no action or no state exists yet.
		SettingsMessageActionViewState object6 = (SettingsMessageActionViewState) tempFormLiveData.getValue();
		Iterable val2as2 = object6 != null ? object6.settingsItems : null;
		if(val3 != null && val2as2 != null) {
			Set checkedIds = new LinkedHashSet<>();
			// Collects ids of checked boxes and notes whether the toggled one is among them.
			for(ListItem item : (Iterable<ListItem>) val2as2) {
				ListItem.Checkbox checkbox;
				if(item instanceof ListItem.Checkbox) {
					checkbox = (ListItem.Checkbox) item;
				}
				else {
					checkbox = null;
				}
				if(checkbox != null && checkbox.isChecked) {
					long checkedId = checkbox.id;
					if(checkedId == toggledId) {
						wasChecked = true;
					}
					checkedIds.add(checkedId);
				}
			}
			// unchecking is always allowed, checking only while fewer than three are selected
			if(wasChecked || checkedIds.size() < 3) {
				// Example: with ids {0, 2, 3} checked, toggling 1 finds size 3 and nothing
				// changes; toggling 2 removes it, leaving {0, 3} to be mapped back to actions.
				if(wasChecked) {
					checkedIds.remove(toggledId);
				}
				// Builds a new HashSet, so setValue sees a different set and afterChange persists
				// and re-renders it.
				HashSet hashSet3 = SequencesKt.toHashSet(SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(checkedIds), new ActionIdMapper(this)));
				if(!wasChecked) {
					hashSet3.add(val3);
				}
				selectedActions.setValue(properties[1], hashSet3);
			}
		}
	}

	@Override
	public final void onAlertAction(String str, String str2, Bundle bundle) {
	}

	/**
	 * Only the "get_error" alert, the id ShowGetErrorDialogEvent carries, leads back; other alert
	 * ids are ignored, and str must not be null.
	 */
	@Override
	public final void onAlertDismissed(String str, String str2, Bundle bundle) {
		if(str.equals("get_error")) {
			this.presenter.goBack();
		}
	}
}
