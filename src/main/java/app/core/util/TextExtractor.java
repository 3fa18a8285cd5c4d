package app.core.util;

// Collects node text, separating blocks and line breaks with single spaces.
public final class TextExtractor implements org.jsoup.select.NodeVisitor {
    public final StringBuilder builder;

    public TextExtractor(StringBuilder builder) {
        this.builder = builder;
    }

    /**
     * On entering a node, an element whose isBlock() holds and whose next node is a org.jsoup.nodes.TextNode gets a
     * separating space before it.
     */
    @Override
    public final void head(org.jsoup.nodes.Node node, int level) {
        boolean blockBeforeText;
        Character lastChar;
        check: {
            boolean isElement = node instanceof org.jsoup.nodes.Element;
            org.jsoup.nodes.Element element = null;
            if (isElement) {
                element = (org.jsoup.nodes.Element) node;
            }

            if (element != null && element.isBlock()) {
                org.jsoup.nodes.Node next = node.nextSibling();
                if (next instanceof org.jsoup.nodes.TextNode) {
                    blockBeforeText = true;
                    break check;
                }
            }

            blockBeforeText = false;
        }

        if (blockBeforeText) {
            StringBuilder out = this.builder;
            // No space is added at the start of output or after a whitespace character,
            // so spaces never double.
            if (out.length() == 0) {
                lastChar = null;
            } else {
                lastChar = Character.valueOf(out.charAt(out.length() - 1));
            }

            if (lastChar != null && !kotlin.text.CharsKt.isWhitespace(lastChar.charValue())) {
                out = this.builder;
                char space = ' ';
                out.append(space);
            }
        }

    }

    /**
     * On leaving an org.jsoup.nodes.TextNode, appends its text if kotlin.text.StringsKt.trim leaves something, with a space before
     * it. Elements add a trailing space only after output has started.
     */
    @Override
    public final void tail(org.jsoup.nodes.Node node, int level) {
        Character lastChar;
        StringBuilder out;
        if (node instanceof org.jsoup.nodes.TextNode) {
            String text = ((org.jsoup.nodes.TextNode) node).text();
            if (kotlin.text.StringsKt.trim(text).toString().length() > 0) {
                out = this.builder;
                if (out.length() == 0) {
                    lastChar = null;
                } else {
                    lastChar = Character.valueOf(out.charAt(out.length() - 1));
                }

                if (lastChar != null && !kotlin.text.CharsKt.isWhitespace(lastChar.charValue())) {
                    out = this.builder;
                    char space = ' ';
                    out.append(space);
                }

                org.jsoup.internal.StringUtil.appendNormalisedWhitespace(this.builder, text, false);
            }
        } else if (node instanceof org.jsoup.nodes.Element && this.builder.length() > 0) {
            org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) node;
            // A block or br element appends a space only when the output does not
            // already end with whitespace.
            if ((element.isBlock() || kotlin.jvm.internal.Intrinsics.areEqual(element.tagName(), "br")) && !kotlin.text.CharsKt.isWhitespace(kotlin.text.StringsKt.last(this.builder))) {
                out = this.builder;
                out.append(' ');
            }
        }

    }
}
