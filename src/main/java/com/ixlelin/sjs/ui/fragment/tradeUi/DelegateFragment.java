/*
 * Two lists are kept in step with the server. initView binds each adapter to a final list and sets
 * both status views to loading, and every onResume calls refresh. refresh sends the orders request
 * and the fills request separately, for the same one-month range. Each answer goes through
 * RevokeFragment.show, which refills its list in place and picks content, empty or error, and then
 * the count line is summed from whatever that list now holds. A failure goes through
 * RevokeFragment.fail and leaves the list and its count line as they were.
 */
package com.ixlelin.sjs.ui.fragment.tradeUi;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.api.ApiService;
import com.ixlelin.sjs.api.HttpCallback;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.base.BaseFragment;
import com.ixlelin.sjs.base.BasePresenter;
import com.ixlelin.sjs.ui.adapter.DelegateAdapter;
import com.ixlelin.sjs.ui.adapter.HaveDelegateAdapter;
import com.ixlelin.sjs.ui.model.DelegateModel;
import com.ixlelin.sjs.ui.model.HaveDelegateModel;
import com.ixlelin.sjs.utils.DateUtils;
import com.ixlelin.sjs.widget.CommonStatusView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The trade tab's detail page: the user's orders and their fills from a month back to today, each
 * list with its count and total; loaded again on every resume. Guests get the empty states and no
 * request.
 */
public class DelegateFragment extends BaseFragment {

    /**
     * The status views switch their lists between loading, content, empty and error. A tap on
     * either error view retries both lists.
     */
    CommonStatusView delegateStatus;
    CommonStatusView haveStatus;
    TextView delegateCount;
    TextView delegateTotal;
    TextView haveCount;
    TextView haveTotal;
    /**
     * Both lists are final and only cleared and refilled, because each adapter is built over this
     * same instance and would keep the old rows if it were replaced.
     */
    final List<DelegateModel.LISTBean> delegateList = new ArrayList<>();
    final List<HaveDelegateModel.LISTBean> haveList = new ArrayList<>();
    DelegateAdapter delegateAdapter;
    HaveDelegateAdapter haveAdapter;

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter: this page sends its requests itself through addSubscription.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delegate;
    }

    @Override
    protected void initView(View view) {
        delegateStatus = (CommonStatusView) view.findViewById(R.id.delegate_status);
        haveStatus = (CommonStatusView) view.findViewById(R.id.have_status);
        delegateCount = (TextView) view.findViewById(R.id.delegate_count);
        delegateTotal = (TextView) view.findViewById(R.id.delegate_total);
        haveCount = (TextView) view.findViewById(R.id.have_count);
        haveTotal = (TextView) view.findViewById(R.id.have_total);
        // Both adapters use the same row layout, listview_item_delegate.
        delegateAdapter = new DelegateAdapter(getContext(), delegateList, R.layout.listview_item_delegate);
        ((ListView) view.findViewById(R.id.delegate_list)).setAdapter(delegateAdapter);
        haveAdapter = new HaveDelegateAdapter(getContext(), haveList, R.layout.listview_item_delegate);
        ((ListView) view.findViewById(R.id.have_list)).setAdapter(haveAdapter);
        // One retry listener serves both status views, so a tap on either puts both back into
        // loading and reloads both lists.
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegateStatus.showLoading();
                haveStatus.showLoading();
                refresh();
            }
        };
        delegateStatus.setOnRetryClickListener(retry);
        haveStatus.setOnRetryClickListener(retry);
        delegateStatus.showLoading();
        haveStatus.showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        if (!MyApplication.getInstance().isLogin()) {
            delegateStatus.showEmpty();
            haveStatus.showEmpty();
            return;
        }
        // The same Calendar gives both ends, so end must be formatted before add moves it back one
        // month. begin is the same day one month earlier; Calendar moves it to that month's last
        // day when the day does not exist there.
        Calendar day = Calendar.getInstance();
        String end = DateUtils.dateFormat(day.getTime(), "yyyy-MM-dd");
        day.add(Calendar.MONTH, -1);
        String begin = DateUtils.dateFormat(day.getTime(), "yyyy-MM-dd");
        addSubscription(ApiService.api.getAllStocks("1", "15", begin, end), new HttpCallback<DelegateModel>() {
            @Override
            public void onSuccess(DelegateModel model) {
                // When STATUS is not "0", show returns without touching delegateList, so the sum
                // below runs over the previous load's rows and the count line keeps showing them.
                RevokeFragment.show(model, model.getLIST(), delegateList, delegateAdapter, delegateStatus);
                double total = 0;
                for (DelegateModel.LISTBean row : delegateList) {
                    // Each row adds orderPrice × orderNum, both parsed from strings. For example,
                    // rows of 10.5 × 4 and 2 × 3 give 42 + 6 = 48.
                    total += Double.parseDouble(row.getOrderPrice()) * Double.parseDouble(row.getOrderNum());
                }
                showCount(delegateCount, delegateTotal, delegateList.size(), total);
            }

            @Override
            public void onFailure(int code, String msg) {
                RevokeFragment.fail(delegateStatus);
            }

            @Override
            public void onFinish() {
            }
        });
        addSubscription(ApiService.api.querySuccessTransactions("1", "15", begin, end), new HttpCallback<HaveDelegateModel>() {
            @Override
            public void onSuccess(HaveDelegateModel model) {
                RevokeFragment.show(model, model.getLIST(), haveList, haveAdapter, haveStatus);
                double total = 0;
                for (HaveDelegateModel.LISTBean row : haveList) {
                    total += Double.parseDouble(row.getOrderPrice()) * Double.parseDouble(row.getOrderNum());
                }
                showCount(haveCount, haveTotal, haveList.size(), total);
            }

            @Override
            public void onFailure(int code, String msg) {
                RevokeFragment.fail(haveStatus);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /** The count line of a list: its rows and their price x seconds. */
    private static void showCount(TextView count, TextView total, int rows, double sum) {
        count.setText("共" + rows + "笔");
        // With Locale.CHINA and %.2f, two rows summing 48 show 共2笔 and 合计48.00元.
        total.setText(String.format(Locale.CHINA, "合计%.2f元", sum));
    }
}
