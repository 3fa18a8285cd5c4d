/*
 * Holds a partial update to a TelnoNor settings object, where a null field means that setting is
 * not part of the update. differsFrom compares only the non-null fields against a current
 * TelnoNor, so a caller can tell whether applying the update would change anything. The class is
 * also Parcelable: writeToParcel writes the nineteen fields in declaration order, and
 * TelnoNorUpdateCreator.createFromParcel reads them back in exactly that order, so the two must
 * change together. Most fields go out as a presence int (1 or 0) followed by the value, while the
 * string lists rely on the Parcel's own null encoding. Moshi generates the JSON adapter from the
 * annotation.
 */
package net.calrarex.mail.common.model.mail.imn

import android.os.Parcel
import android.os.Parcelable
import mail.imn.config.ContactFilterMode
import mail.imn.config.ImnSubscriptionMode
import mail.imn.config.ParcelListWriter
import com.squareup.moshi.JsonClass
import app.attachment4.ParcelListUtils

@JsonClass(generateAdapter = true)
data class TelnoNorUpdate(
    @JvmField
    val mode: ImnSubscriptionMode? = null,
    @JvmField
    val excludedFolderIdList: List<Long>? = null,
    @JvmField
    val categoryPrimaryEnabled: Boolean? = null,
    @JvmField
    val categorySocialNetEnabled: Boolean? = null,
    @JvmField
    val categorySocialNetList: List<SocialNet>? = null,
    @JvmField
    val categoryCommercialEnabled: Boolean? = null,
    @JvmField
    val ruleBySenderEnabled: Boolean? = null,
    @JvmField
    val ruleBySenderMode: ContactFilterMode? = null,
    @JvmField
    val ruleBySenderContactList: List<String>? = null,
    @JvmField
    val ruleBySenderBlackList: List<String>? = null,
    @JvmField
    val ruleByIconEnabled: Boolean? = null,
    @JvmField
    val ruleByIconIconList: List<Byte>? = null,
    @JvmField
    val ruleByAttachmentEnabled: Boolean? = null,
    @JvmField
    val ruleByAttachmentKeywordList: List<String>? = null,
    @JvmField
    val ruleBySubjectEnabled: Boolean? = null,
    @JvmField
    val ruleBySubjectKeywordList: List<String>? = null,
    @JvmField
    val includeSubject: Boolean? = null,
    @JvmField
    val includeSender: Boolean? = null,
    @JvmField
    val groupTogether: Boolean? = null
) : Parcelable {
    /**
     * The form Java callers use with Kotlin's default arguments: bit i of mask set leaves field i at
     * its default, which is null for every field.
     */
    constructor(
        mode: ImnSubscriptionMode?,
        excludedFolderIdList: List<Long>?,
        categoryPrimaryEnabled: Boolean?,
        categorySocialNetEnabled: Boolean?,
        categorySocialNetList: List<SocialNet>?,
        categoryCommercialEnabled: Boolean?,
        ruleBySenderEnabled: Boolean?,
        ruleBySenderMode: ContactFilterMode?,
        ruleBySenderContactList: List<String>?,
        ruleBySenderBlackList: List<String>?,
        ruleByIconEnabled: Boolean?,
        ruleByIconIconList: List<Byte>?,
        ruleByAttachmentEnabled: Boolean?,
        ruleByAttachmentKeywordList: List<String>?,
        ruleBySubjectEnabled: Boolean?,
        ruleBySubjectKeywordList: List<String>?,
        includeSubject: Boolean?,
        includeSender: Boolean?,
        groupTogether: Boolean?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        if ((mask and 1) != 0) null else mode,
        if ((mask and (1 shl 1)) != 0) null else excludedFolderIdList,
        if ((mask and (1 shl 2)) != 0) null else categoryPrimaryEnabled,
        if ((mask and (1 shl 3)) != 0) null else categorySocialNetEnabled,
        if ((mask and (1 shl 4)) != 0) null else categorySocialNetList,
        if ((mask and (1 shl 5)) != 0) null else categoryCommercialEnabled,
        if ((mask and (1 shl 6)) != 0) null else ruleBySenderEnabled,
        if ((mask and (1 shl 7)) != 0) null else ruleBySenderMode,
        if ((mask and (1 shl 8)) != 0) null else ruleBySenderContactList,
        if ((mask and (1 shl 9)) != 0) null else ruleBySenderBlackList,
        if ((mask and (1 shl 10)) != 0) null else ruleByIconEnabled,
        if ((mask and (1 shl 11)) != 0) null else ruleByIconIconList,
        if ((mask and (1 shl 12)) != 0) null else ruleByAttachmentEnabled,
        if ((mask and (1 shl 13)) != 0) null else ruleByAttachmentKeywordList,
        if ((mask and (1 shl 14)) != 0) null else ruleBySubjectEnabled,
        if ((mask and (1 shl 15)) != 0) null else ruleBySubjectKeywordList,
        if ((mask and (1 shl 16)) != 0) null else includeSubject,
        if ((mask and (1 shl 17)) != 0) null else includeSender,
        if ((mask and (1 shl 18)) != 0) null else groupTogether
    )

    // True when any field set here differs from config.
    fun differsFrom(config: TelnoNor): Boolean {
        // Kotlin's && binds tighter than ||, so each line is one independent test, and the result
        // is true as soon as any non-null field differs. Lists compare with List equality, element
        // by element and in order, so the same folder ids in another order count as a difference.
        // Example: with only groupTogether = true set and config.groupTogether false, the last
        // test is true; an update with every field null returns false.
        return (
                mode != null && mode != config.mode ||

                        excludedFolderIdList != null && excludedFolderIdList != config.excludedFolderIdList ||

                        categoryPrimaryEnabled != null && categoryPrimaryEnabled != config.categoryPrimaryEnabled ||
                        categorySocialNetEnabled != null && categorySocialNetEnabled != config.categorySocialNetEnabled ||
                        categorySocialNetList != null && categorySocialNetList != config.categorySocialNetList ||
                        categoryCommercialEnabled != null && categoryCommercialEnabled != config.categoryCommercialEnabled ||

                        ruleBySenderEnabled != null && ruleBySenderEnabled != config.ruleBySenderEnabled ||
                        ruleBySenderMode != null && ruleBySenderMode != config.ruleBySenderMode ||
                        ruleBySenderContactList != null && ruleBySenderContactList != config.ruleBySenderContactList ||
                        ruleBySenderBlackList != null && ruleBySenderBlackList != config.ruleBySenderBlackList ||
                        ruleByIconEnabled != null && ruleByIconEnabled != config.ruleByIconEnabled ||
                        ruleByIconIconList != null && ruleByIconIconList != config.ruleByIconIconList ||
                        ruleByAttachmentEnabled != null && ruleByAttachmentEnabled != config.ruleByAttachmentEnabled ||
                        ruleByAttachmentKeywordList != null && ruleByAttachmentKeywordList != config.ruleByAttachmentKeywordList ||
                        ruleBySubjectEnabled != null && ruleBySubjectEnabled != config.ruleBySubjectEnabled ||
                        ruleBySubjectKeywordList != null && ruleBySubjectKeywordList != config.ruleBySubjectKeywordList ||

                        includeSubject != null && includeSubject != config.includeSubject ||
                        includeSender != null && includeSender != config.includeSender ||

                        groupTogether != null && groupTogether != config.groupTogether
                )
    }

    /**
     * No file descriptors are written, so there are no special content flags to report.
     */
    override fun describeContents(): Int = 0

    /**
     * The write order here is the wire format: createFromParcel reads the same fields in the same
     * sequence, and inserting, removing or reordering a field on one side only makes every later
     * read take the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence int precedes the value; the reader takes 0 as null and anything else as
        // meaning an ImnSubscriptionMode follows, written by that type's own writeToParcel.
        if (mode != null) {
            parcel.writeInt(1)
            mode.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // Whatever writeHeader writes must match the read side: a nonzero presence int, then the
        // element count, then one long per element. For [5, 7] the reader sees the flag, size 2,
        // then 5L and 7L; the forEach runs over the value writeHeader returns.
        if (excludedFolderIdList != null) {
            ParcelListWriter.writeHeader(parcel, 1, excludedFolderIdList)
                .forEach { parcel.writeLong((it as Number).toLong()) }
        } else {
            // A single 0 is the whole encoding of a null list; no size follows.
            parcel.writeInt(0)
        }

        if (categoryPrimaryEnabled != null) {
            parcel.writeInt(1)
            // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero
            // value as true.
            parcel.writeInt(if (categoryPrimaryEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (categorySocialNetEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (categorySocialNetEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // Each SocialNet element writes itself and is read back through SocialNet.CREATOR by
        // ParcelListUtils.readAndAddItem, so the element format belongs to SocialNet.
        if (categorySocialNetList != null) {
            ParcelListWriter.writeHeader(parcel, 1, categorySocialNetList)
                .forEach { (it as SocialNet).writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }

        if (categoryCommercialEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (categoryCommercialEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (ruleBySenderEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (ruleBySenderEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // Same presence pattern as mode, with ContactFilterMode writing and reading its own value.
        if (ruleBySenderMode != null) {
            parcel.writeInt(1)
            ruleBySenderMode.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        // writeStringList encodes a null list itself, as length -1, so these lists carry no
        // separate presence int; createStringArrayList on the read side turns -1 back into null.
        parcel.writeStringList(ruleBySenderContactList)
        parcel.writeStringList(ruleBySenderBlackList)

        if (ruleByIconEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (ruleByIconEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // The icon list uses the same header as the folder id list, followed by one writeByte per
        // element, read back with readByte.
        if (ruleByIconIconList != null) {
            ParcelListWriter.writeHeader(parcel, 1, ruleByIconIconList)
                .forEach { parcel.writeByte((it as Number).toByte()) }
        } else {
            parcel.writeInt(0)
        }

        if (ruleByAttachmentEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (ruleByAttachmentEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // Like the sender lists, this keyword list and the subject keyword list below rely on
        // writeStringList for null handling.
        parcel.writeStringList(ruleByAttachmentKeywordList)

        if (ruleBySubjectEnabled != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (ruleBySubjectEnabled) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeStringList(ruleBySubjectKeywordList)

        if (includeSubject != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (includeSubject) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        if (includeSender != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (includeSender) 1 else 0)
        } else {
            parcel.writeInt(0)
        }

        // groupTogether is the last value written, so it must also stay the last value read in
        // createFromParcel.
        if (groupTogether != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (groupTogether) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Rebuilds a TelnoNorUpdate by reading the fields in writeToParcel's order; each read consumes
     * exactly what the matching write produced, so no field can be skipped.
     */
    class TelnoNorUpdateCreator : Parcelable.Creator<TelnoNorUpdate> {
        override fun createFromParcel(parcel: Parcel): TelnoNorUpdate {
            val mode: ImnSubscriptionMode? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ImnSubscriptionMode.CREATOR.createFromParcel(parcel)
                }

            // Flag 0 gives null; otherwise the next int is the element count, and that many longs
            // follow. A count of 0 yields an empty list, which is distinct from null.
            val excludedFolderIdList: ArrayList<Long>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is sized up front from the count read just before.
                    val arrayList = ArrayList<Long>(size)
                    for (i in 0 until size) arrayList.add(parcel.readLong())
                    arrayList
                }

            // Each nullable Boolean takes two ints when present and one when null.
            val categoryPrimaryEnabled: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            val categorySocialNetEnabled: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            val categorySocialNetList: ArrayList<SocialNet>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val arrayList = ArrayList<SocialNet>(size)
                    var i = 0
                    // readAndAddItem returns the next index to fill, and the loop ends when that
                    // index equals the count read above; with a count of 0 the body never runs.
                    while (i != size) {
                        i = ParcelListUtils.readAndAddItem(
                            SocialNet.CREATOR,
                            parcel,
                            arrayList,
                            i,
                            1
                        )
                    }
                    arrayList
                }

            val categoryCommercialEnabled: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            val ruleBySenderEnabled: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            val ruleBySenderMode: ContactFilterMode? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ContactFilterMode.CREATOR.createFromParcel(parcel)
                }

            // Returns null when the writer passed a null list, so the value maps straight onto the
            // nullable property.
            val ruleBySenderContactList: ArrayList<String>? =
                parcel.createStringArrayList()

            val ruleBySenderBlackList: ArrayList<String>? =
                parcel.createStringArrayList()

            val ruleByIconEnabled: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            // Same shape as the folder id list, with one byte read per element.
            val ruleByIconIconList: ArrayList<Byte>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val arrayList = ArrayList<Byte>(size)
                    for (i in 0 until size) arrayList.add(parcel.readByte())
                    arrayList
                }

            val ruleByAttachmentEnabled: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            val ruleByAttachmentKeywordList: ArrayList<String>? =
                parcel.createStringArrayList()

            val ruleBySubjectEnabled: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            val ruleBySubjectKeywordList: ArrayList<String>? =
                parcel.createStringArrayList()

            val includeSubject: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            val includeSender: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            val groupTogether: Boolean? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }

            // The ArrayLists built above are passed as the List properties through the primary
            // constructor, with all nineteen arguments given, so no field takes its default.
            return TelnoNorUpdate(
                mode,
                excludedFolderIdList,
                categoryPrimaryEnabled,
                categorySocialNetEnabled,
                categorySocialNetList,
                categoryCommercialEnabled,
                ruleBySenderEnabled,
                ruleBySenderMode,
                ruleBySenderContactList,
                ruleBySenderBlackList,
                ruleByIconEnabled,
                ruleByIconIconList,
                ruleByAttachmentEnabled,
                ruleByAttachmentKeywordList,
                ruleBySubjectEnabled,
                ruleBySubjectKeywordList,
                includeSubject,
                includeSender,
                groupTogether
            )
        }

        /**
         * Used by Parcel when reading arrays of this type; the slots start null.
         */
        override fun newArray(size: Int): Array<TelnoNorUpdate?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TelnoNorUpdate> = TelnoNorUpdateCreator()
    }
}
