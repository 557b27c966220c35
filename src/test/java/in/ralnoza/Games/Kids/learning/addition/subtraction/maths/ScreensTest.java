/*
 * Drives the menu, task choice, instructions and exit screens with clicks and back-key events, and
 * checks where each one leads. Every screen is built fresh with open(), because a screen that
 * navigates also finishes, and assertOpened reads the intent it started through Robolectric. The
 * exit-screen tests inspect the review and feedback intents themselves. One test turns on activity
 * checking, so the review button has to fall back to a web page.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The menus, the instructions and the exit screen, driven by clicks and the back key. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void sounds() {
        // Gives every sound a 60000 ms length, so the click sound is still playing when it is
        // checked.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start and resume, so the screen is showing and its listeners are
        // set.
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void assertOpened(Activity from, Class<? extends Activity> to) {
        // Moving to another screen means starting it by class name and finishing the current one.
        assertEquals(to.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    static void pressBack(Activity screen) {
        // Sends both halves of the key press, because back handling can act on either one.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void mainMenuOpensEachScreenWithTheClickSound() {
        int[] buttons = {R.id.playimg, R.id.instructionimg, R.id.main_exitimg};
        Class<?>[] screens = {SelectTask.class, Instruction.class, Escreen.class};
        for (int i = 0; i < buttons.length; i++) {
            // Opens a new menu on each pass, since the one that was clicked is finishing.
            OptionMenu menu = open(OptionMenu.class);
            menu.findViewById(buttons[i]).performClick();
            assertOpened(menu, screens[i].asSubclass(Activity.class));
            assertTrue("cartoon", menu.mp.isPlaying());
        }
        OptionMenu menu = open(OptionMenu.class);
        // Back on the main menu opens the exit screen.
        pressBack(menu);
        assertOpened(menu, Escreen.class);
    }

    @Test
    public void taskChoiceOpensEachRoundWithTheClickSound() {
        SelectTask choice = open(SelectTask.class);
        choice.findViewById(R.id.additionbtn).performClick();
        assertOpened(choice, MainActivity.class);
        assertTrue("cartoon", choice.mp.isPlaying());
        choice = open(SelectTask.class);
        choice.findViewById(R.id.sub_btn).performClick();
        assertOpened(choice, Subtraction.class);
        choice = open(SelectTask.class);
        // Back from the task choice returns to the main menu.
        pressBack(choice);
        assertOpened(choice, OptionMenu.class);
    }

    @Test
    public void roundsGoBackToTheMenuAndInflateTheirOptionsMenu() {
        for (Class<? extends Activity> screen : List.of(MainActivity.class, Subtraction.class)) {
            Activity round = open(screen);
            // RoboMenu lets the round inflate its menu without a real window; true means the menu
            // is to be shown.
            assertTrue(round.onCreateOptionsMenu(new RoboMenu(round)));
            pressBack(round);
            assertOpened(round, OptionMenu.class);
        }
    }

    @Test
    public void instructionsShowHowToPlayAndBackReturnsToTheMenu() {
        Instruction instructions = open(Instruction.class);
        ViewGroup content = instructions.findViewById(android.R.id.content);
        // The text is the first child of the layout's root, which is itself the first child of the
        // content view.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(instructions.getString(R.string.how_to_play), text.getText().toString());
        pressBack(instructions);
        assertOpened(instructions, OptionMenu.class);
    }

    @Test
    public void exitScreenReviewsMailsFeedbackAndExits() {
        Escreen exit = open(Escreen.class);
        exit.findViewById(R.id.reviewButton).performClick();
        Intent review = shadowOf(exit).getNextStartedActivity();
        // The review button opens the store page for this package through a market URI.
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals("market://details?id=" + exit.getPackageName(), review.getDataString());

        exit.findViewById(R.id.feedbackButton).performClick();
        // Feedback goes through a chooser that wraps an ACTION_SEND mail with one recipient and a
        // subject that starts with the app name.
        Intent chooser = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {"feedback@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(exit.getString(R.string.app_name) + " 1.1.1 : Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        exit.findViewById(R.id.exitbtn).performClick();
        // The exit button plays its sound and finishes the screen.
        assertTrue("cartoon", exit.exit.isPlaying());
        assertTrue(exit.isFinishing());

        exit = open(Escreen.class);
        pressBack(exit);
        assertOpened(exit, OptionMenu.class);
    }

    @Test
    public void reviewFallsBackToTheWebPageWithoutAStoreApp() {
        // With activity checking on, starting an intent that no activity resolves throws, so the
        // market URI cannot be handled here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Escreen exit = open(Escreen.class);
        String web = "http://play.google.com/store/apps/details?id=" + exit.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for the web-page URI only, so the review button's fallback resolves.
        shadowOf(exit.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

        exit.findViewById(R.id.reviewButton).performClick();
        assertEquals(web, shadowOf(exit).getNextStartedActivity().getDataString());
    }
}
