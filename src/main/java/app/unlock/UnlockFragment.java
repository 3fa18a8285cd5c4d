/*
 * Hosts the PIN unlock screen: it builds the view binding, renders LockViewState into the PIN
 * field, keyboard and loading view, and turns UnlockEvent values into dialogs, a biometric prompt
 * or reply actions. Replies go out through sendAction as UnlockAction values, and so do the
 * actions BiometricCallback sends from the prompt. A PendingDataCallback found lazily in the
 * parent fragment or the activity is dismissed on create, read when pending data is requested, and
 * confirmed on destroy. On SetUnlockedResult it publishes an empty "unlock" fragment result before
 * sending UnlockResultSet.
 */
package app.unlock;

import binding.MessageViewModel;

import app.database.StatementAction2;

import app.db.messages.StatementAction;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.alert.AlertDialogFragment;

import app.continuations.TextStyler;

import app.di.AppInjector;

import app.search.DispatchLambda;

import app.format2.FormattedText;

import app.ui.compat.ViewUtils;

import app.navigation.LockPendingData;
import app.navigation.PendingDataCallback;

import app.screen.AttachmentScreen;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.activity.OnBackPressedDispatcherKt;

import androidx.fragment.app.FragmentKt;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import java.util.Collections;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;
import net.calrarex.mail.presentation.view.PinCodeView;

public final class UnlockFragment extends BaseFragment {

    /**
     * Lazy holding the PendingDataCallback found by the lookup in the constructor, or null;
     * Kotlin's lazy caches a null result too, so the lookup runs at most once.
     */
    public final Object lockDataState;

    /**
     * Key returned by getViewModelKey, naming PinCodeViewModel as the view model class for this
     * screen.
     */
    public final KClass viewModelClass;

    /**
     * Analytics screen with no selection and the single key "lock", returned by getRouter.
     */
    public final AnalyticsScreen lockConfig;

    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed as a StateFlow through getStateFlow; no
     * method in this class assigns it a new value.
     */
    public final MutableStateFlow<AttachmentScreen> uiState;

    public UnlockFragment() {
        // Looks up the pending data view model in the parent fragment first, then in the activity.
        final Function0 function0 = new Function0() {
            @Override
            public final Object invoke() {
                BaseViewModel findViewModel;
                // Reflection.getOrCreateKotlinClass turns PendingDataCallback.class into the
                // KClass key that findViewModel takes.
                Fragment fragment = UnlockFragment.this;
                Fragment parentFragment = fragment.getParentFragment();
                // Parent types are tried in the order BaseFragment, BaseDialogFragment,
                // BaseBottomSheet; a failed cast yields null and moves on to the next type, and
                // the activity is asked only when there is no parent or none of these found the
                // view model.
                if (parentFragment != null) {
                    BaseFragment baseFragment = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
                    findViewModel = baseFragment != null ? baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(PendingDataCallback.class)) : null;
                    if (findViewModel == null) {
                        Fragment parentFragment2 = fragment.getParentFragment();
                        BaseDialogFragment baseDialogFragment = parentFragment2 instanceof BaseDialogFragment ? (BaseDialogFragment) parentFragment2 : null;
                        findViewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(PendingDataCallback.class)) : null;
                        if (findViewModel == null) {
                            Fragment parentFragment3 = fragment.getParentFragment();
                            BaseBottomSheet baseBottomSheet = parentFragment3 instanceof BaseBottomSheet ? (BaseBottomSheet) parentFragment3 : null;
                            findViewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(PendingDataCallback.class)) : null;
                        }
                    }
                    if (findViewModel != null) {
                        return findViewModel;
                    }
                }
                FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(PendingDataCallback.class));
                }
                // Null when neither a parent nor a BaseActivity supplies the view model; every
                // caller in this class checks for null.
                return null;
            }
        };
        // NONE skips synchronization, so reads of this lazy must not race across threads.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.lockDataState = LazyKt.lazy(mode, function0);
        this.viewModelClass = Reflection.getOrCreateKotlinClass(PinCodeViewModel.class);
        this.lockConfig = new AnalyticsScreen(SelectionState.None.INSTANCE, new GenericAnalyticsScreenKey(Collections.singletonList("lock")));
        this.uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the lazy here fixes the callback for the fragment's life; onDestroy and
        // handleEvent reuse this same result, even when it is null.
        PendingDataCallback pendingDataCallback = (PendingDataCallback) ((Lazy) this.lockDataState).getValue();
        if (pendingDataCallback != null) {
            // Runs on every create, including a recreation where savedInstanceState is non-null.
            pendingDataCallback.dismiss();
        }
    }

    /**
     * Confirms the pending data callback before the superclass step. Without a callback, only the superclass step runs.
     */
    @Override
    public final void onDestroy() {
        PendingDataCallback pendingDataCallback = (PendingDataCallback) ((Lazy) this.lockDataState).getValue();
        if (pendingDataCallback != null) {
            pendingDataCallback.confirm();
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back handler is tied to the view lifecycle owner and starts enabled, so it receives
        // back presses while the view exists and is removed along with the view.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new StatementAction2(6, this));
        StatementAction statementAction = new StatementAction(5, this);
        // getBinding is cast to MessageViewModel, the type that createBinding returns.
        MessageViewModel binding = (MessageViewModel) getBinding();
        binding.keyboardView.setOnKeyClickListener(statementAction);
        // Insets go to the inner ConstraintLayout rather than to the scrolling root.
        ViewUtils.applyContentInsets(binding.layout);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the fragment machinery adds the view itself.
        View view = inflater.inflate(2131558476, container, false);
        // id always holds the ID currently being looked up, so the exception below names the view
        // that failed; for example, a missing keyboard leaves id at 2131362257.
        int id = 2131362023;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362023);
        if (constraintLayout != null) {
            // The root view itself must be a ScrollView, or this cast throws ClassCastException.
            ScrollView scrollView = (ScrollView) view;
            // The two guidelines are looked up but neither null-checked nor passed to the binding.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362191);
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, 2131362192);
            id = 2131362257;
            NumericKeyBoardView numericKeyBoardView = (NumericKeyBoardView) ViewBindings.findChildViewById(view, 2131362257);
            if (numericKeyBoardView != null) {
                id = 2131362273;
                DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, 2131362273);
                if (delayedLoadingView != null) {
                    id = 2131362276;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362276);
                    if (appCompatImageView != null) {
                        id = 2131362439;
                        PinCodeView pinCodeView = (PinCodeView) ViewBindings.findChildViewById(view, 2131362439);
                        if (pinCodeView != null) {
                            // Reached only when all five checked children exist; the image view is
                            // checked but not stored.
                            return new MessageViewModel(scrollView, constraintLayout, numericKeyBoardView, delayedLoadingView, pinCodeView);
                        }
                    }
                }
            }
        }
        // getResourceName itself throws if the ID has no resource entry.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.lockConfig;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelInitializer() {
        // The initializer receives the SavedStateHandle and builds the view model through
        // DispatchLambda with this fragment.
        return new DispatchLambda(4, this);
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Any event that is not an UnlockEvent fails this cast with ClassCastException.
        UnlockEvent unlockEvent = (UnlockEvent) event;
        // This event is checked by type first because it carries a cipher; the remaining branches
        // compare against singletons with equals.
        if (unlockEvent instanceof UnlockEvent.ShowBiometricDialog) {
            Cipher cipher = ((UnlockEvent.ShowBiometricDialog) unlockEvent).cipher;
            BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
            // The title, subtitle and negative button text all come from string resources, so the
            // prompt follows the current configuration's language.
            builder.setTitle(getString(2131886435));
            builder.setSubtitle(getString(2131886434));
            builder.setNegativeButtonText(getString(2131886433));
            // No explicit confirmation step is requested after a passive biometric match.
            builder.setConfirmationRequired(false);
            BiometricPrompt.PromptInfo promptInfo = builder.build();
            // Callbacks run on the main thread, so BiometricCallback calls sendAction there.
            Executor mainExecutor = androidx.core.content.ContextCompat.getMainExecutor(requireContext());
            BaseFragment baseFragment = this;
            BiometricCallback biometricCallback = new BiometricCallback(this);
            // A new prompt and a new callback are created for each event, both tied to this
            // fragment.
            BiometricPrompt biometricPrompt = new BiometricPrompt(baseFragment, mainExecutor, biometricCallback);
            BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(cipher);
            // The cipher inside crypto comes back through the success result, and
            // BiometricCallback forwards it from there.
            biometricPrompt.authenticate(promptInfo, crypto);
            return;
        }
        if (unlockEvent.equals(UnlockEvent.ShowDefaultErrorDialog.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("default_error");
            FragmentManager supportFragmentManager = getChildFragmentManager();
            // The dialog is shown only when no fragment with this tag is in the child manager, so
            // repeated events do not stack copies; the other dialog branches follow the same
            // pattern with their own tags.
            if (supportFragmentManager.findFragmentByTag("default_error") == null) {
                TextStyler.bindTextRow(alertDialogBuilder, 2131886298, 2131886296, "ok", 2131886432);
                alertDialogBuilder.cancellable = true;
                Unit unit2 = Unit.INSTANCE;
                alertDialogBuilder.show(supportFragmentManager, "default_error");
                return;
            }
            return;
        }
        if (unlockEvent.equals(UnlockEvent.ShowLastAttemptErrorDialog.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder("last_attempt_error");
            FragmentManager supportFragmentManager2 = getChildFragmentManager();
            if (supportFragmentManager2.findFragmentByTag("last_attempt_error") == null) {
                TextStyler.bindTextRow(alertDialogBuilder2, 2131886431, 2131886430, "ok", 2131886432);
                alertDialogBuilder2.cancellable = true;
                Unit unit2 = Unit.INSTANCE;
                alertDialogBuilder2.show(supportFragmentManager2, "last_attempt_error");
                return;
            }
            return;
        }
        if (unlockEvent.equals(UnlockEvent.ShowBiometricErrorDialog.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder3 = new AlertDialogFragment.AlertDialogBuilder("biometric_error");
            FragmentManager supportFragmentManager3 = getChildFragmentManager();
            if (supportFragmentManager3.findFragmentByTag("biometric_error") == null) {
                TextStyler.bindTextRow(alertDialogBuilder3, 2131886425, 2131886424, "ok", 2131886432);
                alertDialogBuilder3.cancellable = true;
                Unit unit2 = Unit.INSTANCE;
                alertDialogBuilder3.show(supportFragmentManager3, "biometric_error");
                return;
            }
            return;
        }
        if (unlockEvent.equals(UnlockEvent.ShowBiometricLockedDialog.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder4 = new AlertDialogFragment.AlertDialogBuilder("biometric_locked");
            FragmentManager supportFragmentManager4 = getChildFragmentManager();
            if (supportFragmentManager4.findFragmentByTag("biometric_locked") == null) {
                // Same first resource as the permanent lockout dialog below; only the second
                // resource ID differs.
                TextStyler.bindTextRow(alertDialogBuilder4, 2131886428, 2131886426, "ok", 2131886432);
                alertDialogBuilder4.cancellable = true;
                Unit unit2 = Unit.INSTANCE;
                alertDialogBuilder4.show(supportFragmentManager4, "biometric_locked");
                return;
            }
            return;
        }
        if (unlockEvent.equals(UnlockEvent.ShowBiometricLockedPermanentlyDialog.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder5 = new AlertDialogFragment.AlertDialogBuilder("biometric_locked_permanently");
            FragmentManager supportFragmentManager5 = getChildFragmentManager();
            if (supportFragmentManager5.findFragmentByTag("biometric_locked_permanently") == null) {
                TextStyler.bindTextRow(alertDialogBuilder5, 2131886428, 2131886427, "ok", 2131886432);
                alertDialogBuilder5.cancellable = true;
                Unit unit2 = Unit.INSTANCE;
                alertDialogBuilder5.show(supportFragmentManager5, "biometric_locked_permanently");
                return;
            }
            return;
        }
        if (unlockEvent.equals(UnlockEvent.RequestLockPendingData.INSTANCE)) {
            PendingDataCallback pendingDataCallback = (PendingDataCallback) ((Lazy) this.lockDataState).getValue();
            if (pendingDataCallback != null) {
                sendAction(new UnlockAction.LockPendingDataRetrieved(pendingDataCallback.getPendingData()));
                return;
            }
            BaseFragment baseFragment2 = this;
            // Without a callback, an empty LockPendingData with null and an empty list is sent, so
            // every request gets a LockPendingDataRetrieved reply.
            LockPendingData lockPendingData = new LockPendingData(null, EmptyList.INSTANCE);
            baseFragment2.sendAction(new UnlockAction.LockPendingDataRetrieved(lockPendingData));
            return;
        }
        // Any UnlockEvent subclass not handled above ends here with NoWhenBranchMatchedException.
        if (!unlockEvent.equals(UnlockEvent.SetUnlockedResult.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // The result under "unlock" carries an empty bundle; it is set before UnlockResultSet is
        // sent, so code handling that action can rely on the result already being published.
        FragmentKt.setFragmentResult(this, "unlock", new Bundle(0));
        sendAction(UnlockAction.UnlockResultSet.INSTANCE);
    }

    @Override
    public final void setAppComponent(AppInjector component) {
        // Injects this fragment's dependencies from the given component.
        component.inject(this);
    }

    @Override
    public final void renderState(ViewState state) {
        // Every render pushes all six state fields, so each state fully defines the PIN field, the
        // keyboard buttons and the loading view.
        MessageViewModel messageViewModel = (MessageViewModel) getBinding();
        // The state passed in must be a LockViewState, or this cast throws.
        LockViewState lockViewState = (LockViewState) state;
        FormattedText formattedText = lockViewState.errorText;
        PinCodeView pinCodeView = messageViewModel.pinCodeView;
        pinCodeView.setError(formattedText);
        pinCodeView.setHint(lockViewState.hintText);
        // setPinSize takes pinCodeSize, so the length of the PIN field can change from one state
        // to the next.
        pinCodeView.setPinSize(lockViewState.pinCodeSize);
        NumericKeyBoardView numericKeyBoardView = messageViewModel.keyboardView;
        numericKeyBoardView.setShowBiometricButton(lockViewState.isBiometricButtonShown);
        numericKeyBoardView.setShowBackspaceButton(lockViewState.isBackspaceButtonShown);
        messageViewModel.loadingView.setVisible(lockViewState.isLoadingShown);
    }
}
