package f0.z.a;

import retrofit2.Response;

public final class d<T> {
  private final Response<T> response;
  private final Throwable error;

  private d(Response<T> response, Throwable error) {
    this.response = response;
    this.error = error;
  }

  public static <T> d<T> response(Response<T> response) {
    return new d<>(response, null);
  }

  public static <T> d<T> error(Throwable error) {
    return new d<>(null, error);
  }

  /** The response, or null when the call failed. */
  public Response<T> response() {
    return response;
  }

  /** The failure, or null when a response came. */
  public Throwable error() {
    return error;
  }

  public boolean isError() {
    return error != null;
  }
}
