package f0.z.a;

import retrofit2.Response;

public final class a<T> extends io.reactivex.Observable<T> {
  private final io.reactivex.Observable<Response<T>> upstream;

  public a(io.reactivex.Observable<Response<T>> upstream) {
    this.upstream = upstream;
  }

  /** Body only: a successful response gives its body, any other an HttpException. */
  @Override protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
    upstream.map(response -> {
      if (response.isSuccessful()) {
        return response.body();
      }
      throw new retrofit2.HttpException(response);
    }).subscribe(observer);
  }
}
