/*
 * Holds one publicly assignable static reference of its own type, initially null.
 */
package com.prinovik.android.pwlink;

public final class InstanceHolder implements  SdkComponent {
    public static InstanceHolder instance;
}
