package com.sysalix.voidscythe.v6.item;

/**
 * The release items' kinds, each with its move names in selection order.
 */
public enum ReleaseType {
    MAKIMA("Control", "Bang"),
    SUNSHINE("Solar Flare", "Radiance"),
    ALMIGHTY("Judgement", "Smite", "Absolution"),
    RITA("Cleave", "Divine Wrath");

    private final String[] moves;

    ReleaseType(String... moves) { this.moves = moves; }

    public String[] moves() { return moves.clone(); }
}
