/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, com.github.hackware1993:MagicIndicator),
 * which no registry here serves. The indicator drawn under the titles; CommonNavigator forwards the
 * pager events to it. (Every adapter in the project returns no indicator.)
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Unlike the library's interface, this one has no onPositionDataProvide, so indicators never get
 * the titles' positions.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
