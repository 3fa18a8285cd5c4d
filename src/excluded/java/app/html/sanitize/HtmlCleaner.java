/*
 * Builds a new document that holds only the whitelisted parts of a parsed document's body. clean
 * creates an empty html/head/body skeleton and walks the source body with a CleaningVisitor. The
 * visitor's head callback copies kept elements (with filtered and enforced attributes), text nodes
 * and data nodes under a moving destination element, and its tail callback moves that element back
 * up. A node met inside a dropped element is attached to the copy of its nearest kept ancestor.
 * Every attribute and tag decision reads the shared Whitelist.
 */
package app.html.sanitize;

import app.util.pool.StringNormalizer;

import dom.Attribute;
import dom.Attributes;
import dom.Attributes.AttributeIterator;
import dom.DataNode;
import dom.LeafNode;
import dom.ParsedDocument;
import dom.ParsedElement;
import dom.ParsedNode;
import dom.ParsedTextNode;

import filter.ChangeMapper;
import filter.NumberUtils;

public final class HtmlCleaner {
    /**
     * Rules consulted for every tag, attribute and data node during a clean.
     */
    public final Whitelist whitelist;

    public HtmlCleaner(Whitelist whitelist) {
        this.whitelist = whitelist;
    }

    /**
     * Returns a fresh document and only reads the source, whose base URI and output settings carry
     * over to the result.
     */
    public final ParsedDocument clean(ParsedDocument parsedDocument) {
        String baseUri = parsedDocument.baseUri();
        ParsedDocument outDoc = new ParsedDocument(baseUri, 0);
        ParsedElement appendElement = outDoc.appendElement("html");
        appendElement.appendElement("head");
        appendElement.appendElement("body");
        ParsedElement body = parsedDocument.body();
        ParsedElement body2 = outDoc.body();
        // The visitor starts with the new body as its destination, so copied nodes land there and
        // the skeleton's head stays empty.
        NumberUtils.traverse(new CleaningVisitor(body, body2), body);
        // The result gets a clone of the source's output settings, not the same object.
        outDoc.outputSettings = parsedDocument.outputSettings.clone();
        return outDoc;
    }



    /**
     * destination is the output element that receives copies; head moves it down into each kept
     * element and tail moves it back to the parent, so it must be the same visitor for one whole
     * traversal.
     */
    public final class CleaningVisitor implements ChangeMapper {
        public ParsedElement destination;

        public CleaningVisitor(ParsedElement parsedElement, ParsedElement destination) {
            this.destination = destination;
        }

        @Override 
        public final void tail(ParsedNode parsedNode, int i) {
            if (parsedNode instanceof ParsedElement) {
                Whitelist whitelist = HtmlCleaner.this.whitelist;
                String str = ((ParsedElement) parsedNode).tag.name;
                // This is the same lowercase tag-name test head uses, so a pop happens exactly for
                // elements that head pushed and destination stays balanced.
                if (whitelist.tagNames.contains(new TagName(StringNormalizer.toLowerCase(str)))) {
                    this.destination = (ParsedElement) this.destination.parent;
                }
            }
        }

        @Override 
        public final void head(ParsedNode parsedNode, int i) {
            boolean z = parsedNode instanceof ParsedElement;
            HtmlCleaner htmlCleaner = HtmlCleaner.this;
            if (z) {
                ParsedElement parsedElement = (ParsedElement) parsedNode;
                Whitelist whitelist = htmlCleaner.whitelist;
                String str = parsedElement.tag.name;
                // Kept element: a shallow copy goes to the output, while a dropped element adds
                // nothing and its tail leaves destination alone.
                if (whitelist.tagNames.contains(new TagName(StringNormalizer.toLowerCase(str)))) {
                    ParsedElement copyShallow = parsedElement.copyShallow();
                    String str2 = parsedElement.tag.normalName;
                    // This Attributes object is captured before the copy's own attribute field may
                    // be nulled below, and it collects the kept and enforced attributes.
                    Attributes attributes = copyShallow.attributes();
                    if (copyShallow.attributes != null) {
                        if (copyShallow.hasAttributes()) {
                            AttributeIterator it = copyShallow.attributes().new AttributeIterator();
                            while (it.hasNext()) {
                                it.next();
                                it.remove();
                            }
                        }
                        // With every copied attribute removed the set is empty, so the copy has no
                        // attribute object until the collected ones are added at the end.
                        if (copyShallow.attributes.size == 0) {
                            copyShallow.attributes = null;
                        }
                    }
                    // Attributes are checked by the tag's normal name; isSafeAttribute may rewrite
                    // a protocol-checked attribute's value before it is copied.
                    AttributeIterator it2 = parsedElement.attributes().new AttributeIterator();
                    Whitelist whitelist2;
                    while (true) {
                        boolean hasNext = it2.hasNext();
                        whitelist2 = htmlCleaner.whitelist;
                        if (!hasNext) {
                            break;
                        }
                        Attribute attribute = (Attribute) it2.next();
                        if (whitelist2.isSafeAttribute(str2, parsedElement, attribute)) {
                            attributes.put(attribute.key, attribute.getValue());
                            attribute.parent = attributes;
                        }
                    }
                    // Values the whitelist forces onto this tag, built fresh for each element.
                    Attributes attributes2 = whitelist2.buildEnforcedAttributes(str2);
                    // For a link whose enforced rel is nofollow, an href that begins with the
                    // element's base URI gets no enforced rel; an empty href or empty base URI
                    // never takes this branch.
                    if (parsedElement.is("a") && attributes2.get("rel").equals("nofollow")) {
                        String attr = parsedElement.attr("href");
                        String baseUri = parsedElement.baseUri();
                        if (!attr.isEmpty() && !baseUri.isEmpty() && attr.startsWith(baseUri)) {
                            int indexOfKey = attributes2.indexOfKey("rel");
                            if (indexOfKey != -1) {
                                attributes2.remove(indexOfKey);
                            }
                        }
                    }
                    // Enforced attributes join the kept ones after filtering, so they are never
                    // checked by isSafeAttribute.
                    attributes.addAll(attributes2);
                    // Re-attaches the collected attributes to the copy, whose own field may have
                    // been set to null above.
                    copyShallow.attributes().addAll(attributes);
                    this.destination.appendChild(copyShallow);
                    // The copy becomes the destination so the element's children are appended
                    // inside it until tail moves back up.
                    this.destination = copyShallow;
                }
            } else if (parsedNode instanceof ParsedTextNode) {
                LeafNode leafNode = (ParsedTextNode) parsedNode;
                this.destination.appendChild(new ParsedTextNode(leafNode.data()));
            } else if (parsedNode instanceof DataNode) {
                Whitelist whitelist3 = htmlCleaner.whitelist;
                String str3 = parsedNode.parent.nodeName();
                // A data node is copied only when its parent's node name is a whitelisted tag.
                if (whitelist3.tagNames.contains(new TagName(StringNormalizer.toLowerCase(str3)))) {
                    LeafNode dataNode = (DataNode) parsedNode;
                    this.destination.appendChild(new DataNode(dataNode.data()));
                }
            }
        }
    }
}
