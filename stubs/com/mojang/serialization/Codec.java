// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.List;

public interface Codec<A> {
    Codec<String> STRING = JsonElement::getAsString;
    Codec<Boolean> BOOL = JsonElement::getAsBoolean;

    /**
     * Decodes straight from a Gson element and returns the value, throwing on bad input, where
     * DataFixerUpper decodes through DynamicOps into a DataResult.
     */
    A decode(JsonElement json);

    default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList(); }
    /**
     * A missing field passes null to decode, which throws for STRING and BOOL.
     */
    default MapCodec<A> fieldOf(String name) { return json -> decode(json.get(name)); }
    default MapCodec<A> optionalFieldOf(String name, A fallback) { return json -> json.has(name) ? decode(json.get(name)) : fallback; }
}
