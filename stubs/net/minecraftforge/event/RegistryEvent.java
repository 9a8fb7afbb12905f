// Stand-in for the host (Forge 1.16): the event in which a mod registers its entries.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent {

    public static class Register<T> extends RegistryEvent {
        private final IForgeRegistry<T> registry;

        public Register(IForgeRegistry<T> registry) { this.registry = registry; }

        public IForgeRegistry<T> getRegistry() { return registry; }
    }
}
