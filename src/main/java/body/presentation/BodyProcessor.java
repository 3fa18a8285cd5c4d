package body.presentation;

import app.dom.HtmlDocument;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface BodyProcessor {
    /**
     * A suspending call: the result arrives through the continuation when it does not finish at
     * once.
     */
    Object process(HtmlDocument htmlDocument, ContinuationImpl continuation);
}
