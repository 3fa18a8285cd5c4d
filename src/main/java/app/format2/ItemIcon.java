/*
 * Describes an icon for an ImageView plus an optional accessibility label, in two forms: a
 * Drawable object or a drawable resource id. bind applies the image through the subclass's
 * applyTo, then formats the content description with the view's context and sets it on the view.
 * setTo and loadInto do nothing but call bind. Both subclasses behave as values, with equals,
 * hashCode and toString built from their two fields.
 */
package app.format2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemIcon {

    public abstract void applyTo(ImageView imageView);

    public abstract FormattedText getContentDescription();

    public final void bind(ImageView imageView) {
        applyTo(imageView);
        FormattedText formattedText = getContentDescription();
        Context context = imageView.getContext();
        // The description is formatted with EmptyList, so a template that expects arguments gets
        // none. A null description sets null, removing any label the view had before.
        CharSequence trim = formattedText != null ? formattedText.format(context, EmptyList.INSTANCE) : null;
        imageView.setContentDescription(trim);
    }

    public final void setTo(ImageView imageView) {
        bind(imageView);
    }

    public final void loadInto(ImageView imageView) {
        bind(imageView);
    }


    /**
     * Holds the Drawable itself, so equality and hashing depend on the Drawable's own equals and
     * hashCode.
     */
    public static final class DrawableIcon extends ItemIcon {

        public final FormattedText.PlainText contentDescription;
        public final Drawable drawable;

        public DrawableIcon(Drawable drawable, FormattedText.PlainText contentDescription) {
            super();
            this.drawable = drawable;
            this.contentDescription = contentDescription;
        }

        @Override
        public final FormattedText getContentDescription() {
            return this.contentDescription;
        }

        @Override
        public final void applyTo(ImageView imageView) {
            imageView.setImageDrawable(this.drawable);
        }

        /**
         * The same instance is equal, and a non-DrawableIcon is unequal. Otherwise both drawable
         * and contentDescription must match via Intrinsics.areEqual, which treats two nulls as
         * equal.
         */
        @Override
        public boolean equals(Object that) {
            if (this != that) {
                if (that instanceof DrawableIcon) {
                    DrawableIcon eq = (DrawableIcon)that;
                    if (Intrinsics.areEqual(this.drawable, eq.drawable)) {
                        if (Intrinsics.areEqual(this.contentDescription, eq.contentDescription)) {
                            return true;
                        }

                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
            return false;
        }
        /**
         * Drawable hash times 31, plus the hash of the description's text, or 0 when there is no
         * description.
         */
        public int hashCode() {
            int result = drawable.hashCode();
            return result * 31
                    + (contentDescription == null ? 0 : contentDescription.text.hashCode());
        }

        /**
         * Appends the description object itself, so its own toString decides how the label
         * appears.
         */
        public String toString() {
            StringBuilder localStrBuilder = new StringBuilder("Drawable(drawable=");
            localStrBuilder.append(this.drawable);
            localStrBuilder.append(", contentDescriptionText=");
            localStrBuilder.append(this.contentDescription);
            localStrBuilder.append(")");
            return localStrBuilder.toString();
        }

    }


    /**
     * Refers to the image by drawable resource id, which ImageView.setImageResource loads when the
     * icon is applied.
     */
    public static final class ResourceIcon extends ItemIcon {

        public final FormattedText.ResourceIdText contentDescription;
        public final int resourceId;

        public ResourceIcon(int resourceId, FormattedText.ResourceIdText contentDescription) {
            super();
            this.resourceId = resourceId;
            this.contentDescription = contentDescription;
        }

        @Override
        public final FormattedText getContentDescription() {
            return this.contentDescription;
        }

        @Override
        public final void applyTo(ImageView imageView) {
            imageView.setImageResource(this.resourceId);
        }

        /**
         * Ids compare with ==, and descriptions compare with Intrinsics.areEqual, so two null
         * descriptions match.
         */
        @Override
        public boolean equals(Object that) {
            if (this != that) {
                if (that instanceof ResourceIcon) {
                    ResourceIcon eq = (ResourceIcon)that;
                    if (this.resourceId == eq.resourceId) {
                        if (Intrinsics.areEqual(this.contentDescription, eq.contentDescription)) {
                            return true;
                        }

                    }
                } else {
                    return false;
                }
            } else {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Example: resourceId 5 with a description resId of 7 hashes to 5*31+7 = 162, or 155
            // with no description.
            int result = resourceId * 31;
            return result + (contentDescription == null ? 0 : contentDescription.resId);
        }

        public String toString() {
            StringBuilder localStrBuilder = new StringBuilder("ResourceId(id=");
            localStrBuilder.append(this.resourceId);
            localStrBuilder.append(", contentDescriptionText=");
            localStrBuilder.append(this.contentDescription);
            localStrBuilder.append(")");
            return localStrBuilder.toString();
        }

    }


}
