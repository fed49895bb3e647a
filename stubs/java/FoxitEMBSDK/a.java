package FoxitEMBSDK;

/**
 * Stand-in for the PDF SDK's pause handler (the SDK itself can't be had): the renderer sets the
 * page being drawn (a), a step count (b) and a cancel flag (c) before each render.
 */
public class a {
	public static int a;
	public static int b;
	public static boolean c;
}
