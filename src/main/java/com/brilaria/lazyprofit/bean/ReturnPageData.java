/*
 * Holds one page of results in public fields set by direct assignment; dataList starts empty
 * rather than null.
 */
package com.brilaria.lazyprofit.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list from the VIP server: the items, whether it is the last page and the
 * total count.
 */
public final class ReturnPageData<T> {
    public List<T> dataList = new ArrayList<>();
    public boolean end;
    public int total;

    public ReturnPageData() {
    }
}
