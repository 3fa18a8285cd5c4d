/*
 * Shows the login form and connects it to LoginViewModel. Text watchers and click and touch
 * listeners turn input into actions, renderState copies each LoginViewState onto the views, and
 * handleEvent runs one-off LoginEvents such as clearing focus, showing alerts, opening a browser
 * tab or showing BrivoVoFragment. createBinding builds the view binding, and onViewCreated
 * attaches every listener to it. Lazy fields hold the two password icons and the MainViewModel
 * found up the fragment tree, which supplies logout events. Padding that depends on laid-out
 * widths is added once, after the first layout.
 */
package login;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.continuations.MainEffectHandler;

import app.analytics2.LoginAnalyticsScreenKey;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.material.textfield.TextInputEditText;

import androidx.fragment.app.FragmentKt;

import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

import androidx.lifecycle.LifecycleOwner;

import app.lifecycle2.EventFilter;
import app.lifecycle2.LifecycleCallbackRegistry;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.list.DeferredProvider;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;
import app.dispatch.ops.ActionInvoker;
import app.dispatch.ops.StateActionHandler;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import folderlist.ClickListener;
import app.binding.LoginBinding;
import app.di.AppInjector;
import app.draft.conflict.ServiceProvider;
import settings.identities.add.FirstOptionClickListener;
import settings.identities.add.SecondOptionClickListener;
import app.loginalert.AuthResultListener;
import app.filetype.NavigationAction;
import app.screen.AttachmentScreen;
import app.format2.FormattedText;
import app.brivovo.BrivoVoFragment;
import app.ui.compat.ActivityUtils;
import app.ui.compat.BrowserUtils;
import app.ui.compat.EditTextUtils;
import app.ui.compat.ViewHelpers;
import app.ui.compat.ViewUtils;
import app.ui.widget.LogoElevationAnimator;

/**
 * Login screen. Every view access goes through the binding from getBinding(), and every user input is sent
 * to the view model as an action. State and one-off events come back through renderState and
 * handleEvent.
 */
public final class LoginFragment extends BaseFragment {
    /**
     * Lazy Drawable for the toggle while the password is masked; DrawableSupplier builds it on
     * first use in updatePasswordVisibility.
     */
    public final Object hidePasswordIcon;
    /**
     * Presents the alert of each ShowLoginAlertEvent in the child fragment manager.
     */
    public AuthResultListener dialogPresenter;
    /**
     * Lazy MainViewModel lookup; it can resolve to null, and onViewCreated then skips logout
     * observation.
     */
    public final Object sharedViewModel;
    /**
     * Rebuilt in onViewCreated for each new view, with ActionBarListener to set the action bar's
     * background and elevation.
     */
    public LogoElevationAnimator actionBarController;
    /**
     * Exposed read-only through getStateFlow; it starts at AttachmentScreen.DEFAULT.
     */
    public final MutableStateFlow stateFlow;
    /**
     * Lazy Drawable for the toggle while the password is shown; its lambda is given this fragment.
     */
    public final Object showPasswordIcon;


    /**
     * Returned by getRouter: an analytics screen with no selection and the login screen key.
     */
    public final AnalyticsScreen screenConfig;
    /**
     * Returned by getViewModelKey; it names LoginViewModel as this screen's view model type.
     */
    public final kotlin.reflect.KClass viewModelClass;

    /**
     * Only sets up lazy holders and fixed values; no view, context or parent is touched here. The
     * shared view model lazy is first read in onViewCreated, when parent and activity exist.
     */
    public LoginFragment() {
        ServiceProvider drawableLambda = new ServiceProvider(2, this);
        // NONE skips synchronization, which holds as long as these lazies are read only from the
        // main thread.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.showPasswordIcon = kotlin.LazyKt.lazy(lazyMode, drawableLambda);
        this.hidePasswordIcon = kotlin.LazyKt.lazy(lazyMode, new DrawableSupplier(this));
        // Looks the shared view model up in the parent fragment, dialog, bottom sheet and finally the activity.
        this.sharedViewModel = kotlin.LazyKt.lazy(lazyMode, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment fragment = LoginFragment.this;
                androidx.fragment.app.Fragment parentFragment = fragment.getParentFragment();
                // With no parent fragment the search goes straight to the activity.
                if (parentFragment != null) {
                    BaseFragment baseFragment;
                    if (parentFragment instanceof BaseFragment) {
                        baseFragment = (BaseFragment) parentFragment;
                    } else {
                        baseFragment = null;
                    }
                    BaseViewModel findViewModel;
                    // When the parent is not a BaseFragment or has no MainViewModel, the same
                    // parent is tried as a BaseDialogFragment and then as a BaseBottomSheet.
                    if (baseFragment == null || (findViewModel = baseFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = fragment.getParentFragment();
                        BaseDialogFragment dialogFragment;
                        if (dialogParent instanceof BaseDialogFragment) {
                            dialogFragment = (BaseDialogFragment) dialogParent;
                        } else {
                            dialogFragment = null;
                        }
                        if (dialogFragment != null) {
                            findViewModel = dialogFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class));
                        } else {
                            findViewModel = null;
                        }
                        if (findViewModel == null) {
                            androidx.fragment.app.Fragment sheetParent = fragment.getParentFragment();
                            BaseBottomSheet bottomSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                bottomSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                bottomSheet = null;
                            }
                            if (bottomSheet != null) {
                                findViewModel = bottomSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class));
                            } else {
                                findViewModel = null;
                            }
                        }
                    }
                    // A parent that yields nothing does not end the search; the activity is still
                    // tried.
                    if (findViewModel != null) {
                        return findViewModel;
                    }
                }
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                // Null when the host is not a BaseActivity, so callers must handle a null result.
                if (baseActivity != null) {
                    return baseActivity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class));
                }
                return null;
            }
        });
        this.viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginViewModel.class);
        this.screenConfig = new AnalyticsScreen(SelectionState.None.instance, LoginAnalyticsScreenKey.INSTANCE);
        this.stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    /**
     * Registered in onCreate with the fragment itself as lifecycle owner, so results under
     * "login_result" are tied to the fragment, not to its view, and survive view recreation.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentKt.setFragmentResultListener(this, "login_result", new LoginResultHandler(this));
    }

    /**
     * Runs for each new view. It registers for login navigation actions on the host, builds the
     * action bar animator, attaches all input listeners, adds layout-dependent padding and
     * subscribes to logout events. The host and logout registrations use the view lifecycle owner,
     * so they end with the view and are made again when it is recreated.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ActionFilter actionFilter = ActionFilter.INSTANCE;
        // Receives only the NavigationAction values that pass ActionFilter, that is
        // NavigationAction.LoginAction.
        ActionInvoker actionCallback = new ActionInvoker(8, this);
        androidx.fragment.app.FragmentActivity hostActivity = requireActivity();
        MainActivity mainActivity;
        // Only a MainActivity host has the event queue; any other host delivers no navigation
        // actions to this fragment.
        if (hostActivity instanceof MainActivity) {
            mainActivity = (MainActivity) hostActivity;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            LifecycleCallbackRegistry actionDispatcher = mainActivity.eventQueue;
            if (actionDispatcher != null) {
                actionDispatcher.register(getViewLifecycleOwner(), actionFilter, actionCallback);
            }
        }
        final LoginBinding binding = (LoginBinding) getBinding();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        androidx.lifecycle.LifecycleRegistry lifecycle = (androidx.lifecycle.LifecycleRegistry) viewLifecycleOwner.getLifecycle();
        LogoActionBarView logoActionBarView = binding.actionBar;
        // A pixel size read from a dimension resource, passed to the animator as a float.
        float dimensionPixelSize = getResources().getDimensionPixelSize(2131165309);
        ActionBarListener actionBarListener = new ActionBarListener(binding);
        DeferredProvider elevationChangeCallback = new DeferredProvider(2, binding);
        this.actionBarController = new LogoElevationAnimator(lifecycle, logoActionBarView, dimensionPixelSize, actionBarListener, elevationChangeCallback);
        binding.contentLayout.setOnFocusChangeListener(new FocusChangeListener(this));
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollChangeListener(binding, this));
        // Starts flat; ActionBarListener turns elevation on and off afterwards.
        logoActionBarView.setElevated(false);
        logoActionBarView.setButtonOnClickListener(new LogoutClickSupplier(this));
        // Both watchers send the full pair of current texts, so each action stands alone and the
        // view model never has to merge partial updates.
        binding.loginInput.addTextChangedListener(new EmailWatcher(binding, this));
        binding.passwordInput.addTextChangedListener(new PasswordWatcher(binding, this));
        // The login field's current key listener is captured here and handed to
        // KeyListenerFocusHandler.
        KeyListener keyListener = binding.loginInput.getKeyListener();
        binding.loginInput.setOnFocusChangeListener(new KeyListenerFocusHandler(binding, keyListener));
        AppCompatImageButton appCompatImageButton = binding.passwordToggle;
        // Touch handling rather than a click listener; the ClickableViewAccessibility suppression
        // on this method covers the missing performClick call.
        appCompatImageButton.setOnTouchListener(
                new TouchActionListener(this));
        binding.firstOptionButton.setOnClickListener(
                new FirstOptionClickListener(1, this));
        binding.secondOptionButton.setOnClickListener(
                new SecondOptionClickListener(1, this));
        binding.loginButton.setOnClickListener(
                new ClickListener(1, this, binding));
        // Leaves room inside the inputs for the suffix text and the password toggle.
        if (view.isLaidOut() && !view.isLayoutRequested()) {
            // Same work as the layout listener below; this branch runs when sizes are already
            // known.
            final LoginBinding binding2 = (LoginBinding) getBinding();
            View emailInput = binding2.loginInput;
            // Adds the suffix width to the existing end padding, e.g. end padding 16 px plus a 120
            // px suffix gives 136 px.
            int emailPaddingEnd = emailInput.getPaddingEnd() + binding2.suffixView.getWidth();
            emailInput.setPaddingRelative(emailInput.getPaddingStart(), emailInput.getPaddingTop(), emailPaddingEnd, emailInput.getPaddingBottom());
            View passwordInput = binding2.passwordInput;
            int passwordPaddingEnd = passwordInput.getPaddingEnd() + binding2.passwordToggle.getWidth();
            passwordInput.setPaddingRelative(passwordInput.getPaddingStart(), passwordInput.getPaddingTop(), passwordPaddingEnd, passwordInput.getPaddingBottom());
            View messagesView = binding2.messageView;
            // Sets the message's start padding to the password input's start padding so the two
            // line up.
            messagesView.setPaddingRelative(passwordInput.getPaddingStart(), messagesView.getPaddingTop(), messagesView.getPaddingEnd(), messagesView.getPaddingBottom());
            ViewUtils.applyNavigationInsets(binding2.actionBar);
            ViewUtils.applyContentInsets(binding2.contentLayout);
        }
        else {
            // Otherwise the work waits for the first layout pass, when the suffix and toggle
            // widths have been measured.
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View view2, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9) {
                    // Removed first so the padding is added once; each run adds to the current end
                    // padding, so a second run would grow it again, turning 136 px into 256 px in
                    // the example above.
                    view2.removeOnLayoutChangeListener(this);
                    final LoginBinding binding3 = (LoginBinding) LoginFragment.this.getBinding();
                    View emailInput2 = binding3.loginInput;
                    int emailPaddingEnd2 = emailInput2.getPaddingEnd() + binding3.suffixView.getWidth();
                    emailInput2.setPaddingRelative(emailInput2.getPaddingStart(), emailInput2.getPaddingTop(), emailPaddingEnd2, emailInput2.getPaddingBottom());
                    View passwordInput2 = binding3.passwordInput;
                    int passwordPaddingEnd2 = passwordInput2.getPaddingEnd() + binding3.passwordToggle.getWidth();
                    passwordInput2.setPaddingRelative(passwordInput2.getPaddingStart(), passwordInput2.getPaddingTop(), passwordPaddingEnd2, passwordInput2.getPaddingBottom());
                    View messagesView2 = binding3.messageView;
                    messagesView2.setPaddingRelative(passwordInput2.getPaddingStart(), messagesView2.getPaddingTop(), messagesView2.getPaddingEnd(), messagesView2.getPaddingBottom());
                    ViewUtils.applyNavigationInsets(binding3.actionBar);
                    ViewUtils.applyContentInsets(binding3.contentLayout);
                }
            });
        }
        // First read of the lazy lookup; the parent chain and activity exist by now.
        MainViewModel value = (MainViewModel) ((kotlin.Lazy) this.sharedViewModel).getValue();
        if (value != null) {
            // Logout events are observed only when a MainViewModel was found.
            value.observeLogoutEvents(getViewLifecycleOwner(), new StateActionHandler(4, this));
        }
    }

    /**
     * Inflates the layout without attaching it and checks each required child in turn. id is
     * updated before every lookup, so when a view is absent the NullPointerException names the
     * first missing view's resource. The Space, Guideline and image view are only checked for
     * presence and are not kept in the binding.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        View view = inflater.inflate(2131558477, container, false);
        int id = 2131361851;
        LogoActionBarView actionBar = (LogoActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
        if (actionBar != null) {
            id = 2131361956;
            if ((Space) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361956) != null) {
                id = 2131362023;
                ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362023);
                if (contentLayout != null) {
                    id = 2131362025;
                    ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362025);
                    if (scrollView != null) {
                        id = 2131362033;
                        AppCompatButton secondOptionButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362033);
                        if (secondOptionButton != null) {
                            id = 2131362071;
                            AppCompatTextView suffixView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362071);
                            if (suffixView != null) {
                                id = 2131362124;
                                AppCompatTextView messageView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362124);
                                if (messageView != null) {
                                    id = 2131362215;
                                    if ((Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362215) != null) {
                                        id = 2131362273;
                                        DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
                                        if (loadingView != null) {
                                            id = 2131362276;
                                            if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362276) != null) {
                                                id = 2131362357;
                                                TextInputEditText loginInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362357);
                                                if (loginInput != null) {
                                                    id = 2131362371;
                                                    AppCompatButton loginButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131362371);
                                                    if (loginButton != null) {
                                                        id = 2131362429;
                                                        TextInputEditText passwordInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                2131362429);
                                                        if (passwordInput != null) {
                                                            id = 2131362502;
                                                            AppCompatButton firstOptionButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    2131362502);
                                                            if (firstOptionButton != null) {
                                                                id = 2131362572;
                                                                AppCompatImageButton passwordToggle = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        2131362572);
                                                                if (passwordToggle != null) {
                                                                    id = 2131362694;
                                                                    if ((Space) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362694) != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's root view must be one.
                                                                        return new LoginBinding((ConstraintLayout) view,
                                                                                actionBar, contentLayout, scrollView, secondOptionButton, suffixView,
                                                                                messageView, loadingView, loginInput, loginButton, passwordInput,
                                                                                firstOptionButton, passwordToggle);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.screenConfig;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    /**
     * Dispatches on the concrete LoginEvent type; an unmatched subtype throws
     * NoWhenBranchMatchedException, so every new event class needs a branch here. Branches that
     * need a context or activity do nothing while detached. Setting the password text to null
     * fires PasswordWatcher, which sends an action with an empty password.
     */
    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        LoginEvent loginEvent = (LoginEvent) viewEvent;
        if (loginEvent instanceof ClearFocusEvent) {
            // The keyboard is hidden only while the fragment has an activity; focus is cleared
            // either way.
            androidx.fragment.app.FragmentActivity host = getActivity();
            if (host != null) {
                ActivityUtils.hideKeyboard(host);
            }
            ((LoginBinding) getBinding()).passwordInput.clearFocus();
            ((LoginBinding) getBinding()).loginInput.clearFocus();
        } else if ((loginEvent instanceof ClearPasswordEvent)) {
            ((LoginBinding) getBinding()).passwordInput.setText((CharSequence) null);
        } else if ((loginEvent instanceof ShowLoginAlertEvent)) {
            ShowLoginAlertEvent showLoginAlertEvent = (ShowLoginAlertEvent) loginEvent;
            // Skipped while detached, since the child fragment manager can't show the alert then.
            if (getContext() != null) {
                AuthResultListener authResultListener = this.dialogPresenter;
                authResultListener.onAuthResult(getChildFragmentManager(), showLoginAlertEvent.alert, showLoginAlertEvent.isCancelable);
            }
        } else if ((loginEvent instanceof OpenUrlInExternalBrowserEvent)) {
            Context context = getContext();
            if (context != null) {
                BrowserUtils.openCustomTab(context, ((OpenUrlInExternalBrowserEvent) loginEvent).url, ((OpenUrlInExternalBrowserEvent) loginEvent).isLightTheme);
            }
        } else if ((loginEvent instanceof SetLoginEvent)) {
            LoginBinding binding = (LoginBinding) getBinding();
            // setText fires EmailWatcher, so the view model gets an InputChangedAction with the
            // new login and the current password.
            binding.loginInput.setText(((SetLoginEvent) loginEvent).login);
            // Focus then moves to the password field.
            binding.passwordInput.requestFocus();
        } else if ((loginEvent instanceof ShowErrorSnackbarEvent)) {
            ViewHelpers.showErrorSnackbar(this, ((ShowErrorSnackbarEvent) loginEvent).text);
        } else {
            if (!(loginEvent instanceof ShowBrivoVoEvent)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            final BrivoVoFragment brivoVoFragment = new BrivoVoFragment();
            Long time = ((ShowBrivoVoEvent) loginEvent).blockedUntil;
            // The blocked-until time travels to BrivoVoFragment as an argument under
            // "blocked_until"; a null value is stored as null.
            brivoVoFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("blocked_until", time)));
            brivoVoFragment.show(getChildFragmentManager(), "two_fa_blocked");
        }
    }

    /**
     * Applies a full LoginViewState on each call. Every view is written each time except the
     * password transformation, which changes only when it disagrees with the state.
     */
    @Override
    public final void renderState(ViewState viewState) {
        LoginViewState loginViewState = (LoginViewState) viewState;
        LoginBinding binding = (LoginBinding) getBinding();
        binding.suffixView.setText(loginViewState.domain);
        FormattedText formattedText = loginViewState.errorText;
        // Both inputs get a flag that is true exactly when errorText is non-null.
        EditTextUtils.setFocusTint(binding.loginInput, formattedText != null);
        EditTextUtils.setFocusTint(binding.passwordInput, formattedText != null);
        // messageView is emptied when there is no error, so a previous error disappears on the
        // next state.
        if (formattedText == null) {
            ((LoginBinding) getBinding()).messageView.setText((CharSequence) null);
        } else {
            FormattedText.applyTo(formattedText, ((LoginBinding) getBinding()).messageView);
        }
        AppCompatImageButton appCompatImageButton = binding.passwordToggle;
        appCompatImageButton.setEnabled(loginViewState.isPasswordVisibilityButtonEnabled);
        boolean z = loginViewState.isPasswordShown;
        TextInputEditText textInputEditText = binding.passwordInput;
        // A missing drawable means the toggle was never set, so the first render always applies
        // the state; after that the call happens only on a mismatch. E.g. isPasswordShown true
        // while the field still uses PasswordTransformationMethod switches it to plain text, and a
        // repeat of that state does nothing, leaving selection and icon untouched.
        if (z && (appCompatImageButton.getDrawable() == null || (textInputEditText.getTransformationMethod() instanceof PasswordTransformationMethod))) {
            updatePasswordVisibility(binding, true);
        } else if (!z && (appCompatImageButton.getDrawable() == null || !(textInputEditText.getTransformationMethod() instanceof PasswordTransformationMethod))) {
            updatePasswordVisibility(binding, false);
        }
        binding.loginButton.setEnabled(loginViewState.isNextButtonEnabled);
        binding.loadingView.setVisible(loginViewState.isLoadingShown);
        LogoActionBarView logoActionBarView = binding.actionBar;
        // INVISIBLE keeps the action bar's space in the layout when back isn't available.
        logoActionBarView.setVisibility(loginViewState.isBackAvailable ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public final void setAppComponent(final AppInjector injector) {
        injector.inject(this);
    }

    /**
     * The returned function builds the view model from a SavedStateHandle; MainEffectHandler is
     * given this fragment.
     */
    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new MainEffectHandler(6, this);
    }

    /**
     * Switches the field between plain and masked text and sets the matching icon: true shows the
     * password with showPasswordIcon, false masks it with hidePasswordIcon.
     */
    public final void updatePasswordVisibility(LoginBinding loginBinding, boolean z) {
        TextInputEditText textInputEditText = loginBinding.passwordInput;
        // Selection is saved because changing the transformation method re-sets the text and moves
        // the cursor; it is put back after.
        int selectionStart = textInputEditText.getSelectionStart();
        int selectionEnd = textInputEditText.getSelectionEnd();
        textInputEditText.setTransformationMethod(z ? null : PasswordTransformationMethod.getInstance());
        loginBinding.passwordToggle.setImageDrawable(z ? (Drawable) ((kotlin.Lazy) this.showPasswordIcon).getValue() : (Drawable) ((kotlin.Lazy) this.hidePasswordIcon).getValue());
        textInputEditText.setSelection(selectionStart, selectionEnd);
    }

    /**
     * Stateless, so the one shared INSTANCE serves every registration.
     */
    public static final class ActionFilter implements EventFilter {
        public static final ActionFilter INSTANCE = new ActionFilter();

        @Override
        public final boolean accept(NavigationAction navigationAction) {
            return navigationAction instanceof NavigationAction.LoginAction;
        }
    }

    /**
     * Callback the LogoElevationAnimator uses for the action bar's raised look: onShow sets a
     * background resource and elevation, onHide removes both.
     */
    public final class ActionBarListener extends LogoElevationAnimator.ElevationCallback {
        public final LoginBinding binding;

        public ActionBarListener(LoginBinding loginBinding) {
            this.binding = loginBinding;
        }

        @Override
        public final void onShow(LogoActionBarView logoActionBarView) {
            // The background goes on the view passed in while the elevation flag goes on the
            // binding's action bar, the same view the animator was built with.
            logoActionBarView.setBackgroundResource(2131099712);
            LoginBinding binding = this.binding;
            LogoActionBarView logoActionBarView2 = binding.actionBar;
            logoActionBarView2.setElevated(true);
        }

        @Override
        public final void onHide(LogoActionBarView logoActionBarView) {
            logoActionBarView.setBackground(null);
            LoginBinding binding = this.binding;
            LogoActionBarView logoActionBarView2 = binding.actionBar;
            logoActionBarView2.setElevated(false);
        }
    }

    /**
     * Sends an InputChangedAction after every login edit, pairing the new login with the text
     * currently in the password field; the third argument is true for edits from this field.
     */
    public final class EmailWatcher implements TextWatcher {
        public final LoginBinding binding;
        public final LoginFragment fragment;

        public EmailWatcher(LoginBinding loginBinding, LoginFragment loginFragment) {
            this.fragment = loginFragment;
            this.binding = loginBinding;
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            String str;
            // A null Editable counts as empty text, so the action never carries null.
            String obj = editable != null ? editable.toString() : null;
            if (obj == null) {
                obj = "";
            }
            Editable text = this.binding.passwordInput.getText();
            if (text == null || (str = text.toString()) == null) {
                str = "";
            }
            this.fragment.sendAction(new InputChangedAction(obj, str, true));
        }
    }

    /**
     * Mirrors EmailWatcher for the password field: the login is read from the other field and the
     * flag is false. Argument order stays login first, password second.
     */
    public final class PasswordWatcher implements TextWatcher {
        public final LoginBinding binding;
        public final LoginFragment fragment;

        public PasswordWatcher(LoginBinding loginBinding, LoginFragment loginFragment) {
            this.fragment = loginFragment;
            this.binding = loginBinding;
        }

        @Override
        public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            String str;
            Editable text = this.binding.loginInput.getText();
            if (text == null || (str = text.toString()) == null) {
                str = "";
            }
            String obj = editable != null ? editable.toString() : null;
            if (obj == null) {
                obj = "";
            }
            this.fragment.sendAction(new InputChangedAction(str, obj, false));
        }
    }
}
