/*
 * Declares a download strategy: isDataUrl checks a URL string, and the suspend download takes a
 * URL and an okio sink.
 */
package app.download2;

import okio.Sink;

import kotlin.coroutines.Continuation;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public interface WebContentDownloaderDelegate {

    boolean isDataUrl(String url) throws UnsupportedEncodingException;

    Object download(String url, Sink source, Continuation continuation) throws IOException;
}
