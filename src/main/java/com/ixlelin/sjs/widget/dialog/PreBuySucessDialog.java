package com.ixlelin.sjs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.sjs.R;

/** Tells the user the pre-sale purchase went through; its button closes it. */
public class PreBuySucessDialog extends Dialog {

    public PreBuySucessDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public PreBuySucessDialog create() {
            final PreBuySucessDialog dialog = new PreBuySucessDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(context.getResources().getColor(R.color.white));
            TextView msg = new TextView(context);
            msg.setText("抢购成功");
            msg.setTextSize(18);
            msg.setTextColor(context.getResources().getColor(R.color.base_text));
            msg.setGravity(Gravity.CENTER);
            TextView ok = new TextView(context);
            ok.setText("知道了");
            ok.setTextSize(16);
            ok.setTextColor(context.getResources().getColor(R.color.blue));
            ok.setGravity(Gravity.CENTER);
            ok.setPadding(0, pad, 0, 0);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            root.addView(msg);
            root.addView(ok);
            dialog.setContentView(root);
            return dialog;
        }
    }
}
