/*
 * Keeps the user's choice of social networks for notification rules and syncs it with the server
 * config (TelnoNor). The constructor restores a saved selection, shows a loading state and starts
 * loading the config. rebuildItems sorts the SocialNet entries into two groups and has
 * ViewStateBuilder render them. Actions from the fragment toggle one network or all of them; apply
 * either uploads a changed selection or goes back. A null selection means none chosen yet, unlike
 * an empty set: every box shows unchecked, single toggles are ignored, and apply just goes back.
 */
package settings.social;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import app.alert.AlertCallback;
import app.compose.nav.ComposeRouter;
import app.core.util.CacheHelpers;
import app.database.ViewBindingAction;
import app.db.KeyValueTransaction;
import app.format2.FormattedText;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.listitem.ListItem;
import attachments.SocialNetMapper;
import app.ui.compat.SocialNetSets;
import app.updatable.Updatable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.SetsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import net.calrarex.mail.R;
import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import net.calrarex.mail.common.model.mail.imn.TelnoNorUpdate;
import net.calrarex.mail.common.model.mail.imn.SocialNet;

import ui.base.BaseViewModel;
import ui.base.ViewModelAssistedFactory;
import ui.base.UiEvent;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class SocialNetSettingsViewModel extends BaseViewModel implements AlertCallback {

    /**
     * Holds the single property reference for selectedSocialNetSet, passed to its setValue in
     * setSelectedSocialNets.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    /**
     * Last loaded config. While it is null, the update-failure continue button does nothing, and
     * apply treats the server selection as unknown and sends any non-null selection.
     */
    public Updatable<TelnoNor> telnoNorLiveData;
    public final ComposeRouter navigator;
    public final TelnoNorUpdateUseCase updateUseCase;
    public final SelectedSocialNetsState selectedSocialNetSet;

    static {
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(
            SocialNetSettingsViewModel.class,
            "selectedSocialNetSet",
            "getSelectedSocialNetSet()Ljava/util/Set;", 0
        );
        delegatedProperties = new kotlin.reflect.KProperty[]{property};
    }

    public SocialNetSettingsViewModel(final SavedStateHandle savedStateHandle, final ComposeRouter navigator, final TelnoNorGetUseCase getUseCase, final TelnoNorUpdateUseCase updateUseCase) {
        super(savedStateHandle);
        this.navigator = navigator;
        this.updateUseCase = updateUseCase;

        // The selection saved by SelectedSocialNetsState comes back as a Parcelable array, and
        // each element is mapped back through SocialNetMapper into a HashSet. With no array the
        // selection stays null, the case ConfigOrSelectionHandler checks before seeding it from
        // the config.
        Parcelable[] parcelableArray = (Parcelable[]) savedStateHandle.get("selected_social_nets");
        HashSet selectedSet;

        if (parcelableArray != null) {
            kotlin.sequences.Sequence sequence = kotlin.collections.ArraysKt.asSequence(parcelableArray);
            SocialNetMapper mapper = new SocialNetMapper(1);
            selectedSet = SequencesKt.toHashSet(new TransformingSequence<>(sequence, mapper));
        } else {
            selectedSet = null;
        }

        selectedSocialNetSet = new SelectedSocialNetsState(selectedSet, savedStateHandle);
        // Starts with loading shown and no items; that empty list is why ScrollStateRestorer keeps
        // the saved position for a later render.
        stateLiveData.setValue(new SocialNetSettingsViewState(true, EmptyList.INSTANCE));
        // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
        getUseCase.invoke(ViewModelKt.getViewModelScope(this),
                new ViewBindingAction(1, this));
    }

    public void rebuildItems() {
        // Goes over every entry in declaration order. A network in mainSocialNets goes to the
        // primary group, one only in the other set goes to the secondary group, and one in neither
        // set is in neither list. ViewStateBuilder then builds the new state from these lists,
        // with the loading flag back at false.
        Iterable iterable = SocialNet.getEntries();
        SocialNetLists lists = new SocialNetLists();
        for (SocialNet net : (Iterable<SocialNet>) iterable) {
            final ListItem.Checkbox checkboxItem = buildSocialNetItem(net);
            if (SocialNetSets.mainSocialNets.contains(net)) {
                lists.primaryItems.add(checkboxItem);
            } else if (SocialNetSets.badooSocialNets.contains(net)) {
                lists.secondaryItems.add(checkboxItem);
            }
        }

        CacheHelpers.mapLiveDataValue(stateLiveData, new ViewStateBuilder(this, lists));
    }

    /**
     * Returns null until a selection is set or restored; callers read null as not known yet rather
     * than nothing selected.
     */
    public final Set<SocialNet> getSelectedSocialNets() {
        kotlin.reflect.KProperty<Object> property = delegatedProperties[0];
        return (Set) selectedSocialNetSet.value;
    }

    /**
     * Goes through the observable property, so each change to a different value is also written to
     * saved state; setting an equal set writes nothing.
     */
    public final void setSelectedSocialNets(Set<? extends SocialNet> socialNets) {
        kotlin.reflect.KProperty<Object> property = delegatedProperties[0];
        selectedSocialNetSet.setValue(property, socialNets);
    }

    public final ListItem.Checkbox buildSocialNetItem(final SocialNet socialNet) {
        // The ordinal is the item id. handleAction maps a toggle id back by index into
        // SocialNet.getEntries(), which works because the entries follow ordinal order.
        long id = socialNet.ordinal();
        Set<SocialNet> mainSocialNets = SocialNetSets.mainSocialNets;
        int titleResId;
        titleResId = SocialNetSets.SocialNetOrdinalMap.$SwitchMap$net$ukr$mail$common$model$mail$imn$SocialNet[socialNet.ordinal()];

        // Every SocialNet passed here, SocialNet.OTHER included since ViewStateBuilder passes it,
        // must map to a case from 1 to 7, or NoWhenBranchMatchedException is thrown.
        switch (titleResId) {
            case 1:
                titleResId = R.string.social_net_badoo;
                break;

            case 2:
                titleResId = R.string.social_net_cyworld;
                break;

            case 3:
                titleResId = R.string.social_net_douban;
                break;

            case 4:
                titleResId = R.string.social_net_renren;
                break;

            case 5:
                titleResId = R.string.social_net_viadeo;
                break;

            case 6:
                titleResId = R.string.social_net_tencent;
                break;

            case 7:
                titleResId = R.string.social_net_vkontakte;
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        FormattedText.ResourceIdText titleText = new FormattedText.ResourceIdText(titleResId);

        Integer iconResId;
        // Only cases 1 to 6 have an icon; case 7 gets a null icon.
        switch (SocialNetSets.SocialNetOrdinalMap.$SwitchMap$net$ukr$mail$common$model$mail$imn$SocialNet[socialNet.ordinal()]) {
            case 1:
                iconResId = R.drawable.ic_social_badoo_service;
                break;

            case 2:
                iconResId = R.drawable.ic_social_cyworld_service;
                break;

            case 3:
                iconResId = R.drawable.ic_social_douban_service;
                break;

            case 4:
                iconResId = R.drawable.ic_social_renren_service;
                break;

            case 5:
                iconResId = R.drawable.ic_social_viadeo_service;
                break;

            case 6:
                iconResId = R.drawable.ic_social_tencent_service;
                break;

            default:
                iconResId = null;
                break;
        }

        Set<SocialNet> selections = getSelectedSocialNets();
        // A null selection leaves every box unchecked.
        boolean isSelected = selections != null && selections.contains(socialNet);

        ListItem.Checkbox checkbox =  new ListItem.Checkbox(
            id, titleText, null, iconResId, null, isSelected, true);

        return checkbox;

    }

    @Override
    public void onAlertAction(final String str, final String str2, final Bundle bundle) {
    }

    @Override
    public void onAlertDismissed(String alertId, String actionId, Bundle bundle) {
        // The get-failure alert closes the screen whatever the action id.
        if (alertId.equals("get_imn_config_failed")) navigator.goBack();

        else if (alertId.equals("update_imn_config_failed")) {
            // Only the continue button of the update-failure alert, whose id is cancelButtonId,
            // undoes the edits. The selection becomes the server's list even when
            // categorySocialNetEnabled is off, the list is rebuilt and the screen closes. Any
            // other action keeps the edits and stays.
            if (kotlin.jvm.internal.Intrinsics.areEqual(actionId, "update_imn_config_failed_cancel")) {
                Updatable<TelnoNor> telnoNorUpdatable = telnoNorLiveData;
                if (telnoNorUpdatable != null) {
                    TelnoNor config = telnoNorUpdatable .getValue();
                    setSelectedSocialNets(kotlin.collections.CollectionsKt.toMutableSet(config.categorySocialNetList));
                        rebuildItems();
                    navigator.goBack();
                }
            }
        }
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        final SettingsAction settingsAction = (SettingsAction) uiEvent;
        final Set<SocialNet> selectedSocialNets;

        // Apply compares the selection with the server's list as sets, so order and repeats don't
        // matter: server [A, B, A] and selection {B, A} are equal, and the screen just closes. A
        // selection of {} against server [A] sends an update with enabled false and an empty list.
        // A null selection never uploads.
        if (settingsAction.equals(ApplySettingsAction.instance)) {

            selectedSocialNets = getSelectedSocialNets();

            if (selectedSocialNets != null) {
                final Updatable<TelnoNor> updatable = telnoNorLiveData;
                HashSet<SocialNet> selectedSocialNetsSet = null;

                if (updatable != null) {
                    final TelnoNor telnoNor = updatable.getValue();
                    if (telnoNor != null) {
                        selectedSocialNetsSet = kotlin.collections.CollectionsKt.toHashSet(telnoNor.categorySocialNetList);
                    }
                }

                // With no config loaded, the comparison set stays null and equals(null) is false,
                // so the selection is always sent.
                if (!selectedSocialNets.equals(selectedSocialNetsSet)) {
                    final List<SocialNet> socialNetList = kotlin.collections.CollectionsKt.toList(selectedSocialNets);

                    TelnoNorUpdate update = new TelnoNorUpdate(
                        null,
                        null,
                        null,
                        Boolean.valueOf(socialNetList.isEmpty() ^ true),
                        socialNetList,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        524263,
                        null
                    );

                    // Loading is shown only if a state exists. The screen is not closed here; what
                    // follows the upload is left to the update callback.
                    MutableLiveData liveData = stateLiveData;
                    Object value = liveData.getValue();

                    if (value != null) {
                        SocialNetSettingsViewState viewState = SocialNetSettingsViewState.withLoading(
                            (SocialNetSettingsViewState) value,
                            true);

                        liveData.setValue(viewState);
                    }

                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                    KeyValueTransaction callback = new KeyValueTransaction(2, this);

                    updateUseCase.invoke(scope, update, callback);
                    return;
                }
            }
            navigator.goBack();
            return;

        }
        if (settingsAction instanceof ToggleSocialNetAction) {
            // The id is cast to int and looked up by index. An id outside the entries, or a toggle
            // before any selection exists, is ignored.
            final SocialNet socialNet = kotlin.collections.CollectionsKt.getOrNull(SocialNet.getEntries(), (int) ((ToggleSocialNetAction) settingsAction).id);
            if (socialNet != null) {
                Set<SocialNet> currentSelections = getSelectedSocialNets();
                if (currentSelections != null) {
                    // minus and plus return new sets, so the setter sees a different value and
                    // saves it. For example, toggling X in {X} gives the empty set, not null.
                    Set<SocialNet> updatedSelections = currentSelections.contains(socialNet)
                        ? SetsKt.minus(currentSelections, socialNet)
                        : SetsKt.plus(currentSelections, socialNet);
                    setSelectedSocialNets(updatedSelections);
                    rebuildItems();
                }
            }
            return;
        }
        if (settingsAction instanceof ToggleAllSocialNetsAction) {
            // The header id -1: all selected becomes empty, anything else becomes every entry.
            if (((ToggleAllSocialNetsAction) settingsAction).id == -1L) {
                selectedSocialNets = getSelectedSocialNets();
                // A null selection counts as not all selected and becomes every entry here,
                // although single toggles ignore a null selection.
                setSelectedSocialNets(
                    (selectedSocialNets != null)
                    && (selectedSocialNets.size() == SocialNet.getEntries().size())
                    ? EmptySet.INSTANCE
                    : kotlin.collections.CollectionsKt.toSet(SocialNet.getEntries()));
                rebuildItems();
            } else {
                // A network row's click switches that network.
                handleAction(new ToggleSocialNetAction(((ToggleAllSocialNetsAction) settingsAction).id));
            }
            return;
        }

        // Any other SettingsAction subtype is rejected with NoWhenBranchMatchedException.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Scratch holder filled by rebuildItems and read by ViewStateBuilder; each rebuild makes a
     * fresh one.
     */
    public static final class SocialNetLists {
        public final ArrayList<ListItem.Checkbox> primaryItems = new ArrayList<>();
        public final ArrayList<ListItem.Checkbox> secondaryItems = new ArrayList<>();
    }

    /**
     * Assisted factory type that ViewModelFactory implements to build the view model around a
     * SavedStateHandle.
     */
    public interface Factory extends ViewModelAssistedFactory<SocialNetSettingsViewModel> {
    }

}
