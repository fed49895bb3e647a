/*
 * Pairs one native interface handle with an EV value, a document path and a temp path; EvInterface
 * keeps these bundles in InterfaceVector and finds them by handle or by path.
 */
package com.privenex.office.evengine;

/**
 * interface bundle class
 */
class EvInterface$InterfaceBundle{
	final EvInterface evInterface;
    protected int        mAddress;
    protected EV         mEv;    
    protected String     mPath;  
    protected String     mTempPath;  
    
    public EvInterface$InterfaceBundle(EvInterface evInterface, EV EvData , int nAddress, String path, String tempPath) {
    	this.evInterface = evInterface;
        mAddress=nAddress;
        mEv=EvData;
        mPath=path;
        mTempPath = tempPath;
    } 
    public int getHandle() {
        return mAddress;  
    }
    public EV getEv() {  
        return mEv;
    } 
    public String getPath() {  
        return mPath;
    }
    public String getTempPath() {  
        return mTempPath;
    }
    /**
     * The argument is cast to EV, so any other non-null type throws ClassCastException; null is
     * stored as is.
     */
    public void setEv(Object objev) {  
        mEv =(EV)objev;
    }
}
