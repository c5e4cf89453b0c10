/*
 * Holds frameCount frame objects and renders their rows into a byte grid. Rows are flipped
 * vertically, and each dimension can be scaled by repeating values.
 */
package app.render;

public final class FrameBuffer {
    public final com.google.common.primitives.a_2[] frames;
    public final int unitSize;
    public final int frameCount;
    /**
     * Starts at -1, and currentFrame indexes with it directly, so it must be set to a value in
     * 0..frameCount-1 first.
     */
    public int cursor;

    public FrameBuffer(int frameCount, int unit) {
        this.frames = new com.google.common.primitives.a_2[frameCount];
        for (int i = 0; i < this.frames.length; i++) {
            this.frames[i] = new com.google.common.primitives.a_2((unit + 4) * 17 + 1);
        }
        this.unitSize = unit * 17;
        this.frameCount = frameCount;
        this.cursor = -1;
    }

    public final com.google.common.primitives.a_2 currentFrame() {
        return frames[cursor];
    }

    public byte[][] toBytes() {
        return renderScaled(1, 1);
    }

    public byte[][] renderScaled(int widthScale, int heightScale) {
        int totalRows = frameCount * heightScale;
        // The inner arrays created here are replaced row by row, so each row's length follows the
        // source row times widthScale.
        byte[][] output = new byte[totalRows][unitSize * widthScale];
        // Rows are written in reverse order, each source row repeated heightScale times
        for (int row = 0; row < totalRows; row++) {
            // Example with frameCount 2 and heightScale 2: rows 0 and 1 take frame 0 and land at
            // output[3] and output[2]; rows 2 and 3 take frame 1 and land at output[1] and
            // output[0].
            int flippedRow = totalRows - row - 1;
            byte[] sourceRow = (byte[]) frames[row / heightScale].b;
            byte[] scaledRow = new byte[sourceRow.length * widthScale];
            for (int col = 0; col < scaledRow.length; col++) {
                int destCol = col;
                // Each source byte is repeated widthScale times; with widthScale 2, destination
                // column 5 reads source column 2.
                scaledRow[destCol] = sourceRow[destCol / widthScale];
            }
            output[flippedRow] = scaledRow;
        }
        return output;
    }
}
