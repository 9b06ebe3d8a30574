package com.ixlelin.sjs.ui.activity.main;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.Wait;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void showsTheFiveTabsAndATabClickSwitchesThePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.idle(100);
        RadioGroup tabs = activity.findViewById(R.id.main_rgp);
        ViewPager pager = activity.findViewById(R.id.main_viewpager);
        assertEquals(5, tabs.getChildCount());
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        ((RadioButton) tabs.getChildAt(3)).performClick();
        assertEquals(3, pager.getCurrentItem());
        ((RadioButton) tabs.getChildAt(1)).performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
