package x;
import static org.junit.Assert.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
  @Test public void res() {
    assertEquals("VueMagic Pro", RuntimeEnvironment.getApplication().getString(0x7f0a0056));
    System.loadLibrary("crypto");
  }
}
