/*
 * Shows the instructions layout; the only behavior is that back opens OptionMenu and closes this
 * screen.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Instruction extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ins);

	}
	@Override
	public void onBackPressed() {
		
		Intent open = new Intent(getApplicationContext(),
				OptionMenu.class);
		startActivity(open);
		finish();
	}
}
