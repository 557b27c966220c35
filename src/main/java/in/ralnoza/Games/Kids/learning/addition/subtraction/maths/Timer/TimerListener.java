/*
 * Receives each tick from Timer, with a count of ticks that starts at 1.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths.Timer;

public interface TimerListener {

    void timerInterrupt(int pTime);

}
