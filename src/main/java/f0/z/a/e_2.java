package f0.z.a;

import retrofit2.Response;

public final class e_2<T> extends io.reactivex.Observable<d<T>> {
  public e_2(io.reactivex.Observable<Response<T>> upstream) {}
}
