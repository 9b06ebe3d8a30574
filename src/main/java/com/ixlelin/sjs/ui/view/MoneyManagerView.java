/*
 * Single callback that hands a screen a whole MoneyManagerModel to show.
 */
package com.ixlelin.sjs.ui.view;

import com.ixlelin.sjs.ui.model.MoneyManagerModel;

public interface MoneyManagerView {
    void showMoneyManager(MoneyManagerModel moneyManager);
}
