package com.brivadex.aethercharges.entity;

/**
 * The four elements a crystal bolt can carry. The ordinal is what gets synced,
 * so the order matters.
 */
public enum Element {
    FROST,
    FIRE,
    THUNDER,
    CLOUD
}
