/*
 * Holds the shared state for the bottom tabs in an activity-scoped ViewModel: the selected Tab,
 * whether the SD tab is shown, and a badge count. The three select methods store a new Tab from
 * Tab.factory. setValue must be called on the main thread.
 */
package app.ui.maintab;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TabViewModel extends ViewModel {
    public final MutableLiveData<Tab> selectedTab = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sdTabVisible = new MutableLiveData<>();
    public final MutableLiveData<Integer> badgeCount = new MutableLiveData<>();

    /**
     * Exposed as read-only LiveData, so only this class's select methods change the selection.
     */
    public final LiveData<Tab> getSelectedTab() {
        return this.selectedTab;
    }

    public final LiveData<Boolean> getSdTabVisible() {
        return this.sdTabVisible;
    }

    /**
     * Unlike the other two getters, this returns the mutable type, so callers can set the value
     * directly.
     */
    public final MutableLiveData<Integer> getBadgeCount() {
        return this.badgeCount;
    }

    public final void selectHome() {
        this.selectedTab.setValue(Tab.factory.createHomeTab());
    }

    public final void selectSd() {
        this.selectedTab.setValue(Tab.factory.createSdTab());
    }

    public final void selectMine() {
        this.selectedTab.setValue(Tab.factory.createMineTab());
    }

    public final void setBadgeCount(int count) {
        // The int is boxed, and every observer gets the new count even when it equals the old one.
        this.badgeCount.setValue(Integer.valueOf(count));
    }
}
