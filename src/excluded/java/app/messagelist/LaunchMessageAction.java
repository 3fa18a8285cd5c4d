package app.messagelist;

import app.attachment4.AttachmentExtendedId;

/**
 * Callback that starts attachment-click handling for one message, launched on a scope derived from
 * the presenter.
 */
public final class LaunchMessageAction implements r5.a_2 {
    public final AttachmentExtendedId account;
    public final AbstractMessageListPresenter viewModel;
    public final long folderId;
    public final long messageId;

    public LaunchMessageAction(AbstractMessageListPresenter viewModel, AttachmentExtendedId account, long folderId, long messageId) {
        super();
        this.viewModel = viewModel;
        this.account = account;
        this.folderId = folderId;
        this.messageId = messageId;
    }

    /**
     * Every call builds a new HandleAttachmentClickedCoroutine from the ids fixed at construction.
     */
    @Override
    public final Object c() {
        AbstractMessageListPresenter vm = this.viewModel;
        w0.a_2 scope = androidx.lifecycle.b0_2.a(vm);
        AttachmentExtendedId extendedId = this.account;
        long folderId = this.folderId;
        long messageId = this.messageId;
        HandleAttachmentClickedCoroutine handleAttachmentClickedCoroutine = new HandleAttachmentClickedCoroutine(extendedId, vm, folderId, messageId, null);
        D5.i.d(scope, null, null, handleAttachmentClickedCoroutine, 3);
        return c5.z_2.a;
    }
}
