package helpers;

/**
 * Where a circular reveal starts (its centre) and the size of the area it must cover.
 */
public final class RevealBounds {
    private final int centerX;
    private final int centerY;
    private final int width;
    private final int height;

    public RevealBounds(int centerX, int centerY, int width, int height) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
    }

    public final int centerX() {
        return centerX;
    }

    public final int centerY() {
        return centerY;
    }

    public final int width() {
        return width;
    }

    public final int height() {
        return height;
    }
}
