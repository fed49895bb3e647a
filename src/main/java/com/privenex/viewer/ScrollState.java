/*
 * Holds the four scroll flags copied by ViewerConfig, with a back reference to it.
 */
package com.privenex.viewer;

public final class ScrollState
{
	public boolean canScrollUp;
	public boolean canScrollDown;
	public boolean canScrollLeft;
	public boolean canScrollRight;
	
	final ViewerConfig owner;

	public ScrollState(ViewerConfig owner)
	{
		this.owner = owner;
	}	
}
