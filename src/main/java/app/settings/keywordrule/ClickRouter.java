/*
 * Shared click handler that picks its action by kind. Kind 0 casts the target to
 * KeywordAddFragment and sends CloseAction; any other value casts it to FolderFragment and sends
 * that package's CloseEvent. A kind that does not match its target fails with ClassCastException
 * on click.
 */
package app.settings.keywordrule;

import android.view.View;

import app.foldermove.FolderFragment;

public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                KeywordAddFragment keywordAddFragment = (KeywordAddFragment) target;
                keywordAddFragment.sendAction(CloseAction.instance);
                return;
            }
            default: {
                FolderFragment folderFragment = (FolderFragment) target;
                folderFragment.sendAction(app.foldermove.CloseEvent.INSTANCE);
                return;
            }
        }
    }
}
