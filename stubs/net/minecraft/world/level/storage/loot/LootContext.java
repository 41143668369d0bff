// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

public record LootContext(net.minecraft.server.level.ServerLevel getLevel) {}
