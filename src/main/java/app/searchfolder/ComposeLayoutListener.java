package app.searchfolder;

import android.view.View;

/**
 * A new layout moves the view's hit rect, so the touchable regions are published again.
 */
public final class ComposeLayoutListener implements View.OnLayoutChangeListener {
    public final SearchFolderSelectFragment fragment;

    public ComposeLayoutListener(SearchFolderSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.fragment.updateTouchRegions();
    }
}
