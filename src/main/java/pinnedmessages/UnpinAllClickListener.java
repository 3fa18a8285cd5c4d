/*
 * Forwards taps on the unpin-all button to the sheet's view model as an event.
 */
package pinnedmessages;

import android.view.View;

public final class UnpinAllClickListener implements View.OnClickListener {

    public final PinnedMessagesBottomSheet sheet;


    public UnpinAllClickListener(PinnedMessagesBottomSheet pinnedMessagesBottomSheet) {
        this.sheet = pinnedMessagesBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PinnedMessagesEvent.UnpinAllButtonClicked event = PinnedMessagesEvent.UnpinAllButtonClicked.INSTANCE;
        PinnedMessagesBottomSheet pinnedMessagesBottomSheet = sheet;
        // Routes the singleton event through sendAction to PinnedMessagesViewModel.handleAction.
        pinnedMessagesBottomSheet.sendAction(event);
    }
}
