/*
 * Gets the launch intent the package manager builds from the manifest's MAIN/LAUNCHER entry, loads
 * the class it names and starts that class with the intent. It then checks that the result is the
 * main menu with its play button showing. The media info provider is set first so the menu's
 * sounds can play.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the app as its launcher does: the manifest's MAIN/LAUNCHER entry, through the package manager. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensTheMainMenu() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // Null here means no activity declares MAIN with LAUNCHER.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher entry in the manifest", launch);
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(start, launch).setup().get();
        assertEquals(OptionMenu.class, shown.getClass());
        assertNotNull(shown.findViewById(R.id.playimg));
    }
}
