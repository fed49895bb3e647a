/*
 * Holds a document's summary properties: title, author, last modifier, page count and word count.
 * The three strings start empty, and clear() empties them and zeroes both counts with one chained
 * assignment. clone() shares the immutable strings.
 */
package com.privenex.office.evengine;

public class EV$SUMMARY_DATA implements Cloneable 
{
    public String           szTitle;
    public String           szAuthor;
    public String           szModifiedBy;
    public int              nPage;
    public int              nWords;
   
    final EV ev;
    public EV$SUMMARY_DATA (EV ev)
    {
        this.ev = ev;
        szTitle = new String();
        szAuthor = new String();
        szModifiedBy = new String();
    }
    
    void clear()
    {
        szModifiedBy = "";
        szAuthor = "";
        szTitle = "";
        nPage = nWords = 0;
    }
    
    @Override
    protected Object clone() throws CloneNotSupportedException {
        
        return (EV$SUMMARY_DATA)super.clone();
    }
}
