/*
 * Gathers one instance of each engine structure under a single owner. The constructor creates
 * every structure with this EV as its outer reference, and the getters return those same live
 * objects. clear() resets a fixed subset of them in place, and clone() yields a second EV that
 * shares them. No field is reassigned after construction, so a reference taken from a getter stays
 * valid for the life of the EV and always shows the latest values written into it. A caller that
 * needs an independent snapshot must copy a structure's fields itself, because neither the getters
 * nor clone() copy anything.
 */
package com.privenex.office.evengine;

/**
 * Holds one instance of every engine structure (EV$*); the engine fills them in place and the
 * interface hands them out through the getters.
 */
public class EV implements Cloneable {
    /**
     * Every structure field is final and set exactly once in the constructor, so a structure's
     * identity never changes; only its contents do.
     */
    private final EV$SLIDE_ANIMATION_INFO mAnimationInfo;
    private final EV$BOOKMARK_LABEL mBookmarkLabel;
    private final EV$BULLET_TYPE mBulletType;
    private final EV$BWP_CHART mBwpChart;
    private final EV$BWP_GRAP_ATTR_INFO mBwpGrapAttrInfo;
    private final EV$BWP_OP_INFO mBwpOpInfo;
    private final EV$BWP_SPLITCELL_MAXNUM mBwpSplitCellMaxNum;
    private final EV$CARET_INFO mCaretInfoEvent;
    private final EV$CARET_POS mCaretPos;
    private final EV$CELL_PROPERTY mCellProperty;
    private final EV$CONFIG_INFO mConfigInfo;
    private final EV$DRAW_CELLLINE mDrawCellLine;
    private final EV$DUALVIEW_POS mDualViewPos;
    private final EV$EDITOR_OBJECT_POINTARRAY mEditorObjectPointArray;
    /**
     * Field, getter and type names do not always match: this chart font structure is reached
     * through getFontData, mGuiFontEvent holds EV$FONT_INFO, and mTransitionInfo holds
     * EV$SLIDE_TRANSITION_INFO. Search by type when tracing where a structure is used.
     */
    private final EV$CHART_FONTDATA mFontData;
    private final EV$FRAME_DETECTION_AREA mFrameDetectionArea;
    private final EV$GUI_BORDER_EVENT mGuiBorderEvent;
    private final EV$FONT_INFO mGuiFontEvent;
    private final EV$SET_PARAATT_INFO mGuiSetParaAttEvent;
    private final EV$GUI_SHEET_ALL_CHART_EVENT mGuiSheetAllChartEvent;
    private final EV$GUI_SHEET_CHART_AXESINFO_EVENT mGuiSheetChartAxesInfoEvent;
    private final EV$GUI_SHEET_CHART_DATALABELINFO_EVENT mGuiSheetChartDataLabelInfoEvent;
    private final EV$GUI_SHEET_CHART_EVENT mGuiSheetChartEvent;
    private final EV$GUI_SHEET_CHART_STYLEINFO_EVENT mGuiSheetChartStyleInfoEvent;
    private final EV$GUI_SHEET_CHART_TITLEINFO_EVENT mGuiSheetChartTitleInfoEvent;
    private final EV$GUIDES_INFO mGuides;
    private final EV$HeaderFooterOption mHeaderFooterOption;
    private final EV$HYPERLINK_INFO mHyperLinkInfo;
    private final EV$INVALID_DRAW_INFO mInvalidDrawInfo;
    private final EV$MEMO_CMD_DATA mMemoCmdData;
    private final EV$PROPERTIES mProperties;
    private final EV$SCREEN_INFO mScreenInfo;
    private final EV$SCROLLINFO_EDITOR mScrollInfoEditor;
    private final EV$SECTION_INFO mSectionInfo;
    private final EV$SHAPE_3D_FORMAT mShape3DFormatInfo;
    private final EV$SHAPE_3D_ROTATION mShape3DRotationInfo;
    private final EV$SHAPE_ARTISTIC_EFFECT mShapeArtisticEffectInfo;
    private final EV$SHAPE_CROPPING mShapeCroppingInfo;
    private final EV$SHAPE_EFFECT mShapeEffect;
    private final EV$SHAPE_FILL mShapeFillInfo;
    private final EV$SHAPE_GLOW mShapeGlowInfo;
    private final EV$SHAPE_LINE_COLOR mShapeLineColorInfo;
    private final EV$SHAPE_LINE_STYLE mShapeLineStyleInfo;
    private final EV$SHAPE_LOCATION mShapeLocationInfo;
    private final EV$SHAPE_PICTURE_COLOR mShapePictureColorInfo;
    private final EV$SHAPE_PICTURE_CORRECTION mShapePictureCorrectionInfo;
    private final EV$SHAPE_QUICK_STYLE mShapeQuickStyleInfo;
    private final EV$SHAPE_REFLECTION mShapeReflectionInfo;
    private final EV$SHAPE_SHADOW mShapeShadowInfo;
    private final EV$SHAPE_SIZE mShapeSizeInfo;
    private final EV$SHAPE_SOFTEDGE mShapeSoftEdgeInfo;
    private final EV$SHAPE_TEXTBOX mShapeTextboxInfo;
    private final EV$SHEET_CF_INFO mSheetCFInfo;
    private final EV$SHEET_CELL_INFO mSheetCellInfo;
    private final EV$SHEET_FORMAT_INFO mSheetFormatInfo;
    private final EV$SHEET_HYPERLINK_INFO mSheetHyperLinkInfo;
    private final EV$SHEET_INFO mSheetInfo;
    private final EV$SUMMARY_DATA mSummaryData;
    private final EV$TABLE_GUIDES mTableGuides;
    private final EV$TABLE_STYLE_INFO mTableStyleInfo;
    private final EV$SLIDE_TRANSITION_INFO mTransitionInfo;
    /**
     * An array rather than a single structure: its length is fixed when it is built, and
     * afterwards only the contents of its elements change.
     */
    private final EV$PAGE_DISPLAY_INFO[] mPageDisplayInfo;

    /**
     * Each structure receives this while the constructor is still running. A structure constructor
     * that read fields of its outer EV would therefore see every field not yet assigned as null.
     * The only ordering rule kept here is that mBwpChart's arrays are set straight after mBwpChart
     * itself is created.
     */
    public EV() {
        mAnimationInfo = new EV$SLIDE_ANIMATION_INFO(this);
        mBookmarkLabel = new EV$BOOKMARK_LABEL(this);
        mBulletType = new EV$BULLET_TYPE(this);
        mBwpChart = new EV$BWP_CHART(this);
        // The chart's name arrays are assigned here, as EV$BWP_CHART asks; the engine replaces them.
        mBwpChart.strSerialName = new String[0];
        mBwpChart.strItemName = new String[0];
        mBwpChart.serialData = new String[0];
        mBwpGrapAttrInfo = new EV$BWP_GRAP_ATTR_INFO(this);
        mBwpOpInfo = new EV$BWP_OP_INFO(this);
        mBwpSplitCellMaxNum = new EV$BWP_SPLITCELL_MAXNUM(this);
        mCaretInfoEvent = new EV$CARET_INFO(this);
        mCaretPos = new EV$CARET_POS(this);
        mCellProperty = new EV$CELL_PROPERTY(this);
        mConfigInfo = new EV$CONFIG_INFO(this);
        mDrawCellLine = new EV$DRAW_CELLLINE(this);
        mDualViewPos = new EV$DUALVIEW_POS(this);
        mEditorObjectPointArray = new EV$EDITOR_OBJECT_POINTARRAY(this);
        mFontData = new EV$CHART_FONTDATA(this);
        mFrameDetectionArea = new EV$FRAME_DETECTION_AREA(this);
        mGuiBorderEvent = new EV$GUI_BORDER_EVENT(this);
        mGuiFontEvent = new EV$FONT_INFO(this);
        mGuiSetParaAttEvent = new EV$SET_PARAATT_INFO(this);
        mGuiSheetAllChartEvent = new EV$GUI_SHEET_ALL_CHART_EVENT(this);
        mGuiSheetChartAxesInfoEvent = new EV$GUI_SHEET_CHART_AXESINFO_EVENT(this);
        mGuiSheetChartDataLabelInfoEvent = new EV$GUI_SHEET_CHART_DATALABELINFO_EVENT(this);
        mGuiSheetChartEvent = new EV$GUI_SHEET_CHART_EVENT(this);
        mGuiSheetChartStyleInfoEvent = new EV$GUI_SHEET_CHART_STYLEINFO_EVENT(this);
        mGuiSheetChartTitleInfoEvent = new EV$GUI_SHEET_CHART_TITLEINFO_EVENT(this);
        mGuides = new EV$GUIDES_INFO(this);
        mHeaderFooterOption = new EV$HeaderFooterOption(this);
        mHyperLinkInfo = new EV$HYPERLINK_INFO(this);
        mInvalidDrawInfo = new EV$INVALID_DRAW_INFO(this);
        mMemoCmdData = new EV$MEMO_CMD_DATA(this);
        mProperties = new EV$PROPERTIES(this);
        mScreenInfo = new EV$SCREEN_INFO(this);
        mScrollInfoEditor = new EV$SCROLLINFO_EDITOR(this);
        mSectionInfo = new EV$SECTION_INFO(this);
        mShape3DFormatInfo = new EV$SHAPE_3D_FORMAT(this);
        mShape3DRotationInfo = new EV$SHAPE_3D_ROTATION(this);
        mShapeArtisticEffectInfo = new EV$SHAPE_ARTISTIC_EFFECT(this);
        mShapeCroppingInfo = new EV$SHAPE_CROPPING(this);
        mShapeEffect = new EV$SHAPE_EFFECT(this);
        mShapeFillInfo = new EV$SHAPE_FILL(this);
        mShapeGlowInfo = new EV$SHAPE_GLOW(this);
        mShapeLineColorInfo = new EV$SHAPE_LINE_COLOR(this);
        mShapeLineStyleInfo = new EV$SHAPE_LINE_STYLE(this);
        mShapeLocationInfo = new EV$SHAPE_LOCATION(this);
        mShapePictureColorInfo = new EV$SHAPE_PICTURE_COLOR(this);
        mShapePictureCorrectionInfo = new EV$SHAPE_PICTURE_CORRECTION(this);
        mShapeQuickStyleInfo = new EV$SHAPE_QUICK_STYLE(this);
        mShapeReflectionInfo = new EV$SHAPE_REFLECTION(this);
        mShapeShadowInfo = new EV$SHAPE_SHADOW(this);
        mShapeSizeInfo = new EV$SHAPE_SIZE(this);
        mShapeSoftEdgeInfo = new EV$SHAPE_SOFTEDGE(this);
        mShapeTextboxInfo = new EV$SHAPE_TEXTBOX(this);
        mSheetCFInfo = new EV$SHEET_CF_INFO(this);
        mSheetCellInfo = new EV$SHEET_CELL_INFO(this);
        mSheetFormatInfo = new EV$SHEET_FORMAT_INFO(this);
        mSheetHyperLinkInfo = new EV$SHEET_HYPERLINK_INFO(this);
        mSheetInfo = new EV$SHEET_INFO(this);
        mSummaryData = new EV$SUMMARY_DATA(this);
        mTableGuides = new EV$TABLE_GUIDES(this);
        mTableStyleInfo = new EV$TABLE_STYLE_INFO(this);
        mTransitionInfo = new EV$SLIDE_TRANSITION_INFO(this);
        // The array length the engine expects is not visible from Java; one entry per view.
        mPageDisplayInfo = new EV$PAGE_DISPLAY_INFO[] { new EV$PAGE_DISPLAY_INFO(this) };
    }

    /**
     * Each getter returns the held object itself, not a copy. Writes through it change what the
     * engine and every other caller see, and every call returns the same instance.
     */
    public EV$SLIDE_ANIMATION_INFO getAnimationInfo() { return mAnimationInfo; }
    public EV$BOOKMARK_LABEL getBookmarkLabel() { return mBookmarkLabel; }
    public EV$BULLET_TYPE getBulletType() { return mBulletType; }
    /**
     * Straight after construction, this chart's three name arrays are zero-length rather than
     * null.
     */
    public EV$BWP_CHART getBwpChart() { return mBwpChart; }
    public EV$BWP_GRAP_ATTR_INFO getBwpGrapAttrInfo() { return mBwpGrapAttrInfo; }
    public EV$BWP_OP_INFO getBwpOpInfo() { return mBwpOpInfo; }
    public EV$BWP_SPLITCELL_MAXNUM getBwpSplitCellMaxNum() { return mBwpSplitCellMaxNum; }
    public EV$CARET_INFO getCaretInfoEvent() { return mCaretInfoEvent; }
    public EV$CARET_POS getCaretPos() { return mCaretPos; }
    public EV$CELL_PROPERTY getCellProperty() { return mCellProperty; }
    public EV$CONFIG_INFO getConfigInfo() { return mConfigInfo; }
    public EV$DRAW_CELLLINE getDrawCellLine() { return mDrawCellLine; }
    public EV$DUALVIEW_POS getDualViewPos() { return mDualViewPos; }
    public EV$EDITOR_OBJECT_POINTARRAY getEditorObjectPointArray() { return mEditorObjectPointArray; }
    public EV$CHART_FONTDATA getFontData() { return mFontData; }
    public EV$FRAME_DETECTION_AREA getFrameDetectionArea() { return mFrameDetectionArea; }
    public EV$GUI_BORDER_EVENT getGuiBorderEvent() { return mGuiBorderEvent; }
    public EV$FONT_INFO getGuiFontEvent() { return mGuiFontEvent; }
    public EV$SET_PARAATT_INFO getGuiSetParaAttEvent() { return mGuiSetParaAttEvent; }
    public EV$GUI_SHEET_ALL_CHART_EVENT getGuiSheetAllChartEvent() { return mGuiSheetAllChartEvent; }
    public EV$GUI_SHEET_CHART_AXESINFO_EVENT getGuiSheetChartAxesInfoEvent() { return mGuiSheetChartAxesInfoEvent; }
    public EV$GUI_SHEET_CHART_DATALABELINFO_EVENT getGuiSheetChartDataLabelInfoEvent() { return mGuiSheetChartDataLabelInfoEvent; }
    public EV$GUI_SHEET_CHART_EVENT getGuiSheetChartEvent() { return mGuiSheetChartEvent; }
    public EV$GUI_SHEET_CHART_STYLEINFO_EVENT getGuiSheetChartStyleInfoEvent() { return mGuiSheetChartStyleInfoEvent; }
    public EV$GUI_SHEET_CHART_TITLEINFO_EVENT getGuiSheetChartTitleInfoEvent() { return mGuiSheetChartTitleInfoEvent; }
    public EV$GUIDES_INFO getGuides() { return mGuides; }
    public EV$HeaderFooterOption getHeaderFooterOption() { return mHeaderFooterOption; }
    public EV$HYPERLINK_INFO getHyperLinkInfo() { return mHyperLinkInfo; }
    public EV$INVALID_DRAW_INFO getInvalidDrawInfo() { return mInvalidDrawInfo; }
    public EV$MEMO_CMD_DATA getMemoCmdData() { return mMemoCmdData; }
    public EV$PROPERTIES getProperties() { return mProperties; }
    public EV$SCREEN_INFO getScreenInfo() { return mScreenInfo; }
    public EV$SCROLLINFO_EDITOR getScrollInfoEditor() { return mScrollInfoEditor; }
    public EV$SECTION_INFO getSectionInfo() { return mSectionInfo; }
    public EV$SHAPE_3D_FORMAT getShape3DFormatInfo() { return mShape3DFormatInfo; }
    public EV$SHAPE_3D_ROTATION getShape3DRotationInfo() { return mShape3DRotationInfo; }
    public EV$SHAPE_ARTISTIC_EFFECT getShapeArtisticEffectInfo() { return mShapeArtisticEffectInfo; }
    public EV$SHAPE_CROPPING getShapeCroppingInfo() { return mShapeCroppingInfo; }
    public EV$SHAPE_EFFECT getShapeEffect() { return mShapeEffect; }
    public EV$SHAPE_FILL getShapeFillInfo() { return mShapeFillInfo; }
    public EV$SHAPE_GLOW getShapeGlowInfo() { return mShapeGlowInfo; }
    public EV$SHAPE_LINE_COLOR getShapeLineColorInfo() { return mShapeLineColorInfo; }
    public EV$SHAPE_LINE_STYLE getShapeLineStyleInfo() { return mShapeLineStyleInfo; }
    public EV$SHAPE_LOCATION getShapeLocationInfo() { return mShapeLocationInfo; }
    public EV$SHAPE_PICTURE_COLOR getShapePictureColorInfo() { return mShapePictureColorInfo; }
    public EV$SHAPE_PICTURE_CORRECTION getShapePictureCorrectionInfo() { return mShapePictureCorrectionInfo; }
    public EV$SHAPE_QUICK_STYLE getShapeQuickStyleInfo() { return mShapeQuickStyleInfo; }
    public EV$SHAPE_REFLECTION getShapeReflectionInfo() { return mShapeReflectionInfo; }
    public EV$SHAPE_SHADOW getShapeShadowInfo() { return mShapeShadowInfo; }
    public EV$SHAPE_SIZE getShapeSizeInfo() { return mShapeSizeInfo; }
    public EV$SHAPE_SOFTEDGE getShapeSoftEdgeInfo() { return mShapeSoftEdgeInfo; }
    public EV$SHAPE_TEXTBOX getShapeTextboxInfo() { return mShapeTextboxInfo; }
    public EV$SHEET_CF_INFO getSheetCFInfo() { return mSheetCFInfo; }
    public EV$SHEET_CELL_INFO getSheetCellInfo() { return mSheetCellInfo; }
    public EV$SHEET_FORMAT_INFO getSheetFormatInfo() { return mSheetFormatInfo; }
    public EV$SHEET_HYPERLINK_INFO getSheetHyperLinkInfo() { return mSheetHyperLinkInfo; }
    public EV$SHEET_INFO getSheetInfo() { return mSheetInfo; }
    public EV$SUMMARY_DATA getSummaryData() { return mSummaryData; }
    public EV$TABLE_GUIDES getTableGuides() { return mTableGuides; }
    public EV$TABLE_STYLE_INFO getTableStyleInfo() { return mTableStyleInfo; }
    public EV$SLIDE_TRANSITION_INFO getTransitionInfo() { return mTransitionInfo; }
    /**
     * Returns the array itself, so a caller can replace its element as well as change that
     * element's contents. Nothing here resizes it, so the length stays 1.
     */
    public EV$PAGE_DISPLAY_INFO[] getPageDisplayInfo() { return mPageDisplayInfo; }

    /**
     * Resets every structure that can be reset, in place.
     */
    public void clear() {
        // Only the structures listed here are reset. The others keep their values across clear():
        // mCaretPos, mCellProperty, mScreenInfo, mScrollInfoEditor, mSectionInfo, mProperties,
        // mFontData, the 3D, effect, fill, glow, cropping, line, location and picture-colour shape
        // structures, mTransitionInfo, and the page display entries. A structure that should be
        // reset needs its own call in this list.
        mAnimationInfo.clear();
        mBookmarkLabel.clear();
        mBulletType.clear();
        mBwpChart.clear();
        mBwpGrapAttrInfo.clear();
        mBwpOpInfo.clear();
        mCaretInfoEvent.clear();
        mConfigInfo.clear();
        mEditorObjectPointArray.clear();
        mGuiBorderEvent.clear();
        mGuiFontEvent.clear();
        mGuiSheetAllChartEvent.clear();
        mGuiSheetChartAxesInfoEvent.clear();
        mGuiSheetChartDataLabelInfoEvent.clear();
        mGuiSheetChartEvent.clear();
        mGuiSheetChartStyleInfoEvent.clear();
        mGuiSheetChartTitleInfoEvent.clear();
        mGuides.clear();
        mHyperLinkInfo.clear();
        mShapePictureCorrectionInfo.clear();
        mShapeQuickStyleInfo.clear();
        mShapeReflectionInfo.clear();
        mShapeShadowInfo.clear();
        mShapeSizeInfo.clear();
        mShapeSoftEdgeInfo.clear();
        mShapeTextboxInfo.clear();
        mSheetCFInfo.clear();
        mSheetCellInfo.clear();
        mSheetFormatInfo.clear();
        mSheetHyperLinkInfo.clear();
        mSheetInfo.clear();
        mSummaryData.clear();
        mTableGuides.clear();
        mTableStyleInfo.clear();
    }

    /**
     * Shallow copy: the copy shares the structures with this one.
     */
    @Override
    public EV clone() {
        try {
            // Object.clone copies each final field's reference into the new EV. The copy and the
            // original therefore share every structure and the same page-display array, so an
            // engine write or a clear() through either one shows in both. The outer reference
            // inside each structure still points at the original EV, not at the copy.
            return (EV) super.clone();
        } catch (CloneNotSupportedException e) {
            // EV implements Cloneable, so Object.clone does not throw here; this branch exists
            // only to satisfy the checked exception.
            throw new AssertionError(e);
        }
    }
}
