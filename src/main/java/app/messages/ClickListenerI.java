/*
 * Handles clicks for three screens through one listener type. The kind fixed at construction picks
 * the reaction: kind 0 sends a delete action to a messages pager fragment, kind 1 sends a share
 * event to an attachment preview fragment, and any other kind clears a search input. The target is
 * cast to the type its kind expects, so a mismatched pair fails with ClassCastException only when
 * the view is clicked.
 */
package app.messages;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import app.attachment3.AttachmentPreviewFragment;
import app.attachment3.ViewEvent;
import app.search.SearchInputHolder;

public final class ClickListenerI implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListenerI(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PagerAction.DeleteClicked action = PagerAction.DeleteClicked.INSTANCE;
                ((MessagesPagerFragment)this.target).sendAction(action);
                return;
            case 1:
                ViewEvent.ShareClicked shareClicked = ViewEvent.ShareClicked.INSTANCE;
                ((AttachmentPreviewFragment)this.target).sendAction(shareClicked);
                return;
            // Every kind other than 0 or 1 lands here, so the target must then be a
            // SearchInputHolder.
            default:
                SearchInputHolder searchInputHolder = (SearchInputHolder)this.target;
                EditText editText = searchInputHolder.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The cleared callback runs whenever the EditText exists, even when getText
                    // returned null and nothing was cleared.
                    searchInputHolder.onTextCleared();
                }
                return;
        }
    }
}
