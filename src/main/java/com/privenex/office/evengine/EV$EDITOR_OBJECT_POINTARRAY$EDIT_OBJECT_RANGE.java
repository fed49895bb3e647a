/*
 * Groups six android.graphics.Point fields with int and boolean fields. clear() resets them in
 * place to fixed defaults, and clone() gives the copy its own Points.
 */
package com.privenex.office.evengine;

import android.graphics.Point;

public class EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_RANGE implements Cloneable {
    final EV$EDITOR_OBJECT_POINTARRAY outer;

	public int nObjectType, nObjectEditInfo, eEditing;
	public boolean b2007DocxVML, bDML;
	public Point startPoint, endPoint, sObjectSize, editingStartPoint, editingEndPoint, startPointFromPage;
	/**
	 * Flags in this group, such as bRotationEnabled and bPureImage, are ints, unlike the boolean
	 * b3D and bDML fields. So clear() stores 0 for these and false for those.
	 */
	public int nRotateAngle, nEditingAngle,
	        nFrameID, eController, nMarkingRectCount,
	        bRotationEnabled, bGroupEnabled, bPureImage, bHyperlinkEnabled,
	        startMarkDirection, endMarkDirection;
	public boolean b3DBevel, b3D, bSupport3DBevel, bSupport3D;

    public EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_RANGE(EV$EDITOR_OBJECT_POINTARRAY ev) {
        this.outer = ev;
        // All six Points are allocated here. clear() mutates them rather than replacing them, so
        // references taken to them stay valid across a reset.
        startPoint = new Point();
        endPoint = new Point();
        sObjectSize = new Point();
        editingStartPoint = new Point();
        editingEndPoint = new Point();
        startPointFromPage = new Point();
    }

    void clear() {
        startPoint.x = startPoint.y = 0;
        endPoint.x = endPoint.y = 0;
        sObjectSize.x = sObjectSize.y = 0;

        nObjectType = nObjectEditInfo = 0;
        nEditingAngle = 0;
        nRotateAngle = 0;
        editingStartPoint.x = editingStartPoint.y = 0;
        editingEndPoint.x = editingEndPoint.y = 0;
        startPointFromPage.x = startPointFromPage.y = 0;

        nFrameID = 0;
        eEditing = 0;
        // eController resets to -1, not 0. A newly built object holds 0 here until clear() runs.
        eController = -1;
        bRotationEnabled = 0;
        bGroupEnabled = 0;
        bPureImage = 0;
        b3DBevel = false;
        b3D = false;
        bSupport3DBevel = false;
        bSupport3D = false;
        b2007DocxVML = false;
        bDML = false;
        nMarkingRectCount = 0;
        bHyperlinkEnabled = 0;

        startMarkDirection = 0;
        // endMarkDirection resets to 1 while startMarkDirection resets to 0, so after clear() the
        // two differ. A newly built object has 0 in both.
        endMarkDirection = 1;
    }

    @Override
    protected EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_RANGE clone() throws CloneNotSupportedException {
        // The copy gets its own six Points; moving one range's startPoint does not move the copy's.
        EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_RANGE data = (EV$EDITOR_OBJECT_POINTARRAY$EDIT_OBJECT_RANGE) super.clone();
        data.startPoint = new Point(startPoint);
        data.endPoint = new Point(endPoint);
        data.sObjectSize = new Point(sObjectSize);
        data.editingStartPoint = new Point(editingStartPoint);
        data.editingEndPoint = new Point(editingEndPoint);
        data.startPointFromPage = new Point(startPointFromPage);

        return data;
    }

}
