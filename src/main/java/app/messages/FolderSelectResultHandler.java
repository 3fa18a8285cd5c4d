/*
 * Turns a four-argument callback into a FolderSelectResultReceived action and dispatches it to the
 * fragment.
 */
package app.messages;

import app.async.CancelData;

public final class FolderSelectResultHandler implements kotlin.jvm.functions.Function4 {
    public final MessagesPagerFragment presenter;

    public FolderSelectResultHandler(MessagesPagerFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        return i(o1, o2, o3, o4);
    }

    /**
     * Arguments must arrive in order as Long, String, Integer and CancelData. A wrong type throws
     * ClassCastException, and a null first or third argument throws NullPointerException on
     * unboxing.
     */
    public final Object i(Object o1, Object o2, Object o3, Object o4) {
        long folderId = (Long) o1;
        String folderName = (String) o2;
        int affectedCount = (Integer) o3;
        CancelData cancelData = (CancelData) o4;
        PagerAction.FolderSelectResultReceived action = new PagerAction.FolderSelectResultReceived(folderId, folderName, affectedCount, cancelData);
        this.presenter.dispatchAction(action);
        return kotlin.Unit.INSTANCE;
    }
}
