/*
 * Runs a callback on the Handler's thread every delay milliseconds and passes the listener the
 * running tick count. Calling schedule starts it, and each run posts itself again until the loop
 * limit.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths.Timer;

import android.os.Handler;

public class Timer implements Runnable {

    private Handler handler;
    private TimerListener listener;
    private int loopCount;
    private int delay;
    private int currentLoop;

    public Timer(TimerListener pListener, int pLoopCount, int pDelay){
        listener = pListener;
        loopCount = pLoopCount;
        delay = pDelay;

        handler = new Handler();
    }

    @Override
    public void run(){

        currentLoop ++;

        // A loop count of -1 repeats without end
        if (loopCount == -1 || loopCount >0 && currentLoop < loopCount ){
            // With loopCount 3, ticks 1 and 2 post again and tick 3 stops; zero or any value below
            // -1 stops after one tick.
            handler.postDelayed(this, delay);
        }else{
            handler.removeCallbacks(this);
        }

        // This runs after the next tick is posted, so the listener can still cancel it.
        listener.timerInterrupt(currentLoop);
    }

    public void cancel(){
        handler.removeCallbacks(this);
    }

    public void schedule(){
        handler.postDelayed(this,delay);
    }
}
