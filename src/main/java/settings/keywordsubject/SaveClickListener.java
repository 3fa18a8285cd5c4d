/*
 * Click listener for the save button: it sends SaveAction, which the ViewModel turns into a save
 * with goBack true.
 */
package settings.keywordsubject;

import android.view.View;

public final class SaveClickListener implements View.OnClickListener {

    public final KeywordSubjectEditFragment fragment;

    public SaveClickListener(final KeywordSubjectEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        SaveAction action = SaveAction.INSTANCE;
        fragment.sendAction(action);
    }
}
