// Stand-in for the host (Minecraft 1.16): joins shapes.
package net.minecraft.util.math.shapes;

public class VoxelShapes {

    public static VoxelShape func_197872_a(VoxelShape first, VoxelShape second) {
        VoxelShape union = new VoxelShape();
        union.boxes.addAll(first.boxes);
        union.boxes.addAll(second.boxes);
        return union;
    }
}
