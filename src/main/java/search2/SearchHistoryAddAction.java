/*
 * A SimpleUseCase that records a search phrase for one account. produce obtains a PrepareData
 * holding the tokenized phrase from the injected suspend lambda; doProcess turns such input into a
 * SearchHistoryAddUserRequest, encodes its arguments with the TokenCodec, stamps the current time
 * and wraps it for UserRequests with ResolveKind.MERGE.
 */
package search2;

import kotlinx.coroutines.Job;

import app.mail.facade.SearchHistoryAddSuspendLambda;

import app.async.Clock;

import strings.ArgumentAppender;

import kotlin.coroutines.Continuation;

import core.database.TransactionOperations;
import core.database.WriteTransaction;

import net.calrarex.mail.data.mail.userrequest.SearchHistoryAddUserRequest;

import kotlin.jvm.internal.Intrinsics;

import app.request.model.ResolveKind;

import app.ids.TokenCodec;

import app.data.revision.UserRequests;

import app.mail.usecase.SimpleUseCase;

public final class SearchHistoryAddAction extends SimpleUseCase<SearchHistoryAddAction.PrepareData> {
    public final SearchHistoryAddSuspendLambda historyRepository;

    public final String accountId;

    public SearchHistoryAddAction(String accountId, Job context, SearchHistoryAddSuspendLambda historyRepository) {
        super(context);
        this.accountId = accountId;
        this.historyRepository = historyRepository;
    }

    @Override
    public final Object produce(Continuation<? super PrepareData> continuation) {
        // The lambda may suspend; its result, or the suspension marker, is returned as is.
        return this.historyRepository.invoke(continuation);
    }

    @Override
    public final Object doProcess(PrepareData input, TokenCodec tokenCodec, TransactionOperations transactions, WriteTransaction write, Continuation makeWriteTransaction) {
        String tokenizedPhrase = input.tokenizedPhrase;
        // Only the account id and the tokenized phrase carry data; the five string slots after the
        // phrase are empty and the rest are null or fixed values.
        SearchHistoryAddUserRequest.Arguments arguments = new SearchHistoryAddUserRequest.Arguments(this.accountId, null, null, null, null, null, null, null, null, null, null, null, null, tokenizedPhrase, "", "", "", "", "", null, 524288, null);
        ResolveKind resolveKind = ResolveKind.MERGE;
        // The request keeps both the encoded string and the Arguments object.
        String tokenizedArgs = tokenCodec.encode(arguments);
        // The time is read when doProcess runs, in whole seconds from Clock.nowSeconds.
        return UserRequests.create(resolveKind, new SearchHistoryAddUserRequest(tokenizedArgs, Clock.nowSeconds(), false, arguments));
    }

    public static final class PrepareData {
        public final String tokenizedPhrase;

        public PrepareData(String tokenizedPhrase) {
            this.tokenizedPhrase = tokenizedPhrase;
        }

        public boolean equals(Object other) {
            return this == other
                    || other instanceof PrepareData
                    && Intrinsics.areEqual(this.tokenizedPhrase, ((PrepareData) other).tokenizedPhrase);
        }

        public int hashCode() {
            // Needs a non-null phrase, unlike equals, which compares through Intrinsics.areEqual.
            int result = this.tokenizedPhrase.hashCode();
            return result * 28629151;
        }

        public String toString() {
            return ArgumentAppender.join(new StringBuilder("PrepareData(tokenizedPhrase="), this.tokenizedPhrase,
                    ", tokenizedPhraseBody=, tokenizedPhraseSubject=, tokenizedPhraseSender=, tokenizedPhraseRecipient=, tokenizedPhraseAttachmentName=)");
        }
    }
}
