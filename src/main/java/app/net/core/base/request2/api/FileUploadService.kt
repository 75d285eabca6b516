/*
 * Declares one Retrofit POST to a caller-given URL that sends any RequestBody as given; progress
 * reporting belongs to that body.
 */
package app.net.core.base.request2.api

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * File upload with a body that reports its progress.
 */
interface FileUploadService {
    @POST
    fun upload(@Url url: String, @Body body: RequestBody): Call<String>
}
