/*
 * Shows a searchable list of countries and returns the one tapped to the screen that opened it.
 * The presenter starts the load in initView and hands the items to showContacts, which stores them
 * in allContacts. Every edit of the search box cancels any unfinished CitySearchTask and starts a
 * new one. That task filters allContacts on a background thread, then installs a fresh adapter
 * over either the matches or the whole list. The click handler relies on inSearchMode and
 * filteredContacts staying in step with whichever adapter is current, so it can map a position
 * back to an item.
 */
package com.ixlelin.sjs.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.app.AppNavigator;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.presenter.activity.CountryPresenter;
import com.ixlelin.sjs.ui.view.ContactListView;
import com.ixlelin.sjs.widget.city.CityAdapter;
import com.ixlelin.sjs.widget.city.CityItem;
import com.ixlelin.sjs.widget.city.ContactItemInterface;
import com.ixlelin.sjs.widget.city.ContactListViewImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 国籍
 */
public class CountryActivity extends BaseActivity implements TextWatcher, ContactListView {
    @Bind(R.id.route_mude_text)
    EditText routeMudeText;
    @Bind(R.id.city_listview)
    ContactListViewImpl cityListview;
    @Bind(R.id.ll_backimg)
    LinearLayout llBackimg;
    private Context context = this;
    /**
     * Only onPostExecute takes this lock, around the swap of inSearchMode, filteredContacts and
     * the adapter.
     */
    private Object searchLock = new Object();
    /**
     * Set when a search's result is shown, from the query length, and cleared when nothing matches
     * (the whole list is shown); the click handler reads it to decide which list a clicked position
     * indexes into.
     */
    boolean inSearchMode = false;
    /**
     * Replaced as a whole by showContacts; it stays empty until that call.
     */
    List<ContactItemInterface> allContacts = new ArrayList<ContactItemInterface>();
    /**
     * After each finished search it points at that search's own result list, which may be empty.
     */
    List<ContactItemInterface> filteredContacts = new ArrayList<ContactItemInterface>();
    /**
     * The most recent search started, kept so the next keystroke can cancel it if it is still
     * pending or running.
     */
    private CitySearchTask searchTask = null;
    private String searchText;

    @Override
    protected BasePresenter createPresenter() {
        return createCountryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    protected void initView() {
        // The activity is its own watcher, and only afterTextChanged does any work.
        routeMudeText.addTextChangedListener(this);
        cityListview.setFastScrollEnabled(true);
        ((CountryPresenter) mPresenter).loadCountryList();
        cityListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityItem citem = null;
                // A position counts rows of the current adapter: after a search that shows three
                // matches, position 2 is the third match, not the third country in allContacts.
                if (inSearchMode)
                    citem = (CityItem) filteredContacts.get(position);
                else citem = (CityItem) allContacts.get(position);

                // The caller receives the nickname as CODE and the full name as NAME.
                Intent mIntent = new Intent(CountryActivity.this, RegisterActivity.class);
                mIntent.putExtra("CODE", citem.getNickName());
                mIntent.putExtra("NAME", citem.getFullName());
                setResult(RESULT_OK, mIntent);
                CountryActivity.this.finish();
            }
        });
    }

    protected CountryPresenter createCountryPresenter() {
        return new CountryPresenter(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example "  de " becomes "DE". Full names are upper-cased before matching, but
        // nicknames are compared as stored, so only their upper-case text can match.
        searchText = routeMudeText.getText().toString().trim().toUpperCase();
        // A task cancelled before it finishes never reaches onPostExecute, so an older, slower
        // search cannot overwrite the list for the newest query.
        if (searchTask != null
                && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                searchTask.cancel(true);
            } catch (Exception e) {
            }
        }
        searchTask = new CitySearchTask();
        searchTask.execute(new String[]{searchText});
    }

    /**
     * A raw AsyncTask: parameters and result travel as Object and are cast back in the two
     * overrides below.
     */
    private class CitySearchTask extends AsyncTask {
        /** Filled off the main thread, and handed to the list only in onPostExecute. */
        private List<ContactItemInterface> found;
        /**
         * True when the query was non-empty; it is copied into inSearchMode on the main thread.
         */
        private boolean searching;

        @Override
        protected Object doInBackground(Object... params) {
            // execute receives the String[] itself as its varargs array, so this cast holds.
            return doSearch((String[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // doSearch returns null, and the cast of null to String selects the String overload
            // below instead of calling this method again.
            onPostExecute((String) result);
        }

        protected String doSearch(String... params) {
            // Each search fills its own list, so the one shown is not changed under the adapter.
            found = new ArrayList<ContactItemInterface>();

            String constraint = params[0];

            // An empty query sets searching to false, so found stays empty and the whole list is
            // shown.
            searching = (constraint.length() > 0);

            if (searching) {
                for (ContactItemInterface item : allContacts) {
                    CityItem citem = (CityItem) item;
                    // A match is a substring anywhere: query "CH" matches a full name "China",
                    // whose upper-cased form is "CHINA", at index 0.
                    boolean matched = (citem.getFullName().toUpperCase().indexOf(constraint) > -1 ||
                            citem.getNickName().indexOf(constraint) > -1);
                    if (matched) {
                        found.add(item);
                    }
                }
            }

            // The real output is carried in found and searching, not in the returned value.
            return null;
        }

        protected void onPostExecute(String result) {
            synchronized (searchLock) {
                inSearchMode = searching;
                filteredContacts = found;
                // A query with no matches, such as "ZZ", takes the else branch: inSearchMode is
                // cleared and the full list comes back.
                if (inSearchMode && filteredContacts.size() > 0) {
                    CityAdapter cadapter = new CityAdapter(context, R.layout.city_item, filteredContacts);
                    cadapter.setInSearchMode(true);
                    cityListview.setInSearchMode(true);
                    cityListview.setAdapter(cadapter);

                } else {
                    inSearchMode = false;
                    CityAdapter cadapter = new CityAdapter(context, R.layout.city_item, allContacts);
                    cadapter.setInSearchMode(false);
                    cityListview.setInSearchMode(false);
                    cityListview.setAdapter(cadapter);
                }
            }
        }
    }

    @Override
    public ContactListViewImpl getContactListView() {
        return cityListview;
    }

    @Override
    public void showContacts(List<ContactItemInterface> units) {
        // Only stores the reference; no adapter is set here, and searches filter whatever list was
        // stored last.
        allContacts = units;
    }

    @OnClick(R.id.ll_backimg)
    public void onClick() {
        AppNavigator.finishActivity(this);
    }
}
