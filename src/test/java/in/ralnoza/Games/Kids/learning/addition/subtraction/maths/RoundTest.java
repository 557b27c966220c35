/*
 * Plays the addition and subtraction rounds in Robolectric by sending touch events to the round's
 * AbsoluteLayout, then reading the tiles' layout params, their enabled state, the green lights and
 * the sounds. Board is built after setup(). It sorts the three tiles by digit and records where
 * each one starts, so every test drops tiles through Board and checks the result with its
 * assertions. Time moves only when the tests idle the main looper, which is how the one-second
 * wait before the next round is measured. randomNo is checked on its own, through the static
 * digits both activities share.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The addition and subtraction rounds, played as a player plays them: tiles dragged onto the frames. */
@RunWith(RobolectricTestRunner.class)
public class RoundTest {

    // Centres of the frames' drop windows in checkimg(), as fractions of the screen's Width and Height.
    static final float LEFT = 4.5f / 48, MIDDLE = 20f / 48, RIGHT = 35.5f / 48, ROW = 28.5f / 80;
    // Where a tile snaps in each frame.
    static final float LEFT_X = 7f / 240, MIDDLE_X = 17f / 48, RIGHT_X = 33f / 48;

    @Before
    public void sounds() {
        // Gives every media source a 60000 ms length and no preparing delay, so the sounds the
        // rounds start are still playing when isPlaying() is checked; it has to run before each
        // activity is built.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** A round on screen: its tiles ordered by the digit they show, the largest (the sum, the minuend) first. */
    static class Board {
        final Activity round;
        final int width, height;
        final ImageView big, small1, small2;
        /**
         * Start x of big, small1 and small2, in that order, taken before any drop; assertHome
         * compares against it.
         */
        final int[] home = new int[3];

        Board(Activity round) {
            this.round = round;
            width = round.getResources().getDisplayMetrics().widthPixels;
            height = round.getResources().getDisplayMetrics().heightPixels;
            ImageView[] tiles = {tile(R.id.img7), tile(R.id.img8), tile(R.id.img9)};
            // Puts the highest digit first. randomNo gives three distinct digits, so there are no
            // ties: for addition the first tile is the sum and for subtraction the minuend, as the
            // tests assert.
            Arrays.sort(tiles, Comparator.comparingInt(this::digit).reversed());
            big = tiles[0];
            small1 = tiles[1];
            small2 = tiles[2];
            for (int i = 0; i < 3; i++) {
                home[i] = params(tiles[i]).x;
            }
        }

        ImageView tile(int id) {
            return round.findViewById(id);
        }

        int digit(ImageView tile) {
            // Reads the digit from the drawable's resource entry name by cutting off the leading
            // "image", so an entry named image7 gives 7; a drawable with any other name makes
            // parseInt throw.
            int id = shadowOf(tile.getDrawable()).getCreatedFromResId();
            return Integer.parseInt(round.getResources().getResourceEntryName(id).substring("image".length()));
        }

        int lights() {
            int green = 0;
            for (int id : new int[] {R.id.img1, R.id.img2, R.id.img3}) {
                // A frame counts as lit when its light shows green_button; the tests expect one
                // more lit frame per placed tile.
                if (shadowOf(tile(id).getDrawable()).getCreatedFromResId() == R.drawable.green_button) green++;
            }
            return green;
        }

        /** Picks the tile up with a finger and lets go where checkimg() reads the point (fx, fy) of the screen. */
        void drop(ImageView tile, float fx, float fy) {
            AbsoluteLayout layout = round.findViewById(R.id.abslayout);
            ImageView light = tile(R.id.img1);
            // Coordinates are in the layout's space, because getLeft and getTop are relative to
            // the parent; pressing at the tile's centre picks it up.
            touch(layout, MotionEvent.ACTION_DOWN, tile.getLeft() + tile.getWidth() / 2f, tile.getTop() + tile.getHeight() / 2f);
            // The release point is fx of the width and fy of the height plus half the size of
            // img1: with width 480, img1 40 wide and LEFT, x is 4.5/48*480 + 20 = 65.
            touch(layout, MotionEvent.ACTION_UP, fx * width + light.getWidth() / 2f, fy * height + light.getHeight() / 2f);
            // Runs what the drop posted to the main looper, such as sounds and layout changes,
            // before any assertion reads them.
            shadowOf(Looper.getMainLooper()).idle();
        }

        void drop(ImageView tile, float fx) {
            drop(tile, fx, ROW);
        }

        void assertPlaced(ImageView tile, float frameX) {
            // Every placed tile ends at the same y, 130/400 of the height in integer division.
            assertEquals(height * 130 / 400, params(tile).y);
            // Subtraction's img9 snaps to the left frame at 8/240 of Width rather than 7/240.
            assertEquals(frameX * width, params(tile).x, width / 240f + 1);
            assertFalse("a placed tile is locked", tile.isEnabled());
        }

        /** After the third right drop, ta plays and the round starts anew one second later, not before, and once even if the child taps again. */
        void assertNextRoundOneSecondLater(MediaPlayer ta) {
            AbsoluteLayout layout = round.findViewById(R.id.abslayout);
            // A further tap at the corner must not start a second round; the last check below
            // proves this.
            touch(layout, MotionEvent.ACTION_DOWN, 1, 1);
            touch(layout, MotionEvent.ACTION_UP, 1, 1);
            // The next round must not have started at 999 ms and must have started at 1000 ms,
            // measured on the looper's clock.
            idle(999);
            assertNull("not before a second", shadowOf(round).getNextStartedActivity());
            idle(1);
            // The new round is the same activity class again.
            assertEquals(round.getClass().getName(), shadowOf(round).getNextStartedActivity().getComponent().getClassName());
            assertTrue("ta", ta.isPlaying());
            assertTrue(round.isFinishing());
            // getNextStartedActivity removes the intent it returns, so null after another second
            // means there was no second start.
            idle(1000);
            assertNull("one new round", shadowOf(round).getNextStartedActivity());
        }

        void assertHome(ImageView tile) {
            // Maps the tile to its slot in home, in the order the constructor used.
            int i = tile == big ? 0 : tile == small1 ? 1 : 2;
            assertEquals(home[i], params(tile).x);
            // Home y is 43/80 of the height for every tile, and a returned tile stays enabled so
            // it can be dragged again.
            assertEquals(height * 43 / 80, params(tile).y);
            assertTrue(tile.isEnabled());
        }
    }

    static void touch(AbsoluteLayout layout, int action, float x, float y) {
        // Down time and event time are both now, with one pointer and no meta state. The event
        // goes to the layout, not the tile, so the layout's own touch handling decides which tile
        // moves.
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    static AbsoluteLayout.LayoutParams params(ImageView tile) {
        return (AbsoluteLayout.LayoutParams) tile.getLayoutParams();
    }

    static void idle(long millis) {
        // Advances the main looper's clock by millis and runs every task due by then; delayed work
        // runs only through this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void additionRoundIsPlayedByDraggingTheTilesIntoTheFrames() {
        MainActivity round = Robolectric.buildActivity(MainActivity.class).setup().get();
        Board board = new Board(round);
        // A fresh round's digits must make a true sum: big = small1 + small2.
        assertEquals(board.digit(board.big), board.digit(board.small1) + board.digit(board.small2));
        assertEquals(R.drawable.add, shadowOf(round.img10.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.equal, shadowOf(round.img11.getDrawable()).getCreatedFromResId());

        // small1 goes into the left frame, small2 into the middle and the sum into the right, in
        // that order.
        board.drop(board.small1, LEFT);
        board.assertPlaced(board.small1, LEFT_X);
        // The placing sound plays at the first correct drop.
        assertTrue("jigsaw", round.aeach.isPlaying());
        assertEquals(1, board.lights());
        board.drop(board.small2, MIDDLE);
        board.drop(board.big, RIGHT);
        board.assertPlaced(board.big, RIGHT_X);
        assertEquals(3, board.lights());

        board.assertNextRoundOneSecondLater(round.fix);
    }

    @Test
    public void subtractionRoundIsPlayedByDraggingTheTilesIntoTheFrames() {
        Subtraction round = Robolectric.buildActivity(Subtraction.class).setup().get();
        Board board = new Board(round);
        // Minuend first: big - small1 = small2.
        assertEquals(board.digit(board.big) - board.digit(board.small1), board.digit(board.small2));
        assertEquals(R.drawable.subtract, shadowOf(round.img10.getDrawable()).getCreatedFromResId());

        // The minuend goes left, then small1 into the middle and small2 into the right.
        board.drop(board.big, LEFT);
        board.assertPlaced(board.big, LEFT_X);
        assertTrue("jigsaw", round.complete.isPlaying());
        assertEquals(1, board.lights());
        board.drop(board.small1, MIDDLE);
        board.drop(board.small2, RIGHT);
        board.assertPlaced(board.small2, RIGHT_X);
        assertEquals(3, board.lights());

        board.assertNextRoundOneSecondLater(round.correct);
    }

    @Test
    public void randomNoGivesBothRoundsTheSameThreeDistinctDigits() {
        // Runs 200 draws, because the digits are random and a single draw could pass by chance.
        for (int i = 0; i < 200; i++) {
            new Constants().randomNo();
            int[] digits = {MainActivity.first, MainActivity.second, MainActivity.third};
            // Counting the digits in 0..9 after distinct() gives 3 only if all three are in range
            // and all differ.
            assertEquals(3, Arrays.stream(digits).filter(d -> d >= 0 && d <= 9).distinct().count());
            // After the same call, the statics of MainActivity and Subtraction must match element
            // by element.
            assertEquals(Arrays.toString(digits), Arrays.toString(new int[] {Subtraction.first, Subtraction.second, Subtraction.third}));
        }
    }

    /** Every order of the tiles, either addend first: the sum takes only the right frame, an addend the left or the middle one if free. */
    @Test
    public void additionFramesRefuseWrongAndSecondTiles() {
        Set<String> orders = new HashSet<>();
        // Keeps building rounds until 4 * 2 different pairs of randomfram and small1's id have
        // turned up, so each of those cases is played at least once.
        while (orders.size() < 4 * 2) {
            MainActivity round = Robolectric.buildActivity(MainActivity.class).setup().get();
            Board board = new Board(round);
            orders.add(round.randomfram + " " + board.small1.getId());

            // The sum dropped on the middle frame is refused: it goes back home, stays enabled and
            // the uh_ho sound plays.
            board.drop(board.big, MIDDLE);
            board.assertHome(board.big);
            assertTrue("uh_ho", round.awrong.isPlaying());
            // Paused so that the next isPlaying() check proves the second refusal plays the sound
            // again.
            round.awrong.pause();
            // An addend over the middle column but at 0.9 of the height is off the frames' row, so
            // it is refused too.
            board.drop(board.small1, MIDDLE, 0.9f);
            board.assertHome(board.small1);
            assertTrue("uh_ho", round.awrong.isPlaying());
            assertEquals(0, board.lights());

            // Once small1 holds the middle frame, small2 is sent back from it and the light count
            // stays at 1.
            board.drop(board.small1, MIDDLE);
            board.assertPlaced(board.small1, MIDDLE_X);
            board.drop(board.small2, MIDDLE);
            board.assertHome(board.small2);
            assertEquals(1, board.lights());
            board.drop(board.small2, LEFT);
            board.assertPlaced(board.small2, LEFT_X);
            board.drop(board.big, RIGHT);
            // The message carries randomfram, so a failure shows which order broke.
            assertEquals("order " + round.randomfram, 3, board.lights());
        }
    }

    /** Every order of the tiles, either one first: the minuend takes only the left frame, the others the middle or the right one if free. */
    @Test
    public void subtractionFramesRefuseWrongAndSecondTiles() {
        Set<String> orders = new HashSet<>();
        // Counts 6 * 2 pairs of randomfram and small1's id here, in the same way as the addition
        // test.
        while (orders.size() < 6 * 2) {
            Subtraction round = Robolectric.buildActivity(Subtraction.class).setup().get();
            Board board = new Board(round);
            orders.add(round.randomfram + " " + board.small1.getId());

            board.drop(board.big, MIDDLE);
            board.assertHome(board.big);
            assertTrue("uh_ho", round.wrong.isPlaying());
            round.wrong.pause();
            // An addend over the left frame is refused, because only the minuend may take it.
            board.drop(board.small1, LEFT);
            board.assertHome(board.small1);
            assertTrue("uh_ho", round.wrong.isPlaying());
            assertEquals(0, board.lights());

            // small1 takes the right frame, which then refuses small2.
            board.drop(board.small1, RIGHT);
            board.assertPlaced(board.small1, RIGHT_X);
            board.drop(board.small2, RIGHT);
            board.assertHome(board.small2);
            assertEquals(1, board.lights());
            board.drop(board.small2, MIDDLE);
            board.assertPlaced(board.small2, MIDDLE_X);
            board.drop(board.big, LEFT);
            assertEquals("order " + round.randomfram, 3, board.lights());
        }
    }
}
