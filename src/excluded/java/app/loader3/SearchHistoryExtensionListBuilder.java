/*
 * Builds one SearchItem.SearchHistoryItem per search history request, giving each of the six
 * phrase fields its own token set from the loader's folderSource.tokenizeToSet. p creates a fresh
 * instance through r, which copies only the request list and the loader, and runs u on it with
 * c5.z_2.a. u has no suspension point and returns the finished list in request order.
 */
package app.loader3;

import app.search3.SearchItem;
import app.search3.SearchRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$processSearchHistoryItemRequestList$extensionList$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class SearchHistoryExtensionListBuilder extends i5.j_2 implements r5.p_2 {
    public final List<SearchRequest.SearchHistoryRequest> requests;
    public final MessageLoaderActor loader;

    public SearchHistoryExtensionListBuilder(g5.e_2 continuation, List list, MessageLoaderActor loader) {
        super(2, continuation);
        this.requests = list;
        this.loader = loader;
    }

    @Override
    public final Object p(Object object, Object object2) {
        D5.L_2 scope = (D5.L_2) object;
        return ((SearchHistoryExtensionListBuilder) this.r((g5.e_2) object2, scope)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        return new SearchHistoryExtensionListBuilder(continuation, this.requests, this.loader);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        Iterable<SearchRequest.SearchHistoryRequest> requests = this.requests;
        // An empty request list yields an empty result list.
        ArrayList destination = new ArrayList<>(d5.m_2.l(requests, 10));

        for (SearchRequest.SearchHistoryRequest request : requests) {
            String phrase = request.phrase;
            // All six fields follow the same rule: a null phrase gives a null set, not an empty
            // one. A request with only phraseSubject set therefore yields an item with one filled
            // set and five nulls.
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
            // The sets go in the order phrase, body, subject, sender, recipient, attachment name.
            // Every variable is a HashSet, so swapping two of them would still compile while
            // filing tokens under the wrong field.
            destination.add(new SearchItem.SearchHistoryItem(request, phraseTokenSet, phraseBodyTokenSet, phraseSubjectTokenSet, phraseSenderTokenSet, phraseRecipientTokenSet, phraseAttachmentNameTokenSet));
        }

        return destination;
    }
}
