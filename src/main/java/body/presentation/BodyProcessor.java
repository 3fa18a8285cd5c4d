/*
 * Contract for turning a processed HtmlDocument into a BodyPresentationBuilder inside a coroutine.
 */
package body.presentation;

import app.dom.HtmlDocument;

import app.body.BodyPresentationBuilder;
import kotlin.coroutines.Continuation;

public interface BodyProcessor {
    Object process(HtmlDocument htmlDocument, Continuation<? super BodyPresentationBuilder> continuation);
}
