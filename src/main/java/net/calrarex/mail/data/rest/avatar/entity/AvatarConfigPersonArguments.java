/*
 * Describes a person avatar as seven parts, each a small nested value type holding int template
 * and/or color codes. Background and clothing must be present, since hashCode dereferences them
 * directly. Hair, facial hair, accessory, jewelry and headwear may be null; a null part hashes as
 * 0. The @Json names on the constructor and copy parameters give the JSON keys. Each nested type
 * compares by its ints, hashes from them and prints as Name(field=value).
 */
package net.calrarex.mail.data.rest.avatar.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * The user avatar person part arguments
 */
@JsonClass(generateAdapter = true)
public final class AvatarConfigPersonArguments {
    /**
     * Fields are declared alphabetically, but the constructor, copy, equals, hashCode and toString
     * all follow the order background, clothing, hair, facialHair, accessory, jewelry, headwear.
     */
    public final Accessory accessory;
    public final Background background;
    public final Clothing clothing;
    public final FacialHair facialHair;
    public final Hair hair;
    public final Headwear headwear;
    public final Jewelry jewelry;

    public AvatarConfigPersonArguments(@Json(name = "background") Background background, @Json(name = "clothing") Clothing clothing,
                                       @Json(name = "hair") Hair hair, @Json(name = "facial_hair") FacialHair facialHair,
                                       @Json(name = "accessory") Accessory accessory, @Json(name = "jewelry") Jewelry jewelry,
                                       @Json(name = "headwear") Headwear headwear) {
        this.background = background;
        this.clothing = clothing;
        this.hair = hair;
        this.facialHair = facialHair;
        this.accessory = accessory;
        this.jewelry = jewelry;
        this.headwear = headwear;
    }

    /**
     * Takes every part explicitly, so changing one part means passing the other six unchanged, in
     * the constructor's order.
     */
    public final AvatarConfigPersonArguments copy(@Json(name = "background") Background background, @Json(name = "clothing") Clothing clothing, @Json(name = "hair") Hair hair, @Json(name = "facial_hair") FacialHair facialHair, @Json(name = "accessory") Accessory accessory, @Json(name = "jewelry") Jewelry jewelry, @Json(name = "headwear") Headwear headwear) {
        return new AvatarConfigPersonArguments(background, clothing, hair, facialHair, accessory, jewelry, headwear);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AvatarConfigPersonArguments)) {
            return false;
        }

        AvatarConfigPersonArguments avatarConfigPersonArguments = (AvatarConfigPersonArguments) obj;

        // Comparison stops at the first differing part; areEqual handles null on either side, so
        // two null hair parts count as equal.
        if (!Intrinsics.areEqual(this.background, avatarConfigPersonArguments.background)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.clothing, avatarConfigPersonArguments.clothing)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.hair, avatarConfigPersonArguments.hair)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.facialHair, avatarConfigPersonArguments.facialHair)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.accessory, avatarConfigPersonArguments.accessory)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.jewelry, avatarConfigPersonArguments.jewelry)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.headwear, avatarConfigPersonArguments.headwear)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold in constructor order. Background and clothing are
        // dereferenced without a null check. Example: background color 1, clothing color 2 and
        // every other part null gives (1*31+2)*31 = 1023. Four more *31 steps then reach
        // 944761983. Larger codes wrap around on int overflow.
        int result = this.background.hashCode() * 31;

        int withClothing = (result + this.clothing.hashCode()) * 31;
        Hair hair = this.hair;

        // A null optional part adds 0, consistent with equals treating two nulls as equal.
        int withHair = (withClothing + ((hair != null) ? hair.hashCode() : 0)) * 31;
        FacialHair facialHair = this.facialHair;

        int withFacialHair = (withHair + ((facialHair != null) ? facialHair.hashCode() : 0)) * 31;
        Accessory accessory = this.accessory;

        int withAccessory = (withFacialHair + ((accessory != null) ? accessory.hashCode() : 0)) * 31;
        Jewelry jewelry = this.jewelry;

        int withJewelry = (withAccessory + ((jewelry != null) ? jewelry.hashCode() : 0)) * 31;
        Headwear headwear = this.headwear;

        return withJewelry + ((headwear != null) ? headwear.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null parts print as "null", because StringBuilder.append writes that for a null
        // reference.
        StringBuilder builder = new StringBuilder("AvatarConfigPersonArguments(background=");

        builder.append(this.background);
        builder.append(", clothing=");
        builder.append(this.clothing);
        builder.append(", hair=");
        builder.append(this.hair);
        builder.append(", facialHair=");
        builder.append(this.facialHair);
        builder.append(", accessory=");
        builder.append(this.accessory);
        builder.append(", jewelry=");
        builder.append(this.jewelry);
        builder.append(", headwear=");
        builder.append(this.headwear);
        builder.append(')');

        return builder.toString();
    }

    /**
     * The accessory part arguments
     */
    @JsonClass(generateAdapter = true)
    public static final class Accessory {
        /**
         * Numeric template code from the "template" key, stored without any range check.
         */
        public final int template;

        public Accessory(@Json(name = "template") int i) {
            this.template = i;
        }

        public final Accessory copy(@Json(name = "template") int i) {
            return new Accessory(i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj instanceof Accessory) {
                // Equality rests only on the template int.
                return this.template == ((Accessory) obj).template;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Returns the template itself, so equal templates give equal hashes: template 7 hashes
            // to 7.
            return this.template;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Accessory(template=");

            builder.append(this.template);
            builder.append(')');

            return builder.toString();
        }
    }

    /**
     * The background part arguments
     */
    @JsonClass(generateAdapter = true)
    public static final class Background {
        /**
         * Colour code from the "color" key, stored unchanged.
         */
        public final int color;

        public Background(@Json(name = "color") int i) {
            this.color = i;
        }

        public final Background copy(@Json(name = "color") int i) {
            return new Background(i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj instanceof Background) {
                return this.color == ((Background) obj).color;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Accessory: the color value is the hash, so color 0 hashes to 0.
            return this.color;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Background(color=");

            builder.append(this.color);
            builder.append(')');

            return builder.toString();
        }
    }

    /**
     * The clothing part arguments
     */
    @JsonClass(generateAdapter = true)
    public static final class Clothing {
        /**
         * Colour code from the "color" key, kept as the raw int.
         */
        public final int color;

        public Clothing(@Json(name = "color") int i) {
            this.color = i;
        }

        public final Clothing copy(@Json(name = "color") int i) {
            return new Clothing(i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj instanceof Clothing) {
                return this.color == ((Clothing) obj).color;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The color is returned directly as the hash, matching equals, which compares only
            // color.
            return this.color;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Clothing(color=");

            builder.append(this.color);
            builder.append(')');

            return builder.toString();
        }
    }

    /**
     * The facial hair part arguments
     */
    @JsonClass(generateAdapter = true)
    public static final class FacialHair {
        /**
         * Fields are declared color first, but the constructor, copy, hashCode and toString all
         * take template first, then color.
         */
        public final int color;
        public final int template;

        /**
         * JSON "template" goes to the first parameter and "color" to the second.
         */
        public FacialHair(@Json(name = "template") int i, @Json(name = "color") int i2) {
            this.template = i;
            this.color = i2;
        }

        public final FacialHair copy(@Json(name = "template") int i, @Json(name = "color") int i2) {
            return new FacialHair(i, i2);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof FacialHair)) {
                return false;
            }

            FacialHair facialHair = (FacialHair) obj;

            // Template is compared first; color is checked only when the templates match.
            if (this.template != facialHair.template) {
                return false;
            }
            return this.color == facialHair.color;
        }

        @Override
        public int hashCode() {
            // Example: template 3 and color 5 give 3*31+5 = 98. Distinct pairs can collide, such
            // as (0, 31) and (1, 0), which both give 31; equals still tells them apart.
            return (this.template * 31) + this.color;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("FacialHair(template=");

            builder.append(this.template);
            builder.append(", color=");
            builder.append(this.color);
            builder.append(')');

            return builder.toString();
        }
    }

    /**
     * The hair part arguments
     */
    @JsonClass(generateAdapter = true)
    public static final class Hair {
        /**
         * As in FacialHair, fields are listed color first while every method orders template
         * before color.
         */
        public final int color;
        public final int template;

        /**
         * Maps JSON "template" to the first parameter and "color" to the second.
         */
        public Hair(@Json(name = "template") int i, @Json(name = "color") int i2) {
            this.template = i;
            this.color = i2;
        }

        public final Hair copy(@Json(name = "template") int i, @Json(name = "color") int i2) {
            return new Hair(i, i2);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Hair)) {
                return false;
            }

            Hair hair = (Hair) obj;

            if (this.template != hair.template) {
                return false;
            }
            return this.color == hair.color;
        }

        @Override
        public int hashCode() {
            // Same formula as FacialHair, so a Hair and a FacialHair with equal ints hash alike;
            // equals still rejects the other class through its instanceof check.
            return (this.template * 31) + this.color;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Hair(template=");

            builder.append(this.template);
            builder.append(", color=");
            builder.append(this.color);
            builder.append(')');

            return builder.toString();
        }
    }

    /**
     * The headwear part arguments
     */
    @JsonClass(generateAdapter = true)
    public static final class Headwear {
        /**
         * Template code from the "template" key; headwear carries no color.
         */
        public final int template;

        public Headwear(@Json(name = "template") int i) {
            this.template = i;
        }

        public final Headwear copy(@Json(name = "template") int i) {
            return new Headwear(i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj instanceof Headwear) {
                return this.template == ((Headwear) obj).template;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The template is the hash, so template 2 hashes to 2.
            return this.template;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Headwear(template=");

            builder.append(this.template);
            builder.append(')');

            return builder.toString();
        }
    }

    /**
     * The jewelry part arguments
     */
    @JsonClass(generateAdapter = true)
    public static final class Jewelry {
        /**
         * Template code from the "template" key, the only field that equals and hashCode use.
         */
        public final int template;

        public Jewelry(@Json(name = "template") int i) {
            this.template = i;
        }

        public final Jewelry copy(@Json(name = "template") int i) {
            return new Jewelry(i);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj instanceof Jewelry) {
                return this.template == ((Jewelry) obj).template;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Returns the template unchanged as the hash value.
            return this.template;
        }

        @Override
        public String toString() {
            // For template 2 this produces "Jewelry(template=2)".
            StringBuilder builder = new StringBuilder("Jewelry(template=");

            builder.append(this.template);
            builder.append(')');

            return builder.toString();
        }
    }
}
