package f0.z.a;

import f0.t_2;

public final class a<T> extends t.a.e_2<T> {
  public a(t.a.e_2<t_2<T>> upstream) {}
}
