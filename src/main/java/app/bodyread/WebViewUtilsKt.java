/*
 * Enables off-screen pre-rastering on the given WebView settings object.
 */
package app.bodyread;

import android.webkit.WebSettings;

public final class WebViewUtilsKt {
    public static void enableOffscreenPreRaster(WebSettings settings) {
        settings.setOffscreenPreRaster(true);
    }
}
