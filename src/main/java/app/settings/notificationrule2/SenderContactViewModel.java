/*
 * Lets the user choose which contact e-mails go into the config's ruleBySenderContactList. The
 * constructor restores the selection and filter flag from the SavedStateHandle, shows loading,
 * starts the config load and launches a contact fetch with an empty query. Shared state is the
 * selected e-mail set, the filter flag, the contact and config live-data holders, and
 * visibleEmails and allSelected, which updateState recomputes on each call and toggle-all reads.
 * handleAction routes each action: clicks and toggle-all edit the selection and call updateState,
 * a search change replaces the running search job, the filter tab flips the flag, and save either
 * sends a TelnoNorUpdate or goes back. Alert dismissals may restore the config's selection;
 * onCleared disposes both observers.
 */
package app.settings.notificationrule2;

import mail.contact.ContactEmailData;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.compose.nav.ComposeRouter;
import kotlinx.coroutines.BuildersKt;
import app.coroutine.ChannelFactory;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;
import app.di.ValueJoiningProvider;
import app.di.factories.ResultHandler;
import app.di.factories.ResultMapper;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.mail.handler.DbStatementFunction;
import app.ui.compat.ValueSetter;
import app.updatable.Disposable;
import app.updatable.Updatable;

import avatar4.AvatarItem;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;

import contact.ColorListFetchBlock;
import contact.ColorListFetchCache;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import mail.imn.config.ContactFilterMode;

import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.SequencesKt;

import kotlin.jvm.internal.Reflection;

import app.coroutine3.TutorialMessageMapper;

import kotlin.text.StringsKt;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SenderContactViewModel extends BaseViewModel<SenderContactViewState, SearchEvent, UiEvent> implements AlertCallback {

    // Descriptors of the saved-state backed properties, in the order 0, 1, 2 used below.
    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(SenderContactViewModel.class, "isSelectedEmailSetInitialized",
                    "isSelectedEmailSetInitialized()Z", 0),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SenderContactViewModel.class, "selectedEmailSet",
                    "getSelectedEmailSet()Ljava/util/Set;", 0)),
            new MutablePropertyReference1Impl(SenderContactViewModel.class, "isSelectedFilterEnabled",
                    "isSelectedFilterEnabled()Z", 0)};

    /**
     * Used to leave the screen on save without changes, on setup failure and after cancelling a
     * failed update.
     */
    public final ComposeRouter router;
    public final ColorListFetchCache contactsLoader;
    public final TelnoNorUpdateUseCase telnoNorUpdater;
    /**
     * Boolean kept under "is_selected_email_set_initialized"; once TRUE, later config loads no
     * longer overwrite the selection.
     */
    public final ValueSetter selectedEmailSetInitialized;
    public final SelectedEmailSetProperty selectedEmailSetHolder;
    /**
     * Boolean kept under "is_selected_filter_enabled"; when true, updateState lists only checked
     * contacts.
     */
    public final ValueSetter filterEnabledFlag;
    /**
     * Only its blankness is read, in updateState, to choose between the empty-state pairs.
     */
    public String searchQuery = "";
    public Updatable<List<ContactEmailData>> contactListLiveData;
    public Updatable<List<ContactEmailData>> emailListLiveData;
    public Disposable emailListObserver;
    public Updatable<TelnoNor> telnoNorLiveData;
    public Disposable configObserver;
    /**
     * Replaced on each SearchTextChangedAction after the previous one is cancelled, so only the
     * newest query's search keeps running.
     */
    public Job loadJob;

    /** The search job is the job of the latest query's search, loadJob. */
    public final Job getSearchJob() {
        return this.loadJob;
    }
    // E-mails of the contacts currently shown in the list.
    public Object visibleEmails;
    /**
     * True when no listed contact is unchecked, including when the list is empty; toggle-all reads
     * it to choose between subtract and union.
     */
    public boolean allSelected;

    public SenderContactViewModel(
            SavedStateHandle savedStateHandle,
            ComposeRouter router,
            TelnoNorGetUseCase telnoNorLoader,
            TelnoNorUpdateUseCase telnoNorUpdater,
            ColorListFetchCache contactsLoader
    ) {
        super(savedStateHandle);
        this.router = router;
        this.telnoNorUpdater = telnoNorUpdater;
        this.contactsLoader = contactsLoader;
        // The saved values must exist before telnoNorLoader is invoked, because its callback
        // reads the "initialized" flag and writes the selection.
        this.selectedEmailSetInitialized = ChannelFactory.createSavedValue(
                savedStateHandle, Boolean.FALSE, "is_selected_email_set_initialized");
        ArrayList arrayList = (ArrayList) savedStateHandle.get("selected_email_list");
        // A restored list becomes a mutable set; with nothing saved the selection starts as
        // EmptySet.
        Object initialEmailSet = arrayList != null ? CollectionsKt.toMutableSet(arrayList) : EmptySet.INSTANCE;

        this.selectedEmailSetHolder = new SelectedEmailSetProperty(initialEmailSet, savedStateHandle);
        this.visibleEmails = EmptySet.INSTANCE;
        this.filterEnabledFlag = ChannelFactory.createSavedValue(savedStateHandle, Boolean.FALSE, "is_selected_filter_enabled");
        // The initial state is published before the config loader runs, so the loading copy below
        // and any updateState triggered by the loader find a non-null state.
        this.stateLiveData.setValue(new SenderContactViewState(0x7f120568, EmptyList.INSTANCE, true, null, null));
        telnoNorLoader.invoke(ViewModelKt.getViewModelScope(this), new ResultMapper(3, this));
        MutableLiveData stateData = this.stateLiveData;
        Object value = stateData.getValue();
        if (value != null) {
            // Mask 27 is 1+2+8+16, so every field is kept except isLoadingShown, which is set to
            // true while loading.
            stateData.setValue(SenderContactViewState.copy((SenderContactViewState) value, null, null, true, null, null, 27));
        }
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ResultHandler resultHandler = new ResultHandler(3, this);
        String query = "";
        ColorListFetchBlock fetchBlock = new ColorListFetchBlock(contactsLoader, scope, query, null);
        // The first contact fetch runs with an empty query, matching the initial blank
        // searchQuery.
        TutorialMessageMapper.launchSyncTask(scope, EmptyCoroutineContext.INSTANCE, resultHandler, fetchBlock);
    }

    public final Set<String> getSelectedEmailSet2() {
        KProperty property = properties[1];
        // Reads the holder's value directly and casts it; the selection must therefore always be a
        // Set of strings.
        return (Set<String>) this.selectedEmailSetHolder.value;
    }

    public final boolean isSelectedFilterEnabled2() {
        KProperty property = properties[2];
        return (Boolean) this.filterEnabledFlag.value;
    }

    // Drops selected e-mails that are no longer among the known e-mails.
    public static final void pruneSelectedEmails(SenderContactViewModel viewModel) {
        // With no e-mail list or no value yet, nothing is pruned, so the selection can hold
        // e-mails not yet checked against any list.
        Updatable<List<ContactEmailData>> list = viewModel.emailListLiveData;
        if (list != null) {
            List<ContactEmailData> value = list.getValue();
            if (value != null) {
                kotlin.sequences.Sequence wrapper = kotlin.collections.CollectionsKt.asSequence(value);
                CursorMapper cursorMapper = new CursorMapper(0);
                // The allowed set is whatever CursorMapper(0) maps each entry of the e-mail list
                // to; selected strings outside it are removed.
                Set allowedSet = SequencesKt.toSet(SequencesKt.map(wrapper, cursorMapper));
                // A mutable copy is edited so the holder's current set is not changed in place and
                // the setter sees a new value.
                Set current = CollectionsKt.toMutableSet(viewModel.getSelectedEmailSet2());
                Iterator iterator = current.iterator();
                boolean removed = false;
                while (iterator.hasNext()) {
                    String email = (String) iterator.next();
                    if (!allowedSet.contains(email)) {
                        iterator.remove();
                        removed = true;
                    }
                }

                // The setter is called only when something was removed, so an unchanged selection
                // causes no write.
                if (removed) {
                    viewModel.setSelectedEmailSet(current);
                }
            }
        }
    }

    public final void setSelectedEmailSet(Set<String> value) {
        KProperty property = properties[1];
        // Goes through the holder, whose afterChange override stores a changed set under
        // "selected_email_list".
        this.selectedEmailSetHolder.setValue(property, value);
    }

    public final void updateState() {
        // A BooleanRef so the flag set inside the contact loop is read afterwards for allSelected
        // and the select-all text.
        BooleanRef hasUncheckedContact = new BooleanRef();
        Set emailSet = new LinkedHashSet();
        Updatable<List<ContactEmailData>> liveData = this.contactListLiveData;
        List<ContactEmailData> value;
        List list;
        if (liveData != null && (value = liveData.getValue()) != null) {
            ArrayList destination = new ArrayList();
            list = destination;
            for (ContactEmailData contact : value) {
                boolean isChecked = this.getSelectedEmailSet2().contains(contact.email);
                SenderContactViewState.Element element;
                // With the filter on, unchecked contacts are left out entirely, so they neither
                // set the unchecked flag nor enter visibleEmails.
                if (this.isSelectedFilterEnabled2() && !isChecked) {
                    element = null;
                } else {
                    if (!isChecked) {
                        hasUncheckedContact.element = true;
                    }

                    String email = contact.email;
                    emailSet.add(email);
                    String firstName = contact.firstName;
                    String lastName = contact.lastName;
                    AvatarItem avatar = new AvatarItem(email, firstName, lastName);
                    String fullName = ValueJoiningProvider.joinNonBlank(firstName, lastName);
                    // The e-mail fills both the element's contactId and email; the name falls back
                    // to the e-mail when joinNonBlank returns null for first and last name.
                    element = new SenderContactViewState.Element(email, avatar, fullName == null ? email : fullName, contact.email, isChecked);
                }

                if (element != null) {
                    destination.add(element);
                }
            }
        } else {
            list = EmptyList.INSTANCE;
        }

        // Updated even when no state is published below, so toggle-all always works on the latest
        // visible set.
        this.visibleEmails = emailSet;
        this.allSelected = !hasUncheckedContact.element;
        // first: empty text resource, second: empty drawable resource
        Pair emptyState;
        // A non-empty list hides the empty view with a null text and drawable; otherwise the pair
        // depends on a blank query and the filter flag, and a non-blank query takes the last
        // branch whatever the filter is.
        if (!list.isEmpty()) {
            emptyState = new Pair<>(null, null);
        } else if (StringsKt.isBlank(this.searchQuery) && !this.isSelectedFilterEnabled2()) {
            Integer emptyText = 0x7f120564;
            Integer emptyDrawable = 0x7f0801b9;
            emptyState = new Pair<>(emptyText, emptyDrawable);
        } else if (StringsKt.isBlank(this.searchQuery) && this.isSelectedFilterEnabled2()) {
            Integer emptyText = 0x7f12056a;
            Integer emptyDrawable = 0x7f0801ba;
            emptyState = new Pair<>(emptyText, emptyDrawable);
        } else {
            Integer emptyText = 0x7f120566;
            Integer emptyDrawable = 0x7f0801b9;
            emptyState = new Pair<>(emptyText, emptyDrawable);
        }

        Integer emptyTextResourceId = (Integer) emptyState.getFirst();
        Integer emptyDrawableResourceId = (Integer) emptyState.getSecond();
        MutableLiveData stateData = this.stateLiveData;
        Object state = stateData.getValue();
        if (state != null) {
            // No select-all text when the list is empty; otherwise one id while any listed contact
            // is unchecked and another when all are checked.
            Integer selectAllText = !list.isEmpty()
                    ? hasUncheckedContact.element ? Integer.valueOf(0x7f120568) : Integer.valueOf(0x7f12056b)
                    : null;
            // Mask 4 keeps the current isLoadingShown, so the false passed here is not applied;
            // the other four fields are replaced.
            stateData.setValue(SenderContactViewState.copy((SenderContactViewState) state, selectAllText, list, false,
                    emptyDrawableResourceId, emptyTextResourceId, 4));
        }
    }

    @Override
    public final void handleAction(UiEvent event) {
        SearchAction action = (SearchAction) event;
        if (action.equals(SaveAction.INSTANCE)) {
            Updatable liveData = this.telnoNorLiveData;
            TelnoNor config = null;
            if (liveData != null) {
                config = (TelnoNor) liveData.getValue();
            }

            // Saving proceeds only when the config is loaded and its list, compared as a set,
            // differs from the selection; for example a selection of {a, b} against a stored [b,
            // a] goes back without an update.
            if (config != null && !CollectionsKt.toMutableSet(config.ruleBySenderContactList).equals(this.getSelectedEmailSet2())) {
                MutableLiveData stateData = this.stateLiveData;
                Object state = stateData.getValue();
                if (state != null) {
                    // Shows loading with mask 27 while the update runs, as in the constructor.
                    stateData.setValue(SenderContactViewState.copy((SenderContactViewState) state, null, null, true, null, null, 27));
                }
                ContactFilterMode contactFilterMode = null;
                // The mode is sent as SELECTED_CONTACTS only when the selection is non-empty and
                // the config is not already in that mode; otherwise it is sent as null.
                if (!this.getSelectedEmailSet2().isEmpty()) {
                    ContactFilterMode newMode = ContactFilterMode.SELECTED_CONTACTS;
                    ContactFilterMode currentMode = config.ruleBySenderMode;
                    if (currentMode != newMode) {
                        contactFilterMode = newMode;
                    }
                }

                CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                // XOR with true negates isEmpty, so the flag is true exactly when at least one
                // e-mail is selected.
                Boolean hasSelection = this.getSelectedEmailSet2().isEmpty() ^ true;
                Set<String> set = this.getSelectedEmailSet2();
                List<String> list = CollectionsKt.toList(set);
                TelnoNorUpdate update = new TelnoNorUpdate(null, null, null, null, null, null, hasSelection, contactFilterMode, list, null, null, null, null, null, null, null, null, null, null, 523839, null);

                DbStatementFunction callback = new DbStatementFunction(7, this);
                // The update runs in the view model scope with a DbStatementFunction callback, so
                // it is cancelled if the view model is cleared.
                this.telnoNorUpdater.invoke(scope, update, callback);
                return;
            } else {
                this.router.goBack();
                return;
            }
        } else if (action instanceof SearchTextChangedAction) {
            SearchTextChangedAction textAction = (SearchTextChangedAction) action;
            Job previousJob = this.loadJob;
            if (previousJob != null) {
                // The previous search is cancelled first so a slower earlier query cannot finish
                // after the newer one.
                previousJob.cancel((CancellationException) null);
            }

            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            this.loadJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchTextChangedAction2(this, textAction.text, null));
            return;
        } else if (action.equals(ToggleAllAction.INSTANCE)) {
            Set<String> currentSet = this.getSelectedEmailSet2();
            Iterable visibleSet = (Iterable) this.visibleEmails;
            Set newSet;
            // All shown checked (the button reads Unselect all) unchecks them; else Select all checks them.
            if (this.allSelected) {
                // Only visible e-mails are added or removed; hidden selected ones stay, e.g.
                // selection {a, x} with visible {a, b}: union gives {a, x, b}; with visible {a}
                // and all checked, subtract gives {x}.
                newSet = CollectionsKt.subtract(currentSet, visibleSet);
            } else {
                newSet = CollectionsKt.union(currentSet, visibleSet);
            }

            this.setSelectedEmailSet(newSet);
            this.updateState();
            return;
        } else if (action instanceof ContactClickedAction) {
            ContactClickedAction clickAction = (ContactClickedAction) action;
            Updatable liveData = this.contactListLiveData;
            if (liveData != null) {
                List list = (List) liveData.getValue();
                if (list != null && !list.isEmpty()) {
                    // Clicks are matched against contactListLiveData by e-mail; a null, empty or
                    // non-matching list returns without changing the selection.
                    Iterator iterator = list.iterator();

                    String email;
                    Object item;
                    do {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        item = iterator.next();
                        email = ((ContactEmailData) item).email;
                    } while (!Intrinsics.areEqual(email, clickAction.contactId));

                    Set set = this.getSelectedEmailSet2();
                    String contactId = clickAction.contactId;
                    Set newSet;
                    // Toggles the clicked e-mail: present is removed, absent is added.
                    if (set.contains(contactId)) {
                        newSet = SetsKt.minus(this.getSelectedEmailSet2(), clickAction.contactId);
                    } else {
                        newSet = SetsKt.plus(this.getSelectedEmailSet2(), clickAction.contactId);
                    }

                    this.setSelectedEmailSet(newSet);
                    this.updateState();
                    return;
                }
            }

            return;
        } else if (!(action instanceof FilterTabSelectedAction)) {
            // Any action not matched above, apart from FilterTabSelectedAction, throws.
            throw new NoWhenBranchMatchedException();
        } else {
            FilterTabSelectedAction tabAction = (FilterTabSelectedAction) action;
            boolean currentValue = this.isSelectedFilterEnabled2();
            // Tab position 1 turns the filter on; any other position turns it off.
            boolean newValue = tabAction.tabPosition == 1;
            KProperty property = properties[2];
            this.filterEnabledFlag.setValue(property, Boolean.valueOf(newValue));
            // The state is rebuilt only if the flag actually changed, so reselecting the same tab
            // does nothing.
            if (currentValue != this.isSelectedFilterEnabled2()) {
                this.updateState();
            }

        }
    }

    @Override
    public final void onAlertDismissed(String alertId, String buttonId, Bundle bundle) {
        // Ids match ShowSetupFailedDialogEvent and ShowUpdateTelnoNorFailedDialogEvent; other
        // alerts, or the update-failed alert closed with another button, are ignored.
        if (alertId.equals("setup_failed")) {
            this.router.goBack();
        } else if (alertId.equals("imn_config_update_failed") && Intrinsics.areEqual(buttonId, "id_imn_config_update_failed_cancel")) {
            Updatable liveData = this.telnoNorLiveData;
            TelnoNor config = null;
            if (liveData != null) {
                config = (TelnoNor) liveData.getValue();
            }

            List<String> ruleSenderContactList;
            Set set;
            // Cancelling a failed update restores the config's stored list, or an empty selection
            // when there is none, before leaving.
            if (config != null && (ruleSenderContactList = config.ruleBySenderContactList) != null) {
                set = CollectionsKt.toMutableSet(ruleSenderContactList);
            } else {
                set = EmptySet.INSTANCE;
            }

            this.setSelectedEmailSet(set);
            this.updateState();
            this.router.goBack();
        }

    }

    @Override
    public final void onAlertAction(String alertId, String buttonId, Bundle bundle) {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Either observer may be null if it was never set, so each is checked before dispose.
        Disposable observer = this.configObserver;
        if (observer != null) {
            observer.dispose();
        }

        observer = this.emailListObserver;
        if (observer != null) {
            observer.dispose();
        }
    }

    public interface Factory extends ViewModelAssistedFactory<SenderContactViewModel> {
    }

    /**
     * updateState under the name the contact list observer calls when the list changes.
     */
    public final void refreshState() {
        updateState();
    }

    // The view model's disposables under the name the sender list callback (ResultMapper kind 3)
    // binds the loaded list through.
    public final app.updatable.UpdatableGroup ban = this.disposables;
}
