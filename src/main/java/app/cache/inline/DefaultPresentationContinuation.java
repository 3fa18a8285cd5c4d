/*
 * Coroutine body that produces the HTML of the owner's document with its head dropped. In that
 * copy, every image source that parses to an attachment id is rewritten to the path built from
 * that id and the stored date. It works on a clone, so the owner's document keeps its original
 * sources. invoke creates a fresh instance via create and runs invokeSuspend once, returning the
 * String from getHtml.
 */
package app.cache.inline;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.attach.AttachmentUrlParser;

import app.dom.DomNodeAdapter;
import app.dom.HtmlDocumentImpl;
import app.dom.HtmlNode;

import java.util.ArrayList;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.compose.body.DataHtmlBody$getDefaultPresentation$2", f = "DataHtmlBody.kt", l = {}, m = "invokeSuspend")
public final class DefaultPresentationContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final InlineImageSource owner;
    public final Long date;

    public DefaultPresentationContinuation(InlineImageSource owner, Long date, kotlin.coroutines.Continuation<? super DefaultPresentationContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.owner = owner;
        this.date = date;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((DefaultPresentationContinuation) create(scope, (kotlin.coroutines.Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new DefaultPresentationContinuation(this.owner, this.date, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InlineImageSource source = this.owner;
        HtmlDocumentImpl copy = source.document.cloneDocument();
        int index = 0;
        // With false the head lookup may yield null, which is checked; when present, the head is
        // removed from the copy before serialising.
        DomNodeAdapter head = copy.getHead(false);
        if (head != null) {
            head.remove();
        }
        // collectImages runs over the copy, not source.document, so the rewritten src values below
        // appear only in the returned HTML.
        ArrayList images = source.collectImages(copy);
        int size = images.size();
        while (index < size) {
            Object item = images.get(index);
            index++;
            HtmlNode node = (HtmlNode) item;
            String src = node.getAttribute("src");
            if (src != null) {
                AttachmentUrlParser parser = source.cache;
                // parseId yields null for sources that do not map to an attachment, and those
                // images keep their src unchanged; a null date is passed to buildPath as it is.
                Long id = parser.parseId(src);
                if (id != null) {
                    node.setAttribute("src", parser.buildPath(id, this.date));
                }
            }
        }
        return copy.getHtml();
    }
}
