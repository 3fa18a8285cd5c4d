/*
 * Holds three use cases that are supplied once, and combines them with the scope, WebView and
 * listener given to each create call. Each call returns a new helper, and all helpers built by one
 * factory share the same three use case objects.
 */
package app.soldatro;

import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScope;

import app.account.usecase.FolderFilterUseCase;
import app.account.usecase.SearchByTermUseCase;
import app.account.usecase.SearchUseCase;

public final class WebViewHelperFactoryImpl implements WebViewHelperFactory {

    /**
     * The FolderFilterUseCase is passed on as the fourth argument of the helper's constructor.
     */
    public final FolderFilterUseCase appScope;
    public final SearchByTermUseCase webViewSettings;
    public final SearchUseCase dispatcher;

    public WebViewHelperFactoryImpl(FolderFilterUseCase folderFilterUseCase,
                                    SearchByTermUseCase searchByTermUseCase, SearchUseCase searchUseCase) {
        this.appScope = folderFilterUseCase;
        this.webViewSettings = searchByTermUseCase;
        this.dispatcher = searchUseCase;
    }

    @Override // app.soldatro.WebViewHelperFactory
    public final AppContactAutoVerifyWebViewHelper create(LifecycleCoroutineScope lifecycleOwner, WebView webView, BundleListener bundleListener) {
        return new AppContactAutoVerifyWebViewHelper(lifecycleOwner, webView, bundleListener,
                this.appScope, this.webViewSettings, this.dispatcher);
    }
}
