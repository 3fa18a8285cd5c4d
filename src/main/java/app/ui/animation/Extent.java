/*
 * Tells VisibilityAnimator how to show and hide its view: Alpha fades opacity, and Height resizes
 * the view between one pixel and a fixed full height. Both are value types, and VisibilityAnimator
 * tells them apart by equality and instanceof.
 */
package app.ui.animation;

public interface Extent {
   public static final class Alpha implements Extent {
      public static final Extent.Alpha INSTANCE = new Extent.Alpha();
      /**
       * Every Alpha instance equals every other, which matches the constant hash code below.
       */
      public final boolean equals(Object other) {
         boolean result;
         if (this == other) {
            result = true;
         } else {
            result = true;
            if (!(other instanceof Extent.Alpha)) {
               return false;
            }
         }

         return result;
      }

      public final int hashCode() {
         return 2059062962;
      }

      public final String toString() {
         return "Alpha";
      }
   }

   public static final class Height implements Extent {
      /**
       * Height the view reaches when fully shown. It is also the divisor that scales the durations
       * of partial height animations.
       */
      public final int fullHeight;

      public Height(int fullHeight) {
         this.fullHeight = fullHeight;
      }

      public final boolean equals(Object other) {
         boolean result;
         if (this == other) {
            result = true;
         } else {
            if (!(other instanceof Extent.Height)) {
               return false;
            }

            if (this.fullHeight != ((Extent.Height)other).fullHeight) {
               return false;
            }

            result = true;
         }

         return result;
      }

      /**
       * Equal fullHeight values give equal hashes, as equals requires.
       */
      public final int hashCode() {
         return this.fullHeight;
      }

      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Height(fullHeight=");
         builder.append(this.fullHeight);
         builder.append(')');
         return builder.toString();
      }
   }
}
