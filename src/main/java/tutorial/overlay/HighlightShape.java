/*
 * Closed set of shapes a tutorial highlight can take: a circle, or a rectangle whose text form
 * gives a corner radius of 0. Neither variant holds data, so equality is by type alone.
 */
package tutorial.overlay;

public interface HighlightShape {

    public final class Circle implements HighlightShape {
        /**
         * Shared instance that TutorialStep assigns to every step.
         */
        public static final Circle instance = new Circle();

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Circle)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return -1223877363;
        }

        public final String toString() {
            return "Circle";
        }
    }

    public final class Rectangle implements HighlightShape {
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rectangle)) {
                return false;
            }
            ((Rectangle) other).getClass();
            return true;
        }

        public final int hashCode() {
            // All Rectangle instances are equal, so a constant hash keeps equals and hashCode
            // consistent.
            return 0;
        }

        public final String toString() {
            return "Rectangle(cornerRadius=0)";
        }
    }
}
