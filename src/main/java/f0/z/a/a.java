package f0.z.a;

import retrofit2.Response;

public final class a<T> extends io.reactivex.Observable<T> {
  public a(io.reactivex.Observable<Response<T>> upstream) {}
}
