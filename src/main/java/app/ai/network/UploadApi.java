/*
 * Declares a Retrofit call that POSTs a request body to a full URL given per call and returns the
 * response body as a String.
 */
package app.ai.network;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Url;

public interface UploadApi {

    @retrofit2.http.POST
    Call<String> upload(@Url String url, @Body RequestBody body);
}
