package com.ixlelin.sjs.ui.activity.main;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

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
