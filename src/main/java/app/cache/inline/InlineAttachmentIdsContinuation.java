/*
 * Coroutine body that updates image sources in the owner's document after attachments receive new
 * ids. For each image whose src parses to an id, it looks through attachments for an IdChange with
 * that oldId. On a match it sets src to the path built from newId with no date. Unlike the
 * presentation bodies, it edits source.document itself rather than a clone and returns Unit.
 * invoke creates a fresh instance via create and runs invokeSuspend once.
 */
package app.cache.inline;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.attach.AttachmentUrlParser;

import app.dom.HtmlNode;

import app.model2.IdChange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.compose.body.DataHtmlBody$replaceInlineAttachmentIds$2", f = "DataHtmlBody.kt", l = {}, m = "invokeSuspend")
public final class InlineAttachmentIdsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final InlineImageSource owner;
    public final Collection attachments;

    public InlineAttachmentIdsContinuation(InlineImageSource owner, Collection attachments, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.attachments = attachments;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((InlineAttachmentIdsContinuation) create(scope, (kotlin.coroutines.Continuation) completionArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InlineAttachmentIdsContinuation(this.owner, this.attachments, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InlineImageSource source = this.owner;
        // Works on source.document directly, so later clones taken by the presentation bodies
        // already carry the new paths.
        ArrayList images = source.collectImages(source.document);
        int size = images.size();
        int index = 0;
        while (index < size) {
            Object item = images.get(index);
            index++;
            HtmlNode node = (HtmlNode) item;
            String src = node.getAttribute("src");
            if (src != null) {
                AttachmentUrlParser parser = source.cache;
                Long id = parser.parseId(src);
                // The search stops at the first match, so with duplicate old ids the earliest
                // entry wins; a null id never matches and leaves candidate null. Example: with
                // changes 5→9 and 7→12, a src with id 7 skips the first and stops at the second.
                Iterator iterator = this.attachments.iterator();
                Object candidate;
                long oldId;
                // Finds the attachment whose old id matches the one in the image source.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                    oldId = ((IdChange) candidate).oldId;
                } while (id == null || oldId != id.longValue());
                IdChange change = (IdChange) candidate;
                if (change != null) {
                    // buildPath receives a null date here, whereas DefaultPresentationContinuation
                    // passes its stored date.
                    node.setAttribute("src", parser.buildPath(change.newId, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
