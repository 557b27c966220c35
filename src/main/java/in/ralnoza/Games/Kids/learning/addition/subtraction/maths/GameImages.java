/*
 * Looks up drawables by building a resource name from a prefix and a number, so level 3 gives
 * "image3" and frame 2 gives "frame2".
 */
package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class GameImages {

	
	public static Drawable getFirstImage(Activity activity,int level) 
	{
		Resources res = activity.getResources();
        // getIdentifier returns 0 when no drawable has that name, and getDrawable then throws
        // Resources.NotFoundException.
        int ResourceId = res.getIdentifier("image"+level, "drawable", activity.getPackageName());
        Drawable image = activity.getResources().getDrawable(ResourceId);
        return image; 
    }
	public static Drawable getFrame(Activity activity,int no) 
	{
		Resources res = activity.getResources();
        int ResourceId = res.getIdentifier("frame"+no, "drawable", activity.getPackageName());
        Drawable image = activity.getResources().getDrawable(ResourceId);
        return image; 
    }
}
