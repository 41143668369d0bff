// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }

    public static Builder builder() { return new Builder(); }

    public List<Item> getDisplayItems() {
        List<Item> items = new ArrayList<>();
        // Runs the generator anew on every call, with null parameters, and collects items, where
        // Minecraft's tab collects item stacks.
        generator.accept(null, items::add);
        return items;
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public interface Output {
        void accept(Item item);
    }

    public static class Builder {
        private DisplayItemsGenerator generator;

        /**
         * Title and icon are dropped in this stub.
         */
        public Builder title(net.minecraft.network.chat.Component title) { return this; }
        public Builder icon(java.util.function.Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(DisplayItemsGenerator generator) { this.generator = generator; return this; }
        /**
         * Without displayItems the generator stays null and getDisplayItems throws, where
         * Minecraft's builder defaults to an empty generator.
         */
        public CreativeModeTab build() { return new CreativeModeTab(generator); }
    }
}
