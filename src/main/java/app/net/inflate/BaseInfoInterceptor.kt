/*
 * For POST requests, the request body is rewritten according to its content type before it is
 * sent, and the body of each successful response is inflated before it is handed back. Bodies with
 * no content type, an octet-stream type or any unlisted type are parsed as a JSON object and given
 * a "base_info" field from DeviceInfo, then deflated and length-prefixed through ByteArrayPacker.
 * Multipart and JPEG bodies only get a cookie header, and JSON bodies pass unchanged. Other
 * methods, and POSTs without a body, go through untouched.
 */
package app.net.inflate

import app.data.DeviceInfo
import app.service.AppServiceInitializer
import app.net.request2.ByteArrayPacker
import app.net.request2.CountingInputStream
import org.apache.commons.io.IOUtils
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

class BaseInfoInterceptor : Interceptor {

    /**
     * The type strings below are matched with contains, so parameters such as "; charset=utf-8"
     * still match.
     */
    private val utf8Charset: Charset = Charset.forName("UTF-8")
    private val octetStreamType: String = "application/octet-stream"
    private val jsonType: String = "application/json"
    private val multipartType: String = "multipart/form-data"
    private val jpegType: String = "image/jpeg"

    private fun logDebug(msg: String) {
    }

    /**
     * The header is added only when the login service reports a login and its userInfo is
     * non-null.
     */
    private fun addCookieHeader(builder: Request.Builder) {
        if (AppServiceInitializer.getLoginService().isLoggedIn) {
            val cookieStr = AppServiceInitializer.getLoginService().userInfo
            if (cookieStr != null) {
                builder.addHeader("cookie", cookieStr as String)
            }
        }
    }

    /**
     * Any failure, such as an empty or non-JSON body, returns the original request, which then
     * carries neither base_info nor a cookie.
     */
    private fun buildJsonRequest(original: Request): Request {
        logDebug("buildRequest")
        try {
            val buffer = Buffer()
            original.body?.writeTo(buffer)
            val raw = buffer.readString(utf8Charset)
            val jsonObj = JSONObject(raw)
            // put replaces any "base_info" key the caller already set.
            jsonObj.put("base_info", DeviceInfo.instance.json)

            val newBody = encodeBody(jsonObj.toString().toByteArray())
            val builder = original.newBuilder()
            addCookieHeader(builder)
            return builder.post(newBody).build()
        } catch (t: Throwable) {
            return original
        }
    }

    private fun rebuildWithCookie(original: Request): Request {
        logDebug("buildFromRequest")
        try {
            val builder = original.newBuilder()
            addCookieHeader(builder)
            return builder.build()
        } catch (t: Throwable) {
            return original
        }
    }

    /**
     * Unsuccessful responses keep their original, undecoded body.
     */
    private fun handleResponse(requestName: String, original: Response): Response {
        if (!original.isSuccessful) {
            original.message
            return original
        }
        val pair = decompressBody(original)
        val newResponse = pair.first
        val body = pair.second
        return newResponse
    }

    /**
     * The response body must be non-null. Reading it consumes the stream, so the returned response
     * carries the inflated bytes in its place.
     */
    private fun decompressBody(response: Response): Pair<Response, String> {
        val body = response.body!!

        val raw = body.byteStream()
        val counting = CountingInputStream(raw)
        val decompressed = inflate(counting)

        val newBody = decompressed.toResponseBody(octetStreamType.toMediaType())
        val newResp = response.newBuilder().body(newBody).build()

        val text = String(decompressed)

        return Pair(newResp, text)
    }

    /**
     * deflate runs before prefixLength, and data is read only after both steps.
     */
    private fun encodeBody(bytes: ByteArray): RequestBody {
        val packer = ByteArrayPacker(bytes)
        packer.deflate()
        packer.prefixLength()
        val finalBytes = packer.data
        return finalBytes.toRequestBody(octetStreamType.toMediaType())
    }

    private fun checkRequest(request: Request) {
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        var proceeded = false
        try {
            checkRequest(request)

            // Non-POST requests set proceeded first, so an exception from proceed is rethrown
            // rather than followed by a second send.
            if (!"POST".equals(request.method, ignoreCase = true)) {
                proceeded = true
                return chain.proceed(request)
            }
        } catch (t: Throwable) {
            // Failures in the checks fall through to the body handling below
            if (proceeded) throw t
        }

        var response: Response? = null
        return try {
            val body = request.body ?: run {
                proceeded = true
                return chain.proceed(request)
            }
            val mediaType = body.contentType()
            val mediaTypeStr = mediaType?.toString()

            logDebug("request mediaType: $mediaTypeStr")

            // Octet-stream is tested before JSON. For example, "application/json; charset=utf-8"
            // is sent as is, while "text/plain" falls to else and is rewritten.
            val newRequest = when {
                mediaTypeStr.isNullOrEmpty() -> buildJsonRequest(request)
                mediaTypeStr.contains(octetStreamType) -> buildJsonRequest(request)
                mediaTypeStr.contains(jsonType) -> request
                mediaTypeStr.contains(multipartType) -> rebuildWithCookie(request)
                mediaTypeStr.contains(jpegType) -> rebuildWithCookie(request)
                else -> buildJsonRequest(request)
            }

            // From this point on, a failure closes the response and is rethrown instead of sending
            // the request a second time.
            proceeded = true
            response = chain.proceed(newRequest)
            handleResponse(request.url.toString(), response)
        } catch (t: Throwable) {
            // If rewriting throws before anything is sent, the original request is sent through
            // proceed; failures after sending close any response and are rethrown.
            if (proceeded) {
                response?.close()
                throw t
            }
            chain.proceed(request)
        }
    }

    /**
     * Inflater(true) expects raw deflate data with no zlib header. Lines are joined without their
     * breaks, so "a\nb" becomes "ab". Any exception yields an empty array.
     */
    private fun inflate(`is`: InputStream): ByteArray {
        var iis: InflaterInputStream? = null
        var reader: BufferedReader? = null
        return try {
            var rawData: ByteArray
            val sb = StringBuilder()
            iis = InflaterInputStream(`is`, Inflater(true))
            reader = BufferedReader(InputStreamReader(iis))
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line)
            }
            rawData = sb.toString().toByteArray(Charsets.UTF_8)
            rawData
        } catch (e: Exception) {
            ByteArray(0)
        } finally {
            IOUtils.closeQuietly(iis)
            IOUtils.closeQuietly(reader)
        }
    }
}
