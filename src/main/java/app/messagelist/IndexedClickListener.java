/*
 * Click listener shared by two screens and picked by classId. With 0 it dispatches
 * SelectAllButtonClicked to a messages fragment; with any other value it sends SelectAllClicked to
 * a file list fragment.
 */
package app.messagelist;

import android.view.View;

import app.filelist.FileListFragment;
import app.filelist.ScreenEvent;
import ui.base.BaseFragment;

public final class IndexedClickListener implements View.OnClickListener {

    public final int classId;
    public final BaseFragment target;

    /**
     * The fragment comes before the id here, unlike the other callbacks. The target must match the
     * type that the chosen branch casts to, or the click throws ClassCastException.
     */
    public IndexedClickListener(BaseFragment baseFragment, int i2) {
        this.classId = i2;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                MessageListAction.SelectAllButtonClicked action = MessageListAction.SelectAllButtonClicked.INSTANCE;
                AbstractMessagesFragment messagesFragment = (AbstractMessagesFragment) this.target;
                messagesFragment.dispatchAction(action);
                break;
            default:
                ScreenEvent.SelectAllClicked event = ScreenEvent.SelectAllClicked.INSTANCE;
                FileListFragment fragment = (FileListFragment) this.target;
                fragment.sendAction(event);
                break;
        }
    }
}
