package app.loader3;

import app.search3.SearchItem;
import app.search3.SearchRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$processSearchHistoryItemRequestList$extensionList$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class SearchHistoryExtensionListBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List<SearchRequest.SearchHistoryRequest> requests;
    public final MessageLoaderActor loader;

    public SearchHistoryExtensionListBuilder(kotlin.coroutines.Continuation continuation, List list, MessageLoaderActor loader) {
        super(2, continuation);
        this.requests = list;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) object;
        return ((SearchHistoryExtensionListBuilder) create(scope, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance sharing requests and loader, so each run starts without earlier
        // state.
        return new SearchHistoryExtensionListBuilder(continuation, this.requests, this.loader);
    }

    // Builds one SearchHistoryItem per request, in order. The general phrase and five field
    // phrases each go through folderSource.tokenizeToSet.
    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        Iterable<SearchRequest.SearchHistoryRequest> requests = this.requests;
        ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(requests, 10));

        for (SearchRequest.SearchHistoryRequest request : requests) {
            String phrase = request.phrase;
            // A null phrase gives null, not an empty set. An empty string is still tokenized.
            HashSet phraseTokenSet = phrase != null
                    ? this.loader.folderSource.tokenizeToSet(phrase)
                    : null;
            String phraseBody = request.phraseBody;
            HashSet phraseBodyTokenSet = phraseBody != null
                    ? this.loader.folderSource.tokenizeToSet(phraseBody)
                    : null;
            String phraseSubject = request.phraseSubject;
            HashSet phraseSubjectTokenSet = phraseSubject != null
                    ? this.loader.folderSource.tokenizeToSet(phraseSubject)
                    : null;
            String phraseSender = request.phraseSender;
            HashSet phraseSenderTokenSet = phraseSender != null
                    ? this.loader.folderSource.tokenizeToSet(phraseSender)
                    : null;
            String phraseRecipient = request.phraseRecipient;
            HashSet phraseRecipientTokenSet = phraseRecipient != null
                    ? this.loader.folderSource.tokenizeToSet(phraseRecipient)
                    : null;
            String phraseAttachmentName = request.phraseAttachmentName;
            HashSet phraseAttachmentNameTokenSet = phraseAttachmentName != null
                    ? this.loader.folderSource.tokenizeToSet(phraseAttachmentName)
                    : null;
            // Order must be phrase, body, subject, sender, recipient, attachment name. All are
            // HashSets, so a swap would compile unnoticed.
            destination.add(new SearchItem.SearchHistoryItem(request, phraseTokenSet, phraseBodyTokenSet, phraseSubjectTokenSet, phraseSenderTokenSet, phraseRecipientTokenSet, phraseAttachmentNameTokenSet));
        }

        return destination;
    }
}
