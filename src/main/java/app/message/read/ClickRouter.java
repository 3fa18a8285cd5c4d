/*
 * Routes a view click to one fixed action chosen by the variant, casting the held BaseFragment to
 * match: 0 sends the translation-language-pair event to a MessageDetailFragment, 1 the reply
 * action to a MessagesPagerFragment, and any other value the save event to an
 * AttachmentPreviewFragment.
 */
package app.message.read;

import android.view.View;

import app.attachment3.AttachmentPreviewFragment;
import app.attachment3.ViewEvent;
import ui.base.BaseFragment;
import app.messages.MessagesPagerFragment;
import app.messages.PagerAction;

public final class ClickRouter implements View.OnClickListener {
    public final int variant;
    public final BaseFragment fragment;

    /**
     * Unlike ActionClickListener, the fragment comes first and the variant second, so arguments
     * can't be copied across between the two.
     */
    public ClickRouter(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MessageEvent messageEvent;
        PagerAction pagerAction;
        ViewEvent viewEvent;
        BaseFragment baseFragment = this.fragment;
        switch (this.variant) {
            case 0:
                messageEvent = MessageEvent.TranslationLanguagePairClicked.INSTANCE;
                ((MessageDetailFragment) baseFragment).sendAction(messageEvent);
                return;
            case 1:
                pagerAction = PagerAction.ReplyClicked.INSTANCE;
                ((MessagesPagerFragment) baseFragment).sendAction(pagerAction);
                return;
            default:
                viewEvent = ViewEvent.SaveClicked.INSTANCE;
                ((AttachmentPreviewFragment) baseFragment).sendAction(viewEvent);
                return;
        }
    }
}
