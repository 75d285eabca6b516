/*
 * Single-method callback that receives the new integer index when the index changes.
 */
package app.view.callback;

public interface IndexListener {
    /**
     * 索引改变事件
     */
    void onIndexChanged(int index);
}
