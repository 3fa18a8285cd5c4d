/*
 * Builds the final presentation HTML from a copy of the processed document. It adds a script that
 * handles copy events and reports when the page is ready, rewrites body, img and table elements
 * through per-tag transformers, and returns the serialized HTML with the builder's base URL and
 * style map. PresentationBuilder.build runs it on the background dispatcher. invoke and create
 * give each run a fresh instance that holds the options and the builder.
 */
package body.presentation;

import app.db.ContactCleanupQuery;
import app.dom.HtmlDocumentImpl;
import app.database.FlagAndStyleFunction;
import app.presentation.PresentationOptions;
import app.presentation.PresentationResult;

import c.StringAppender;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Map;

public final class BodyPresentationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PresentationOptions $input;
    public final PresentationBuilder this$0;

    public BodyPresentationCoroutine(PresentationOptions presentationOptions, PresentationBuilder presentationBuilder, Continuation<? super BodyPresentationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$input = presentationOptions;
        this.this$0 = presentationBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets a fresh instance from create, so runs share no coroutine state; the Unit
        // argument only starts the body.
        return ((BodyPresentationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BodyPresentationCoroutine(this.$input, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PresentationBuilder presentationBuilder = this.this$0;
        // Every edit below goes to the object returned by copy(), not to the builder's context
        // field, and the returned HTML is read from that object.
        HtmlDocumentImpl htmlDocumentImplCloneDocument = presentationBuilder.context.copy();
        PresentationOptions presentationOptions = this.$input;
        // Copy handler that keeps both HTML and plain text; on load the page calls back into the host interface
        String script = StringAppender.append(new StringBuilder("\n\"use strict\";\nfunction onCopy(event) {\n    var selection = document.getSelection();\n    var frag = selection.getRangeAt(0).cloneContents();\n    var container = document.createElement(\"div\");\n    var childrenCount = frag.childNodes.length\n    for (var i = 0; i < childrenCount; i++) {\n        container.appendChild(frag.childNodes.item(0));\n    }\n    event.clipboardData.setData(\"text/html\", container.outerHTML);\n    event.clipboardData.setData(\"text/plain\", container.textContent);\n    event.preventDefault();\n}\nfunction onDomContentLoaded(){\n    ")
                .append(presentationOptions.jsInterfaceName).append("."), presentationOptions.jsCallbackName,
                "();\n}\naddEventListener(\"copy\",onCopy);\naddEventListener(\"DOMContentLoaded\",onDomContentLoaded);\n");
        // The script's load handler calls jsInterfaceName.jsCallbackName(); for example, the names
        // Host and onReady give Host.onReady(). The copy handler reads the child count once and
        // then moves item(0) on each pass, because appendChild takes the node out of the fragment.
        presentationBuilder.serializer.applyScript(htmlDocumentImplCloneDocument, script);
        StyleTransformer styleTransformer = new StyleTransformer(presentationOptions);
        Pair bodyPair = new Pair<>("body", styleTransformer);
        ContactCleanupQuery imageTransformer = new ContactCleanupQuery(1, presentationBuilder, presentationOptions);
        Pair imgPair = new Pair<>("img", imageTransformer);
        FlagAndStyleFunction tableProcessor = new FlagAndStyleFunction(1, presentationBuilder, presentationOptions);
        // Maps tag names to their transformers. body is paired with StyleTransformer, which sets
        // translateY from the options.
        Map map = kotlin.collections.MapsKt.mapOf(bodyPair, imgPair, new Pair<>("table", tableProcessor));
        presentationBuilder.tree.applyModifications(htmlDocumentImplCloneDocument, map);
        String html = htmlDocumentImplCloneDocument.getHtml();
        HashMap styles = presentationBuilder.styles;
        String baseUrl = presentationBuilder.baseUrl;
        // styles is the same map that ProcessToPresentationCoroutine handed to the anchor
        // processor, passed on here unchanged.
        return new PresentationResult(html, baseUrl, styles);
    }
}
