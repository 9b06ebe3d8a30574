/*
 * Takes the purse query result and writes it into ConfimBuyActivity's label and recharge fields. A
 * non-"0" status or a missing object changes nothing.
 */
package com.ixlelin.sjs.ui.activity.main;

import com.ixlelin.sjs.ui.model.MoneyManagerModel;

import rx.Subscriber;

/**
 * The user's purse for the buy confirmation: shows it, and when it is below the order's total marks
 * the recharge step with the amount missing.
 */
class BuyPurseSubscriber extends Subscriber<MoneyManagerModel> {

    final ConfimBuyActivity activity;

    BuyPurseSubscriber(ConfimBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(MoneyManagerModel model) {
        if (!"0".equals(model.getSTATUS()) || model.getOBJECT() == null) {
            return;
        }
        // getUserPurse must hold a plain number; a null or malformed value throws here.
        float purse = Float.parseFloat(model.getOBJECT().getUserPurse());
        activity.personMoney.setText(ConfimBuyActivity.formatMoney(purse) + "元");
        // totalAmount reads like "1,003.00"; it is null when no product was given
        if (activity.totalAmount == null) {
            return;
        }
        // Commas are stripped first: a total of "1,003.00" with a purse of 1000 gives needed 3.0,
        // so needRecharge is 1 and neededAmount 3.0; with a purse of 1200 needed is -197, stored
        // as 0.
        float needed = Float.parseFloat(activity.totalAmount.replace(",", "")) - purse;
        activity.needRecharge = needed > 0 ? 1 : 0;
        activity.neededAmount = needed > 0 ? needed : 0;
    }

    @Override
    public void onError(Throwable e) {
        // the purse stays unknown; the order itself is checked by the server
    }

    @Override
    public void onCompleted() {
    }
}
