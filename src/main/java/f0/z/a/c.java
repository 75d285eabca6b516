/*
 * Turns a Retrofit Call into an Observable that enqueues the request and emits its Response, HTTP
 * errors included, from Retrofit's callback.
 */
package f0.z.a;

import retrofit2.Response;

public final class c<T> extends io.reactivex.Observable<Response<T>> {
  private final retrofit2.Call<T> originalCall;

  public c(retrofit2.Call<T> call) {
    this.originalCall = call;
  }

  /** Asynchronous: each subscriber enqueues its own clone of the call; disposing cancels it. */
  @Override protected void subscribeActual(io.reactivex.Observer<? super Response<T>> observer) {
    io.reactivex.Observable.<Response<T>>create(emitter -> {
      retrofit2.Call<T> call = originalCall.clone();
      emitter.setCancellable(call::cancel);
      call.enqueue(new retrofit2.Callback<T>() {
        @Override public void onResponse(retrofit2.Call<T> c, Response<T> response) {
          if (!emitter.isDisposed()) {
            emitter.onNext(response);
            emitter.onComplete();
          }
        }

        @Override public void onFailure(retrofit2.Call<T> c, Throwable t) {
          // tryOnError drops the failure quietly once disposed, for instance the failure a cancel
          // produces, rather than passing it to RxJava's global error handler.
          emitter.tryOnError(t);
        }
      });
    }).subscribe(observer);
  }
}
