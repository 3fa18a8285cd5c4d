/*
 * Contract for building a BodyReadWebViewClient from a parent job, a dispatcher, an asset loader,
 * an email string and callbacks for URL rewriting, id lookup, load, error, scale and URL-override
 * events.
 */
package app.bodyread;

import android.net.Uri;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface BodyReadStateFactory {
    BodyReadWebViewClient create(Job requestContext, CoroutineDispatcher context, Function1<? super String, String> transform, Function0<String> urlProvider, Function1<? super Uri, Long> idMapper, Function0<Unit> onLoaded, Function0<Unit> onError, Function1<? super Float, Unit> onScaleChange, Function1<? super String, Unit> onUrlOverride, androidx.webkit.WebViewAssetLoader preload, String email);
}
