/*
 * Holds the set of folder ids excluded from notifications, edits it in response to user actions,
 * and saves it through the update use case. The constructor restores the set from
 * SavedStateHandle, emits a loading state, and invokes the get use case and the folder list use
 * case in the view model scope with callbacks on this view model. Each change to the set goes
 * through setExcludedFolderIdSet, whose property writes it back to SavedStateHandle, and is
 * followed by rebuildItems, which emits nothing until both the set and folderList hold values.
 * SaveChangesAction compares the set with the loaded config and either sends an update while
 * showing loading, or goes back.
 */
package quadevik;


import app.mail.folder.Folder;
import app.mail.folder.FolderType;
import app.mail.folder.FolderVisibility;

import app.compose.nav.ComposeRouter;

import app.domain.folder.ContactListUseCase;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

import app.updatable.Updatable;

import app.mail.handler.SwitchTaskDispatcher;

import app.database.StatementBinder3;
import app.database.ResultMappers;

import app.di.factories.ResultMapper;

import app.format2.FormattedText;
import app.format2.MailFolderUtils;

import app.listitem.ListItem;
import app.listitem.SettingStyle;

import app.alert.AlertCallback;

import ui.base.BaseViewModel;
import ui.base.ViewModelAssistedFactory;
import ui.base.UiEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class QuadeVikViewModel extends BaseViewModel implements AlertCallback{
	// Folder list wrapper; rebuildItems and the actions skip their work while it or its value is
	// null.
	public Updatable<List<Folder>> folderList;

	// Last loaded notification config; its excludedFolderIdList is the baseline SaveChangesAction
	// compares against and the update-cancel path restores.
	public Updatable<TelnoNor> telnoNor;
	public final ComposeRouter interactor;
	// Holds the update use case passed in as telnoNorUpdateRepository; the get use case is not
	// kept.
	public final TelnoNorUpdateUseCase telnoNorRepository;
	public final ExcludedFolderIdsProperty excludedFolderIds;
	// Property metadata for excludedFolderIdSet, passed to the delegate's setValue.
	public static final KProperty<Object>[] PROPERTIES;

	public QuadeVikViewModel(SavedStateHandle savedStateHandle, ComposeRouter interactor, ContactListUseCase folderListRepository, TelnoNorGetUseCase telnoNorRepository, TelnoNorUpdateUseCase telnoNorUpdateRepository) {
		super(savedStateHandle);
		this.interactor = interactor;
		this.telnoNorRepository = telnoNorUpdateRepository;
		// A set saved by ExcludedFolderIdsProperty comes back as an ArrayList and is turned into a
		// HashSet; with nothing saved the property starts as null, and rebuildItems and the
		// actions skip work while it is null.
		ArrayList saved = (ArrayList)savedStateHandle.get("excluded_folder_id_list");
		HashSet savedIds = saved!=null?CollectionsKt.toHashSet(saved):null;
		this.excludedFolderIds = new ExcludedFolderIdsProperty(savedIds, savedStateHandle);
		// The first state shows loading over an empty list.
		this.stateLiveData.setValue(new SettingsNotificationViewState(true, EmptyList.INSTANCE));
		telnoNorRepository.invoke(ViewModelKt.getViewModelScope(this), new StatementBinder3(4, this));
		folderListRepository.invoke(ViewModelKt.getViewModelScope(this), FolderType.SETTINGS_NOTIFICATION, new ResultMappers(4, this));
	}

	public final Set<Long> getExcludedFolderIdSet() {
		KProperty<Object> property = PROPERTIES[0];
		return (Set)this.excludedFolderIds.value;
	}

	public final void setExcludedFolderIdSet(Set<Long> value) {
		KProperty<Object> property = PROPERTIES[0];
		this.excludedFolderIds.setValue(property, value);
	}

	// Excluded ids that still belong to one of the given folders
	public static HashSet buildExcludedIdSet(List folderList, Set excludedIds) {
		kotlin.sequences.Sequence folders = kotlin.collections.CollectionsKt.asSequence(folderList);
		MessageIdPropertyReference selector = MessageIdPropertyReference.ID_PROPERTY;
		// Collects the ids of all given folders into a set, then filters the excluded ids with a
		// predicate built over that set.
		HashSet folderIds = kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.map(folders, selector));
		return kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(excludedIds), new ResultMapper(2, folderIds)));
	}

	// Rebuilds the whole list from scratch: a header row, the visible folders as checkboxes, a
	// spacer, a separator, a title, then the invisible folders; nothing is emitted while either
	// input is null.
	public final void rebuildItems() {
		Set<Long> excludedIds = this.getExcludedFolderIdSet();
		Updatable<List<Folder>> updatable = this.folderList;
		List<Folder> folders = updatable!=null?updatable.getValue():null;
		if(excludedIds!=null&&folders!=null){
			MutableLiveData liveData = this.stateLiveData;
			java.util.List items = CollectionsKt.createListBuilder();
			HashSet excludedIdSet = buildExcludedIdSet(folders, excludedIds);
			ArrayList visibleFolders = new ArrayList();
			ArrayList invisibleFolders = new ArrayList();

			for(Folder folder : folders) {
				// Folders keep their input order within each group; only type INVISIBLE goes to
				// the second group.
				if(folder.type == FolderVisibility.INVISIBLE) {
					invisibleFolders.add(folder);
				}
				else {
					visibleFolders.add(folder);
				}
			}

			FormattedText.ResourceIdText title = new FormattedText.ResourceIdText(2131887458);
			SettingStyle clickability = SettingStyle.NON_CLICKABLE;
			// The subtitle depends on whether any excluded id matches a listed folder.
			FormattedText.ResourceIdText subtitle = new FormattedText.ResourceIdText(excludedIdSet.isEmpty()?2131887456:2131887454);
			// The fixed rows use the negative ids -1 to -4; -1 is the header that handleAction
			// treats specially for ChangeEvent.
			items.add(new ListItem.Setting(-1L, null, title, null, null, null, subtitle, clickability, null, true, 3074));

			int visibleCount = visibleFolders.size();
			for(int index = 0; index < visibleCount; index++) {
				items.add(toFolderItem((Folder)visibleFolders.get(index), excludedIdSet));
			}
			items.add(new ListItem.Space2(-2L, 2131166763, 2));
			items.add(new ListItem.Separator(-3L, 6));
			FormattedText.ResourceIdText invisibleTitle = new FormattedText.ResourceIdText(2131887451);
			items.add(new ListItem.Title(-4L, invisibleTitle, null, 18));

			int invisibleCount = invisibleFolders.size();
			for(int index = 0; index < invisibleCount; index++) {
				items.add(toFolderItem((Folder)invisibleFolders.get(index), excludedIdSet));
			}
			java.util.List list = CollectionsKt.build(items);
			liveData.setValue(new SettingsNotificationViewState(false, list));
			Unit unit = Unit.INSTANCE;
		}
	}

	// A folder's box is checked when its id is not in the excluded set, so checked means not
	// excluded.
	public static ListItem.Checkbox toFolderItem(Folder v, HashSet excludedIdSet) {
		long id;
		return new ListItem.Checkbox(id = v.id, MailFolderUtils.getFolderName(id, Collections.singletonList(v)), null, null, null, excludedIdSet.contains(v.id)^true, true);
	}

	@Override
	public final void onAlertAction(String alertId, String buttonId, Bundle args) {
		
	}

	@Override
	public final void onAlertDismissed(String alertId, String buttonId, Bundle args) {
		// A failed config load leaves nothing to edit, so the screen closes when that alert is
		// dismissed.
		if(alertId.equals("get_imn_config_failed")) {
			this.interactor.goBack();
			return;
		}
		// Only the update alert's cancel button rolls back; dismissing that alert any other way
		// keeps the edited set and the screen.
		if(alertId.equals("update_imn_config_failed")&&Intrinsics.areEqual(buttonId, "update_imn_config_failed_cancel")) {
			// Cancelling restores the exclusions from the last loaded config
			Updatable<TelnoNor> u_l = this.telnoNor;
			TelnoNor config;
			List<Long> excludedFolderIdList;
			Set value;
			if(u_l!=null&&(config = u_l.getValue())!=null&&(excludedFolderIdList = config.excludedFolderIdList)!=null){
				value = CollectionsKt.toHashSet(excludedFolderIdList);
			}
			else {
				// Without a loaded config the rollback clears all exclusions.
				value = EmptySet.INSTANCE;
			}
			this.setExcludedFolderIdSet(value);
			this.rebuildItems();
			this.interactor.goBack();
		}
	}

	@Override
	public final void handleAction(UiEvent uiEvent) {
		// The cast fails for input that is not a FolderAction; unknown FolderAction kinds throw
		// NoWhenBranchMatchedException.
		FolderAction action = (FolderAction)uiEvent;
		if(action.equals(SaveChangesAction.INSTANCE)) {
			Set<Long> excludedIdSet = this.getExcludedFolderIdSet();
			// current stays null when no config is loaded, so any non-null edited set counts as
			// changed.
			Set current = null;
			if(excludedIdSet!=null) {
				Updatable<TelnoNor> updatable = this.telnoNor;
				if(updatable!=null) {
					TelnoNor config = updatable.getValue();
					if(config!=null) {
						current = CollectionsKt.toSet(config.excludedFolderIdList);
					}
				}
				if(!excludedIdSet.equals(current)) {
					Updatable<List<Folder>> u_l = this.folderList;
					if(u_l!=null){
						List<Folder> folders = u_l.getValue();
						if(folders!=null) {
							// An empty folder list also closes the screen without saving.
							if(folders.isEmpty()) {
								this.interactor.goBack();
								return;
							}
							// Nothing to save when every folder is excluded
							Iterator<Folder> u_it = folders.iterator();
							// The loop stops at the first folder that is not excluded and falls
							// through to the save; for example folders 1 and 2 with {1} excluded
							// reach the update, while {1,2} excluded go back.
							do {
								if(!u_it.hasNext()) {
									this.interactor.goBack();
									return;
								}
							} while(excludedIdSet.contains(u_it.next().id));
						}
					}
					
					// Only the excluded id list is filled in on the update.
					TelnoNorUpdate update = new TelnoNorUpdate(null, CollectionsKt.toList(excludedIdSet), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 524285, null);
					MutableLiveData liveData = this.stateLiveData;
					Object current2 = liveData.getValue();
					if(current2!=null){
						// Loading is shown over the current items while the update runs; with no
						// current state nothing is emitted.
						liveData.setValue(SettingsNotificationViewState.withLoading((SettingsNotificationViewState)current2, true));
					}
					
					CoroutineScope scope = ViewModelKt.getViewModelScope(this);
					SwitchTaskDispatcher local = new SwitchTaskDispatcher(3, this);
					this.telnoNorRepository.invoke(scope, update, local);
					return;
				}
			}
			// Reached when the edited set is null or equals the loaded one.
			this.interactor.goBack();
			return;
		}
		else if(action instanceof ToggleFolderAction) {
			ToggleFolderAction toggleFolderAction = (ToggleFolderAction)action;
			Updatable<List<Folder>> updatable2 = this.folderList;
			List<Folder> updatable2List = (updatable2!=null)?updatable2.getValue():null;
			// A toggle is ignored before folders load and for any id not in the current folder
			// list.
			if(updatable2List!=null&&!updatable2List.isEmpty()) {
				Iterator<Folder> it = updatable2List.iterator();
				boolean found = false;

				while(it.hasNext()) {
					long next = it.next().id;
					if(next==toggleFolderAction.id) {
						found = true;
						break;
					}
				}

				if(found) {
					Set<Long> set = this.getExcludedFolderIdSet();
					if(set!=null) {
						long targetId = toggleFolderAction.id;
						if(set.contains(targetId)) {
							this.setExcludedFolderIdSet(SetsKt.minus(set, targetId));
						}
						else {
							// Counts the folders not yet excluded; the overflow check guards the
							// int counter.
							int includedCount = 0;
							if(!updatable2List.isEmpty()) {
								Iterator<Folder> iterator = updatable2List.iterator();
								while(iterator.hasNext()) {
									if(!set.contains(iterator.next().id)&&++includedCount<0) {
										CollectionsKt.throwCountOverflow();
										throw null;
									}
								}
							}
							// The last included folder cannot be excluded
							if(includedCount<=1) {
								// Sends the event that makes the fragment show the restriction
								// alert; the set stays unchanged.
								AttachmentFilterNames notify = AttachmentFilterNames.INSTANCE;
								this.eventLiveData.i(notify);
							}
							else {
								this.setExcludedFolderIdSet(SetsKt.plus(set, targetId));
							}
						}
						// Runs on every path, including the refused one, so the list is re-emitted
						// from the current set.
						this.rebuildItems();
					}
				}
			}
		}
		else if(action instanceof ChangeEvent) {
			long id = ((ChangeEvent)action).id;
			// The header item excludes all folders when none is excluded, otherwise clears the exclusions
			if(id == -1L) {
				Set<Long> excludedSet = this.getExcludedFolderIdSet();
				List<Folder> excludedList = null;
				Updatable<List<Folder>> crossref = this.folderList;
				if (crossref != null) {
					excludedList = crossref.getValue();
				}

				if(excludedSet != null && excludedList != null) {
					Set excludedValue;
					// Only ids of listed folders count here, so saved ids that match no listed
					// folder don't block exclude-all, and folders with id 0 are never added; for
					// example folders 0, 4 and 7 give {4,7}.
					if(buildExcludedIdSet(excludedList, excludedSet).isEmpty()) {
						kotlin.sequences.Sequence nonZeroFolders = kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(excludedList), HasNonZeroIdPredicate.INSTANCE);
						MessageIdSelector selector = MessageIdSelector.INSTANCE;
						excludedValue = kotlin.sequences.SequencesKt.toHashSet(kotlin.sequences.SequencesKt.map(nonZeroFolders, selector));
					} else {
						excludedValue = EmptySet.INSTANCE;
					}
					this.setExcludedFolderIdSet(excludedValue);
					this.rebuildItems();
					Unit unit = Unit.INSTANCE;
				}
			}
			else {
				// A folder row's click switches that folder.
				handleAction(new ToggleFolderAction(id));
			}
		}
		else{
			throw new NoWhenBranchMatchedException();
		}
	}

	static {
		// Builds the KProperty for excludedFolderIdSet once for the class; PROPERTIES[0] is what
		// the delegate receives.
		MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(QuadeVikViewModel.class, "excludedFolderIdSet", "getExcludedFolderIdSet()Ljava/util/Set;", 0);
		Reflection.mutableProperty1(property);
		PROPERTIES = new KProperty[]{property};
	}

	// Factory contract implemented by SettingsNotificationViewModelFactory, which builds the view
	// model from a SavedStateHandle.
	public interface AssistedFactory extends ViewModelAssistedFactory<QuadeVikViewModel>{
	}
}
