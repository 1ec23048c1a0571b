/*
 * Single callback through which a view receives the banner list result as a BannerListBean.
 */
package com.norlarix.cn.presenter.view;

import com.norlarix.cn.model.BannerListBean;
import com.lf.tempcore.tempModule.tempMVPCommI.TempViewI;

public interface SystemViewI extends TempViewI {
    /**
     * 获取系统banner图
     * @param response
     */
    void onBannerList(BannerListBean response);
}
