package com.ixlelin.sjs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlelin.sjs.R;

/**
 * Message dialog with two buttons; in bind-person mode it asks for a referrer's code, phone and
 * name, which the positive button hands to the BindPersonListener before its click listener.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public interface BindPersonListener {
        void onBind(String code, String phone, String name);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private boolean bindPerson;
        private boolean relationShip;
        private BindPersonListener bindListener;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBindPerson(boolean bindPerson) {
            this.bindPerson = bindPerson;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** A relationship message (who the referrer is) is shown centred. */
        public Builder setRelationShip(boolean relationShip) {
            this.relationShip = relationShip;
            return this;
        }

        public Builder setBindListener(BindPersonListener bindListener) {
            this.bindListener = bindListener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            int pad = dp(16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, 0);
            root.setBackgroundColor(context.getResources().getColor(R.color.white));
            if (title != null) {
                root.addView(text(title, 18, R.color.base_text));
            }
            if (message != null) {
                TextView msg = text(message, 15, R.color.base_text);
                msg.setGravity(relationShip ? Gravity.CENTER : Gravity.START);
                root.addView(msg);
            }
            final EditText code = bindPerson ? input(root, "推荐人编号", InputType.TYPE_CLASS_TEXT) : null;
            final EditText phone = bindPerson ? input(root, "推荐人手机号", InputType.TYPE_CLASS_PHONE) : null;
            final EditText name = bindPerson ? input(root, "推荐人姓名", InputType.TYPE_CLASS_TEXT) : null;
            LinearLayout buttons = new LinearLayout(context);
            TextView negative = text(negativeText, 16, R.color.deep_text);
            TextView positive = text(positiveText, 16, R.color.blue);
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bindPerson && bindListener != null) {
                        bindListener.onBind(code.getText().toString().trim(),
                                phone.getText().toString().trim(), name.getText().toString().trim());
                    }
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            buttons.addView(negative, new LinearLayout.LayoutParams(0, dp(48), 1));
            buttons.addView(positive, new LinearLayout.LayoutParams(0, dp(48), 1));
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private TextView text(String s, int sp, int colorRes) {
            TextView tv = new TextView(context);
            tv.setText(s);
            tv.setTextSize(sp);
            tv.setTextColor(context.getResources().getColor(colorRes));
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, dp(8), 0, dp(8));
            return tv;
        }

        private EditText input(LinearLayout root, String hint, int type) {
            EditText et = new EditText(context);
            et.setHint(hint);
            et.setInputType(type);
            et.setSingleLine(true);
            root.addView(et);
            return et;
        }

        private int dp(int v) {
            return (int) (v * context.getResources().getDisplayMetrics().density);
        }
    }
}
