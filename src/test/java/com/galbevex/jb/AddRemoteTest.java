/*
 * Robolectric tests of adding a remote: choosing a device type and answering the phone-state
 * permission, the brand list with its letter bar and hot grid, the matching screen's cycling
 * through code sets and its IR output, and its one-time guide. They rely on AppTest to start
 * screens, idle the main looper and wait for the local code server's answers, and call register()
 * first wherever a screen needs Constants.mac already set.
 */
package com.galbevex.jb;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galbevex.jb.ad.util.Constants;
import com.galbevex.jb.ad.util.SharedPreUtils;
import com.galbevex.jb.bean.HaoHan;
import com.galbevex.jb.ui.activity.AddRemoteActivity;
import com.galbevex.jb.ui.activity.AirActivity;
import com.galbevex.jb.ui.activity.ChooseActivity;
import com.galbevex.jb.ui.activity.MatchingActivity;
import com.galbevex.jb.view.QuickIndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddRemoteTest extends AppTest {

    /**
     * findViewHolderForAdapterPosition returns null for a position not laid out, so this throws
     * for an off-screen item.
     */
    private static View item(RecyclerView grid, int position) {
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads each adapter row as a HaoHan and keeps its name, in adapter order, so the asserted
     * list checks the sorting as well.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((HaoHan) list.getAdapter().getItem(i)).name);
        }
        return names;
    }

    /**
     * Registers first so the screen's requests carry a mac, then waits until tv_number has text
     * before any key is pressed.
     */
    private MatchingActivity matching(String name, String brandId, int deviceId) {
        register();
        MatchingActivity matching = start(MatchingActivity.class, new Intent()
                .putExtra("name", name).putExtra("brandId", brandId).putExtra("deviceId", deviceId));
        waitFor(() -> text(matching, R.id.tv_number).length() > 0);
        return matching;
    }

    /** Taps the device type on a new install, and answers the system's request for the permission. */
    private ChooseActivity chooseAndAnswer(int type, int answer) {
        ChooseActivity choose = start(ChooseActivity.class, new Intent());
        RecyclerView grid = choose.findViewById(R.id.RecyclerView);
        assertEquals(6, grid.getAdapter().getItemCount());
        // type is the grid position tapped.
        click(item(grid, type));
        // Robolectric records the permission request as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(choose).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(choose).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        // The grant goes into the shadow app as well as the result array, so later permission
        // checks agree with the answer.
        if (answer == PackageManager.PERMISSION_GRANTED) {
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        }
        // No system dialog answers in the test, so the result is delivered by hand with the
        // request's own code.
        choose.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
        idle();
        return choose;
    }

    @Test
    public void chooseAsksThePermissionRegistersOnceThenOpensAddRemoteWithTheType() {
        // Position 3 becomes the type extra; registration is awaited through Constants.mac before
        // the next intent is read.
        ChooseActivity choose = chooseAndAnswer(3, PackageManager.PERMISSION_GRANTED);
        waitFor(() -> Constants.mac != null);
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(AddRemoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", -1));

        // A second tap, with the permission now held, makes AddRemoteActivity itself the next
        // started activity, not another permission request, and the type follows the tapped
        // position.
        click(item(choose.findViewById(R.id.RecyclerView), 1));
        assertEquals(1, shadowOf(choose).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void chooseWithThePermissionRefusedShowsTheSettingsDialog() {
        // With the permission denied, a dialog points to the settings page, no mac is fetched and
        // nothing else starts.
        ChooseActivity choose = chooseAndAnswer(0, PackageManager.PERMISSION_DENIED);
        assertEquals("获取权限失败，将导致部分功能无法正常使用，需要到设置页面手动授权", dialogMessage());
        assertNull(Constants.mac);
        assertNull(shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void brandsArePinyinSortedWithLetterJumpAndHotGridAndOpenMatching() {
        register();
        AddRemoteActivity add = start(AddRemoteActivity.class, new Intent().putExtra("type", 0));
        ListView list = add.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null);
        // TCL keeps its Latin letter and sits at T among the pinyin-sorted names.
        assertEquals(Arrays.asList("奥克斯", "格力", "海尔", "海信", "康佳", "科龙", "美的", "三菱", "TCL", "长虹", "志高"), names(list));

        QuickIndexBar bar = add.findViewById(R.id.quickindexbar);
        TextView hint = add.findViewById(R.id.tv_hint);
        // Cells are height/26, so y at 7.5 cells falls in index 7, H, and 10.5 cells in index 10,
        // K.
        float cell = bar.getHeight() / 26f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, cell * 7.5f, 0));
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("H", hint.getText().toString());
        idle();
        // H selects 海尔, the first H brand at index 2; the looper is idled before the selection is
        // read.
        assertEquals(2, list.getSelectedItemPosition());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, cell * 10.5f, 0));
        idle();
        // Sliding to K selects 康佳 at index 4, the first of the two K brands.
        assertEquals(4, list.getSelectedItemPosition());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, cell * 10.5f, 0));
        // Lifting the finger fires onResert, and the hint is hidden.
        assertEquals(View.GONE, hint.getVisibility());

        // Row 1 is 格力; its brand id 101 and device id 1 come from the server's brand data.
        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(add).getNextStartedActivity();
        assertEquals(MatchingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("格力", next.getStringExtra("name"));
        assertEquals("101", next.getStringExtra("brandId"));
        assertEquals(1, next.getIntExtra("deviceId", 0));

        // The hot grid has its own order: position 5 is TCL with id 106.
        RecyclerView hot = add.findViewById(R.id.RecyclerView);
        assertEquals(9, hot.getAdapter().getItemCount());
        click(item(hot, 5));
        next = shadowOf(add).getNextStartedActivity();
        assertEquals("TCL", next.getStringExtra("name"));
        assertEquals("106", next.getStringExtra("brandId"));
    }

    @Test
    public void unregisteredBrandRequestIsRefusedThenRegistersAndLoadsItsCategory() {
        // No register() here, so Constants.mac is still null from the setup: the first brand
        // request is refused with the toast, then the screen registers itself and loads the nine
        // brands of type 1.
        AddRemoteActivity add = start(AddRemoteActivity.class, new Intent().putExtra("type", 1));
        ListView list = add.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("请开启相关权限", ShadowToast.getTextOfLatestToast());
        assertNotNull(Constants.mac);
        assertTrue(names(list).contains("三星"));
        assertEquals(9, names(list).size());
    }

    @Test
    public void matchingTriesCodeSetsAndOpensTheRemoteWithTheChosenOne() {
        MatchingActivity matching = matching("格力", "101", 1);
        // The suffix is the current code set out of the brand's three.
        assertEquals("格力(1/3)", text(matching, R.id.tv_number));

        click(matching, R.id.rl_tiaoshi);
        // the code of code set 1011 (address 243) for the state power on, mode 1, 26 degrees
        assertEquals(Arrays.asList(243, 12, 0, 1, 10, 0, 0), bytes(sent(matching)));

        // Answering no to the test key offers the next model; confirming the dialog moves to 2/3.
        click(matching, R.id.btn_yno);
        assertEquals("切换型号再试一下", dialogMessage());
        pressDialog(BUTTON_POSITIVE);
        waitFor(() -> text(matching, R.id.tv_number).equals("格力(2/3)"));
        click(matching, R.id.rl_tiaoshi);
        // assertSent compares with the server's own pattern for set 1012, so the second code set
        // is the one transmitted.
        assertSent(matching, "1012", "0-1-10-0-0-X");

        // Yes then confirm opens AirActivity with the chosen code set as kfid and the brand name
        // followed by the device's name as title.
        click(matching, R.id.btn_yes);
        pressDialog(BUTTON_POSITIVE);
        Intent next = shadowOf(matching).getNextStartedActivity();
        assertEquals(AirActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1012", next.getStringExtra("kfid"));
        assertEquals("格力空调", next.getStringExtra("deviceTitle"));
    }

    @Test
    public void modelIndexStopsAtTheFirstAndWrapsAfterTheLast() {
        // A brand with two code sets: left at 1/2 only shows a toast, while right goes to 2/2 and
        // then wraps to 1/2, each step confirmed in a dialog.
        MatchingActivity matching = matching("三星", "207", 2);
        click(matching, R.id.iv_left);
        assertEquals("已经是第一个了", ShadowToast.getTextOfLatestToast());

        for (String shown : new String[]{"三星(2/2)", "三星(1/2)"}) {
            click(matching, R.id.iv_right);
            pressDialog(BUTTON_POSITIVE);
            waitFor(() -> text(matching, R.id.tv_number).equals(shown));
        }
        click(matching, R.id.rl_tiaoshi);
        // After the wrap the first set, 2071, is the one tested.
        assertSent(matching, "2071", "1");
    }

    @Test
    public void guideWalksItsThreeStepsOnce() {
        MatchingActivity matching = matching("格力", "101", 1);
        // Advances the main looper two seconds of fake time before the guide is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int[][] steps = {{R.drawable.info_tiaoshi, R.drawable.info_next},
                {R.drawable.info_btn_no, R.drawable.info_next}, {R.drawable.info_btn_yes, R.drawable.info_know}};
        // Each step shows a tip image and a button image, checked by resource id; tapping the
        // button moves on, and after the third the overlay is removed and "show" is stored as
        // true.
        for (int[] step : steps) {
            ImageView tip = matching.findViewById(R.id.id_iv_tip);
            ImageView known = matching.findViewById(R.id.iv_known);
            assertEquals(step[0], shadowOf(tip.getDrawable()).getCreatedFromResId());
            assertEquals(step[1], shadowOf(known.getDrawable()).getCreatedFromResId());
            click(known);
        }
        assertNull(matching.findViewById(R.id.id_iv_tip));
        assertTrue(SharedPreUtils.getInstance().getBoolean("show", false));

        // A second matching screen finds the stored flag and shows no guide.
        MatchingActivity again = matching("格力", "101", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(again.findViewById(R.id.id_iv_tip));
    }
}
