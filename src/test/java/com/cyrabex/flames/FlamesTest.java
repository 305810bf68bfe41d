/*
 * Robolectric tests that drive SecondActivity only through its views. launch() resolves the
 * package's launch intent and starts that activity. flames() types both names, clicks the button,
 * checks the drawable shown and returns the result text. Each test starts a fresh activity. Within
 * a test, calls to flames() run in order on that one activity, and each call overwrites both name
 * fields. The tests check the title, that the keyboard is hidden, that the names are uppercased,
 * the letter-cancelling counts, spaces and empty names, and the About menu path.
 */
package com.cyrabex.flames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlamesTest {

    /** Starts the activity that the package's launch intent names, as the launcher does. */
    private SecondActivity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyrabex.flames");
        Class<? extends Activity> named = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast throws ClassCastException if the launch intent names any class other than
        // SecondActivity, so this also checks which activity the manifest launches.
        return (SecondActivity) Robolectric.buildActivity(named, intent).setup().get();
    }

    /** Enters two names, presses the button and returns the result text; checks the image it shows. */
    private String flames(SecondActivity activity, String name1, String name2, int image) {
        activity.Name1.setText(name1);
        activity.Name2.setText(name2);
        activity.findViewById(R.id.buttonf).performClick();
        // This compares the drawable's source resource id, so a wrong image fails the test before
        // the text is even read.
        assertEquals(image, shadowOf(activity.iv.getDrawable()).getCreatedFromResId());
        return activity.tv.getText().toString();
    }

    @Test
    public void startsFromLaunchIntentAndShowsResult() throws Exception {
        SecondActivity activity = launch();
        assertEquals("FLAMES", activity.getSupportActionBar().getTitle());
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(activity.Name2, 0);

        assertEquals("AB & BC ARE ENEMIES", flames(activity, "ab", "bc", R.drawable.enemy));
        // The click writes the first name back in uppercase, matching the result text.
        assertEquals("AB", activity.Name1.getText().toString());
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void cancelsLettersAndCountsAroundTheRing() throws Exception {
        SecondActivity activity = launch();
        // Count 3, no letters shared: slot 0 is struck last.
        assertEquals("A & BC ARE FRIENDS", flames(activity, "a", "bc", R.drawable.friend_match_icon));
        assertEquals("ABCDE & FGHIJ ARE IN LOVE", flames(activity, "abcde", "fghij", R.drawable.love));
        assertEquals("ABCD & EFGH ARE AFFECTIONATE", flames(activity, "abcd", "efgh", R.drawable.emoji));
        // The shared "C" cancels a pair: 8-2=6.
        assertEquals("ABCD & CXYZ WILL GET MARRIED", flames(activity, "abcd", "Cxyz", R.drawable.ring));
        // Count 4 (the start test covers count 2, which also ends on slot 4).
        assertEquals("ABC & D ARE ENEMIES", flames(activity, "abc", "d", R.drawable.enemy));
        // One "A" of the second name cancels one "A" of the first only: 3-2=1.
        assertEquals("AA & A ARE SIBLINGS", flames(activity, "aa", "a", R.drawable.siblings));
        // Two empty names are expected to give siblings, the same image as a count of one.
        assertEquals(" &  ARE SIBLINGS", flames(activity, "", "", R.drawable.siblings));
        // Spaces are dropped before counting: "AB" and "B" leave 3-2=1, and padding doesn't crash.
        assertEquals("A B & B ARE SIBLINGS", flames(activity, "a b", "b", R.drawable.siblings));
        // The result text keeps the padding as typed, only uppercased, while the count ignores the
        // spaces.
        assertEquals(" A   & B ARE ENEMIES", flames(activity, " a  ", "b", R.drawable.enemy));
    }

    @Test
    public void aboutMenuItemOpensAboutScreen() throws Exception {
        SecondActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.about);
        // Clicking the item shows the "ABOUT" toast as well as starting the screen.
        assertEquals("ABOUT", ShadowToast.getTextOfLatestToast());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(about.class.getName(), next.getComponent().getClassName());
        about screen = Robolectric.buildActivity(about.class, next).setup().get();
        // The about layout's root is taken as the first child of the content frame and read as a
        // TextView.
        TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(screen.getString(R.string.about_text), text.getText().toString());
    }
}
