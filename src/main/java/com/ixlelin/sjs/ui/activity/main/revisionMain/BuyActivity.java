/*
 * Hosts one trade page in the fragment container under the activity's own title. Subclasses choose
 * that page by overriding newPage.
 */
package com.ixlelin.sjs.ui.activity.main.revisionMain;

import android.support.v4.app.Fragment;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.base.BaseActivity;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.fragment.tradeUi.BuyFragment;

/** The buy form as a screen of its own: the trade tab's buy page, filled from this screen's extras. */
public class BuyActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_host;
    }

    @Override
    protected void initView() {
        initTitleBar(getTitle());
        // The page is added only when the container is empty, so a fragment restored after
        // recreation is not stacked under a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, newPage()).commit();
        }
    }

    /**
     * Called only when the container has no fragment. SellActivity overrides it to host
     * SellFragment.
     */
    protected Fragment newPage() {
        return new BuyFragment();
    }
}
