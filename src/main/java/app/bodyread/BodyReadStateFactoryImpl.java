/*
 * Implements the factory by pairing each call's per-view arguments with three collaborators fixed
 * at construction. Every create call returns a new client, while the flow holder, fetch action and
 * stream loader instances stored here are shared by all clients it builds.
 */
package app.bodyread;

import android.net.Uri;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import app.file.usecase.StreamLoader;
import app.flow2.FetchDetailAction;
import app.flow2.ValueFlowHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BodyReadStateFactoryImpl implements BodyReadStateFactory {

    public final ValueFlowHolder repository;
    public final FetchDetailAction dispatcher;
    public final StreamLoader resourceProvider;

    public BodyReadStateFactoryImpl(ValueFlowHolder valueFlowHolder, FetchDetailAction fetchDetailAction, StreamLoader streamLoader) {
        this.repository = valueFlowHolder;
        this.dispatcher = fetchDetailAction;
        this.resourceProvider = streamLoader;
    }

    @Override
    public final BodyReadWebViewClient create(Job requestContext, CoroutineDispatcher context, Function1<? super String, String> transform, Function0<String> urlProvider, Function1<? super Uri, Long> idMapper, Function0<Unit> onLoaded, Function0<Unit> onError, Function1<? super Float, Unit> onScaleChange, Function1<? super String, Unit> onUrlOverride, androidx.webkit.WebViewAssetLoader preload, String email) {
        // The argument order differs from create's own: the three stored collaborators go after
        // the dispatcher and before transform, to match the client constructor.
        return new BodyReadWebViewClient(requestContext, context, this.repository, this.dispatcher, this.resourceProvider, transform, urlProvider, idMapper, onLoaded, onError, onScaleChange, onUrlOverride, preload, email);
    }
}
