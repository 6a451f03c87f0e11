/*
 * Launches whatever activity the manifest marks as launcher, collects every visible non-empty text
 * on its first screen and prints it with the latest dialog's message. It then checks that the
 * screen is MainActivity, that it shows the no-remote text and that the dialog shows the policy
 * string.
 */
package com.galbevex.jb;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbevex.jb.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    /** Starts the manifest's launcher activity and prints what its first screen shows. */
    @Test
    public void launcherShowsPolicyAndNoRemoteText() throws Exception {
        // The launcher is looked up rather than named, so the class check below fails if the
        // manifest points elsewhere.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher component is not an Activity.
        Activity first = start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        List<String> texts = new ArrayList<>();
        collectTexts(first.getWindow().getDecorView(), texts);
        // The printed texts are there to read in the test log; the assertions follow.
        System.out.println("First screen " + first.getClass().getSimpleName() + ": " + texts);
        System.out.println("Dialog: " + dialogMessage());

        assertEquals(MainActivity.class, first.getClass());
        assertTrue(texts.contains(app.getString(R.string.add_noRemote)));
        assertEquals(app.getString(R.string.policy), dialogMessage());
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view is skipped along with its whole subtree, so hidden texts never
        // count.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited in order, so texts are listed depth-first as they sit in the tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
