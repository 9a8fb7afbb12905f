// Stand-in for the host (Minecraft 1.16): one block with a value for each property it added.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block func_177230_c() { return block; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException(block.getRegistryName() + " has no property " + property.name);
        }
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        func_177229_b(property);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        // Returns a fresh object each time, equal only by equals; Minecraft hands back the one
        // shared instance for each combination of values.
        return new BlockState(block, changed);
    }

    public <T extends Comparable<T>> BlockState func_235896_a_(Property<T> property) {
        List<T> order = property.values;
        return func_206870_a(property, order.get((order.indexOf(func_177229_b(property)) + 1) % order.size()));
    }

    public BlockState func_185907_a(Rotation rotation) { return block.func_185499_a(this, rotation); }

    public void func_196942_a(World world, BlockPos pos, PlayerEntity player) { block.func_196270_a(this, world, pos, player); }

    /** Neighbour changed: no block here reacts to it. */
    public void func_215697_a(World world, BlockPos pos, Block from, BlockPos fromPos, boolean isMoving) {}

    public void func_196947_b(World world, BlockPos pos, BlockState newState, boolean isMoving) { block.func_196243_a(this, world, pos, newState, isMoving); }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockState && ((BlockState) other).block == block && ((BlockState) other).values.equals(values);
    }

    @Override
    public int hashCode() { return Objects.hash(block, values); }

    @Override
    public String toString() {
        Map<String, String> byName = new TreeMap<>();
        values.forEach((property, value) -> byName.put(property.name, value.toString().toLowerCase()));
        String properties = byName.toString().replace(", ", ",");
        // Prints the bare registry name before the brackets, whereas Minecraft's block prints as
        // Block{name}.
        return block.getRegistryName() + (byName.isEmpty() ? "" : "[" + properties.substring(1, properties.length() - 1) + "]");
    }
}
