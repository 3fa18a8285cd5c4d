package mail.read;

import app.flow.cache.ValueRetriever;
import app.sync8.DataActorReadJob;
import app.updatable.Condition;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

import chunk.ChatEvent;

import java.util.List;

public abstract class MailReadUpdatableSingle<T> extends ModifyListMailRead<T, T> {

    public ValueRetriever<T> createResult(T obj) {
        return createUpdatable();
    }

    // The data source of ModifyListMailRead is the one that createResult gives.
    @Override
    public ValueRetriever<T> createDataSource(T obj) {
        return createResult(obj);
    }

    /**
     * The Java reducers give the batch's result in reduce or applyModifyList2, null when the events
     * change nothing; that null goes on as the unchanged marker the actor expects.
     */
    @Override
    public T applyModifyList(T r, List<? extends ChatEvent> list) {
        return unchangedAsNull((T) reduce(r, (List) list));
    }

    /**
     * The batch step under the name some reducers override (FolderReducer, TelnoNorReducer); others
     * override applyChanges or applyModifyList2, which this hands on to.
     */
    public Object reduce(T input, List<ChatEvent> events) {
        return applyChanges(input, events);
    }

    public Object applyChanges(Object input, List events) {
        return applyModifyList2((T) input, events);
    }

    /**
     * As in ModifyListMailRead: outside the actor a read hands on the value as it was fetched.
     */
    @Override
    public Object updateRead(Object obj, Flow flow, Continuation continuation) {
        return obj;
    }

    @Override
    public final Object prepare(T obj, DataActorReadJob dataActorReadJob, Continuation<? super T> continuation) {
        return obj;
    }

    public MailReadUpdatableSingle(Condition condition, Job requestContext) {
        super(condition, requestContext);
    }

    // The single reads keep the retriever of exactly T.
    @Override
    public abstract ValueRetriever<T> createUpdatable();
}
