/*
 * Hosts an Android WebView for account pages and connects it to AccountWebViewViewModel. The
 * WebView is created once in onCreate, on the application context, with the fragment retained. It
 * is attached to the binding's container in onViewCreated and detached in onDestroyView, so page
 * state outlives view recreation, and it is destroyed only in onDestroy. The WebViewClient turns
 * page start, finish and error callbacks into actions for the view model. handleEvent carries out
 * the events that come back: load a URL, show an alert, deliver a login result, open a custom tab
 * or forward auto-verify data. renderState maps each state onto the action bar, placeholder, retry
 * button and loading view.
 */
package account.webview;

import app.binding.AccountWebViewBinding;
import app.binding.ButtonScrollBinding;

import app.di.AppInjector;

import app.analytics5.AnalyticsScreen;

import app.loginalert.AuthResultListener;

import app.soldatro.BundleConsumer;
import app.soldatro.BundleListener;
import app.soldatro.WebViewHelperFactory;

import app.list.ServiceSupplier;

import app.dispatch.ops.DatabaseWriteAction;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;

import androidx.appcompat.view.ContextThemeWrapper;

import app.format2.ItemIcon;
import app.format2.StringMatcher;


import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.ui.compat.BrowserUtils;
import app.ui.compat.UiModeUtils;
import app.ui.compat.ViewUtils;
import utils.ViewExtensionsKt;


import kotlin.jvm.functions.Function1;

import app.screen.AttachmentScreen;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.activity.OnBackPressedCallback;

import androidx.fragment.app.FragmentKt;

import androidx.core.os.BundleKt;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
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
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class AccountWebViewFragment extends BaseFragment {
    /**
     * Injected through setAppComponent and used only to show the server-unreachable alert.
     */
    public AuthResultListener alertPresenter;
    /**
     * Raised by handleEvent for each LoadUrlEvent and lowered after the next finished page.
     */
    public boolean clearHistoryOnLoad;
    /**
     * Enabled from the start; onViewCreated registers it against the view lifecycle, so it goes
     * away with each view.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public final void handleOnBackPressed() {
            WebView webView = AccountWebViewFragment.this.webView;
            // Back first walks the WebView history and asks the view model to close only when
            // there is nothing to go back to. History is cleared after each LoadUrlEvent page, so
            // back never goes past that page.
            if (webView.canGoBack()) {
                WebView webView2 = AccountWebViewFragment.this.webView;
                webView2.goBack();
                return;
            }
            AccountWebViewFragment.this.sendAction(CloseClickedAction.instance);
        }
    };
    /**
     * Created in onCreate and kept for the fragment's whole life; any use before onCreate throws
     * NullPointerException.
     */
    public WebView webView;
    /**
     * Stays null when the lazy config yields no listener, and handleEvent then drops auto-verify
     * requests.
     */
    public BundleConsumer webViewController;
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            AccountWebViewFragment fragment = AccountWebViewFragment.this;
            // The first page loaded via LoadUrlEvent starts a fresh history
            if (fragment.clearHistoryOnLoad) {
                // The callback's view parameter may be null, so history is cleared only on a real
                // view, but the flag is reset either way.
                if (view != null) {
                    view.clearHistory();
                }
                fragment.clearHistoryOnLoad = false;
            }
            if (view != null) {
                view.canGoBack();
            }
            // Sent for each finished load, after the history step.
            fragment.sendAction(PageLoadedAction.instance);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (view != null) {
                view.canGoBack();
            }
            AccountWebViewFragment.this.sendAction(PageLoadingStartedAction.instance);
        }

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A null failing URL becomes an empty string, so the action's url is never null.
            // Example: a null URL with code 7 gives PageLoadingErrorAction("", 7).
            PageLoadingErrorAction action = new PageLoadingErrorAction(failingUrl == null ? "" : failingUrl, errorCode);
            AccountWebViewFragment.this.sendAction(action);
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself. The matcher decides
            // which URLs are taken over, and a null URL is tested as an empty string. When there
            // is no matcher, the default WebViewClient behaviour applies.
            StringMatcher matcher = (StringMatcher) ((Lazy) AccountWebViewFragment.this.urlInterceptor).getValue();
            if (matcher != null) {
                return matcher.matches(url == null ? "" : url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    };
    /**
     * These lazies use LazyThreadSafetyMode.NONE, so they are built on first use without locking
     * and must be read from one thread only.
     */
    public final Object urlInterceptor = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new app.auth.sync.ProviderFactory(2, this));
    public final Object webViewConfig = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new presentation.identities.ScreenFactory(4, this));
    /**
     * Returned by getViewModelKey so the base fragment can look up the view model by this class.
     */
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(AccountWebViewViewModel.class);
    public final Object viewModelProvider = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new app.auth.sync.DispatchLambda(4, this));
    public final MutableStateFlow sharedState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    /**
     * Injected. onCreate dereferences it whenever a listener exists, so injection must happen
     * before that.
     */
    public WebViewHelperFactory webViewFactory;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Retaining the instance keeps the same WebView, with its loaded page, across
        // configuration changes; only the view hierarchy is rebuilt.
        setRetainInstance(true);
        // Built on the application context wrapped in a fixed theme, so the retained WebView does
        // not hold an activity that may be recreated.
        WebView sVar = new WebView(new ContextThemeWrapper(requireContext().getApplicationContext(), 2131951627));
        this.webView = sVar;
        WebSettings settings = sVar.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The client is set before restoreState and before any loadUrl, so every page callback
        // reaches this fragment.
        sVar.setWebViewClient(this.webViewClient);
        // Runs only on recreation with saved state. The bundle holds what onSaveInstanceState
        // wrote through saveState.
        if (bundle != null) {
            sVar.restoreState(bundle);
        }
        // The lazy config may yield null; in that case no controller is built and auto-verify
        // events are ignored.
        BundleListener bundleListener = (BundleListener) ((Lazy) this.webViewConfig).getValue();
        if (bundleListener != null) {
            WebViewHelperFactory webViewHelperFactory = this.webViewFactory;
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            WebView webView = this.webView;
            // The controller is tied to the fragment's lifecycle scope, not the view's, so it
            // lives as long as the WebView does.
            this.webViewController = webViewHelperFactory.create(lifecycleScope, webView, bundleListener);
        }
    }

    @Override
    public final void onDestroy() {
        WebView webView = this.webView;
        // Destroyed only here, after onDestroyView has detached it, because the same WebView
        // outlives each view.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        AccountWebViewBinding binding = (AccountWebViewBinding) getBinding();
        ViewGroup viewGroup = binding.container;
        WebView webView = this.webView;
        // Detaching lets the retained WebView join the next container. A view that still has a
        // parent cannot be added again; addView would throw.
        viewGroup.removeView(webView);
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        WebView webView = this.webView;
        // Writes the WebView history into the same bundle that onCreate restores from on
        // recreation.
        webView.saveState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AccountWebViewBinding binding = (AccountWebViewBinding) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        // Insets keep the action bar clear of the navigation bars, and keep the retry button and
        // the web container above the keyboard.
        ViewUtils.applyNavigationInsets(actionBarView);
        actionBarView.setNavigationButtonClickListener(new ServiceSupplier(1, this));
        ButtonScrollBinding buttonScrollBinding = binding.buttonScroll;
        ViewUtils.applyImeInsets(buttonScrollBinding.rootView);
        ViewGroup viewGroup = binding.container;
        ViewUtils.applyImeInsets(viewGroup);
        WebView webView = this.webView;
        // MATCH_PARENT for both sizes, so the WebView fills the container.
        viewGroup.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebView webView2 = this.webView;
        // Web darkening follows the night mode at view creation. A mode change takes effect when
        // the view is rebuilt and this runs again.
        ViewExtensionsKt.setDarkeningAllowed(webView2.getSettings(), UiModeUtils.isNightMode(getResources().getConfiguration()));
        buttonScrollBinding.button.setOnClickListener(new WebViewClickListener(this));
        // Bound to the view lifecycle owner, so the callback is removed with each view and added
        // again on recreation instead of piling up.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), this.backPressedCallback);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.account_web_view, viewGroup, false);
        // The variable i holds the id currently being looked up, so the exception names the first
        // required view that is missing.
        int i = R.id.action_bar;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(inflate, R.id.action_bar);
        if (actionBarView != null) {
            i = R.id.loading_view;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(inflate, R.id.loading_view);
            if (delayedLoadingView != null) {
                i = R.id.button_scroll;
                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.button_scroll);
                if (findChildViewById != null) {
                    ButtonScrollBinding bind = ButtonScrollBinding.bind(findChildViewById);
                    i = R.id.placeholder;
                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.placeholder);
                    if (findChildViewById2 != null) {
                        i = R.id.container;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.container);
                        if (frameLayout != null) {
                            return new AccountWebViewBinding((ConstraintLayout) inflate, actionBarView, delayedLoadingView, bind, findChildViewById2, frameLayout);
                        }
                    }
                }
            }
        }
        // Reached only when a required child is missing. Example: with no placeholder in the
        // layout, i holds R.id.placeholder and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void renderState(ViewState viewState) {
        // The state must be an AccountWebViewViewState; any other ViewState throws
        // ClassCastException.
        AccountWebViewViewState accountWebViewViewState = (AccountWebViewViewState) viewState;
        AccountWebViewBinding binding = (AccountWebViewBinding) getBinding();
        ItemIcon.ResourceIcon navigationIcon = accountWebViewViewState.navigationIcon;
        ActionBarView actionBarView = binding.actionBar;
        actionBarView.setNavigationIcon(navigationIcon);
        // requireContext throws IllegalStateException when the fragment is detached, which stops
        // rendering before the title is set.
        requireContext();
        actionBarView.setTitleText(accountWebViewViewState.titleText.text, null);
        View placeholder = binding.placeholder;
        // GONE rather than INVISIBLE, so a hidden placeholder takes no layout space.
        if (accountWebViewViewState.isPlaceholderShown) {
            placeholder.setVisibility(View.VISIBLE);
        } else {
            placeholder.setVisibility(View.GONE);
        }
        // Shows or hides the retry button according to isNoInternetShown, passing whether the
        // fragment is attached.
        app.ui.widget.ViewUtils.setVisibilityAnimated(isAdded(), binding.buttonScroll.rootView, accountWebViewViewState.isNoInternetShown, null, 24);
        binding.loadingView.setVisible(accountWebViewViewState.isLoadingShown);
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // Dispatches on the event type. An unknown AccountEvent throws
        // NoWhenBranchMatchedException, so each new subtype needs a branch here.
        AccountEvent accountEvent = (AccountEvent) viewEvent;
        if (accountEvent instanceof LoadUrlEvent) {
            LoadUrlEvent loadUrlEvent = (LoadUrlEvent) accountEvent;
            WebView webView = this.webView;
            // The flag is raised before loadUrl so that it is already set when this load's
            // onPageFinished arrives.
            this.clearHistoryOnLoad = true;
            webView.loadUrl(loadUrlEvent.url, loadUrlEvent.headerMap);
        } else if (accountEvent instanceof ShowLoginAlertEvent) {
            ShowLoginAlertEvent showLoginAlertEvent = (ShowLoginAlertEvent) accountEvent;
            // The alert is shown only while the fragment has a context; otherwise the event is
            // dropped.
            if (getContext() != null) {
                AuthResultListener authResultListener = this.alertPresenter;
                authResultListener.onAuthResult(getActivity(), showLoginAlertEvent.alert, false);
            }
        } else if (accountEvent instanceof SetLoginFailedResultEvent) {
            // The string "login_result" serves as both the request key and the bundle key, so a
            // result listener must use the same text. The view model is then told the result was
            // delivered.
            FragmentKt.setFragmentResult(this, "login_result", BundleKt.bundleOf(new Pair<>("login_result", ((SetLoginFailedResultEvent) accountEvent).loginResult)));
            sendAction(LoginResultDeliveredAction.instance);
        } else if (accountEvent instanceof OpenUrlInExternalApplicationEvent) {
            Context context = getContext();
            if (context != null) {
                OpenUrlInExternalApplicationEvent openUrlInExternalApplicationEvent = (OpenUrlInExternalApplicationEvent) accountEvent;
                // isLightTheme may be null when the theme lookup failed; it is passed to the
                // custom tab helper as it is.
                BrowserUtils.openCustomTab(context, openUrlInExternalApplicationEvent.url, openUrlInExternalApplicationEvent.isLightTheme);
            }
        } else if (!(accountEvent instanceof PerformAutoVerifyEmailRequestEvent)) {
            throw new NoWhenBranchMatchedException();
        } else {
            // Auto-verify data is dropped when onCreate built no controller.
            BundleConsumer bundleConsumer = this.webViewController;
            if (bundleConsumer != null) {
                bundleConsumer.accept(((PerformAutoVerifyEmailRequestEvent) accountEvent).requestData);
            }
        }
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.sharedState;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // Builds view models from a SavedStateHandle through a function object bound to this
        // fragment.
        return new DatabaseWriteAction(3, this);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // The first call creates the lazy value; because it uses NONE mode, calls must stay on one
        // thread.
        return (AnalyticsScreen) ((Lazy) this.viewModelProvider).getValue();
    }
}
