/*
 * Captures the view mode, size, selection, header and draw flags when built; doTask forwards all
 * six to Native.IChangeViewMode.
 */
package com.privenex.office.evengine;

class EvChangeViewMode extends EvTaskObj
{
    int  EEV_VIEW_MODE;
    int  nWidth;
    int  nHeight;
    int  bCanSelection;
    int  bFixedHeader;
    int  bDraw;

    EvChangeViewMode(EvNative object, int eMode, int nWidth, int nHeight, int bCanSelection, int bFixedHeader, int bDraw)
    {
        super(object);
        this.EEV_VIEW_MODE = eMode;
        this.nWidth  = nWidth;
        this.nHeight = nHeight;
        this.bCanSelection = bCanSelection;
        this.bFixedHeader  = bFixedHeader;
        this.bDraw         = bDraw;
    }

    @Override
    void doTask()
    {
        // Only mode 0 reaches the engine; any other value, such as 1, makes doTask do nothing.
        if ( EEV_VIEW_MODE == 0 )
        {
            Native.IChangeViewMode(EEV_VIEW_MODE, nWidth, nHeight, bCanSelection, bFixedHeader, bDraw);
        }
    }
}
