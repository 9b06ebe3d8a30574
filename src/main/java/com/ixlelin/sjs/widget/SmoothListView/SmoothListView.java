/*
 * Turns finger drags into a growing header row, and scroll stops into load requests.
 * dispatchTouchEvent sees touches before the rows: at the list's top it takes downward moves,
 * setPull resizes header row 0, and a release past barHeight calls onRefresh. Both features stay
 * off until enabled and need a listener.
 */
package com.ixlelin.sjs.widget.SmoothListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * List with a pull-down header (always row 0) that asks for a refresh, and asks for more when a
 * scroll stops at its end.
 */
public class SmoothListView extends ListView {

    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView header;
    private final int barHeight;
    private boolean refreshEnable, loadMoreEnable;
    private ISmoothListViewListener listener;
    /**
     * pull is the header's height in px, 0 when idle; lastY is the finger's y at the previous
     * event.
     */
    private float pull, lastY;

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barHeight = (int) (50 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        addHeaderView(header, null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && loadMoreEnable && listener != null
                        && getCount() > getHeaderViewsCount() && getLastVisiblePosition() == getCount() - 1) {
                    listener.onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Takes the move if a pull is under way, so moving back up shrinks it, or if the
                // finger goes down while the header row sits at the very top; returning true keeps
                // the rows from scrolling.
                if (refreshEnable && (pull > 0 || y > lastY && getFirstVisiblePosition() == 0 && header.getTop() >= 0)) {
                    // Half the finger's travel: 200 px down grows the header by 100 px.
                    setPull(pull + (y - lastY) / 2);
                    lastY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull > 0) {
                    // Read before setPull(0) resets pull; at density 3, barHeight is 150 px,
                    // reached after 300 px of finger travel.
                    boolean refresh = pull >= barHeight;
                    setPull(0);
                    // the rows saw no move, so the release must not count as a tap
                    e.setAction(MotionEvent.ACTION_CANCEL);
                    if (refresh && listener != null) {
                        listener.onRefresh();
                    }
                }
                break;
        }
        // Also set on ACTION_DOWN, so the first move is measured from where the finger landed.
        lastY = y;
        return super.dispatchTouchEvent(e);
    }

    private void setPull(float value) {
        // Clamped at 0: dragging above the start ends the pull, and further moves scroll the list
        // again.
        pull = Math.max(0, value);
        header.setText(pull >= barHeight ? "释放立即刷新" : "下拉刷新");
        header.getLayoutParams().height = Math.max(1, (int) pull);
        header.requestLayout();
    }
}
