package com.bririlio.HandsFreeNotesLib;

public final class R {}
