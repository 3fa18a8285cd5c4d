/*
 * Backs the screen that creates or edits one mail filter. It holds the draft conditions, actions
 * and apply-to folder id, turns them, together with the loaded filters and folders, into a list of
 * rows, and reacts to clicks, edits and dialog results. The draft lists live in
 * FilterConditionList and FilterActionList, which copy a changed list into the SavedStateHandle,
 * and the constructor reads those saved copies first. Edits build a new list, store it through a
 * setter and usually call updateState, which rebuilds the rows only once both filters and folders
 * are present. Save, delete and apply-to-folder set the loading flag and then launch their
 * use-case continuations in the view model scope.
 */
package settings3;

import app.alert.AlertCallback;
import app.compose.nav.ComposeRouter;
import app.coroutine.ChannelFactory;
import app.data.LanlatorEmailCount;
import app.dialog.event.LoadHandler;
import app.dialog.event.RetryHandler;
import app.dialog.event.IdentityCallbacks;
import app.dialog.event.UpdateHandler;
import app.domain.folder.ContactListUseCase;
import app.filter2.FilterAddContinuation;
import app.filter2.FilterApplyContinuation;
import app.filter2.FilterConditionsUpdater;
import app.filter2.FilterIdsRemover;
import app.filter2.FilterSaver;
import app.filter2.FilterSetContinuation;
import app.filter2.FilterUpdater;
import app.filter2.FiltersDeleteContinuation;
import app.filter2.FiltersGetFlow;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import app.format2.MailFolderUtils;
import app.listitem.ButtonStyle;
import app.listitem.ListItem;
import app.mail.filter.Filters;
import app.mail.folder.Folder;

import app.settings.forwarding.AddForwardingNavigator;
import app.ui.compat.ValueSetter;
import app.updatable.Updatable;
import attachments.AttachmentAction;
import confirmation.ConfirmationListener;
import app.core.util.CacheHelpers;
import app.settings.gesture.QueryHandler;
import app.settings.gesture.EffectHandler;
import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;
import preload.FilterActionComparator;
import app.coroutine3.TutorialMessageMapper;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import java.util.Collection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the alert, add-forwarding and confirmation listener as well as handling its own screen
 * actions in handleAction, so dialog results and row clicks change the same draft state and feed
 * the same row rebuild.
 */
public final class FilterEditViewModel extends BaseViewModel implements AlertCallback, AddForwardingNavigator, ConfirmationListener {
    /**
     * Property references in the order conditionList, actionList, applyToFolderId. Each getter and
     * setter picks its entry by that index, and the setters hand the entry to the holder's
     * setValue.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {new kotlin.jvm.internal.MutablePropertyReference1Impl(FilterEditViewModel.class, "conditionList", "getConditionList()Ljava/util/List;", 0), kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(FilterEditViewModel.class, "actionList", "getActionList()Ljava/util/List;", 0)), new kotlin.jvm.internal.MutablePropertyReference1Impl(FilterEditViewModel.class, "applyToFolderId", "getApplyToFolderId()J", 0)};
    /**
     * Latest loaded filters. updateState returns without change while this field or its value is
     * null, and buildTitle numbers the edited filter by its place in this list.
     */
    public Updatable<Filters> filters;
    /**
     * Latest loaded folders, used to name the move target and the apply-to folder. The same null
     * rule as for filters holds in updateState.
     */
    public Updatable<List<Folder>> folders;
    /**
     * Set to true before save, delete, apply-to-folder and the forward lookup start, and copied
     * into each view state that updateState builds.
     */
    public boolean loading;
    /**
     * The filter being edited, or null when a new one is created. Null selects the create icon and
     * title, leaves out the delete button and makes save add a filter instead of updating one.
     */
    public final Filter filter;
    public final ComposeRouter composeRouter;
    public final FiltersGetFlow loadFilterUseCase;
    public final ContactListUseCase settingsUseCase;
    public final FilterConditionsUpdater saveFilterUseCase;
    public final FilterSaver updateFilterUseCase;
    public final FilterIdsRemover deleteFilterUseCase;
    public final FilterUpdater applyToFolderUseCase;
    public final LanlatorEmailCount folderPicker;
    public final FilterConditionList conditionList;
    public final FilterActionList actionList;
    public final ValueSetter applyToFolderId;
    /**
     * Last autoreply text the user typed or the filter held. It is kept while autoreply is
     * switched off, so switching it back on restores the same message.
     */
    public String autoreplyText;

    /**
     * Restores the draft lists from saved state, picks the starting autoreply text, posts a
     * placeholder state and starts loading filters and folders. Both load handlers are built with
     * this view model.
     */
    public FilterEditViewModel(androidx.lifecycle.SavedStateHandle savedStateHandle, Filter filter, ComposeRouter composeRouter, FiltersGetFlow loadFilterUseCase, ContactListUseCase settingsUseCase, FilterConditionsUpdater saveFilterUseCase, FilterSaver updateFilterUseCase, FilterIdsRemover deleteFilterUseCase, FilterUpdater applyToFolderUseCase, LanlatorEmailCount folderPicker) {
        super(savedStateHandle);
        this.filter = filter;
        this.composeRouter = composeRouter;
        this.router = composeRouter;
        this.loadFilterUseCase = loadFilterUseCase;
        this.settingsUseCase = settingsUseCase;
        this.saveFilterUseCase = saveFilterUseCase;
        this.updateFilterUseCase = updateFilterUseCase;
        this.deleteFilterUseCase = deleteFilterUseCase;
        this.applyToFolderUseCase = applyToFolderUseCase;
        this.folderPicker = folderPicker;
        // Saved state wins over the filter's own list, so a recreated view model keeps unsaved
        // edits. With neither source, the draft starts as an empty list rather than null, so the
        // loops in updateState and handleAction always have a list to iterate.
        List list2 = (List) savedStateHandle.get("filter_condition_list");
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        if (list2 == null) {
            if (filter != null) {
                list2 = filter.conditionList;
            } else {
                list2 = null;
            }
            if (list2 == null) {
                list2 = emptyList;
            }
        }
        this.conditionList = new FilterConditionList(list2, savedStateHandle);
        // Actions use the same order of sources: the saved "filter_action_list", then the filter's
        // list, then an empty list.
        List list3 = (List) savedStateHandle.get("filter_action_list");
        if (list3 == null) {
            if (filter != null) {
                list3 = filter.actionList;
            } else {
                list3 = null;
            }
            if (list3 == null) {
                list3 = emptyList;
            }
        }
        this.actionList = new FilterActionList(list3, savedStateHandle);
        // The apply-to folder id lives in saved state under "apply_to_folder_id" and starts at 0
        // when nothing is saved.
        this.applyToFolderId = ChannelFactory.savedStateProperty(savedStateHandle, 0L, "apply_to_folder_id");
        this.applyToFolderState = this.applyToFolderId;
        // The first Autoreply in the filter's original action list, not in the restored draft,
        // gives the starting autoreplyText. No filter, no action list or no Autoreply gives null.
        FilterAction action = null;
        if (filter != null) {
            List list4 = filter.actionList;
            if (list4 != null) {
                Iterator it = list4.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        action = null;
                        break;
                    }
                    Object next = it.next();
                    if (next instanceof FilterAction.Autoreply) {
                        action = (FilterAction) next;
                        break;
                    }
                }
            }
        }
        FilterAction.Autoreply autoreply = action instanceof FilterAction.Autoreply ? (FilterAction.Autoreply) action : null;
        this.autoreplyText = autoreply == null ? null : autoreply.message;
        // Placeholder state before data arrives: edit and create use different icon and text
        // resources, the item list is empty and loading is true. buildTitle gets an empty list
        // here, so an edited filter shows an empty plain title until the filters load, while a new
        // filter already shows its fixed create title.
        this.stateLiveData.setValue(new SettingsFilterViewState(this.filter != null ? new ItemIcon.ResourceIcon(2131230973, new FormattedText.ResourceIdText(2131886132)) : new ItemIcon.ResourceIcon(2131230974, new FormattedText.ResourceIdText(2131886135)), buildTitle(emptyList), emptyList, true));
        // Starts observing the filter list and loading folders in the view model scope.
        // updateState does nothing until both results are stored.
        this.loadFilterUseCase.observe(ViewModelKt.getViewModelScope(this), new UpdateHandler(6, this));
        this.settingsUseCase.invoke(ViewModelKt.getViewModelScope(this), app.mail.folder.FolderType.SETTINGS_FILTER, new LoadHandler(5, this));
    }

    /**
     * Replaces any Forward action with one that forwards to just this address and rebuilds the
     * rows. It then sends either the confirm-address dialog event or the forward-added event,
     * depending on needsConfirmation.
     */
    @Override
    public final void onEmailAdded(String email, boolean needsConfirmation) {
        ArrayList arrayList = new ArrayList(getActionList());
        arrayList.removeIf(item -> item instanceof FilterAction.Forward);
        arrayList.add(new FilterAction.Forward(Collections.singletonList(email)));
        setActionList(arrayList);
        updateState();
        if (needsConfirmation) {
            this.eventLiveData.i(new ShowConfirmForwardAddressDialogEvent(email));
        } else {
            this.eventLiveData.i(ForwardAddedEvent.INSTANCE);
        }
    }

    /**
     * Numbers an edited filter by its one-based place in the list. For example, ids [7, 3, 9] with
     * filter id 3 give index 1, position 2, and a templated title filled with "2". A filter that
     * is not in the list gives an empty plain title, and a new filter always gets the fixed create
     * title.
     */
    public final FormattedText buildTitle(List<Filter> list) {
        Filter filter = this.filter;
        if (filter == null) {
            return new FormattedText.ResourceIdText(2131887113);
        }
        Iterator<Filter> iterator = list.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            } else if (iterator.next().id == filter.id) {
                break;
            } else {
                index++;
            }
        }
        // Index -1 means the filter was not found. It is turned into a null position, so only a
        // found filter gets a number.
        Integer numValueOf = Integer.valueOf(index);
        if (!(numValueOf.intValue() > -1)) {
            numValueOf = null;
        }
        Integer position = numValueOf != null ? numValueOf.intValue() + 1 : null;
        if (position != null) {
            return new FormattedText.TemplatedText(2131887046, Collections.singletonList(position.toString()));
        }
        return new FormattedText.PlainText("");
    }

    /**
     * Current action draft held by actionList. Every edit in this class copies it into a new
     * ArrayList before changing it.
     */
    public final List<FilterAction> getActionList() {
        kotlin.reflect.KProperty<Object> property = $$delegatedProperties[1];
        return (List) this.actionList.value;
    }

    /**
     * Current apply-to folder id. It is 0 when nothing was chosen or when ApplyFolderChangedAction
     * carried null.
     */
    public final long getApplyToFolderId() {
        kotlin.reflect.KProperty<Object> property = $$delegatedProperties[2];
        return ((Number) this.applyToFolderId.value).longValue();
    }

    /**
     * Current condition draft held by conditionList.
     */
    public final List<FilterCondition<?>> getConditionList() {
        kotlin.reflect.KProperty<Object> property = $$delegatedProperties[0];
        return (List) this.conditionList.value;
    }

    /**
     * Rebuilds the whole row list from the drafts, the loaded filters and the folders, and does
     * nothing until filters and folders both hold values. It first folds each list into one slot
     * per kind, so when a kind appears twice the later entry wins. It then lays out the conditions
     * section, the actions section, the optional apply-to section and the optional delete section,
     * and finally sends the autoreply text again.
     */
    public final void updateState() {
        Updatable<Filters> updatableValue = this.filters;
        Filters loadedFilters = updatableValue == null ? null : updatableValue.getValue();
        Updatable<List<Folder>> updatableValue2 = this.folders;
        List<Folder> folderList = updatableValue2 != null ? updatableValue2.getValue() : null;
        if (loadedFilters == null || folderList == null) {
            return;
        }
        // The function below receives the current view state and returns the rebuilt copy that
        // replaces it.
        CacheHelpers.mapLiveDataValue(this.stateLiveData, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                SettingsFilterViewState state = (SettingsFilterViewState) obj;
                FilterEditViewModel filterEditViewModel = FilterEditViewModel.this;
                FormattedText formattedTextU = filterEditViewModel.buildTitle(loadedFilters.filterList);
                java.util.List listBuilderA = kotlin.collections.CollectionsKt.createListBuilder();
                // Each copy mask keeps every slot except the one being set. Sender uses 30, binary
                // 11110, which keeps subject, size, time and recipients and replaces sender.
                FilterConditions filterConditions = new FilterConditions(0);
                for (FilterCondition<?> filterCondition : filterEditViewModel.getConditionList()) {
                    if (filterCondition instanceof FilterCondition.Sender) {
                        filterConditions = FilterConditions.copy(filterConditions, (FilterCondition.Sender) filterCondition, null, null, null, null, 30);
                    } else if (filterCondition instanceof FilterCondition.Recipients) {
                        filterConditions = FilterConditions.copy(filterConditions, null, null, null, null, (FilterCondition.Recipients) filterCondition, 15);
                    } else if (filterCondition instanceof FilterCondition.Time) {
                        filterConditions = FilterConditions.copy(filterConditions, null, null, null, (FilterCondition.Time) filterCondition, null, 23);
                    } else if (filterCondition instanceof FilterCondition.Size) {
                        filterConditions = FilterConditions.copy(filterConditions, null, null, (FilterCondition.Size) filterCondition, null, null, 27);
                    } else {
                        if (!(filterCondition instanceof FilterCondition.Subject)) {
                            // A condition subtype outside these five stops the rebuild with
                            // NoWhenBranchMatchedException.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        filterConditions = FilterConditions.copy(filterConditions, null, (FilterCondition.Subject) filterCondition, null, null, null, 29);
                    }
                }
                // Actions are folded the same way. For example, MarkRead uses 62, binary 111110,
                // which keeps all slots except markRead.
                FilterActions filterActions4 = new FilterActions(0);
                for (FilterAction filterAction : filterEditViewModel.getActionList()) {
                    if (filterAction instanceof FilterAction.Autoreply) {
                        filterActions4 = FilterActions.copy(filterActions4, null, (FilterAction.Autoreply) filterAction, null, null, null, null, 61);
                    } else if (filterAction instanceof FilterAction.Move) {
                        filterActions4 = FilterActions.copy(filterActions4, null, null, null, null, null, (FilterAction.Move) filterAction, 31);
                    } else if (filterAction instanceof FilterAction.Forward) {
                        filterActions4 = FilterActions.copy(filterActions4, null, null, null, null, (FilterAction.Forward) filterAction, null, 47);
                    } else if (filterAction instanceof FilterAction.SetIcon) {
                        filterActions4 = FilterActions.copy(filterActions4, null, null, null, (FilterAction.SetIcon) filterAction, null, null, 55);
                    } else if (filterAction instanceof FilterAction.Reject) {
                        filterActions4 = FilterActions.copy(filterActions4, null, null, (FilterAction.Reject) filterAction, null, null, null, 59);
                    } else {
                        if (!(filterAction instanceof FilterAction.MarkRead)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        filterActions4 = FilterActions.copy(filterActions4, (FilterAction.MarkRead) filterAction, null, null, null, null, null, 62);
                    }
                }
                // Positive row ids (1 to 13) belong to clickable rows, which handleAction looks up
                // among the FilterEditItem ids. Negative ids belong to titles, spaces, separators
                // and the autoreply field.
                listBuilderA.add(new ListItem.Title(-1L, new FormattedText.ResourceIdText(2131887076), null, 18));
                FormattedText.ResourceIdText senderLabel = new FormattedText.ResourceIdText(2131887129);
                // Each condition row shows its condition's title as the value, or no value when
                // that condition is absent. The time condition has no row here but still counts
                // towards hasConditions.
                FilterCondition.Sender sender = filterConditions.sender;
                FormattedText senderText = sender != null ? FilterConditionLabels.conditionTitle(sender) : null;
                listBuilderA.add(new ListItem.Setting(1L, null, senderLabel, senderText, null, 2131230980, null, null, null, true, 3842));
                FormattedText.ResourceIdText recipientsLabel = new FormattedText.ResourceIdText(2131887115);
                FilterCondition.Recipients recipients = filterConditions.recipients;
                FormattedText recipientsText = recipients != null ? FilterConditionLabels.conditionTitle(recipients) : null;
                listBuilderA.add(new ListItem.Setting(2L, null, recipientsLabel, recipientsText, null, 2131230980, null, null, null, true, 3842));
                FormattedText.ResourceIdText subjectLabel = new FormattedText.ResourceIdText(2131887146);
                FilterCondition.Subject subject = filterConditions.subject;
                FormattedText subjectText = subject != null ? FilterConditionLabels.conditionTitle(subject) : null;
                listBuilderA.add(new ListItem.Setting(3L, null, subjectLabel, subjectText, null, 2131230980, null, null, null, true, 3842));
                FormattedText.ResourceIdText sizeLabel = new FormattedText.ResourceIdText(2131887137);
                FilterCondition.Size size = filterConditions.size;
                FormattedText sizeText = size != null ? FilterConditionLabels.conditionTitle(size) : null;
                listBuilderA.add(new ListItem.Setting(4L, null, sizeLabel, sizeText, null, 2131230980, null, null, null, true, 3842));
                listBuilderA.add(new ListItem.Space2(-2L, 2131166651, 2));
                listBuilderA.add(new ListItem.Separator(-3L, 6));
                listBuilderA.add(new ListItem.Title(-4L, new FormattedText.ResourceIdText(2131887152), null, 18));
                FilterAction.Reject reject = filterActions4.reject;
                // The reject switch is on whenever a Reject action is present.
                listBuilderA.add(new ListItem.Switch(5L, new FormattedText.ResourceIdText(2131887029), false, reject != null));
                FilterAction.Forward forward = filterActions4.forward;
                FilterAction.Move move = filterActions4.move;
                FilterAction.SetIcon setIcon = filterActions4.setIcon;
                FilterAction.MarkRead markRead = filterActions4.markRead;
                FilterAction.Autoreply autoreply = filterActions4.autoReply;
                // With reject on, the autoreply, mark-read, icon, move and forward rows are left
                // out of the list.
                if (reject == null) {
                    listBuilderA.add(new ListItem.Switch(6L, new FormattedText.ResourceIdText(2131887024), false, autoreply != null));
                    if (autoreply != null) {
                        // The autoreply text field appears only while autoreply is on. Its text is
                        // pushed by emitAutoReplyState and is not held in the row.
                        listBuilderA.add(new ListItem.EditText2(-5L, new FormattedText.ResourceIdText(2131887040), false, null, false, null, 1858));
                    }
                    listBuilderA.add(new ListItem.Switch(7L, new FormattedText.ResourceIdText(2131887027), false, markRead != null));
                    // The icon switch is on only for a SetIcon whose icon byte is non-zero. A
                    // missing SetIcon counts as 0.
                    listBuilderA.add(new ListItem.Switch(8L, new FormattedText.ResourceIdText(2131887026), false, (setIcon != null ? setIcon.icon : (byte) 0) != 0));
                    FormattedText.ResourceIdText resourceIdText3 = new FormattedText.ResourceIdText(2131887028);
                    // The move row shows the name of the target folder, looked up in the loaded
                    // folders.
                    FormattedText moveText = move != null ? MailFolderUtils.getFolderName(move.folderId, folderList) : null;
                    listBuilderA.add(new ListItem.Setting(9L, null, resourceIdText3, moveText, null, 2131230980, null, null, null, true, 3842));
                    FormattedText.ResourceIdText resourceIdText4 = new FormattedText.ResourceIdText(2131887025);
                    List<String> recipientList;
                    String str;
                    FormattedText forwardText;
                    // The forward row shows the first recipient: as plain text when
                    // loadedFilters.conditionList contains it, otherwise inside a template. An
                    // empty recipient list or a missing Forward gives no value.
                    if (forward != null && (recipientList = forward.recipientList) != null && (str = kotlin.collections.CollectionsKt.getOrNull(recipientList, 0)) != null) {
                        forwardText = loadedFilters.conditionList.contains(str) ? new FormattedText.PlainText(str) : new FormattedText.TemplatedText(2131887073, Collections.singletonList(str));
                    } else {
                        forwardText = null;
                    }
                    listBuilderA.add(new ListItem.Setting(10L, null, resourceIdText4, forwardText, null, 2131230980, null, null, null, true, 3842));
                }
                // hasConditions is true when any of the five condition slots is set.
                boolean hasConditions = !(sender == null && subject == null && size == null && filterConditions.time == null && recipients == null);
                // onlyLocalActions is true when at least one of mark read, icon or move is set and
                // none of reject, autoreply or forward is. For example, {Move} gives true, {Move,
                // Forward} gives false, and no actions at all gives false.
                boolean onlyLocalActions = !(markRead == null && setIcon == null && move == null || reject != null || autoreply != null || forward != null);
                // The apply-to-folder section, with its folder row and apply button, appears only
                // when both flags hold.
                if (hasConditions && onlyLocalActions) {
                    listBuilderA.add(new ListItem.Space2(-6L, 2131166651, 2));
                    listBuilderA.add(new ListItem.Separator(-7L, 6));
                    listBuilderA.add(new ListItem.Title(-8L, new FormattedText.ResourceIdText(2131887031), null, 18));
                    // The folder row names the saved apply-to id. An id of 0 is passed to
                    // getFolderName unchanged.
                    listBuilderA.add(new ListItem.Setting(11L, null, MailFolderUtils.getFolderName(filterEditViewModel.getApplyToFolderId(), folderList), null, null, 2131230980, null, null, null, true, 3842));
                    listBuilderA.add(new ListItem.Button(12L, new FormattedText.ResourceIdText(2131887030), true, null, 34));
                    listBuilderA.add(new ListItem.Space2(-9L, 2131166652, 2));
                }
                // Only an edited filter gets the red delete button.
                if (filterEditViewModel.filter != null) {
                    listBuilderA.add(new ListItem.Separator(-10L, 6));
                    listBuilderA.add(new ListItem.Space2(-11L, 2131166652, 2));
                    listBuilderA.add(new ListItem.Button(13L, new FormattedText.ResourceIdText(2131887121), true, ButtonStyle.RED, 66));
                    listBuilderA.add(new ListItem.Space2(-12L, 2131166652, 2));
                }
                // The new title, the built rows and the current loading flag go into a copy of the
                // incoming state.
                return SettingsFilterViewState.copy(state, formattedTextU, kotlin.collections.CollectionsKt.build(listBuilderA), filterEditViewModel.loading, 1);
            }
        });
        // Runs after every rebuild, so the autoreply field shows the draft text again.
        emitAutoReplyState();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    /**
     * Storing through actionList lets FilterActionList copy a changed list into saved state. A
     * list equal to the current one is not written again.
     */
    public final void setActionList(ArrayList arrayList) {
        kotlin.reflect.KProperty<Object> property = $$delegatedProperties[1];
        this.actionList.setValue(property, arrayList);
    }

    /**
     * Sends the first Autoreply's message to the input field, or an empty string when autoreply is
     * off, so the field never receives null.
     */
    public final void emitAutoReplyState() {
        FilterAction filterAction;
        Iterator<FilterAction> it = getActionList().iterator();
        while (true) {
            if (it.hasNext()) {
                FilterAction next = it.next();
                if (next instanceof FilterAction.Autoreply) {
                    filterAction = next;
                    break;
                }
            } else {
                filterAction = null;
                break;
            }
        }
        FilterAction.Autoreply autoreply = (FilterAction.Autoreply) filterAction;
        String str = autoreply == null ? null : autoreply.message;
        this.eventLiveData.i(new SetSettingInputTextEvent(new FormattedText.PlainText(str != null ? str : "")));
    }

    /**
     * Storing through conditionList lets FilterConditionList copy a changed list into saved state.
     */
    public final void setConditionList(ArrayList arrayList) {
        kotlin.reflect.KProperty<Object> property = $$delegatedProperties[0];
        this.conditionList.setValue(property, arrayList);
    }

    /**
     * Emits AttachmentState, the same event that showRequestLimit emits.
     */
    @Override
    public final void onClose() {
        this.eventLiveData.i(AttachmentState.INSTANCE);
    }

    /**
     * Tells the screen that confirming the forwarding address failed.
     */
    @Override
    public final void showFallback() {
        this.eventLiveData.i(ForwardingConfirmFailedEvent.INSTANCE);
    }

    /**
     * Alert actions change nothing here; the dialog results this class handles arrive in
     * onAlertDismissed.
     */
    @Override
    public final void onAlertAction(String str, String str2, Bundle bundle) {
    }

    /**
     * Acts on a dialog according to its tag and button key. The switch on hashCode only narrows
     * the case: each branch also checks equals on the tag, so a tag with a colliding hash ends in
     * a plain return.
     */
    @Override
    public final void onAlertDismissed(String str, String str2, Bundle bundle) {
        int iHashCode = str.hashCode();
        Filter filter = this.filter;
        ComposeRouter composeRouter = this.composeRouter;
        switch (iHashCode) {
            case -1202212183:
                // Cancelling the empty-autoreply dialog resets the draft autoreply to the version
                // in the loaded copy of this filter. It removes the autoreply instead when that
                // copy has none, when the copy is not found, or when this is a new filter.
                if (str.equals("autoreply_empty") && kotlin.jvm.internal.Intrinsics.areEqual(str2, "autoreply_empty_cancel")) {
                    Updatable<Filters> updatableValue = this.filters;
                    FilterAction filterAction = null;
                    Filters filters = updatableValue == null ? null : updatableValue.getValue();
                    if (filters != null) {
                        List<Filter> list = filters.filterList;
                        if (list != null) {
                            Object obj;
                            Iterator<Filter> it = list.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                Filter next = it.next();
                                if (filter != null && next.id == filter.id) {
                                    obj = next;
                                    break;
                                }
                            }
                            Filter filter2 = (Filter) obj;
                            if (filter2 != null && filter2.actionList != null) {
                                Object found = null;
                                Iterator it2 = filter2.actionList.iterator();
                                while (it2.hasNext()) {
                                    Object next2 = it2.next();
                                    if (next2 instanceof FilterAction.Autoreply) {
                                        found = next2;
                                        break;
                                    }
                                }
                                filterAction = (FilterAction) found;
                            }
                        }
                    }
                    FilterAction.Autoreply autoreply = filterAction instanceof FilterAction.Autoreply ? (FilterAction.Autoreply) filterAction : null;
                    if (autoreply != null) {
                        ArrayList arrayList = new ArrayList(getActionList());
                        arrayList.removeIf(item -> item instanceof FilterAction.Autoreply);
                        // The restored autoreply keeps the loaded message and passes false as the
                        // second argument, as the other autoreplies built in this class do.
                        arrayList.add(new FilterAction.Autoreply(autoreply.message, false));
                        setActionList(arrayList);
                    } else {
                        ArrayList arrayList2 = new ArrayList(getActionList());
                        arrayList2.removeIf(item -> item instanceof FilterAction.Autoreply);
                        setActionList(arrayList2);
                    }
                    // Clearing autoreplyText means a later switch-on starts with an empty message.
                    this.autoreplyText = null;
                    updateState();
                    return;
                }
                return;
            case -934610812:
                // Confirming removal sets loading, updates the state, and launches the delete of
                // this single filter id, with RetryHandler receiving the outcome.
                if (str.equals("remove") && kotlin.jvm.internal.Intrinsics.areEqual(str2, "remove_confirm")) {
                    this.loading = true;
                    androidx.lifecycle.MutableLiveData d_2 = this.stateLiveData;
                    Object state = d_2.getValue();
                    if (state != null) {
                        d_2.setValue(SettingsFilterViewState.copy((SettingsFilterViewState) state, null, null, true, 7));
                    }
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                    // The delete button exists only for an edited filter, so a null filter here
                    // throws IllegalArgumentException.
                    if (filter == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    List ids = Collections.singletonList(filter.id);
                    RetryHandler retryHandler = new RetryHandler(2, this);
                    FilterIdsRemover filterIdsRemover = this.deleteFilterUseCase;
                    // The delete continuation is launched in the view model scope with the
                    // remover's data-source context.
                    TutorialMessageMapper.launch(scope, filterIdsRemover.dataSource.context, retryHandler, new FiltersDeleteContinuation(filterIdsRemover, ids, null));
                    return;
                }
                return;
            case 96784904:
                // Cancelling the error dialog leaves the screen.
                if (str.equals("error") && kotlin.jvm.internal.Intrinsics.areEqual(str2, "error_cancel")) {
                    composeRouter.goBack();
                    return;
                }
                return;
            case 771845673:
                // Cancelling the select-params dialog also leaves the screen.
                if (str.equals("select_params") && kotlin.jvm.internal.Intrinsics.areEqual(str2, "select_params_cancel")) {
                    composeRouter.goBack();
                    return;
                }
                return;
            case 1864368191:
                // Any button on the setup-failed dialog leaves the screen, since no button key is
                // checked.
                if (str.equals("setup_failed")) {
                    composeRouter.goBack();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBack() {
        // Emits the same code-limit event as showCodeLimit.
        this.eventLiveData.i(ConfirmEmailCodeLimitReachedEvent.INSTANCE);
    }

    @Override
    public final void showCodeLimit() {
        this.eventLiveData.i(ConfirmEmailCodeLimitReachedEvent.INSTANCE);
    }

    @Override
    public final void showRequestNotFound() {
        // Tells the screen that the forwarding request was not found.
        this.eventLiveData.i(RequestNotFoundEvent.INSTANCE);
    }

    @Override
    public final void showRequestLimit() {
        // Emits AttachmentState, the same event as onClose.
        this.eventLiveData.i(AttachmentState.INSTANCE);
    }

    @Override
    public final void onViewReady() {
        // Once the view is ready, it receives the current autoreply text.
        emitAutoReplyState();
    }

    /**
     * Dispatches one screen action: save, hide keyboard, a row click, a text change, or a new
     * sender, recipients, subject, size, move, forward or apply-to folder. The edits replace one
     * kind of entry in a draft, and all of them except the text change then rebuild the rows.
     */
    @Override
    public final void handleAction(UiEvent uiAction) {
        SettingsAction settingsAction = (SettingsAction) uiAction;
        boolean isSave = settingsAction.equals(SaveAction.INSTANCE);
        androidx.lifecycle.MutableLiveData stateLiveData = this.stateLiveData;
        Object found = null;
        ComposeRouter composeRouter = this.composeRouter;
        if (isSave) {
            this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
            // Saving needs at least one condition and one action. Otherwise the select-params
            // dialog is shown and nothing is sent.
            if (!getConditionList().isEmpty() && !getActionList().isEmpty()) {
                FilterAction autoreplyAction = null;
                for (FilterAction candidate : getActionList()) {
                    if (candidate instanceof FilterAction.Autoreply) {
                        autoreplyAction = candidate;
                        break;
                    }
                }
                // An autoreply with an empty message blocks the save and shows the empty-autoreply
                // dialog, whose cancel button onAlertDismissed handles.
                if (autoreplyAction != null && ((FilterAction.Autoreply) autoreplyAction).message.length() == 0) {
                    this.eventLiveData.i(new ShowAutoreplyEmptyDialogEvent());
                    return;
                }
                this.loading = true;
                Object state = stateLiveData.getValue();
                if (state != null) {
                    stateLiveData.setValue(SettingsFilterViewState.copy((SettingsFilterViewState) state, null, null, true, 7));
                }
                Filter filter = this.filter;
                Long filterId;
                if (filter != null) {
                    filterId = filter.id;
                } else {
                    filterId = null;
                }
                // A missing filter id means a new filter, which goes to the add use case with the
                // current drafts.
                if (filterId == null) {
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                    List conditions = getConditionList();
                    List<FilterAction> actions = getActionList();
                    AttachmentAction filterAddedHandler = new AttachmentAction(2, this);
                    FilterConditionsUpdater saveFilterUseCase = this.saveFilterUseCase;
                    TutorialMessageMapper.launch(scope, saveFilterUseCase.dataSource.context, filterAddedHandler, new FilterAddContinuation(saveFilterUseCase, conditions, actions, null));
                    return;
                }
                // An existing filter is sent only when the rebuilt filter, with the same id,
                // differs from the filter the screen opened with. An unchanged draft just goes
                // back.
                Filter updatedFilter = new Filter(filterId, getConditionList(), getActionList());
                if (!updatedFilter.equals(filter)) {
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                    IdentityCallbacks saveHandler = new IdentityCallbacks(4, this);
                    FilterSaver updateFilterUseCase = this.updateFilterUseCase;
                    TutorialMessageMapper.launch(scope, updateFilterUseCase.dataSource.context, saveHandler, new FilterSetContinuation(updateFilterUseCase, updatedFilter, null));
                    return;
                }
                composeRouter.goBack();
                return;
            }
            this.eventLiveData.i(new ShowSelectParamsDialogEvent());
            return;
        }
        if (settingsAction.equals(HideKeyboardAction.INSTANCE)) {
            this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
            return;
        }
        long defaultFolderId = 0L;
        // Finds the FilterEditItem whose id equals the clicked row id. An id with no matching
        // entry does nothing.
        if (settingsAction instanceof ItemClickAction) {
            ItemClickAction itemClickAction = (ItemClickAction) settingsAction;
            Iterator iterator = FilterEditItem.ENTRIES.iterator();
            Object entry;
            do {
                if (!iterator.hasNext()) {
                    entry = null;
                    break;
                }
                entry = iterator.next();
            } while (((FilterEditItem) entry).id != itemClickAction.itemId);
            FilterEditItem item = (FilterEditItem) entry;
            if (item != null) {
                // Cases follow FilterEditItem ordinals. Cases 0 to 3 each open the editor for one
                // condition kind, passing the current condition of that kind or null.
                switch (item.ordinal()) {
                    case 0: {
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        for (Object next : getConditionList()) {
                            if (next instanceof FilterCondition.Sender) {
                                found = next;
                                break;
                            }
                        }
                        composeRouter.navigate(new MainScreenAction.SettingsFilterSender((FilterCondition.Sender) found));
                        return;
                    }
                    case 1: {
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        for (Object next : getConditionList()) {
                            if (next instanceof FilterCondition.Recipients) {
                                found = next;
                                break;
                            }
                        }
                        composeRouter.navigate(new MainScreenAction.SettingsFilterRecipient((FilterCondition.Recipients) found));
                        return;
                    }
                    case 2: {
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        for (Object next : getConditionList()) {
                            if (next instanceof FilterCondition.Subject) {
                                found = next;
                                break;
                            }
                        }
                        composeRouter.navigate(new MainScreenAction.SettingsFilterSubject((FilterCondition.Subject) found));
                        return;
                    }
                    case 3: {
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        for (Object next : getConditionList()) {
                            if (next instanceof FilterCondition.Size) {
                                found = next;
                                break;
                            }
                        }
                        composeRouter.navigate(new MainScreenAction.SettingsFilterSize((FilterCondition.Size) found));
                        return;
                    }
                    // Toggles Reject: it removes the first Reject, or it adds one and re-sorts the
                    // actions with FilterActionComparator.
                    case 4: {
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        boolean hasReject = false;
                        for (FilterAction next : getActionList()) {
                            if (next instanceof FilterAction.Reject) {
                                hasReject = true;
                                break;
                            }
                        }
                        ArrayList arrayList = new ArrayList<>(getActionList());
                        if (hasReject) {
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                if (it.next() instanceof FilterAction.Reject) {
                                    it.remove();
                                    break;
                                }
                            }
                        } else {
                            arrayList.add(new FilterAction.Reject());
                            kotlin.collections.CollectionsKt.sortWith(arrayList, new FilterActionComparator(1));
                        }
                        setActionList(arrayList);
                        updateState();
                        return;
                    }
                    // Toggles autoreply. Turning it off hides the keyboard and removes every
                    // Autoreply while keeping autoreplyText. Turning it on adds one with that text
                    // or an empty string, and AutoreplyEnabledEvent is sent only after the rows
                    // have been rebuilt.
                    case 5: {
                        boolean hasAutoreply = false;
                        for (FilterAction next : getActionList()) {
                            if (next instanceof FilterAction.Autoreply) {
                                hasAutoreply = true;
                                break;
                            }
                        }
                        ArrayList arrayList = new ArrayList<>(getActionList());
                        if (hasAutoreply) {
                            this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                            arrayList.removeIf(element -> element instanceof FilterAction.Autoreply);
                        } else {
                            String text = this.autoreplyText;
                            arrayList.add(new FilterAction.Autoreply(text == null ? "" : text, false));
                        }
                        setActionList(arrayList);
                        updateState();
                        if (!hasAutoreply) {
                            this.eventLiveData.i(new AutoreplyEnabledEvent());
                        }
                        return;
                    }
                    // Toggles MarkRead; when one is present, every MarkRead is removed.
                    case 6: {
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        boolean hasMarkRead = false;
                        for (FilterAction next : getActionList()) {
                            if (next instanceof FilterAction.MarkRead) {
                                hasMarkRead = true;
                                break;
                            }
                        }
                        ArrayList arrayList = new ArrayList<>(getActionList());
                        if (hasMarkRead) {
                            arrayList.removeIf(element -> element instanceof FilterAction.MarkRead);
                        } else {
                            arrayList.add(new FilterAction.MarkRead());
                        }
                        setActionList(arrayList);
                        updateState();
                        return;
                    }
                    // Toggles SetIcon. A new one gets icon 1, which the icon switch in updateState
                    // reads as on because it is non-zero.
                    case 7: {
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        for (FilterAction next : getActionList()) {
                            if (next instanceof FilterAction.SetIcon) {
                                found = next;
                                break;
                            }
                        }
                        boolean hasSetIcon = found != null;
                        ArrayList arrayList = new ArrayList<>(getActionList());
                        if (hasSetIcon) {
                            arrayList.removeIf(element -> element instanceof FilterAction.SetIcon);
                        } else {
                            arrayList.add(new FilterAction.SetIcon((byte) 1));
                        }
                        setActionList(arrayList);
                        updateState();
                        return;
                    }
                    // Opens the move-folder picker with the current Move action or null.
                    case 8: {
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        for (FilterAction next : getActionList()) {
                            if (next instanceof FilterAction.Move) {
                                found = next;
                                break;
                            }
                        }
                        composeRouter.navigate(new MainScreenAction.SettingsFilterMoveToFolder((FilterAction.Move) found));
                        return;
                    }
                    // With a Forward that has recipients, opens forwarding for its first address.
                    // Otherwise it sets loading and runs folderPicker, whose EffectHandler is
                    // built with this view model.
                    case 9: {
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        Object forwardAction = null;
                        for (FilterAction next : getActionList()) {
                            if (next instanceof FilterAction.Forward) {
                                forwardAction = next;
                                break;
                            }
                        }
                        FilterAction.Forward forward = forwardAction instanceof FilterAction.Forward ? (FilterAction.Forward) forwardAction : null;
                        if (forward != null) {
                            List<String> recipientList = forward.recipientList;
                            if (!recipientList.isEmpty()) {
                                composeRouter.navigate(new MainScreenAction.SettingsForwarding(recipientList.get(0)));
                                return;
                            }
                        }
                        this.loading = true;
                        Object state = stateLiveData.getValue();
                        if (state != null) {
                            stateLiveData.setValue(SettingsFilterViewState.copy((SettingsFilterViewState) state, null, null, true, 7));
                        }
                        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                        EffectHandler lanlatorHandler = new EffectHandler(5, this);
                        this.folderPicker.invoke(scope, lanlatorHandler);
                        return;
                    }
                    // Opens the apply-to folder picker with the saved folder id.
                    case 10:
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        composeRouter.navigate(new MainScreenAction.SettingsFilterApplyToFolder(getApplyToFolderId()));
                        return;
                    // Applies the draft to the chosen folder straight away. The filter is built
                    // with id 0 from the current drafts, so unsaved edits are applied too. With an
                    // empty draft, nothing happens after the keyboard is hidden.
                    case 11:
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        if (!getConditionList().isEmpty() && !getActionList().isEmpty()) {
                            this.loading = true;
                            Object state = stateLiveData.getValue();
                            if (state != null) {
                                stateLiveData.setValue(SettingsFilterViewState.copy((SettingsFilterViewState) state, null, null, true, 7));
                            }
                            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                            long folderId = getApplyToFolderId();
                            Filter filterToApply = new Filter(0L, getConditionList(), getActionList());
                            QueryHandler filterAppliedHandler = new QueryHandler(6, this);
                            FilterUpdater applyToFolderUseCase = this.applyToFolderUseCase;
                            // The apply continuation gets the folder id and the built filter, and
                            // QueryHandler receives the outcome.
                            TutorialMessageMapper.launch(scope, applyToFolderUseCase.dataSource.context, filterAppliedHandler, new FilterApplyContinuation(applyToFolderUseCase, folderId, filterToApply, null));
                            return;
                        }
                        return;
                    // Asks for confirmation before removing the filter.
                    case 12:
                        this.eventLiveData.i(HideKeyboardEvent.INSTANCE);
                        this.eventLiveData.i(new ShowRemoveFilterDialogEvent());
                        return;
                    // An ordinal outside 0 to 12 throws NoWhenBranchMatchedException.
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            return;
        }
        // Each changed action below replaces every entry of its kind with the new value, or only
        // removes those entries when the value is null, and then rebuilds the rows.
        if (!(settingsAction instanceof SettingInputTextChangedAction)) {
            if (settingsAction instanceof SenderChangedAction) {
                ArrayList arrayList = new ArrayList<>(getConditionList());
                arrayList.removeIf(element -> element instanceof FilterCondition.Sender);
                FilterCondition.Sender sender = ((SenderChangedAction) settingsAction).sender;
                if (sender != null) {
                    arrayList.add(sender);
                }
                setConditionList(arrayList);
                updateState();
                return;
            }
            if (settingsAction instanceof RecipientsChangedAction) {
                ArrayList arrayList = new ArrayList<>(getConditionList());
                arrayList.removeIf(element -> element instanceof FilterCondition.Recipients);
                FilterCondition.Recipients recipients = ((RecipientsChangedAction) settingsAction).recipients;
                if (recipients != null) {
                    arrayList.add(recipients);
                }
                setConditionList(arrayList);
                updateState();
                return;
            }
            if (settingsAction instanceof SubjectChangedAction) {
                ArrayList arrayList = new ArrayList<>(getConditionList());
                arrayList.removeIf(element -> element instanceof FilterCondition.Subject);
                FilterCondition.Subject subject = ((SubjectChangedAction) settingsAction).subject;
                if (subject != null) {
                    arrayList.add(subject);
                }
                setConditionList(arrayList);
                updateState();
                return;
            }
            if (settingsAction instanceof SizeChangedAction) {
                ArrayList arrayList = new ArrayList<>(getConditionList());
                arrayList.removeIf(element -> element instanceof FilterCondition.Size);
                FilterCondition.Size size = ((SizeChangedAction) settingsAction).size;
                if (size != null) {
                    arrayList.add(size);
                }
                setConditionList(arrayList);
                updateState();
                return;
            }
            if (settingsAction instanceof MoveChangedAction) {
                ArrayList arrayList = new ArrayList<>(getActionList());
                arrayList.removeIf(element -> element instanceof FilterAction.Move);
                FilterAction.Move move = ((MoveChangedAction) settingsAction).move;
                if (move != null) {
                    arrayList.add(move);
                }
                setActionList(arrayList);
                updateState();
                return;
            }
            // A forward address becomes a Forward with just that one recipient, as in
            // onEmailAdded.
            if (settingsAction instanceof ForwardChangedAction) {
                ArrayList arrayList = new ArrayList<>(getActionList());
                arrayList.removeIf(element -> element instanceof FilterAction.Forward);
                String email = ((ForwardChangedAction) settingsAction).email;
                if (email != null) {
                    arrayList.add(new FilterAction.Forward(Collections.singletonList(email)));
                }
                setActionList(arrayList);
                updateState();
                return;
            }
            // Any action not matched so far must be ApplyFolderChangedAction, or
            // NoWhenBranchMatchedException is thrown.
            if (!(settingsAction instanceof ApplyFolderChangedAction)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // A null folder id resets the apply-to id to 0.
            Long folderId = ((ApplyFolderChangedAction) settingsAction).folderId;
            long value = folderId != null ? folderId.longValue() : defaultFolderId;
            kotlin.reflect.KProperty<Object> property = $$delegatedProperties[2];
            Long boxedValue = value;
            this.applyToFolderId.setValue(property, boxedValue);
            updateState();
            return;
        }
        // Text changes from any other field are ignored.
        SettingInputTextChangedAction inputChangedAction = (SettingInputTextChangedAction) settingsAction;
        // -5 is the id of the autoreply text field
        if (inputChangedAction.itemId == -5L) {
            // The text is always remembered, but the autoreply action is replaced only when one
            // exists. The rows are not rebuilt here, and when there is no autoreply the equal copy
            // is not written to saved state.
            String text = this.autoreplyText = inputChangedAction.text;
            ArrayList arrayList = new ArrayList<>(getActionList());
            boolean hasAutoreply = false;
            for (int index = 0; index < arrayList.size(); index++) {
                if (arrayList.get(index) instanceof FilterAction.Autoreply) {
                    hasAutoreply = true;
                    break;
                }
            }
            if (hasAutoreply) {
                arrayList.removeIf(element -> element instanceof FilterAction.Autoreply);
                arrayList.add(new FilterAction.Autoreply(text, false));
            }
            setActionList(arrayList);
        }
    }

    /**
     * Creates the view model from its saved state and the filter to edit, where null means a new
     * filter.
     */
    public interface Factory extends ViewModelFactory<FilterEditViewModel> {
        FilterEditViewModel create(androidx.lifecycle.SavedStateHandle savedStateHandle, Filter filter);
    }

    /**
     * One slot per action kind, filled by updateState from the action list. Equality covers all
     * six slots.
     */
    public static final class FilterActions {
        public final FilterAction.MarkRead markRead;
        public final FilterAction.Autoreply autoReply;
        public final FilterAction.Reject reject;
        public final FilterAction.SetIcon setIcon;
        public final FilterAction.Forward forward;
        public final FilterAction.Move move;

        /**
         * Creates an instance with every slot empty.
         */
        public FilterActions() {
            this(0);
        }

        // Each set bit of mask keeps the field from the source instead of the given value.
        public static FilterActions copy(FilterActions source, FilterAction.MarkRead markRead, FilterAction.Autoreply autoReply,
                FilterAction.Reject reject, FilterAction.SetIcon setIcon, FilterAction.Forward forward,
                FilterAction.Move move, int mask) {
            // Mask bits are 1 markRead, 2 autoReply, 4 reject, 8 setIcon, 16 forward and 32 move.
            // For example, 59 keeps every slot except reject.
            FilterAction.MarkRead markRead1 = (mask & 1) != 0 ? source.markRead : markRead;
            FilterAction.Autoreply autoReply1 = (mask & 2) != 0 ? source.autoReply : autoReply;
            FilterAction.Reject reject1 = (mask & 4) != 0 ? source.reject : reject;
            FilterAction.SetIcon setIcon1 = (mask & 8) != 0 ? source.setIcon : setIcon;
            FilterAction.Forward forward1 = (mask & 0x10) != 0 ? source.forward : forward;
            FilterAction.Move move1 = (mask & 0x20) != 0 ? source.move : move;
            return new FilterActions(markRead1, autoReply1, reject1, setIcon1, forward1, move1);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterActions)) {
                return false;
            }
            FilterActions actions = (FilterActions) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(markRead, actions.markRead)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(autoReply, actions.autoReply)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(reject, actions.reject)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(setIcon, actions.setIcon)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(forward, actions.forward)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(move, actions.move)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the slots with a multiplier of 31, treating an empty slot as 0. setIcon
         * contributes its icon byte and forward the hash of its recipient list, rather than their
         * own hashCode.
         */
        @Override
        public final int hashCode() {
            int result = (markRead == null ? 0 : markRead.hashCode()) * 31;
            result = (result + (autoReply == null ? 0 : autoReply.hashCode())) * 31;
            result = (result + (reject == null ? 0 : reject.hashCode())) * 31;
            result = (result + (setIcon == null ? (byte) 0 : setIcon.icon)) * 31;
            result = (result + (forward == null ? 0 : forward.recipientList.hashCode())) * 31;
            return result + (move != null ? move.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "FilterActions(markRead=" + markRead + ", autoReply=" + autoReply + ", reject=" + reject + ", setIcon=" + setIcon
                    + ", forward=" + forward + ", move=" + move + ")";
        }

        /**
         * The int argument is ignored, and every slot starts null.
         */
        public FilterActions(int unused) {
            this(null, null, null, null, null, null);
        }

        public FilterActions(FilterAction.MarkRead markRead, FilterAction.Autoreply autoReply, FilterAction.Reject reject,
                FilterAction.SetIcon setIcon, FilterAction.Forward forward, FilterAction.Move move) {
            this.markRead = markRead;
            this.autoReply = autoReply;
            this.reject = reject;
            this.setIcon = setIcon;
            this.forward = forward;
            this.move = move;
        }
    }

    /**
     * One slot per condition kind, filled by updateState from the condition list.
     */
    public static final class FilterConditions {
        public final FilterCondition.Sender sender;
        public final FilterCondition.Subject subject;
        public final FilterCondition.Size size;
        public final FilterCondition.Time time;
        public final FilterCondition.Recipients recipients;

        public FilterConditions() {
            this(0);
        }

        // Each set bit of mask keeps the field from the source instead of the given value.
        public static FilterConditions copy(FilterConditions source, FilterCondition.Sender sender, FilterCondition.Subject subject,
                FilterCondition.Size size, FilterCondition.Time time, FilterCondition.Recipients recipients, int mask) {
            // Mask bits are 1 sender, 2 subject, 4 size, 8 time and 16 recipients. For example, 23
            // keeps every slot except time.
            FilterCondition.Sender sender1 = (mask & 1) != 0 ? source.sender : sender;
            FilterCondition.Subject subject1 = (mask & 2) != 0 ? source.subject : subject;
            FilterCondition.Size size1 = (mask & 4) != 0 ? source.size : size;
            FilterCondition.Time time1 = (mask & 8) != 0 ? source.time : time;
            FilterCondition.Recipients recipients1 = (mask & 0x10) != 0 ? source.recipients : recipients;
            return new FilterConditions(sender1, subject1, size1, time1, recipients1);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FilterConditions)) {
                return false;
            }
            FilterConditions conditions = (FilterConditions) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(sender, conditions.sender)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(subject, conditions.subject)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(size, conditions.size)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(time, conditions.time)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(recipients, conditions.recipients)) {
                return false;
            }
            return true;
        }

        /**
         * Combines the five slots with a multiplier of 31, treating an empty slot as 0.
         */
        @Override
        public final int hashCode() {
            int result = (sender == null ? 0 : sender.hashCode()) * 31;
            result = (result + (subject == null ? 0 : subject.hashCode())) * 31;
            result = (result + (size == null ? 0 : size.hashCode())) * 31;
            result = (result + (time == null ? 0 : time.hashCode())) * 31;
            return result + (recipients != null ? recipients.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "FilterConditions(sender=" + sender + ", subject=" + subject + ", size=" + size + ", time=" + time + ", recipients="
                    + recipients + ")";
        }

        /**
         * The int argument is ignored, and every slot starts null.
         */
        public FilterConditions(int unused) {
            this(null, null, null, null, null);
        }

        public FilterConditions(FilterCondition.Sender sender, FilterCondition.Subject subject, FilterCondition.Size size,
                FilterCondition.Time time, FilterCondition.Recipients recipients) {
            this.sender = sender;
            this.subject = subject;
            this.size = size;
            this.time = time;
            this.recipients = recipients;
        }
    }

    // composeRouter under the name the remove-result callbacks read.
    public final ComposeRouter router;
    /** The same order as $$delegatedProperties: 0 conditionList, 1 actionList, 2 applyToFolderId. */
    public static final kotlin.reflect.KProperty[] properties = $$delegatedProperties;

    /** The saved apply-to folder id; the same holder as applyToFolderId. */
    public final ValueSetter applyToFolderState;

    /**
     * Returns the same list as getActionList.
     */
    public final List<FilterAction> getActions() {
        return getActionList();
    }

    /**
     * Stores through setActionList, so the saved-state copy rule applies.
     */
    public final void setActions(ArrayList arrayList) {
        setActionList(arrayList);
    }

    /**
     * Runs updateState, with the same wait for filters and folders.
     */
    public final void rebuildItems() {
        updateState();
    }
}
