package com.bririlio.HandsFreeNotesLib;

/**
 * This is the only XML resource ID. Callers copy 2131034113 when they compile and keep it until
 * they are rebuilt.
 */
public final class R$xml {
    public static final int preferences = 2131034113;
}
