/*
 * Runs the app's HTTP calls asynchronously on top of the ApiClient singleton and reports each
 * outcome to a Callback2. Each call is enqueued, and its response or transport error is routed
 * through dispatchResponse or dispatchFailure to parseResponse or sendFailure. parseResponse
 * expects a JSON envelope with code, message and data fields, where code 1 means success and data
 * is converted to the requested class. Local failure codes are 1 for a non-200 HTTP status, 2 for
 * a transport error, 3 for an unreadable body, and 4 and 5 for the login paths; any other code is
 * the server's own.
 */
package app.net.request2;

import java.io.File;
import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.data.EmptyIdList;
import app.service.AppServiceInitializer;
import upload.progress.UploadProgressListener;
import app.core.util.FileDownloader;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * 网络请求主类。
 */
public final class HttpClient {
	/**
	 * 单例对象
	 */
	public static final HttpClient INSTANCE = new HttpClient();
	/**
	 * gson 对象
	 */
	public static final Gson gson;

	static {
		// A default-configured Gson, shared by all requests, serializes request maps and parses
		// response envelopes.
		Gson created = new GsonBuilder().create();
		Intrinsics.checkNotNullExpressionValue(created, "GsonBuilder().create()");
		gson = created;
	}

	public static final Gson getGson() {
		return gson;
	}

	/**
	 * Static bridges that the anonymous Retrofit callbacks below use to reach sendFailure and
	 * parseResponse on the given instance.
	 */
	public static final <T> void dispatchFailure(HttpClient httpClient, Call<String> call, Throwable t, Callback2<T> callback) {
		httpClient.sendFailure(call, t, callback);
	}

	public static final <T> void dispatchResponse(HttpClient httpClient, Response<String> response, Class<T> cls, Callback2<T> callback) {
		httpClient.parseResponse(response, cls, callback);
	}

	/**
	 * 默认参数入口：mask 含 0x20 时 retry 取默认值 true。
	 */
	public static void uploadFileWithLogin$default(HttpClient httpClient, String url, File file, HashMap map, Class cls, Callback2 callback, boolean retry, int mask, Object marker) {
		// retry is the sixth parameter, so its default bit is 1 << 5 = 0x20; when that bit is set,
		// retry becomes true whatever value was passed.
		httpClient.uploadFileWithLogin(url, file, map, cls, callback, (mask & 0x20) != 0 ? true : retry);
	}

	/**
	 * 默认参数入口：mask 含 0x10 时 retry 取默认值 true。
	 */
	public static void postJsonWithLogin$default(HttpClient httpClient, String url, HashMap map, Class cls, Callback2 callback, boolean retry, int mask, Object marker) {
		// Here retry is the fifth parameter, hence the bit 1 << 4 = 0x10.
		httpClient.postJsonWithLogin(url, map, cls, callback, (mask & 0x10) != 0 ? true : retry);
	}

	/**
	 * 下载模块<br>
	 * 先请求 url，返回 200 后交给 FileDownloader 下载，否则回调失败
	 * @param url              下载地址
	 * @param downloadCallBack 下载回调
	 * @param <T>              泛型
	 */
	public final <T> void download(final String url, final FileDownloader.DownloadListener downloadCallBack) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(downloadCallBack, "downloadCallBack");
		// This first request only probes the URL: both bodies are closed unread, and on a 200
		// FileDownloader fetches the URL again by itself.
		Call<ResponseBody> downloadCall = ApiClient.Companion.getInstance().downloadStream(url);
		downloadCall.enqueue(new Callback<ResponseBody>() {
			@Override
			public void onFailure(Call<ResponseBody> call, Throwable th) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(th, "t");
				getGson().toJson(th);
				downloadCallBack.onFailed();
			}

			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				int code = response.code();
				if (response.body() != null) {
					response.body().close();
				}
				if (response.errorBody() != null) {
					response.errorBody().close();
				}
				if (code == 200) {
					FileDownloader.INSTANCE.clearListeners();
					FileDownloader.INSTANCE.downloadFile(url, downloadCallBack);
				} else {
					// Any other status, such as 404, ends in onFailed and no second request is
					// made.
					downloadCallBack.onFailed();
				}
			}
		});
	}

	/**
	 * 请求失败，返回错误码为 2 的请求错误到回调
	 *
	 * @param call       请求
	 * @param th         错误
	 * @param callback   回调
	 */
	public final <T> void sendFailure(Call<String> call, Throwable th, Callback2<T> callback) {
		// The Throwable is serialized with Gson as the message and its hashCode becomes the code
		// part, so the callback gets code 2 with a message such as "12345678-{...}".
		String errorMessage = getGson().toJson(th);
		ErrorCodec instance = ErrorCodec.instance;
		int hashCode = th.hashCode();
		Intrinsics.checkNotNullExpressionValue(errorMessage, "errorMessage");
		callback.onFailure(2, instance.encodeError(hashCode, errorMessage));
	}

	/**
	 * 将错误传送到回调
	 *
	 * @param i          错误码
	 * @param str        错误信息
	 * @param callback   回调
	 * @param <T>        泛型
	 */
	public final <T> void sendErrorCode(int i, String str, Callback2<T> callback) {
		// The HTTP status is packed into the message while the callback code is always 1: a 404
		// Not Found arrives as code 1 with the message "404-Not Found", and ErrorCodec.decodeError
		// gets "404" back.
		callback.onFailure(1, ErrorCodec.instance.encodeError(i, str));
	}

	/**
	 * 解析从服务器上收到的字符串，发送给回调
	 *
	 * @param response   请求结果
	 * @param cls        要转换的类
	 * @param callback   请求结果回调
	 */
	public final <T> void parseResponse(Response<String> response, Class<T> cls, Callback2<T> callback) {
		if (response.code() == 200) {
			try {
				// A null or empty body makes fromJson return null, which is reported as code 3
				// below.
				JsonObject jsonObject = HttpClient.gson.fromJson(response.body(), JsonObject.class);
				if (jsonObject != null) {
					// A missing code or message field makes get return null and the next call
					// throw, and the catch turns that into code 3.
					int code = jsonObject.get("code").getAsInt();
					if (1 == code) {
						JsonElement dataObject = jsonObject.get("data");
						// A success without a "data" field calls onSuccess with null.
						if (dataObject != null) {
							Intrinsics.checkNotNullExpressionValue(dataObject, "dataObject");
							// data is converted to cls with the same Gson; for example,
							// {"code":1,"data":{...}} calls onSuccess with the parsed object.
							callback.onSuccess(HttpClient.gson.fromJson(dataObject, cls));
						} else {
							callback.onSuccess(null);
						}
					} else {
						String message = jsonObject.get("message").getAsString();
						Intrinsics.checkNotNullExpressionValue(message, "message");
						// The failure is reported before the logout check, so the callback sees
						// the server's code and message even when the session is then ended.
						callback.onFailure(code, message);
						// 这些错误码需要登出
						if (EmptyIdList.instance.getEmptyIds().contains(code)) {
							INSTANCE.logout();
						}
					}
				} else {
					callback.onFailure(3, "gson exception message = jsonObject is null");
				}
			} catch (Exception e) {
				// Any exception while parsing or converting, such as malformed JSON or data whose
				// shape does not match cls, is reported as code 3 with the exception text.
				callback.onFailure(3, "gson exception message=" + e.getMessage());
			}
		} else {
			int code = response.code();
			String message = response.message();
			Intrinsics.checkNotNullExpressionValue(message, "response.message()");
			sendErrorCode(code, message, callback);
		}
	}

	/**
	 * 不带参数的 POST JSON 请求。
	 *
	 * @param url      请求地址
	 * @param cls      转换实体类
	 * @param callback 回调
	 * @param <T>      泛型
	 */
	public final <T> void requestWithoutParams(String url, Class<T> cls, Callback2<T> callback) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(cls, "clazz");
		Intrinsics.checkNotNullParameter(callback, "listener");
		// An empty map serializes to {}, so the request still carries a JSON body.
		postJson(url, new HashMap(), cls, callback);
	}

	/**
	 * 将参数转为 JSON 后 POST 请求。
	 *
	 * @param url      请求地址
	 * @param map      参数
	 * @param cls      转换实体类
	 * @param callback 回调
	 * @param <T>      泛型
	 */
	public final <T> void postJson(String url, HashMap<String, Object> map, final Class<T> cls, final Callback2<T> callback) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(map, "map");
		Intrinsics.checkNotNullParameter(cls, "clazz");
		Intrinsics.checkNotNullParameter(callback, "listener");
		// Gson writes each value in the map according to its runtime type.
		String requestJson = gson.toJson(map);
		ApiClient companion = ApiClient.Companion.getInstance();
		Intrinsics.checkNotNullExpressionValue(requestJson, "requestJson");
		Call<String> postJson = companion.postJson(url, requestJson);
		// Transport errors reach callback as code 2 through sendFailure, and any HTTP response,
		// whatever its status, goes to parseResponse.
		postJson.enqueue(new Callback<String>() {
			@Override
			public void onFailure(Call<String> call, Throwable th) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(th, "t");
				dispatchFailure(HttpClient.INSTANCE, call, th, callback);
			}

			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				dispatchResponse(HttpClient.INSTANCE, response, cls, callback);
			}
		});
	}

	/**
	 * 上传文件：在网络请求前会自动添加 base_info 与签名。
	 *
	 * @param url      上传地址
	 * @param file     文件
	 * @param params   参数
	 * @param cls      转换实体类
	 * @param callback 回调
	 * @param <T>      泛型
	 */
	public final <T> void uploadFile(String url, File file, HashMap<String, String> params, final Class<T> cls, final Callback2<T> callback) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(file, "file");
		Intrinsics.checkNotNullParameter(params, "params");
		Intrinsics.checkNotNullParameter(cls, "clazz");
		Intrinsics.checkNotNullParameter(callback, "listener");
		// ApiClient.uploadFile changes params in place, adding base_info and signature to it
		// before sending.
		Call<String> uploadFile = ApiClient.Companion.getInstance().uploadFile(url, file, params);
		uploadFile.enqueue(new Callback<String>() {
			@Override
			public void onFailure(Call<String> call, Throwable th) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(th, "t");
				dispatchFailure(HttpClient.INSTANCE, call, th, callback);
			}

			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				dispatchResponse(HttpClient.INSTANCE, response, cls, callback);
			}
		});
	}

	/**
	 * 如果未登录先登录再进行网络请求。
	 * 登录后第一个回调中：retry 为 true 时重试一次，否则在 callback 中返回码为 4；
	 * 另一个回调在 callback 中返回码为 5。
	 *
	 * @param url      上传地址
	 * @param file     要上传的文件
	 * @param params   参数
	 * @param cls      转换实体类
	 * @param callback 回调
	 * @param retry    登录后是否重试
	 * @param <T>      泛型
	 */
	public final <T> void uploadFileWithLogin(final String url, final File file, final HashMap<String, String> params, final Class<T> cls, final Callback2<T> callback, final boolean retry) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(file, "file");
		Intrinsics.checkNotNullParameter(params, "params");
		Intrinsics.checkNotNullParameter(cls, "clazz");
		Intrinsics.checkNotNullParameter(callback, "listener");
		// A logged-in user uploads at once; otherwise login is started and the upload waits for
		// one of its two callbacks.
		if (AppServiceInitializer.INSTANCE.getLoginService().isLoggedIn()) {
			uploadFile(url, file, params, cls, callback);
		} else {
			AppServiceInitializer.INSTANCE.getLoginService().login(Boolean.TRUE, new Function0<Unit>() {
				@Override
				public Unit invoke() {
					if (retry) {
						// The retry passes false, so if the user is still not logged in on this
						// second pass, the next login's first callback reports code 4, and at most
						// one retry happens.
						INSTANCE.uploadFileWithLogin(url, file, params, cls, callback, false);
					} else {
						callback.onFailure(4, "no login, please try again");
					}
					return Unit.INSTANCE;
				}
			}, new Function0<Unit>() {
				@Override
				public Unit invoke() {
					// The second login callback ends the request with code 5 whatever retry is.
					callback.onFailure(5, "try again error");
					return Unit.INSTANCE;
				}
			});
		}
	}

	/**
	 * 上传文件，并且有回调函数，可以实时获得进度。
	 *
	 * @param url              上传地址
	 * @param file             文件
	 * @param params           参数
	 * @param cls              转换实体类
	 * @param progressCallback 回调
	 * @param <T>              泛型
	 */
	public final <T> void uploadFileWithProgress(final String url, final File file, final HashMap<String, String> params, final Class<T> cls, final ProgressCallback<T> progressCallback) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(file, "file");
		Intrinsics.checkNotNullParameter(params, "params");
		Intrinsics.checkNotNullParameter(cls, "clazz");
		Intrinsics.checkNotNullParameter(progressCallback, "listener");
		// One object acts both as the progress listener handed to UploadRequestBody and as the
		// Retrofit callback enqueued below.
		final UploadProgressListener<String> uploadProgressListener = new UploadProgressListener<String>() {
			@Override
			public void onProgress(long current, long total) {
				// The interface's default handling runs first, then current and total are passed
				// unchanged to progressCallback.
				UploadProgressListener.Callbacks.notifyProgress(this, current, total);
				progressCallback.onProgress(current, total);
			}

			@Override
			public void onFinish(Call<String> call, Response<String> response) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(response, "response");
				UploadProgressListener.Callbacks.onFinish(this, call, response);
				// The result is parsed here in onFinish; onResponse below only forwards to the
				// interface's default handling.
				dispatchResponse(HttpClient.INSTANCE, response, cls, progressCallback);
			}

			@Override
			public void onFailure(Call<String> call, Throwable th) {
				Intrinsics.checkNotNullParameter(call, "call");
				Intrinsics.checkNotNullParameter(th, "t");
				dispatchFailure(HttpClient.INSTANCE, call, th, progressCallback);
			}

			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				UploadProgressListener.Callbacks.onResponse(this, call, response);
			}
		};
		// uploadFileWithCallback also changes params in place, adding base_info and signature to
		// it.
		ApiClient.Companion.getInstance().uploadFileWithCallback(url, file, params, uploadProgressListener).enqueue(uploadProgressListener);
	}

	/**
	 * 如果未登录先登录再进行网络请求。
	 * 登录后第一个回调中：retry 为 true 时重试一次，否则在 callback 中返回码为 4；
	 * 另一个回调在 callback 中返回码为 5。
	 *
	 * @param url      请求地址
	 * @param map      参数
	 * @param cls      转换实体类
	 * @param callback 回调
	 * @param retry    登录后是否重试
	 * @param <T>      泛型
	 */
	public final <T> void postJsonWithLogin(final String url, final HashMap<String, Object> map, final Class<T> cls, final Callback2<T> callback, final boolean retry) {
		Intrinsics.checkNotNullParameter(url, "url");
		Intrinsics.checkNotNullParameter(map, "map");
		Intrinsics.checkNotNullParameter(cls, "clazz");
		Intrinsics.checkNotNullParameter(callback, "listener");
		// Same login and single-retry rules as uploadFileWithLogin, with postJson as the request.
		if (AppServiceInitializer.INSTANCE.getLoginService().isLoggedIn()) {
			postJson(url, map, cls, callback);
		} else {
			AppServiceInitializer.INSTANCE.getLoginService().login(Boolean.TRUE, new Function0<Unit>() {
				@Override
				public Unit invoke() {
					if (retry) {
						INSTANCE.postJsonWithLogin(url, map, cls, callback, false);
					} else {
						callback.onFailure(4, "no login, please try again");
					}
					return Unit.INSTANCE;
				}
			}, new Function0<Unit>() {
				@Override
				public Unit invoke() {
					callback.onFailure(5, "try again error");
					return Unit.INSTANCE;
				}
			});
		}
	}

	/**
	 * 调用登录服务的登出接口
	 */
	public final void logout() {
		// parseResponse also calls this when the server returns a code listed in EmptyIdList.
		AppServiceInitializer.INSTANCE.getLoginService().logout();
	}

	/**
	 * 回调接口
	 *
	 * @param <T> 结果类型
	 */
	public interface Callback2<T> {
		/**
		 * code is one of the local codes 1 to 5 or the server's own code; for codes 1 and 2 the
		 * message has the form code-text.
		 */
		void onFailure(int code, String message);

		/**
		 * data is null when a successful envelope has no data field.
		 */
		void onSuccess(T data);
	}

	/**
	 * 带进度回调的回调接口
	 *
	 * @param <T> 结果类型
	 */
	public interface ProgressCallback<T> extends Callback2<T> {
		void onProgress(long current, long total);
	}
}
