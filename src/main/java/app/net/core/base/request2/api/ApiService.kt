/*
 * Declares the Retrofit calls, each taking its target as a @Url argument rather than a fixed path.
 * getByUrl is @Streaming, so a download is read from the connection instead of buffered whole.
 * postOctetStream sends its string under an application/octet-stream Content-Type, and
 * postRequestBody sends a multipart body.
 */
package app.net.core.base.request2.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The API calls made through ApiClient's Retrofit: a download by full URL, a JSON text posted as
 * an octet stream (BaseInfoInterceptor packs it), and a multipart form.
 */
interface ApiService {
    @Streaming
    @GET
    fun getByUrl(@Url url: String): Call<ResponseBody>

    @Headers("Content-Type: application/octet-stream")
    @POST
    fun postOctetStream(@Url path: String, @Body json: String): Call<String>

    @POST
    fun postRequestBody(@Url url: String, @Body body: MultipartBody): Call<String>
}
