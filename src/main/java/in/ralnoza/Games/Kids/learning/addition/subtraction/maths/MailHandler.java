/*
 * Opens a mail chooser with the feedback address and a subject built from the app name and the
 * installed version.
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MailHandler 
{
	public  static void sendFeedBackMail(final Activity ac)
	{
		 Intent emailIntent   =   new Intent(Intent.ACTION_SEND);
	
		 // Kept only when the package lookup below throws; its leading space then carries into the
		 // subject.
		 String versionNumber=" 1.1.1";
		  String appName=ac.getString(R.string.app_name);
		Context myContext = ac.getApplicationContext();
		  try {
		         versionNumber = myContext.getPackageManager().getPackageInfo(myContext.getPackageName(), 0).versionName;
		     } catch (Exception e) {
		         e.printStackTrace();
		     }
		
			  emailIntent.setType("text/plain");  
			  emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
			  emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, appName+" "+versionNumber+" : Feedback");	  
			 
		
			  // The chooser lets the user pick any installed app that handles plain-text sends.
			  ac.startActivity(Intent.createChooser(emailIntent, "Send mail..."));


	}
}
