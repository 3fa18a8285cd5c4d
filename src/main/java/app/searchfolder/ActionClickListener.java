package app.searchfolder;

import android.view.View;

/**
 * Click on the search screen's background: sends EmptyViewAction, which closes the search while
 * the background is transparent.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final SearchFolderSelectFragment fragment;
    public final int kind;

    public ActionClickListener(SearchFolderSelectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(ViewAction.EmptyViewAction.instance);
    }
}
