/*
 * Click listener for the clear icon: it sends ClearAction, and the ViewModel answers with a
 * SetTextEvent carrying empty text.
 */
package settings.keywordsubject;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final KeywordSubjectEditFragment fragment;

    public CancelClickListener(final KeywordSubjectEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ClearAction action = ClearAction.INSTANCE;
        fragment.sendAction(action);
    }
}
