package app.core.util;

// Collects node text, separating blocks and line breaks with single spaces.
public final class TextExtractor implements aj.j_2 {
    public final StringBuilder builder;

    public TextExtractor(StringBuilder builder) {
        this.builder = builder;
    }

    /**
     * On entering a node, an element whose X() holds and whose next node is a org.jsoup.nodes.TextNode gets a
     * separating space before it.
     */
    @Override
    public final void a(org.jsoup.nodes.Node node, int level) {
        boolean blockBeforeText;
        Character lastChar;
        check: {
            boolean isElement = node instanceof org.jsoup.nodes.Element;
            org.jsoup.nodes.Element element = null;
            if (isElement) {
                element = (org.jsoup.nodes.Element) node;
            }

            if (element != null && element.X()) {
                org.jsoup.nodes.Node next = node.z();
                if (next instanceof org.jsoup.nodes.TextNode) {
                    blockBeforeText = true;
                    break check;
                }
            }

            blockBeforeText = false;
        }

        if (blockBeforeText) {
            StringBuilder out = this.builder;
            // No space is added at the start of output or after a character that passes kotlin.text.CharsKt.d,
            // so spaces never double.
            if (out.length() == 0) {
                lastChar = null;
            } else {
                lastChar = Character.valueOf(out.charAt(out.length() - 1));
            }

            if (lastChar != null && !kotlin.text.CharsKt.d(lastChar.charValue())) {
                out = this.builder;
                char space = ' ';
                out.append(space);
            }
        }

    }

    /**
     * On leaving a org.jsoup.nodes.TextNode node, appends its text if kotlin.text.StringsKt.O leaves something, with a space before
     * it. Elements add a trailing space only after output has started.
     */
    @Override
    public final void b(org.jsoup.nodes.Node node, int level) {
        Character lastChar;
        StringBuilder out;
        if (node instanceof org.jsoup.nodes.TextNode) {
            String text = ((org.jsoup.nodes.TextNode) node).S();
            if (kotlin.text.StringsKt.trim(text).toString().length() > 0) {
                out = this.builder;
                if (out.length() == 0) {
                    lastChar = null;
                } else {
                    lastChar = Character.valueOf(out.charAt(out.length() - 1));
                }

                if (lastChar != null && !kotlin.text.CharsKt.d(lastChar.charValue())) {
                    out = this.builder;
                    char space = ' ';
                    out.append(space);
                }

                org.jsoup.internal.StringUtil.a(text, this.builder, false);
            }
        } else if (node instanceof org.jsoup.nodes.Element && this.builder.length() > 0) {
            org.jsoup.nodes.Element element = (org.jsoup.nodes.Element) node;
            // && binds tighter than ||, so an X() element always appends a space. Only the BR case
            // checks the last character.
            if (element.X() || kotlin.jvm.internal.Intrinsics.a(element.Z.Y, "BR") && !kotlin.text.CharsKt.d(B5.y_2.Q(this.builder))) {
                out = this.builder;
                out.append(' ');
            }
        }

    }
}
