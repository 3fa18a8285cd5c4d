package net.calrarex.mail.data.rest.avatar.entity

import app.data.revision.EmptyJsonBody
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json
import net.calrarex.mail.data.util.EmptyJsonObject

/**
 * Indicates avatar config. [Image] - image avatar config. [None] - no avatar.
 * [Thematic] - thematic avatar. [Person] - avatar for person.
 *
 */

sealed class AvatarConfigEntity(

    @Json(name = "type")
    private val type: String) {


    /**
     * Avatar config, indicates image avatar config.
     *
     * @property arguments arguments of avatar config
     */
    @JsonClass(generateAdapter = true)
    data class Image(

        @Json(name = "args")
        @JvmField
        val arguments: AvatarConfigImageArguments): AvatarConfigEntity(type = "image")

    /**
     * Avatar config, indicates no avatar.
     *
     * @property args arguments of avatar config
     */
    @JsonClass(generateAdapter = true)
    class None(

        @Json(name = "args")
        val args: EmptyJsonObject = EmptyJsonBody.EMPTY_JSON_OBJECT): AvatarConfigEntity(type = "none") {

        // Any two None configs are equal, whatever their arguments
        override fun equals(other: Any?) = javaClass == other?.javaClass

        /**
         * Returns one constant for every None, because equals compares only the class and ignores
         * args. Hashing args here could give two equal configs different hashes. shl 1 doubles the
         * empty object's hash, dropping any bit shifted out, so the result is still the same for
         * every instance.
         */
        override fun hashCode() = EmptyJsonBody.EMPTY_JSON_OBJECT.hashCode() shl 1
    }

    /**
     * Avatar config, indicates avatar for person .
     *
     * @property arguments arguments of avatar config
     */
    @JsonClass(generateAdapter = true)
    data class Person(

        @Json(name = "args")
        @JvmField
        val arguments: AvatarConfigPersonArguments): AvatarConfigEntity(type = "person")

    /**
     * Avatar config, indicates thematic avatar .
     *
     * @property arguments arguments of avatar config
     */
    @JsonClass(generateAdapter = true)
    data class Thematic(

        @Json(name = "args")
        @JvmField
        val arguments: AvatarConfigThematicArguments): AvatarConfigEntity(type = "thematic")
}
