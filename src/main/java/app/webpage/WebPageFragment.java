/*
 * Shows web content in a fragment. WebView callbacks, back presses, the refresh button, downloads
 * and permission results all become PageEvent actions through sendAction. PageEffect events come
 * back through handleEvent and load URLs, open custom tabs, ask for permission, show dialogs and
 * messages, start printing or forward verification requests. The fragment is retained. Its single
 * WebView is created in onCreate, added to each new view in onViewCreated, taken out in
 * onDestroyView and destroyed in onDestroy, so page and history outlive view recreation.
 * lastLoadedPage records the URL data and theme of the last load so that a theme change reloads
 * the page.
 */
package app.webpage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.alert.AlertDialogFragment;
import app.analytics5.AnalyticsScreen;
import app.avatar3.ProviderSwitch;
import app.binding.ButtonScrollBinding;
import app.binding.WebPageBinding;
import app.soldatro.BundleConsumer;
import app.soldatro.BundleListener;
import app.soldatro.WebViewHelperFactory;
import app.di.AppInjector;
import alerts.AlertDialogDefaults;
import app.format2.FormattedText;
import app.format2.StringMatcher;
import app.mail.handler.QueryDispatcher;
import app.messagelist.ProviderFactory;
import app.messagelist.ValueProvider;

import app.settings3.SettingsProvider;
import app.screen.AttachmentScreen;
import app.settings2.AccountSettings;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;
import app.ui.compat.BrowserUtils;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.UiModeUtils;
import app.ui.compat.ViewUtils;

import androidx.activity.OnBackPressedCallback;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import java.util.Collections;
import java.util.List;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class WebPageFragment extends BaseFragment {
    /**
     * Lazy value read in shouldOverrideUrlLoading. With LazyThreadSafetyMode.NONE it is computed
     * without locking, so it must only be read from one thread.
     */
    public final Object urlHandlerLazy;
    public final OnBackPressedCallback backPressedCallback;
    public final Object presenterArgsLazy;
    public WebViewHelperFactory presenterFactory;
    public String userAgent;
    public WebView webView;
    public BundleConsumer presenter;
    /**
     * Set by loadPage and cleared by the next onPageFinished, so history is wiped once per
     * explicit load.
     */
    public boolean clearHistoryOnLoad;
    /**
     * Null until the first loadPage. onViewCreated compares its theme with the current one.
     */
    public LoadedPageData lastLoadedPage;
    public final WebViewClient pageWebViewClient;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created. Its result goes to LoginResultListener.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;
    public final kotlin.reflect.KClass viewModelClass;
    /**
     * Backs getRouter; the lazy value is cast to AnalyticsScreen on each read.
     */
    public final Object screenComponentLazy;
    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed unchanged by getStateFlow.
     */
    public final MutableStateFlow stateFlow;

    /**
     * Pairs the URL data with the theme it was loaded in, so a later view can tell whether the
     * page shown matches the current theme.
     */
    public static final class LoadedPageData {
        public final AccountSettings urlData;
        public final boolean isLightTheme;

        public LoadedPageData(AccountSettings accountSettings, boolean isLightTheme) {
            this.urlData = accountSettings;
            this.isLightTheme = isLightTheme;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof LoadedPageData that)) return false;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.urlData, that.urlData) && this.isLightTheme == that.isLightTheme;
        }

        @Override
        public final int hashCode() {
            // Combines the URL data hash with Java's Boolean hash values 1231 and 1237, matching
            // equals on both fields.
            return (this.urlData.hashCode() * 31) + (this.isLightTheme ? 1231 : 1237);
        }

        @Override
        public final String toString() {
            return "LoadedPageData(urlData=" + this.urlData + ", isLightTheme=" + this.isLightTheme + ")";
        }
    }

    public WebPageFragment() {
        this.urlHandlerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ValueProvider(1, this));

        // Enabled from creation. A press first walks back through WebView history, and only when
        // none is left does it send CloseClicked, so the screen closes from its first page.
        this.backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                b();
            }

            public final void b() {
                WebView webView = WebPageFragment.this.webView;
                if (webView == null) webView = null;

                if (webView.canGoBack()) {
                    WebView webView2 = WebPageFragment.this.webView;
                    if (webView2 == null) webView2 = null;
                    webView2.goBack();
                } else {
                    WebPageFragment.this.sendAction(PageEvent.CloseClicked.INSTANCE);
                }
            }
        };
        this.presenterArgsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(1, this));
        this.pageWebViewClient = new WebViewClient() {
            @Override
            public final void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                WebPageFragment screen = WebPageFragment.this;
                // The first page finished after loadPage clears history and resets the flag. Back
                // then cannot return to pages from before that load, while later link navigations
                // keep their history.
                if (screen.clearHistoryOnLoad) {
                    if (webView != null) {
                        webView.clearHistory();
                    }
                    screen.clearHistoryOnLoad = false;
                }
                // Sent for every finished page, whether or not history was cleared.
                screen.sendAction(PageEvent.PageLoadingFinished.INSTANCE);
            }

            @Override
            public final void onPageStarted(WebView webView, String str,
                                            Bitmap bitmap) {
                super.onPageStarted(webView, str,
                        bitmap);
                WebPageFragment.this.sendAction(PageEvent.PageLoadingStarted.INSTANCE);
            }

            @Override
            public final void onReceivedError(WebView webView, int errorCode,
                                              String str, String str2) {
                super.onReceivedError(webView, errorCode, str, str2);
                // The WebView error code is passed on so the handler can tell failures apart, for
                // example a lost connection.
                WebPageFragment.this.sendAction(new PageEvent.PageLoadingFailed(errorCode));
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView,
                                                          String str) {
                // When a matcher exists, its answer decides the navigation: returning true stops
                // the WebView from loading the URL itself. A null URL is matched as an empty
                // string.
                StringMatcher stringMatcher = (StringMatcher) ((Lazy) WebPageFragment.this.urlHandlerLazy).getValue();
                if (stringMatcher != null) {
                    if (str == null) {
                        str = "";
                    }
                    return stringMatcher.matches(str);
                }
                // Without a matcher the WebView's default handling applies.
                return super.shouldOverrideUrlLoading(webView, str);
            }
        };
        androidx.activity.result.contract.ActivityResultContracts.RequestPermission requestPermission = new androidx.activity.result.contract.ActivityResultContracts.RequestPermission();
        this.permissionLauncher = this.registerForActivityResult(requestPermission, new LoginResultListener(this));
        // Returned by getViewModelKey to pick the view model class.
        this.viewModelClass = Reflection.getOrCreateKotlinClass(SecuritySettingsWebViewViewModel.class);
        this.screenComponentLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingsProvider(
                2, this));
        this.stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    /**
     * Loads the light or dark variant of the URL, chosen from the current night mode, together
     * with the headers from accountSettings. clearHistoryOnLoad is set before the load starts, so
     * the first onPageFinished of this load clears the history.
     */
    public final void loadPage(AccountSettings accountSettings) {
        this.clearHistoryOnLoad = true;
        boolean isLightTheme = !UiModeUtils.isNightMode(this.getResources().getConfiguration());
        String displayText = accountSettings.getDisplayText(isLightTheme);
        WebView webView = this.webView;
        if (webView == null) webView = null;

        webView.loadUrl(displayText, accountSettings.getHeaderMap());
        // Records the data and theme so onViewCreated can tell whether a theme change needs a
        // reload.
        this.lastLoadedPage = new LoadedPageData(accountSettings, isLightTheme);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the parent; the fragment base attaches the returned
        // binding's root.
        View view = layoutInflater.inflate(R.layout.web_page_fragment, viewGroup, false);
        // missingId is moved to each id just before that view is looked up. If a lookup fails, the
        // exception names the view that was not found; if loading_view is absent, the message
        // carries loading_view's resource name.
        int missingId = R.id.action_bar;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.action_bar);
        if (actionBarView != null) {
            missingId = R.id.loading_view;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.loading_view);
            if (delayedLoadingView != null) {
                missingId = R.id.no_internet_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_internet_layout);
                if (constraintLayout != null) {
                    missingId = R.id.scroll_button_container;
                    View scrollView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.scroll_button_container);
                    if (scrollView != null) {
                        ButtonScrollBinding buttonScrollBinding = ButtonScrollBinding.bind(scrollView);
                        missingId = R.id.web_view_container;
                        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.web_view_container);
                        if (frameLayout != null) {
                            // Reached only when all five required children exist.
                            return new WebPageBinding((FrameLayout) view, actionBarView, delayedLoadingView, constraintLayout, buttonScrollBinding, frameLayout);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return (AnalyticsScreen) ((Lazy) this.screenComponentLazy).getValue();
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // Every event sent here is assumed to be a PageEffect. Singleton effects are matched with
        // equals and data-carrying ones with instanceof.
        PageEffect pageEffect = (PageEffect) viewEvent;

        if (pageEffect instanceof PageEffect.LoadUrl) {
            this.loadPage(((PageEffect.LoadUrl) pageEffect).urlData);

        } else if (pageEffect instanceof PageEffect.OpenUrlInExternalApplicationEvent) {
            PageEffect.OpenUrlInExternalApplicationEvent event =
                    (PageEffect.OpenUrlInExternalApplicationEvent) pageEffect;
            // getContext is null while the fragment is detached, and the URL is then not opened.
            Context context = this.getContext();

            if (context != null) {
                BrowserUtils.openCustomTab(context, event.url, event.isLightTheme);
            }
        } else {
            if (pageEffect.equals(PageEffect.RequestWriteStoragePermission.INSTANCE)) {
                // An already granted permission sends the event without showing the system
                // prompt.
                if (androidx.core.content.ContextCompat.checkSelfPermission(this.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    this.sendAction(PageEvent.WriteStoragePermissionGranted.INSTANCE);
                } else {
                    // launchCatching returns a Kotlin Result. A failure means the launch itself
                    // threw and no answer will arrive, so RequestFailed is sent. On success the
                    // answer comes later through LoginResultListener.
                    Object permissionResult = results.LaunchCatchingKt.launchCatching(this.permissionLauncher, "android.permission.WRITE_EXTERNAL_STORAGE");
                    if (permissionResult instanceof kotlin.Result.Failure) {
                        this.sendAction(PageEvent.WriteStoragePermissionRequestFailed.INSTANCE);
                    }
                }
            } else if (pageEffect.equals(PageEffect.ShowPermissionRequiredErrorDialog.INSTANCE)) {
                AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("permission_required");
                FragmentManager fragmentManager = this.getChildFragmentManager();

                // If a dialog with this tag is already showing, no second one is added, so
                // repeated effects show one dialog.
                if (fragmentManager.findFragmentByTag("permission_required") == null) {
                    AlertDialogDefaults.setupSingleButton(builder, R.string.menu_permission_missing_title,
                            R.string.menu_permission_missing, "ok", R.string.ok);
                    builder.cancellable = true;

                    builder.show(fragmentManager, "permission_required");
                }

            } else if (pageEffect instanceof PageEffect.ShowDownloadSuccessMessage) {
                PageEffect.ShowDownloadSuccessMessage event =
                        (PageEffect.ShowDownloadSuccessMessage) pageEffect;
                // The downloaded file's name fills the single placeholder in the success message
                // template.
                List args = Collections.singletonList(event.fileName);
                FormattedText result = new FormattedText.TemplatedText(R.string.web_page_download_success_message, args);
                PresenterDispatch.dispatchCommand(this, null, result, 12);
            } else if (pageEffect.equals(PageEffect.ShowDownloadErrorMessage.INSTANCE)) {
                FormattedText result = new FormattedText.ResourceIdText(R.string.generic_error_message_without_code);
                PresenterDispatch.dispatchCommand(this, null, result, 12);
            } else if (pageEffect instanceof PageEffect.StartDocumentPrint) {
                PageEffect.StartDocumentPrint print = (PageEffect.StartDocumentPrint) pageEffect;
                FragmentActivity activity = this.getActivity();

                if (activity != null) {
                    // The print coroutine runs in the lifecycle scope and is cancelled when the
                    // fragment's lifecycle is destroyed. It also receives this fragment.
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);

                    kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> DocumentPrintCoroutineKt.documentPrintCoroutine(
                            activity, print.name, print.content, this, c));

                } else {
                    // With no activity to print from, failure is reported right away.
                    this.sendAction(PageEvent.DocumentPrintFailed.INSTANCE);
                }
            } else if (pageEffect.equals(PageEffect.ShowDocumentPrintErrorMessage.INSTANCE)) {
                FormattedText result = new FormattedText.ResourceIdText(
                        R.string.generic_error_message_without_code);
                PresenterDispatch.dispatchCommand(this, null, result, 12);
            } else if (!(pageEffect instanceof PageEffect.PerformAutoVerifyEmailRequest)) {
                // Raised for a PageEffect subtype none of the branches cover.
                throw new kotlin.NoWhenBranchMatchedException();
            } else {
                PageEffect.PerformAutoVerifyEmailRequest request =
                        (PageEffect.PerformAutoVerifyEmailRequest) pageEffect;
                // presenter stays null when no BundleListener was available in onCreate; the request is
                // then ignored.
                BundleConsumer presenter = this.presenter;
                if (presenter != null) {
                    presenter.accept(request.requestData);
                }
            }
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        SettingsSecurityWebViewViewState settingsSecurityWebViewViewState = (
                SettingsSecurityWebViewViewState) viewState;
        WebPageBinding binding = (WebPageBinding) this.getBinding();
        // Visibility changes are animated only while the fragment is added.
        boolean animationEnabled = this.isAdded();

        ConstraintLayout layout = binding.layout;
        boolean isVisible = settingsSecurityWebViewViewState.isNoInternetShown;
        ConstraintLayout layout2 = layout;
        // The no-internet layout and the loading view each follow their own flag in the state.
        app.ui.widget.ViewUtils.setVisibilityAnimated(animationEnabled, layout2, isVisible, null, 24);
        binding.loadingView.setVisible(settingsSecurityWebViewViewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector injectors) {
        injectors.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new QueryDispatcher(5, this);
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained instance is kept across configuration changes. onCreate and onDestroy then do
        // not run on rotation, and the WebView created below lives until the fragment is finally
        // destroyed.
        this.setRetainInstance(true);

        // Built on the application context, so the long-lived WebView holds no reference to an
        // activity that a configuration change replaces.
        WebView webView = new WebView(new androidx.appcompat.view.ContextThemeWrapper(this.requireContext().getApplicationContext(), 2131951627));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        WebSettings webSettings = webView.getSettings();
        String str = this.userAgent;
        if (str == null) {
            str = null;
        }
        // userAgent and presenterFactory must be set before onCreate runs; both are read here without
        // checks.
        webSettings.setUserAgentString(str);
        // Routes page start, finish, error and URL overriding through pageWebViewClient, which
        // turns them into PageEvent actions.
        webView.setWebViewClient(this.pageWebViewClient);
        webView.setDownloadListener(new DownloadStartListener(this));
        // Restores what onSaveInstanceState saved into the bundle, including history.
        if (bundle != null) {
            webView.restoreState(bundle);
        }
        this.webView = webView;
        // The presenter is created only when this lazy value is non-null. It is bound to this
        // WebView and to the fragment's lifecycle scope.
        BundleListener bundleListener = (BundleListener) ((Lazy) this.presenterArgsLazy).getValue();
        if (bundleListener != null) {

            WebViewHelperFactory webViewHelperFactory = this.presenterFactory;
            if (webViewHelperFactory == null) webViewHelperFactory = null;

            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            webView = this.webView;
            if (webView == null) {
                webView = null;
            }

            this.presenter = webViewHelperFactory.create(scope, webView, bundleListener);
        }
    }

    @Override
    public final void onDestroy() {
        WebView webView = this.webView;
        if (webView == null) {
            webView = null;
        }

        // After destroy this WebView cannot be used again, and only onCreate creates another.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Removing the WebView here lets onViewCreated add it to the next view's container, since
        // a view can have only one parent.
        WebPageBinding webPageBinding = (WebPageBinding) getBinding();
        WebView webView = this.webView;
        if (webView == null) {
            webView = null;
        }

        webPageBinding.contentContainer.removeView(webView);
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        WebView webView = this.webView;
        if (webView == null) {
            webView = null;
        }

        // Saves the WebView's state, including back/forward history, into the same bundle that
        // onCreate passes to restoreState.
        webView.saveState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        WebPageBinding webPageBinding = (WebPageBinding) this.getBinding();
        // Applies content, navigation and keyboard insets to the web container, the action bar and
        // the scroll button.
        ViewUtils.applyContentInsets(webPageBinding.contentContainer);
        ViewUtils.applyNavigationInsets(webPageBinding.actionBar);
        ViewUtils.applyImeInsets(webPageBinding.buttonScroll.rootView);

        // Both sizes are MATCH_PARENT, so the WebView fills the container.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View currentView = this.webView;
        if (currentView == null) {
            currentView = null;
        }

        // The same WebView instance is re-added on each new view, so the loaded page survives view
        // recreation.
        webPageBinding.contentContainer.addView(currentView, layoutParams);

        webPageBinding.actionBar.setNavigationButtonClickListener(
                new ProviderSwitch(1, this));

        webPageBinding.buttonScroll.button.setOnClickListener(new ActionClickListener(this));
        // Tied to the view lifecycle owner, so the back callback is removed with the view and
        // added again with the next one.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), this.backPressedCallback);

        Object lastPage = this.lastLoadedPage;
        if (lastPage != null) {
            boolean isLightTheme2 = !UiModeUtils.isNightMode(this.getResources().getConfiguration());
            LoadedPageData repeatOnStartedState = (LoadedPageData) lastPage;
            // For example, a page loaded in light mode has isLightTheme true. If night mode is on
            // when the view is recreated, isLightTheme2 is false and the same data is loaded again
            // in its dark variant. If the theme is unchanged, the current page stays.
            if (repeatOnStartedState.isLightTheme != isLightTheme2) {
                this.loadPage(repeatOnStartedState.urlData);
            }
        }
    }
}
