/*
 * Holds three menu ids with consecutive values, each assigned once when the class initializes.
 */
package com.prinovik.android.vuemagic;

/** Menu resource ids.  */
public final class PageIds {
    public static final int file_selection;
    public static final int main;
    public static final int web;

    static {
        file_selection = 2131623936;
        main = 2131623937;
        web = 2131623938;
    }
}
