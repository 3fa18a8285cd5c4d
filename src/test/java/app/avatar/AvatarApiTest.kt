/*
 * Drives AvatarApi against canned OkHttp answers. It checks the request URLs and methods, and how
 * each response becomes a VersionedBody, a version, null or an ApiErrorException. Downloads use
 * GET and return the body with a version taken from the ETag and Last-Modified headers, while
 * checks use HEAD and return only the version. A 204 gives null, and a refused request throws with
 * the server's error code or UNKNOWN.
 */
package app.avatar

import app.http.HttpResourceVersion
import app.http.VersionedBody
import avatar.AvatarSize
import com.squareup.moshi.Moshi
import errors.ErrorCode
import exceptions.ApiErrorException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import service.DataPreload

/** Contact and own avatars: where they are asked for, and the image or version each answer gives. */
class AvatarApiTest {

    private val requests = mutableListOf<Request>()

    /** Answers every call with the given status, body and headers, without a network. */
    private fun api(code: Int, body: String, vararg headers: Pair<String, String>): AvatarApi {
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            requests += chain.request()
            val answer = Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("image/png".toMediaType()))
            headers.forEach { (name, value) -> answer.header(name, value) }
            answer.build()
        }.build()
        return AvatarApi(DataPreload("https://accounts.mail.example"), Moshi.Builder().build(), http)
    }

    private fun refusal(block: suspend () -> Any?): ErrorCode = runBlocking {
        try {
            block()
            fail("a refused avatar request must throw")
            // fail() is a void Java call that Kotlin types as Unit. The throw gives this branch
            // the type Nothing, so the whole try is an ErrorCode.
            throw AssertionError()
        } catch (e: ApiErrorException) {
            e.errorEntity.errorType
        }
    }

    @Test
    fun anImageComesWithTheVersionItsHeadersGive() = runBlocking {
        val image = api(200, "PNG", "ETag" to "\"v7\"", "Last-Modified" to "Wed, 21 Oct 2015 07:28:00 GMT")
            .getContactAvatar(AvatarSize.SIZE_120, "bob+x@mail.example") as VersionedBody
        // The ETag keeps its quotes, and Last-Modified becomes epoch seconds, 1445412480.
        assertEquals(HttpResourceVersion("\"v7\"", 1445412480L), image.version)
        assertEquals("PNG", image.body.readUtf8())
        assertEquals("GET", requests[0].method)
        // The request goes to the avatar host on the base's domain, with the leading label
        // replaced. dim comes from the size, and the address is percent-encoded, + as %2B and @ as
        // %40.
        assertEquals("https://avatar.mail.example/image/contact?dim=120&email=bob%2Bx%40mail.example", requests[0].url.toString())

        // A Last-Modified that is not a valid HTTP date gives null in the version, and so does a
        // missing ETag.
        val own = api(200, "", "Last-Modified" to "yesterday").getOwnAvatar(AvatarSize.SIZE_480, "ann@mail.example") as VersionedBody
        assertEquals(HttpResourceVersion(null, null), own.version)
        assertEquals("https://avatar.mail.example/image/me?dim=480&account=ann%40mail.example", requests[1].url.toString())
    }

    @Test
    fun aCheckReadsOnlyTheVersionAndNoContentMeansNoAvatar() = runBlocking {
        assertEquals(HttpResourceVersion("e1", null),
            api(200, "", "ETag" to "e1").checkContactAvatar(AvatarSize.SIZE_120, "bob@mail.example"))
        // The check uses HEAD on the same URL as the download.
        assertEquals("HEAD", requests[0].method)
        assertEquals("https://avatar.mail.example/image/contact?dim=120&email=bob%40mail.example", requests[0].url.toString())
        // 204 No Content means there is no avatar, so both the check and the download return null.
        assertNull(api(204, "").checkOwnAvatar(AvatarSize.SIZE_480, "ann@mail.example"))
        assertNull(api(204, "").getContactAvatar(AvatarSize.SIZE_120, "bob@mail.example"))
    }

    @Test
    fun aRefusalThrowsTheServersErrorOrUnknown() {
        // A JSON error body on 403 gives its code, and a non-JSON body on 500 gives UNKNOWN. The
        // check methods throw as well.
        assertEquals(ErrorCode.INVALID_TOKEN,
            refusal { api(403, "{\"error\":\"INVALID_TOKEN\"}").getContactAvatar(AvatarSize.SIZE_120, "bob@mail.example") })
        assertEquals(ErrorCode.UNKNOWN,
            refusal { api(500, "<html>").checkOwnAvatar(AvatarSize.SIZE_480, "ann@mail.example") })
    }
}
