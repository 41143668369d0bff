// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.*;
import java.util.function.Function;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;

    private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    // A missing key gives the default, a number out of range its nearest bound.
    public void acceptConfig(com.electronwill.nightconfig.core.Config config) {
        // Every value is replaced from the given config, but nothing is written back to the file,
        // whereas NeoForge saves corrected and missing values.
        for (ConfigValue<?> value : values) value.set(config.get(value.path));
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * Translation keys and comments are dropped in this stub, whereas NeoForge attaches them
         * to the next defined value.
         */
        public Builder translation(String key) { return this; }
        public Builder comment(String comment) { return this; }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            // A non-numeric entry throws ClassCastException here, where NeoForge falls back to the
            // default.
            return define(new DoubleValue(), path, defaultValue, raw -> Math.max(min, Math.min(max, ((Number) raw).doubleValue())));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            // Clamping the long before narrowing keeps huge values in range: 3000000000 with a max
            // of 100 gives 100, not a wrapped negative int.
            return define(new IntValue(), path, defaultValue, raw -> (int) Math.max(min, Math.min(max, ((Number) raw).longValue())));
        }

        /**
         * A non-boolean entry throws here instead of reverting to the default.
         */
        public BooleanValue define(String path, boolean defaultValue) { return define(new BooleanValue(), path, defaultValue, raw -> (Boolean) raw); }

        private <T, V extends ConfigValue<T>> V define(V value, String path, T defaultValue, Function<Object, T> correct) {
            value.path = path;
            // Starting at the default means get works before any config is read, whereas NeoForge
            // throws if a value is read before its config loads.
            value.defaultValue = value.value = defaultValue;
            value.correct = correct;
            values.add(value);
            return value;
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }
    }

    public static class ConfigValue<T> {
        String path;
        T defaultValue;
        T value;
        Function<Object, T> correct;

        private void set(Object raw) { value = raw == null ? defaultValue : correct.apply(raw); }
        public T get() { return value; }
    }

    public static class DoubleValue extends ConfigValue<Double> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class BooleanValue extends ConfigValue<Boolean> {}
}
