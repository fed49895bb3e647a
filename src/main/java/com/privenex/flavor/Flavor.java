package com.privenex.flavor;

/*
 * Viewer flavor definition
 */
public enum Flavor 
{ 
    /**
     * Build variants of the viewer; the active one is chosen by FlavorHolder.currentFlavor.
     */
    DEFAULT_SDK, 
    AsdeqLabs, 
    MobilityLab, 
    Fixmo,
    Cisco,
    Fiberlink,
    Prinovik,
    /**
     * QA Team
     */
    Test
};
