package f0.z.a;

import f0.t_2;

public final class e_2<T> extends t.a.e_2<d<T>> {
  public e_2(t.a.e_2<t_2<T>> upstream) {}
}
