package com.privenex.office.evengine;

/**
 * Holds tiling settings for a fill; scales run 1 to 1000 and offsets -50,000 to 50,000 in mm.
 */
public class EV$SHAPE_TILING implements Cloneable
{
    
    /*
     Enums:
     OBJECT_MIRROR_NONE : 기본값
     OBJECT_MIRROR_HORIZ : 가로 모드
     OBJECT_MIRROR_VERT : 세로 모드
     OBJECT_MIRROR_XY :
     */
    public   int                    nMirrorType;
    
    /*
     Enums:
     OBJECT_ALIGN_NONE : 없음
     OBJECT_ALIGN_TOP_LEFT : 왼쪽 상단
     OBJECT_ALIGN_TOP : 위쪽
     OBJECT_ALIGN_TOP_RIGHT : 오른쪽 상단
     OBJECT_ALIGN_LEFT : 왼쪽 중앙
     OBJECT_ALIGN_CENTER : 중앙
     OBJECT_ALIGN_RIGHT : 오른쪽 중앙
     OBJECT_ALIGN_BOTTOM_LEFT : 왼쪽 하단
     OBJECT_ALIGN_BOTTOM : 아래쪽
     OBJECT_ALIGN_BOTTOM_RIGHT : 오른쪽 하단
     */
    public   int                    nAlignment;
    
    /*
     nScal : 1~1000
     */
    public   int                    nScaleY;
    
    /*
     nScal : 1~1000
     */
    public   int                    nScaleX;
    
    /*
     nOffsetY : -50,000~50,000
     mm 단위
     */
    public   int                    nOffsetY;
    
    /*
     nOffsetX : -50,000~50,000
     mm 단위
     
     */
    public   int                    nOffsetX;
    
    final EV ev;
    public EV$SHAPE_TILING (EV ev)
    {
        this.ev = ev;
    }
    
    /**
     * Sets the scales to 0, which is below their stated range of 1 to 1000, so callers must set
     * them before use.
     */
    void clear()
    {
        nMirrorType = 0;
        nAlignment = 0;
        nScaleY = 0;
        nScaleX = 0;
        nOffsetY = 0;
        nOffsetX = 0;
    }
    
    /**
     * The fields are all ints, so the shallow copy from super.clone() is fully independent.
     */
    @Override
    protected EV$SHAPE_TILING clone()
            throws CloneNotSupportedException {
    	return (EV$SHAPE_TILING) super.clone();
    }
    
}
