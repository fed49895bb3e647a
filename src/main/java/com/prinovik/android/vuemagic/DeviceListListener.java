/*
 * Receives device discovery callbacks for MainActivity; only the device list update acts, clearing
 * the activity's fromNfc flag and posting FindingCompletedRunnable to its handler so completion is
 * handled there.
 */
package com.prinovik.android.vuemagic;

import com.prinovik.android.pwlink.DiscoveryListener;
import com.prinovik.android.pwlink.NDInfo;

final class DeviceListListener implements DiscoveryListener
{	
	final MainActivity owner;
	
	DeviceListListener(MainActivity owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onSearchStarted()
	{
	}
	
	@Override
	public final void onDeviceFound(NDInfo ndInfo, int index)
	{
	}
	
	@Override
	public final void onDevicesUpdated(NDInfo[] devices) 
	{
		owner.fromNfc = false;
		
		owner.handler.post(new FindingCompletedRunnable(this));
	}
	
}
