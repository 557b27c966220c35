package in.ralnoza.Games.Kids.learning.addition.subtraction.maths;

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
		// Math.random() is in [0, 1), so this gives 0 to n-1; for example, with n = 10, 0.73 gives 7.
		return (int) ( n * Math.random() );
	}
}
