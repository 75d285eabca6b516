/*
 * Stand-in for the app's string decoder p.w.a.a.a.a.a(String) (an obfuscated helper outside this tree).
 * Every argument in the tree is already blank; nothing is decoded: the text is returned as given.
 */
package p.w.a.a.a;

public final class a {
    public static String a(String s) {
        return s;
    }
}
