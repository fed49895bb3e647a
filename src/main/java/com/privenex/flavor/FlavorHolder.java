/*
 * Holds the current build flavor as a public static field that FlavorUtil reads.
 */
package com.privenex.flavor;

final public class FlavorHolder 
{
	public static Flavor currentFlavor = Flavor.Fiberlink;
}
