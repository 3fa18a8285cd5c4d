/*
 * Declares a suspending URL-list lookup that returns a string-keyed map, and a URL click report.
 */
package app.url;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public interface UrlListRepository {
    Object selvoTixList(List<String> urls, kotlin.coroutines.Continuation<? super java.util.Map<String, ?>> continuation);

    void reportUrlClick(String url);
}
