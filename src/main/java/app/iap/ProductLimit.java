/*
 * Read-only product limit: a maximum count, a period in days and the current count.
 */
package app.iap;

/**
 * 产品限制
 */
public interface ProductLimit {
    public int getMaxCount();

    public int getPeriodDays();

    public int getCurrentCount();
}
