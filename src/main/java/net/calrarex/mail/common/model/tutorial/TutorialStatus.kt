/*
 * Models tutorial progress as a sealed pair of states. Each state fixes the CompletionStatus and
 * completed flag it passes to the base. Both states are Parcelable and have generated Moshi
 * adapters, and status is written under the JSON key "name".
 */
package net.calrarex.mail.common.model.tutorial

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import app.model.CompletionStatus

sealed class TutorialStatus(
    @Json(name = "name") val status: CompletionStatus,
    @JvmField
    val completed: Boolean,
) : Parcelable {
    /**
     * Counts the finished steps. When the count is not given it defaults to 0, so NotCompleted()
     * has completedStepsCount 0.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class NotCompleted(@JvmField val completedStepsCount: Int = 0) : TutorialStatus(CompletionStatus.NOT_COMPLETED, false)
    {
        // The form the Java adapter setup calls: bit 0 of defaults leaves completedStepsCount at 0.
        constructor(completedStepsCount: Int, defaults: Int, marker: Any?) : this(if (defaults and 1 != 0) 0 else completedStepsCount)
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    class Completed() : TutorialStatus(CompletionStatus.COMPLETED, true) {
        // All instances are interchangeable
        override fun equals(other: Any?): Boolean = other is Completed

        /**
         * A constant hash keeps hashCode consistent with equals, which treats every Completed as
         * equal.
         */
        override fun hashCode(): Int = 0
    }
}
