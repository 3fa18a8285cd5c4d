/*
 * On each layout change of the view it is attached to, measures the pager content's hit rectangle
 * in its parent's coordinates. It then publishes that rectangle as a new attachment screen state
 * on the fragment's UI state flow.
 */
package app.messages;

import android.graphics.Rect;
import android.view.View;
import app.binding.MessagesPagerBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.screen.AttachmentScreen;

import java.util.Collections;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final MessagesPagerFragment host;

    public LayoutChangeListener(MessagesPagerFragment messagesPagerFragment) {
        this.host = messagesPagerFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        MessagesPagerFragment messagesPagerFragment = this.host;
        // A new Rect is made on every call, because the singleton list handed to the screen state
        // keeps a reference to it.
        Rect rect = new Rect();
        ((MessagesPagerBinding) messagesPagerFragment.getBinding()).vpContent.getHitRect(rect);
        AttachmentScreen attachmentScreen = new AttachmentScreen(true, Collections.singletonList(rect));
        MutableStateFlow uiStateFlow = messagesPagerFragment.uiStateFlow;
        // A StateFlow compares values with equals, so whether an unchanged rectangle reaches
        // collectors again depends on AttachmentScreen's equality.
        uiStateFlow.setValue(attachmentScreen);
    }
}
