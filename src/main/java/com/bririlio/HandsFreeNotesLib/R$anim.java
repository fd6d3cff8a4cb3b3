package com.bririlio.HandsFreeNotesLib;

/**
 * Both values are compile-time constants, so callers keep a copied value until they are rebuilt.
 */
public final class R$anim {
    public static final int com_bririlio_hfn_mybuttonanimation = 2130968582;
    public static final int myanimation = 2130968583;
}
