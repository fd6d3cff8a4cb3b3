package com.bririlio.HandsFreeNotesLib;

/**
 * The raw file IDs run from 2131099648 in name order. Open each file by its constant, not by
 * arithmetic.
 */
public final class R$raw {
    public static final int gold_subs_desc = 2131099648;
    public static final int info = 2131099649;
    public static final int legal = 2131099650;
    public static final int main_help = 2131099651;
    public static final int platinum_subs_desc = 2131099652;
}
