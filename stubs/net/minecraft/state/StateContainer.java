// Stand-in for the host (Minecraft 1.16): a block's base state, built from the properties it adds.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StateContainer<O, S> {
    private final S base;

    public StateContainer(S base) { this.base = base; }

    public S func_177621_b() { return base; }

    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> func_206894_a(Property<?>... added) {
            properties.addAll(Arrays.asList(added));
            return this;
        }
    }
}
