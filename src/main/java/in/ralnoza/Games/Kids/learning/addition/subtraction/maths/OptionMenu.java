/*
 * Main menu that routes to task selection, instructions or the exit screen. Each button plays the
 * shared click sound, starts its target and finishes this screen, so the menu does not stay
 * underneath. The back key also leads to the exit screen rather than leaving the app directly.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;

public class OptionMenu extends Activity {

	Button btn1, btn2, btn3;
	MediaPlayer mp;
	int Width = 0, Height = 0;
	AbsoluteLayout alayout;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.optionmenu);

		btn1 = (Button) findViewById(R.id.playimg);

		btn2 = (Button) findViewById(R.id.instructionimg);

		btn3 = (Button) findViewById(R.id.main_exitimg);

		// A single player shared by all three buttons, so every button plays the same click clip.
		mp = MediaPlayer.create(OptionMenu.this, R.raw.cartoon);

		btn1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				mp.start();

				Intent open = new Intent(getApplicationContext(),
						SelectTask.class);
				startActivity(open);
				finish();
			}
		});

		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				mp.start();

				Intent open = new Intent(getApplicationContext(),
						Instruction.class);
				startActivity(open);
				finish();
			}
		});

		btn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				mp.start();

				Intent open = new Intent(getApplicationContext(), Escreen.class);
				startActivity(open);
				finish();
			}
		});

	}

	
	@Override
	public void onBackPressed() {

		// Back goes through the exit screen, which offers rating, feedback and exit before the app
		// closes.
		Intent open = new Intent(getApplicationContext(), Escreen.class);
		startActivity(open);
		finish();

	}
}
