/*
 * Base type for preview kinds, with Desktop as its only shown case. Both base constructors do
 * nothing, and the int argument is ignored.
 */
package app.preview3;

public abstract class PreviewType {

    public static final class Desktop extends PreviewType {
        public static final Desktop instance = new Desktop();

        public Desktop() {
            super(0);
        }

        @Override
        public boolean equals(Object other) {
            boolean r0;
            if (this == other) {
                r0 = true;
            } else {
                if (other instanceof Desktop) {
                    r0 = true;
                } else {
                    r0 = false;
                }
            }

            return r0;
        }

        @Override
        public int hashCode() {
            // Every Desktop is equal to every other Desktop, so the hash is a fixed constant to
            // stay consistent with equals, even for instances made through the public constructor.
            return 142500321;
        }

        @Override
        public String toString() {
            return "PreviewDesktop";
        }
    }

    public PreviewType() {
    }

    public PreviewType(int i) {
    }
}
