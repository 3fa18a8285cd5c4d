package app.cache.inline;

import D5.L_2;

import app.common.m_2;
import app.common.z_2;

import app.functions.p_2;

import app.attach.AttachmentUrlParser;

import app.dom.HtmlNode;

import app.model2.IdChange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Rewrites image sources in source.document itself, mapping old attachment ids to new ones. The
 * return value carries no result.
 */
@i5.f_2(c = "net.calrarex.mail.data.compose.body.DataHtmlBody$replaceInlineAttachmentIds$2", f = "DataHtmlBody.kt", l = {}, m = "invokeSuspend")
public final class InlineAttachmentIdsContinuation extends i5.j_2 implements p_2 {
    public final DataHtmlBody owner;
    public final Collection attachments;

    public InlineAttachmentIdsContinuation(DataHtmlBody owner, Collection attachments, g5.e_2 completion) {
        super(2, completion);
        this.owner = owner;
        this.attachments = attachments;
    }

    @Override
    public final Object p(Object scopeArg, Object completionArg) {
        L_2 scope = (L_2) scopeArg;
        return ((InlineAttachmentIdsContinuation) r((g5.e_2) completionArg, scope)).u(z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object value) {
        return new InlineAttachmentIdsContinuation(this.owner, this.attachments, continuation);
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        DataHtmlBody source = this.owner;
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
                // The search is linear, so the cost is images × attachments. With several entries
                // for one oldId, the first one in iteration order wins.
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
                    // The new path is built without a date, unlike the default presentation.
                    node.setAttribute("src", parser.buildPath(change.newId, null));
                }
            }
        }
        return z_2.a;
    }
}
