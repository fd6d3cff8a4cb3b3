/*
 * Builds fixed strings by picking characters out of a built-in reference string through index
 * tables, one table per mode. Values 1 to 8, matching the mode constants, select a table, and any
 * other value yields a single character. Every call rebuilds the reference string and all tables
 * from literals.
 */
package com.bririlio.HandsFreeNotesLib;

public class TextLookup {

   /**
    * These are the selector values passed to pickString as x. For example, modeOne (1) selects
    * table iG and modeEight (8) selects table iH.
    */
   public static int modeOne = 1;
   public static int modeTwo = 2;
   public static int modeThree = 3;
   public static int modeFour = 4;
   public static int modeFive = 5;
   public static int modeSix = 6;
   public static int modeSeven = 7;
   public static int modeEight = 8;
   
   // builds a string from the characters of refString at the positions listed in the table chosen by x
   public static String pickString(int x) {
      // The reference text is two literals joined together, and table entries index into the
      // combined string. Editing either literal therefore shifts what every table produces.
      String refString="oaksbndkcfid_oweerfklhszjfibdfa,k_smnflgy0x91.mwrvopwunektosfarp,dqsfva;k;lsdflksadf oiqwecqwjkasdfl";
      refString += "dl;kjUCfglkWDZAKFFK;SLDKFSDL;AKFPQVOslrdkLBsIdGRkfk;lkPsdDJ_flkTjmp.MoXSsfEaYHsNndfajfOKgqwpioertewr/+8432576";
      // Each entry is a zero-based position and must be below the combined length, or substring
      // throws StringIndexOutOfBoundsException.
      int[] iA = {1,5,6,17,0,10,6,45,3,51,15,15,8,21,45,15,42,57,17,1,45,112,144,106,163,114,163,144,135,179,12,168,135,112,174};
      int[] iB = {9,17,15,15,12,9,0,17,35};
      int[] iC = {1,5,6,17,0,10,6,45,3,51,15,15,8,21,45,1,8,57,10,0,5,45,147,174,106,135,146,179,144,113,174,12,120,132,174,174,106,177};
      int[] iD = {8,1,20,20,10,5,39,12,51,1,8,2,1,39,15};
      int[] iE = {1,5,6,17,0,10,6,45,3,51,15,15,8,21,45,15,42,57,17,1,45,121,114,179,146,105,114,146,174,12,168,135,112,174,121};
      int[] iF = {1,5,6,17,0,10,6,45,3,51,15,15,8,21,45,15,42,57,17,1,45,168,114,170,12,147,174,120,105,121,163,120};
      int[] iG = {1,5,6,17,0,10,6,45,3,51,15,15,8,21,45,15,42,57,17,1,45,132,114,147,163,144,114,121,12,147,174,120,105,121,163,120};
      int[] iH = {168,144,144,142,144,24,114,179,142,39,2,66,21,2,10,146,43,14,41,142,114,133,174,116,114,114,135,106,114,133,202,114,168,144,144,142,106,39,115,106,114,133,174,114,42,205,17,114,15,44,200,4,206,133,66,49,113,146,15,42,207,158,116,5,202,24,42,0,51,4,113,200,3,2,2,17,121,163,208,51,9,158,176,146,207,9,132,134,120,21,23,51,144,51,120,142,42,39,204,43,20,5,105,132,116,147,116,134,41,6,49,206,1,57,8,142,206,9,17,133,115,4,40,57,144,15,10,6,41,120,24,120,206,8,205,135,174,168,43,105,17,42,6,66,49,8,53,15,49,49,204,177,168,120,179,207,208,116,15,168,120,21,14,9,120,2,41,202,147,49,204,24,15,20,203,170,40,144,206,168,105,40,111,113,35,146,6,42,135,2,9,202,20,135,147,121,0,111,66,3,6,39,40,201,147,202,168,205,21,17,147,201,203,202,142,170,112,24,163,121,120,49,135,42,114,106,174,9,14,205,163,57,114,43,1,114,208,24,114,134,114,1,201,10,176,202,200,144,163,179,163,168,10,53,113,206,5,8,53,20,24,114,205,176,24,105,207,57,39,111,4,17,206,176,10,0,0,40,1,42,112,116,17,0,177,51,132,21,120,44,106,41,204,201,147,51,168,116,5,53,53,174,146,206,205,179,176,168,115,116,200,133,201,106,177,1,20,201,168,132,168,114,170,116,147,39,41,179,203,208,170,42,176,20,21,39,21,53,202,44,163,201,113,113,132,135,9,132,112,170,147,142,203,3,147,207,3,23,133,5,147,147,113,2,204,113,208,111,142,135,51,177,142,114,202,35,134,203,66,24,105,111,116,200,168,133,144,112,114,133,114,142};
      int[] iZ = {0};
      int[] itemp;
      // The mapping does not follow table letters: 1→iG, 2→iB, 3→iF, 4→iC, 5→iE, 6→iA, 7→iD, 8→iH.
      if(x == 1) itemp = iG;
      else if (x == 2) itemp = iB;
      else if (x == 3) itemp = iF;
      else if (x == 4) itemp = iC;
      else if (x == 5) itemp = iE;
      else if (x == 6) itemp = iA;
      else if (x == 7) itemp = iD;
      else if (x == 8) itemp = iH;
      else itemp = iZ;
      
      // The output length equals the table length. For example, iB has nine entries, so mode 2
      // yields a nine-character string.
      String temps = "";
      for(int ch = 0; ch < itemp.length;ch++) {
         // substring(i, i + 1) extracts the single character at position i as a String for
         // concatenation.
         temps+= refString.substring(itemp[ch],itemp[ch]+1);
      }
      return temps;
   }
   
}
