/*
 * Converts message HTML between its stored form and the in-app editing form. loadMessage parses
 * HTML, turns image sources into relative paths, removes elements matched by the given selectors
 * and classes, and undoes what collapseQuotation did. renderBody goes the other way. It injects a
 * viewport meta tag, generated CSS and an onLoaded script into a fresh head, and moves the body
 * content into a contenteditable editor div inside a wrapper div. It then collapses deeply nested
 * quotations through processQuotes and nestQuotation and wraps images through wrapImage.
 * collapseQuotation and the restore loop in loadMessage share the quotations-collapsed class and
 * the data-mun-style-old attribute, so the two must stay in step.
 */
package app.cache.inline;

import kotlin.text.StringsKt;

import app.attach.AttachmentUrlParser;

import app.database.ContentIdQueryBlock;
import app.database.FlagMapper;

import app.db.BatchStatementAction;
import app.db.QueryAction;

import kotlinx.css.CssBuilder;
import kotlinx.css.CssBuilderKt;
import kotlinx.css.Display;
import kotlinx.css.OverflowWrap;
import kotlinx.css.StyledElementKt;

import kotlin.Unit;

import app.dom.DomNodeAdapter;
import app.dom.HtmlDocument;
import app.dom.HtmlDocumentImpl;
import app.dom.HtmlNode;
import app.dom.HtmlParser;

import app.support.HtmlLinearDimension;
import app.support.HtmlSpacing;
import app.support.HtmlStyles;

import app.notification.ComposedAction;
import app.notification.NotificationCallback;

import app.attachments.DataQueryFunction;

import app.mail.handler.DbActionFunction;

import app.presentation.ui.ActionFunction;

import account.query.MailTokenBinder;
import account.query.StatementBinder;

import preload.AttachmentMapper;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.ObjectRef;

import app.options.BodyRenderOptions;
import app.coroutine.CollapsedQuotationClasses;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * resolver rewrites image sources in both directions; htmlFactory is used only by loadMessage to
 * parse raw HTML.
 */
public final class HtmlBodyFormatter implements MessageContentProvider {
    public final AttachmentUrlParser resolver;
    public final HtmlParser htmlFactory;

    public HtmlBodyFormatter(AttachmentUrlParser resolver, HtmlParser htmlFactory) {
        this.resolver = resolver;
        this.htmlFactory = htmlFactory;
    }

    /**
     * Climbs parents one at a time and returns the first whose class attribute equals className as
     * a whole string, so a parent with class "a b" does not match "a". Returns null once a node
     * without a parent is reached; recursion depth equals the distance to the root.
     */
    public static HtmlNode findAncestorByClass(HtmlNode node, String className) {
        DomNodeAdapter parent = node.getParent();
        if (kotlin.jvm.internal.Intrinsics.areEqual(parent != null ? parent.getAttribute("class") : null, className)) {
            return node.getParent();
        }
        DomNodeAdapter parent1 = node.getParent();
        if (parent1 != null) {
            return findAncestorByClass(parent1, className);
        }
        return null;
    }

    /**
     * Hides node with an inline display: none and appends the quotations-collapsed class, parking
     * any earlier style in data-mun-style-old so loadMessage can restore it. Example: class "q"
     * becomes "q quotations-collapsed", and a node with no class gets just "quotations-collapsed".
     */
    public static void collapseQuotation(HtmlNode node) {
        String style = node.getAttribute("style");
        if (style != null) {
            node.setAttribute("data-mun-style-old", style);
        }
        node.setAttribute("style", "display: none;");
        String classes = node.getAttribute("class");
        node.setAttribute("class", classes == null ? "quotations-collapsed" : classes.concat(" quotations-collapsed"));
    }

    // Converts em (16px) and ex (8px) values to pixels, other units are returned unchanged.
    public static HtmlLinearDimension toPixels(HtmlLinearDimension dimension) {
        String unit = dimension.unit;
        // Unit names are compared exactly, so "EM" stays unchanged; example: 1.5em becomes 24.0 px
        // and 2ex becomes 16.0 px.
        boolean isEm = kotlin.jvm.internal.Intrinsics.areEqual(unit, "em");
        double amount = dimension.value;
        if (isEm) {
            return new HtmlLinearDimension(amount * 16, "px");
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(unit, "ex") ? new HtmlLinearDimension(amount * 8, "px") : dimension;
    }

    /**
     * Parses html and returns the document ready to store. The head is replaced, image sources
     * become relative, and editor-only markup is removed. Body steps run in a fixed order: images,
     * removeSelector, unwrapSelector, the button-wrapper class, restoring collapsed quotations,
     * then the non-editable class. A null body from getBody(true) skips all body work.
     */
    @Override
    public final HtmlDocument loadMessage(String html, String quoteContainerClass, CollapsedQuotationClasses selectors, String unwrapSelector, String removeSelector) {
        HtmlDocumentImpl document = this.htmlFactory.parse(html);
        int index = 0;
        // The existing head is dropped and getHead(true) is then called, so the returned document
        // carries a new head rather than the old one.
        DomNodeAdapter head = document.getHead(false);
        if (head != null) {
            head.remove();
        }
        document.getHead(true);
        DomNodeAdapter body = document.getBody(true);
        if (body != null) {
            // Images whose src toRelativePath rejects (null) keep both src and alt; accepted ones
            // get the relative path and lose alt.
            for (HtmlNode img : body.getElementsByTag("img")) {
                HtmlNode container = findAncestorByClass(img, quoteContainerClass);
                String src = img.getAttribute("src");
                if (src != null) {
                    AttachmentUrlParser parser = this.resolver;
                    // Inside a quoteContainerClass element, the container is emptied before
                    // insertAfter is called on it with the image. The container therefore loses
                    // its old content while the image is kept in the tree next to it.
                    if (container != null) {
                        String newSrc = parser.toRelativePath(src);
                        if (newSrc != null) {
                            img.setAttribute("src", newSrc);
                            img.removeAttribute("alt");
                            container.empty();
                            container.insertAfter(img);
                        }
                    } else {
                        String newSrc = parser.toRelativePath(src);
                        if (newSrc != null) {
                            img.setAttribute("src", newSrc);
                            img.removeAttribute("alt");
                        }
                    }
                }
            }
            // Both nodes are looked up before either is changed, and selectFirst may return null
            // for each, in which case that step is skipped.
            DomNodeAdapter unwrapNode = body.selectFirst(unwrapSelector);
            DomNodeAdapter removeNode = body.selectFirst(removeSelector);
            if (removeNode != null) {
                removeNode.remove();
            }
            if (unwrapNode != null) {
                // Each child of unwrapNode is passed to body.wrap in document order; unwrapNode
                // itself is not removed here.
                ArrayList children = unwrapNode.getChildren();
                int size = children.size();
                while (index < size) {
                    Object child = children.get(index);
                    index++;
                    body.wrap((HtmlNode) child);
                }
            }
            // Elements carrying the button-wrapper class from selectors are deleted together with
            // their contents.
            Iterator<HtmlNode> iterator = body.getElementsByClass(selectors.getButtonWrapperClass()).iterator();
            while (iterator.hasNext()) {
                iterator.next().remove();
            }
            // Restores quotations that were collapsed when the body was rendered.
            for (HtmlNode node : body.getElementsByClass("quotations-collapsed")) {
                // The parked style is restored, or style is removed outright when none was parked,
                // since collapseQuotation had replaced it with display: none.
                String oldStyle = node.getAttribute("data-mun-style-old");
                node.removeAttribute("data-mun-style-old");
                if (oldStyle != null) {
                    node.setAttribute("style", oldStyle);
                } else {
                    node.removeAttribute("style");
                }
                String classes = node.getAttribute("class");
                // A missing or blank class attribute leaves the node's classes as they are.
                if (classes == null || StringsKt.isBlank(classes)) {
                    continue;
                } else {
                    // Splits on single spaces and drops every quotations-collapsed token, keeping
                    // empty tokens from double spaces. Example: "q quotations-collapsed" becomes
                    // "q", while a lone "quotations-collapsed" leaves an empty list and the
                    // attribute is removed.
                    Iterable iterable = StringsKt.split(classes, new String[]{" "}, false, 0);
                    ArrayList list = new ArrayList();
                    for (Object part : iterable) {
                        Object candidate;
                        Object element = candidate = part;
                        if (!kotlin.jvm.internal.Intrinsics.areEqual((String) candidate, "quotations-collapsed")) {
                            list.add(element);
                        }
                    }
                    if (!list.isEmpty()) {
                        // A limit of -1 means no truncation, so the "..." marker never appears in
                        // the rejoined class list.
                        node.setAttribute("class", CollectionsKt.joinToString(list, " ", "", "", -1, "...", null));
                    } else {
                        node.removeAttribute("class");
                    }
                }
            }
            // Non-editable elements are removed last, after collapsed quotations have been
            // restored.
            Iterator<HtmlNode> iterator1 = body.getElementsByClass(selectors.getNonEditableClass()).iterator();
            while (iterator1.hasNext()) {
                iterator1.next().remove();
            }
        }
        return document;
    }

    /**
     * Turns a parsed document into the editable page and returns the normalized HTML. The document
     * is mutated in place; ComposePresentationContinuation passes it a clone. The head is rebuilt
     * first, then body children move into the editor, deep quotations are collapsed, and images
     * under the editor are wrapped.
     */
    @Override
    public final String renderBody(HtmlDocument document, BodyRenderOptions options) {
        DomNodeAdapter oldHead = document.getHead(false);
        if (oldHead != null) {
            oldHead.remove();
        }
        DomNodeAdapter head = document.getHead(true);
        String editorId = options.editorId;
        String wrapperId = options.wrapperId;
        // If getHead(true) yields null, the meta, stylesheet and script are skipped, but the body
        // is still rebuilt below.
        if (head != null) {
            DomNodeAdapter meta = head.appendElement("meta");
            meta.setAttribute("name", "viewport");
            meta.setAttribute("content", "initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no");
            DomNodeAdapter style = head.appendElement("style");
            style.setAttribute("type", "text/css");
            // One CssBuilder collects every rule. Each invoke adds a selector whose declarations
            // come from the function object passed with it, and all of them except the body and
            // blockquote rules receive options.
            CssBuilder rootRule = CssBuilderKt.CssBuilder("", true, null, false, false);
            rootRule.invoke(kotlinx.css.TagSelectorsKt.getBody(), new AttachmentMapper(2));
            String imageWrapper = options.imageWrapperClass;
            // Example: with imageWrapperClass "iw" and imageActionClass "ia", the selectors built
            // are ".iw", ".iw img", ".iw .ia" and ".iw .ia::after".
            rootRule.invoke("." + imageWrapper, new QueryAction(2, options));
            rootRule.invoke("." + imageWrapper + " img", new ActionFunction(6, options));
            rootRule.invoke("." + imageWrapper + " ." + options.imageButtonClass, new BatchStatementAction(2, options));
            String imageAction = options.imageActionClass;
            rootRule.invoke("." + imageWrapper + " ." + imageAction, new ComposedAction(6, options));
            rootRule.invoke("." + imageWrapper + " ." + imageAction + "::after", new NotificationCallback(3, options));
            rootRule.invoke("." + imageWrapper + " ." + imageAction + " ." + options.imageActionIconClass, new MailTokenBinder(2, options));
            rootRule.invoke("#" + wrapperId, new DataQueryFunction(6, options));
            rootRule.invoke("#" + editorId, new DbActionFunction(8, options));
            String quoteButton = options.quoteButtonClass;
            rootRule.invoke("." + quoteButton, new StatementBinder(1, options));
            rootRule.invoke("." + quoteButton + "::after", new ContentIdQueryBlock(4, options));
            String quoteContainer = "." + options.quoteContainerClass;
            // The quote container rule is built by hand. A nested builder indented two spaces
            // deeper sets display inline-block and overflow-wrap break-word, and rule then
            // attaches it under "." plus quoteContainerClass.
            CssBuilder innerRule = CssBuilderKt.CssBuilder(rootRule.getIndent() + "  ", true, null, false, false);
            StyledElementKt.setDisplay(innerRule, Display.inlineBlock);
            OverflowWrap wordBreak = OverflowWrap.breakWord;
            StyledElementKt.setOverflowWrap(innerRule, wordBreak);
            rootRule.rule(quoteContainer, false, false, innerRule);
            // The blockquote rule is added only when quote buttons are off, matching the branch in
            // processQuotes that normalises blockquote styles and builds the collapse container.
            if (!options.quoteButtons) {
                rootRule.invoke("blockquote", new FlagMapper(2));
            }
            // The stylesheet text is taken only after every rule is added, since toString renders
            // what the builder holds at that moment.
            style.setText(rootRule.toString());
            // The script is added through appendComment under a script element. trimIndent strips
            // the shared leading indentation, and on DOMContentLoaded it calls
            // scriptObject.onLoadedMethod(); for example, values "bridge" and "loaded" give
            // bridge.loaded().
            head.appendElement("script").appendComment(StringsKt.trimIndent("\n            function onLoaded() {\n                " + options.scriptObject + "." + options.onLoadedMethod + "();\n            }\n            addEventListener(\"DOMContentLoaded\", onLoaded);\n        "));
        }
        DomNodeAdapter body = document.getBody(true);
        if (body != null) {
            // The children are read before body.empty(), each is handed to editor.wrap, and the
            // editor goes into the wrapper div appended to the now-empty body.
            Iterable children = body.getChildren();
            body.empty();
            DomNodeAdapter editor = document.createHtmlNode("div");
            editor.setAttribute("id", editorId);
            editor.setAttribute("contenteditable", "true");
            editor.setAttribute("spellcheck", "true");
            editor.getClass();
            for (HtmlNode node : (Iterable<HtmlNode>) children) {
                editor.wrap(node);
            }
            DomNodeAdapter wrapper = body.appendElement("div");
            wrapper.setAttribute("id", wrapperId);
            wrapper.wrap(editor);
            // Binds document.createHtmlNode so processQuotes can make expand buttons and their
            // tables in this document.
            QuoteNodeCreator quoteCreator = new QuoteNodeCreator(1, document, HtmlDocument.class, "createHtmlNode", "createHtmlNode(Ljava/lang/String;)Lnet/calrarex/mail/core/html/HtmlNode;", 0);
            // The walk starts at body with an empty style list, which means depth 0; the collapse
            // structure is appended to wrapper, outside the editor.
            processQuotes(body, kotlin.collections.EmptyList.INSTANCE, quoteCreator, wrapper, options);
            // Images whose own class contains quotations-collapsed as a substring are skipped.
            // Images that nestQuotation moves into the collapse structure sit outside editor and
            // are wrapped there without buttons.
            for (HtmlNode node : editor.getElementsByTag("img")) {
                String imageClass = node.getAttribute("class");
                if (imageClass == null || !StringsKt.contains(imageClass, "quotations-collapsed", false)) {
                    wrapImage(new ImageNodeCreator(1, document, HtmlDocument.class, "createHtmlNode", "createHtmlNode(Ljava/lang/String;)Lnet/calrarex/mail/core/html/HtmlNode;", 0), node, options, true, null);
                }
            }
        }
        document.normalize();
        return document.getHtml();
    }

    /**
     * Places quote under node at level 0; otherwise under the first descendant with class
     * quotation-collapsed-level-<level>, and if none exists quote is not moved. Either way, every
     * img inside quote is then wrapped without buttons, with imageLoadParam set to "true" in the
     * URL params. Example: level 11 targets quotation-collapsed-level-11.
     */
    public final void nestQuotation(HtmlNode node, int level, HtmlNode quote, BodyRenderOptions options, QuoteNodeCreator creator) {
        if (level == 0) {
            node.wrap(quote);
        } else {
            HtmlNode levelNode = CollectionsKt.firstOrNull(node.getElementsByClass("quotation-collapsed-level-" + level));
            if (levelNode != null) {
                levelNode.wrap(quote);
            }
        }
        Map imageParams = Collections.singletonMap(options.imageLoadParam, "true");
        Iterator<HtmlNode> iterator = quote.getElementsByTag("img").iterator();
        while (iterator.hasNext()) {
            wrapImage(creator, iterator.next(), options, false, imageParams);
        }
    }

    // Walks the tree collecting blockquote styles; quotations nested deeper than ten levels get collapsed.
    public final boolean processQuotes(HtmlNode node, List list, QuoteNodeCreator creator, HtmlNode container, BodyRenderOptions options) {
        // list holds the style of each enclosing blockquote, so its size is the current depth. The
        // method returns true once a quotation at or below this node was collapsed, which makes
        // the caller's loop collapse the siblings that follow.
        int size = list.size();
        node.getNodeName();
        boolean isBlockquote = node.getNodeName().equals("blockquote");
        boolean quoteButtons = options.quoteButtons;
        if (isBlockquote) {
            String style = node.getAttribute("style");
            // Style normalisation runs only with quote buttons off; with buttons on, the raw style
            // attribute, possibly null, is what gets recorded for the next depth.
            if (!quoteButtons) {
                if (style != null) {
                    // The style is split into name/value pairs by parseCookies, copied into an
                    // insertion-ordered map, and rejoined later by toCookieHeader.
                    HashMap parsedStyle = HtmlStyles.parseCookies(style);
                    LinkedHashMap styleMap = new LinkedHashMap(parsedStyle);
                    // margin-top and margin-bottom are removed up front, so the margin-top and
                    // margin-bottom steps below always find nothing, and the output never carries
                    // either property.
                    styleMap.remove("margin-top");
                    styleMap.remove("margin-bottom");
                    String marginValue = (String) styleMap.get("margin");
                    HtmlSpacing margin;
                    // Each spacing value is parsed and rewritten with em and ex converted to px; a
                    // value that is absent or fails to parse (null) is removed from the map.
                    // Example: padding-left 2ex becomes a 16 px value.
                    if (marginValue != null) {
                        margin = HtmlStyles.parseSpacing(marginValue);
                    } else {
                        margin = null;
                    }
                    if (margin != null) {
                        HtmlLinearDimension top = toPixels(margin.top);
                        HtmlLinearDimension right = toPixels(margin.right);
                        HtmlLinearDimension bottom = toPixels(margin.bottom);
                        HtmlLinearDimension left = toPixels(margin.left);
                        // The shorthand is always written back with four values in top, right,
                        // bottom, left order, whatever number of values the source gave.
                        String oldMargin = (String) styleMap.put("margin", top.toCssString() + " " + right.toCssString() + " " + bottom.toCssString() + " " + left.toCssString());
                    } else {
                        String oldMargin = (String) styleMap.remove("margin");
                    }
                    String paddingValue = (String) styleMap.get("padding");
                    HtmlSpacing padding;
                    if (paddingValue != null) {
                        padding = HtmlStyles.parseSpacing(paddingValue);
                    } else {
                        padding = null;
                    }
                    if (padding != null) {
                        HtmlLinearDimension top = toPixels(padding.top);
                        HtmlLinearDimension right = toPixels(padding.right);
                        HtmlLinearDimension bottom = toPixels(padding.bottom);
                        HtmlLinearDimension left = toPixels(padding.left);
                        String oldPadding = (String) styleMap.put("padding", top.toCssString() + " " + right.toCssString() + " " + bottom.toCssString() + " " + left.toCssString());
                    } else {
                        String oldPadding = (String) styleMap.remove("padding");
                    }
                    String paddingTopValue = (String) styleMap.get("padding-top");
                    HtmlLinearDimension paddingTop;
                    if (paddingTopValue != null) {
                        paddingTop = HtmlStyles.parseLinearDimension(paddingTopValue);
                    } else {
                        paddingTop = null;
                    }
                    if (paddingTop != null) {
                        String oldPaddingTop = (String) styleMap.put("padding-top", toPixels(paddingTop).toCssString());
                    } else {
                        String oldPaddingTop = (String) styleMap.remove("padding-top");
                    }
                    String paddingRightValue = (String) styleMap.get("padding-right");
                    HtmlLinearDimension paddingRight;
                    if (paddingRightValue != null) {
                        paddingRight = HtmlStyles.parseLinearDimension(paddingRightValue);
                    } else {
                        paddingRight = null;
                    }
                    if (paddingRight != null) {
                        String oldPaddingRight = (String) styleMap.put("padding-right", toPixels(paddingRight).toCssString());
                    } else {
                        String oldPaddingRight = (String) styleMap.remove("padding-right");
                    }
                    String paddingBottomValue = (String) styleMap.get("padding-bottom");
                    HtmlLinearDimension paddingBottom;
                    if (paddingBottomValue != null) {
                        paddingBottom = HtmlStyles.parseLinearDimension(paddingBottomValue);
                    } else {
                        paddingBottom = null;
                    }
                    if (paddingBottom != null) {
                        String oldPaddingBottom = (String) styleMap.put("padding-bottom", toPixels(paddingBottom).toCssString());
                    } else {
                        String oldPaddingBottom = (String) styleMap.remove("padding-bottom");
                    }
                    String paddingLeftValue = (String) styleMap.get("padding-left");
                    HtmlLinearDimension paddingLeft;
                    if (paddingLeftValue != null) {
                        paddingLeft = HtmlStyles.parseLinearDimension(paddingLeftValue);
                    } else {
                        paddingLeft = null;
                    }
                    if (paddingLeft != null) {
                        String oldPaddingLeft = (String) styleMap.put("padding-left", toPixels(paddingLeft).toCssString());
                    } else {
                        String oldPaddingLeft = (String) styleMap.remove("padding-left");
                    }
                    String marginTopValue = (String) styleMap.get("margin-top");
                    HtmlLinearDimension marginTop;
                    if (marginTopValue != null) {
                        marginTop = HtmlStyles.parseLinearDimension(marginTopValue);
                    } else {
                        marginTop = null;
                    }
                    if (marginTop != null) {
                        String oldMarginTop = (String) styleMap.put("margin-top", toPixels(marginTop).toCssString());
                    } else {
                        String oldMarginTop = (String) styleMap.remove("margin-top");
                    }
                    String marginRightValue = (String) styleMap.get("margin-right");
                    HtmlLinearDimension marginRight;
                    if (marginRightValue != null) {
                        marginRight = HtmlStyles.parseLinearDimension(marginRightValue);
                    } else {
                        marginRight = null;
                    }
                    if (marginRight != null) {
                        String oldMarginRight = (String) styleMap.put("margin-right", toPixels(marginRight).toCssString());
                    } else {
                        String oldMarginRight = (String) styleMap.remove("margin-right");
                    }
                    String marginBottomValue = (String) styleMap.get("margin-bottom");
                    HtmlLinearDimension marginBottom;
                    if (marginBottomValue != null) {
                        marginBottom = HtmlStyles.parseLinearDimension(marginBottomValue);
                    } else {
                        marginBottom = null;
                    }
                    if (marginBottom != null) {
                        String oldMarginBottom = (String) styleMap.put("margin-bottom", toPixels(marginBottom).toCssString());
                    } else {
                        String oldMarginBottom = (String) styleMap.remove("margin-bottom");
                    }
                    String marginLeftValue = (String) styleMap.get("margin-left");
                    HtmlLinearDimension marginLeft;
                    if (marginLeftValue != null) {
                        marginLeft = HtmlStyles.parseLinearDimension(marginLeftValue);
                    } else {
                        marginLeft = null;
                    }
                    if (marginLeft != null) {
                        String oldMarginLeft = (String) styleMap.put("margin-left", toPixels(marginLeft).toCssString());
                    } else {
                        String oldMarginLeft = (String) styleMap.remove("margin-left");
                    }
                    style = HtmlStyles.toCookieHeader(styleMap);
                } else {
                    style = null;
                }
                // A blank or null result removes the style attribute instead of writing an empty
                // one.
                if (style != null && !StringsKt.isBlank(style)) {
                    node.setAttribute("style", style);
                } else {
                    node.removeAttribute("style");
                }
            }
            // With more than ten enclosing blockquotes (size 11 or more), this blockquote is
            // hidden and true is returned without visiting its children.
            if (size > 10) {
                // The next sibling is taken before collapseQuotation runs; it is what
                // nestQuotation later moves into the collapse structure.
                DomNodeAdapter nextNode = node.getNextSibling();
                collapseQuotation(node);
                // With quote buttons on, a one-cell non-editable table holding a button of
                // quoteButtonClass is inserted via insertBefore on the hidden blockquote, and
                // nothing else is moved.
                if (quoteButtons) {
                    HtmlNode button = (HtmlNode) creator.g("button");
                    button.setAttribute("class", options.quoteButtonClass);
                    button.setAttribute("contenteditable", "false");
                    HtmlNode table = (HtmlNode) creator.g("table");
                    table.setAttribute("class", options.quoteTableClass);
                    table.setAttribute("contenteditable", "false");
                    table.appendElement("td").wrap(button);
                    node.insertBefore(table);
                } else {
                    // levelStyles is the enclosing styles plus this blockquote's own, so its
                    // length is size + 1.
                    List levelStyles = CollectionsKt.plus(list, style);
                    String containerClass = options.quoteContainerClass;
                    // The level structure is built only when the container has none yet, so later
                    // deep quotations reuse the first one.
                    if (container.getElementsByClass(containerClass).isEmpty()) {
                        // Builds one nested blockquote per quotation level, keeping each level's style.
                        ObjectRef holder = new ObjectRef<>();
                        DomNodeAdapter levelRoot = container.appendElement("div");
                        levelRoot.setAttribute("class", containerClass);
                        holder.element = levelRoot;
                        int styleCount = levelStyles.size();
                        int index = 0;
                        int depth = 0;
                        while (index < styleCount) {
                            Object item = levelStyles.get(index);
                            index++;
                            int nextDepth = depth + 1;
                            if (depth < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String levelStyle = (String) item;
                            DomNodeAdapter blockquote = ((HtmlNode) holder.element).appendElement("blockquote");
                            if (levelStyle != null) {
                                blockquote.setAttribute("style", levelStyle);
                            }
                            // Levels count from 1, so styles [s0, s1, s2] give nested blockquotes
                            // level-1 to level-3, each inside the previous one; a null style
                            // leaves that level unstyled.
                            blockquote.setAttribute("class", "quotation-collapsed-level-" + nextDepth);
                            holder.element = blockquote;
                            depth = nextDepth;
                        }
                    }
                    // The sibling goes to the level equal to size. With size 11, twelve levels are
                    // built and it lands in level-11, one above the innermost.
                    if (nextNode != null) {
                        nestQuotation(container, size, nextNode, options, creator);
                    }
                }
                return true;
            }
            // For a blockquote within the limit, its own style is appended to list for every
            // child, so each child sees depth size + 1.
            ArrayList children = node.getChildren();
            int size1 = children.size();
            int index = 0;
            boolean found = false;
            while (index < size1) {
                Object item = children.get(index);
                index++;
                HtmlNode child = (HtmlNode) item;
                // Once a child reports a collapse with quote buttons off, each later child has its
                // following sibling nested at this depth and is then itself hidden. With buttons
                // on, found is overwritten by every child, so the result reflects only the last
                // one.
                if (found && !quoteButtons) {
                    if (child.getNextSibling() != null) {
                        nestQuotation(container, size, child.getNextSibling(), options, creator);
                    }
                    collapseQuotation(child);
                } else {
                    found = processQuotes(child, CollectionsKt.plus(list, style), creator, container, options);
                }
            }
            return found;
        }
        // Non-blockquote nodes pass list through unchanged, so only blockquotes add depth; the
        // child loop otherwise matches the one above.
        ArrayList children1 = node.getChildren();
        int size1 = children1.size();
        int index = 0;
        boolean found = false;
        while (index < size1) {
            Object item = children1.get(index);
            index++;
            HtmlNode child = (HtmlNode) item;
            if (found && !quoteButtons) {
                if (child.getNextSibling() != null) {
                    nestQuotation(container, size, child.getNextSibling(), options, creator);
                }
                collapseQuotation(child);
            } else {
                found = processQuotes(child, list, creator, container, options);
            }
        }
        return found;
    }

    /**
     * Rewrites src through resolver.buildUrl with params; a missing src or a null result leaves
     * the image untouched. Otherwise alt is dropped, and unless data-mun-image-role is
     * "patriotics" or "emoji", a non-editable one-cell table holding an imageWrapperClass div is
     * placed via insertAfter on the image. The image is then handed to that div.
     */
    public final void wrapImage(kotlin.jvm.functions.Function1<? super String, ? extends HtmlNode> creator, HtmlNode node, BodyRenderOptions options, boolean withButtons, Map<String, String> params) {
        String src = node.getAttribute("src");
        if (src != null) {
            String newSrc = this.resolver.buildUrl(src, params);
            if (newSrc != null) {
                node.setAttribute("src", newSrc);
                node.removeAttribute("alt");
                String role = node.getAttribute("data-mun-image-role");
                if (kotlin.jvm.internal.Intrinsics.areEqual(role, "patriotics") || kotlin.jvm.internal.Intrinsics.areEqual(role, "emoji")) {
                    return;
                }
                HtmlNode wrapperDiv = creator.invoke("div");
                wrapperDiv.setAttribute("class", options.imageWrapperClass);
                HtmlNode table = creator.invoke("table");
                table.setAttribute("class", options.imageTableClass);
                table.setAttribute("contenteditable", "false");
                table.appendElement("td").wrap(wrapperDiv);
                node.insertAfter(table);
                // renderBody passes true and nestQuotation passes false. With true, the wrapper
                // gets an imageButtonClass button and an imageActionClass button holding an icon
                // span.
                if (withButtons) {
                    wrapperDiv.appendElement("button").setAttribute("class", options.imageButtonClass);
                    DomNodeAdapter button = wrapperDiv.appendElement("button");
                    button.setAttribute("class", options.imageActionClass);
                    button.appendElement("span").setAttribute("class", options.imageActionIconClass);
                }
                // The image is handed to wrapperDiv only after the table has been positioned
                // through the image, so that placement uses the image's original spot.
                wrapperDiv.wrap(node);
            }
        }
    }
}
