/*
 * Holds the fields of a login request body, plus a nested PowResult with an id and a list of
 * strings. Each @Json annotation names the JSON key for its constructor parameter, and the
 * generated adapters read and write those keys. Both classes have value semantics: equals,
 * hashCode and toString use every field, and copy returns a new instance built from the given
 * values. hashCode dereferences login directly, while password, loginToken, cfTurnstileResult and
 * powResult are null-checked and contribute 0 when null.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import hashing.HashCombiner;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class LoginBody {
    public final String clientApplicationId;
    public final String cfTurnstileResult;
    public final String domain;
    public final String login;
    public final String loginToken;
    public final String password;
    public final PowResult powResult;

    @JsonClass(generateAdapter = true)
    public static final class PowResult {
        public final String id;
        /**
         * Named valueList in code but bound to the JSON key values.
         */
        public final List<String> valueList;

        public PowResult(@Json(name = "id") String id, @Json(name = "values") List<String> list) {
            this.id = id;
            this.valueList = list;
        }

        public final PowResult copy(@Json(name = "id") String id, @Json(name = "values") List<String> list) {
            return new PowResult(id, list);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PowResult)) {
                return false;
            }
            PowResult powResult = (PowResult) obj;
            // List equals compares elements in order, so two PowResults holding distinct lists
            // with the same strings in the same order are equal.
            return Intrinsics.areEqual(this.id, powResult.id) && Intrinsics.areEqual(this.valueList, powResult.valueList);
        }

        @Override
        public final int hashCode() {
            // Computes id's hash times 31 plus the list hash, which depends on the elements. Both
            // fields are dereferenced, so neither may be null here.
            return this.valueList.hashCode() + (this.id.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "PowResult(id=" + this.id + ", valueList=" + this.valueList + ")";
        }
    }

    public LoginBody(@Json(name = "login") String login, @Json(name = "domain") String domain, @Json(name = "password") String password, @Json(name = "login_token") String loginToken, @Json(name = "client_application_id") String clientApplicationId, @Json(name = "cf_turnstile_result") String cfTurnstileResult, @Json(name = "pow_result") PowResult powResult) {
        this.login = login;
        this.domain = domain;
        this.password = password;
        this.loginToken = loginToken;
        this.clientApplicationId = clientApplicationId;
        this.cfTurnstileResult = cfTurnstileResult;
        this.powResult = powResult;
    }

    public final LoginBody copy(@Json(name = "login") String login, @Json(name = "domain") String domain, @Json(name = "password") String password, @Json(name = "login_token") String loginToken, @Json(name = "client_application_id") String clientApplicationId, @Json(name = "cf_turnstile_result") String cfTurnstileResult, @Json(name = "pow_result") PowResult powResult) {
        return new LoginBody(login, domain, password, loginToken, clientApplicationId, cfTurnstileResult, powResult);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginBody)) {
            return false;
        }
        LoginBody loginBody = (LoginBody) obj;
        return Intrinsics.areEqual(this.login, loginBody.login) && Intrinsics.areEqual(this.domain, loginBody.domain) && Intrinsics.areEqual(this.password, loginBody.password) && Intrinsics.areEqual(this.loginToken, loginBody.loginToken) && Intrinsics.areEqual(this.clientApplicationId, loginBody.clientApplicationId) && Intrinsics.areEqual(this.cfTurnstileResult, loginBody.cfTurnstileResult) && Intrinsics.areEqual(this.powResult, loginBody.powResult);
    }

    @Override
    public final int hashCode() {
        // HashCombiner.combine takes in domain here and clientApplicationId below. Each explicit
        // step adds a field's hash, 0 for null, and multiplies by 31, except that powResult is
        // added last with no final multiply.
        int loginDomainHash = HashCombiner.combine(this.login.hashCode() * 31, this.domain, 31);
        String password = this.password;
        int passwordHash = (loginDomainHash + (password == null ? 0 : password.hashCode())) * 31;
        String loginToken = this.loginToken;
        int clientIdHash = HashCombiner.combine((passwordHash + (loginToken == null ? 0 : loginToken.hashCode())) * 31, this.clientApplicationId, 31);
        String cfTurnstileResult = this.cfTurnstileResult;
        int turnstileHash = (clientIdHash + (cfTurnstileResult == null ? 0 : cfTurnstileResult.hashCode())) * 31;
        PowResult powResult = this.powResult;
        return turnstileHash + (powResult != null ? powResult.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LoginBody(login=");
        sb.append(this.login);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", loginToken=");
        sb.append(this.loginToken);
        sb.append(", clientApplicationId=");
        sb.append(this.clientApplicationId);
        sb.append(", cfTurnstileResult=");
        sb.append(this.cfTurnstileResult);
        sb.append(", powResult=");
        // StringBuilder.append(Object) prints a null powResult as "null" and otherwise uses
        // PowResult.toString.
        sb.append(this.powResult);
        sb.append(")");
        return sb.toString();
    }
}
