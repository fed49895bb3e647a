/*
 * Keeps eight ints, left, top, right and bottom for the column side and for the row side. clear()
 * is the only public reset among these holders and zeroes all eight through two chained
 * assignments. clone() copies them.
 */
package com.privenex.office.evengine;

/* Table 및 Shape안의 표에서만 최종 커맨드로 적용될 때의 border들의 weight와 attr */
public class EV$TABLE_GUIDES implements Cloneable {

    public int a_col_left;
    public int a_col_top;
    public int a_col_right;
    public int a_col_bottom;
    
    public int a_row_left;
    public int a_row_top;
    public int a_row_right;
    public int a_row_bottom;
    
    final EV ev;
    public EV$TABLE_GUIDES (EV ev)
    {
        this.ev = ev;
    }

    public void clear()
    {
        a_col_left = a_col_bottom = a_col_right = a_col_top = 0;
        a_row_left = a_row_bottom = a_row_right = a_row_top = 0;
    }
    
    @Override
    protected EV$TABLE_GUIDES clone() throws CloneNotSupportedException
    {
        return (EV$TABLE_GUIDES) super.clone();
    }
}
