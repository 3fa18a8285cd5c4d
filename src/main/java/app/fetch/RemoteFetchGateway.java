/*
 * Implements FetchGateway by delegation. fetchRequest forwards all five arguments unchanged to
 * MessageBodyFactory.createDocumentBody. readPage parses the source with HtmlParser and passes the
 * document, with the caller's continuation, to BodyProcessor.process. No state is kept beyond the
 * three injected collaborators.
 */
package app.fetch;

import app.cache.inline.MessageBodyFactory;
import app.di3.HtmlBodyPrepareContinuation;
import app.dom.HtmlDocumentImpl;
import app.dom.HtmlParser;
import body.presentation.BodyProcessor;
import app.html.HtmlBody;
import app.coroutine.CollapsedQuotationClasses;

public final class RemoteFetchGateway implements FetchGateway {

    public final HtmlParser client;

    public final BodyProcessor mapper;

    public final MessageBodyFactory pageSource;

    public RemoteFetchGateway(HtmlParser client, BodyProcessor mapper, MessageBodyFactory pageSource) {
        this.client = client;
        this.mapper = mapper;
        this.pageSource = pageSource;
    }

    @Override
    public final HtmlBody fetchRequest(String url, String method, CollapsedQuotationClasses headers, String contentType, String body) {
        return this.pageSource.createDocumentBody(url, method, headers, contentType, body);
    }

    @Override
    public final Object readPage(String source, kotlin.coroutines.Continuation continuation) {
        // A null source throws NullPointerException here, before any parsing.
        int length = source.length();
        new Integer(length);
        HtmlDocumentImpl document = this.client.parse(source);
        // The continuation is passed straight through, so process decides whether readPage
        // suspends and what it completes with.
        return this.mapper.process(document, continuation);
    }
}
