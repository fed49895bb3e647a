package com.prinovik.android.vuemagic;

/**
 * Holds no members.
 */
public final class ResourceHolder {
}
