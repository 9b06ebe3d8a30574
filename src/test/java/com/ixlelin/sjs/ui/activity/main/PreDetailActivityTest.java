/*
 * Opens the investor detail screen with code and name extras, waits until the profile request has
 * filled the country field, then checks the header and eight profile fields against the backend's
 * data in one paired loop and shares through the share dialog.
 */
package com.ixlelin.sjs.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PreDetailActivityTest extends AppTest {

    @Test
    public void showsTheInvestorsProfileAndShares() {
        PreDetailActivity activity = Robolectric.buildActivity(PreDetailActivity.class,
                new Intent().putExtra("code", "100001").putExtra("name", "李明轩")).setup().get();
        Wait.until(() -> activity.userContury.length() > 0);
        // The header joins the name extra with the code in parentheses.
        assertEquals("李明轩(100001)", activity.nameCode.getText().toString());
        TextView[] fields = {activity.userContury, activity.userNation, activity.userDateofbirth, activity.userWork,
                activity.userGraduate, activity.userAchievement, activity.userAbout, activity.userPerformance};
        String[] expected = {"中国", "汉族", "1985-03-12", "职业规划师", "北京大学", "年度十佳讲师", "十年职业咨询经验", "累计咨询三千人次"};
        // fields and expected are paired by index, so both arrays must keep the same order and
        // length.
        for (int i = 0; i < fields.length; i++) {
            assertEquals(expected[i], fields[i].getText().toString());
        }
        Wait.click(activity.findViewById(R.id.ll_share));
        ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(2).performClick();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
