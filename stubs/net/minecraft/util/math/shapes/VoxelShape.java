// Stand-in for the host (Minecraft 1.16): a shape as its boxes in pixels (1/16 block).
package net.minecraft.util.math.shapes;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the game's abstract, grid-based VoxelShape, this keeps each box as given and never merges
 * boxes.
 */
public class VoxelShape {
    final List<double[]> boxes = new ArrayList<>();

    public VoxelShape(double[]... boxes) { this.boxes.addAll(Arrays.asList(boxes)); }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        for (double[] box : boxes) {
            out.append(out.length() == 0 ? "[" : " [");
            for (int i = 0; i < 6; i++) {
                out.append(i == 0 ? "" : ", ").append(BigDecimal.valueOf(box[i]).stripTrailingZeros().toPlainString());
            }
            out.append("]");
        }
        return out.toString();
    }
}
