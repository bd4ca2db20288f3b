// Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves: base class of banner items without a caption.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo implements BaseBannerInfo {
    @Override
    public String getXBannerTitle() {
        return null;
    }
}
