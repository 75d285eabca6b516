/*
 * Retrofit CallAdapter that builds the RxJava type a service method declares. adapt picks a sync
 * or async source, may wrap it into results or bodies, may add subscribeOn, and finally converts
 * it to Flowable, Single, Maybe or Completable, or else returns it as an Observable.
 */
package f0.z.a;

import java.lang.reflect.Type;

public final class f_2<R> implements retrofit2.CallAdapter<R, Object> {

  public final Type a_10;
  public final io.reactivex.Scheduler b;
  public final boolean c;
  public final boolean d;
  public final boolean e;
  public final boolean f;
  public final boolean g;
  public final boolean h;
  public final boolean i;

  public f_2(Type responseType, io.reactivex.Scheduler scheduler, boolean isSync,
      boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe,
      boolean isCompletable) {
    this.a_10 = responseType;
    this.b = scheduler;
    this.c = isSync;
    this.d = isResult;
    this.e = isBody;
    this.f = isFlowable;
    this.g = isSingle;
    this.h = isMaybe;
    this.i = isCompletable;
  }

  @Override public Type responseType() {
    return a_10;
  }

  @Override public Object adapt(retrofit2.Call<R> call) {
    io.reactivex.Observable observable = c ? new b<>(call) : new c<>(call);

    // isResult wins when both flags are set; with neither, raw Response objects are emitted.
    if (d) {
      observable = new e_2<>(observable);
    } else if (e) {
      observable = new a<>(observable);
    }

    io.reactivex.Scheduler scheduler = this.b;
    if (scheduler != null) {
      observable = observable.subscribeOn(scheduler);
    }

    // The first true flag decides. Flowable keeps only the latest item under backpressure, and
    // Single fails on an empty stream.
    if (f) {
      return observable.toFlowable(io.reactivex.BackpressureStrategy.LATEST);
    }
    if (g) {
      return observable.singleOrError();
    }
    if (h) {
      return observable.singleElement();
    }
    if (i) {
      return observable.ignoreElements();
    }
    return io.reactivex.plugins.RxJavaPlugins.onAssembly(observable);
  }
}
