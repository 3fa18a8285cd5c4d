package app.snippet;

import i5.d_2;

import java.util.List;

public interface SnippetsRetriever {

    /**
     * Returns an untyped result; the caller passes its continuation last.
     */
    Object retrieve(long folderId, List messageIds, long timestamp, long range, d_2 continuation);
}
