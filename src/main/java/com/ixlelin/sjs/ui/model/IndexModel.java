/*
 * Index reply model whose nested bean classes declare no fields of their own.
 */
package com.ixlelin.sjs.ui.model;

public class IndexModel extends BaseModel {
    public static class OBJECTBean {
        public static class MinitePriceListBean {
        }

        public static class TInvestHisListBean {
        }

        public static class BaseInformationBean {
        }
    }
}
