/*
 * Stand-in for XBanner (com.stx.xhb.xbanner, com.github.xiaohaibin:XBanner), which no registry here
 * serves. Only the banner item interface is used by the project.
 */
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
