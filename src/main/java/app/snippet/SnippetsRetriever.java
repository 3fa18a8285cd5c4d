package app.snippet;


import java.util.List;

public interface SnippetsRetriever {

    /**
     * Returns the snippets of the messages; the caller passes its continuation last.
     */
    Object retrieve(long folderId, List messageIds, long timestamp, long range, kotlin.coroutines.Continuation<? super List<String>> continuation);
}
