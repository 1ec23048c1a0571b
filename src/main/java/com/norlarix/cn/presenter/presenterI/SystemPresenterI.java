/*
 * System presenter that fetches banners for an int bannerType.
 */
package com.norlarix.cn.presenter.presenterI;

import com.lf.tempcore.tempModule.tempMVPCommI.TempPresenterI;

public interface SystemPresenterI extends TempPresenterI {
    public void getBanners(int bannerType );
}
