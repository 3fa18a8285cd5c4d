package app.cai2;

public final class ClearCaiOnError implements r5.l_2 {

    public final DataCaiManager manager;

    public ClearCaiOnError(DataCaiManager manager) {
        this.manager = manager;
    }

    // Completion handler: drops the reference to the finished job
    @Override
    public final Object g(Object obj) {
        // The argument is ignored, so job is cleared however the job ended.
        this.manager.job = null;
        return c5.z_2.a;
    }
}
