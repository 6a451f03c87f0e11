/*
 * Robolectric tests for the app's main, choose, settings, info and feedback screens, driven
 * through the inherited helpers. Each test starts a screen, taps views by id and checks a toast, a
 * dialog message, a shown text or the intent of the next started activity. Whether the
 * privacy-policy dialog shows depends on the stored IS_FIRST_START flag, so main() presets that
 * flag to skip it, and only the policy test starts MainActivity without it. Started-activity
 * intents are read from Robolectric's queue in the order the taps produced them.
 */
package com.galbevex.jb;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.galbevex.jb.ad.util.Constants;
import com.galbevex.jb.ad.util.SharedPreUtils;
import com.galbevex.jb.ui.activity.ChooseActivity;
import com.galbevex.jb.ui.activity.IssueHelpActivity;
import com.galbevex.jb.ui.activity.MainActivity;
import com.galbevex.jb.ui.activity.yinsiActivity;
import com.galbevex.jb.ui.fragment.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {

    /**
     * Presets IS_FIRST_START to true, the value that agreeing to the policy stores, so
     * MainActivity opens straight to its content with no policy dialog in front of it.
     */
    private MainActivity main() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        return start(MainActivity.class, new Intent());
    }

    /**
     * getNextStartedActivity takes the oldest intent off Robolectric's queue, so several taps in a
     * row are checked in order. A missing "flg" extra reads as 0 here, so the flags 1 to 3 that
     * callers expect cannot pass by default.
     */
    private static void assertInfoScreen(Activity from, String title, int flg) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(yinsiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("title"));
        assertEquals(flg, next.getIntExtra("flg", 0));
    }

    /**
     * The first back press must be consumed, with onKeyDown returning true, and must only show the
     * "press again to exit" toast, leaving the screen running. The second press opens a
     * confirmation dialog, and only its positive button finishes the screen.
     */
    private static void pressBackTwiceAndConfirm(Activity screen) {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The same event is sent again at once. Its return value is not checked, only that a
        // dialog now asks to confirm leaving.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("确定要退出程序吗？", dialogMessage());
        pressDialog(BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    /**
     * With no stored flag, the policy dialog shows on each start until it is agreed to. Refusing
     * finishes the activity and stores nothing, so the second start shows the dialog again.
     */
    @Test
    public void policyShowsUntilAgreedAndRefusingCloses() {
        MainActivity first = start(MainActivity.class, new Intent());
        assertEquals(app.getString(R.string.policy), dialogMessage());
        pressDialog(BUTTON_NEGATIVE);
        assertTrue(first.isFinishing());

        start(MainActivity.class, new Intent());
        pressDialog(BUTTON_POSITIVE);
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        // After agreeing, a third start shows no new dialog, so the latest dialog is still the
        // dismissed one and is not showing.
        start(MainActivity.class, new Intent());
        assertFalse(dialog().isShowing());
    }

    /**
     * The banner holds three cards and opens centred on the second one, adapter position 1, at
     * full scale.
     */
    @Test
    public void bannerStartsOnTheSecondCardAndSnapsToOne() {
        RecyclerView banner = main().findViewById(R.id.recyclerview);
        assertEquals(3, banner.getAdapter().getItemCount());
        View middle = cardInTheMiddle(banner);
        assertEquals(1, banner.getChildAdapterPosition(middle));
        assertEquals(1f, middle.getScaleX(), 0.01f);

        // A negative horizontal fling. idleFor then advances the main looper's clock by three
        // seconds so the fling and any snap animation run to their end before positions are read.
        banner.fling(-4000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        middle = cardInTheMiddle(banner);
        // Snapped means the centred card's midpoint lies within one pixel of the banner's
        // midpoint, and every other visible card must then be scaled below 1.
        assertEquals(banner.getWidth() / 2f, (middle.getLeft() + middle.getRight()) / 2f, 1f);
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) != middle) {
                assertTrue(banner.getChildAt(i).getScaleX() < 1f);
            }
        }
    }

    /**
     * Returns the last child whose edges straddle the banner's horizontal midpoint, or null if
     * none does. With a 1080-pixel-wide banner the midpoint is 540: a card from 300 to 780
     * qualifies, but one from 540 to 1020 does not, since both comparisons are strict.
     */
    private static View cardInTheMiddle(RecyclerView banner) {
        View middle = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            View card = banner.getChildAt(i);
            if (card.getLeft() < banner.getWidth() / 2 && card.getRight() > banner.getWidth() / 2) {
                middle = card;
            }
        }
        return middle;
    }

    /**
     * MainActivity and ChooseActivity must share the same two-press exit flow.
     */
    @Test
    public void backTwiceOpensTheExitDialogOnMainAndChoose() {
        pressBackTwiceAndConfirm(main());
        pressBackTwiceAndConfirm(start(ChooseActivity.class, new Intent()));
    }

    @Test
    public void mainOpensChooseAndSettingsWhoseEntriesOpenTheInfoAndFeedbackScreens() {
        MainActivity main = main();
        // The add icon on main opens ChooseActivity and the settings icon opens SettingsActivity,
        // whose entries are then tapped in turn.
        click(main, R.id.iv_addRemote);
        assertEquals(ChooseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main, R.id.iv_setting);
        SettingsActivity settings = startNext(main, SettingsActivity.class);

        // The settings screen labels the version "版本号：" followed by the version code, which the
        // test expects to be 1.
        assertEquals("版本号：1", text(settings, R.id.tv_version_code));
        // The privacy, user-agreement and manual entries each open yinsiActivity with their own
        // title and flg 1, 2 and 3 respectively. The issue entry opens IssueHelpActivity instead.
        click(settings, R.id.ll_yinsi);
        assertInfoScreen(settings, "隐私声明", 1);
        click(settings, R.id.ll_user);
        assertInfoScreen(settings, "用户协议", 2);
        click(settings, R.id.ll_caozuo);
        assertInfoScreen(settings, "操作手册", 3);
        click(settings, R.id.ll_issue);
        assertEquals(IssueHelpActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * On ChooseActivity the toolbar's back button opens a settings panel rather than leaving, and
     * that panel shows the bare version code "1".
     */
    @Test
    public void chooseSettingsPanelOpensTheInfoScreensOnlyWhileShown() {
        ChooseActivity choose = start(ChooseActivity.class, new Intent());
        View panel = choose.findViewById(R.id.ll_settings);
        click(choose, R.id.toolBar_onBack);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("1", text(choose, R.id.tv_version_code));
        click(choose, R.id.ll_caozuo);
        assertInfoScreen(choose, "操作手册", 3);
        click(choose, R.id.ll_issue);
        assertEquals(IssueHelpActivity.class.getName(), shadowOf(choose).getNextStartedActivity().getComponent().getClassName());

        // Once rl_hide has hidden the panel, tapping one of its entries starts nothing. The null
        // check relies on the two earlier reads having emptied the queue.
        click(choose, R.id.rl_hide);
        assertEquals(View.GONE, panel.getVisibility());
        click(choose, R.id.ll_user);
        assertNull(shadowOf(choose).getNextStartedActivity());
    }

    /**
     * The toolbar shows the "title" extra as given, and flg 2 selects the string yinsi_2 as the
     * body.
     */
    @Test
    public void infoScreenShowsItsTitleAndTheTextOfItsFlag() {
        yinsiActivity info = start(yinsiActivity.class, new Intent().putExtra("title", "用户协议").putExtra("flg", 2));
        assertEquals("用户协议", text(info, R.id.toolBar_title));
        assertEquals(app.getString(R.string.yinsi_2), text(info, R.id.tv_content));
    }

    /**
     * Committing with an empty suggestion only toasts a request for input.
     */
    @Test
    public void feedbackCountsChecksAndReachesTheServer() {
        IssueHelpActivity help = start(IssueHelpActivity.class, new Intent());
        EditText suggestion = help.findViewById(R.id.et_input_suggestion);
        EditText contact = help.findViewById(R.id.et_input_contact);
        click(help, R.id.btn_commit);
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        // new char[151] holds 151 zero chars, each replaced by the same character, giving a text
        // one over the 150 limit. The screen toasts the limit and the counter stays at 0/150, so
        // the long text is not counted, while a six-character text reads 6/150.
        suggestion.setText(new String(new char[151]).replace('\0', '好'));
        assertEquals("150字以内", ShadowToast.getTextOfLatestToast());
        assertEquals("0/150", text(help, R.id.tv_count));
        suggestion.setText("遥控器很好用");
        assertEquals("6/150", text(help, R.id.tv_count));
        contact.setText("13800000000");

        // The submission is checked through standard output, so System.out is swapped for a
        // buffer. The finally block restores it even when an assertion fails, so later tests print
        // normally.
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(printed, true));
        try {
            click(help, R.id.btn_commit);
            assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
            // The printed output is polled until it holds the suggestion, rather than read once
            // right after the click.
            waitFor(() -> printed.toString().contains("遥控器很好用"));
        } finally {
            System.setOut(out);
        }
        // After a successful submit both fields are cleared.
        assertEquals("", suggestion.getText().toString());
        assertEquals("", contact.getText().toString());
    }

    /**
     * Before any server is started, main shows no dialog even after half a second and an idled
     * main looper.
     */
    @Test
    public void updateDialogShowsOnlyForAHigherServerVersion() throws Exception {
        main();
        // The sleep gives work off the main thread time to finish, and idle() then runs whatever
        // it posted to the main looper, so a late dialog would still be caught.
        Thread.sleep(500);
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        // After startServer(2), main shows the download question. 2 is above the version code 1
        // that settings shows.
        startServer(2);
        MainActivity main = main();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("是否下载新版本？", dialogMessage());
        pressDialog(BUTTON_POSITIVE);
        // Confirming starts an ACTION_VIEW intent whose URL ends in the apk name carrying that
        // version, "/jb-2.apk".
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().endsWith("/jb-2.apk"));
    }
}
