/*
 * Pairs a PreloadMessageData with a MessageContentData and gives the pair value equality. Two
 * containers match when both parts are equal by their own equals.
 */
package app.preload;

import app.mail.content.MessageContentData;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadMessageDataContainer {
    public final PreloadMessageData preloadMessageData;
    public final MessageContentData staticMessageContentData;

    public PreloadMessageDataContainer(PreloadMessageData preloadMessageData, MessageContentData staticMessageContentData) {
        this.preloadMessageData = preloadMessageData;
        this.staticMessageContentData = staticMessageContentData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadMessageDataContainer)) return false;

        PreloadMessageDataContainer that = (PreloadMessageDataContainer) o;

        if (!Intrinsics.areEqual(preloadMessageData, that.preloadMessageData)) return false;
        if (!Intrinsics.areEqual(staticMessageContentData, that.staticMessageContentData)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // hashCode calls both parts directly, so both must be non-null here, even though equals
        // treats two nulls as equal.
        int result = preloadMessageData.hashCode();
        result = 31 * result + staticMessageContentData.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // String concatenation calls each part's toString and prints null for a missing part.
        return "PreloadMessageDataContainer(preloadMessageData=" +
                preloadMessageData + ", staticMessageContentData=" +
                staticMessageContentData + ")";
    }
}
