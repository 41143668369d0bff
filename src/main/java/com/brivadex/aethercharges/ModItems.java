/*
 * Registers four single-use charges and four scepters, one of each per Element, plus the mod's
 * creative tab. The charge and scepter helpers give each kind its item class and stack size. The
 * tab lists the items in a fixed order and leaves out the cloud pair unless Deep Aether is loaded.
 * ITEMS and TABS must be attached to the mod bus before any holder here is resolved.
 */
package com.brivadex.aethercharges;

import com.brivadex.aethercharges.entity.Element;
import com.brivadex.aethercharges.item.CrystalChargeItem;
import com.brivadex.aethercharges.item.CrystalScepterItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {

    /**
     * Declared above the item fields because their initializers call ITEMS.register during static
     * initialization; placed below them, it would still be null at that point.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(AetherCharges.MODID);
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, AetherCharges.MODID);

    public static final DeferredItem<Item> FROST_CHARGE =
            charge("frost_charge", Element.FROST);
    public static final DeferredItem<Item> BLAZE_CHARGE =
            charge("blaze_charge", Element.FIRE);
    public static final DeferredItem<Item> THUNDER_CHARGE =
            charge("thunder_charge", Element.THUNDER);
    /**
     * Registered whether or not Deep Aether is present; only its tab listing depends on that mod.
     */
    public static final DeferredItem<Item> CLOUD_CHARGE =
            charge("cloud_charge", Element.CLOUD);

    public static final DeferredItem<Item> FROST_SCEPTER =
            scepter("frost_scepter", Element.FROST);
    public static final DeferredItem<Item> BLAZE_SCEPTER =
            scepter("blaze_scepter", Element.FIRE);
    public static final DeferredItem<Item> THUNDER_SCEPTER =
            scepter("thunder_scepter", Element.THUNDER);
    public static final DeferredItem<Item> CLOUD_SCEPTER =
            scepter("cloud_scepter", Element.CLOUD);

    /** True when Deep Aether is installed. */
    private static boolean deepAetherLoaded() {
        // Checked by mod id each time the tab contents are built, not cached.
        return ModList.get().isLoaded("deep_aether");
    }

    private static DeferredItem<Item> charge(String name, Element element) {
        // The supplier defers construction until the register fires; charges stack to 16.
        return ITEMS.register(name, () -> new CrystalChargeItem(new Item.Properties().stacksTo(16), element));
    }

    private static DeferredItem<Item> scepter(String name, Element element) {
        // Scepters stack to 1.
        return ITEMS.register(name, () -> new CrystalScepterItem(new Item.Properties().stacksTo(1), element));
    }

    /**
     * The lambdas reach the items only through get() when the tab is built or its icon drawn,
     * after the items are registered, so declaring TAB after the item fields is not required for
     * them to resolve.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB = TABS.register("main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.aether_charges"))
                    .icon(() -> FROST_CHARGE.get().getDefaultInstance())
                    .displayItems((params, output) -> {
                        output.accept(FROST_CHARGE.get());
                        output.accept(BLAZE_CHARGE.get());
                        output.accept(THUNDER_CHARGE.get());
                        // Deep Aether-dependent items only show when Deep Aether is present.
                        if (deepAetherLoaded()) {
                            output.accept(CLOUD_CHARGE.get());
                        }
                        output.accept(FROST_SCEPTER.get());
                        output.accept(BLAZE_SCEPTER.get());
                        output.accept(THUNDER_SCEPTER.get());
                        // Checked a second time rather than once so the cloud scepter lands after
                        // the other scepters, keeping all charges listed before all scepters.
                        if (deepAetherLoaded()) {
                            output.accept(CLOUD_SCEPTER.get());
                        }
                    })
                    .build());

    private ModItems() {}
}
