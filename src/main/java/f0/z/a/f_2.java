package f0.z.a;

import java.lang.reflect.Type;

public final class f_2<R> implements f0.e_2<R, Object> {

  public final Type a_10;
  public final t.a.g_2 b;
  public final boolean c;
  public final boolean d;
  public final boolean e;
  public final boolean f;
  public final boolean g;
  public final boolean h;
  public final boolean i;

  public f_2(Type responseType, t.a.g_2 scheduler, boolean isSync,
      boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe,
      boolean isCompletable) {
    this.a_10 = responseType;
    this.b = scheduler;
    this.c = isSync;
    this.d = isResult;
    this.e = isBody;
    this.f = isFlowable;
    this.g = isSingle;
    this.h = isMaybe;
    this.i = isCompletable;
  }

  @Override public Type a() {
    return a_10;
  }

  @Override public Object b(f0.d<R> call) {
    t.a.e_2 observable = c ? new b<>(call) : new c<>(call);

    if (d) {
      observable = new e_2<>(observable);
    } else if (e) {
      observable = new a<>(observable);
    }

    t.a.g_2 scheduler = this.b;
    if (scheduler != null) {
      observable = observable.d(scheduler);
    }

    if (f) {
      return observable.e(t.a.a.LATEST);
    }
    if (g) {
      return observable.c();
    }
    if (h) {
      return observable.b();
    }
    if (i) {
      return observable.a();
    }
    return t.a.k.a.e(observable);
  }
}
