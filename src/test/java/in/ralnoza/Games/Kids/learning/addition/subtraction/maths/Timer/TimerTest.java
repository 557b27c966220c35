/*
 * Checks Timer against the main looper's clock. The listener must be called with a running count,
 * a delay apart, on the thread that made the timer, either a set number of times or, with -1,
 * until cancelled. Time moves only through idle().
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths.Timer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void callsItsListenerLoopCountTimesDelayApartOnItsOwnThread() {
        List<Integer> ticks = new ArrayList<>();
        Thread maker = Thread.currentThread();
        Timer timer = new Timer(count -> {
            assertEquals(maker, Thread.currentThread());
            ticks.add(count);
        }, 3, 100);
        timer.schedule();
        // The first call comes only after the whole delay: nothing at 99 ms, count 1 at 100 ms.
        idle(99);
        assertEquals(List.of(), ticks);
        idle(1);
        assertEquals(List.of(1), ticks);
        // Another 1000 ms adds only counts 2 and 3, because the loop count is 3.
        idle(1000);
        assertEquals(List.of(1, 2, 3), ticks);
    }

    @Test
    public void loopCountMinusOneRepeatsUntilCancelled() {
        List<Integer> ticks = new ArrayList<>();
        // A one-element array lets the listener reach the timer it belongs to.
        Timer[] timer = new Timer[1];
        timer[0] = new Timer(count -> {
            ticks.add(count);
            // Cancelling from inside the listener at count 5 stops every later call in the 1000
            // ms, where 100 calls would fit at 10 ms apart.
            if (count == 5) timer[0].cancel();
        }, -1, 10);
        timer[0].schedule();
        idle(1000);
        assertEquals(List.of(1, 2, 3, 4, 5), ticks);
    }
}
