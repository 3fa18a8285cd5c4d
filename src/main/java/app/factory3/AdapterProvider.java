/*
 * Creates on demand one of three objects, chosen by struct, with source cast to the type that case
 * expects. 0 builds an AttachmentCloneBodyJsonAdapter from a MailRestApi's client. 1 returns a
 * pixel dimension from a MessageItemView's resources. Any other value builds a ContentAdapter
 * wired to a FolderListFragment.
 */
package app.factory3;

import app.dialog.event.LoadHandler;
import app.attachments3.ActionHandler;
import app.folders.events.FolderListFragment;
import app.ui.list.ContentAdapter;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.rest.mail.entity.attachment.AttachmentCloneBodyJsonAdapter;
import net.calrarex.mail.presentation.view.message.MessageItemView;

public final class AdapterProvider implements Function0 {

    public final Object source;
    public final int struct;

    public AdapterProvider(int struct, Object source) {
        this.struct = struct;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object src = source;
        switch (struct) {
            case 0: {
                MailRestApi anl = (MailRestApi) src;
                return new AttachmentCloneBodyJsonAdapter(anl.client);
            }
            case 1: {
                MessageItemView msi = (MessageItemView) src;
                // The int from getDimensionPixelSize is boxed to Integer because invoke returns
                // Object.
                return msi.getContext().getResources().getDimensionPixelSize(2131166106);
            }
            default: {
                FolderListFragment flf = (FolderListFragment) src;
                LoadHandler hdl = new LoadHandler(7, flf);
                return new ContentAdapter(hdl, new ActionHandler(1, flf));
            }
        }
    }
}
