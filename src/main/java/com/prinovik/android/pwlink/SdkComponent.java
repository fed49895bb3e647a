/*
 * Empty marker interface; types that implement it declare no methods through it.
 */
package com.prinovik.android.pwlink;

public interface SdkComponent {}
