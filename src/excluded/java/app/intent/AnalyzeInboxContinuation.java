/*
 * Holds the suspended state of AppIntentAnalyzer.analyzeInbox: the analyzer, a folder value kept
 * across the suspension, the last result and a flags word. On resume it stores the incoming result
 * and re-enters analyzeInbox with a null argument and itself as the continuation.
 */
package app.intent;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.intent.AppIntentAnalyzer", f = "AppIntentAnalyzer.kt", l = {136}, m = "analyzeInbox")
public final class AnalyzeInboxContinuation extends ContinuationImpl {
    public final AppIntentAnalyzer analyzer;
    public String folder;
    public Object result;
    public int flags;

    public AnalyzeInboxContinuation(AppIntentAnalyzer analyzer, ContinuationImpl continuation) { super(continuation); this.analyzer = analyzer; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return this.analyzer.analyzeInbox(null, this);
    }
}
