package app.image;

public abstract class AspectRatios {
    // 0 when the ratio is closer to 4:3, 1 when it is closer to 16:9
    public static final int nearestRatioIndex(int width, int height) {
        // Orientation is ignored, so 1080x1920 gives 1.78 and returns 1.
        double max = (double) Math.max(width, height) / Math.min(width, height);
        // A tie returns 0.
        return Math.abs(max - 1.3333333333333333d) <= Math.abs(max - 1.7777777777777777d) ? 0 : 1;
    }
}
