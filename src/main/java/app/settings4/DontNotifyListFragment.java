/*
 * Hosts a settings screen backed by SignatureViewModel. Its layout is a RecyclerView fed by a
 * ConcatAdapter, which puts a one-item header adapter before a list adapter of editable items.
 * renderState pushes each SettingsAccountViewState into both adapters and the loading view.
 * handleEvent turns SignatureEvent objects into dialogs, image picker or camera launches,
 * edit-text commands and scrolling. User input and the results of the two activity result
 * launchers go back through sendAction. The list adapter's per-item state is saved into the state
 * bundle and restored in onViewCreated. Both adapters stay null until onViewCreated assigns them,
 * so renderState and handleEvent rely on it having run first.
 */
package app.settings4;

import app.alert.AlertDialogFragment;
import alerts.AlertDialogDefaults;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.attachments4.AttachmentAdapter;
import app.binding.FragmentSettingsAccountBinding;
import app.database.MultiActionCallback;
import app.db.GroupQueryHelper;
import app.di.AppInjector;

import app.list.EventListAdapter;
import app.listitem.EditTextAction;
import app.listitem.ListItem;
import app.optiondialog.OptionDialogFragment;
import app.poll2.PollTaskRunner;
import app.screen.AttachmentScreen;
import app.ui.compat.ActivityUtils;
import app.ui.compat.RecyclerViewUtils;
import app.ui.compat.ViewUtils;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class DontNotifyListFragment extends BaseFragment {

    /**
     * Header adapter that renderState always fills with a single item; its item count is the
     * offset of the list adapter's rows inside concatAdapter.
     */
    public AttachmentAdapter settingsAdapter;
    /**
     * Adapter for the editable list items, created in onViewCreated with any saved per-item state;
     * it is the target of the text, focus and scroll events and the source of the state that
     * onSaveState stores.
     */
    public EventListAdapter senderAdapter;
    /**
     * Joins settingsAdapter and then senderAdapter, in that order, and is the RecyclerView's only
     * adapter.
     */
    public androidx.recyclerview.widget.ConcatAdapter concatAdapter;
    /**
     * Photo picker launcher whose result uri is sent as DataAccountManager; result launchers must
     * be registered while the fragment is being created, which is why this happens in the
     * constructor.
     */
    public final androidx.activity.result.ActivityResultLauncher pickImageLauncher;
    /**
     * Launches the TakePicture contract with the output uri carried by OpenTakeImageEvent; its
     * boolean result is handed to SettingsBooleanCallback.
     */
    public final androidx.activity.result.ActivityResultLauncher requestPermissionLauncher;
    /**
     * Key returned by getViewModelKey, naming SignatureViewModel as this screen's view model.
     */
    public final kotlin.reflect.KClass viewModelClass;
    public final AnalyticsScreen analyticsScreen;
    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed read-only through getStateFlow; nothing in
     * this class writes it afterwards.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow screenState;

    /**
     * Registers both result launchers and builds the fixed keys; no view exists yet, so nothing
     * here touches the binding.
     */
    public DontNotifyListFragment() {
        final androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia contract = new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
        // The lambda sends the action for every result, including the null uri the picker returns
        // when the user backs out.
        this.pickImageLauncher = registerForActivityResult(contract, uri -> sendAction(new DataAccountManager(uri)));
        final androidx.activity.result.contract.ActivityResultContracts.TakePicture contract2 = new androidx.activity.result.contract.ActivityResultContracts.TakePicture();
        this.requestPermissionLauncher = registerForActivityResult(contract2, new SettingsBooleanCallback(this));
        this.viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SignatureViewModel.class);
        this.analyticsScreen = new AnalyticsScreen(SelectionState.Selected.INSTANCE,
                new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "account"})));
        this.screenState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void setAppComponent(final AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.analyticsScreen;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow<AttachmentScreen> getStateFlow() {
        return this.screenState;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup group) {
        // Each required child is looked up in turn, and id is set to the child being checked
        // before its lookup, so the exception below names the view that was not found.
        final View view = inflater.inflate(2131558491, group, false);
        int id = 2131361851;
        final ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
        if (actionBar != null) {
            final ConstraintLayout layout = (ConstraintLayout) view;
            id = 2131362273;
            final DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
            if (loadingView != null) {
                id = 2131362564;
                final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362564);
                if (recyclerView != null) {
                    return new FragmentSettingsAccountBinding(layout, actionBar, layout, loadingView, recyclerView);
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the last
        // recorded id into a readable name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleEvent(final ViewEvent viewEvent) {
        // Used only by the ScrollToItemEvent branch, where it becomes the position of the matching
        // item inside senderAdapter's list.
        int index = 0;
        // Every event is assumed to be a SignatureEvent; any other ViewEvent fails this cast with
        // a ClassCastException.
        final SignatureEvent se = (SignatureEvent) viewEvent;
        // Hides the keyboard only while the fragment still has an activity, then asks the
        // binding's container view to take focus.
        if (se.equals(CollectIdsContinuation.INSTANCE)) {
            final androidx.fragment.app.FragmentActivity i = this.getActivity();
            if (i != null) {
                ActivityUtils.hideKeyboard(i);
            }
            ((FragmentSettingsAccountBinding) this.getBinding()).container.requestFocus();
            return;
        }
        // Each dialog branch first looks for a fragment with the same tag in the child fragment
        // manager, so a repeated event does not stack a second copy; when one exists, the branch
        // falls through and the method simply ends.
        if (se.equals(MoveResolver.INSTANCE)) {
            final AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("select_profile_image_failed");
            final androidx.fragment.app.FragmentManager supportFragmentManager = this.getChildFragmentManager();
            if (supportFragmentManager.findFragmentByTag("select_profile_image_failed") == null) {
                alertDialogBuilder.cancelable = true;
                AlertDialogDefaults.setupSingleButton(alertDialogBuilder, 2131886920, 2131886919, "ok", 2131886150);
                alertDialogBuilder.cancelable = true;
                final kotlin.Unit instance = kotlin.Unit.INSTANCE;
                alertDialogBuilder.show(supportFragmentManager, "select_profile_image_failed");
                return;
            }
        } else if (se.equals(OpenPickImageEvent.INSTANCE)) {
            final androidx.activity.result.PickVisualMediaRequest request = androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
            // launchCatching turns a launch exception into a Result.Failure; a failed launch never
            // delivers a result to the callback, so ImagePickedEvent is sent back as the action
            // instead.
            if (results.LaunchCatchingKt.launchCatching(this.pickImageLauncher, request) instanceof kotlin.Result.Failure) {
                this.sendAction(ImagePickedEvent.INSTANCE);
                return;
            }
        } else if (se instanceof OpenTakeImageEvent) {
            final OpenTakeImageEvent openTakeImageEvent = (OpenTakeImageEvent) se;
            // Same failure handling for the camera: the launcher gets the output uri from the
            // event, and a failed launch sends ImagePickedEvent.
            if (results.LaunchCatchingKt.launchCatching(this.requestPermissionLauncher, openTakeImageEvent.outputUri) instanceof kotlin.Result.Failure) {
                this.sendAction(ImagePickedEvent.INSTANCE);
                return;
            }
        } else if (se instanceof ShowRetrieveErrorDialogEvent) {
            // The alert id from the event serves both as the builder's id and as the fragment tag
            // used for the duplicate check.
            final String alertId = ((ShowRetrieveErrorDialogEvent) se).alertId;
            final AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder(alertId);
            final androidx.fragment.app.FragmentManager supportFragmentManager2 = this.getChildFragmentManager();
            if (supportFragmentManager2.findFragmentByTag(alertId) == null) {
                AlertDialogDefaults.setupSingleButton(alertDialogBuilder2, 2131886918, 2131886917, "ok", 2131886150);
                alertDialogBuilder2.cancelable = true;
                final kotlin.Unit instance2 = kotlin.Unit.INSTANCE;
                alertDialogBuilder2.show(supportFragmentManager2, alertId);
                return;
            }
        } else if (se instanceof ShowUpdateLaterOrCancelChangesDialogEvent) {
            final ShowUpdateLaterOrCancelChangesDialogEvent updateEvent = (ShowUpdateLaterOrCancelChangesDialogEvent) se;
            final String alertId = updateEvent.alertId;
            final AlertDialogFragment.AlertDialogBuilder alertDialogBuilder3 = new AlertDialogFragment.AlertDialogBuilder(alertId);
            final androidx.fragment.app.FragmentManager supportFragmentManager3 = this.getChildFragmentManager();
            if (supportFragmentManager3.findFragmentByTag(alertId) == null) {
                alertDialogBuilder3.setTitleResource(2131886930);
                alertDialogBuilder3.setMessageResource(2131886929);
                // The positive button is optional: with a null id only the negative button is
                // added and hasExtraButton is left as the builder set it.
                final String positiveButtonId = updateEvent.positiveButtonId;
                if (positiveButtonId != null) {
                    alertDialogBuilder3.addButton(2131886931, positiveButtonId);
                    alertDialogBuilder3.hasExtraButton = true;
                }
                alertDialogBuilder3.addButton(2131886928, updateEvent.negativeButtonId);
                alertDialogBuilder3.cancelable = true;
                final kotlin.Unit instance3 = kotlin.Unit.INSTANCE;
                alertDialogBuilder3.show(supportFragmentManager3, alertId);
                return;
            }
        } else if (se instanceof ShowFieldInvalidDialogEvent) {
            final ShowFieldInvalidDialogEvent invalidEvent = (ShowFieldInvalidDialogEvent) se;
            final String alertId = invalidEvent.alertId;
            final AlertDialogFragment.AlertDialogBuilder alertDialogBuilder4 = new AlertDialogFragment.AlertDialogBuilder(alertId);
            final androidx.fragment.app.FragmentManager supportFragmentManager6 = this.getChildFragmentManager();
            // This dialog always gets two buttons, a fixed ok button and a restore button whose id
            // comes from the event, while its title and message resources also come from the
            // event.
            if (supportFragmentManager6.findFragmentByTag(alertId) == null) {
                alertDialogBuilder4.cancelable = true;
                alertDialogBuilder4.setTitleResource(invalidEvent.titleResourceId);
                alertDialogBuilder4.setMessageResource(invalidEvent.messageResourceId);
                alertDialogBuilder4.addButton(2131886150, "ok");
                alertDialogBuilder4.addButton(2131886908, invalidEvent.restoreButtonId);
                alertDialogBuilder4.cancelable = true;
                final kotlin.Unit instance5 = kotlin.Unit.INSTANCE;
                alertDialogBuilder4.show(supportFragmentManager6, alertId);
                return;
            }
        } else if (se instanceof ShowImageOptionDialogEvent) {
            final ShowImageOptionDialogEvent optionEvent = (ShowImageOptionDialogEvent) se;
            final androidx.fragment.app.FragmentManager supportFragmentManager4 = this.getChildFragmentManager();
            final String dialogId = optionEvent.dialogId;
            if (supportFragmentManager4.findFragmentByTag(dialogId) == null) {
                final androidx.fragment.app.FragmentManager supportFragmentManager5 = this.getChildFragmentManager();
                if (dialogId == null || supportFragmentManager5.findFragmentByTag(dialogId) == null) {
                    final OptionDialogFragment optionDialogFragment = new OptionDialogFragment();
                    final kotlin.Pair headerPair = new kotlin.Pair<>("key_header_text", null);
                    // The option items are copied into an ArrayList, a Serializable type that
                    // bundleOf can store; header text and callback data are passed as null.
                    final ArrayList list = new ArrayList<>(optionEvent.optionItemList);
                    optionDialogFragment.setArguments(androidx.core.os.BundleKt.bundleOf(headerPair, new kotlin.Pair<>("key_option_list", list), new kotlin.Pair<>("key_callback_data", null)));
                    optionDialogFragment.show(supportFragmentManager5, dialogId);
                    return;
                }
            }
        } else if (se instanceof SetEditTextTextEvent) {
            final SetEditTextTextEvent setTextEvent = (SetEditTextTextEvent) se;
            final EventListAdapter senderAdapter = this.senderAdapter;
            final EditTextAction.SetText setText = new EditTextAction.SetText(setTextEvent.text);
            // The text goes to senderAdapter by item id, because the edit field is a row of that
            // adapter and not a view of this binding.
            senderAdapter.setOrQueue(setTextEvent.itemId, setText);
            return;
        } else if (se instanceof RequestFocusEvent) {
            final RequestFocusEvent requestFocusEvent = (RequestFocusEvent) se;
            final EventListAdapter senderAdapter2 = this.senderAdapter;
            // Focus is requested the same way, by item id through senderAdapter.
            senderAdapter2.setOrQueue(requestFocusEvent.itemId, EditTextAction.RequestFocus.INSTANCE);
            return;
        } else if (se instanceof ScrollToItemEvent) {
            final ScrollToItemEvent scrollEvent = (ScrollToItemEvent) se;
            final EventListAdapter senderAdapter3 = this.senderAdapter;
            // Linear search for the first item whose id equals itemId; index counts the items
            // skipped and becomes -1 when none match, in which case nothing scrolls.
            final Iterator iterator = senderAdapter3.getCurrentList().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (((ListItem) iterator.next()).getId() == scrollEvent.itemId) {
                    break;
                }
                index++;
            }
            // For example, with the single header item and a match at list index 4, the
            // RecyclerView scrolls to position 5.
            if (index >= 0) {
                final FragmentSettingsAccountBinding binding = (FragmentSettingsAccountBinding) this.getBinding();
                // The concatenated adapter lists the settings adapter's items first.
                final int position = this.settingsAdapter.getItemCount() + index;
                binding.recyclerView.smoothScrollToPosition(position);
            }
            return;
        } else {
            // Reached only by a SignatureEvent that matches none of the branches above.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void renderState(final ViewState state) {
        // The header is submitted as a singleton list on every render, so settingsAdapter holds
        // exactly one item once renderState has run.
        final SettingsAccountViewState settingsAccountViewState = (SettingsAccountViewState) state;
        final FragmentSettingsAccountBinding binding = (FragmentSettingsAccountBinding) this.getBinding();
        final AttachmentAdapter attachmentAdapter = this.settingsAdapter;
        attachmentAdapter.submitList(Collections.singletonList(settingsAccountViewState.header));
        final EventListAdapter senderAdapter = this.senderAdapter;
        senderAdapter.submitList(settingsAccountViewState.items, new EmitActionRunnable(this));
        binding.loadingView.setVisible(settingsAccountViewState.isLoadingShown);
    }

    @Override
    public final void onSaveState(final Bundle bundle) {
        // The snapshot is copied into a HashMap so it can be stored as a Serializable. The key
        // must match the one read back in onViewCreated.
        bundle.putSerializable("settings_adapter_state_bundle_map", new HashMap<>(this.senderAdapter.snapshotStates()));
    }

    @Override
    public final void onViewCreated(final View view, Bundle q0Bundle) {
        super.onViewCreated(view, q0Bundle);
        // Back presses are sent to the view model as DataFileManager.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                DontNotifyListFragment.this.sendAction(DataFileManager.INSTANCE);
            }
        });
        this.settingsAdapter = new AttachmentAdapter(new GroupQueryHelper(3, this));
        // The saved bundle is resolved through getStateBundle; a null result means there is no
        // adapter state to restore.
        q0Bundle = this.getStateBundle(q0Bundle);
        Serializable adapterState = null;
        final Object value;
        if (q0Bundle != null) {
            // On API 33 and later the state is read through SettingsBundleReader; older versions
            // use the untyped getSerializable with the same key that onSaveState writes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                adapterState = SettingsBundleReader.getAdapterState(q0Bundle);
            }
            else {
                if ((value = q0Bundle.getSerializable("settings_adapter_state_bundle_map")) != null) {
                    adapterState = (Serializable) value;
                }
            }
        }
        Map map;
        // Anything that is not a Map, including an absent entry, yields null, so the adapter then
        // starts with no saved item state.
        if (adapterState instanceof Map) {
            map = (Map) adapterState;
        }
        else {
            map = null;
        }
        // The restored map, possibly null, is handed to the new adapter; each callback passed
        // alongside it is built with this fragment.
        this.senderAdapter =
                new EventListAdapter(new MultiActionCallback(2, this), new SettingsIdClickListener(this), null, null, new SettingsCallbackAdapter(0, this), null, null, null, map, 236);
        final EventListAdapter senderAdapter = this.senderAdapter;
        // The header adapter must come first in this array, because the scroll branch of
        // handleEvent adds its item count as the offset into senderAdapter's rows.
        final RecyclerView.Adapter[] array = {this.settingsAdapter, senderAdapter};
        this.concatAdapter = new androidx.recyclerview.widget.ConcatAdapter(array);
        final FragmentSettingsAccountBinding binding = (FragmentSettingsAccountBinding) this.getBinding();
        final ActionBarView view2 = binding.actionBar;
        ViewUtils.applyNavigationInsets(view2);
        final RecyclerView rv_nxt = binding.recyclerView;
        ViewUtils.applyImeInsets(rv_nxt);
        this.requireContext();
        // A vertical, non-reversed list, since 1 is LinearLayoutManager.VERTICAL.
        rv_nxt.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        rv_nxt.setAdapter(this.concatAdapter);
        RecyclerViewUtils.attachTapListener(rv_nxt, new PollTaskRunner(1, this));
        view2.setNavigationButtonClickListener(new SettingsActionProducer(0, this));
    }
}
