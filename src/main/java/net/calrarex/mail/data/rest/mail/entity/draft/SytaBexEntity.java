/*
 * Immutable holder for the JSON reply to a draft request: an id, an ErrorCode and two captcha
 * values, all of them nullable. equals, hashCode and toString cover all four fields, so two
 * replies with the same contents are interchangeable in sets and maps.
 */
package net.calrarex.mail.data.rest.mail.entity.draft;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import errors.ErrorCode;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class SytaBexEntity {
	public final String draftId;
	public final ErrorCode errorType;
	
	/* PoW Captcha related values */
	public final String captchaId;
	public final Integer powComplexity;
	
	
	public SytaBexEntity(@Json(name = "id") String draftId,
	                       @Json(name = "error") ErrorCode errorType, 
	                       @Json(name = "captcha_id") String captchaId, 
	                       @Json(name = "pow_complexity") Integer powComplexity) {
		this.draftId = draftId;
		this.errorType = errorType;
		this.captchaId = captchaId;
		this.powComplexity = powComplexity;
	}
		
	
	/**
	 * Builds a new instance purely from the arguments; nothing from this instance is carried over.
	 */
	public SytaBexEntity copy(@Json(name = "id") String draftId,
								@Json(name = "error") ErrorCode errorType,
								@Json(name = "captcha_id") String captchaId,
								@Json(name = "pow_complexity") Integer powComplexity) {
		return new SytaBexEntity(draftId, errorType, captchaId, powComplexity);
	}
	
	
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SytaBexEntity)) {
			return false;
		}
		
		SytaBexEntity myClass = (SytaBexEntity) other;
		
		if (!Intrinsics.areEqual(draftId, myClass.draftId)) {
			return false;
		}
		// ErrorCode is compared by reference, while the other three fields use null-tolerant
		// equals.
		if (errorType != myClass.errorType) {
			return false;
		}
		if (!Intrinsics.areEqual(captchaId, myClass.captchaId)) {
			return false;
		}
		if (!Intrinsics.areEqual(powComplexity, myClass.powComplexity)) {
			return false;
		}
		return true;
	}
	
	
	@Override
	public int hashCode() {
		// Folds the four fields with multiplier 31, counting a null as 0, so an instance whose
		// fields are all null hashes to 0.
		int $result = draftId == null ? 0 : draftId.hashCode();
		$result = $result * 31 + (errorType == null ? 0 : errorType.hashCode());
		$result = $result * 31 + (captchaId == null ? 0 : captchaId.hashCode());
		$result = $result * 31 + (powComplexity == null ? 0 : powComplexity.hashCode());
		return $result;
	}
	
	
	@Override
	public String toString() {
		return "SytaBexEntity(id=" + draftId + ", errorType=" + errorType +
				", captchaId=" + captchaId + ", powComplexity=" + powComplexity + ")";
	}
}
