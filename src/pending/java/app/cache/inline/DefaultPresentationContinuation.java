package app.cache.inline;

import D5.L_2;

import app.common.m_2;
import app.common.z_2;

import app.functions.p_2;

import app.attach.AttachmentUrlParser;

import app.dom.DomNodeAdapter;
import app.dom.HtmlDocumentImpl;
import app.dom.HtmlNode;

import java.util.ArrayList;

/**
 * Produces plain HTML for display. It drops the head and turns every image src that parseId
 * recognises into buildPath(id, date).
 */
@i5.f_2(c = "net.calrarex.mail.data.compose.body.DataHtmlBody$getDefaultPresentation$2", f = "DataHtmlBody.kt", l = {}, m = "invokeSuspend")
public final class DefaultPresentationContinuation extends i5.j_2 implements p_2 {
    public final DataHtmlBody owner;
    public final Long date;

    public DefaultPresentationContinuation(DataHtmlBody owner, Long date, g5.e_2<? super DefaultPresentationContinuation> completion) {
        super(2, (g5.e_2) completion);
        this.owner = owner;
        this.date = date;
    }

    @Override
    public final Object p(Object scopeArg, Object completionArg) {
        L_2 scope = (L_2) scopeArg;
        return ((DefaultPresentationContinuation) r((g5.e_2) completionArg, scope)).u(z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object value) {
        return new DefaultPresentationContinuation(this.owner, this.date, continuation);
    }

    @Override
    public final Object u(Object result) {
        m_2.a(result);
        DataHtmlBody source = this.owner;
        // Changes are made on the result of cloneDocument(), not on source.document.
        HtmlDocumentImpl copy = source.document.cloneDocument();
        int index = 0;
        DomNodeAdapter head = copy.getHead(false);
        if (head != null) {
            head.remove();
        }
        ArrayList images = source.collectImages(copy);
        int size = images.size();
        while (index < size) {
            Object item = images.get(index);
            index++;
            HtmlNode node = (HtmlNode) item;
            String src = node.getAttribute("src");
            if (src != null) {
                AttachmentUrlParser parser = source.cache;
                // A src that parseId cannot read gives null and is kept as it is.
                Long id = parser.parseId(src);
                if (id != null) {
                    // date may be null; it is passed to buildPath unchanged.
                    node.setAttribute("src", parser.buildPath(id, this.date));
                }
            }
        }
        return copy.document.toHtml();
    }
}
