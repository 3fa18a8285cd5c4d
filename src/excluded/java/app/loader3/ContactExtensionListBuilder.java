/*
 * Turns each contact search request into a SearchItem.ContactItem that carries normalized email
 * tokens plus first-name and last-name token sets, all from the loader's contactTokenizer. p makes
 * a fresh copy through r and runs u on it with c5.z_2.a. u does the work in a single pass with no
 * suspension point. The returned list keeps request order, one item per request, so an empty
 * request list gives an empty list.
 */
package app.loader3;

import app.search3.SearchItem;
import app.search3.SearchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$processContactRequestList$extensionList$1", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class ContactExtensionListBuilder extends i5.j_2 implements r5.p_2 {
    public final List<SearchRequest.ContactRequest> requests;
    public final MessageLoaderActor loader;

    public ContactExtensionListBuilder(g5.e_2 continuation, List list, MessageLoaderActor loader) {
        super(2, continuation);
        this.requests = list;
        this.loader = loader;
    }

    @Override
    public final Object p(Object object, Object object2) {
        D5.L_2 scope = (D5.L_2) object;
        // r is handed the scope but builds the copy from the continuation and the stored requests
        // and loader alone.
        return ((ContactExtensionListBuilder) this.r((g5.e_2) object2, scope)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object object) {
        return new ContactExtensionListBuilder(continuation, this.requests, this.loader);
    }

    @Override
    public final Object u(Object object) {
        c5.m_2.a(object);
        Iterable<SearchRequest.ContactRequest> requests = this.requests;
        ArrayList destination = new ArrayList<>(d5.m_2.l(requests, 10));

        for (SearchRequest.ContactRequest request : requests) {
            Iterable emails = request.emailList;
            ArrayList emailTokenList;
            // A null emailList gives a null token list rather than an empty one, so a missing list
            // and an empty list stay distinct in the item. Otherwise each address goes through
            // normalize in its original order.
            if (emails != null) {
                emailTokenList = new ArrayList<>(d5.m_2.l(emails, 10));
                for (String email : (Iterable<String>) emails) {
                    emailTokenList.add(this.loader.contactTokenizer.normalize(email));
                }
            } else {
                emailTokenList = null;
            }
            String firstName = request.firstName;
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
