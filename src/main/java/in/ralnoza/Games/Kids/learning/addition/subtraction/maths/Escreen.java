/*
 * Shows the closing screen, where buttons let the player rate the app in the store, send feedback
 * by mail through MailHandler, or leave with a click sound. All listeners are set up in onCreate.
 * The back key returns to OptionMenu instead of closing the app.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Escreen extends Activity{
	
	Button btnExit,btnReview,btnFeedback;
	
	MediaPlayer exit;
	
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.escreen);

		// One player for the click sound, loaded here so the exit button can start it without
		// loading the file again.
		exit = MediaPlayer.create(Escreen.this, R.raw.cartoon);
		
		
		btnExit=(Button)findViewById(R.id.exitbtn);
		
		btnReview=(Button)findViewById(R.id.reviewButton);
		
		btnFeedback=(Button)findViewById(R.id.feedbackButton);
		
		btnReview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// open the store page, falling back to the web page if no store app is installed
			    String appPackageName = getPackageName();
			    try {
			        Intent browseIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
			        startActivity(browseIntent);
			    } catch (ActivityNotFoundException anfe) {
			        // Uses the same package name as the store link, so both routes open this app's
			        // own listing.
			        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
			    }
			}
		});

		btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exit.start();
				Escreen.this.finish();
			}
		});
		
		btnFeedback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				MailHandler.sendFeedBackMail(Escreen.this);
				
			
			}
		});
	}
	@Override
	public void onBackPressed() {
		
		// Finishing after starting OptionMenu keeps this screen off the back stack, so only the
		// menu remains.
		Intent intent = new Intent(getApplicationContext(),
				OptionMenu.class);
		startActivity(intent);
		finish();
		
		
	}	
}
