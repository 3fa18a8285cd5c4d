/*
 * Marker type that Moshi maps to and from a JSON object with no members.
 */
package net.calrarex.mail.data.util;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class EmptyJsonObject {}
