/*
 * Holds the sender notification rule screen's logic. The constructor publishes a loading state
 * with no items, then starts the get use case and the ContactSession in the view model scope, each
 * with a callback object. buildSettingsItems derives the whole radio list from configLiveData and
 * contactCountLiveData and publishes it, with a loading flag tied to configJob. handleAction maps
 * each DataPreload effect, through FlagsContinuation, either to navigation or to
 * selectContactsMode. selectContactsMode checks the chosen mode and then either raises the
 * no-contacts event or calls updateTelnoNor.
 */
package settings.notificationrulesender;

import kotlinx.coroutines.Job;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.attachment.AttachmentActionDispatcher;
import app.compose.nav.ComposeRouter;
import app.format2.FormattedText;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.listitem.EndLabelStyle;
import app.listitem.ListItem;
import app.settings.gesture.ActionDispatcher;
import app.updatable.Updatable;
import contact.ContactSession;
import contact.TelnoNorStore;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import mail.imn.config.ContactFilterMode;
import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationRuleSenderViewModel extends BaseViewModel implements AlertCallback {
    public final ComposeRouter router;
    public final TelnoNorUpdateUseCase telnoNorRepository;
    public final TelnoNorStore eventTracker;
    /**
     * No code in this class sets this field. Every reader treats a null holder or a null value as
     * not loaded yet and returns early.
     */
    public Updatable<TelnoNor> configLiveData;
    /**
     * The contact count is compared against the selected contact list size to choose the label of
     * the contacts setting row. A count of zero blocks the two contact-based modes.
     */
    public Updatable<Integer> contactCountLiveData;
    /**
     * Holds the last job launched by updateTelnoNor; buildSettingsItems reports loading while this
     * job is active.
     */
    public Job configJob;

    /**
     * The get use case is only used here to load the config. The field named telnoNorRepository
     * holds the update use case.
     */
    public NotificationRuleSenderViewModel(SavedStateHandle savedState, ComposeRouter router, TelnoNorGetUseCase telnoNorRepository, TelnoNorUpdateUseCase repository, ContactSession eventTracker, TelnoNorStore analyticsTracker) {
        super(savedState);
        this.router = router;
        this.telnoNorRepository = repository;
        this.eventTracker = analyticsTracker;
        // The screen stays in this loading state with an empty list until both the config and the
        // count are known.
        stateLiveData.setValue(new SenderViewState(true, EmptyList.INSTANCE));
        telnoNorRepository.invoke(ViewModelKt.getViewModelScope(this), new ActionDispatcher(4, this));
        eventTracker.invoke(ViewModelKt.getViewModelScope(this), new AttachmentActionDispatcher(4, this));
    }

    public static final void buildSettingsItems(NotificationRuleSenderViewModel viewModel) {
        ContactFilterMode config = null;
        TelnoNor value = viewModel.configLiveData != null ? viewModel.configLiveData.getValue() : null;
        Integer count = null;
        if (viewModel.contactCountLiveData != null) {
            count = viewModel.contactCountLiveData.getValue();
        }
        // The method returns without touching state until both values exist, so the initial
        // loading state stays on screen.
        if (value == null || count == null) {
            return;
        }
        int countValue = count.intValue();
        // config stays null while the rule is disabled. That checks the first radio and leaves all
        // three mode radios unchecked.
        if (value.ruleBySenderEnabled) {
            config = value.ruleBySenderMode;
        }
        MutableLiveData stateLiveData = viewModel.stateLiveData;
        java.util.List builder = CollectionsKt.createListBuilder();
        // Positive ids 1 to 6 mark the radio and setting rows, and negative ids mark the static
        // rows. Every id in the built list is therefore distinct.
        builder.add(new ListItem.Title(-1L, new FormattedText.ResourceIdText(2131887506), null, 18));
        boolean disabled = config == null;
        builder.add(new ListItem.RadioButton(1L, new FormattedText.ResourceIdText(2131887496), false, disabled));
        builder.add(new ListItem.Description(-2L, false, new FormattedText.ResourceIdText(2131887497), null, false, 50));
        boolean allContacts = config == ContactFilterMode.ALL_CONTACTS;
        builder.add(new ListItem.RadioButton(2L, new FormattedText.ResourceIdText(2131887494), false, allContacts));
        int i = 2;
        builder.add(new ListItem.Description(-3L, false, new FormattedText.ResourceIdText(2131887495), null, false, 50));
        builder.add(new ListItem.Space2(-9L, 2131166788, i));
        ContactFilterMode mode = ContactFilterMode.SELECTED_CONTACTS;
        boolean contactList = config == mode;
        builder.add(new ListItem.RadioButton(3L, new FormattedText.ResourceIdText(2131887498), false, contactList));
        if (contactList) {
            List<String> config2 = value.ruleBySenderContactList;
            // The label is a fixed resource text when the selected list is at least as large as
            // the contact count; otherwise it is the list size. For example, 3 selected of 10
            // contacts shows "3", while 10 of 10 shows the fixed text.
            builder.add(new ListItem.Setting(4L, null, new FormattedText.ResourceIdText(2131887503), null, config2.size() >= countValue ? new FormattedText.ResourceIdText(2131886151) : new FormattedText.PlainText(String.valueOf(config2.size())), Integer.valueOf(2131230980), null, null, EndLabelStyle.SECONDARY, true, 1792));
        }
        builder.add(new ListItem.Description(-4L, contactList, new FormattedText.ResourceIdText(2131887499), null, false, 48));
        builder.add(new ListItem.Space2(-5L, 2131166787, i));
        builder.add(new ListItem.Separator(-6L, 6));
        builder.add(new ListItem.Title(-7L, new FormattedText.ResourceIdText(2131887469), null, 18));
        boolean allExceptBlacklist = config == ContactFilterMode.ALL_EXCEPT_BLACKLIST;
        builder.add(new ListItem.RadioButton(5L, new FormattedText.ResourceIdText(2131887500), false, allExceptBlacklist));
        if (allExceptBlacklist) {
            // The blacklist row always shows the plain list size, with no comparison against the
            // contact count.
            builder.add(new ListItem.Setting(6L, null, new FormattedText.ResourceIdText(2131887507), null, new FormattedText.PlainText(String.valueOf(value.ruleBySenderBlackList.size())), Integer.valueOf(2131230980), null, null, EndLabelStyle.MAIN, true, 1792));
        }
        builder.add(new ListItem.Description(-8L, allExceptBlacklist, new FormattedText.ResourceIdText(2131887501), null, false, 48));
        java.util.List list = CollectionsKt.build(builder);
        kotlinx.coroutines.Job job = viewModel.configJob;
        // The loading flag stays true while an update job is still running, so a rebuild during an
        // update keeps the indicator visible.
        stateLiveData.setValue(new SenderViewState(job != null && job.isActive(), list));
    }

    /**
     * Does nothing until the config and count are loaded, or when the rule is already enabled with
     * this mode. Choosing ALL_CONTACTS or SELECTED_CONTACTS with zero contacts raises
     * ShowNoContactsDialogEvent instead of sending an update. ALL_EXCEPT_BLACKLIST is never
     * blocked by the count.
     */
    public final void selectContactsMode(ContactFilterMode eventTracker) {
        TelnoNorUpdate telnoNor = null;
        TelnoNor value = configLiveData != null ? configLiveData.getValue() : null;
        Integer count = null;
        if (contactCountLiveData != null) {
            count = contactCountLiveData.getValue();
        }
        if (value != null && count != null) {
            int countValue = count.intValue();
            if (!value.ruleBySenderEnabled || value.ruleBySenderMode != eventTracker) {
                if ((eventTracker == ContactFilterMode.ALL_CONTACTS || eventTracker == ContactFilterMode.SELECTED_CONTACTS) && countValue == 0) {
                    ShowNoContactsDialogEvent event = ShowNoContactsDialogEvent.INSTANCE;
                    eventLiveData.setValue(event);
                } else {
                    // True only for selected-contacts mode with an empty contact list. This flag
                    // and the merger go to UpdateTelnoNorCoroutine.
                    boolean enabled = eventTracker == ContactFilterMode.SELECTED_CONTACTS && value.ruleBySenderContactList.isEmpty();
                    // TRUE and the chosen mode go in the seventh and eighth slots. Those are the
                    // positions where TelnoNorUpdateMerger passes ruleBySenderEnabled and
                    // ruleBySenderMode.
                    telnoNor = new TelnoNorUpdate(null, null, null, null, null, null, Boolean.TRUE, eventTracker, null, null, null, null, null, null, null, null, null, null, null, 524095, null);
                    updateTelnoNor(telnoNor, enabled, TelnoNorUpdateMerger.INSTANCE);
                }
            }
        }
    }

    /**
     * Marks the current items as loading right away, then launches the update in the view model
     * scope. The returned Job is kept so that buildSettingsItems can report loading while the
     * update runs.
     */
    public final void updateTelnoNor(TelnoNorUpdate telnoNor, boolean eventTracker, TelnoNorUpdateMerger analyticsTracker) {
        MutableLiveData stateLiveData = this.stateLiveData;
        SenderViewState d = (SenderViewState) stateLiveData.getValue();
        if (d != null) {
            // If no state has been published yet, the loading flag is not set here.
            stateLiveData.setValue(new SenderViewState(true, d.settingsItemList));
        }
        this.configJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateTelnoNorCoroutine(eventTracker, analyticsTracker, this, telnoNor, null));
    }

    @Override
    public final void onAlertAction(String actionId, String eventId, Bundle bundle) {
    }

    @Override
    public final void onAlertDismissed(String dialogId, String p1, Bundle bundle) {
        // Only the dialog tagged telnoNorFailedDialogId closes the screen.
        if (dialogId.equals("telnoNorFailedDialogId")) {
            router.goBack();
        }
    }

    @Override
    public final void handleAction(UiEvent viewModel) {
        Object flag;
        SenderEffect action = (SenderEffect) viewModel;
        boolean equals = action instanceof DataFileManager;
        ComposeRouter router = this.router;
        if (equals) {
            router.goBack();
        } else {
            if (!(action instanceof DataPreload)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            DataPreload preload = (DataPreload) action;
            // This is a linear search over the enum entries. The first entry with a matching kind
            // wins; if no entry matches, flag stays null and the effect is ignored.
            Iterator iterator = FlagsContinuation.ENTRIES.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    flag = null;
                    break;
                }
                flag = iterator.next();
                if (((FlagsContinuation) flag).kind == preload.kind) {
                    break;
                }
            }
            FlagsContinuation continuation = (FlagsContinuation) flag;
            if (continuation == null) {
                return;
            }
            // The branches depend on the declaration order of FlagsContinuation, so reordering its
            // entries changes which action runs.
            int ordinal = continuation.ordinal();
            if (ordinal == 0) {
                Updatable liveData = this.configLiveData;
                if (liveData != null) {
                    TelnoNor config = (TelnoNor) liveData.getValue();
                    // The disable update is sent only while the rule is enabled, so selecting
                    // "off" twice sends nothing the second time. FALSE goes in the enabled slot,
                    // the empty-list flag is false and no merger is passed.
                    if (config != null && config.ruleBySenderEnabled) {
                        TelnoNorUpdate telnoNor = new TelnoNorUpdate(null, null, null, null, null, null, Boolean.FALSE, null, null, null, null, null, null, null, null, null, null, null, null, 524095, null);
                        updateTelnoNor(telnoNor, false, null);
                    }
                }
            } else if (ordinal == 1) {
                selectContactsMode(ContactFilterMode.ALL_CONTACTS);
            } else if (ordinal == 2) {
                Updatable liveData2 = this.configLiveData;
                if (liveData2 != null) {
                    TelnoNor config2 = (TelnoNor) liveData2.getValue();
                    if (config2 == null) {
                        return;
                    }
                    // If selected-contacts mode is already active, nothing happens. With an empty
                    // contact list, Search is pushed instead of switching modes.
                    // selectContactsMode runs only for a non-empty list, so its empty-list flag is
                    // always false on this path.
                    if ((!config2.ruleBySenderEnabled || config2.ruleBySenderMode != ContactFilterMode.SELECTED_CONTACTS)) {
                        if (config2.ruleBySenderContactList.isEmpty()) {
                            router.push(MainScreenAction.Search.INSTANCE);
                        } else {
                            selectContactsMode(ContactFilterMode.SELECTED_CONTACTS);
                        }
                    }
                }
            } else if (ordinal == 3) {
                router.push(MainScreenAction.Search.INSTANCE);
            } else if (ordinal == 4) {
                Updatable liveData3 = this.configLiveData;
                if (liveData3 != null) {
                    TelnoNor config3 = (TelnoNor) liveData3.getValue();
                    if (config3 == null) {
                        return;
                    }
                    // This mirrors the selected-contacts branch for the blacklist. An empty
                    // blacklist pushes the don't-notify screen, and a non-empty one switches the
                    // mode.
                    if (!config3.ruleBySenderEnabled || config3.ruleBySenderMode != ContactFilterMode.ALL_EXCEPT_BLACKLIST) {
                        if (config3.ruleBySenderBlackList.isEmpty()) {
                            router.push(MainScreenAction.SettingsNotificationRuleSenderDontNotify.INSTANCE);
                        } else {
                            selectContactsMode(ContactFilterMode.ALL_EXCEPT_BLACKLIST);
                        }
                    }
                }
            } else if (ordinal == 5) {
                router.push(MainScreenAction.SettingsNotificationRuleSenderDontNotify.INSTANCE);
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * SenderViewModelFactory implements this assisted factory type to build the view model from a
     * SavedStateHandle.
     */
    public interface Factory extends ViewModelAssistedFactory<NotificationRuleSenderViewModel> {
    }

    // The view model's disposables under the name the contact count callback
    // (AttachmentActionDispatcher kind 4) binds the count through.
    public final app.updatable.UpdatableGroup observers = this.disposables;
}
