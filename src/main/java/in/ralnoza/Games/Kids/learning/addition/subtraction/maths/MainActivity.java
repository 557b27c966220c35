/*
 * Runs a drag-and-drop puzzle in which three picture tiles must be placed on two addend frames and
 * one sum frame so that arr[op1] + arr[op2] = arr[op3]. onCreate() loads three sounds and sizes
 * and places every view as a fraction of the screen's pixel size. It then picks one of four tile
 * layouts, draws a permutation of operand indices and calls Constants.randomNo() again until the
 * three values add up. A tile's own touch listener records in status which tile is held. The
 * layout's listener then drags that tile, and on release checkimg() either snaps it into a frame
 * and counts it in result, or sends it back to its home spot. When result reaches 3, a Timer
 * relaunches this activity with a new question.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.ImageView;

import in.ralnoza.Games.Kids.learning.addition.subtraction.maths.Timer.Timer;
import in.ralnoza.Games.Kids.learning.addition.subtraction.maths.Timer.TimerListener;

import java.util.Random;

/**
 * All game state lives in instance fields shared by the listeners, and the touch listeners and
 * checkimg() read and write it without any locking.
 */
public class MainActivity extends Activity {
	EditText edit;
	AbsoluteLayout alayout;
	ImageView img1, img2, img3, img4, img5, img6, img7, img8, img9, img10,
			img11;
	/**
	 * Screen size in pixels, set in initialize(); every size, position and drop window below is an
	 * integer fraction of these, computed by multiplying first and dividing second.
	 */
	int Width = 0;
	int Height = 0;
	/**
	 * op1, op2 and op3 end up as a permutation of 0, 1 and 2 indexing arr, and op3 always indexes
	 * the sum.
	 */
	int op1;
	int op2;
	int op3;
	/**
	 * Count of tiles placed correctly (0 to 3); each success in checkimg adds one, and the drag
	 * listener turns one more button green for each.
	 */
	int result = 0;
	/**
	 * One of four layouts (0 to 3) choosing which tile shows the sum; setImage and every branch of
	 * checkimg switch on it.
	 */
	int randomfram;
	/**
	 * Which tile the current gesture began on (1 = img7, 2 = img8, 3 = img9); 0 means none, so the
	 * layout listener moves nothing.
	 */
	int status = 0;
	/**
	 * Read into arr after Constants.randomNo() runs, both in random() and on every pass of
	 * change().
	 */
	public static int first = 0;
	public static int second = 0;
	public static int third = 0;
	/**
	 * Operand values in the order first, second, third; each value also indexes image[], so it
	 * must lie in 0 to 9.
	 */
	int[] arr = new int[3];
	MediaPlayer awrong;
	MediaPlayer aeach;
	MediaPlayer fix;
	// The timer that starts the next question; set once, so later taps schedule no other.
	Timer click;

	/**
	 * Estimated top-left corner of the dragged tile at its last event: the touch point minus half
	 * of img1's width. checkimg tests this point, not the tile's layout.
	 */
	int imageXbeforeUp = 0;
	int imageYbeforeUp = 0;

	/**
	 * Addend-frame occupancy flags: one addend tile sets imgframe2/imgframe4 and tests
	 * imgframe1/imgframe3, the other tile does the reverse. This stops two tiles from landing in
	 * one frame; which frame each flag names depends on randomfram.
	 */
	boolean imgframe1 = false;
	boolean imgframe2 = false;
	boolean imgframe3 = false;
	boolean imgframe4 = false;
	/**
	 * Set when the tile using imgframe2/4 (w1) or imgframe1/3 (w2) is placed; checkimg plays the
	 * wrong sound only while the flag is still false.
	 */
	boolean w1 = false;
	boolean w2 = false;
	public boolean backPress=false;

	/**
	 * Drawable for each value 0 to 9, looked up by arr values in setImage().
	 */
	int image[] = new int[] { R.drawable.image0, R.drawable.image1,
			R.drawable.image2, R.drawable.image3, R.drawable.image4,
			R.drawable.image5, R.drawable.image6, R.drawable.image7,
			R.drawable.image8, R.drawable.image9 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must come before initialize(), since findViewById returns views only from
		// the layout set here.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Set sound
		fix= MediaPlayer.create(this, R.raw.ta);
		aeach = MediaPlayer.create(this, R.raw.jigsaw);
		awrong = MediaPlayer.create(this, R.raw.uh_ho);

		initialize();		// getting all the view object in the screen

		// random() must run before change(), because change() indexes arr with op1..op3.
		// setImage() needs both randomfram and the final arr.
		random();			// generate a random the operands number

		change();			// if operation is wrong, generate operand again

		setImage();			// set image into ImageView

		setOntouch();		// on touch listener of ImageView object

		moveImage();		// move the image from one place to another
	}


	/** Lets the user drag the touched image; on release the image is checked
	 * against the frames, and once result reaches 3 the question is complete
	 * and a new one is started.**/

	private void moveImage() {
		// The layout, not the tile, drives the drag. Every event, including DOWN and UP,
		// re-centres the held tile under the finger.
		alayout.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				if (status == 1) {

					// Size Width*7/24 and top-left at the touch minus half of img7's width. All
					// three tiles are laid out at that same size, so img7's width also centres
					// img8 and img9.
					AbsoluteLayout.LayoutParams alp = new AbsoluteLayout.LayoutParams(Width
							* 7 / 24, Width * 7 / 24,

					(int) e.getX() - img7.getWidth() / 2,
							(int) e.getY() - img7.getHeight() / 2); // setting
																		// layout
																		// for
																		// x
																		// y

					img7.setLayoutParams(alp);
					img7.bringToFront();

					// Half of img1's width (Width/6) is subtracted here. On a 480-pixel-wide
					// screen a touch at x=90 gives imageXbeforeUp = 90 - 40 = 50.
					imageXbeforeUp = (int) e.getX() - img1.getWidth() / 2;
					imageYbeforeUp = (int) e.getY() - img1.getHeight() / 2;
				}
				if (status == 2) {
					AbsoluteLayout.LayoutParams alp2 = new AbsoluteLayout.LayoutParams(Width
							* 7 / 24, Width * 7 / 24,

					(int) e.getX() - img7.getWidth() / 2,
							(int) e.getY() - img7.getHeight() / 2);
					img8.setLayoutParams(alp2);
					img8.bringToFront();

					imageXbeforeUp = (int) e.getX() - img1.getWidth() / 2;
					imageYbeforeUp = (int) e.getY() - img1.getHeight() / 2;

				}
				if (status == 3) {

					AbsoluteLayout.LayoutParams alp3 = new AbsoluteLayout.LayoutParams(Width
							* 7 / 24, Width * 7 / 24,

					(int) e.getX() - img7.getWidth() / 2,
							(int) e.getY() - img7.getHeight() / 2);
					img9.setLayoutParams(alp3);
					img9.bringToFront();

					imageXbeforeUp = (int) e.getX() - img1.getWidth() / 2;
					imageYbeforeUp = (int) e.getY() - img1.getHeight() / 2;
				}
				// The drop is judged only on release, using the last point stored above.
				if (e.getAction() == MotionEvent.ACTION_UP) {
					{
						if (status == 1) {

							checkimg(img7);
						}
						if (status == 2) {
							checkimg(img8);
						}
						if (status == 3) {

							checkimg(img9);
						}

						// Clearing status means a later gesture that does not begin on a tile
						// moves nothing.
						status = 0;
						// Buttons light up in placement order, whichever tile was placed; result
						// is never reduced, so a green button stays green.
						if (result == 1) {
							img1.setImageResource(R.drawable.green_button);

						}
						if (result == 2) {
							img2.setImageResource(R.drawable.green_button);
						}
						if (result == 3) {
							img3.setImageResource(R.drawable.green_button);
						}
						if (result == 3 && click == null) {
							// After three correct drops the callback starts a new question by
							// relaunching this activity. aeach and awrong are released first,
							// because the new instance creates its own players in onCreate();
							// fix is released once its sound has played.
							click = new Timer(new TimerListener() {

								public void timerInterrupt(int count) {

									fix.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
										public void onCompletion(MediaPlayer mp) {
											mp.release();
										}
									});
									fix.start();

									aeach.release();
									awrong.release();
									Intent open = new Intent(
											getApplicationContext(),
											MainActivity.class);
									startActivity(open);
									finish();
								}
							}, 1, 1000);
							click.schedule();

						}

					}

				}
				// Returning true makes the layout claim the gesture, so it keeps receiving the
				// MOVE and UP events that follow the DOWN.
				return true;
			}
		});
	}

	/**** it is used to set the position of image on
	 * the correct frame.and  if correct position
	 * then image can not move from there, user can
	 * move the another image into black frame. ****/

	protected void checkimg(ImageView v) {

		// Every branch follows one pattern. A hit inside a frame's window snaps the tile to that
		// frame, disables it, plays aeach, adds to result and returns. A miss puts the tile back
		// at its home spot and keeps it enabled.
		Log.d("random value", randomfram + "");

//---------------------------------- Checking the drop of the first image (img7)
		if (status == 1) { // for first operand
			// Layout 0: img7 shows arr[op1], an addend, so it may sit in the left or the middle
			// frame.
			if (randomfram == 0) {

				// imgframe1 is set once the other addend tile fills the left frame; skipping this
				// test then leaves only the middle frame open.
				if (imgframe1 == false)
				{
					//----------------------------- Image dropped on its frame, so put it exactly into the frame
					if (imageXbeforeUp < Width * 7 / 48
							&& imageXbeforeUp > Width * 2 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80)
					{

						// With a 480x800 screen the left window is 20<x<70 and 270<y<300, and the
						// tile snaps to (14, 260) at 140x140 pixels.
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 7 / 240,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						result = result + 1;
						// Tells the partner tile (img8 in this layout) that the left frame is
						// taken.
						imgframe2 = true;
						w1 = true;

						return;
					}
					//----------------------------------- Image wrong position so display it into previous position.
					Log.d("play sound", "Sound played");
					// Home spot for img7: (Width*5/48, Height*43/80), which is (50, 430) on
					// 480x800. The middle test below still uses the drop point, not this reset
					// position.
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 5 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				// Middle window on 480x800: 170<x<230; the snap point is x=170.
				if (imgframe3 == false)
				{
					//----------------- Image dropped on its frame, so put it exactly into the frame
					if (imageXbeforeUp < Width * 23 / 48
							&& imageXbeforeUp > Width * 17 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80)
					{

						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 17 / 48,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						result = result + 1;
						imgframe4 = true;
						w1 = true;
						return;
					}
					//------------------------- Image wrong position so display it into previous position.
					Log.d("play sound", "Sound played");
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 5 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				// w1 is still false only when neither test placed the tile, so the wrong sound
				// plays once per missed drop.
				if (w1 == false)
				{
					awrong.start(); // For wrong key also
				}
			}

			// Layout 1: img7 again shows arr[op1]. Its left window has the same x limits (10/240 =
			// 2/48, 35/240 = 7/48) but a taller y band: 260<y<320 on an 800-pixel-high screen.
			if (randomfram == 1) // for random frame
			{

				if (imgframe1 == false)// for checking image on frame
				{
					if (imageXbeforeUp < Width * 35 / 240
							&& imageXbeforeUp > Width * 10 / 240
							&& imageYbeforeUp < Height * 160 / 400
							&& imageYbeforeUp > Height * 130 / 400) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 7 / 240,
								Height * 130 / 400));
						v.setEnabled(false);
						aeach.start();
						result++;

						imgframe2 = true;

						w1 = true;

						return;
					}

					Log.d("play sound", "Sound played");
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 5 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (imgframe3 == false) {
					if (imageXbeforeUp < Width * 23 / 48
							&& imageXbeforeUp > Width * 17 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 17 / 48,
								Height * 130 / 400));
						aeach.start();

						v.setEnabled(false);
						imgframe4 = true;
						w1 = true;
						result = result + 1;
						return;
					}
					Log.d("play sound", "Sound played");
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 5 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (w1 == false) {
					awrong.start();
				}

			}

			// Layout 2: img7 shows arr[op2] and tests the middle frame first. Here imgframe2 means
			// "middle taken by img7" and imgframe4 means "left taken by img7".
			if (randomfram == 2) {
				if (imgframe1 == false) {
					if (imageXbeforeUp < Width * 23 / 48
							&& imageXbeforeUp > Width * 17 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 17 / 48,
								Height * 130 / 400));
						aeach.start();

						v.setEnabled(false);
						result = result + 1;
						imgframe2 = true;
						w1 = true;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 5 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (imgframe3 == false) {
					if (imageXbeforeUp < Width * 35 / 240
							&& imageXbeforeUp > Width * 10 / 240
							&& imageYbeforeUp < Height * 160 / 400
							&& imageYbeforeUp > Height * 130 / 400) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 7 / 240,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						imgframe4 = true;
						w1 = true;
						result = result + 1;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 5 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (w1 == false) {
					awrong.start();
				}

			}
			// Layout 3: img7 shows the sum, which fits only the right frame (330<x<380 on a
			// 480-wide screen). No occupancy flag is needed because no other tile can go there.
			if (randomfram == 3) {
				if (imageXbeforeUp < Width * 19 / 24
						&& imageXbeforeUp > Width * 33 / 48
						&& imageYbeforeUp < Height * 3 / 8
						&& imageYbeforeUp > Height * 27 / 80) {
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
							* 7 / 24, Width * 7 / 24, Width * 33 / 48, Height
							* 130 / 400));
					aeach.start();
					v.setEnabled(false);
					result = result + 1;
					return;
				}

				// A miss on the sum frame always plays the wrong sound, since there is no second
				// frame to try.
				awrong.start();
				v.setLayoutParams(new AbsoluteLayout.LayoutParams(
						Width * 7 / 24, Width * 7 / 24, Width * 5 / 48,
						Height * 43 / 80));
				v.setEnabled(true);
			}
		}

//----------------------------- Checking the drop of the second image (img8)


		if (status == 2) { // for 2nd operand
			// Layout 0: img8 shows arr[op2], the second addend. It tests imgframe4/imgframe2 (set
			// by img7) and sets imgframe3/imgframe1 and w2. On a miss it goes back to img8's home
			// x, Width*17/48.
			if (randomfram == 0) {
				if (imgframe4 == false) {
					if (imageXbeforeUp < Width * 23 / 48
							&& imageXbeforeUp > Width * 17 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 17 / 48,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						result = result + 1;

						imgframe3 = true;
						w2 = true;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 17 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (imgframe2 == false) {
					if (imageXbeforeUp < Width * 7 / 48
							&& imageXbeforeUp > Width * 2 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 7 / 240,
								Height * 130 / 400));
						aeach.start();

						v.setEnabled(false);
						result = result + 1;
						imgframe1 = true;
						w2 = true;

						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 17 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (w2 == false) {
					awrong.start();
				}

			}

			// Layouts 1 and 2 both put the sum on img8, so only the right frame is tested.
			if (randomfram == 1) {
				if (imageXbeforeUp < Width * 19 / 24
						&& imageXbeforeUp > Width * 33 / 48
						&& imageYbeforeUp < Height * 3 / 8
						&& imageYbeforeUp > Height * 27 / 80) {
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
							* 7 / 24, Width * 7 / 24, Width * 33 / 48, Height
							* 130 / 400));
					aeach.start();
					v.setEnabled(false);
					result = result + 1;
					return;
				}
				awrong.start();
				v.setLayoutParams(new AbsoluteLayout.LayoutParams(
						Width * 7 / 24, Width * 7 / 24, Width * 17 / 48,
						Height * 43 / 80));
				v.setEnabled(true);
			}

			if (randomfram == 2) {
				if (imageXbeforeUp < Width * 19 / 24
						&& imageXbeforeUp > Width * 33 / 48
						&& imageYbeforeUp < Height * 3 / 8
						&& imageYbeforeUp > Height * 27 / 80) {
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
							* 7 / 24, Width * 7 / 24, Width * 33 / 48, Height
							* 130 / 400));
					aeach.start();
					v.setEnabled(false);
					result = result + 1;
					return;
				}
				awrong.start();
				v.setLayoutParams(new AbsoluteLayout.LayoutParams(
						Width * 7 / 24, Width * 7 / 24, Width * 17 / 48,
						Height * 43 / 80));
				v.setEnabled(true);
			}

			// Layout 3: img8 shows arr[op1] and takes the role img7 has in layouts 0 and 1. It
			// tests imgframe1/imgframe3 and sets imgframe2/imgframe4 and w1.
			if (randomfram == 3) {
				if (imgframe1 == false) {
					if (imageXbeforeUp < Width * 7 / 48
							&& imageXbeforeUp > Width * 2 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 7 / 240,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						result = result + 1;
						imgframe2 = true;
						w1 = true;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 17 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (imgframe3 == false) {
					if (imageXbeforeUp < Width * 23 / 48
							&& imageXbeforeUp > Width * 17 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 17 / 48,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						result = result + 1;
						imgframe4 = true;
						w1 = true;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 17 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (w1 == false) {
					awrong.start();
				}

			}

		}


//------------------------------------ Checking the drop of the third image (img9)

		if (status == 3) { // for 3rd operand
			// Layout 0: img9 holds the sum; a miss returns it to img9's home x, Width*29/48.
			if (randomfram == 0) {
				if (imageXbeforeUp < Width * 19 / 24
						&& imageXbeforeUp > Width * 33 / 48
						&& imageYbeforeUp < Height * 3 / 8
						&& imageYbeforeUp > Height * 27 / 80) {
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
							* 7 / 24, Width * 7 / 24, Width * 33 / 48, Height
							* 130 / 400));
					aeach.start();
					v.setEnabled(false);
					result = result + 1;
					return;
				}
				awrong.start();
				v.setLayoutParams(new AbsoluteLayout.LayoutParams(
						Width * 7 / 24, Width * 7 / 24, Width * 29 / 48,
						Height * 43 / 80));
				v.setEnabled(true);
			}

			// Layout 1: img9 shows arr[op2] and pairs with img7 the way img8 does in layout 0, but
			// its left window uses the taller y band.
			if (randomfram == 1) {
				if (imgframe4 == false) {
					if (imageXbeforeUp < Width * 23 / 48
							&& imageXbeforeUp > Width * 17 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 17 / 48,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						imgframe3 = true;
						w2 = true;
						result = result + 1;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 29 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (imgframe2 == false) {
					if (imageXbeforeUp < Width * 35 / 240
							&& imageXbeforeUp > Width * 10 / 240
							&& imageYbeforeUp < Height * 160 / 400
							&& imageYbeforeUp > Height * 130 / 400) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 7 / 240,
								Height * 130 / 400));

						aeach.start();
						v.setEnabled(false);
						result = result + 1;
						imgframe1 = true;
						w2 = true;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 29 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (w2 == false) {
					awrong.start();
				}
			}

			// Layout 2: img9 shows arr[op1]. It tries the left frame unless img7 set imgframe4
			// (left taken), then the middle unless img7 set imgframe2, and records its own frame
			// in imgframe3 or imgframe1.
			if (randomfram == 2) {
				if (imgframe4 == false) {
					if (imageXbeforeUp < Width * 35 / 240
							&& imageXbeforeUp > Width * 10 / 240
							&& imageYbeforeUp < Height * 160 / 400
							&& imageYbeforeUp > Height * 130 / 400) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 7 / 240,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						result = result + 1;

						imgframe3 = true;
						w2 = true;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 29 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (imgframe2 == false) {
					if (imageXbeforeUp < Width * 23 / 48
							&& imageXbeforeUp > Width * 17 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 17 / 48,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						result = result + 1;

						imgframe1 = true;
						w2 = true;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 29 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}

				if (w2 == false) {
					awrong.start();
				}
			}

			// Layout 3: img9 shows arr[op2] and pairs with img8, testing imgframe4 (middle) then
			// imgframe2 (left).
			if (randomfram == 3) {
				if (imgframe4 == false) {
					if (imageXbeforeUp < Width * 23 / 48
							&& imageXbeforeUp > Width * 17 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 17 / 48,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						result = result + 1;
						imgframe3 = true;
						aeach.start();
						w2 = true;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 29 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}
				if (imgframe2 == false) {
					if (imageXbeforeUp < Width * 7 / 48
							&& imageXbeforeUp > Width * 2 / 48
							&& imageYbeforeUp < Height * 3 / 8
							&& imageYbeforeUp > Height * 27 / 80) {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width
								* 7 / 24, Width * 7 / 24, Width * 7 / 240,
								Height * 130 / 400));
						aeach.start();
						v.setEnabled(false);
						result = result + 1;

						imgframe1 = true;
						w2 = true;
						return;
					}
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(
							Width * 7 / 24, Width * 7 / 24, Width * 29 / 48,
							Height * 43 / 80));
					v.setEnabled(true);
				}

				if (w2 == false) {
					awrong.start();

				}

			}
		}
	}



//------------------------------------------------- Setting the action on each Image box.

	private void setOntouch() {
		// Android does not call a disabled view's touch listener, so once checkimg disables a
		// placed tile it can no longer set status and be picked up again.
		img7.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				status = 1; // for operand 1
				// Returning false means this listener does not consume the event, so the layout's
				// own listener can handle the drag.
				return false;
			}

		});
		img8.setOnTouchListener(new View.OnTouchListener() {


			public boolean onTouch(View v, MotionEvent event) {

				status = 2; // for operand 2
				return false;

			}

		});
		img9.setOnTouchListener(new View.OnTouchListener() {

			public boolean onTouch(View v, MotionEvent event) {

				status = 3; // for operand 3
				return false;

			}

		});
	}

	private void random() {
		// randomNo() is called before arr is loaded from the static first, second and third.
		Constants random0to9 = new Constants();
		random0to9.randomNo();
		int l = 3;
		// The op fields start at 0, so the loop runs at least once. Each pass draws three values
		// from 0 to 2 and stops only when all differ; 6 of the 27 possible draws succeed.
		while ((op1 == op2) || (op1 == op3) || (op2 == op3)) // pick three distinct operand indices
		{


			op1 = get(l);
			op2 = get(l);
			op3 = get(l);

		}
		arr[0] = first;		//operand 1
		arr[1] = second;	//operand 2
		arr[2] = third;		//operand 3

	}

//------------------------------------- To check the given or random number's calculation is proper
    //              eg: first + second = third
	public void change() {
		// Because op1..op3 form a permutation, any one of the three slots may be the sum. For
		// example, with op1=2, op2=0 and op3=1 the loop needs third + first == second, so first=3,
		// second=5, third=2 passes. Each pass depends on randomNo() refreshing the static fields.
		while (arr[op1] + arr[op2] != arr[op3]) {
			Constants ob = new Constants();
			ob.randomNo();

			arr[0] = first;		//operand 1
			arr[1] = second;	//operand 2
			arr[2] = third;		//operand 3

		}
	}

	private static int get(int l) // to generate number
	{


		// Returns a value from 0 to l-1 using a fresh Random on each call.
		Random rand = new Random();
		int n = rand.nextInt(l);
		Log.d("generate number", n + "");
		return n;

	}







//------------------------------------------ set the random image on the frame
	private void setImage()
     {

		// Resets all three progress buttons to red; the drag listener turns them green as result
		// rises.
		img1.setImageResource(R.drawable.red_button);
		img2.setImageResource(R.drawable.red_button);
		img3.setImageResource(R.drawable.red_button);

		// The sum arr[op3] goes on img9 in layout 0, on img8 in layouts 1 and 2, and on img7 in
		// layout 3. checkimg's branches rely on this same mapping.
		if (randomfram == 0) {

			img7.setImageResource(image[arr[op1]]);
			img8.setImageResource(image[arr[op2]]);
			img9.setImageResource(image[arr[op3]]);


		}
		if (randomfram == 1) {

			img7.setImageResource(image[arr[op1]]);
			img8.setImageResource(image[arr[op3]]);
			img9.setImageResource(image[arr[op2]]);


		}


		if (randomfram == 2) {
			img7.setImageResource(image[arr[op2]]);
			img8.setImageResource(image[arr[op3]]);
			img9.setImageResource(image[arr[op1]]);

		}
		if (randomfram == 3) {
			img7.setImageResource(image[arr[op3]]);
			img8.setImageResource(image[arr[op1]]);
			img9.setImageResource(image[arr[op2]]);

		}

		img10.setImageResource(R.drawable.add);
		img11.setImageResource(R.drawable.equal);

	}
    //------------------------------------------ initialize all the variable

	private void initialize() {
		// Pixel size of the whole display, not of the layout, so the fractions are measured
		// against the full screen.
		Width = getResources().getDisplayMetrics().widthPixels;
		Height = getResources().getDisplayMetrics().heightPixels;

		alayout = (AbsoluteLayout) findViewById(R.id.abslayout);

		img1 = (ImageView) findViewById(R.id.img1);
		img2 = (ImageView) findViewById(R.id.img2);
		img3 = (ImageView) findViewById(R.id.img3);
		img4 = (ImageView) findViewById(R.id.img4);
		img5 = (ImageView) findViewById(R.id.img5);
		img6 = (ImageView) findViewById(R.id.img6);
		img7 = (ImageView) findViewById(R.id.img7);
		img8 = (ImageView) findViewById(R.id.img8);
		img9 = (ImageView) findViewById(R.id.img9);
		img10 = (ImageView) findViewById(R.id.img10);
		img11 = (ImageView) findViewById(R.id.img11);

		// Chosen here, before setImage() and any touch, and fixed for this activity's lifetime.
		randomfram = new Random().nextInt(4);

		// Buttons are Width/6 square; on 480x800 they sit at x = 90, 200 and 310 and y = 106.
		img1.setLayoutParams(new AbsoluteLayout.LayoutParams(Width / 6,
				Width / 6, Width * 9 / 48, Height * 53 / 400));

		img2.setLayoutParams(new AbsoluteLayout.LayoutParams(Width / 6,
				Width / 6, Width * 5 / 12, Height * 53 / 400));

		img3.setLayoutParams(new AbsoluteLayout.LayoutParams(Width / 6,
				Width / 6, Width * 31 / 48, Height * 53 / 400));

		// These home spots (x = Width*5/48, 17/48, 29/48; y = Height*43/80) must match the reset
		// positions used in checkimg for img7, img8 and img9.
		img7.setLayoutParams(new AbsoluteLayout.LayoutParams(Width * 7 / 24,
				Width * 7 / 24, Width * 5 / 48, Height * 43 / 80));

		img8.setLayoutParams(new AbsoluteLayout.LayoutParams(Width * 7 / 24,
				Width * 7 / 24, Width * 17 / 48, Height * 43 / 80));

		img9.setLayoutParams(new AbsoluteLayout.LayoutParams(Width * 7 / 24,
				Width * 7 / 24, Width * 29 / 48, Height * 43 / 80));

		img10.setLayoutParams(new AbsoluteLayout.LayoutParams(Width * 6 / 40,
				Width * 7 / 40, Width * 14/ 50, Height * 14/ 40));

		img11.setLayoutParams(new AbsoluteLayout.LayoutParams(Width * 7 / 40,
				Width * 7 / 40, Width * 7 / 12, Height * 14 / 40));

	}

	@Override
	public void onBackPressed() {
		// finish() removes this question from the back stack, so pressing back from OptionMenu
		// does not return to it.
		Intent i = new Intent(getApplicationContext(), OptionMenu.class);
		startActivity(i);
		finish();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

}
