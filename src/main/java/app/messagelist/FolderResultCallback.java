package app.messagelist;

import app.async.CancelData;

/**
 * Hands a folder-select result (id, name, count, cancel data) to the message list fragment as a
 * FolderSelectResultReceived action.
 */
public final class FolderResultCallback implements kotlin.jvm.functions.Function4 {
    public final AbstractMessagesFragment fragment;

    public FolderResultCallback(AbstractMessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        long folderId = (Long) o1;
        String folderName = (String) o2;
        int affectedCount = (Integer) o3;
        CancelData cancelData = (CancelData) o4;
        this.fragment.dispatchAction(new MessageListAction.FolderSelectResultReceived(folderId, folderName, affectedCount, cancelData));
        return kotlin.Unit.INSTANCE;
    }
}
