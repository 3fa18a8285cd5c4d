/*
 * Hosts the app's fragment screens in one container and connects them to a view model. renderState
 * takes each MainUiState and drives the loading image, the first-frame hold and the draggable
 * badge. handleEvent turns each MainViewAction into a dialog, notice, snackbar, bottom sheet,
 * orientation request or process action. Navigation actions go through dispatchOrQueue to
 * registered lifecycle callbacks, or back to the view model when none takes them. onCreate must
 * run first: it restores retained ViewPool caches, flushing those that cannot survive the
 * configuration change, installs the insets handling that pads the container and bounds the badge,
 * and registers fragment, snackbar and badge callbacks. The saved instance state carries the
 * snackbar queue and the previous configuration across recreation.
 */
package net.calrarex.mail.presentation.activity.main;

import app.alert.AlertDialogFragment;
import app.async.Clock;
import app.binding.FrameFragmentBinding;
import app.bottomsheet.MultiReadBottomSheetState;
import app.bottomsheet.WelmeTiaBottomSheetFragment;
import app.bounds.BoundsProvider;
import app.bubble.DragState;
import app.bubble.DraggableBadgeView;
import app.avatar.LazyAvatarProvider;
import app.avatar.LazyResourceProvider;
import app.concurrent.DispatcherSet;
import app.continuations.ConfigurationBundleReader;
import app.continuations.DelayedInsetsApplier;
import app.continuations.DispatchingFunction;
import app.continuations.DraftCloseDialogConfigurer;
import app.continuations.Durations;
import app.continuations.FrameInsetsLayout;
import app.continuations.HandleActivityIntentContinuation;
import app.continuations.ImeInsetsHelper;
import app.continuations.InsetsAnimationCallback;
import app.continuations.NotificationsPermissionRequestResultAction;
import app.continuations.OpenActionProvider;
import app.continuations.PairDispatcher;
import app.continuations.ReadModifyActionProvider;
import app.continuations.RectHolder;
import app.continuations.ScreenTransitionAnimator;
import app.continuations.SystemInsetsHelper;
import app.continuations.TextStyler;
import app.continuations.ToggleActionHandler;
import app.continuations.ValueSupplier;
import app.di.AppInjector;
import app.di.binding.SettingsBinding;
import app.filetype.ConfigChange;
import app.filetype.NavigationAction;
import app.filetype.NotifyModify;
import app.filetype.NotifyPosition;
import app.format2.FormattedText;
import app.intent.IntentHandler;
import app.lifecycle2.LifecycleCallbackRegistry;
import app.listeners.FragmentListenerCursor;
import app.listeners.FragmentListeners;
import app.logout.LogoutDialogLauncher;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.message.read.BundleExtras;
import app.messages.FilterConditionBundle;
import app.messages.FilterOptionBundle;
import app.messages.MessageOrigin;
import navigation.MainNavigationHandler;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import pinnedmessages.PinnedMessagesBottomSheet;
import pinnedmessages.PinnedMessagesSavedState;
import app.preview2.PreviewSizeUtils;
import app.facade.ApplicationFacade;
import com.github.terrakok.cicerone.NavigatorHolder;
import app.settings2.OrientationState;
import snackbar.SnackbarLifecycleObserver;
import snackbar.SnackbarManager;
import snackbar.SnackbarStateBundles;
import androidx.core.splashscreen.SplashScreen;
import mainmodel.IntentHandled;
import mainmodel.IntentReceived;
import mainmodel.MainUiState;
import mainmodel.PendingScreenChanged;
import mainmodel.SplashFinished;
import ui.base.BaseActivity;
import ui.base.ViewEvent;
import ui.base.ViewState;
import app.ui.compat.ActivityUtils;
import app.ui.compat.AttachmentActionMapper;
import app.ui.compat.ConfigurationChangeCheck;
import app.ui.compat.InsetPaddingApplier;
import app.ui.compat.UiModeUtils;
import app.ui.compat.ViewUtils;
import app.ui.widget.ViewCache;
import app.update2.UpdateStateSource;
import app.viewpool.ViewPool;
import app.window.WindowSizeClass;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.util.DensityCompatHelper;
import androidx.window.layout.util.WindowMetricsCompatHelperApi30Impl;
import androidx.window.layout.util.WindowMetricsCompatHelperApi34Impl;
import androidx.window.layout.util.WindowMetricsCompatHelperBaseImpl;
import net.calrarex.mail.presentation.activity.forceupdate.ForceUpdateActivity;
import net.calrarex.mail.presentation.activity.restart.RestartActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.BundleKt;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KClass;

/**
 * Implements ViewCache with stateHolders, a string-keyed map of ViewPool objects that is handed to
 * the next instance when the activity is recreated.
 */
public final class MainActivity extends BaseActivity implements ViewCache {
    public IntentHandler coordinator;
    /**
     * Passed to the DragState badge overlay built in onCreate.
     */
    public DispatcherSet insetsProvider;
    /**
     * Shows the account logout dialog for ShowAccountLogoutDialog actions, with the type the
     * action carries.
     */
    public LogoutDialogLauncher dialogController;
    /**
     * Its reset() is called from onPause only when the activity is finishing for a reason other
     * than the force update screen.
     */
    public ApplicationFacade releaseHandler;
    /**
     * True from onPostResume until the next onPause.
     */
    public boolean resumed;
    /**
     * Read in onCreate, so it must be set by then; every listener its cursor yields is registered
     * recursively on the fragment manager.
     */
    public FragmentListeners fragmentListeners;
    /**
     * Consumed once in onPostResume: dispatched if non-null, then cleared.
     */
    public NavigationAction pendingMessage;
    /**
     * Starts the update flow for ShowApplicationUpdatePrompt actions.
     */
    public SettingsBinding appUpdateManager;
    /**
     * Cicerone holder: the lazily built navigator is set in onPostResume and removed in onPause,
     * so navigation reaches the screen only while resumed; Cicerone keeps commands issued in
     * between until a navigator is set again.
     */
    public NavigatorHolder sessionTracker;
    /**
     * Draggable badge overlay, assigned in onCreate and then read by renderState, handleEvent and
     * both inset helpers, none of which check it for null.
     */
    public DragState floatingButton;
    /**
     * Set just before finish() when the force update screen is started, so the following onPause
     * skips releaseHandler.reset().
     */
    public boolean forceUpdateLaunched;
    /**
     * Starts as an ArrayMap and is returned from onRetainCustomNonConfigurationInstance. After
     * recreation, onCreate replaces it with a LinkedHashMap copy of the retained map.
     */
    public Map<String, ViewPool> stateHolders;
    /**
     * Lazy holding the navigator built by LazyResourceProvider. It is created on first use in
     * onPostResume and reused on every later resume. It uses LazyThreadSafetyMode.NONE and is only
     * read from onPostResume.
     */
    public final Object lazyState;
    /**
     * Mirrors MainUiState.isEnabled(). On API 31+ the pre-draw listener holds back drawing while
     * it is true.
     */
    public boolean isLoading;
    /**
     * Registered navigation callbacks kept in an ArrayDeque. dispatchOrQueue walks it newest
     * first, and the send-failure notice checks it for any started owner.
     */
    public final LifecycleCallbackRegistry eventQueue;
    /**
     * Null below API 33. In that case handleEvent reports the notifications permission as granted
     * instead of asking for it.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher;
    /**
     * Shows snackbars and keeps their states in its queue. The queue is written in
     * onSaveInstanceState and read back in onRestoreInstanceState.
     */
    public final SnackbarManager snackbarController;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Key returned by getViewModelKey.
     */
    public final KClass viewModel;
    /** Hands Ctrl key presses to the screens' keyboard shortcuts. */
    public final shortcuts.KeyboardShortcutManager keyboardShortcutManager = new shortcuts.KeyboardShortcutManager();

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        // The shortcut manager sees each key event first; when it reports the event handled, the
        // default dispatch is skipped.
        return keyboardShortcutManager.dispatch(event) || super.dispatchKeyEvent(event);
    }

    public MainActivity() {
        super();
        this.lazyState = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyResourceProvider(1, this));
        this.eventQueue = new LifecycleCallbackRegistry();
        this.snackbarController = new SnackbarManager(this);
        this.stateHolders = new ArrayMap<>();
        ActivityResultLauncher<String> k_;
        // The launcher is registered in the constructor because the Activity Result API needs
        // registration before the activity starts. Below API 33 there is no runtime notifications
        // permission, so no launcher is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            k_ = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (new ToggleActionHandler(this))::invoke);
        } else {
            k_ = null;
        }
        this.notificationPermissionLauncher = k_;
        this.viewModel = Reflection.getOrCreateKotlinClass(MainViewModel.class);
    }

    @Override
    public final FrameFragmentBinding createBinding(final LayoutInflater inflater) {
        // Inflated without a parent; the binding's root is this view cast to FrameLayout.
        View _vi = inflater.inflate(2131558429, null, false);

        // May be null, because only the container view is required; renderState and onCreate check
        // the loading image for null before using it.
        final AppCompatImageView loading = (AppCompatImageView) ViewBindings.findChildViewById(_vi, 2131362272);

        final FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(_vi, 2131362280);
        // A missing container ends inflation with a NullPointerException that names the resource.
        if (container == null) {
            String resourceName = _vi.getResources().getResourceName(2131362280);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        final View divider = ViewBindings.findChildViewById(_vi, 2131362360);

        return new FrameFragmentBinding((FrameLayout) _vi, loading, container, divider);
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModel;
    }

    @Override
    public final void put(String key, ViewPool viewPool) {
        this.stateHolders.put(key, viewPool);
    }

    @Override
    public final ViewPool get(String key) {
        return this.stateHolders.get(key);
    }

    @Override
    public final Object onRetainCustomNonConfigurationInstance() {
        // Handing the pool map to the framework lets the next instance reuse cached views;
        // onCreate reads it back through getLastCustomNonConfigurationInstance.
        return this.stateHolders;
    }

    @Override
    public final void onCreate(final Bundle bundle) {

        // Theme and splash screen are set before super.onCreate, as the splash screen library
        // requires its install to come first.
        this.setTheme(2131951627);
        SplashScreen.Companion.installSplashScreen(this);
        // As ForceUpdateActivity: the screens take the system bars' insets themselves (the insets listeners below).
        androidx.activity.EdgeToEdge.enable(this);

        super.onCreate(bundle);

        // Non-null only when this instance replaces one that retained its pool map; on a fresh
        // start all pool handling is skipped.
        Object retained = getLastCustomNonConfigurationInstance();
        Map oldStateHolders = retained instanceof Map ? (Map) retained : null;

        if (oldStateHolders != null) {

            // Later put calls go to this copy, not to the retained map object.
            this.stateHolders = new LinkedHashMap<>(oldStateHolders);

            Set<ConfigChange> changes = null;

            // Without a saved bundle or a saved old_configuration, changes stays null, and the
            // pools below are only disabled while keeping their content.
            if (bundle != null) {
                // old_configuration is written by onSaveInstanceState; on API 33+ it is read
                // through the typed helper.
                final Configuration oldConf = (Configuration) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? (Parcelable) ConfigurationBundleReader.getOldConfiguration(bundle)
                        : bundle.getParcelable("old_configuration"));

                if (oldConf != null) {

                    final Configuration newConf = this.getResources().getConfiguration();
                    // Each detected difference adds one ConfigChange, and the resulting set
                    // decides which pools are flushed.
                    final SetBuilder<ConfigChange> result = new SetBuilder<>();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (!Intrinsics.areEqual(oldConf.getLocales(), newConf.getLocales())) {
                            result.add(ConfigChange.LOCALE);
                        }
                    } else if (!Intrinsics.areEqual(oldConf.locale, newConf.locale)) {
                        result.add(ConfigChange.LOCALE);
                    }

                    // Night mode is compared only from API 29; on older releases a night mode
                    // switch adds nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            && UiModeUtils.isNightMode(oldConf) != UiModeUtils.isNightMode(newConf)) {
                        result.add(ConfigChange.NIGHT_MODE);
                    }

                    // Lazy, so the size comparison runs only when density is equal and orientation
                    // is unchanged, because of the short-circuit below.
                    final Lazy isSizeChanged = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ConfigurationChangeCheck(oldConf, newConf));

                    // Example: a density change always adds SCREEN_SIZE. A rotation never reaches
                    // the size check and adds only SCREEN_ORIENTATION further down. A resize with
                    // the same orientation adds SCREEN_SIZE when ConfigurationChangeCheck reports
                    // true.
                    if (oldConf.densityDpi != newConf.densityDpi
                            || oldConf.orientation == newConf.orientation && (Boolean) isSizeChanged.getValue()) {
                        result.add(ConfigChange.SCREEN_SIZE);
                    }

                    // fontWeightAdjustment exists only from API 31, so older releases compare
                    // fontScale alone.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (oldConf.fontScale != newConf.fontScale
                                || oldConf.fontWeightAdjustment != newConf.fontWeightAdjustment) {
                            result.add(ConfigChange.FONT_PROPERTIES);
                        }
                    } else {
                        if (oldConf.fontScale != newConf.fontScale) {
                            result.add(ConfigChange.FONT_PROPERTIES);
                        }
                    }

                    if (oldConf.orientation != newConf.orientation) {
                        result.add(ConfigChange.SCREEN_ORIENTATION);
                    }

                    changes = SetsKt.build(result);
                }
            }

            for (Map.Entry entry : (Set<Map.Entry>) oldStateHolders.entrySet()) {
                final ViewPool viewPool = (ViewPool) entry.getValue();

                // Every retained pool is disabled, whether or not its content is kept.
                viewPool.enabled = false;

                // Example: after a night mode switch, a pool whose callback features contain
                // NIGHT_MODE keeps its views, while one without it is emptied. One unsupported
                // change is enough to flush a pool, hence the break.
                if (changes != null && !changes.isEmpty()) {
                    final Iterator iterator = changes.iterator();
                    while (iterator.hasNext()) {
                        final ConfigChange config = (ConfigChange) iterator.next();

                        // a change the pool does not survive drops its cached content
                        if (!viewPool.callback.features.contains(config)) {
                            viewPool.inFlight = 0;
                            viewPool.pool.clear();
                            break;
                        }
                    }
                }
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            final FrameLayout root = ((FrameFragmentBinding) this.getBinding()).rootView;
            // keeps the first frame from drawing while loading is shown
            root.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public final boolean onPreDraw() {
                    // Returning false cancels this draw. The listener stays installed and is asked
                    // again on the next frame until loading ends; it then removes itself so later
                    // frames skip it.
                    if (MainActivity.this.isLoading) {
                        return false;
                    }
                    root.getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        }

        final AppCompatImageView logo = ((FrameFragmentBinding) this.getBinding()).ic;
        if (logo != null) {
            // The logo gets its padding from the insets on its own, apart from the container's
            // handling.
            ViewUtils.setWindowInsetsListener(logo, new InsetPaddingApplier());
        }

        final FrameFragmentBinding binding = (FrameFragmentBinding) this.getBinding();

        final FragmentContainerView container = ((FrameFragmentBinding) this.getBinding()).fragmentContainerView;

        // On API 30+ the container also gets an insets animation callback. The callback and the
        // listener share the same bar-height and holder refs, so both update one state while
        // insets animate. Earlier releases only get the delayed listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            final Ref.IntRef bottomBarDivHeight = new Ref.IntRef();
            final Ref.ObjectRef container2 = new Ref.ObjectRef();
            final View divider = binding.view2;

            ViewUtils.setWindowInsetsListener(container, new FrameInsetsLayout(bottomBarDivHeight, container, divider, container2, this));
            container.setWindowInsetsAnimationCallback(new InsetsAnimationCallback(container, this, bottomBarDivHeight, container2));
        } else {

            final Ref.IntRef bottomBarDivHeight = new Ref.IntRef();
            final Ref.ObjectRef container2 = new Ref.ObjectRef();

            ViewUtils.setWindowInsetsListener(container, new DelayedInsetsApplier(container, this, bottomBarDivHeight, container2));
        }


        // Non-recursive: only fragments attached directly to this activity's manager send
        // SplashFinished, and they send it on every attach, not only the first.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public final void onFragmentAttached(final FragmentManager fm, final Fragment fragment, final android.content.Context context) {
                MainActivity.this.sendEvent(SplashFinished.INSTANCE);
            }
        }, false);


        // Each listener is registered recursively, so it also sees fragments nested in child
        // fragment managers.
        final FragmentListenerCursor listenerCursor = this.fragmentListeners.listenerIterator();

        while (!listenerCursor.exhausted) {
            final FragmentManager.FragmentLifecycleCallbacks listener = (FragmentManager.FragmentLifecycleCallbacks) listenerCursor.next();
            this.getSupportFragmentManager().registerFragmentLifecycleCallbacks(listener, true);
        }


        final PairDispatcher snackbarCallback = new PairDispatcher(0, this);

        final Lifecycle snackLifecycle = this.getLifecycle();

        // Snackbar setup is skipped if the lifecycle is already DESTROYED; otherwise the observer
        // and the manager's callback list share one callback.
        if (snackLifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            final SnackbarManager.SnackbarCallback callback = new SnackbarManager.SnackbarCallback(this, snackbarCallback);
            snackLifecycle.addObserver(new SnackbarLifecycleObserver(this.snackbarController, callback));
            this.snackbarController.callbacks.add(callback);
        }


        final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        final FrameFragmentBinding binding1 = (FrameFragmentBinding) this.getBinding();
        final ValueSupplier anchorProvider = new ValueSupplier(0, this);
        final FrameLayout root = binding1.rootView;

        // The overlay gets the root view, a ValueSupplier over this activity and insetsProvider.
        // Registering it recursively lets it follow every fragment's lifecycle.
        final DragState overlay = new DragState(lifecycleScope, root, anchorProvider, this.insetsProvider);

        this.getSupportFragmentManager().registerFragmentLifecycleCallbacks(overlay, true);
        overlay.clickAction = new LazyAvatarProvider(1, this);

        // The inset helpers and renderState read this field later.
        this.floatingButton = overlay;

        // Only a fresh start handles the launch intent, so recreation does not handle the same
        // intent twice; later intents arrive through onNewIntent.
        if (bundle == null) {
            Intent newIntent = this.getIntent();
            if (newIntent != null) {
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
                        kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HandleActivityIntentContinuation(this, newIntent, null));
            }
        }
    }

    /**
     * Routes a navigation action. IntentHandled is always sent first. Then at most one
     * handler runs: the most recently registered started callback whose filter matches. If no
     * callback takes it, IntentReceived follows.
     */
    public final void dispatchOrQueue(final NavigationAction controlModel) {

        this.sendEvent(new IntentHandled(controlModel));

        // the most recently registered started callback that accepts the action handles it
        boolean eventProcessed = false;
        // descendingIterator walks from the newest callback to the oldest. Example: with A
        // registered before B and both accepting, a started B handles the action; if B is stopped,
        // A gets it.
        final Iterator<LifecycleCallbackRegistry.Callback> callbackIterator = this.eventQueue.callbacks.descendingIterator();

        while (!eventProcessed && callbackIterator.hasNext()) {
            final LifecycleCallbackRegistry.Callback callback = callbackIterator.next();
            // An owner below STARTED is passed over even when its filter accepts the action.
            if (((LifecycleOwner) callback.owner).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                    && callback.filter.accept(controlModel)) {
                callback.callback.invoke(controlModel);
                eventProcessed = true;
            }
        }

        if (!eventProcessed) {
            this.sendEvent(new IntentReceived(controlModel));
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void setAppComponent(final AppInjector injector) {
        injector.inject(this);
    }

    /**
     * Recomputes the container's bottom padding and the badge's allowed area from platform
     * WindowInsets. The bar height comes from the shared ref that the insets listener and
     * animation callback update.
     */
    public static final void applyInsetsPadding(final Ref.IntRef bottomBarDivHeight,
                                                final FragmentContainerView container, final MainActivity activity, final WindowInsets insets) {
        final Insets imeInsets = ImeInsetsHelper.getImeInsets(insets);
        final Insets systemInsets = SystemInsetsHelper.getCombinedInsets(insets);

        // Example: bar 56, keyboard 300 and system bottom 48 give 308, so content clears the
        // keyboard; with no keyboard the value is 8, and the bar height 56 wins below.
        final int imeNavWithBottomBarDifference = imeInsets.bottom + bottomBarDivHeight.element - systemInsets.bottom;

        // Bounds need the container's size, so they are set now only after a finished layout;
        // otherwise a one-shot layout listener sets them from the insets captured here.
        if (container.isLaidOut() && !container.isLayoutRequested()) {

            // Example: a 1080 by 2000 container with system insets 0, 80, 0, 48, bar 56 and
            // keyboard 300 gives the area (0, 80, 1080, 1644).
            final Rect r = new Rect(systemInsets.left, systemInsets.top,
                    container.getWidth() - systemInsets.right, container.getHeight() - bottomBarDivHeight.element - Math.max(imeInsets.bottom, systemInsets.bottom));

            activity.floatingButton.setBounds(r);

        } else {

            container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                public final void onLayoutChange(final View v, final int left, final int top, final int right,
                                           final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {

                    // Removing itself first makes the listener run once, on the next layout only.
                    v.removeOnLayoutChangeListener(this);

                    final Rect r = new Rect(systemInsets.left, systemInsets.top,
                            container.getWidth() - systemInsets.right,
                            container.getHeight() - bottomBarDivHeight.element - Math.max(imeInsets.bottom, systemInsets.bottom));

                    activity.floatingButton.setBounds(r);
                }

            });
        }

        // Bottom padding is the larger of the bar height and the keyboard-adjusted value; only the
        // bottom padding changes here.
        final int var11 = bottomBarDivHeight.element;

        final int div;
        if (imeNavWithBottomBarDifference < var11) {
            div = var11;
        } else {
            div = imeNavWithBottomBarDifference;
        }

        container.setPaddingRelative(container.getPaddingStart(), container.getPaddingTop(),
                container.getPaddingEnd(), div);
    }

    /**
     * Same computation on WindowInsetsCompat, except that start and end padding are also set from
     * the left and right insets, and padding is applied before the bounds.
     */
    public static final void applyInsetsPaddingCompat(final WindowInsetsCompat composeInsets, final FragmentContainerView container, final MainActivity activity, final Ref.IntRef bottomBarDivHeight) {

        final androidx.core.graphics.Insets imeInsets = composeInsets.getInsets(8);
        final androidx.core.graphics.Insets systemInsets = composeInsets.getInsets(519);

        final int barHeight = bottomBarDivHeight.element;
        final int padding = barHeight + imeInsets.bottom - systemInsets.bottom;
        // Example: bar 56, keyboard 0 and system bottom 48 give 56 + 0 - 48 = 8, which is below
        // 56, so the padding is 56.
        final int div = padding >= barHeight ? padding : barHeight;

        container.setPaddingRelative(systemInsets.left, container.getPaddingTop(), systemInsets.right, div);

        if (container.isLaidOut() && !container.isLayoutRequested()) {

            final Rect r = new Rect(systemInsets.left, systemInsets.top,
                    container.getWidth() - systemInsets.right, container.getHeight() - bottomBarDivHeight.element - Math.max(imeInsets.bottom, systemInsets.bottom));

            activity.floatingButton.setBounds(r);
            // Returning early skips the layout listener, which is needed only before the first
            // finished layout.
            return;
        }

        container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public final void onLayoutChange(final View v, final int left, final int top, final int right,
                                       final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {

                v.removeOnLayoutChangeListener(this);

                final Rect r = new Rect(systemInsets.left, systemInsets.top,
                        container.getWidth() - systemInsets.right,
                        container.getHeight() - bottomBarDivHeight.element - Math.max(imeInsets.bottom, systemInsets.bottom));

                activity.floatingButton.setBounds(r);
            }

        });
    }

    @Override
    public final void renderState(final ViewState viewModel) {

        // isLoading is updated first, so the pre-draw listener sees the new value on the next
        // frame.
        MainUiState state = (MainUiState) viewModel;
        this.isLoading = state.isEnabled();

        final FrameFragmentBinding binding = (FrameFragmentBinding) this.getBinding();
        final AppCompatImageView loadingIndicator = binding.ic;

        if (loadingIndicator != null) {
            // Visibility follows the loading flag; whether the change animates depends on
            // isResumed.
            app.ui.widget.ViewUtils.setVisibilityAnimated(this.isResumed, loadingIndicator, state.isEnabled(), null, 24);
        }

        DragState overlay = this.floatingButton;

        // The assignment stores the multi-select flag in fabShown. A badge is created only when
        // the flag is true, no badge exists yet and the insets code has already given the overlay
        // non-empty bounds.
        if ((overlay.fabShown = state.isMultiSelectAvailable()) && overlay.badgeView == null && !overlay.screenBounds.isEmpty()) {
            overlay.createBadge();
        }

        // Refreshed on every state, whether or not a badge was just created.
        overlay.refreshBadge(false);
        overlay = this.floatingButton;

        // The badge count never goes below 1. Example: 0 working queues shows 1, and 3 shows 3.
        int localCount = 1;
        if (state.getWorkingQueuesCount() >= 1) {
            localCount = state.getWorkingQueuesCount();
        }
        // Kept on the overlay even while no badge exists.
        overlay.messageCount = localCount;
        DraggableBadgeView badgeView = overlay.badgeView;

        if (badgeView != null) {
            badgeView.setMessageCount(localCount);
        }
    }

    public final RectHolder findFragmentBounds() {

        // Looks up the fragment hosted in the container view from createBinding. It returns null
        // when no fragment is there or it does not implement BoundsProvider, and callers then pass
        // null to showNotify.
        final Fragment container = this.getSupportFragmentManager().findFragmentById(2131362280);
        final BoundsProvider windowAreaProvider = container instanceof BoundsProvider ? (BoundsProvider) container : null;
        if (windowAreaProvider != null) {
            Rect bounds = windowAreaProvider.getVisibleBounds();
            return new RectHolder(bounds);
        }

        return null;
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onNewIntent(Intent intent) {
        // The intent is handled asynchronously in the lifecycle scope, in the same way as the
        // launch intent in onCreate.
        super.onNewIntent(intent);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new HandleActivityIntentContinuation(this, intent, null));
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Detaching the navigator while paused keeps navigation from acting on a screen that is
        // not in front.
        this.sessionTracker.removeNavigator();
        this.resumed = false;

        // reset runs only when the activity is really going away, not on a plain pause or a
        // configuration change, and not when the force update screen replaced it.
        if (this.isFinishing() && !this.forceUpdateLaunched) {
            this.releaseHandler.reset();
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        SnackbarManager snackbarManager = this.snackbarController;

        Parcelable[] restored;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            restored = (Parcelable[]) SnackbarStateBundles.getSnackbarState(savedInstanceState);
        } else {
            // Below API 33 the array comes back as Parcelable[], which cannot be cast to
            // SnackbarState[], so each element is cast into a new array.
            Parcelable[] background = savedInstanceState.getParcelableArray("snackbar_state");

            if (background != null) {
                int block = background.length;
                SnackbarManager.SnackbarState[] newArray = new SnackbarManager.SnackbarState[block];
                int index = 0;
                while (index < block) {

                    newArray[index] = (SnackbarManager.SnackbarState) background[index];
                    ++index;
                }
                restored = newArray;
            } else {
                restored = null;
            }
        }

        SnackbarManager.SnackbarState[] parcelableArray = (SnackbarManager.SnackbarState[]) restored;

        if (parcelableArray != null) {
            int widthIndex = 0;
            int index = parcelableArray.length;

            while (widthIndex < index) {
                SnackbarManager.SnackbarState state = parcelableArray[widthIndex];
                // remaining display time of a snackbar shown before recreation
                long widgetGap = 3500L - (Clock.nowMillis() - state.startTime);

                // Example: a snackbar started 1000 ms ago is shown again for 2500 ms; one started
                // 4000 ms ago gives -500 and is dropped.
                if (widgetGap > 0L) {
                    snackbarManager.queue.add(state);
                    snackbarManager.showSnackbar(state, widgetGap);
                }
                ++widthIndex;
            }
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onSaveInstanceState(Bundle outState) {
        // The snackbar queue and the current configuration are written before super. onCreate
        // compares the saved configuration with the next one to decide which pools to flush.
        outState.putParcelableArray("snackbar_state", (Parcelable[]) this.snackbarController.queue.toArray(new SnackbarManager.SnackbarState[0]));
        outState.putParcelable("old_configuration", getResources().getConfiguration());

        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onPostResume() {

        super.onPostResume();

        // The navigator is attached only after resume completes, and the held action is dispatched
        // after that, so its handlers find a resumed activity.
        this.sessionTracker.setNavigator((ScreenTransitionAnimator) ((Lazy) this.lazyState).getValue());
        this.resumed = true;

        final NavigationAction message = this.pendingMessage;
        if (message != null) {
            this.dispatchOrQueue(message);
        }

        // Cleared after dispatch so the same action is not replayed on the next resume.
        this.pendingMessage = null;
    }

    @Override
    public final void handleEvent(final ViewEvent controlModel) {

        // Every MainViewAction matches one branch below or is DismissWelmeTiaBottomSheets; any
        // other value ends in NoWhenBranchMatchedException.
        final MainViewAction action = (MainViewAction) controlModel;

        if (action.equals(MainViewAction.ShowAttemptsOutOfLimitErrorDialog.instance)) {

            final AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("attempts_out_of_limit_error");
            final FragmentManager fragmentManager1 = this.getSupportFragmentManager();

            // The tag check stops a second copy of the dialog from being added while one with that
            // tag already exists.
            if (fragmentManager1.findFragmentByTag("attempts_out_of_limit_error") == null) {

                TextStyler.bindTextRow(builder, 2131886423, 2131886422, "ok", 2131886432);

                builder.cancellable = true;

                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager1, "attempts_out_of_limit_error");
            }

        } else if (action instanceof MainViewAction.ShowMaintenanceDialog) {

            final MainViewAction.ShowMaintenanceDialog model = (MainViewAction.ShowMaintenanceDialog) action;
            final String alertId = model.alertId;
            final AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            final FragmentManager fragmentManager1 = this.getSupportFragmentManager();

            // The duplicate check and show use the fixed tag maintenance, while the builder takes
            // the action's alertId; model.data is set as the dialog's callback bundle.
            if (fragmentManager1.findFragmentByTag("maintenance") == null) {

                builder.icon = 2131231052;

                TextStyler.bindTextRow(builder, 2131886456, 2131886455, "ok", 2131886442);

                builder.callbackBundle = model.data;

                builder.cancellable = true;

                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager1, "maintenance");
            }

        } else if (action instanceof MainViewAction.ShowMessageSentNotification) {

            // Sent-message notice at the top of the screen, with no action.
            final NotifyModify item = AttachmentActionMapper.toActionItem(((MainViewAction.ShowMessageSentNotification) action).messageEvent, false, false);
            ActivityUtils.showNotify(this, item,
                    NotifyPosition.TOP, false, Durations.MESSAGE_SENT, this.findFragmentBounds(), null);

        } else if (action instanceof MainViewAction.ShowMessageReceivedNotification) {
            final MainViewAction.ShowMessageReceivedNotification model = (MainViewAction.ShowMessageReceivedNotification) action;
            // Received-message notice at the bottom with a read action; hideData is passed through
            // to the item mapping.
            final NotifyModify item = AttachmentActionMapper.toActionItem(model.messageEvent, true, model.hideData);
            ActivityUtils.showNotify(this, item,
                    NotifyPosition.BOTTOM, true, Durations.MESSAGE_RECEIVED, this.findFragmentBounds(), new ReadModifyActionProvider(this, action));

        } else if (action instanceof MainViewAction.ShowMessageSendCancelledNotification) {
            final NotifyModify item = AttachmentActionMapper.toActionItem(((MainViewAction.ShowMessageSendCancelledNotification) action).messageEvent, true, false);
            ActivityUtils.showNotify(this, item,
                    NotifyPosition.BOTTOM, true, Durations.SEND_CANCELLED, this.findFragmentBounds(), null);

        } else if (action instanceof MainViewAction.ShowMessageSendFailureNotification) {

            // Failure notice at the top with the SEND_FAILED duration; bounds come from the
            // visible fragment when it provides them.
            final MainViewAction.ShowMessageSendFailureNotification model = (MainViewAction.ShowMessageSendFailureNotification) action;

            final NotifyModify item = AttachmentActionMapper.toActionItem(model.messageEvent, false, false);
            final long duration = Durations.SEND_FAILED;
            final RectHolder bounds = this.findFragmentBounds();

            OpenActionProvider actionProvider = null;
            if (model.isActionButtonVisible) {
                // the action is offered only while no registered callback is started
                boolean anyStarted = false;
                final ArrayDeque<LifecycleCallbackRegistry.Callback> callbacks = this.eventQueue.callbacks;
                for (LifecycleCallbackRegistry.Callback callback : callbacks) {
                    if (((LifecycleOwner) callback.owner).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        anyStarted = true;
                        break;
                    }
                }
                if (!anyStarted) {
                    actionProvider = new OpenActionProvider(this, action);
                }
            }

            ActivityUtils.showNotify(this, item,
                    NotifyPosition.TOP, false, duration,
                    bounds, actionProvider);

        } else if (action instanceof MainViewAction.ShowCancelSnackbar) {
            final MainViewAction.ShowCancelSnackbar mo = (MainViewAction.ShowCancelSnackbar) action;

            final FormattedText.ResourceIdText actionText = new FormattedText.ResourceIdText(2131887579);

            // requestId is passed as the snackbar id, with a fixed action label.
            this.snackbarController.enqueueSnackbar(mo.requestId, mo.message, actionText);

        } else if (action.equals(MainViewAction.HideAllSnackbars.instance)) {
            this.snackbarController.clearSnackbars();

        } else if (action instanceof MainViewAction.RequestOrientation) {

            final DensityCompatHelper settings = DensityCompatHelper.Companion.getInstance();
            final int sdk = Build.VERSION.SDK_INT;
            // Window metrics come from the helper that matches the API level: 34 and up, 30 and
            // up, or the base helper.
            final WindowMetrics wi = (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? WindowMetricsCompatHelperApi34Impl.INSTANCE
                    : sdk >= Build.VERSION_CODES.R ? WindowMetricsCompatHelperApi30Impl.INSTANCE : WindowMetricsCompatHelperBaseImpl.INSTANCE)
                    .currentWindowMetrics(this, settings);

            final WindowSizeClass selectedSize = PreviewSizeUtils.selectBestSize(WindowSizeClass.ALL_SIZE_CLASSES, wi);

            int sized = 0;
            // Example: a size class of at least 600 by 480 dp leaves the value at -1. A smaller
            // one gets 1 for PORTRAIT, 6 for LANDSCAPE and -1 for any other state.
            if (selectedSize.minWidthDp >= 600 && selectedSize.minHeightDp >= 480) {
                sized = 1;
            }

            final OrientationState orientation = ((MainViewAction.RequestOrientation) action).state;
            int requestedOrientation = -1;

            if (sized == 0 && orientation == OrientationState.PORTRAIT) {
                requestedOrientation = 1;

            } else if (sized == 0 && orientation == OrientationState.LANDSCAPE) {
                requestedOrientation = 6;
            }

            this.setRequestedOrientation(requestedOrientation);

        } else if (action.equals(MainViewAction.RequestNotificationsPermission.instance)) {

            ActivityResultLauncher<String> launcher = this.notificationPermissionLauncher;

            if (launcher != null) {
                launcher.launch("android.permission.POST_NOTIFICATIONS");

            } else {
                // Without a launcher (below API 33) a granted result is sent at once, so the view
                // model receives it through the same result action as a real request.
                this.sendEvent(new NotificationsPermissionRequestResultAction(true));
            }

        } else if (action instanceof MainViewAction.ShowApplicationUpdatePrompt) {

            final SettingsBinding appUpdateManager = this.appUpdateManager;

            final UpdateStateSource update = ((MainViewAction.ShowApplicationUpdatePrompt) action).update;
            try {
                // 1001 is the request code passed to the update flow.
                appUpdateManager.settings.launchUpdate(this, 1001, update);
            } catch (Throwable ignored) {
                // a failed update prompt is ignored
            }

        } else if (action.equals(MainViewAction.ShowApplicationUpdateReadySnackbar.instance)) {

            // Fixed ids 901 and 902 are passed as the snackbar ids of the two update snackbars.
            this.snackbarController.enqueueSnackbar(901L, new FormattedText.ResourceIdText(2131886165), new FormattedText.ResourceIdText(2131886164));

        } else if (action.equals(MainViewAction.ShowApplicationUpdateApplyError.instance)) {

            this.snackbarController.enqueueSnackbar(902L, new FormattedText.ResourceIdText(2131886298), null);

        } else if (action.equals(MainViewAction.ShowApplicationForceUpdateScreen.instance)) {

            final Context context = this.getApplicationContext();
            final Intent intent = new Intent(context, ForceUpdateActivity.class);
            this.startActivity(intent);

            // The flag is set before finish(), because finishing leads to onPause, which checks it
            // to skip releaseHandler.reset().
            this.forceUpdateLaunched = true;
            this.finish();

        } else if (action instanceof MainViewAction.ShowAccountLogoutDialog) {

            this.dialogController.show(this.getSupportFragmentManager(), ((MainViewAction.ShowAccountLogoutDialog) action).type);

        } else if (action instanceof MainViewAction.ShowSelsaTiaDraftCloseDialog) {

            final String alertId = ((MainViewAction.ShowSelsaTiaDraftCloseDialog) action).alertId;
            final AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            final FragmentManager fragmentManager1 = this.getSupportFragmentManager();
            final String dialogKey = ((MainViewAction.ShowSelsaTiaDraftCloseDialog) action).alertId;
            // DraftCloseDialogConfigurer kind 0 fills the builder from the action, and only when
            // no dialog with that tag exists yet.
            final DraftCloseDialogConfigurer configurer = new DraftCloseDialogConfigurer(0, action);

            if (fragmentManager1.findFragmentByTag(dialogKey) == null) {
                configurer.invoke(builder);
                builder.show(fragmentManager1, dialogKey);
            }

        } else if (action instanceof MainViewAction.HideSelsaTiaDraftCloseDialog) {

            final Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(((MainViewAction.HideSelsaTiaDraftCloseDialog) action).alertId);

            if (fragment != null) {
                DialogFragment dialog = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;

                // Only a DialogFragment under the tag is dismissed; any other fragment found there
                // is left alone.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        } else if (action.equals(MainViewAction.OpenDeviceStorageSettings.instance)) {

            try {
                final Intent intent = new Intent("android.settings.INTERNAL_STORAGE_SETTINGS");
                this.startActivity(intent);

            } catch (Throwable ignored) {
                // missing settings screen is ignored
            }

        } else if (action.equals(MainViewAction.RestartApplication.instance)) {
            final Context context = this.getApplicationContext();
            // Null when the package has no launch intent, and then nothing happens.
            final Intent intentToRestart = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            if (intentToRestart != null) {

                // The launch intent clears the task when started. RestartActivity starts in a new
                // task with this process's pid and the launch intent as extras.
                intentToRestart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                final Intent mainActivityIntent = new Intent(context, RestartActivity.class);
                mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                mainActivityIntent.putExtra("process_pid", android.os.Process.myPid());
                mainActivityIntent.putExtra("restart_intent", intentToRestart);

                context.startActivity(mainActivityIntent);
            }

        } else if (action.equals(MainViewAction.FinishApplication.instance)) {

            // Ends this process at once, without further lifecycle callbacks.
            android.os.Process.killProcess(android.os.Process.myPid());

        } else if (action.equals(MainViewAction.ClearNotifications.instance)) {

            // Cancels every notification this app has posted.
            NotificationManagerCompat.from(this).cancelAll();

        } else if (action instanceof MainViewAction.Prompt.AccountOptionPrompt) {

            // Vertical three-button dialog: continue and account options use button ids from the
            // action, cancel uses the fixed id cancel, and callbackData is set as the callback
            // bundle.
            MainViewAction.Prompt.AccountOptionPrompt model = (MainViewAction.Prompt.AccountOptionPrompt) action;
            String alertId = model.dialogId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager1 = this.getSupportFragmentManager();

            if (fragmentManager1.findFragmentByTag(alertId) == null) {
                builder.setMessageResource(2131886835);

                builder.addButton(2131886836, model.continueButtonId);
                builder.addButton(2131886837, model.accountOptionsButtonId);
                builder.addButton(2131886149, "cancel");
                builder.callbackBundle = model.callbackData;

                builder.vertical = true;
                builder.cancellable = true;

                Unit unit2 = Unit.INSTANCE;
                builder.show(fragmentManager1, alertId);
            }

        } else if (action instanceof MainViewAction.Prompt) {

            // The storage settings and preload cancel variants of the same dialog: DispatchingFunction
            // kind 0 sets their title, message and buttons.
            final String alertId = ((MainViewAction.Prompt) action).getDialogId();
            final AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            final FragmentManager fragmentManager1 = this.getSupportFragmentManager();

            if (fragmentManager1.findFragmentByTag(alertId) == null) {
                new DispatchingFunction(0, action).invoke(builder);
                builder.cancellable = true;
                builder.show(fragmentManager1, alertId);
            }

        } else if (action instanceof MainViewAction.ShowPinnedMessagesDialogFragment) {

            FragmentManager fragmentManager1 = this.getSupportFragmentManager();
            final String tag = "pinned_messages";

            if (fragmentManager1.findFragmentByTag(tag) == null) {

                final PinnedMessagesBottomSheet bsFragment = new PinnedMessagesBottomSheet();
                // The multi-read tag is passed in the arguments; it is the same tag
                // ShowWelmeTiaBottomSheetFragment and the dismiss branch use.
                final Long accountId = ((MainViewAction.ShowPinnedMessagesDialogFragment) action).accountId;

                bsFragment.setArguments(BundleKt.bundleOf(
                        new Pair<>("account_id", accountId),
                        new Pair<>("multi_read_message_bottom_sheet_tag", "multi_read_message_bottom_sheet")
                ));

                bsFragment.show(fragmentManager1, tag);
            }

        } else if (action instanceof MainViewAction.ShowWelmeTiaBottomSheetFragment) {

            final FragmentManager fragmentManager1 = this.getSupportFragmentManager();
            final MainViewAction.ShowWelmeTiaBottomSheetFragment model = (MainViewAction.ShowWelmeTiaBottomSheetFragment) action;

            // The launcher gets the multi-read tag, so the dismiss branch can find the sheet later
            // by that tag.
            WelmeTiaBottomSheetFragment.Launcher.show(fragmentManager1,
                    "multi_read_message_bottom_sheet", model.savedStateBundle, model.origin, model.accountId,
                    model.condition, model.filterOption,
                    model.currentMessageId, model.awaitForMessages, model.limit);

        } else if (action instanceof MainViewAction.HideNotEnoughSpaceDialog) {
            final Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(((MainViewAction.HideNotEnoughSpaceDialog) action).dialogId);

            if (fragment != null) {
                DialogFragment dialog = fragment instanceof DialogFragment ? (DialogFragment) fragment : null;

                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        } else if (action instanceof MainViewAction.ShowSnackbar) {

            // Plain snackbar with no id and no action.
            this.snackbarController.enqueueSnackbar(null, ((MainViewAction.ShowSnackbar) action).message, null);

        } else if (action.equals(MainViewAction.HighlightWelmeTiaFab.instance)) {

            final DragState matrix = this.floatingButton;
            final View view = matrix.badgeView;

            // When the badge is absent or its visibility is not VISIBLE, the flash is deferred through
            // showPending instead of being dropped.
            if (view == null || view.getVisibility() != View.VISIBLE) {
                matrix.needsFlash = true;
            } else {
                DraggableBadgeView badgeView = matrix.badgeView;
                if (badgeView != null) {
                    badgeView.flash();
                }
            }

        } else if (action.equals(MainViewAction.ResetWelmeTiaFabPosition.instance)) {

            final DragState matrix = this.floatingButton;
            final View view = matrix.badgeView;

            if (view == null || view.getVisibility() == View.VISIBLE) {
                matrix.needsSnap = true;
            } else {

                DraggableBadgeView badgeView = matrix.badgeView;
                if (badgeView != null) {

                    // moves the badge to the bottom right corner of the allowed area
                    final Size badgeSize = DragState.measureBubble(badgeView);
                    // Example: bounds ending at 1080, 1800 and a 160 by 160 badge give (920, 1640)
                    // before clamping.
                    final int x = matrix.screenBounds.right - badgeSize.getWidth();
                    final int y = matrix.screenBounds.bottom - badgeSize.getHeight();

                    Point pos = new Point(x, y);

                    final Point position = matrix.clampToScreen(DragState.measureBubble(badgeView), pos);

                    badgeView.setX(position.x);
                    badgeView.setY(position.y);
                }
            }

        } else {

            if (!(action instanceof MainViewAction.DismissWelmeTiaBottomSheets)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }

            // Each sheet is found by tag and kept only when its type matches.
            Fragment eePinned = this.getSupportFragmentManager().findFragmentByTag("pinned_messages");
            PinnedMessagesBottomSheet pinnedBottomSheet = null;

            if (eePinned != null) {
                pinnedBottomSheet = eePinned instanceof PinnedMessagesBottomSheet ? (PinnedMessagesBottomSheet) eePinned : null;
            }

            Fragment eeMultiRead = this.getSupportFragmentManager().findFragmentByTag("multi_read_message_bottom_sheet");
            WelmeTiaBottomSheetFragment multiReadBottomSheet = null;

            if (eeMultiRead != null) {
                multiReadBottomSheet = eeMultiRead instanceof WelmeTiaBottomSheetFragment ? (WelmeTiaBottomSheetFragment) eeMultiRead : null;
            }

            // State is saved only when the action asks for it and at least one sheet is open, and
            // it is sent before either sheet is dismissed.
            if (((MainViewAction.DismissWelmeTiaBottomSheets) action).saveState
                    && (pinnedBottomSheet != null || multiReadBottomSheet != null)) {

                PinnedMessagesSavedState pinnedMessagesState = null;

                if (pinnedBottomSheet != null) {
                    // Only the account id is saved for the pinned sheet.
                    final long accountId = pinnedBottomSheet.requireArguments().getLong("account_id");
                    pinnedMessagesState = new PinnedMessagesSavedState(accountId);
                }

                MultiReadBottomSheetState p0 = null;

                if (multiReadBottomSheet != null) {
                    final MainNavigationHandler contentAdapter = multiReadBottomSheet.contentAdapter;
                    // The sheet's navigation back stack is saved as routes, beside its launch
                    // arguments.
                    final ArrayList routes = contentAdapter.backStack;

                    final Bundle adapterBundle = BundleKt.bundleOf(new Pair<>("routes", routes));

                    final Bundle originArguments = multiReadBottomSheet.requireArguments();

                    Parcelable var79;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        var79 = (Parcelable) BundleExtras.getOrigin(originArguments);
                    } else {
                        var79 = originArguments.getParcelable("origin");
                    }

                    // origin, condition and filter_option are required arguments; a missing one
                    // throws IllegalStateException naming its key.
                    if (var79 == null) {
                        throw new IllegalStateException("Value is null for origin");
                    }

                    final MessageOrigin origin = (MessageOrigin) var79;

                    final long accountId = multiReadBottomSheet.requireArguments().getLong("account_id");

                    final Bundle conditionArguments = multiReadBottomSheet.requireArguments();

                    Parcelable var86;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        var86 = (Parcelable) FilterConditionBundle.getCondition(conditionArguments);
                    } else {
                        var86 = conditionArguments.getParcelable("condition");
                    }

                    if (var86 == null) {
                        throw new IllegalStateException("Value is null for condition");
                    }

                    final ItemFilter condition = (ItemFilter) var86;
                    final Bundle filterArguments = multiReadBottomSheet.requireArguments();

                    Parcelable var93;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        var93 = (Parcelable) FilterOptionBundle.getFilterOption(filterArguments);
                    } else {
                        var93 = filterArguments.getParcelable("filter_option");
                    }

                    if (var93 == null) {
                        throw new IllegalStateException("Value is null for filter_option");
                    }

                    final MessageFilterOption filterOption = (MessageFilterOption) var93;

                    final long currentMessageId = multiReadBottomSheet.requireArguments().getLong("current_message_id");

                    final boolean awaitForMessages = multiReadBottomSheet.requireArguments().getBoolean("await_for_messages");

                    final int limit = multiReadBottomSheet.requireArguments().getInt("limit");
                    // A limit of 0 or less is saved as null, including a missing key, which getInt
                    // reads as 0. Example: 0 becomes null and 20 stays 20.
                    final Integer boxedLimit = limit > 0 ? Integer.valueOf(limit) : null;

                    p0 = new MultiReadBottomSheetState(adapterBundle, origin,
                            accountId, condition, filterOption,
                            currentMessageId, awaitForMessages, boxedLimit);
                }

                final PendingScreenChanged transition = new PendingScreenChanged(pinnedMessagesState, p0);

                // The view model receives both states, either of which may be null.
                this.sendEvent(transition);
            }

            if (pinnedBottomSheet != null) {
                pinnedBottomSheet.dismiss();
            }

            // The multi-read sheet is looked up again by tag before it is dismissed.
            Fragment eeMultiRead2 = this.getSupportFragmentManager().findFragmentByTag("multi_read_message_bottom_sheet");

            if (eeMultiRead2 != null) {

                final WelmeTiaBottomSheetFragment ee4 = eeMultiRead2 instanceof WelmeTiaBottomSheetFragment
                        ? (WelmeTiaBottomSheetFragment) eeMultiRead2 : null;

                if (ee4 != null) {
                    ee4.dismiss();
                }
            }
        }
    }

    // The form the insets listener and its delayed recheck call, with the listener's InsetState.
    public static final void applyInsetsPaddingCompat(final app.views.InsetState insetState, final FragmentContainerView container, final MainActivity activity, final Ref.IntRef bottomBarDivHeight) {
        // Unwraps the spec's WindowInsetsCompat so both entry points compute the same padding and
        // bounds.
        applyInsetsPaddingCompat(insetState.spec.insets, container, activity, bottomBarDivHeight);
    }
}
