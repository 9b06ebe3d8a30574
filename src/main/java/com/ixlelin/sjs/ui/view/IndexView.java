/*
 * Callbacks that hand an index screen the minute price list, invest history and base information
 * from an IndexModel.OBJECTBean.
 */
package com.ixlelin.sjs.ui.view;

import com.ixlelin.sjs.ui.model.IndexModel;

import java.util.List;

public interface IndexView {
    void showMinutePriceList(List<IndexModel.OBJECTBean.MinitePriceListBean> list);
    void showInvestHistoryList(List<IndexModel.OBJECTBean.TInvestHisListBean> investHisList);
    void showBaseInformation(IndexModel.OBJECTBean.BaseInformationBean baseInformation);
}
