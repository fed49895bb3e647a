/*
 * Holds one sheet rule: its value text and length, the cell range it covers, its rule type, a
 * deleted-rule index and an average value. clear() empties the text and marks each numeric field
 * unset with -1. A newly built object holds zeros until clear() is called.
 */
package com.privenex.office.evengine;

public class EV$SHEET_CF_INFO implements Cloneable
{

    public String               szCFRuleValue;
    public EV$RANGE             tCFRuleRange;
    public int                  nRuleType;
    public int                  nRuleValueLen;
    public int                  nDeletedRuleIndex;
    public float                nAverageValue;

    final EV ev;
    public EV$SHEET_CF_INFO (EV ev)
    {
        this.ev = ev;
        tCFRuleRange = new EV$RANGE(ev);
        szCFRuleValue = new String();
    }
    
    void clear()
    {
        szCFRuleValue = "";
        tCFRuleRange.clear();
        nRuleType = -1;
        nRuleValueLen = -1;
        nDeletedRuleIndex = -1;
        nAverageValue = -1;
    }
    
    @Override
    protected Object clone() throws CloneNotSupportedException {
        
        return (EV$SHEET_CF_INFO)super.clone();
    }
}
