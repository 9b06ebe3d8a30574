/*
 * Fetches the country code list and turns each entry into a CityItem of code and name, in reply
 * order. An attached view gets the items twice: as data through showContacts and as a new
 * CityAdapter on its list view. Failures go to the shared handleFailure and leave the view as it
 * is.
 */
package com.ixlelin.sjs.ui.presenter.activity;

import android.content.Context;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.model.ConturyModel;
import com.ixlelin.sjs.ui.view.ContactListView;
import com.ixlelin.sjs.utils.ToastUtils;
import com.ixlelin.sjs.widget.city.CityAdapter;
import com.ixlelin.sjs.widget.city.CityItem;
import com.ixlelin.sjs.widget.city.ContactItemInterface;

import java.util.ArrayList;
import java.util.List;

/** Loads the country codes into the picker's list (one CityItem(code, name) per country). */
public class CountryPresenter extends BasePresenter<ContactListView> {
    private final Context mContext;

    public CountryPresenter(Context context) {
        // No view is attached here; until one is, the isViewAttached check drops results.
        mContext = context;
    }

    public void loadCountryList() {
        addSubscription(apiService.queryCountryCodes(), new HttpCallback<ConturyModel>() {
            @Override
            public void onSuccess(ConturyModel model) {
                // Any status but "0" shows the message and leaves the view untouched.
                if (!"0".equals(model.getSTATUS())) {
                    ToastUtils.showShort(mContext, model.getMSG());
                    return;
                }
                List<ContactItemInterface> contacts = new ArrayList<>();
                // LIST must be non-null for a "0" reply; an empty list gives an empty adapter.
                for (ConturyModel.LISTBean country : model.getLIST()) {
                    contacts.add(new CityItem(country.getCountryCode(), country.getCountryName()));
                }
                // Checked because the reply can arrive after the view is detached; the list is
                // still built either way.
                if (isViewAttached()) {
                    getView().showContacts(contacts);
                    // A new adapter with R.layout.city_item rows is set on every load, replacing
                    // any earlier one.
                    getView().getContactListView().setAdapter(new CityAdapter(mContext, R.layout.city_item, contacts));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                handleFailure(code, msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
