/*
 * Defines the mod's common config entries on one shared builder, each with a file key, a UI
 * translation key, a default and, for numbers, an allowed range. The entries cover bolt speed,
 * damage and side effects per element, cooldowns for charges and scepters, and multipliers for
 * single-use charges. Static fields initialize top to bottom, so SPEC is built only after every
 * entry above it has been defined.
 */
package com.brivadex.aethercharges;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Common config values of the mod. */
public final class Config {

    /**
     * Every entry below is defined on this one builder, so it must be declared first and stay
     * private to this class.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /**
     * The string passed to defineInRange is the key stored in the config file, not the field name;
     * changing it leaves values saved under the old key unused. Default 2.5, allowed from 0.1 to
     * 10.0.
     */
    public static final ModConfigSpec.DoubleValue FROST_SPEED = BUILDER
            .translation("aether_charges.configuration.frost_speed")
            .comment("Speed of the frost charge (the Aether's own ice crystal).")
            .defineInRange("frost_speed", 2.5, 0.1, 10.0);

    public static final ModConfigSpec.DoubleValue FROST_DAMAGE = BUILDER
            .translation("aether_charges.configuration.frost_damage")
            .comment("Damage of the frost bolt.")
            .defineInRange("frost_damage", 7.0, 0.0, 100.0);

    /**
     * One of the two boolean entries in this class; it uses define, so it has no range.
     */
    public static final ModConfigSpec.BooleanValue FROST_FREEZES_SUN_SPIRIT = BUILDER
            .translation("aether_charges.configuration.frost_freezes_sun_spirit")
            .comment("Whether the frost bolt freezes the Sun Spirit, like the Aether's own ice crystal.")
            .define("frost_freezes_sun_spirit", true);

    /**
     * Ticks at the standard 20 per second: the default 175 is 8.75 seconds, and the upper bound
     * 1200 is one minute.
     */
    public static final ModConfigSpec.IntValue FROST_FREEZE_TICKS = BUILDER
            .translation("aether_charges.configuration.frost_freeze_ticks")
            .comment("Freeze duration applied to the Sun Spirit, in ticks.")
            .defineInRange("frost_freeze_ticks", 175, 1, 1200);

    public static final ModConfigSpec.DoubleValue BOLT_SPEED = BUILDER
            .translation("aether_charges.configuration.bolt_speed")
            .comment("Speed of the mod's own crystal bolts.")
            .defineInRange("bolt_speed", 2.0, 0.1, 10.0);

    /**
     * A minimum of 0 is allowed, meaning no cooldown; the maximum 400 ticks is 20 seconds, and the
     * default 20 ticks is one second.
     */
    public static final ModConfigSpec.IntValue CHARGE_COOLDOWN = BUILDER
            .translation("aether_charges.configuration.charge_cooldown")
            .comment("Cooldown after throwing a single-use charge, in ticks.")
            .defineInRange("charge_cooldown", 20, 0, 400);

    public static final ModConfigSpec.IntValue SCEPTER_COOLDOWN = BUILDER
            .translation("aether_charges.configuration.scepter_cooldown")
            .comment("Cooldown after casting with a scepter, in ticks.")
            .defineInRange("scepter_cooldown", 20, 0, 400);

    public static final ModConfigSpec.DoubleValue BLAZE_DAMAGE = BUILDER
            .translation("aether_charges.configuration.blaze_damage")
            .comment("Damage of the blaze bolt.")
            .defineInRange("blaze_damage", 15.0, 0.0, 100.0);

    /**
     * Measured in seconds as a double, unlike the tick-based entries, so fractional values such as
     * 2.5 fit within 0.0 to 30.0.
     */
    public static final ModConfigSpec.DoubleValue BLAZE_IGNITE_SECONDS = BUILDER
            .translation("aether_charges.configuration.blaze_ignite_seconds")
            .comment("Seconds the blaze bolt sets the target on fire.")
            .defineInRange("blaze_ignite_seconds", 6.0, 0.0, 30.0);

    public static final ModConfigSpec.DoubleValue THUNDER_DAMAGE = BUILDER
            .translation("aether_charges.configuration.thunder_damage")
            .comment("Damage of the thunder bolt.")
            .defineInRange("thunder_damage", 5.0, 0.0, 100.0);

    /**
     * The field name reads SUMMONS but the file key and translation key read summon; the key
     * strings are what the config file and language entries must match.
     */
    public static final ModConfigSpec.BooleanValue THUNDER_SUMMONS_LIGHTNING = BUILDER
            .translation("aether_charges.configuration.thunder_summon_lightning")
            .comment("Whether the thunder bolt calls down lightning.")
            .define("thunder_summon_lightning", true);

    public static final ModConfigSpec.DoubleValue CLOUD_KNOCKBACK = BUILDER
            .translation("aether_charges.configuration.cloud_knockback")
            .comment("Horizontal knockback strength of the cloud bolt.")
            .defineInRange("cloud_knockback", 1.5, 0.0, 5.0);

    /**
     * The default of 0.0 is also the range's lower bound.
     */
    public static final ModConfigSpec.DoubleValue CLOUD_DAMAGE = BUILDER
            .translation("aether_charges.configuration.cloud_damage")
            .comment("Damage of the cloud bolt.")
            .defineInRange("cloud_damage", 0.0, 0.0, 100.0);

    // --- Multipliers applied to single-use charges ---

    public static final ModConfigSpec.DoubleValue CHARGE_DAMAGE_MULTIPLIER = BUILDER
            .translation("aether_charges.configuration.charge_damage_multiplier")
            .comment("Damage multiplier applied to single-use charges (scepters use the full value).")
            .defineInRange("charge_damage_multiplier", 0.55, 0.0, 2.0);

    /**
     * Each multiplier below shares the range 0.0 to 2.0.
     */
    public static final ModConfigSpec.DoubleValue CHARGE_SPEED_MULTIPLIER = BUILDER
            .translation("aether_charges.configuration.charge_speed_multiplier")
            .comment("Projectile speed multiplier applied to single-use charges.")
            .defineInRange("charge_speed_multiplier", 0.85, 0.0, 2.0);

    public static final ModConfigSpec.DoubleValue CHARGE_KNOCKBACK_MULTIPLIER = BUILDER
            .translation("aether_charges.configuration.charge_knockback_multiplier")
            .comment("Knockback multiplier applied to the cloud charge.")
            .defineInRange("charge_knockback_multiplier", 0.7, 0.0, 2.0);

    public static final ModConfigSpec.DoubleValue CHARGE_FREEZE_MULTIPLIER = BUILDER
            .translation("aether_charges.configuration.charge_freeze_multiplier")
            .comment("Freeze duration multiplier applied to the frost charge.")
            .defineInRange("charge_freeze_multiplier", 0.35, 0.0, 2.0);

    public static final ModConfigSpec.DoubleValue CHARGE_IGNITE_MULTIPLIER = BUILDER
            .translation("aether_charges.configuration.charge_ignite_multiplier")
            .comment("Ignite duration multiplier applied to the blaze charge.")
            .defineInRange("charge_ignite_multiplier", 0.5, 0.0, 2.0);

    /**
     * Must remain the last entry: an entry declared below this line would not be in the built
     * spec. AetherCharges registers this spec as the COMMON config.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * Only static members; never instantiated.
     */
    private Config() {}
}
