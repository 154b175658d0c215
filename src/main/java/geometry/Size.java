package geometry;

/**
 * Orders sizes by area (width * height) only, so 2x8 and 4x4 compare as 0 even though equals()
 * says they differ.
 */
public class Size implements Comparable {
    final public int width;
    final public int height;

    public Size(int width, int height){
        this.width = width;
        this.height = height;
    }

    public String toString(){
        return width +"x"+ height;
    }

    /**
     * Throws ClassCastException when handed anything that is not a Size.
     */
    public int compareTo(Object obj) { return compareArea((Size)obj); }

    public int compareArea(Size size){
        int area = height * width;
        int area2 = size.height * size.width;

        // Returns 1 when this size has the larger area, -1 when it has the smaller.
        if(area2 < area)
            return 1;
        else
        if(area2 > area)
            return -1;
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Size other = (Size) obj;
        return width == other.width && height == other.height;
    }

    public Size transpose(){
        return new Size(height, width);
    }

    public Size scaleToFit(final Size targetSize) {
        final int tX = targetSize.width;
        final int tY = targetSize.height;
        final int iX = width;
        final int iY = height;
        // Compares the two aspect ratios by cross-multiplying, which avoids fractional division.
        // The chosen side is set exactly to the target's, and the other side is scaled with
        // integer division, which truncates. A zero width or height here leads to division by
        // zero.
        if (iX * tY >= tX * iY) // fit to width
            return new Size(tX, iY * tX / iX);
        else
            return new Size(iX * tY / iY, tY); // fit to height
    }

    /**
     * Uses the same two fields as equals(), so equal sizes always hash alike.
     */
    public int hashCode() {
        final int prime = 31;
        return prime * width + height;
    }

    /**
     * returns scaled resolution with minimized unused targetSize, it is not scaled to match targetSize
     * @param targetSize target size
     * @return scaled image size
     */
    public Size scaleToFill(final Size targetSize) {
        final int tX = targetSize.width;
        final int tY = targetSize.height;
        final int iX = width;
        final int iY = height;
        // Same cross-multiplied ratio test as scaleToFit. The direction of the comparison is
        // also the same.
        if (iX * tY >= tX * iY) // fill to width
            return new Size(tX, iY * tX / iX);
        else
            return new Size(iX * tY / iY, tY); // fill to height
    }
}
