package mail.read;

import app.flow.cache.ValueRetriever;
import app.sync8.DataActorReadJob;
import app.updatable.Condition;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public abstract class MailReadUpdatableSingle<T> extends ModifyListMailRead<T, T> {

    @Override
    public ValueRetriever<T> createResult(T obj) {
        return createUpdatable();
    }

    @Override
    public final Object prepare(T obj, DataActorReadJob dataActorReadJob, Continuation<? super T> continuation) {
        return obj;
    }

    public MailReadUpdatableSingle(Condition condition, Job requestContext) {
        super(condition, requestContext);
    }
}
