/*
 * Abstract task built with an editor plus event and parameter ids.
 */
package com.privenex.office.evengine;

abstract class EvTextPlayObj extends EvTaskObj
{	
	EvTextPlayObj(EvNative editor, int nEventID, int nSubID, int nEventParam, int nExtParam)
	{
		super(editor);
	}
	@Override
	abstract void doTask();
}
