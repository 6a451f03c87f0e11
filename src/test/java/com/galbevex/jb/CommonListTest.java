/*
 * Robolectric tests of saved remotes: the main screen with and without saved remotes, reopening
 * one from the common list so it sends keys, and renaming one through editActivity. Each test
 * writes Remote rows straight into RemoteDb with save(), then drives the screens and checks both
 * the UI and what the database holds afterwards.
 */
package com.galbevex.jb;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galbevex.jb.db.RemoteDb;
import com.galbevex.jb.entity.Remote;
import com.galbevex.jb.ui.activity.AddListActivity;
import com.galbevex.jb.ui.activity.AirActivity;
import com.galbevex.jb.ui.activity.ChooseActivity;
import com.galbevex.jb.ui.activity.MainActivity;
import com.galbevex.jb.ui.activity.SoundActivity;
import com.galbevex.jb.ui.activity.editActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommonListTest extends AppTest {

    /**
     * The code set id goes into the brand id column, which the later screens send with.
     */
    private void save(int type, String title, String kfid) {
        Remote remote = new Remote();
        remote.setType(type);
        remote.setTitle(title);
        remote.setBrandId(kfid);
        RemoteDb.getInstance(app).insert(remote);
    }

    @Test
    public void mainShowsTheListIconOnlyWithSavedRemotesAndRereadsOnReturn() {
        ActivityController<MainActivity> controller = launch(MainActivity.class, new Intent());
        MainActivity main = controller.get();
        // With nothing saved, the list icon is invisible and the text says there is no remote.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.iv_add).getVisibility());
        assertEquals(app.getString(R.string.add_noRemote), text(main, R.id.tv_add));

        save(0, "格力空调", "1011");
        // The screen is taken through a full pause, stop, restart, start and resume, because the
        // remotes are reread on return, not when the row is inserted.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_add).getVisibility());
        assertEquals(app.getString(R.string.add_havaRemote), text(main, R.id.tv_add));
    }

    @Test
    public void commonListReopensASavedRemoteThatSendsItsKeys() {
        AddListActivity empty = start(AddListActivity.class, new Intent());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_null).getVisibility());
        // With nothing saved, the back arrow leads to ChooseActivity.
        click(empty, R.id.toolBar_onBack);
        assertEquals(ChooseActivity.class.getName(), shadowOf(empty).getNextStartedActivity().getComponent().getClassName());

        // The TV is saved first and the air conditioner second, so position 1 holds the second row
        // saved.
        save(1, "三星电视", "2071");
        save(0, "格力空调", "1011");
        AddListActivity list = start(AddListActivity.class, new Intent());
        RecyclerView items = list.findViewById(R.id.RecyclerView);
        assertEquals(View.GONE, list.findViewById(R.id.tv_null).getVisibility());
        // The list item view itself is a TextView holding the title.
        View second = items.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("格力空调", ((TextView) second).getText().toString());
        click(second);

        // Constants.mac is null, as after a start of the app
        AirActivity air = startNext(list, AirActivity.class);
        assertEquals("格力空调", text(air, R.id.toolBar_title));
        // assertSent waits for exactly the server's pattern for set 1011 and this key.
        click(air, R.id.tv_reduce);
        assertSent(air, "1011", "0-1-9-0-0-X");
    }

    @Test
    public void renameReplacesTheFirstMatchKeepingItsTypeAndRetitlesTheOpenScreen() {
        // Two rows share a title but differ in code set, so the rename must choose between them.
        save(3, "漫步者音响", "9011");
        save(3, "漫步者音响", "9012");
        SoundActivity sound = start(SoundActivity.class, new Intent().putExtra("title", "漫步者音响").putExtra("kfid", "9011"));
        // The settings icon starts editActivity, which startNext launches from SoundActivity's
        // queued intent.
        sound.findViewById(R.id.toolBar_setting).performClick();
        editActivity edit = startNext(sound, editActivity.class);

        // Picking a room puts its name in front of the original title, turns that button blue and
        // the default one white; picking another room replaces the prefix instead of adding a
        // second one.
        click(edit, R.id.rb_woshi);
        assertEquals("卧室的漫步者音响", text(edit, R.id.editText));
        assertEquals(Color.parseColor("#46b1fe"), ((TextView) edit.findViewById(R.id.rb_woshi)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) edit.findViewById(R.id.rb_moren)).getCurrentTextColor());
        click(edit, R.id.rb_canting);
        assertEquals("餐厅的漫步者音响", text(edit, R.id.editText));

        // Finishing renames only the first row with the old title, 9011, and keeps its type 3;
        // that row now comes after the untouched 9012 row in searchAll's order.
        click(edit, R.id.rl_finish);
        List<Remote> saved = RemoteDb.getInstance(app).searchAll();
        assertEquals(2, saved.size());
        assertEquals("漫步者音响", saved.get(0).getTitle());
        assertEquals("9012", saved.get(0).getBrandId());
        assertEquals("餐厅的漫步者音响", saved.get(1).getTitle());
        assertEquals(3, saved.get(1).getType());
        assertEquals("9011", saved.get(1).getBrandId());
        // The editor finishes, and the still-open SoundActivity shows the new title.
        assertTrue(edit.isFinishing());
        assertEquals("餐厅的漫步者音响", text(sound, R.id.toolBar_title));
    }

    @Test
    public void renameWithNoSuchSavedRemoteShowsTheNotice() {
        // No saved remote has this title, so finishing only shows the notice and the stored title
        // stays as it was.
        save(0, "格力空调", "1011");
        editActivity edit = start(editActivity.class, new Intent().putExtra("title", "美的空调"));
        click(edit, R.id.rl_finish);
        assertEquals("请先开启遥控器", dialogMessage());
        assertEquals("格力空调", RemoteDb.getInstance(app).searchAll().get(0).getTitle());
    }
}
