/*
 * The three stages of a BackgroundTask, from PENDING through RUNNING to FINISHED.
 */
package com.prinovik.android.vuemagic.thumbnail;

/**
 * The life of a BackgroundTask: it runs once.
 */
enum Status {
    PENDING,
    RUNNING,
    FINISHED
}
