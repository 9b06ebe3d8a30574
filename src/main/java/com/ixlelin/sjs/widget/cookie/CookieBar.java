/*
 * Builder that adds a white-text bar at the top of the activity's content frame and removes it
 * 2000 ms later with a callback posted on the bar itself.
 */
package com.ixlelin.sjs.widget.cookie;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixlelin.sjs.R;

/** A message bar laid over the top of the activity's content; it goes away after 2 seconds. */
public class CookieBar {

    public static class Builder {
        private final Activity activity;
        private String message;
        /**
         * Holds a colour resource id, not a colour value; show resolves it through getColor.
         */
        private int backgroundColor = R.color.blue;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** @param colorRes a colour resource id */
        public Builder setBackgroundColor(int colorRes) {
            backgroundColor = colorRes;
            return this;
        }

        public void show() {
            // Requires the content view to be a FrameLayout, which the cast assumes.
            final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
            final TextView bar = new TextView(activity);
            bar.setText(message);
            bar.setTextColor(activity.getResources().getColor(R.color.white));
            bar.setBackgroundColor(activity.getResources().getColor(backgroundColor));
            // 14dp padding converted to pixels: at density 3 that is 42px.
            int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
            bar.setPadding(pad, pad, pad, pad);
            // Each show adds a separate bar, so quick calls lay bars over one another.
            content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            bar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    content.removeView(bar);
                }
            }, 2000);
        }
    }
}
