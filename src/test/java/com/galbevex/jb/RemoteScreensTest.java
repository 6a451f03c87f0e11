/*
 * Robolectric tests for six remote-control screens: air conditioner, TV, water heater, sound,
 * projector and fan. Each test opens a screen with a kfid and a device title, taps its keys, and
 * checks through the inherited assertSent and assertNothingSent which code, if any, went out for
 * that kfid. The air screen sends its whole state as a dash-separated string; the traces below
 * show its fields as power (0 on, 1 off), mode, temperature minus 16, wind speed and wind
 * direction. The other screens send one number per key. Every screen ends with the same guide and
 * add-to-list flow, which saves one Remote row carrying a type number from 0 to 5.
 */
package com.galbevex.jb;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.galbevex.jb.db.RemoteDb;
import com.galbevex.jb.entity.Remote;
import com.galbevex.jb.ui.activity.AirActivity;
import com.galbevex.jb.ui.activity.FunActivity;
import com.galbevex.jb.ui.activity.HotWaterActivity;
import com.galbevex.jb.ui.activity.MovieActivity;
import com.galbevex.jb.ui.activity.ProjctorActivity;
import com.galbevex.jb.ui.activity.SoundActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest extends AppTest {

    /** Opens the screen as MatchingActivity does, once registered. */
    private <T extends Activity> T open(Class<T> screen, String kfid, String title) {
        // register() runs first. The kfid extra is the id that assertSent later expects with each
        // code, and deviceTitle is the name stored when the remote is saved.
        register();
        return start(screen, new Intent().putExtra("kfid", kfid).putExtra("deviceTitle", title));
    }

    /** The guide over the add icon closes with its button; the add icon saves the remote. */
    private void closesGuideAndAdds(Activity screen, int type, String title, String kfid) {
        // The guide's "知道了" button is found by its text and must be gone after one tap. The
        // toolbar button then opens the "add to the list" question. Confirming must leave exactly
        // one Remote in the database, so each test needs an empty table. Type numbers in use are 0
        // air, 1 TV, 2 water heater, 3 sound, 4 projector and 5 fan, and brandId holds the kfid.
        click(find(screen, "知道了"));
        assertNull(find(screen, "知道了"));

        click(screen, R.id.toolBar_onBack);
        assertEquals("添加至常用列表", dialogMessage());
        pressDialog(BUTTON_POSITIVE);
        List<Remote> saved = RemoteDb.getInstance(app).searchAll();
        assertEquals(1, saved.size());
        assertEquals(type, saved.get(0).getType());
        assertEquals(title, saved.get(0).getTitle());
        assertEquals(kfid, saved.get(0).getBrandId());
    }

    /**
     * The resource id a view's background drawable was created from, which tells the two mute
     * icons apart.
     */
    private static int resId(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * While the device is off, the key must raise the "turn on the remote first" dialog and send
     * nothing.
     */
    private static void assertOffGate(Activity screen, int key) {
        click(screen, key);
        assertEquals("请先开启遥控器", dialogMessage());
        assertNothingSent(screen);
    }

    @Test
    public void airSendsItsStateAndAddsItself() {
        // One tap on tv_add raises the starting 26℃ to 27℃ and sends field 11, since the
        // temperature field is the temperature minus 16.
        AirActivity air = open(AirActivity.class, "1011", "格力空调");
        click(air, R.id.tv_add);
        assertSent(air, "1011", "0-1-11-0-0-X");
        assertEquals("温度：27℃", text(air, R.id.tv_sheshidu));
        closesGuideAndAdds(air, 0, "格力空调", "1011");
    }

    @Test
    public void airTemperatureStaysBetween16And30() {
        AirActivity air = open(AirActivity.class, "1011", "格力空调");
        // Ten presses take 26℃ down to 16℃, field 0. An eleventh press only toasts "already the
        // lowest" and sends nothing.
        for (int i = 0; i < 10; i++) {
            click(air, R.id.tv_reduce);
        }
        assertSent(air, "1011", "0-1-0-0-0-X");
        click(air, R.id.tv_reduce);
        assertEquals("已经是最低温度了", ShadowToast.getTextOfLatestToast());
        assertNothingSent(air);
        assertEquals("温度：16℃", text(air, R.id.tv_sheshidu));

        // Fourteen presses from 16℃ reach 30℃, field 14, the upper bound. The progress bar holds
        // 30 as its raw value.
        for (int i = 0; i < 14; i++) {
            click(air, R.id.tv_add);
        }
        assertSent(air, "1011", "0-1-14-0-0-X");
        click(air, R.id.tv_add);
        assertEquals("已经是最高温度了", ShadowToast.getTextOfLatestToast());
        assertNothingSent(air);
        assertEquals(30, ((ProgressBar) air.findViewById(R.id.ProgressBar)).getProgress());
    }

    @Test
    public void airModeWindDirectionAndSpeedCycle() {
        AirActivity air = open(AirActivity.class, "1011", "格力空调");
        // Each tap on the mode key moves to the next mode and sends its number: dehumidify 2, fan
        // 3, heat 4, auto 0, cool 1. The cycle ends back at the cool mode the screen starts in.
        // The direction key counts 1 to 4 and then wraps to 0.
        String[] modes = {"除湿模式", "送风模式", "制热模式", "自动模式", "制冷模式"};
        int[] states = {2, 3, 4, 0, 1};
        for (int i = 0; i < modes.length; i++) {
            click(air, R.id.rl_model);
            assertEquals(modes[i], text(air, R.id.tv_model));
            assertSent(air, "1011", "0-" + states[i] + "-10-0-0-X");
        }
        for (int direction : new int[]{1, 2, 3, 4, 0}) {
            click(air, R.id.rl_wind);
            assertSent(air, "1011", "0-1-10-0-" + direction + "-X");
        }

        // Wind speed starts at 0 (auto), so lowering it sends nothing. Raising it goes to level 1
        // and switches the bar icons. Three more raises go to 2, then 3, then back to 0, which is
        // shown as "自动" (auto).
        click(air, R.id.tv_wind_reduce);
        assertNothingSent(air);
        click(air, R.id.tv_wind_add);
        assertSent(air, "1011", "0-1-10-1-0-X");
        assertEquals("风力：1级", text(air, R.id.tv_windrank));
        assertEquals(R.drawable.icon_windrank_default, shadowOf(((ImageView) air.findViewById(R.id.iv_wind_two)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_windrank, shadowOf(((ImageView) air.findViewById(R.id.iv_wind_three)).getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 3; i++) {
            click(air, R.id.tv_wind_add);
        }
        assertSent(air, "1011", "0-1-10-0-0-X");
        assertEquals("风力：自动", text(air, R.id.tv_windrank));
    }

    @Test
    public void airPowersOffOnlyAfterConfirmingAndGatesKeysWhileOff() {
        AirActivity air = open(AirActivity.class, "1011", "格力空调");
        // While on, the power key only opens a confirmation, and the off state "1-…" is sent after
        // confirming. While off, the mode and temperature keys are gated. Pressing power while off
        // turns the device on at once, with no dialog, and sends "0-…" again.
        click(air, R.id.rl_power);
        assertNothingSent(air);
        pressDialog(BUTTON_POSITIVE);
        assertSent(air, "1011", "1-1-10-0-0-X");

        assertOffGate(air, R.id.rl_model);
        assertOffGate(air, R.id.tv_add);
        click(air, R.id.rl_power);
        assertSent(air, "1011", "0-1-10-0-0-X");
    }

    @Test
    public void movieSendsKeysMutesAndUsesTheNumberPanel() {
        // On the TV screen, volume up sends 7 and mute sends 6. Each mute tap flips the background
        // between the two mute icons.
        MovieActivity movie = open(MovieActivity.class, "2071", "三星电视");
        click(movie, R.id.tv_volume_add);
        assertSent(movie, "2071", "7");

        View mute = movie.findViewById(R.id.rl_jingyin);
        click(mute);
        assertSent(movie, "2071", "6");
        assertEquals(R.drawable.icon_movie_jingyin_default, resId(mute));
        click(mute);
        assertEquals(R.drawable.icon_movie_jingyin, resId(mute));

        click(movie, R.id.rl_123);
        assertEquals(View.VISIBLE, movie.findViewById(R.id.rl_shuzi).getVisibility());
        // The number panel's item at adapter position p sends 16 + p, so position 0 sends 16 and
        // position 9 sends 25.
        RecyclerView numbers = movie.findViewById(R.id.RecyclerView);
        click(numbers.findViewHolderForAdapterPosition(0).itemView);
        assertSent(movie, "2071", "16");
        click(numbers.findViewHolderForAdapterPosition(9).itemView);
        assertSent(movie, "2071", "25");
        click(movie, R.id.rl_close);
        assertEquals(View.GONE, movie.findViewById(R.id.rl_shuzi).getVisibility());

        closesGuideAndAdds(movie, 1, "三星电视", "2071");
    }

    @Test
    public void hotWaterSendsKeysGatedByPowerAndAddsItself() {
        // The water heater's rl_baowen key sends 4 while on. Power sends 1 only after confirming,
        // and tv_add is gated after that.
        HotWaterActivity hotWater = open(HotWaterActivity.class, "10031", "海尔热水器");
        click(hotWater, R.id.rl_baowen);
        assertSent(hotWater, "10031", "4");
        click(hotWater, R.id.rl_power);
        pressDialog(BUTTON_POSITIVE);
        assertSent(hotWater, "10031", "1");
        assertOffGate(hotWater, R.id.tv_add);
        closesGuideAndAdds(hotWater, 2, "海尔热水器", "10031");
    }

    @Test
    public void soundVolumeKeysMoveTheBarAndAddsItself() {
        // The sound screen's seek bar starts at 50. Up sends 9 and moves it to 51; down sends 10
        // and moves it back. Mute sends 3 and switches the mute background.
        SoundActivity sound = open(SoundActivity.class, "9011", "漫步者音响");
        SeekBar bar = sound.findViewById(R.id.seekBar);
        click(sound, R.id.tv_add);
        assertSent(sound, "9011", "9");
        assertEquals(51, bar.getProgress());
        click(sound, R.id.tv_reduce);
        assertSent(sound, "9011", "10");
        assertEquals(50, bar.getProgress());

        View mute = sound.findViewById(R.id.rl_jingyin);
        click(mute);
        assertSent(sound, "9011", "3");
        assertEquals(R.drawable.icon_sound_jingyin_default, resId(mute));
        closesGuideAndAdds(sound, 3, "漫步者音响", "9011");
    }

    @Test
    public void projectorSendsPowerAtOnceAndAgainOnConfirmingOff() {
        // Unlike the air screen, the projector sends power code 1 as soon as the key is tapped and
        // again when off is confirmed. tv_add sends 11 on this screen, and volume up is gated once
        // the device is off.
        ProjctorActivity projector = open(ProjctorActivity.class, "8011", "爱普生投影仪");
        click(projector, R.id.tv_add);
        assertSent(projector, "8011", "11");
        click(projector, R.id.rl_power);
        assertSent(projector, "8011", "1");
        pressDialog(BUTTON_POSITIVE);
        assertSent(projector, "8011", "1");
        assertOffGate(projector, R.id.tv_volume_add);
        closesGuideAndAdds(projector, 4, "爱普生投影仪", "8011");
    }

    @Test
    public void fanWindClassKeepsSendingAfterTheWindKeyCycles() {
        // Three taps on rl_wind each send 4, so the key keeps one code however often it cycles.
        // rl_windclass still sends 5 afterwards, and iv_left sends 3.
        FunActivity fan = open(FunActivity.class, "5011", "美的电风扇");
        for (int i = 0; i < 3; i++) {
            click(fan, R.id.rl_wind);
            assertSent(fan, "5011", "4");
        }
        click(fan, R.id.rl_windclass);
        assertSent(fan, "5011", "5");
        click(fan, R.id.iv_left);
        assertSent(fan, "5011", "3");
        closesGuideAndAdds(fan, 5, "美的电风扇", "5011");
    }

    @Test
    public void closedRemoteScreensNoLongerTakeRenames() {
        register();
        for (Class<? extends Activity> screen : Arrays.asList(AirActivity.class, MovieActivity.class,
                HotWaterActivity.class, SoundActivity.class, ProjctorActivity.class, FunActivity.class)) {
            // Each screen is built through Robolectric's lifecycle: setup() creates, starts and
            // resumes it, and idle() runs its posted work. After pause, stop and destroy, the
            // default EventBus must no longer hold it, so events posted later cannot reach a
            // closed screen. The screen's simple name labels a failing assertion.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, new Intent().putExtra("kfid", "1011")).setup();
            idle();
            controller.pause().stop().destroy();
            assertFalse(screen.getSimpleName(), EventBus.getDefault().isRegistered(controller.get()));
        }
    }
}
