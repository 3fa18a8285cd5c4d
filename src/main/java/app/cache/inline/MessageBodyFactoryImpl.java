/*
 * Builds the HTML bodies of new, reply and forward messages on a parsed document, and wraps given
 * HTML in InlineImageSource objects. Reply and forward set the parsed body's children aside and
 * clear the body. They then write a blank line, an optional signature and an italic header, and
 * put the saved children back inside a styled blockquote, with the signature after it when its
 * position is BOTTOM. Each builder then pairs an InlineImageSource over the document with the text
 * read from document.wrapped. The static helpers write into any HtmlNode through DomNodeAdapter
 * calls.
 */
package app.cache.inline;

import kotlin.text.StringsKt;
import app.account.InlineUtils;
import app.attach.AttachmentUrlParser;
import app.concurrent.DispatcherSet;
import app.dom.DomNodeAdapter;
import app.dom.HtmlDocumentImpl;
import app.dom.HtmlNode;
import app.dom.HtmlParser;
import app.format.FormatKey;
import app.format.TextFormatter;
import kotlin.collections.CollectionsKt;
import dates.ListBuilders;
import language.LanguageManager;
import app.coroutine.CollapsedQuotationClasses;
import mail.body.BodyFeatureState;
import mail.body.BodyFwQuotationHeaderData;
import mail.body.BodyReQuotationHeaderData;
import mail.body.HtmlBodyData;
import net.calrarex.mail.common.model.mail.message.MessageAddress;
import signature.SignaturePosition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessageBodyFactoryImpl implements MessageBodyFactory {
    /**
     * The constructor sets these fields once and every call shares them. contextProvider,
     * contentProvider and sessionContext.computeDispatcher go to each InlineImageSource, and
     * userSettings supplies the locale for dates.
     */
    public final AttachmentUrlParser contextProvider;
    public final MessageContentProvider contentProvider;
    public final TextFormatter messages;
    public final HtmlParser parser;
    public final DispatcherSet sessionContext;
    public final LanguageManager userSettings;

    public MessageBodyFactoryImpl(TextFormatter textFormatter, LanguageManager languageManager, AttachmentUrlParser attachmentUrlParser, MessageContentProvider messageContentProvider, DispatcherSet dispatcherSet, HtmlParser htmlParser) {
        this.messages = textFormatter;
        this.userSettings = languageManager;
        this.contextProvider = attachmentUrlParser;
        this.contentProvider = messageContentProvider;
        this.sessionContext = dispatcherSet;
        this.parser = htmlParser;
    }

    /**
     * Writes addresses into htmlNode as text and mailto links, separated by ", ". With a name and
     * an email the result reads "A" <a@x>, and with only an email it is just the link. An address
     * without an email adds no text of its own. Example: [("A","a@x"), (null,"b@x")] gives "A"
     * <a@x>, b@x, with both emails as links.
     */
    public static void appendAddresses(HtmlNode htmlNode, ArrayList<MessageAddress> addresses) {
        int index = 0;
        for (MessageAddress messageAddress : addresses) {
            int nextIndex = index + 1;
            // guards against index overflow
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String name = messageAddress.name;
            if (index > 0) {
                htmlNode.setText(", ");
            }
            String email = messageAddress.email;
            if (name != null && email != null) {
                // setText on an element appends a new text node, so the quote marks and angle
                // brackets end up as siblings around the link.
                htmlNode.setText("\"" + name + "\" <");
                DomNodeAdapter link = htmlNode.appendElement("a");
                link.setAttribute("href", "mailto:".concat(email));
                link.setText(email);
                htmlNode.setText(">");
            } else if (email != null) {
                DomNodeAdapter link = htmlNode.appendElement("a");
                link.setAttribute("href", "mailto:".concat(email));
                link.setText(email);
            }
            index = nextIndex;
        }
    }

    /**
     * Writes a blank line and a "-- " line, then one styled div per element of StringsKt.lines(text).
     */
    public static void appendForwardSeparator(HtmlNode htmlNode, String text) {
        htmlNode.appendElement("div").appendElement("br");
        DomNodeAdapter separatorSpan = htmlNode.appendElement("div").appendElement("span");
        separatorSpan.setAttribute("style", "font-family:Arial;font-size:12pt;line-height:14pt;");
        separatorSpan.setText("-- ");
        // StringsKt.lines splits on any line break, so "Best,\nAnn" gives two divs after the "-- "
        // line.
        Iterator<String> it = StringsKt.lines(text).iterator();
        while (it.hasNext()) {
            DomNodeAdapter lineSpan = htmlNode.appendElement("div").appendElement("span");
            lineSpan.setAttribute("style", "font-family:Arial;font-size:12pt;line-height:14pt;");
            lineSpan.setText(it.next());
        }
    }

    /**
     * Moves each given node, in list order, into a new bordered blockquote that follows a blank
     * line. wrap calls appendChild, which detaches a node from any old parent first. wrap throws
     * IllegalArgumentException for any node that is not a DomNodeAdapter.
     */
    public static void appendBlockquote(HtmlNode htmlNode, List<? extends HtmlNode> nodes) {
        htmlNode.appendElement("div").appendElement("br");
        DomNodeAdapter blockquote = htmlNode.appendElement("blockquote");
        blockquote.setAttribute("style", "border-left: 1px solid rgb(204, 204, 204); margin: 0px 0px 0px 0.8ex; padding-left: 1ex;");
        Iterator<? extends HtmlNode> it = nodes.iterator();
        while (it.hasNext()) {
            blockquote.wrap(it.next());
        }
    }

    @Override // app.cache.inline.MessageBodyFactory
    public InlineImageSource createDocumentBody(String html, String quoteContainerClass, CollapsedQuotationClasses selectors, String unwrapSelector, String removeSelector) {
        // Lets contentProvider.loadMessage build the document from the html and the quote and
        // selector options, then wraps it the same way createBody does.
        return new InlineImageSource(this.contentProvider.loadMessage(html, quoteContainerClass, selectors, unwrapSelector, removeSelector), this.contentProvider, this.contextProvider, this.sessionContext.computeDispatcher);
    }

    @Override // app.cache.inline.MessageBodyFactory
    public InlineImageSource createBody(String html) {
        // Parses the html as is, with no quote handling, and wraps the result with the shared
        // content provider, URL parser and compute dispatcher.
        return new InlineImageSource(this.parser.parse(html), this.contentProvider, this.contextProvider, this.sessionContext.computeDispatcher);
    }

    @Override // app.cache.inline.MessageBodyFactory
    public HtmlBodyData buildReplyBody(String html, BodyFeatureState featureState, BodyReQuotationHeaderData headerData) {
        SignaturePosition position;
        // Only an Enabled state carries a signature position. Any other state leaves position
        // null, so neither signature branch runs and the casts below only happen on Enabled.
        if (featureState instanceof BodyFeatureState.Enabled) {
            position = ((BodyFeatureState.Enabled) featureState).position;
        } else {
            position = null;
        }
        HtmlDocumentImpl document = this.parser.parse(html);
        DomNodeAdapter body = document.getBody(true);
        if (body != null) {
            // The children must be captured before empty(), because empty removes them from the
            // body. The saved adapters still point at those detached nodes, and appendBlockquote
            // later reattaches them inside the quote.
            ArrayList<DomNodeAdapter> children = body.getChildren();
            body.empty();
            // Drops every attribute the original body had, so none of them carries over to the
            // rebuilt body.
            body.clearAttributes();
            body.appendElement("div").appendElement("br");
            if (position == SignaturePosition.TOP) {
                appendForwardSeparator(body, ((BodyFeatureState.Enabled) featureState).text);
            }
            // The date is formatted with the current value of the user's locale state, read at
            // call time.
            String dateString = ListBuilders.formatDate(headerData.time, this.userSettings.getLocaleState().getValue());
            body.appendElement("div").appendElement("br");
            DomNodeAdapter headerSpan = body.appendElement("div").appendElement("i").appendElement("span");
            headerSpan.setAttribute("style", "font-size:10pt;line-height:12pt;font-family:Arial;");
            // The header reads "<date>, <RE_FROM text> ", then the sender links, then a closing
            // colon, all inside one italic span.
            headerSpan.setText(dateString + ", " + this.messages.format(FormatKey.BODYBUILDER_RE_FROM, new Object[0]) + " ");
            appendAddresses(headerSpan, headerData.fromList);
            headerSpan.setText(":");
            appendBlockquote(body, children);
            if (position == SignaturePosition.BOTTOM) {
                appendForwardSeparator(body, ((BodyFeatureState.Enabled) featureState).text);
            }
        }
        // If getBody returned null, the parsed document is wrapped unchanged.
        InlineImageSource source = new InlineImageSource(document, this.contentProvider, this.contextProvider, this.sessionContext.computeDispatcher);
        // The plain text of the finished document is returned alongside the image source.
        String text = document.wrapped.getText();
        return new HtmlBodyData(source, text);
    }

    @Override // app.cache.inline.MessageBodyFactory
    public HtmlBodyData buildForwardBody(String html, BodyFeatureState featureState, BodyFwQuotationHeaderData headerData) {
        SignaturePosition position;
        if (featureState instanceof BodyFeatureState.Enabled) {
            position = ((BodyFeatureState.Enabled) featureState).position;
        } else {
            position = null;
        }
        HtmlDocumentImpl document = this.parser.parse(html);
        DomNodeAdapter body = document.getBody(true);
        if (body != null) {
            // Uses the same capture, clear and requote order as buildReplyBody; only the header
            // differs.
            ArrayList<DomNodeAdapter> children = body.getChildren();
            body.empty();
            body.clearAttributes();
            body.appendElement("div").appendElement("br");
            if (position == SignaturePosition.TOP) {
                appendForwardSeparator(body, ((BodyFeatureState.Enabled) featureState).text);
            }
            body.appendElement("div").appendElement("br");
            DomNodeAdapter headerSpan = body.appendElement("div").appendElement("i").appendElement("span");
            headerSpan.setAttribute("style", "font-size:10pt;line-height:12pt;font-family:Arial;");
            // Header lines are separated by br elements: the FW_HEADER text, then From, To,
            // Subject and Date, each label followed by ": ". Example: subject "Plan" gives
            // "<FW_SUBJECT text>: Plan".
            headerSpan.setText(this.messages.format(FormatKey.BODYBUILDER_FW_HEADER, new Object[0]));
            headerSpan.appendElement("br");
            headerSpan.setText(this.messages.format(FormatKey.BODYBUILDER_FW_FROM).concat(": "));
            appendAddresses(headerSpan, headerData.fromList);
            headerSpan.appendElement("br");
            headerSpan.setText(this.messages.format(FormatKey.BODYBUILDER_FW_TO).concat(": "));
            appendAddresses(headerSpan, headerData.toList);
            headerSpan.appendElement("br");
            headerSpan.setText(InlineUtils.newBuilder(this.messages.format(FormatKey.BODYBUILDER_FW_SUBJECT), ": ").append(headerData.subject).toString());
            headerSpan.appendElement("br");
            headerSpan.setText(this.messages.format(FormatKey.BODYBUILDER_FW_DATE) + ": " + ListBuilders.formatDate(headerData.time, this.userSettings.getLocaleState().getValue()));
            appendBlockquote(body, children);
            if (position == SignaturePosition.BOTTOM) {
                appendForwardSeparator(body, ((BodyFeatureState.Enabled) featureState).text);
            }
        }
        InlineImageSource source = new InlineImageSource(document, this.contentProvider, this.contextProvider, this.sessionContext.computeDispatcher);
        String text = document.wrapped.getText();
        return new HtmlBodyData(source, text);
    }

    @Override // app.cache.inline.MessageBodyFactory
    public HtmlBodyData buildNewBody(String text, BodyFeatureState featureState) {
        // Parses a null input and fills the body from scratch, so unlike the other builders it
        // keeps no earlier content.
        HtmlDocumentImpl document = this.parser.parse(null);
        DomNodeAdapter body = document.getBody(true);
        if (body != null) {
            body.appendElement("div").appendElement("br");
            if (text != null) {
                // Each element of StringsKt.lines(text) becomes its own div. Null text adds only the leading
                // blank line.
                for (String line : StringsKt.lines(text)) {
                    body.appendElement("div").setText(line);
                }
            }
            // Any Enabled state adds the signature at the end here, whatever its position value.
            if (featureState instanceof BodyFeatureState.Enabled) {
                appendForwardSeparator(body, ((BodyFeatureState.Enabled) featureState).text);
            }
        }
        InlineImageSource source = new InlineImageSource(document, this.contentProvider, this.contextProvider, this.sessionContext.computeDispatcher);
        String bodyText = document.wrapped.getText();
        return new HtmlBodyData(source, bodyText);
    }
}
