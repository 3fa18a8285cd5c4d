package app.loader3;

import app.search3.SearchItem;
import app.search3.SearchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$processContactRequestList$extensionList$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class ContactExtensionListBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List<SearchRequest.ContactRequest> requests;
    public final MessageLoaderActor loader;

    public ContactExtensionListBuilder(kotlin.coroutines.Continuation continuation, List list, MessageLoaderActor loader) {
        super(2, continuation);
        this.requests = list;
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) object;
        return ((ContactExtensionListBuilder) create(scope, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance sharing requests and loader, so each run starts without earlier
        // state.
        return new ContactExtensionListBuilder(continuation, this.requests, this.loader);
    }

    // Maps each request, in order, to one ContactItem. A null email list, first name or last name
    // stays null rather than becoming empty.
    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        Iterable<SearchRequest.ContactRequest> requests = this.requests;
        ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(requests, 10));

        for (SearchRequest.ContactRequest request : requests) {
            Iterable emails = request.emailList;
            ArrayList emailTokenList;
            if (emails != null) {
                emailTokenList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(emails, 10));
                // Addresses are normalized one by one, keeping their order and any duplicates.
                for (String email : (Iterable<String>) emails) {
                    emailTokenList.add(this.loader.contactTokenizer.normalize(email));
                }
            } else {
                emailTokenList = null;
            }
            String firstName = request.firstName;
            // Names become token sets, so repeated tokens collapse into one.
            Set firstNameTokenSet = firstName != null
                    ? this.loader.contactTokenizer.tokenizeToSet(firstName)
                    : null;
            String lastName = request.lastName;
            Set<String> lastNameTokenSet = lastName != null
                    ? this.loader.contactTokenizer.tokenizeToSet(lastName)
                    : null;
            destination.add(new SearchItem.ContactItem(request, emailTokenList, firstNameTokenSet, lastNameTokenSet));
        }

        return destination;
    }
}
