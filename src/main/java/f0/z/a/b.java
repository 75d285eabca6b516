package f0.z.a;

import retrofit2.Response;

public final class b<T> extends io.reactivex.Observable<Response<T>> {
  public b(retrofit2.Call<T> call) {}
}
