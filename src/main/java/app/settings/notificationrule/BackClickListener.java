/*
 * Click listener for the back button: each click sends the shared BackAction instance, which the
 * view model answers by posting CloseEvent.
 */
package app.settings.notificationrule;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {

    public final KeywordSubjectAddFragment fragment;

    public BackClickListener(KeywordSubjectAddFragment keywordSubjectAddFragment) {
        this.fragment = keywordSubjectAddFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.sendAction(BackAction.instance);
    }
}
