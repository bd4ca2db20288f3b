// Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves: what a banner item offers.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    /** The caption shown under the picture, or null for none. */
    String getXBannerTitle();
}
