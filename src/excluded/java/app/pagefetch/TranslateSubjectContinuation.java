/*
 * Holds the suspended state of PageFetchCoroutine.findPath: one object, two Language values and a
 * TextTranslator, along with the resumed result and a step label. Each resumption stores the
 * incoming value and calls findPath again with this object as the continuation.
 */
package app.pagefetch;

import app.translator.TextTranslator;

import i5.ContinuationImpl;
import i5.DebugMetadata;

import translation.model.Language;

@DebugMetadata(
        c = "net.calrarex.mail.data.message.DataMessageTranslatableContentProvider",
        f = "DataMessageTranslatableContentProvider.kt",
        l = {
                97, 98, 99, 102, 103, 105,
                107, 108
        },
        m = "translateSubject"
)
public final class TranslateSubjectContinuation extends ContinuationImpl {
    public Object L$0;
    public Language L$1;
    public Language L$2;
    public TextTranslator L$3;
    public Object result;
    public int label;
    public final PageFetchCoroutine this$0;

    public TranslateSubjectContinuation(PageFetchCoroutine dataMessageTranslatableContentProvider, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataMessageTranslatableContentProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE only adds the sign bit, so the step number in the low bits stays
        // intact across the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findPath(null, null, null, this);
    }
}
