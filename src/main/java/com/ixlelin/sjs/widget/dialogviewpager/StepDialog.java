package com.ixlelin.sjs.widget.dialogviewpager;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlelin.sjs.R;

/**
 * Full-screen guide: one page per image. A tap moves to the next page, a tap on the last page or
 * on "跳过" closes it.
 */
public class StepDialog extends DialogFragment {
    private int[] images;
    private ViewPager.PageTransformer transformer;

    public static StepDialog getInstance() {
        return new StepDialog();
    }

    public StepDialog setImages(int[] images) {
        this.images = images;
        return this;
    }

    public StepDialog setPageTransformer(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public void show(FragmentManager manager) {
        show(manager, "StepDialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        final ViewPager pager = new ViewPager(getActivity());
        pager.setPageTransformer(true, transformer);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setImageResource(images[position]);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position == images.length - 1) {
                            dismiss();
                        } else {
                            pager.setCurrentItem(position + 1);
                        }
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager);
        TextView close = new TextView(getActivity());
        close.setText("跳过");
        close.setTextColor(getResources().getColor(R.color.white));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        close.setPadding(pad, pad, pad, pad);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return root;
    }
}
