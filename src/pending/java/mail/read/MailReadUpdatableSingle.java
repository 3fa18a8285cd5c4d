package mail.read;

import app.flow.cache.ValueRetriever;
import app.sync8.DataActorReadJob;
import app.updatable.Condition;
import D5.v0_2;

public abstract class MailReadUpdatableSingle<T> extends ModifyListMailRead<T, T> {

    @Override
    public ValueRetriever<T> createResult(T obj) {
        return createUpdatable();
    }

    @Override
    public final Object prepare(Object obj, DataActorReadJob dataActorReadJob, MailReadUpdatableMakeReadContinuation mailReadUpdatableMakeReadContinuation) {
        return obj;
    }

    public MailReadUpdatableSingle(Condition condition, v0_2 requestContext) {
        super(condition, requestContext);
    }
}
