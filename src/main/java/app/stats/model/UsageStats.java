/*
 * Plain holder for one config's caps and sizes, with public mutable fields that ConfigCache fills
 * in place. Caps default to -1, which LimitChecker treats as unlimited, and sizes default to 0.
 */
package app.stats.model;

public class UsageStats {
    public Limits limits = new Limits();
    public Sizes sizes = new Sizes();

    public static class Limits {
        public int hourCap = -1;
        public int dayCap = -1;
        public int weekCap = -1;
        public int monthCap = -1;
        public int yearCap = -1;
        @Override
        public String toString() {
            return "";
        }
    }

    public static class Sizes {
        public int primary;
        public int secondary;

        @Override
        public String toString() {
            return "";
        }
    }

    @Override
    public String toString() {
        return "";
    }
}
