/*
 * Callbacks that push each part of a DetailModel.OBJECTBean into a detail screen: minute prices,
 * invest history, base information, investors, a combined buy-and-sell list, and separate buy and
 * sell lists.
 */
package com.ixlelin.sjs.ui.view;

import com.ixlelin.sjs.ui.model.DetailModel;

import java.util.List;

public interface DetailView {
    void showMinutePriceList(List<DetailModel.OBJECTBean.MinitePriceListBean> minutePriceList);
    void showInvestHistoryList(List<DetailModel.OBJECTBean.TInvestHisListBean> investHisList);
    void showBaseInformation(DetailModel.OBJECTBean.BaseInformationBean baseInformation);
    void showInvestors(DetailModel.OBJECTBean.InvestorsBean investors);
    void showBuyAndSellList(List<DetailModel.OBJECTBean.BuyAndSellerListBean> list);
    void setBuyFiverList(List<DetailModel.OBJECTBean.BuyFiverListBean> list);
    void setSellFilverList(List<DetailModel.OBJECTBean.SellFilverListBean> list);
}
