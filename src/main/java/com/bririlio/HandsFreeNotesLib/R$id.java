package com.bririlio.HandsFreeNotesLib;

/**
 * These view IDs share a name space with no other resource type here.
 */
public final class R$id {
    public static final int com_bririlio_about_dialog_info_text = 2131230783;
    public static final int imageView1 = 2131230836;
    public static final int imageView2 = 2131230837;
    public static final int imageView3 = 2131230838;
    public static final int imageView4 = 2131230839;
    public static final int imageView5 = 2131230840;
    public static final int openingHelpText = 2131230835;
    /**
     * This view ID (2131230844) is not the string pref_srLangID (2131296414), and the two are not
     * interchangeable.
     */
    public static final int pref_srLangID = 2131230844;
}
