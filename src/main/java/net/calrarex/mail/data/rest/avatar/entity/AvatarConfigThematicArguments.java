/*
 * Holds the thematic avatar settings: a category string, an integer item and a nested Background
 * carrying one integer color. Both classes are immutable value types whose equality and hash
 * depend on every field. The JsonClass annotations and the @Json parameter names tie them to Moshi
 * adapters for reading and writing.
 */
package net.calrarex.mail.data.rest.avatar.entity;

import text.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AvatarConfigThematicArguments {

    /**
     * Equality and hash depend on color alone, so two instances with the same color are
     * interchangeable, for example as map keys.
     */
    @JsonClass(generateAdapter = true)
    public static final class Background {
        public final int color;
        public Background(@Json(name = "color") int color) { this.color = color; }

        /**
         * Returns a new instance instead of changing this one, because color is final.
         */
        public final Background copy(@Json(name = "color") int color) {
            return new Background(color);
        }

        @Override
        public final String toString() {
            // Builds text of the form Background(color=...) from the prefix, the color and a
            // closing parenthesis.
            return IntAppender.build(new StringBuilder("Background(color="), color, ")");
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Background)) return false;
            return color == ((Background) other).color;
        }

        @Override
        public final int hashCode() {
            // The color itself is the hash, so color 7 hashes to 7, which stays consistent with
            // equals comparing color only.
            return color;
        }
    }

    public final String category;
    public final int item;
    public final Background background;

    /**
     * The constructor makes no null checks. When an instance is built from JSON, the adapter's
     * required-field checks keep background and category non-null.
     */
    public AvatarConfigThematicArguments(
            @Json(name = "background") Background background,
            @Json(name = "category") String category,
            @Json(name = "item") int item
    ) {
        this.background = background;
        this.category = category;
        this.item = item;
    }

    /**
     * Unlike a Kotlin data class copy, every value must be passed; nothing defaults to the current
     * fields.
     */
    public final AvatarConfigThematicArguments copy (
            @Json(name = "background") Background background,
            @Json(name = "category")   String category,
            @Json(name = "item") int item
    ) {
        return new AvatarConfigThematicArguments(background, category, item);
    }

    @Override
    public final String toString() {
        return IntAppender.build(new StringBuilder("AvatarConfigThematicArguments(background=").append(background)
                .append(", category=").append(category).append(", item="), item, ")");
    }

    @Override
    public final int hashCode() {
        // Reads background.color directly, so this needs a non-null background. Every input here
        // is also compared in equals, so equal objects hash the same.
        return HashCombiner.combine(background.color * 31, category, 31) + item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvatarConfigThematicArguments)) return false;
        AvatarConfigThematicArguments nothing = (AvatarConfigThematicArguments) other;
        // Intrinsics.areEqual handles null on either side before calling equals, so two null
        // backgrounds or two null categories count as equal.
        if (!Intrinsics.areEqual(background, nothing.background)) return false;
        if (!Intrinsics.areEqual(category, nothing.category)) return false;
        return item == nothing.item;
    }
}
