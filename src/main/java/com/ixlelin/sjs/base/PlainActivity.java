/*
 * A screen without a presenter whose layout shows the title bar with the screen's title and one
 * line per intent extra, such as "id: 7" for an int extra.
 */
package com.ixlelin.sjs.base;

import android.os.Bundle;
import android.widget.TextView;

import com.ixlelin.sjs.R;

/**
 * A screen showing its title (the manifest label) and the extras it was started with; the back
 * row closes it.
 */
public abstract class PlainActivity extends BaseActivity {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plain;
    }

    @Override
    protected void initView() {
        initTitleBar(getTitle());
        StringBuilder text = new StringBuilder();
        // No extras leaves the text empty; each value is printed in its own string form.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                text.append(key).append(": ").append(extras.get(key)).append('\n');
            }
        }
        ((TextView) findViewById(R.id.tv_extras)).setText(text);
    }
}
