package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

import java.util.Random;

/**
 * Picks three distinct numbers and writes the same triple into the static fields of both
 * MainActivity and Subtraction.
 */
public class Constants 
{
	public void randomNo()
	{
		
		int n 	  		 = 10;
		int firstNo   = 0;
		int secondNo  = 0;
		int thirdNo   = 0;
		
		
		// keep drawing until all three numbers are distinct
		boolean flag = true;
		while(flag == true)
		{			
			firstNo  =  getRandomNumber(n);
			secondNo =  getRandomNumber(n);
			thirdNo   = getRandomNumber(n);
			if(firstNo != secondNo && secondNo != thirdNo && firstNo != thirdNo)
			{
				flag = false;
			}
		}	
		
		MainActivity.first  = firstNo;
		MainActivity.second = secondNo;
		MainActivity.third  = thirdNo;
		
		Subtraction.first  = firstNo;
		Subtraction.second = secondNo;
		Subtraction.third  = thirdNo;
		
	}
	
	private int getRandomNumber(int n)
	{
	    Random rand = new Random();

		int rand1;

		// Math.random() is in [0, 1), so this gives 0 to 9; for example, 0.73 gives 7.
		rand1  = (int) ( 10.0 * Math.random() );
		   
		return rand1;
	}
}
