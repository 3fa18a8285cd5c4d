/*
 * Callback run with an updated MessageIndex list for one folder. It launches
 * RemoveAbsentPinnedMessages in the helper's scope with the captured list and the new one, then
 * publishes the new list to that folder's flow.
 */
package app.welmetia;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ReadMessagesUpdate implements Function1<List<? extends app.mail.MessageIndex>, Unit> {
    /**
     * List captured at construction; it is passed to RemoveAbsentPinnedMessages ahead of the
     * incoming list.
     */
    public final List list;
    public final AppWelmeTiaHelper helper;
    public final long folderId;

    public ReadMessagesUpdate(AppWelmeTiaHelper helper, long folderId, List list) {
        this.helper = helper;
        this.folderId = folderId;
        this.list = list;
    }

    @Override
    public final Unit invoke(List<? extends app.mail.MessageIndex> updatedList) {
        List newList = (List) updatedList;
        AppWelmeTiaHelper helper = this.helper;
        // launch does not wait for the coroutine, so the flow update below can happen before
        // RemoveAbsentPinnedMessages finishes.
        BuildersKt.launch(
                helper.scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new RemoveAbsentPinnedMessages(
                        this.list,
                        newList,
                        this.folderId,
                        helper,
                        null
                ));
        helper.getOrCreateFlow(this.folderId).setValue(newList);
        return Unit.INSTANCE;
    }
}
