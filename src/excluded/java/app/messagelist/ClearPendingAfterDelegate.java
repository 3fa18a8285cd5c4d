package app.messagelist;

/**
 * Wraps another handler and clears messageJob after it.
 */
public final class ClearPendingAfterDelegate implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 delegate;
    public final AbstractMessageListPresenter viewModel;

    public ClearPendingAfterDelegate(kotlin.jvm.functions.Function1 delegate, AbstractMessageListPresenter viewModel) {
        this.delegate = delegate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Result result = (kotlin.Result) obj;
        // The delegate runs first. If it throws, messageJob is left set.
        this.delegate.invoke(result);
        this.viewModel.messageJob = null;
        return kotlin.Unit.INSTANCE;
    }
}
