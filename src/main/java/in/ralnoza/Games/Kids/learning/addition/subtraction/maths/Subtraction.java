/*
 * Runs one round of a drag-and-drop subtraction puzzle. Three digit tiles that satisfy a - b = c
 * appear in a random order, and the child drags each one into a slot of the equation row. onCreate
 * sets things up in a fixed order: initialize measures the screen and places the views, random and
 * change pick the digits, setImage draws them, and then the two touch layers are attached. A
 * tile's own listener only records which tile was pressed, in status; the layout's listener moves
 * that tile and, on release, asks checkimg whether it landed in an allowed slot. Progress is kept
 * in result and in the imaframe and check_wrong flags, and after the third accepted drop the
 * activity restarts itself for a new round.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.EditText;
import android.widget.ImageView;

import in.ralnoza.Games.Kids.learning.addition.subtraction.maths.Timer.Timer;
import in.ralnoza.Games.Kids.learning.addition.subtraction.maths.Timer.TimerListener;

import java.util.Random;

public class Subtraction extends Activity {
	/**
	 * Width and Height are the screen size in pixels, filled by initialize. Every size and
	 * position is an integer fraction of them, multiplied before dividing: Width=480 gives a tile
	 * side of 480*7/24 = 140. op1, op2 and op3 end up as a permutation of 0, 1 and 2 that indexes
	 * arr.
	 */
	int Width=0,op1,op2,op3,Height=0;
	/**
	 * result counts tiles dropped into an accepted slot (0 to 3) and picks which progress button
	 * turns green. status names the tile being dragged: 0 none, 1 img7, 2 img8, 3 img9.
	 */
	int result=0,status = 0;
	/**
	 * After change, arr[op1] - arr[op2] == arr[op3], so arr[op1] is the minuend. Each value is
	 * also used as an index into image, so it must lie in 0..9.
	 */
	int[] arr = new int[3];
	AbsoluteLayout alayout;
    MediaPlayer correct,complete;
    MediaPlayer wrong;
    // The timer that starts the next round; set once, so later taps schedule no other.
    Timer click;
    EditText edit;
    /**
     * Read by random and change right after Constants.randomNo is called; change keeps reading
     * them until they form a valid subtraction.
     */
    public static int first = 0,second = 0,third = 0;
    ImageView img1,img2,img3,img4,img5,img6,img7,img8,img9,img10,img11;
    /**
     * The drop point is recorded on every move as the finger position minus half of img1's size
     * (Width/6), not half of the dragged tile, so it sits Width/12 up and to the left of the
     * finger.
     */
    int imageXbeforeUp = 0;
	int imageYbeforeUp = 0;
	/**
	 * Slot flags for the two interchangeable tiles. The lower-status tile of the pair sets
	 * imaframe2 for the middle slot and imaframe4 for the right slot; the other tile sets
	 * imaframe1 and imaframe3. Each tile skips a slot whose flag the other tile has set.
	 */
	public boolean imaframe1=false,imaframe2=false,imaframe3=false;
	public boolean imaframe4=false;
	/**
	 * Set when the lower-status tile of the pair is accepted and never cleared; while it is false,
	 * a rejected drop of that tile plays the wrong sound. check_wrong2 does the same for the other
	 * tile.
	 */
	public boolean check_wrong=false;
	public boolean check_wrong2=false;
    /**
     * A value from 0 to 5 set in initialize; 0/3, 1/4 and 2/5 pick the same arrangement, so each
     * of the three tile orders has a 2-in-6 chance.
     */
    int randomfram;
    /**
     * Indexed directly by a digit from arr, so image[d] is drawn for digit d.
     */
    int[] image = {
			R.drawable.image0,
			R.drawable.image1,
			R.drawable.image2,
			R.drawable.image3,
			R.drawable.image4,
			R.drawable.image5,
			R.drawable.image6,
			R.drawable.image7,
			R.drawable.image8,
			R.drawable.image9
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The three players are created before any touch can play them; the round-end timer
		// releases them.
		correct = MediaPlayer.create(this, R.raw.ta);
		wrong = MediaPlayer.create(this, R.raw.uh_ho);
		complete = MediaPlayer.create(this, R.raw.jigsaw);
		// initialize must run first because it fills Width, Height, randomfram and the views that
		// the later calls use; change must follow random because it needs op1..op3 and arr.
		initialize();        
		random();
		change();
		setImage();
		setOntouch();
		moveImage();		
					
	}

	private void moveImage() {
		// A tile's own listener returns false, so the press falls through to this listener.
		// Because this one returns true, the layout keeps receiving the move and up events, with
		// coordinates in layout space.
		alayout.setOnTouchListener(new View.OnTouchListener() {				
			@Override
			public boolean onTouch(View v, MotionEvent e) {
				if(status == 1){
					
					// Centres the tile under the finger. All branches use img7's size, which
					// equals the others because all three tiles share Width*7/24.
					AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, (int)e.getX() - img7.getWidth()/2, (int)e.getY() - img7.getHeight()/2);
		            img7.setLayoutParams(lp);
		            img7.bringToFront();
		            // Example: Width=480 and the finger at (240, 330). img1 is 80 wide, so the
		            // drop point is (200, 290).
		            imageXbeforeUp = (int)e.getX() - img1.getWidth()/2;
					imageYbeforeUp = (int)e.getY() - img1.getHeight()/2;
		            
				}
				
				
				if(status == 2){
					
					AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, (int)e.getX() - img7.getWidth()/2, (int)e.getY() - img7.getHeight()/2);
		            img8.setLayoutParams(lp);
		            img8.bringToFront();
		            
		            imageXbeforeUp = (int)e.getX() - img1.getWidth()/2;
					imageYbeforeUp = (int)e.getY() - img1.getHeight()/2;
				}
				
				if(status == 3){
					
					AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, (int)e.getX() - img7.getWidth()/2, (int)e.getY() - img7.getHeight()/2);
		            img9.setLayoutParams(lp);
		            img9.bringToFront();
		            
		            imageXbeforeUp = (int)e.getX() - img1.getWidth()/2;
					imageYbeforeUp = (int)e.getY() - img1.getHeight()/2;
		             
				}
				if(e.getAction() == MotionEvent.ACTION_UP){
					
					if(status ==1){
						checkimg(img7);
						
					}
					if(status ==2){
						checkimg(img8);
						                      
					}
					if(status ==3){
						checkimg(img9);
						
					}
					// Reset so that later touches on the empty layout move nothing until another
					// tile is pressed.
					status = 0;
					
					// Each accepted drop turns the next progress button green; earlier ones stay
					// green.
					if(result == 1)
						img1.setImageResource(R.drawable.green_button);
					if(result == 2)
						img2.setImageResource(R.drawable.green_button);
					if(result == 3)
						img3.setImageResource(R.drawable.green_button);
					
					
					if(result == 3 && click == null){
						// all three digits placed: start a new round after a short delay;
						// correct is released once its sound has played
						click = new Timer(new TimerListener() {								
							@Override
							public void timerInterrupt(int count) {
								correct.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer mp) {
										mp.release();
									}
								});
								correct.start();
								wrong.release();
								complete.release();
								// Starting this same activity builds a fresh round with new digits
								// and a new randomfram; finish removes the old round from the back
								// stack.
								Intent open = new Intent(getApplicationContext(),Subtraction.class);
								startActivity(open);									
								finish();
							}
						}, 1, 1000);		
						click.schedule();
					}
				}
				return true;
			}
		});		
	}

    /**
     * Decides whether tile v, named by status, landed in a slot it may fill under the current
     * randomfram. The minuend tile has one target, the left slot. The other two tiles can swap
     * places, because a - b = c also gives a - c = b, so each may take the middle or right slot
     * unless the other tile already holds it. A hit snaps v into the slot, disables it, increments
     * result and plays complete. A miss puts v back at its start position and may play wrong.
     */
    protected void checkimg(ImageView v) {
		
		
		if(status == 1){
			if(((randomfram == 0) || (randomfram == 3))){
				// Left-slot box: x in (2/48, 7/48) of Width and y in (27/80, 3/8) of Height. With
				// Width=480 and Height=800 it accepts x 21..69 and y 271..299, and the tile snaps
				// to (14, 260).
				if(imageXbeforeUp < (Width*7/48) && imageXbeforeUp > (Width*2/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*7/240, Height*130/400));
					v.setEnabled(false);
					result++;
					complete.start();
				}
				else {
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*5/48, Height*43/80));
					v.setEnabled(true);
					wrong.start();
				}					
			}
			if(((randomfram == 1) || (randomfram == 4))){
				if(imaframe1==false){
					// Middle-slot box: x in (17/48, 23/48) of Width, which is 171..229 for
					// Width=480; the tile snaps to x=170 (and y=260 when Height=800).
					if(imageXbeforeUp < (Width*23/48) && imageXbeforeUp > (Width*17/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*130/400));
						v.setEnabled(false);
						result++;
						imaframe2=true;
						check_wrong=true;
						complete.start();
						// The return stops the right-slot check below from moving the tile again
						// after it has been placed.
						return;
					}
					else {
						// A miss here only resets the tile to its start; the right slot is still
						// tried next.
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*5/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(imaframe3==false){
					// Right-slot box: x in (33/48, 19/24) of Width, which is 331..379 for
					// Width=480, snapping to x=330.
					if(imageXbeforeUp < (Width*19/24) && imageXbeforeUp > (Width*33/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*33/48, Height*130/400));
						v.setEnabled(false);
						result++;
						imaframe4=true;
						check_wrong=true;
						complete.start();
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*5/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				// Reached only when neither slot accepted the tile, or both slots were already
				// taken.
				if(check_wrong==false){
					wrong.start();
				}
			}
			if(((randomfram == 2) || (randomfram == 5))){
				if(imaframe1==false){
					if(imageXbeforeUp < (Width*23/48) && imageXbeforeUp > (Width*17/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*130/400));
						v.setEnabled(false);
						result++;
						complete.start();
						check_wrong=true;
						imaframe2=true;
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*5/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(imaframe3==false){
					if(imageXbeforeUp < (Width*19/24) && imageXbeforeUp > (Width*33/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*33/48, Height*130/400));
						v.setEnabled(false);
						complete.start();
						check_wrong=true;
						result++;
						imaframe4=true;
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*5/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(check_wrong==false){
					wrong.start();
				}
			}				
		}	
			
		// A missed drop of img8 goes back to its own start column, Width*17/48.
		if(status == 2){
			
			if(((randomfram == 0) || (randomfram == 3))){
				if(imaframe1==false){
					if(imageXbeforeUp < (Width*23/48) && imageXbeforeUp > (Width*17/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*130/400));
						v.setEnabled(false);
						result++;
						complete.start();
						imaframe2=true;
						check_wrong=true;
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(imaframe3==false){
					if(imageXbeforeUp < (Width*19/24) && imageXbeforeUp > (Width*33/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*33/48, Height*130/400));
						v.setEnabled(false);
						result++;
						complete.start();
						imaframe4=true;
						check_wrong=true;
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(check_wrong==false){
					wrong.start();
				}
			}
			// Here img8 is the second tile of the pair, so it checks and sets the other flag of
			// each slot, and it tries the right slot first.
			if(((randomfram == 1) || (randomfram == 4))){
				if(imaframe4==false){
					if(imageXbeforeUp < (Width*19/24) && imageXbeforeUp > (Width*33/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*33/48, Height*130/400));
						v.setEnabled(false);
						result++;
						imaframe3=true;
						complete.start();
						check_wrong2=true;
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(imaframe2==false){
					if(imageXbeforeUp < (Width*23/48) && imageXbeforeUp > (Width*17/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*130/400));
						v.setEnabled(false);
						result++;
						imaframe1=true;
						check_wrong2=true;
						complete.start();
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(check_wrong2==false){
					wrong.start();
				}
			}
			if(((randomfram == 2) || (randomfram == 5))){
					
				// Here img8 is the minuend. Its left box has the same x range as img7's, (10/240,
				// 35/240), but a taller y range, (130/400, 160/400).
				if(imageXbeforeUp < (Width*35/240) && imageXbeforeUp > (Width*10/240) && imageYbeforeUp<(Height*160/400) && imageYbeforeUp > (Height*130/400) ){
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*7/240, Height*130/400));
					v.setEnabled(false);
					result++;
					complete.start();
				}
				else {
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*43/80));
					v.setEnabled(true);
					wrong.start();
				}
			}
		}
		// A missed drop of img9 goes back to Width*29/48, its start column.
		if(status == 3){
			
			if(((randomfram == 0) || (randomfram == 3))){
				if(imaframe4==false){
					if(imageXbeforeUp < (Width*19/24) && imageXbeforeUp > (Width*33/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*33/48, Height*130/400));
						v.setEnabled(false);
						result++;
						imaframe3=true;
						complete.start();
						check_wrong2=true;
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*29/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(imaframe2==false){
					if(imageXbeforeUp < (Width*23/48) && imageXbeforeUp > (Width*17/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*130/400));
						v.setEnabled(false);
						result++;
						complete.start();
						imaframe1=true;
						check_wrong2=true;
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*29/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(check_wrong2==false){
					wrong.start();
				}
			}
			if(((randomfram == 1) || (randomfram == 4))){
					
				// With img9 as the minuend, the box is much wider, x in (10/240, 90/240), and the
				// tile snaps to Width*8/240 rather than 7/240.
				if(imageXbeforeUp < (Width*90/240) && imageXbeforeUp > (Width*10/240) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*8/240, Height*130/400));
					v.setEnabled(false);
					result++;
					complete.start();
				}
				else {
					v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*29/48, Height*43/80));
					v.setEnabled(true);
					wrong.start();
				}
			}
			if(((randomfram == 2) || (randomfram == 5))){
				if(imaframe4==false){
					if(imageXbeforeUp < (Width*19/24) && imageXbeforeUp > (Width*33/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*33/48, Height*130/400));
						v.setEnabled(false);
						complete.start();
						check_wrong2=true;
						result++;
						imaframe3=true;
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*29/48, Height*43/80));
						v.setEnabled(true);
					}
				}
				if(imaframe2==false){
					if(imageXbeforeUp < (Width*23/48) && imageXbeforeUp > (Width*17/48) && imageYbeforeUp<(Height*3/8) && imageYbeforeUp > (Height*27/80) ){
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*130/400));
						v.setEnabled(false);
						result++;
						complete.start();
						check_wrong2=true;
						imaframe1=true;
						return;
					}
					else {
						v.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*29/48, Height*43/80));
						v.setEnabled(true);
					}
				}
			if(check_wrong2==false){
				wrong.start();
				}
			}
		}
		
	}

	/**
	 * Each tile's listener only records which tile is pressed, and returns false so that the
	 * layout's listener gets the gesture and does the moving.
	 */
	private void setOntouch() {
		img7.setOnTouchListener(new View.OnTouchListener() {					
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				status = 1;
				return false;
			}
		});
		
		img8.setOnTouchListener(new View.OnTouchListener() {					
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				status = 2;
				return false;
			}
		});
		
		img9.setOnTouchListener(new View.OnTouchListener() {					
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				status = 3;
				return false;
			}
		});
		
	}

	/**
	 * Draws indices until all three differ. Because the fields start at 0, the loop body runs at
	 * least once, and the result is a permutation of 0, 1 and 2, for example op1=2, op2=0, op3=1.
	 * arr is then filled from the static digits.
	 */
	private void random() {
		int len=3;
		Constants obj = new Constants();
		obj.randomNo();
		
		while(op1 ==op2  || op1==op3 || op2 == op3){
			op1 = get(len);
			op2 = get(len);
			op3 = get(len);
		}	
		arr[0]= first;
		arr[1]= second;
		arr[2]= third;
	}
	
	/**
	 * Keeps calling Constants.randomNo and reloading arr, with the op order kept, until arr[op1] -
	 * arr[op2] == arr[op3]. For example, with op1=2, op2=0, op3=1, arr {3, 5, 8} passes because 8
	 * - 3 = 5.
	 */
	public void change(){
		
		while (arr[op1] - arr[op2] != arr[op3]) {
			Constants obj = new Constants();
			obj.randomNo();
			arr[0]= first;
			arr[1]= second;
			arr[2]= third;
		}	
	}
	
	/**
	 * Returns a value from 0 to len-1, using a new Random on each call.
	 */
	private static int get(int len) {
		Random rand = new Random();
		int number = rand.nextInt(len);
		return number;
	}

	/**
	 * Red buttons mark unfilled progress. The branches assign img7, img8 and img9 as follows:
	 * minuend, subtrahend, difference for 0/3; subtrahend, difference, minuend for 1/4;
	 * subtrahend, minuend, difference for 2/5. This matches the tile that checkimg sends to the
	 * left slot in each case.
	 */
	private void setImage() {
		img1.setImageResource(R.drawable.red_button);
		img2.setImageResource(R.drawable.red_button);
		img3.setImageResource(R.drawable.red_button);
		
		
		if((randomfram == 0) || (randomfram == 3))
		{			
			img7.setImageResource(image[arr[op1]]);
			img8.setImageResource(image[arr[op2]]);
			img9.setImageResource(image[arr[op3]]);
		}
		if((randomfram == 1) || (randomfram == 4))
		{			
			img7.setImageResource(image[arr[op2]]);
			img8.setImageResource(image[arr[op3]]);
			img9.setImageResource(image[arr[op1]]);
		}
		if((randomfram == 2) || (randomfram == 5))
		{			
			img7.setImageResource(image[arr[op2]]);
			img8.setImageResource(image[arr[op1]]);
			img9.setImageResource(image[arr[op3]]);
		}
		
		img10.setImageResource(R.drawable.subtract);
		img11.setImageResource(R.drawable.equal);
		
	}

	/**
	 * Reads the screen size before any position is computed. img1..img3 are the progress buttons.
	 * img7..img9 start in three columns at 5/48, 17/48 and 29/48 of the width, at 43/80 of the
	 * height, below the slot row at 130/400. img10 and img11 receive the minus and equals pictures
	 * in setImage.
	 */
	private void initialize() {
		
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
		// Chosen before setImage and checkimg read it, and fixed for the whole round.
		randomfram = new Random().nextInt(6);
		
		img1.setLayoutParams(new AbsoluteLayout.LayoutParams(Width/6, Width/6, Width*9/48, Height*53/400));
		img2.setLayoutParams(new AbsoluteLayout.LayoutParams(Width/6, Width/6, Width*5/12, Height*53/400));
		img3.setLayoutParams(new AbsoluteLayout.LayoutParams(Width/6, Width/6, Width*31/48, Height*53/400));
		img7.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*5/48, Height*43/80));
		img8.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*17/48, Height*43/80));
		img9.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/24, Width*7/24, Width*29/48, Height*43/80));
		img10.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/40, Width*7/40, Width*62/240, Height*14/40));
		img11.setLayoutParams(new AbsoluteLayout.LayoutParams(Width*7/40, Width*7/40,Width*7/12, Height*14/40));
		
			
	}
	
		@Override
		 public void onBackPressed() {
		    	
				 Intent i = new Intent (getApplicationContext(),OptionMenu.class);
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
