/*
 * Sets up a TouchDelegate for a folder row once its layout is known. On the first layout change it
 * unregisters itself, builds a rectangle from touchArea's bottom and measured width and root's
 * left edge, and hands touches inside it on touchArea to the row root.
 */
package app.ui.list;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import app.binding.FolderItemBinding;
import app.binding.FolderBinding;

public final class TouchDelegateListener implements View.OnLayoutChangeListener {
    public final FolderItemBinding binding;

    public TouchDelegateListener(FolderItemBinding folderBinding) {
        this.binding = folderBinding;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first means later layouts never build another delegate.
        view.removeOnLayoutChangeListener(this);
        Rect rect = new Rect();
        rect.top = 0;
        FolderItemBinding folderBinding = this.binding;
        rect.bottom = folderBinding.touchArea.getBottom();
        rect.right = folderBinding.touchArea.getMeasuredWidth();
        rect.left = folderBinding.root.getLeft();
        folderBinding.touchArea.setTouchDelegate(new TouchDelegate(rect, folderBinding.root));
    }
}
