/*
 * Holds four integer resource identifiers as constants.
 */
package app.res;

public abstract class ResourceIds {
    
    public static final int resIdAlpha = 2132017643;
    
    public static final int resIdBeta = 2132017734;
    
    public static final int resIdGamma = 2132017746;

    public static final int resIdDelta = 2132017747;
}
