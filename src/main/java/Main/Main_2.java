/*
 * Runs an endless loop that every 3.5 seconds picks a random integer from 0 to 14, prints it, and
 * throws the standard unchecked exception mapped to that number. main catches each exception,
 * prints its stack trace and starts the next round, so the program ends only when the process is
 * stopped.
 */
package Main;

import java.util.Random;

public class Main_2
{
  private final static int MIN =  0,
                           MAX = 14;
  
  public static void main (final String args[])
  {
    int     VAL     = 0;
    Random  rand    = new Random();
    // Counts the values in the inclusive range: 14 - 0 + 1 = 15, so nextInt(15) yields 0 through
    // 14, one per switch case.
    int     MAX_VAL = MAX - MIN + 1;
    
    System.out.println("Starting Java Jam - will throw some exceptions in a loop." + "\n" +
                       "Press CTRL+C at any time to end.");
    while (true) try { Thread.sleep (3500);
                       VAL = rand.nextInt (MAX_VAL);
                       Throwing (VAL);
                     } catch (Exception e) { e.printStackTrace(); }
  }
  
  private static void Throwing (int VAL) throws Exception
  {
    System.out.println("\n" + VAL);
    
    // Every value from 0 to 14 has a case that throws; any other value would fall through and
    // return normally.
    switch (VAL)
    {
      case 0:  throw new RuntimeException ("Throwing a test exception: " + "RuntimeException");
      case 1:  throw new ArithmeticException ("Throwing a test exception: " + "ArithmeticException");
      case 2:  throw new ArrayIndexOutOfBoundsException ("Throwing a test exception: " + "ArrayIndexOutOfBoundsException");
      case 3:  throw new ArrayStoreException ("Throwing a test exception: " + "ArrayStoreException");
      case 4:  throw new ClassCastException ("Throwing a test exception: " + "ClassCastException");
      case 5:  throw new IllegalArgumentException ("Throwing a test exception: " + "IllegalArgumentException");
      case 6:  throw new IllegalMonitorStateException ("Throwing a test exception: " + "IllegalMonitorStateException");
      case 7:  throw new IllegalStateException ("Throwing a test exception: " + "IllegalStateException");
      case 8:  throw new IllegalThreadStateException  ("Throwing a test exception: " + "IllegalThreadStateException");
      case 9:  throw new IndexOutOfBoundsException ("Throwing a test exception: " + "IndexOutOfBoundsException");
      case 10: throw new NegativeArraySizeException ("Throwing a test exception: " + "NegativeArraySizeException");
      case 11: throw new NullPointerException ("Throwing a test exception: " + "NullPointerException");
      case 12: throw new NumberFormatException ("Throwing a test exception: " + "NumberFormatException");
      case 13: throw new SecurityException ("Throwing a test exception: " + "SecurityException");
      case 14: throw new UnsupportedOperationException ("Throwing a test exception: " + "UnsupportedOperationException");
    }
  }
}
