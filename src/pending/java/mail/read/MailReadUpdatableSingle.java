package mail.read;

import app.flow.cache.ValueRetriever;
import app.sync8.DataActorReadJob;
import app.updatable.Condition;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public abstract class MailReadUpdatableSingle<T> extends ModifyListMailRead<T, T> {

    public ValueRetriever<T> createResult(T obj) {
        return createUpdatable();
    }

    // The data source of ModifyListMailRead is the one that createResult gives.
    @Override
    public ValueRetriever<T> createDataSource(T obj) {
        return createResult(obj);
    }

    @Override
    public final Object prepare(T obj, DataActorReadJob dataActorReadJob, Continuation<? super T> continuation) {
        return obj;
    }

    public MailReadUpdatableSingle(Condition condition, Job requestContext) {
        super(condition, requestContext);
    }
}
