package app.matrix;

/**
 * A grid of byte cells, cells[y][x], width by height.
 */
public final class ByteGrid {
    public final int width;
    public final int height;
    public final byte[][] cells;

    public ByteGrid(int width, int height) {
        this.width = width;
        this.height = height;
        cells = new byte[height][width];
    }
}
