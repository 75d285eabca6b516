package f0.z.a;

import retrofit2.Response;

public final class c<T> extends io.reactivex.Observable<Response<T>> {
  public c(retrofit2.Call<T> call) {}
}
