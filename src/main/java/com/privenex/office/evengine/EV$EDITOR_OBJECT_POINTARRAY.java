/*
 * Holds the selection geometry the editing engine reports for selected objects: a bounding range,
 * two object points, a clip rectangle, smart-guide segments, adjust handles, animation order and
 * connection points. The constructor allocates every nested object and array slot up front. That
 * lets setValue unpack a flat 130-int array straight into the existing fields and return this
 * without allocating. clear resets the range, the two object points and the clip values, and clone
 * duplicates those same parts while the remaining arrays stay shared.
 */
package com.privenex.office.evengine;

import android.graphics.Point;

public class EV$EDITOR_OBJECT_POINTARRAY  implements Cloneable  {

    /**
     * Length of ptAdjustHandlePoint, ptAnimationOrder and ptConnectionPoint. setValue reads five
     * ints per slot across these three, so changing this constant shifts the expected input length
     * while the assertion still demands 130.
     */
    public static final int MAX_ADJUSTHANDLE_ARRSIZE = 10;
    /**
     * Length of the three parallel smart-guide arrays. setValue reads five ints per guide, so
     * changing this constant also changes the expected input length.
     */
    public static final int MAX_SMART_GUIDES = 6;
    
    public Point clipStart;
    public Point clipEnd;
    public EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_RANGE ptObjRange;
    
    /**
     * Always holds exactly two points, created in the constructor; clone copies indices 0 and 1
     * only.
     */
    public EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT[] ptObjPoint;
    public EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT[] ptAdjustHandlePoint;
    public EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT[] ptConnectionPoint;
    public int[] ptAnimationOrder;
    public int[] ptSmartGuidesType;    
    public Point[] ptSmartGuidesStart;
    public Point[] ptSmartGuidesEnd;
    /**
     * Kept as the raw int from the input, unlike the ptObjRange flags that setValue turns into
     * booleans.
     */
    public int bClipEnable;
    public int nMultiObj;
    public int nObjPointCnt;
    public int nAdjustHandleCnt;
    public int nAnimationOrderCnt;
    public int nConnectionPointCnt;
    public int nIsLineStartPointLock;
    public int nIsLineEndPointLock;
    public int nSmartGuidesCnt;
    
    final EV ev;

    private static final boolean assertionsOff;
    static {
        // Uses the assertion status of EV, not of this class, to decide whether setValue checks
        // the array length.
        assertionsOff = !EV.class .desiredAssertionStatus();
    }
    
    EV$EDITOR_OBJECT_POINTARRAY(EV ev) {
        this.ev = ev;
        ptObjRange = new EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_RANGE(this);
        ptObjPoint = new EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT[2];
        clipStart = new Point();
        clipEnd = new Point();
        ptAdjustHandlePoint = new EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT[MAX_ADJUSTHANDLE_ARRSIZE];
        ptAnimationOrder = new int[MAX_ADJUSTHANDLE_ARRSIZE];
        ptConnectionPoint = new EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT[MAX_ADJUSTHANDLE_ARRSIZE];
        ptSmartGuidesType = new int[MAX_SMART_GUIDES];
        ptSmartGuidesStart = new Point[MAX_SMART_GUIDES];
        ptSmartGuidesEnd = new Point[MAX_SMART_GUIDES];
        ptObjPoint[0] = new EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT(this);
        ptObjPoint[1] = new EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT(this);
        
        // Every slot is filled so setValue can write point.x and point.y at any index without a
        // null check.
        for (int i = 0;i < MAX_ADJUSTHANDLE_ARRSIZE;i ++) {
            ptAdjustHandlePoint[i] = new EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT(this);
            ptConnectionPoint[i] = new EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT(this);
        }
        
        for (int i = 0;i < MAX_SMART_GUIDES;i ++) {
            ptSmartGuidesStart[i] = new Point();
            ptSmartGuidesEnd[i] = new Point();
        }
    }
    
    /**
     * Resets only the range, the object points and the clip values; the smart guide, handle,
     * animation and connection arrays and their counts keep their last values. nAdjustHandleCnt
     * and both line lock fields become -1 rather than 0.
     */
    void clear() {
        nMultiObj = 0;
        ptObjRange.clear();
        nObjPointCnt = 0;
        ptObjPoint[0].clear();
        ptObjPoint[1].clear();
        clipStart.set(0, 0);
        clipEnd.set(0, 0);
        bClipEnable = 0;
        nAdjustHandleCnt = -1;        
        nIsLineEndPointLock = -1;
        nIsLineStartPointLock = -1;
    }
    
    /**
     * What clear() resets (ptObjPoint, ptObjRange, clipStart and clipEnd) is copied. The handle,
     * guide and connection arrays stay shared with the original.
     */
    protected EV$EDITOR_OBJECT_POINTARRAY clone() throws CloneNotSupportedException {
        // After this shallow copy both objects refer to the same handle, guide, animation and
        // connection arrays, so a later setValue on either one rewrites values the other sees.
        EV$EDITOR_OBJECT_POINTARRAY objPointArray = (EV$EDITOR_OBJECT_POINTARRAY) super.clone();
        objPointArray.ptObjPoint = new EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_POINT[] { ptObjPoint[0].clone(), ptObjPoint[1].clone() };
        objPointArray.ptObjRange = ptObjRange.clone();
        objPointArray.clipStart = new Point(clipStart);
        objPointArray.clipEnd = new Point(clipEnd);
        return objPointArray;
    }
    
    // Unpacks the flat array of 130 values delivered by the engine.
    EV$EDITOR_OBJECT_POINTARRAY setValue(int[] rgn) {
        // With assertions off, a shorter array throws ArrayIndexOutOfBoundsException partway
        // through, after earlier fields are already overwritten, and values past index 129 are
        // ignored.
        if (!assertionsOff && rgn.length != 130) {
            throw new AssertionError();
        }

        // Fields are read in one fixed order, one index per value. Counting from 0, the range
        // fields span 1 to 22, clip values 23 to 27, the object points 30 to 35, the guide count
        // sits at 44, the handle count at 75, the animation count at 96, the connection count at
        // 107 and the two line locks at 128 and 129.
        int index = 0;
        nMultiObj = rgn[index++];
        ptObjRange.startPoint.x = rgn[index++];
        ptObjRange.startPoint.y = rgn[index++];
        ptObjRange.endPoint.x = rgn[index++];
        ptObjRange.endPoint.y = rgn[index++];
        ptObjRange.nRotateAngle = rgn[index++];
        ptObjRange.sObjectSize.x = rgn[index++];
        ptObjRange.sObjectSize.y = rgn[index++];
        ptObjRange.nObjectType = rgn[index++];
        ptObjRange.nObjectEditInfo = rgn[index++];
        ptObjRange.eEditing = rgn[index++];
        ptObjRange.eController = rgn[index++];
        ptObjRange.editingStartPoint.x = rgn[index++];
        ptObjRange.editingStartPoint.y = rgn[index++];
        ptObjRange.editingEndPoint.x = rgn[index++];
        ptObjRange.editingEndPoint.y = rgn[index++];
        ptObjRange.nEditingAngle = rgn[index++];
        ptObjRange.nFrameID = rgn[index++];
        ptObjRange.startPointFromPage.x = rgn[index++];
        ptObjRange.startPointFromPage.y = rgn[index++];
        ptObjRange.bRotationEnabled = rgn[index++];
        ptObjRange.bGroupEnabled = rgn[index++];
        ptObjRange.bPureImage = rgn[index++];
        
        clipStart.x = rgn[index++];
        clipStart.y = rgn[index++];
        
        clipEnd.x = rgn[index++];
        clipEnd.y = rgn[index++];
        
        bClipEnable = rgn[index++];
        ptObjRange.nMarkingRectCount = rgn[index++];
        nObjPointCnt = rgn[index++];

        ptObjPoint[0].point.x = rgn[index++];
        ptObjPoint[0].point.y = rgn[index++];
        ptObjPoint[0].nObjectType = rgn[index++];
        ptObjPoint[1].point.x = rgn[index++];
        ptObjPoint[1].point.y = rgn[index++];
        ptObjPoint[1].nObjectType = rgn[index++];
        ptObjRange.startMarkDirection = rgn[index++];
        ptObjRange.endMarkDirection = rgn[index++];
        // Only exactly 1 maps to true; 0, 2 or -1 all give false, and the same rule holds for the
        // five flags that follow.
        if ( rgn[index++] == 1)
            ptObjRange.bDML = true;
        else
            ptObjRange.bDML = false;
        if ( rgn[index++] == 1 )
            ptObjRange.b2007DocxVML = true;
        else
            ptObjRange.b2007DocxVML = false;
        if ( rgn[index++] == 1 )
            ptObjRange.bSupport3D = true;
        else
            ptObjRange.bSupport3D = false;
        if ( rgn[index++] == 1 )
            ptObjRange.bSupport3DBevel = true;
        else
            ptObjRange.bSupport3DBevel = false;
        if ( rgn[index++] == 1 )
            ptObjRange.b3D = true;
        else
            ptObjRange.b3D = false;
        if ( rgn[index++] == 1 )
            ptObjRange.b3DBevel = true;
        else
            ptObjRange.b3DBevel = false;
        
        nSmartGuidesCnt = rgn[index++];
        
        // Each guide takes five consecutive ints (type, start x, start y, end x, end y), so guide
        // i starts at 45 + 5*i; for example, guide 2 starts at 55. All six are read whatever
        // nSmartGuidesCnt holds.
        for (int i = 0;i < MAX_SMART_GUIDES;i ++) {
            ptSmartGuidesType[i] = rgn[index++];
            
            ptSmartGuidesStart[i].x = rgn[index++];
            ptSmartGuidesStart[i].y = rgn[index++];
            
            ptSmartGuidesEnd[i].x = rgn[index++];
            ptSmartGuidesEnd[i].y = rgn[index++];
        }
        
        nAdjustHandleCnt = rgn[index++];
        
        // All ten slots are read regardless of nAdjustHandleCnt, two ints each, covering indices
        // 76 to 95.
        for (int i = 0;i < MAX_ADJUSTHANDLE_ARRSIZE;i ++) {
            ptAdjustHandlePoint[i].point.x = rgn[index++];
            ptAdjustHandlePoint[i].point.y = rgn[index++];
        }
        
        nAnimationOrderCnt = rgn[index++];
        
        // Ten values at indices 97 to 106, read whatever nAnimationOrderCnt holds.
        for (int i = 0;i < MAX_ADJUSTHANDLE_ARRSIZE;i ++) {
            ptAnimationOrder[i] = rgn[index++];
        }
        
        nConnectionPointCnt = rgn[index++];
        
        // Ten points at indices 108 to 127, read whatever nConnectionPointCnt holds.
        for (int i = 0;i < MAX_ADJUSTHANDLE_ARRSIZE;i ++) {
            ptConnectionPoint[i].point.x = rgn[index++];
            ptConnectionPoint[i].point.y = rgn[index++];
        }
        
        nIsLineStartPointLock = rgn[index++];
        nIsLineEndPointLock = rgn[index++];
        
        // Returns the same mutated instance, not a copy, so any earlier reference to it sees the
        // new values.
        return this;
    }
}
