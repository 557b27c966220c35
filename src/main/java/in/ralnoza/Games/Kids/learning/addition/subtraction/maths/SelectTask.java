/*
 * Lets the player pick addition or subtraction practice. Each button plays the click sound, opens
 * MainActivity or Subtraction and finishes this screen. Back returns to OptionMenu.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SelectTask extends Activity{
	
	Button add,sub;
	
	MediaPlayer mp;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		setContentView(R.layout.selecttask);
		
		add = (Button)findViewById(R.id.additionbtn);
		
		sub = (Button)findViewById(R.id.sub_btn);
		
		// One click-sound player used by both buttons.
		mp = MediaPlayer.create(SelectTask.this, R.raw.cartoon);
		
		add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				
				mp.start();
		            	
				// Addition practice runs in MainActivity; finishing here removes this chooser from
				// the back stack.
				Intent open = new Intent(getApplicationContext(), MainActivity.class);
				startActivity(open);
				finish();
		        	
		        } });
		
		sub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
				
				mp.start();
		        	
				Intent open = new Intent(getApplicationContext(), Subtraction.class);
				startActivity(open);
				finish();
				
				
		        	
		        } });
		
	}
	@Override
	public void onBackPressed() {
		// Back reopens the menu as a new screen, since the menu finished itself when it opened
		// this one.
		Intent open = new Intent(getApplicationContext(), OptionMenu.class);
		startActivity(open);
		finish();
	}
	
	
	
}
