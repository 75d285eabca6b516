/*
 * Turns a Retrofit Call into an Observable that runs the request blocking on the subscribing
 * thread, then emits the one Response and completes.
 */
package f0.z.a;

import retrofit2.Response;

public final class b<T> extends io.reactivex.Observable<Response<T>> {
  private final retrofit2.Call<T> originalCall;

  public b(retrofit2.Call<T> call) {
    this.originalCall = call;
  }

  /** Synchronous: each subscriber executes its own clone of the call; disposing cancels it. */
  @Override protected void subscribeActual(io.reactivex.Observer<? super Response<T>> observer) {
    io.reactivex.Observable.<Response<T>>create(emitter -> {
      // A Retrofit Call can run only once, so cloning lets the Observable be subscribed again.
      retrofit2.Call<T> call = originalCall.clone();
      emitter.setCancellable(call::cancel);
      // An exception thrown here reaches the observer through create as onError.
      Response<T> response = call.execute();
      if (!emitter.isDisposed()) {
        emitter.onNext(response);
        emitter.onComplete();
      }
    }).subscribe(observer);
  }
}
