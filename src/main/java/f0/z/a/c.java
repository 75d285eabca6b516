package f0.z.a;

import f0.t_2;

public final class c<T> extends t.a.e_2<t_2<T>> {
  public c(f0.d<T> call) {}
}
