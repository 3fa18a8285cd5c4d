/*
 * Packs the caller's scope, an item filter and a filter option into a MessagesGetFolderIdsPerform
 * and launches it on the IO dispatcher through TutorialMessageMapper.launch. The callback receives
 * an Updatable set of Long ids.
 */
package app.inject;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.coroutine3.TutorialMessageMapper;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.mail.facade.MessageFacade;
import app.updatable.Updatable;
import app.usecase.TypedFunction;

import java.util.Set;

public final class IdSetJob extends TypedFunction.Invoker2<ItemFilter, MessageFilterOption, Updatable<Set<? extends Long>>> {
    /**
     * This job holds a MessageFacade rather than the MessageDao the other jobs here hold.
     */
    public final MessageFacade context;

    public IdSetJob(MessageFacade context) {
        this.context = context;
    }

    @Override
    public final Job invoke(
            CoroutineScope coroutineScope,
            ItemFilter rawItemFilter,
            MessageFilterOption rawFilterOption,
            kotlin.jvm.functions.Function1<? super kotlin.Result<? extends Updatable<Set<? extends Long>>>, kotlin.Unit> callback) {
        ItemFilter itemFilter = rawItemFilter;
        MessageFilterOption messageFilterOption = rawFilterOption;
        // The scope is passed both to the perform object and to launch.
        MessagesGetFolderIdsPerform perform = new MessagesGetFolderIdsPerform(this,
                coroutineScope,
                itemFilter,
                messageFilterOption,
                null
        );
        return TutorialMessageMapper.launch(
                coroutineScope,
                Dispatchers.getIO(),
                callback,
                perform);
    }
}
