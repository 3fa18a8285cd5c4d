/*
 * Immutable snapshot rendered by PreloadFragment. It holds the raw progress and maximum, which the
 * fragment scales to 0..1000, the text shown beside the bar, and flags for the back button and the
 * cancel button. PreloadStateHandler builds it from summed progress, and the view model's cancel
 * path copies it with the cancel flag cleared.
 */
package preload2;

import kotlin.jvm.internal.Intrinsics;
import ui.base.ViewState;

public final class PreloadViewState implements ViewState {
    public final boolean isBackButtonVisible;
    public final boolean isCancelButtonEnabled;
    public final int maxProgress;
    public final int progress;
    public final String progressText;

    public PreloadViewState(int progress, int maxProgress, String progressText, boolean isBackButtonVisible, boolean isCancelButtonEnabled) {
        this.isBackButtonVisible = isBackButtonVisible;
        this.progress = progress;
        this.maxProgress = maxProgress;
        this.progressText = progressText;
        this.isCancelButtonEnabled = isCancelButtonEnabled;
    }

    /**
     * Copies every field except the cancel flag, which takes the given value.
     */
    public static PreloadViewState copy(PreloadViewState preloadViewState, boolean isCancelButtonEnabled) {
        boolean isBackButtonVisible = preloadViewState.isBackButtonVisible;
        int progress = preloadViewState.progress;
        int maxProgress = preloadViewState.maxProgress;
        String progressText = preloadViewState.progressText;
        return new PreloadViewState(progress, maxProgress, progressText, isBackButtonVisible, isCancelButtonEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares field by field, with null-safe equality for progressText.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloadViewState)) {
            return false;
        }
        PreloadViewState preloadViewState = (PreloadViewState) obj;
        if (this.isBackButtonVisible != preloadViewState.isBackButtonVisible) {
            return false;
        }
        if (this.progress != preloadViewState.progress) {
            return false;
        }
        if (this.maxProgress != preloadViewState.maxProgress) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressText, preloadViewState.progressText)) {
            return false;
        }
        return this.isCancelButtonEnabled == preloadViewState.isCancelButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the usual Boolean hash codes, and each field is folded in with the
        // multiplier 31, so equal states give the same hash.
        return H0.StringHashCombiner.combine((((this.isBackButtonVisible ? 1231 : 1237) * 31 + this.progress) * 31 + this.maxProgress) * 31, this.progressText, 31) + (this.isCancelButtonEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Lists each field as name=value, in the same order that equals compares them.
        StringBuilder sb = new StringBuilder("PreloadViewState(isBackButtonVisible=");
        sb.append(this.isBackButtonVisible);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", maxProgress=");
        sb.append(this.maxProgress);
        sb.append(", progressText=");
        sb.append(this.progressText);
        sb.append(", isCancelButtonEnabled=");
        return h.BooleanAppender.append(")", sb, this.isCancelButtonEnabled);
    }
}
