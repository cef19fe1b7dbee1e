/*
 * Tests Main_2 by checking its console output and the exception each numbered case throws. The
 * EXCEPTIONS table is indexed by case number, so its order must match the cases in Main_2.
 */
package Main;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.junit.Test;

public class Main_2Test
{
  /**
   * Fifteen entries; position N is the class expected from case N.
   */
  private final static Class<?>[] EXCEPTIONS = { RuntimeException.class, ArithmeticException.class,
    ArrayIndexOutOfBoundsException.class, ArrayStoreException.class, ClassCastException.class,
    IllegalArgumentException.class, IllegalMonitorStateException.class, IllegalStateException.class,
    IllegalThreadStateException.class, IndexOutOfBoundsException.class, NegativeArraySizeException.class,
    NullPointerException.class, NumberFormatException.class, SecurityException.class,
    UnsupportedOperationException.class };

  @Test
  public void printsBannerThenCaseAndItsTrace () throws Exception
  {
    PrintStream           oldOut = System.out,
                          oldErr = System.err;
    ByteArrayOutputStream out    = new ByteArrayOutputStream(),
                          err    = new ByteArrayOutputStream();
    // Autoflush makes output visible to the polling loop as soon as it is printed.
    System.setOut (new PrintStream (out, true));
    System.setErr (new PrintStream (err, true));
    try
    {
      Thread program = new Thread (() -> Main_2.main (new String[0]));
      // A daemon thread cannot keep the JVM alive if main never returns.
      program.setDaemon (true);
      program.start ();
      // Polls for at most 100 × 100 ms, about ten seconds, stopping as soon as stderr holds one
      // complete line.
      for (int i = 0; i < 100 && !err.toString ().contains ("\n"); i++) Thread.sleep (100);
    }
    finally
    {
      // Restored in finally so later tests print normally even if the wait is interrupted.
      System.setOut (oldOut);
      System.setErr (oldErr);
    }
    String[] lines = out.toString ().split ("\\R");
    assertEquals ("Starting Java Jam - will throw some exceptions in a loop.", lines[0]);
    assertEquals ("Press CTRL+C at any time to end.", lines[1]);
    assertEquals ("", lines[2]);
    // The fourth stdout line must be a case number in 0–14; otherwise parsing or indexing throws.
    Class<?> thrown = EXCEPTIONS[Integer.parseInt (lines[3])];
    assertEquals (thrown.getName () + ": Throwing a test exception: " + thrown.getSimpleName (),
                  err.toString ().split ("\\R")[0]);
  }

  @Test
  public void eachCaseThrowsItsOwnException () throws Exception
  {
    Method throwing = Main_2.class.getDeclaredMethod ("Throwing", int.class);
    throwing.setAccessible (true);
    for (int VAL = 0; VAL < EXCEPTIONS.length; VAL++)
    {
      try
      {
        // The null receiver requires Throwing to be static; its exception arrives wrapped, so
        // getCause unwraps it.
        throwing.invoke (null, VAL);
        // fail throws AssertionError, which the catch below does not intercept.
        fail ("case " + VAL + " threw nothing");
      }
      catch (InvocationTargetException e)
      {
        assertEquals (EXCEPTIONS[VAL], e.getCause ().getClass ());
        assertEquals ("Throwing a test exception: " + EXCEPTIONS[VAL].getSimpleName (), e.getCause ().getMessage ());
      }
    }
  }
}
