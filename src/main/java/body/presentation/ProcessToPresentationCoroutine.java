/*
 * Background step of PresentationProcessor.process. It applies the processor's CSS to the document
 * and rewrites its meta, a and img elements in place. It then wraps that same document, the
 * processor's helpers and a fresh style map in a PresentationBuilder for the later build step.
 */
package body.presentation;

import app.dom.HtmlDocument;
import app.dom.StyleUpdater;
import app.continuations.DispatchingFunction;
import app.account.SwitchFunction;
import app.database.RowMapper;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Map;

public final class ProcessToPresentationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresentationProcessor this$0;
    public final HtmlDocument $doc;

    public ProcessToPresentationCoroutine(PresentationProcessor presentationProcessor, HtmlDocument htmlDocument, Continuation<? super ProcessToPresentationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = presentationProcessor;
        this.$doc = htmlDocument;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance from create; the Unit argument only starts the body.
        return ((ProcessToPresentationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessToPresentationCoroutine(this.this$0, this.$doc, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PresentationProcessor p5x = this.this$0;
        StyleUpdater styleUpdater = p5x.processorTree;
        HtmlDocument htmlDocument = this.$doc;
        // The CSS goes in before the element rewrites run, on the same document object that is
        // later handed to the builder.
        styleUpdater.applyStyle(htmlDocument, p5x.css);
        // A new map is made for each run. The anchor processor receives it, and the same object
        // becomes PresentationBuilder.styles, so anything added during applyModifications reaches
        // PresentationResult.
        HashMap map = new HashMap<>();
        RowMapper metaProcessor = new RowMapper(2);
        Pair metaPair = new Pair<>("meta", metaProcessor);
        SwitchFunction anchorProcessor = new SwitchFunction(3, map);
        Pair anchorPair = new Pair<>("a", anchorProcessor);
        DispatchingFunction imageTransformer = new DispatchingFunction(6, p5x);
        Map processors = kotlin.collections.MapsKt.mapOf(metaPair, anchorPair, new Pair<>("img", imageTransformer));
        p5x.processorDispatcher.applyModifications(htmlDocument, processors);
        // The first call runs BaseUrlInitializer; later documents reuse the cached string as their
        // baseUrl.
        String value = (String) p5x.lazyStylesheet.getValue();
        // processorDispatcher becomes the builder's tree and processorSerializer becomes its
        // serializer.
        return new PresentationBuilder(this.$doc, p5x.resources, p5x.processorDispatcher, p5x.processorSerializer, map, value);
    }
}
