/*
 * Moves shape formatting records between an EvInterface and a Hashtable. The table's Integer keys
 * are single-bit category flags, and the same values are used for reading and for writing.
 * getShapeInfo reads the requested categories from the engine into a new table. setShapeInfo
 * rebuilds the bit mask from whichever keys are present and applies every record in one
 * ISetShapeProperty call, passing null for absent ones. getDefault3DFormat, getDefault3DRotation
 * and getShadowInfo overwrite fields of a caller's record from a preset index and return that same
 * object, so a record can be prepared before it goes into a table. TraceLog writes a table's
 * records to the log.
 */
package com.privenex.office.evengine;

import com.privenex.evui.util.LogUtil;

import java.util.Hashtable;

/**
 * Every member shown is static, so the class is used through its methods without creating an
 * instance.
 */
public class EvShapeInterfaceUtil implements E$EV_SHAPE_SHADOW_PRESET
    ,E$EV_SHAPE_3DFORMAT_BEVELTYPE_PRESET
    ,E$EV_SHAPE_3DROTATION_PRESET
    ,E$EV_SHAPE_FORMAT_SELECTOR {
	/**
	 * Tag for TraceLog output; getDefault3DRotation logs under its own literal tag instead.
	 */
	private static final String LOG_TAG = "SHAPE";
	private static final boolean LOG_TRACE = false;
	
	/**
	 * Logs each record whose key is present, in ascending key order, between START and END marker
	 * lines; a null table logs nothing. Keys must be boxed Integer values like those getShapeInfo
	 * stores, because get(1) boxes to Integer and a record stored under a Long key would not be
	 * found.
	 */
	private static void TraceLog ( Hashtable table ) {
		if (table == null) return;
		
		LogUtil.d(LOG_TAG, "---------- [ShapeInfo] START ----------");
		if( table.get(1) != null )
		{
			EV$SHAPE_QUICK_STYLE stQuickStyleInfo = (EV$SHAPE_QUICK_STYLE)table.get(1);
			
			LogUtil.info(LOG_TAG, "QuickStyleInfo [nQuickStyleFrameType : "+stQuickStyleInfo.nQuickStyleFrameType+
					" , nShapePreset : "+stQuickStyleInfo.nShapePreset+" , nLinePreset : "+stQuickStyleInfo.nLinePreset+
					" , nPicturePreset : "+stQuickStyleInfo.nPicturePreset+"]");
		}
		if( table.get(2) != null )
		{
			EV$SHAPE_FILL stFillInfo = (EV$SHAPE_FILL)table.get(2);
			
			// The fill record is logged only when its picture/texture detail is present; a fill
			// without that detail produces no line at all.
			if( stFillInfo.stPictureTextureDetail != null )
			{
				LogUtil.info(LOG_TAG, "fillInfo [nFillSelector : "+stFillInfo.nFillSelector+" , nPictureTextureSelector : "+stFillInfo.stPictureTextureDetail.nPictureTextureSelector+
						" , nPictureTextureType : "+stFillInfo.stPictureTextureDetail.nPictureTextureType+"]");
			}
		}
		if( table.get(4) != null )
		{
			EV$SHAPE_LINE_COLOR stLineColorInfo = (EV$SHAPE_LINE_COLOR)table.get(4);
			
			// Colors are printed as hexadecimal through Long.toHexString, while all other numbers
			// print in decimal.
			LogUtil.info(LOG_TAG, "LineColorInfo [nLineColorSelector : "+stLineColorInfo.nLineColorSelector+" , nSolidColor : "+Long.toHexString(stLineColorInfo.nSolidColor)+
					" , nSolidTransparency : "+stLineColorInfo.nSolidTransparency+" , nGradientPresetColors : "+stLineColorInfo.nGradientPresetColors+
					" , nGradientType : "+stLineColorInfo.nGradientType+" , nGradientDirection : "+stLineColorInfo.nGradientDirection+
					" , nGradientStopNumbers : "+stLineColorInfo.nGradientStopNumbers+"]");
		}
		if( table.get(8) != null )
		{
			EV$SHAPE_LINE_STYLE stLineStyleInfo = (EV$SHAPE_LINE_STYLE)table.get(8);
			
			LogUtil.info(LOG_TAG, "LineStyleInfo [nWidth : "+stLineStyleInfo.nWidth+" , nCompoundType : "+stLineStyleInfo.nCompoundType+
					" , nDashType : "+stLineStyleInfo.nDashType+" , nCapType : "+stLineStyleInfo.nCapType+
					" , nJoinType : "+stLineStyleInfo.nJoinType+"]");
			// Arrow settings come from the nested stArrow record and go on a second log line.
			LogUtil.info(LOG_TAG, "LineStyleInfo ArrowInfo [nBeginType : "+stLineStyleInfo.stArrow.nBeginType+" , nEndType : "+stLineStyleInfo.stArrow.nEndType+
					" , nBeginSize : "+stLineStyleInfo.stArrow.nBeginSize+" , nEndSize : "+stLineStyleInfo.stArrow.nEndSize+"]");
		}
		if( table.get(16) != null )
		{
			EV$SHAPE_SHADOW stShadowInfo = (EV$SHAPE_SHADOW)table.get(16);
			
			LogUtil.info(LOG_TAG, "ShadowInfo [nPreset : "+stShadowInfo.nPreset+" , nColor : "+Long.toHexString(stShadowInfo.nColor)+
					" , nTransparency : "+stShadowInfo.nTransparency+" , nSize : "+stShadowInfo.nSize+
					" , nBlur : "+stShadowInfo.nBlur+" , nAngle : "+stShadowInfo.nAngle+" , nDistance : "+stShadowInfo.nDistance+"]");
		}
		if( table.get(32) != null )
		{
			EV$SHAPE_REFLECTION stReflectionInfo = (EV$SHAPE_REFLECTION)table.get(32);
			
			LogUtil.info(LOG_TAG, "ReflectionInfo [nPreset : "+stReflectionInfo.nPreset+" , nTransparency : "+stReflectionInfo.nTransparency+
					" , nSize : "+stReflectionInfo.nSize+" , nDistance : "+stReflectionInfo.nDistance+
					" , nBlur : "+stReflectionInfo.nBlur+"]");
		}
		if( table.get(64) != null )
		{
			EV$SHAPE_GLOW stGlowInfo = (EV$SHAPE_GLOW)table.get(64);
			
			LogUtil.info(LOG_TAG, "GlowInfo [nPreset : "+stGlowInfo.nPreset+" , nColor : "+Long.toHexString(stGlowInfo.nColor)+
					" , nSize : "+stGlowInfo.nSize+" , nTransparency : "+stGlowInfo.nTransparency+"]");
		}
		if( table.get(128) != null )
		{
			EV$SHAPE_SOFTEDGE stSoftEdgeInfo = (EV$SHAPE_SOFTEDGE)table.get(128);
			
			LogUtil.info(LOG_TAG, "SoftEdgeInfo [nPreset : "+stSoftEdgeInfo.nPreset+" , nSize : "+stSoftEdgeInfo.nSize+"]");
		}
		if( table.get(256) != null )
		{
			EV$SHAPE_3D_FORMAT st3DFormatInfo = (EV$SHAPE_3D_FORMAT)table.get(256);
			
			LogUtil.info(LOG_TAG, "3DFormatInfo [nBevelTopType : "+st3DFormatInfo.nBevelTopType+" , nBevelTopWidth : "+st3DFormatInfo.nBevelTopWidth+
					" , nBevelTopHeight : "+st3DFormatInfo.nBevelTopHeight+" , nBevelBottomType : "+st3DFormatInfo.nBevelBottomType+
					" , nBevelBottomWidth : "+st3DFormatInfo.nBevelBottomWidth+" , nBevelBottomHeight : "+st3DFormatInfo.nBevelBottomHeight+
					" , nDepthColor : "+Long.toHexString(st3DFormatInfo.nDepthColor)+" , nBackDepth : "+st3DFormatInfo.nBackDepth+
					" , nContourColor : "+Long.toHexString(st3DFormatInfo.nContourColor)+" , nContourSize : "+st3DFormatInfo.nContourSize+
					" , nSurfaceMaterial : "+st3DFormatInfo.nSurfaceMaterial+" , nSurfaceLight : "+st3DFormatInfo.nSurfaceLight+
					" , nSurfaceAngle : "+st3DFormatInfo.nSurfaceAngle+"]");
		}
		if( table.get(512) != null )
		{
			EV$SHAPE_3D_ROTATION st3DRotationInfo = (EV$SHAPE_3D_ROTATION)table.get(512);
			
			LogUtil.info(LOG_TAG, "3DRotationInfo [nPreset : "+st3DRotationInfo.nPreset+" , n3DCameraType : "+st3DRotationInfo.n3DCameraType+
					" , nXRotation : "+st3DRotationInfo.nXRotation+" , nYRotation : "+st3DRotationInfo.nYRotation+
					" , nZRotation : "+st3DRotationInfo.nZRotation+" , nPerspectiveAngle : "+st3DRotationInfo.nPerspectiveAngle+
					" , nObjectPos : "+st3DRotationInfo.nObjectPos+"]");
		}
		if( table.get(1024) != null )
		{
			EV$SHAPE_PICTURE_CORRECTION stPictureCorrectionInfo = (EV$SHAPE_PICTURE_CORRECTION)table.get(1024);
			LogUtil.info(LOG_TAG, "PictureCorrectionInfo [nSoftenSharpen : "+stPictureCorrectionInfo.nSoftenSharpen+
					" , nBrightness : "+stPictureCorrectionInfo.nBrightness+" , nContrast : "+stPictureCorrectionInfo.nContrast+"]");
		}
		// For keys 2048, 4096, 8192, 32768 and 65536 only a label is logged, with no field values;
		// of these, 8192 is the only key getShapeInfo ever stores.
		if( table.get(2048) != null )
		{
			LogUtil.info(LOG_TAG, "PictureColorInfo ");
		}
		if( table.get(4096) != null )
		{
			LogUtil.info(LOG_TAG, "ArtisticEffectInfo ");
		}
		if( table.get(8192) != null )
		{
			LogUtil.info(LOG_TAG, "CroppingInfo ");
		}
		if( table.get(16384) != null )
		{
			EV$SHAPE_SIZE stSizeInfo = (EV$SHAPE_SIZE)table.get(16384);
			LogUtil.info(LOG_TAG, "SizeInfo [nWidth : "+stSizeInfo.nWidth+" , nHeight : "+stSizeInfo.nHeight+
					" , bFlip : "+stSizeInfo.bFlip+" , bMirror : "+stSizeInfo.bMirror+" , nRotation : "+stSizeInfo.nRotation+"]");
		}
		if( table.get(32768) != null )
		{
			LogUtil.info(LOG_TAG, "LocationInfo ");
		}
		if( table.get(65536) != null )
		{
			LogUtil.info(LOG_TAG, "TextboxInfo ");
		}
		// The END marker is logged even when no key matched, so a table with no recognised keys
		// yields only the two marker lines.
		LogUtil.d(LOG_TAG, "---------- [ShapeInfo] END ----------");
	}
	
	// SHAPE_3DFORMAT_BEVELTYPE_PRESET 타입에 따른 default 값을 설정함.
	public static EV$SHAPE_3D_FORMAT getDefault3DFormat(EV$SHAPE_3D_FORMAT stSetInfo, int _Type )
	{
		// Type 0 leaves the record untouched. Every other value, inside 1 to 12 or not, is copied
		// into nBevelTopType, so the listed cases and default behave the same. Bottom bevel,
		// depth, contour and surface fields are never changed here.
		switch(_Type)
		{
			case 0:
				break;
				
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
				stSetInfo.nBevelTopType = _Type;
				break;
				
			default:
				// 우선 default로 설정.
				stSetInfo.nBevelTopType = _Type;
				break;
		}
		// Any nonzero type also gets a 6 by 6 top bevel. For example, _Type 3 yields nBevelTopType
		// 3, nBevelTopWidth 6 and nBevelTopHeight 6, and the same object that was passed in is
		// returned.
		if ( _Type != 0 ) {
			stSetInfo.nBevelTopWidth = 6.000000f;
			stSetInfo.nBevelTopHeight = 6.000000f;
		}
		return stSetInfo;
	}

	// SHAPE_3DROTATION_PRESET 타입에 따른 default 값을 설정함.
	public static EV$SHAPE_3D_ROTATION getDefault3DRotation(EV$SHAPE_3D_ROTATION stSetInfo, int _Type ) {
		// Logs the incoming index under the class-name tag, not LOG_TAG.
		LogUtil.info("EvShapeInterfaceUtil", "3DRoatation nPreset "+_Type);
		// Maps a preset index from 0 to 10 to a different stored nPreset value plus X, Y and Z
		// rotations; for example, index 1 stores nPreset 9 with rotations 26, 18 and 0. Indexes
		// outside 0 to 10 leave the record as it was. Camera type, perspective angle and object
		// position are never touched.
		switch(_Type) {
			case 0:
				stSetInfo.nPreset = 0;
				stSetInfo.nXRotation = 0.000000f;
				stSetInfo.nYRotation = 0.000000f;
				stSetInfo.nZRotation = 0.000000f;
				break;
				
			case 1:
				stSetInfo.nPreset = 9;
				stSetInfo.nXRotation = 26.000000f;
				stSetInfo.nYRotation = 18.000000f;
				stSetInfo.nZRotation = 0.000000f;
				break;
				
			case 2:
				stSetInfo.nPreset = 7;
				stSetInfo.nXRotation = 334.000000f;
				stSetInfo.nYRotation = 18.000000f;
				stSetInfo.nZRotation = 0.000000f;
				break;
				
			case 3:
				stSetInfo.nPreset = 2;
				stSetInfo.nXRotation = 45.000000f;
				stSetInfo.nYRotation = 35.000000f;
				stSetInfo.nZRotation = 0.000000f;
				break;
				
			case 4:
                stSetInfo.nPreset = 3;
				stSetInfo.nXRotation = 315.000000f;
				stSetInfo.nYRotation = 35.000000f;
				stSetInfo.nZRotation = 0.000000f;
				break;
				
			case 5:
				stSetInfo.nPreset = 6;
				stSetInfo.nXRotation = 64.000000f;
				stSetInfo.nYRotation = 18.000000f;
				stSetInfo.nZRotation = 0.000000f;
				break;
				
			case 6:
				stSetInfo.nPreset = 10;
				stSetInfo.nXRotation = 296.000000f;
				stSetInfo.nYRotation = 18.000000f;
				stSetInfo.nZRotation = 0.000000f;
				break;
				
			case 7:
				stSetInfo.nPreset = 4;
				stSetInfo.nXRotation = 314.000000f;
				stSetInfo.nYRotation = 324.000000f;
				stSetInfo.nZRotation = 60.000000f;
				break;
				
			case 8:
				stSetInfo.nPreset = 5;
				stSetInfo.nXRotation = 314.000000f;
				stSetInfo.nYRotation = 35.000000f;
				stSetInfo.nZRotation = 299.000000f;
				break;
				
			case 9:
				stSetInfo.nPreset = 11;
				stSetInfo.nXRotation = 53.000000f;
				stSetInfo.nYRotation = 301.000000f;
				stSetInfo.nZRotation = 302.000000f;
				break;
				
			case 10:
				stSetInfo.nPreset = 8;
				stSetInfo.nXRotation = 306.000000f;
				stSetInfo.nYRotation = 301.000000f;
				stSetInfo.nZRotation = 57.000000f;
				break;
				
			default:
				break;
		}
		return stSetInfo;
	}
	
	// SHAPE_SHADOW_PRESET 타입에 따른 default 값을 설정함.
	public static EV$SHAPE_SHADOW getShadowInfo(EV$SHAPE_SHADOW stSetInfo, int _type)
	{
		// Every local starts at zero, so an index without a case ends the switch with all-zero
		// values, including color 0, and those zeros are still written to the record below.
		float 	nAngle = 0f;
		float 	nSize = 0f;
		float 	nDistance = 0f;
		int 	nTransparency = 0;
		float 	nBlur = 0f;
		long 	nColor = 0x00000000;
		
		switch(_type)
		{
			// Indexes 0, 1 and 25 all produce zero angle, size, distance, transparency and blur,
			// with color 0xFF000000.
			case 0:
				nAngle = 0.000000f;
				nSize = 0.000000f;
				nDistance = 0.000000f;
				nTransparency = 0;
				nBlur = 0.000000f;
				nColor = 0xFF000000;
				break;
	
			case 1:
				nAngle = 0.000000f;
				nSize = 0.000000f;
				nDistance = 0.000000f;
				nTransparency = 0;
				nBlur = 0.000000f;
				nColor = 0xFF000000;
				break;
	
			// Indexes 2 to 9 share size 100, distance 3, transparency 60 and blur 4, and differ
			// only in angle: 180, 0, 270, 90, 45, 135, 315 and 225.
			case 2:
				nAngle = 180.000000f;
				nSize = 100.000000f;
				nDistance = 3.000000f;
				nTransparency = 60;
				nBlur = 4.000000f;
				nColor = 0xFF000000;
				break;
	
			case 3:
				nAngle = 0.000000f;
				nSize = 100.000000f;
				nDistance = 3.000000f;
				nTransparency = 60;
				nBlur = 4.000000f;
				nColor = 0xFF000000;
				break;
	
			case 4:
				nAngle = 270.000000f;
				nSize = 100.000000f;
				nDistance = 3.000000f;
				nTransparency = 60;
				nBlur = 4.000000f;
				nColor = 0xFF000000;
				break;
	
			case 5:
				nAngle = 90.000000f;
				nSize = 100.000000f;
				nDistance = 3.000000f;
				nTransparency = 60;
				nBlur = 4.000000f;
				nColor = 0xFF000000;
				break;
	
			case 6:
				nAngle = 45.000000f;
				nSize = 100.000000f;
				nDistance = 3.000000f;
				nTransparency = 60;
				nBlur = 4.000000f;
				nColor = 0xFF000000;
				break;
	
			case 7:
				nAngle = 135.000000f;
				nSize = 100.000000f;
				nDistance = 3.000000f;
				nTransparency = 60;
				nBlur = 4.000000f;
				nColor = 0xFF000000;
				break;
	
			case 8:
				nAngle = 315.000000f;
				nSize = 100.000000f;
				nDistance = 3.000000f;
				nTransparency = 60;
				nBlur = 4.000000f;
				nColor = 0xFF000000;
				break;
	
			case 9:
				nAngle = 225.000000f;
				nSize = 100.000000f;
				nDistance = 3.000000f;
				nTransparency = 60;
				nBlur = 4.000000f;
				nColor = 0xFF000000;
				break;
				
			// Index 10 uses distance 0 with size 102, transparency 60 and blur 5.
			case 10:
				nAngle = 0.000000f;
				nSize = 102.000000f;
				nDistance = 0.000000f;
				nTransparency = 60;
				nBlur = 5.000000f;
				nColor = 0xFF000000;
				break;
	
			// Indexes 11 to 18 share size 0, distance 4, transparency 50 and blur 5, and step
			// through the same angle sequence as indexes 2 to 9.
			case 11:
				nAngle = 180.000000f;
				nSize = 0.000000f;
				nDistance = 4.000000f;
				nTransparency = 50;
				nBlur = 5.000000f;
				nColor = 0xFF000000;
				break;
	
			case 12:
				nAngle = 0.000000f;
				nSize = 0.000000f;
				nDistance = 4.000000f;
				nTransparency = 50;
				nBlur = 5.000000f;
				nColor = 0xFF000000;
				break;
	
			case 13:
				nAngle = 270.000000f;
				nSize = 0.000000f;
				nDistance = 4.000000f;
				nTransparency = 50;
				nBlur = 5.000000f;
				nColor = 0xFF000000;
				break;
	
			case 14:
				nAngle = 90.000000f;
				nSize = 0.000000f;
				nDistance = 4.000000f;
				nTransparency = 50;
				nBlur = 5.000000f;
				nColor = 0xFF000000;
				break;
	
			case 15:
				nAngle = 45.000000f;
				nSize = 0.000000f;
				nDistance = 4.000000f;
				nTransparency = 50;
				nBlur = 5.000000f;
				nColor = 0xFF000000;
				break;
	
			case 16:
				nAngle = 135.000000f;
				nSize = 0.000000f;
				nDistance = 4.000000f;
				nTransparency = 50;
				nBlur = 5.000000f;
				nColor = 0xFF000000;
				break;
	
			case 17:
				nAngle = 315.000000f;
				nSize = 0.000000f;
				nDistance = 4.000000f;
				nTransparency = 50;
				nBlur = 5.000000f;
				nColor = 0xFF000000;
				break;
	
			case 18:
				nAngle = 225.000000f;
				nSize = 0.000000f;
				nDistance = 4.000000f;
				nTransparency = 50;
				nBlur = 5.000000f;
				nColor = 0xFF000000;
				break;
	
			// Index 19 sets only blur 9. Indexes 20 and 21 use size 100, transparency 80 and blur
			// 6 at angles 225 and 315. Indexes 22 to 24 each have their own size and distance.
			case 19:
				nAngle = 0.000000f;
				nSize = 0.000000f;
				nDistance = 0.000000f;
				nTransparency = 0;
				nBlur = 9.000000f;
				nColor = 0xFF000000;
				break;
				
			case 20:
				nAngle = 225.000000f;
				nSize = 100.000000f;
				nDistance = 0.000000f;
				nTransparency = 80;
				nBlur = 6.000000f;
				nColor = 0xFF000000;
				break;
				
			case 21:
				nAngle = 315.000000f;
				nSize = 100.000000f;
				nDistance = 0.000000f;
				nTransparency = 80;
				nBlur = 6.000000f;
				nColor = 0xFF000000;
				break;
				
			case 22:
				nAngle = 90.000000f;
				nSize = 90.000000f;
				nDistance = 25.000000f;
				nTransparency = 85;
				nBlur = 12.000000f;
				nColor = 0xFF000000;
				break;
				
			case 23:
				nAngle = 135.000000f;
				nSize = 100.000000f;
				nDistance = 1.000000f;
				nTransparency = 80;
				nBlur = 6.000000f;
				nColor = 0xFF000000;
				break;
				
			case 24:
				nAngle = 45.000000f;
				nSize = 100.000000f;
				nDistance = 1.000000f;
				nTransparency = 80;
				nBlur = 6.000000f;
				nColor = 0xFF000000;
				break;
				
			case 25:
				nAngle = 0.000000f;
				nSize = 0.000000f;
				nDistance = 0.000000f;
				nTransparency = 0;
				nBlur = 0.000000f;
				nColor = 0xFF000000;
				break;
				
			default:
				break;
		}
		
		// All seven fields are overwritten unconditionally, and nPreset stores the incoming index
		// itself, unlike getDefault3DRotation, which stores a remapped value. For example, index 4
		// gives preset 4, angle 270, size 100, distance 3, transparency 60 and blur 4.
		stSetInfo.nPreset = _type;
		stSetInfo.nColor = nColor;
		stSetInfo.nTransparency = nTransparency;
		stSetInfo.nSize = nSize;
		stSetInfo.nBlur = nBlur;
		stSetInfo.nAngle = nAngle;
		stSetInfo.nDistance = nDistance;
		
		return stSetInfo;
	}
	
	/** Shape의 정보를 가져와 Hashtable에 추가한 후 반환함.
	* @param eviInterface EvInterface
	* @param nGetFlags Shape 정보 추가를 위한 flag 값들
	* - 1 : QuickStyle
	* - 2 : Fill
	* - 4 : LineColor
	* - 8 : LineStyle
	* - 16 : Shadow
	* - 32 : Reflection
	* - 64 : Glow
	* - 128 : SoftEdge
	* - 256 : 3DFormat
	* - 512 : 3DRotation
	* - 1024 : PictureCorrection
	* - 8192 : Cropping
	* - 16384 : Size
	* @return Shape의 정보가 추가된 Hashtable을 반환
	*/
	public static Hashtable getShapeInfo(EvInterface eviInterface, int nGetFlags )
	{
		Hashtable table = null;
		
		// 0일 경우 null 이 반환됨.
		if(nGetFlags == 0)
			return table;

		// Any nonzero mask gets a table, even one whose bits all fall outside the fetched set;
		// such a mask, like 2048 alone, returns an empty table rather than null.
		table = new Hashtable();

		// Each set bit triggers one engine getter and stores its result under the bit value as a
		// boxed Integer key; for example, 18 (16 + 2) fetches Fill and Shadow into keys 2 and 16.
		// Bits 2048, 4096, 32768 and 65536 are never fetched. Hashtable rejects null values, so a
		// getter returning null would make put throw NullPointerException.
		if((nGetFlags & 1) > 0)
		{
			EV$SHAPE_QUICK_STYLE stQuickStyleInfo = eviInterface.IGetShapeQuickStyleInfo();
			table.put ( 1, stQuickStyleInfo );
		}
		if((nGetFlags & 2) > 0)
		{
			EV$SHAPE_FILL stFillInfo = eviInterface.IGetShapeFillInfo();
			table.put ( 2, stFillInfo );
		}
		if((nGetFlags & 4) > 0)
		{
			EV$SHAPE_LINE_COLOR stLineColorInfo = eviInterface.IGetShapeLineColorInfo();
			table.put ( 4, stLineColorInfo );
		}
		if((nGetFlags & 8) > 0)
		{
			EV$SHAPE_LINE_STYLE stLineStyleInfo = eviInterface.IGetShapeLineStyleInfo();
			table.put ( 8, stLineStyleInfo );
		}
		if((nGetFlags & 16) > 0)
		{
			EV$SHAPE_SHADOW stShadowInfo = eviInterface.IGetShapeShadowInfo();
			table.put ( 16, stShadowInfo );
		}
		if((nGetFlags & 32) > 0)
		{
			EV$SHAPE_REFLECTION stReflectionInfo = eviInterface.IGetShapeReflectionInfo();
			table.put ( 32, stReflectionInfo );
		}
		if((nGetFlags & 64) > 0)
		{
			EV$SHAPE_GLOW stGlowInfo = eviInterface.IGetShapeGlowInfo();
			table.put ( 64, stGlowInfo );
		}
		if((nGetFlags & 128) > 0)
		{
			EV$SHAPE_SOFTEDGE stSoftEdgeInfo = eviInterface.IGetShapeSoftEdgeInfo();
			table.put ( 128, stSoftEdgeInfo );
		}
		if((nGetFlags & 256) > 0)
		{
			EV$SHAPE_3D_FORMAT st3DFormatInfo = eviInterface.IGetShape3DFormatInfo();
			table.put ( 256, st3DFormatInfo );			
		}
		if((nGetFlags & 512) > 0)
		{
			EV$SHAPE_3D_ROTATION st3DRotationInfo = eviInterface.IGetShape3DRotationInfo();
			table.put ( 512, st3DRotationInfo );
		}
		if((nGetFlags & 1024) > 0)
		{
			EV$SHAPE_PICTURE_CORRECTION stPictureCorrectionInfo = eviInterface.IGetShapePictureCorrectionInfo();
			table.put ( 1024, stPictureCorrectionInfo );
		}
		if((nGetFlags & 8192) > 0)
		{
			EV$SHAPE_CROPPING stCroppingInfo = eviInterface.IGetShapeCroppingInfo();
			table.put ( 8192, stCroppingInfo );
		}
		if((nGetFlags & 16384) > 0)
		{
			EV$SHAPE_SIZE stSIzeInfo = eviInterface.IGetShapeSizeInfo();
			table.put ( 16384, stSIzeInfo );
		}
		
		return table;
	}
	
	/** Hashtable 안의 Shape 타입에 따른 정보를 Shape에 적용함.
	* @param eviInteface EvInterface
	* @param table Shape의 타입과 정보가 담긴 Hashtable
	*/
	public static void setShapeInfo(EvInterface eviInteface, Hashtable table)
	{
		// A null or empty table applies nothing and makes no engine call.
		if(table == null) return;
		if(table.isEmpty() == true) return;
		
		// type collects the flag bit of every key found, so the engine learns which of the
		// argument slots below carry data; it follows the same key scheme getShapeInfo uses.
		int type = 0;
		EV$SHAPE_QUICK_STYLE stQuickStyleInfo = null;
		EV$SHAPE_FILL stFillInfo = null;
		EV$SHAPE_LINE_COLOR stLineColorInfo = null;
		EV$SHAPE_LINE_STYLE stLineStyleInfo = null;
		EV$SHAPE_SHADOW stShadowInfo = null;
		EV$SHAPE_REFLECTION stReflectionInfo = null;
		EV$SHAPE_GLOW stGlowInfo = null;
		EV$SHAPE_SOFTEDGE stSoftEdgeInfo = null;
		EV$SHAPE_3D_FORMAT st3DFormatInfo = null;
		EV$SHAPE_3D_ROTATION st3DRotationInfo = null;
		EV$SHAPE_PICTURE_CORRECTION stPictureCorrectionInfo = null;
		EV$SHAPE_PICTURE_COLOR stPictureColorInfo = null;
		EV$SHAPE_ARTISTIC_EFFECT stArtisticEffectInfo = null;
		EV$SHAPE_CROPPING stCroppingInfo = null;
		EV$SHAPE_SIZE stSizeInfo = null;
		EV$SHAPE_LOCATION stLocationInfo = null;
		EV$SHAPE_TEXTBOX stTextBoxInfo = null;
		
		// Keys are looked up as boxed Integers. A record stored under another key type is skipped,
		// and a record of a different class than its key implies fails the cast with
		// ClassCastException.
		if(table.get(1) != null)
		{
			stQuickStyleInfo = (EV$SHAPE_QUICK_STYLE) table.get(1);
			type |= 1;
		}
		if(table.get(2) != null)
		{
			stFillInfo = (EV$SHAPE_FILL) table.get(2);
			type |= 2;
		}
		if(table.get(4) != null)
		{
			stLineColorInfo = (EV$SHAPE_LINE_COLOR) table.get(4);
			type |= 4;
		}
		if(table.get(8) != null)
		{
			stLineStyleInfo = (EV$SHAPE_LINE_STYLE) table.get(8);
			type |= 8;
		}
		if(table.get(16) != null)
		{
			stShadowInfo = (EV$SHAPE_SHADOW) table.get(16);
			type |= 16;
		}
		if(table.get(32) != null)
		{
			stReflectionInfo = (EV$SHAPE_REFLECTION) table.get(32);
			type |= 32;
		}
		if(table.get(64) != null)
		{
			stGlowInfo = (EV$SHAPE_GLOW) table.get(64);
			type |= 64;
		}
		if(table.get(128) != null)
		{
			stSoftEdgeInfo = (EV$SHAPE_SOFTEDGE) table.get(128);
			type |= 128;
		}
		if(table.get(256) != null)
		{
			st3DFormatInfo = (EV$SHAPE_3D_FORMAT) table.get(256);
			type |= 256;
		}
		if(table.get(512) != null)
		{
			st3DRotationInfo = (EV$SHAPE_3D_ROTATION) table.get(512);
			type |= 512;
		}

		if(table.get(1024) != null)
		{
			stPictureCorrectionInfo = (EV$SHAPE_PICTURE_CORRECTION) table.get(1024);
			type |= 1024;
		}
		if(table.get(2048) != null)
		{
			stPictureColorInfo = (EV$SHAPE_PICTURE_COLOR) table.get(2048);
			type |= 2048;
		}
		if(table.get(4096) != null)
		{
			stArtisticEffectInfo = (EV$SHAPE_ARTISTIC_EFFECT) table.get(4096);
			type |= 4096;
		}
		if(table.get(8192) != null)
		{
			stCroppingInfo = (EV$SHAPE_CROPPING) table.get(8192);
			type |= 8192;
		}

		if(table.get(16384) != null)
		{
			stSizeInfo = (EV$SHAPE_SIZE) table.get(16384);
			type |= 16384;
		}
		// Location and TextBox can be applied from here even though getShapeInfo never reads them,
		// so those records come only from what the caller puts in the table.
		if(table.get(32768) != null)
		{
			stLocationInfo = (EV$SHAPE_LOCATION) table.get(32768);
			type |= 32768;
		}
		if(table.get(65536) != null)
		{
			stTextBoxInfo = (EV$SHAPE_TEXTBOX) table.get(65536);
			type |= 65536;
		}

		// Table에 저장되있는 Shape의 Property가 없다면, Shape Property를 Setting하지 않음.
		if (type != 0)
		{
			// Arguments follow a fixed order, one slot per category in ascending bit order, with
			// null in every slot whose bit is not set in type.
			eviInteface.ISetShapeProperty(type,								// Shape
					stQuickStyleInfo, 									// QuickStyle
					stFillInfo, 										// Fill
					stLineColorInfo,									// LineColor
					stLineStyleInfo,									// LineStyle
					stShadowInfo,										// Shadow
					stReflectionInfo,									// Reflection
					stGlowInfo,											// Glow
					stSoftEdgeInfo,										// SoftEdge
					st3DFormatInfo,										// 3DFormat
					st3DRotationInfo,									// 3DRotation
					stPictureCorrectionInfo,							// PictureCorrection
					stPictureColorInfo,									// PictureColor
					stArtisticEffectInfo,								// ArtisticEffect
					stCroppingInfo,										// Cropping
					stSizeInfo,											// Size
					stLocationInfo,										// Location
					stTextBoxInfo);										// TextBox					
		}
	}
}
