package com.ixlelin.sjs.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Six password boxes filled by key taps; reports the password once when all six are in.
 */
public class PayEditText extends LinearLayout {

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }

    private static final int LENGTH = 6;
    private final StringBuilder text = new StringBuilder();
    private OnInputFinishedListener listener;

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setBackgroundResource(android.R.drawable.edit_text);
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    /** Appends one digit unless all boxes are full. */
    public void add(String value) {
        if (text.length() < LENGTH) {
            text.append(value);
            ((TextView) getChildAt(text.length() - 1)).setText("●");
            if (text.length() == LENGTH && listener != null) {
                listener.onInputFinished(text.toString());
            }
        }
    }

    /** Removes the last digit. */
    public void remove() {
        if (text.length() > 0) {
            text.setLength(text.length() - 1);
            ((TextView) getChildAt(text.length())).setText("");
        }
    }

    public String getText() {
        return text.toString();
    }

    public void clear() {
        while (text.length() > 0) {
            remove();
        }
    }
}
