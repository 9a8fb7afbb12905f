// Stand-in for the host (Minecraft 1.16): scheduled ticks, kept as (pos, what, delay) to be read back.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.util.math.BlockPos;

public class ITickList<T> {
    public final List<List<Object>> scheduled = new ArrayList<>();

    public void func_205360_a(BlockPos pos, T what, int delay) { scheduled.add(Arrays.asList(pos, what, delay)); }
}
