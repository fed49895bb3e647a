package com.bellatra.a;

/**
 * Stand-in for the PDF SDK's library object (the SDK itself can't be had); the app holds one while
 * the library is initialised.
 */
public class b {
}
