/*
 * Paired callbacks that receive the ViewItem being selected or deselected.
 */
package app.view.callback;

import app.view.item.ViewItem;

public interface ItemSelectionListener {
    /**
     * 选中事件
     */
    void onItemSelected(ViewItem item);

    /**
     * 取消选中事件
     */
    void onItemDeselected(ViewItem item);
}
