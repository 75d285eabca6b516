package f0.z.a;

import retrofit2.Response;

public final class e_2<T> extends io.reactivex.Observable<d<T>> {
  private final io.reactivex.Observable<Response<T>> upstream;

  public e_2(io.reactivex.Observable<Response<T>> upstream) {
    this.upstream = upstream;
  }

  /** Every response and every failure is delivered as a result item, never as an error. */
  @Override protected void subscribeActual(io.reactivex.Observer<? super d<T>> observer) {
    upstream.map(d::<T>response).onErrorReturn(d::<T>error).subscribe(observer);
  }
}
