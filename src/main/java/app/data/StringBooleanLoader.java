/*
 * Runs a ForwardingAddPerform for a given string on the compute dispatcher of its DispatcherSet.
 * invoke builds the perform object from this loader and the string. It then hands scope,
 * dispatcher, callback and perform to launchSyncTask and returns that Job.
 */
package app.data;

import app.concurrent.DispatcherSet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MessageDataSource2;
import app.usecase.TypedFunction;

public final class StringBooleanLoader extends TypedFunction.Invoker1<String, Boolean> {
    public final DispatcherSet config;

    public final MessageDataSource2 store;

    public StringBooleanLoader(DispatcherSet messageRequiredFieldsLookup, MessageDataSource2 updateStrategy) {
        this.config = messageRequiredFieldsLookup;
        this.store = updateStrategy;
    }

    @Override
    public Job invoke(CoroutineScope coroutineScope, String str, Function1 function1) {
        // A new perform object is made per call, so concurrent invocations never share one.
        ForwardingAddPerform perform=new ForwardingAddPerform(this,str,null);
        DispatcherSet dispatcherSet = this.config;
        return TutorialMessageMapper.launchSyncTask(coroutineScope, dispatcherSet.computeDispatcher, function1,perform);
    }
}
