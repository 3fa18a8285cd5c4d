/*
 * A deferred action that, when invoked, builds a HandleAttachmentClickedCoroutine from the
 * captured attachment id, presenter, message id and account id. It hands that coroutine to D5.i.d
 * together with a scope obtained from the presenter. Each call creates a fresh coroutine object,
 * nothing is kept between calls, and the returned value is always c5.z_2.a.
 */
package app.messagelist;

import app.attachment4.AttachmentExtendedId;

public final class LaunchMessageAction implements r5.a_2 {
    public final AttachmentExtendedId account;
    public final AbstractMessageListPresenter viewModel;
    public final long messageId;
    public final long accountId;

    public LaunchMessageAction(AbstractMessageListPresenter viewModel, AttachmentExtendedId account, long messageId, long accountId) {
        super();
        this.viewModel = viewModel;
        this.account = account;
        this.messageId = messageId;
        this.accountId = accountId;
    }

    @Override
    public final Object c() {
        AbstractMessageListPresenter vm = this.viewModel;
        w0.a_2 scope = androidx.lifecycle.b0_2.a(vm);
        AttachmentExtendedId extendedId = this.account;
        long messageId = this.messageId;
        long accountId = this.accountId;
        HandleAttachmentClickedCoroutine handleAttachmentClickedCoroutine = new HandleAttachmentClickedCoroutine(extendedId, vm, messageId, accountId);
        D5.i.d(scope, null, null, handleAttachmentClickedCoroutine, 3);
        return c5.z_2.a;
    }
}
