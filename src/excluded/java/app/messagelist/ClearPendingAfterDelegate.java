/*
 * Passes a result to the wrapped callback, then clears the presenter's messageJob and returns
 * c5.z_2.a.
 */
package app.messagelist;

public final class ClearPendingAfterDelegate implements r5.l_2 {
    public final r5.l_2 delegate;
    public final AbstractMessageListPresenter viewModel;

    public ClearPendingAfterDelegate(r5.l_2 delegate, AbstractMessageListPresenter viewModel) {
        this.delegate = delegate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object obj) {
        c5.l_2 result = (c5.l_2) obj;
        this.delegate.g(result);
        // Runs after the delegate, so a delegate that throws leaves messageJob set.
        this.viewModel.messageJob = null;
        return c5.z_2.a;
    }
}
