// Stand-in for the host (Minecraft 1.16): the shared shape and waterlogged properties.
package net.minecraft.state.properties;

import java.util.Arrays;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.EnumProperty;

public class BlockStateProperties {
    public static final EnumProperty<StairsShape> field_208146_au = new EnumProperty<>("shape", Arrays.asList(StairsShape.values()));
    public static final BooleanProperty field_208198_y = BooleanProperty.func_177716_a("waterlogged");
}
