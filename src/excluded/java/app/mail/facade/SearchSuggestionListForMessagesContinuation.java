/*
 * Stores searchSuggestionListGetForMessages' state across its eleven suspension points, more than
 * any other continuation here. A limit, a raw List and five untyped values persist, and label
 * picks the resume point in DataMailSearchHistoryFacade.
 */
package app.mail.facade;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailSearchHistoryFacade", f = "DataMailSearchHistoryFacade.kt", l = {65, 67, 73, 75, 75, 76, 81, 89, 93, 94, 94}, m = "searchSuggestionListGetForMessages")
public final class SearchSuggestionListForMessagesContinuation extends ContinuationImpl {
    public int savedLimit;
    public Object result;
    public final DataMailSearchHistoryFacade facade;
    public int label;
    // This is a raw List, so element types are not checked when it is stored.
    public List savedList;
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object savedValue4;
    public Object savedValue5;

    public SearchSuggestionListForMessagesContinuation(DataMailSearchHistoryFacade dataMailSearchHistoryFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailSearchHistoryFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The continuation is the second argument. The limit goes as 0 and the last argument as
        // null, so the saved fields must hold the real inputs.
        return this.facade.searchSuggestionListGetForMessages(0, this, null);
    }
}
