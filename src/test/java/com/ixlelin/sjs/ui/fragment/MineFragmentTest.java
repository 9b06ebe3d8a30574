/*
 * Tests the mine tab of the main screen: the signed-in user's figures and the guest prompt,
 * nickname editing, and the avatar flow from camera or gallery through the crop screen to upload.
 * It also covers binding and calling a referrer, and which screen each menu row opens. openMine
 * takes its controller from LoginScreensTest.mineTab and finds the fragment by type. view, text
 * and started read through that state, so openMine must run before them and again after any login
 * or logout. The class Config installs FileImageDecoder as a shadow, and end resets Offline and
 * logs out after every test.
 */
package com.ixlelin.sjs.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.sjs.AppTest;
import com.ixlelin.sjs.FileImageDecoder;
import com.ixlelin.sjs.Offline;
import com.ixlelin.sjs.R;
import com.ixlelin.sjs.Wait;
import com.ixlelin.sjs.app.MyApplication;
import com.ixlelin.sjs.ui.activity.login.LoginScreensTest;
import com.ixlelin.sjs.ui.activity.main.MainActivity;
import com.ixlelin.sjs.ui.activity.main.MainChatActivity;
import com.ixlelin.sjs.ui.activity.photo.CutPicturceActivity;
import com.ixlelin.sjs.ui.activity.photo.PhoneimageActivity;
import com.ixlelin.sjs.utils.PrefsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(shadows = FileImageDecoder.class)
public class MineFragmentTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MineFragment mine;

    @After
    public void end() {
        Offline.end();
        if (MyApplication.getInstance().isLogin()) {
            logout();
        }
    }

    /** Opens the mine tab as MainActivity shows it. */
    private void openMine() {
        controller = LoginScreensTest.mineTab();
        activity = controller.get();
        for (android.support.v4.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // If more than one MineFragment is attached, the last one found wins.
            mine = f instanceof MineFragment ? (MineFragment) f : mine;
        }
    }

    private View view(int id) {
        return mine.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Walks the tree depth first, adding root before its children in index order, so the matches
     * come back in layout order; callers rely on this for fields.get(0..2).
     */
    private static <T extends View> List<T> find(View root, Class<T> type, List<T> into) {
        if (type.isInstance(root)) {
            into.add(type.cast(root));
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            find(((ViewGroup) root).getChildAt(i), type, into);
        }
        return into;
    }

    private static void clickInDialog(String label) {
        // Button extends TextView, so dialog buttons match as well; the first view whose text
        // equals the label exactly is clicked.
        for (TextView v : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (v.getText().toString().equals(label)) {
                v.performClick();
                return;
            }
        }
        // When no view matches, the test fails at this step, naming the missing label.
        throw new AssertionError("no " + label);
    }

    private static File picture(File file) throws IOException {
        // The parent folders are created first, because the camera output path or the cache path
        // may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 300 by 200 ARGB bitmap written as PNG gives a real, decodable image file; PNG is
            // lossless, so the quality value 100 has no effect.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void showsMyInfoWhenLoggedInAndTheLoginPromptToAGuest() {
        login("13910100010", "123456");
        openMine();
        Wait.until(() -> !text(R.id.tv_person_value).isEmpty());
        assertEquals("李四", text(R.id.tv_person_name));
        assertEquals("218.00", text(R.id.tv_person_value)); // 100.00 + 50 s of 100002 at 2.36
        assertEquals("1", text(R.id.buy_person_num));
        assertEquals("118.00", text(R.id.total_time_value));
        assertEquals("150", text(R.id.total_growup_value));
        assertEquals("V2", text(R.id.grow_up_txt));
        assertEquals(View.GONE, view(R.id.tv_notlogin).getVisibility());
        logout();
        openMine();
        assertEquals(View.VISIBLE, view(R.id.tv_notlogin).getVisibility());
        assertEquals(View.GONE, view(R.id.login_relative).getVisibility());
    }

    @Test
    public void editsTheNicknameAndRefusesAnEmptyOne() {
        login("13910100011", "123456");
        openMine();
        view(R.id.iv_name_img).performClick();
        EditText edit = (EditText) view(R.id.ed_name);
        edit.setText("小赵");
        view(R.id.iv_name_img).performClick();
        Wait.until(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小赵", text(R.id.tv_person_name));
        controller.pause().resume(); // shown again from the server
        Wait.until(() -> "小赵".equals(text(R.id.tv_person_name)));
        view(R.id.iv_name_img).performClick();
        edit.setText(" ");
        // A single space counts as an empty name: it is refused with a toast and the shown name
        // stays as it was.
        view(R.id.iv_name_img).performClick();
        assertEquals("名字不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("小赵", text(R.id.tv_person_name));
    }

    @Test
    public void cameraPictureIsCroppedCompressedUploadedAndSavedAsTheAvatarUnlessTheUploadFails() throws IOException {
        login("13910100011", "123456");
        openMine();
        // The camera permission is granted beforehand, so choosing the camera option starts the
        // capture instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        view(R.id.person_avatar).performClick();
        clickInDialog("拍摄新照片");
        // The capture intent's EXTRA_OUTPUT URI names the file the app will read, so a real
        // picture is written there before RESULT_OK is returned with no data.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        picture(new File(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        // The crop screen is built from the intent MainActivity started after receiving the camera
        // result.
        CutPicturceActivity crop = Robolectric.buildActivity(CutPicturceActivity.class, started()).setup().get();
        crop.findViewById(R.id.cut_confirm).performClick();
        // MainActivity, paused under the crop screen, takes its answer and comes back
        controller.pause().newIntent(shadowOf(crop).getNextStartedActivity()).resume();
        Wait.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored headImg must come to contain compressed_cut_ and then equal the avatar in the
        // login model.
        Wait.until(() -> PrefsUtils.INSTANCE.get("headImg", "").contains("compressed_cut_"));
        String avatar = PrefsUtils.INSTANCE.get("headImg", "");
        assertEquals(avatar, MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
        // With Offline started, a crop result sent straight to MainActivity as resultPic must fail
        // the upload, keep the previous avatar and leave loadingDialog closed.
        Offline.start();
        File cropped = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.jpg"));
        controller.pause().newIntent(new Intent().putExtra("resultPic", cropped.getPath())).resume();
        Wait.until(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(avatar, MyApplication.getInstance().getLoginModel().getOBJECT().getUserAvatar());
        assertFalse(activity.loadingDialog.isShowing());
    }

    @Test
    public void aDeniedCameraShowsOneReminderAndTheGalleryGoesToTheCropScreen() throws IOException {
        login("13910100011", "123456");
        openMine();
        view(R.id.person_avatar).performClick();
        clickInDialog("拍摄新照片");
        // The request code is read back so that the denial can be handed to the same permission
        // handler.
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        activity.onRequestPermissionsResult(code, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // the camera's reminder, not followed by the call-phone one
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("相机权限"));
        // The storage permissions are granted before the gallery option is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        view(R.id.person_avatar).performClick();
        clickInDialog("从照片库选取");
        PhoneimageActivity gallery = Robolectric.buildActivity(PhoneimageActivity.class, started()).setup().get();
        File chosen = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "chosen.png"));
        // The picker returns the chosen file's URI, and the gallery screen must then start the
        // crop screen with topageFrom set and with picPath.
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(chosen)));
        Intent cut = shadowOf(gallery).getNextStartedActivity();
        assertEquals(CutPicturceActivity.class.getName(), cut.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), cut.getStringExtra("topageFrom"));
        // Comparing lengths checks that the chosen file's content reached picPath, whether that
        // path is the same file or a copy.
        assertEquals(chosen.length(), new File(cut.getStringExtra("picPath")).length());
    }

    @Test
    public void bindsAReferrerThenCallsThem() {
        login("13910100011", "123456");
        // The chat screen exists before the bind, and after a successful bind its group_list must
        // list the referrer's group first.
        MainChatActivity chat = Robolectric.buildActivity(MainChatActivity.class).setup().get();
        openMine();
        // The first number must be refused and the second must bind; is_bind_person stays GONE
        // until the bind succeeds.
        String[][] tries = {{"13900000000", "推荐人编号不存在"}, {"13900139000", "绑定成功"}};
        for (String[] t : tries) {
            assertEquals(View.GONE, view(R.id.is_bind_person).getVisibility());
            view(R.id.mine_bind).performClick();
            // In layout order, field 0 takes the referrer number under test, field 1 the phone the
            // later call dials, and field 2 the name that appears in the group title.
            List<EditText> fields = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class, new ArrayList<>());
            fields.get(0).setText(t[0]);
            fields.get(1).setText("13900139000");
            fields.get(2).setText("王经理");
            // Toasts are reset each round, so the wait sees only the toast this round produces.
            ShadowToast.reset();
            clickInDialog("确定");
            Wait.until(() -> t[1].equals(ShadowToast.getTextOfLatestToast()));
        }
        assertEquals(View.VISIBLE, view(R.id.is_bind_person).getVisibility());
        Wait.idle(20);
        assertEquals("王经理的粉丝群", ((ListView) chat.findViewById(R.id.group_list)).getAdapter().getItem(0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once a referrer is bound, the same row offers a call, which with CALL_PHONE granted
        // starts ACTION_CALL to the phone entered in field 1.
        view(R.id.mine_bind).performClick();
        clickInDialog("呼叫");
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900139000", call.getDataString());
    }

    @Test
    public void itemsOpenTheirScreensAndSendAGuestToLogin() {
        // ids and screens are parallel arrays. For a guest, the first seven rows go to
        // LoginActivity with fromPager set to MainActivity, and the last two open their own
        // screens without fromPager.
        int[] ids = {R.id.ll_total_person, R.id.ll_grow_up, R.id.mine_manager, R.id.mine_kaquan, R.id.mine_order,
                R.id.mine_contact, R.id.ll_total_money, R.id.mine_help, R.id.mine_setting};
        String[] screens = {"HaveStrokeActivity", "InformationWebViewActivity", "MoneyManagerActivity", "KaQuanActivity",
                "BookingOrderActivity", "OrdinaryChatActivity", "AccountActivity", "WebViewActivity", "SettingActivity"};
        openMine();
        for (int i = 0; i < ids.length; i++) {
            view(ids[i]).performClick();
            Intent intent = started();
            assertTrue(intent.getComponent().getClassName().endsWith(i < 7 ? ".LoginActivity" : "." + screens[i]));
            assertEquals(i < 7 ? MainActivity.class.getName() : null, intent.getStringExtra("fromPager"));
        }
        login("13910100010", "123456");
        openMine();
        Wait.until(() -> !text(R.id.tv_person_value).isEmpty());
        for (int i = 0; i < ids.length; i++) {
            view(ids[i]).performClick();
            Intent intent = started();
            assertTrue(intent.getComponent().getClassName().endsWith("." + screens[i]));
            // Index 6 is the account row, which passes the worth, withdrawn and recharged totals
            // as strings.
            if (i == 6) {
                assertEquals("218.00/50.00/300.00", intent.getStringExtra("totalWorth") + "/"
                        + intent.getStringExtra("totalWithDraw") + "/" + intent.getStringExtra("totalRecharge"));
            }
        }
    }
}
