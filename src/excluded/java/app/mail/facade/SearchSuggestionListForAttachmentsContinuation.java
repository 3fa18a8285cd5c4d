/*
 * Keeps searchSuggestionListGetForAttachments' state across its five suspension points. An int
 * limit and two object values survive each pause, and label tells DataMailSearchHistoryFacade
 * where to continue.
 */
package app.mail.facade;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailSearchHistoryFacade", f = "DataMailSearchHistoryFacade.kt", l = {128, 133, 135, 135, 136}, m = "searchSuggestionListGetForAttachments")
public final class SearchSuggestionListForAttachmentsContinuation extends ContinuationImpl {
    public int savedLimit;
    public Object result;
    public final DataMailSearchHistoryFacade facade;
    public int label;
    public Object savedValue1;
    public Object savedValue2;

    public SearchSuggestionListForAttachmentsContinuation(DataMailSearchHistoryFacade dataMailSearchHistoryFacade, ContinuationImpl continuation) {
        super(continuation);
        this.facade = dataMailSearchHistoryFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The continuation is the second argument here. The limit goes as 0 and the last argument
        // as null, so savedLimit and the saved values supply the data after resuming.
        return this.facade.searchSuggestionListGetForAttachments(0, this, null);
    }
}
