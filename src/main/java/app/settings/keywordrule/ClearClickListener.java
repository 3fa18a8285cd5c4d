/*
 * Click handler for the clear button. It sends the shared ClearAction to the fragment, and the
 * view model answers with an empty SetTextEvent.
 */
package app.settings.keywordrule;

import android.view.View;

public final class ClearClickListener implements View.OnClickListener {
    public final KeywordAddFragment fragment;

    public ClearClickListener(KeywordAddFragment keywordAddFragment) {
        this.fragment = keywordAddFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.sendAction(ClearAction.instance);
    }
}
