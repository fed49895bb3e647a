/*
 * Describes one animation effect on a slide: the zero-based slide number and effect order, the
 * animation's id, type, delay, duration, trigger and preset. It also carries extra type codes for
 * shapes, spokes, vanishing point and direction, and two index fields. Every member is a plain
 * int, so clear() zeroes them and clone() yields an independent copy.
 */
package com.privenex.office.evengine;

public class EV$SLIDE_ANIMATION_INFO implements Cloneable
{
    /** 슬라이드 번호(0부터) */
    public int                  nPageNum;
    /** 애니메이션 아이디 */
    public int                  nFrameID;
    /** 애니메이션 타입 */
    public int                  nFrameType;
    /** 애니메이션 효과 Order(0부터) */
    public int                  nOrder;
    /** 애니메이션 시작 Delay시간 */
    public int                  nDelay;
    /** 애니메이션 업데이트 시간 */
    public int                  nDuration;
    /** 애니메이션 트리거 발생 시간 */
    public int                  nTriggerType;
    /** 애니메이션 프리셋 효과 방식 */
    public int                  nPresetType;
    
    /**
     * The fields from here down have no comments of their own. clear() resets each of them to 0,
     * the same as the fields above.
     */
    public int                  nAnimationType;
    
    public int                  nShapesType;
    
    public int                  nSpokesType;
    
    public int                  nVanishingPointType;
    
    public int                  nDirectionType;
    
    public int                  nIndex;
    
    public int                  nMoveIndex;
    
    final EV ev;
    public EV$SLIDE_ANIMATION_INFO (EV ev)
    {
        this.ev = ev;
    }

    void clear()
    {
        nVanishingPointType = 0;
        nSpokesType = 0;
        nShapesType = 0;
        nDirectionType = 0;
        nAnimationType = 0;
        
        nMoveIndex = 0;
        nDuration = 0;
        
        nIndex = 0;
        nPageNum = 0;
        nFrameID = 0;
        nFrameType = 0;
        nOrder = 0;
        nDelay = 0;
        nDuration = 0;
        nTriggerType = 0;
        nPresetType = 0;
    }
    
    @Override
    protected EV$SLIDE_ANIMATION_INFO clone()
            throws CloneNotSupportedException {
    	return (EV$SLIDE_ANIMATION_INFO) super.clone();
    }
}
