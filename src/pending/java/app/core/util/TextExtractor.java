package app.core.util;

// Collects node text, separating blocks and line breaks with single spaces.
public final class TextExtractor implements aj.j_2 {
    public final StringBuilder builder;

    public TextExtractor(StringBuilder builder) {
        this.builder = builder;
    }

    /**
     * On entering a node, an element whose X() holds and whose next node is a Xi.z_2 gets a
     * separating space before it.
     */
    @Override
    public final void a(Xi.t_2 node, int level) {
        boolean blockBeforeText;
        Character lastChar;
        check: {
            boolean isElement = node instanceof Xi.m_2;
            Xi.m_2 element = null;
            if (isElement) {
                element = (Xi.m_2) node;
            }

            if (element != null && element.X()) {
                Xi.t_2 next = node.z();
                if (next instanceof Xi.z_2) {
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
     * On leaving a Xi.z_2 node, appends its text if kotlin.text.StringsKt.O leaves something, with a space before
     * it. Elements add a trailing space only after output has started.
     */
    @Override
    public final void b(Xi.t_2 node, int level) {
        Character lastChar;
        StringBuilder out;
        if (node instanceof Xi.z_2) {
            String text = ((Xi.z_2) node).S();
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

                Wi.m_2.a(text, this.builder, false);
            }
        } else if (node instanceof Xi.m_2 && this.builder.length() > 0) {
            Xi.m_2 element = (Xi.m_2) node;
            // && binds tighter than ||, so an X() element always appends a space. Only the BR case
            // checks the last character.
            if (element.X() || kotlin.jvm.internal.Intrinsics.a(element.Z.Y, "BR") && !kotlin.text.CharsKt.d(B5.y_2.Q(this.builder))) {
                out = this.builder;
                out.append(' ');
            }
        }

    }
}
