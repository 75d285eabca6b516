/*
 * Builds the Retrofit services that HttpClient's requests go through. There is one shared
 * ApiService, built when the lazy singleton is first read, and a fresh FileUploadService is built
 * for every progress-tracked upload. Both use an OkHttp client with BaseInfoInterceptor, a lenient
 * Gson and the base URL from ApiUrls. The upload methods add base_info and a signature to the
 * caller's parameter map and turn every entry into a multipart form field. They attach the file as
 * a part named "file" and return an unstarted Call that the caller must enqueue.
 */
package app.net.request2;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.net.core.base.BaseInfo;
import app.config4.RemoteConfig;
import app.net.core.base.request2.api.ApiService;
import app.ai.network.ApiUrls;
import app.net.core.base.request2.api.FileUploadService;
import app.net.inflate.BaseInfoInterceptor;
import upload.progress.UploadProgressListener;
import upload.progress.UploadRequestBody;
import app.core.util.ParamSigner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 网络层，由 HttpClient 调用。
 */
public final class ApiClient {
	/**
	 * 单例访问入口
	 */
    public static final Companion Companion = new Companion(null);
	/**
	 * 懒加载的单例
	 */
    public static final Lazy<ApiClient> instanceLazy = LazyKt.lazy(ApiClient::new);
	/**
	 * 由 Retrofit 创建的接口服务
	 */
    public ApiService apiService;

    /**
     * The base URLs must be refreshed before baseUrl(ApiUrls.getApiBase()) below, because the base
     * URL is read once here and apiService keeps it for the life of this instance.
     */
    public ApiClient() {
        ApiUrls.refreshBaseUrls();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
				.addInterceptor(new BaseInfoInterceptor())
				.build();
        // Lenient Gson accepts slightly malformed JSON instead of throwing on it.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(client);
        // Retrofit tries converters in the order they were added, so the scalars converter handles
        // String bodies as plain text before Gson could treat them as JSON; this is why the
        // Call<String> methods return the raw response text.
        retrofitBuilder.addConverterFactory(ScalarsConverterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.baseUrl(ApiUrls.getApiBase());
        Object service = retrofitBuilder.build().create(ApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "this.create(ApiService::class.java)");
        this.apiService = (ApiService) service;
    }

    /**
     * Reading the value of this Lazy is what first constructs the client.
     */
    public static final Lazy<ApiClient> getInstanceLazy() {
        return instanceLazy;
    }

	/**
     * 通过链接发起请求，获取响应体
	 *
	 * @param url 链接
     * @return 响应体的请求
	 */
    public final Call<ResponseBody> downloadStream(String url) {
        // Returns an unstarted call that fetches the given URL as a raw ResponseBody through the
        // shared service.
        Intrinsics.checkNotNullParameter(url, "url");
        return apiService.getByUrl(url);
    }

	/**
	 * 上传文件的方法，文件以 image/jpeg 类型提交
	 *
	 * @param url    上传文件的链接
	 * @param file   要上传的文件
	 * @param params POST 请求需要提交的参数
	 * @return 回调接口
	 */
    public final Call<String> uploadFile(String url, File file, HashMap<String, String> params) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(params, "params");
        // base_info is put into params before signing, so the signature covers it; signature is
        // added afterwards, so it is not part of its own input. Both keys overwrite any value the
        // caller had, and the caller's map is changed in place.
        String jSONObject = BaseInfo.Companion.getINSTANCES().getBaseInfo().toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "BaseInfo.INSTANCES.getBaseInfo().toString()");
        params.put("base_info", jSONObject);
        params.put("signature", ParamSigner.sign(params));
        MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each entry becomes a form field; a null value is sent as an empty string rather than
        // being dropped, and HashMap iteration order decides the field order.
        for (String key : params.keySet()) {
            String str = params.get(key);
            if (str == null) {
                str = "";
            }
            Intrinsics.checkNotNullExpressionValue(key, "key");
            type.addFormDataPart(key, str);
        }
        // The file goes last, as the part named "file" with the file's own name, and is always
        // typed image/jpeg whatever its content.
        type.addFormDataPart("file", file.getName(), RequestBody.Companion.create(file, MediaType.Companion.get("image/jpeg")));
        MultipartBody build = type.build();
        return apiService.postRequestBody(url, build);
    }

	/**
	 * 上传文件的方法，使用了自定义的 UploadRequestBody 以回调上传进度
	 *
	 * @param url      请求链接
	 * @param file     要上传的文件
	 * @param params   POST 请求需要提交的参数
	 * @param callback 进度与结果回调
	 * @return 回调接口
	 */
    public final Call<String> uploadFileWithCallback(String url, File file, HashMap<String, String> params, UploadProgressListener<String> callback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Same parameter preparation as uploadFile, and the map passed in is modified in place
        // here too.
        String jSONObject = BaseInfo.Companion.getINSTANCES().getBaseInfo().toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, "BaseInfo.INSTANCES.getBaseInfo().toString()");
        params.put("base_info", jSONObject);
        params.put("signature", ParamSigner.sign(params));
        MultipartBody.Builder type = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : params.keySet()) {
            String str = params.get(key);
            if (str == null) {
                str = "";
            }
            Intrinsics.checkNotNullExpressionValue(key, "key");
            type.addFormDataPart(key, str);
        }
        // Unlike uploadFile, the file part here is typed application/octet-stream.
        type.addFormDataPart("file", file.getName(), RequestBody.Companion.create(file, MediaType.Companion.get("application/octet-stream")));
        MultipartBody build = type.build();
        // Wrapping the finished multipart body lets UploadRequestBody report progress to callback;
        // HttpClient also enqueues that same listener as the Retrofit callback.
        UploadRequestBody requestBody = new UploadRequestBody<String>(build, callback);
        // A new FileUploadService is built for every upload, so the current RemoteConfig duration
        // applies each time.
        return createFileUploadService().upload(url, requestBody);
    }

	/**
	 * POST 请求
	 *
	 * @param path 请求路径
	 * @param json 以 String 类型的 json 作为请求数据
	 * @return 回调接口
	 */
	public final Call<String> postJson(String path, String json) {
		Intrinsics.checkNotNullParameter(path, "path");
		Intrinsics.checkNotNullParameter(json, "json");
		// The JSON string is handed unchanged to postOctetStream on the shared service.
		return apiService.postOctetStream(path, json);
	}

	/**
	 * 创建文件上传 Service，超时时间来自 RemoteConfig，连接失败时重试
	 *
	 * @return 文件上传接口
	 */
	public final FileUploadService createFileUploadService() {
		// One duration in seconds serves as the connect, write and read timeout alike; for
		// example, a value of 60 gives each phase 60 seconds.
		long duration = RemoteConfig.Companion.getInstance().getDuration();
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(duration, TimeUnit.SECONDS)
                .writeTimeout(duration, TimeUnit.SECONDS)
                .readTimeout(duration, TimeUnit.SECONDS)
				.retryOnConnectionFailure(true)
				.addInterceptor(new BaseInfoInterceptor())
                .build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
		// Converters and call adapter match the constructor, but the base URL is read again here,
		// so a new value from ApiUrls.getApiBase reaches uploads but not the already-built
		// apiService.
		return (FileUploadService) new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.baseUrl(ApiUrls.getApiBase()).build().create(FileUploadService.class);
	}

    public static final class Companion {

		public Companion() {
		}

		/**
		 * This constructor ignores the Kotlin default-argument marker and delegates to the
		 * no-argument constructor.
		 */
		public /* synthetic */ Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The first call builds ApiClient and later calls return that same instance; Kotlin's lazy
		 * with no mode argument synchronizes the first build.
		 */
		public final ApiClient getInstance() {
			return (ApiClient) getInstanceLazy().getValue();
		}
	}
}
