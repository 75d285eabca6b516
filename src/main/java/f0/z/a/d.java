package f0.z.a;

public final class d<T> {
}
