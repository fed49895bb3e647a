/*
 * Answers build-type questions from the flavor stored in FlavorHolder, reading it on each call so
 * a changed flavor takes effect at once.
 */
package com.privenex.flavor;

final public class FlavorUtil
{
    static public boolean isFullBuild()
    {
        // AsdeqLabs, MobilityLab, Fixmo and Cisco are not full builds; every other flavor,
        // Fiberlink included, is.
        switch ( FlavorHolder.currentFlavor )
        {
            case AsdeqLabs:
            case MobilityLab:
            case Fixmo:
            case Cisco:
                return false;
            default:
                return true;
        }
    }

    /**
     * AsdeqLabs 빌드 여부 체크
     * @return AsdeqLabs 빌드이면 true
     */
    static public boolean isAsdeqLabsBuild()
    {
        switch ( FlavorHolder.currentFlavor )
        {
            case AsdeqLabs:
                return true;
            default:
                return false;
        }
    }
}
