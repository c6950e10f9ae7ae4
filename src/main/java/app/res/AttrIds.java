/*
 * Holds a flat table of int constants and int arrays with no behavior: nothing here reads or
 * writes any of them, so what each value means comes only from the code that references it. The
 * scalar fields are compile-time constants, so javac copies each value into every class that reads
 * it, and a changed value takes effect there only after that class is recompiled.
 */
package app.res;

/**
 * Several names share one value, such as attrA, attrE1, attrM0 and attrV all at 16, so a value
 * alone cannot tell those names apart, and two of them cannot be case labels in the same switch.
 */
public final class AttrIds {

  /**
   * attrA through attrD run from 16 to 19, while the other unsuffixed upper-case letters restart
   * at 0: attrF to attrV cover 0 to 16 and attrX to attrZ cover 0 to 2.
   */
  public static final int attrA = 16;

  /**
   * The 0-suffixed names from attrA0 to attrZ0 climb one step per letter from 4 to 31, except that
   * 23 and 25 are skipped between attrS0 = 22, attrT0 = 24 and attrU0 = 26.
   */
  public static final int attrA0 = 4;

  /**
   * The 1-suffixed names attrA1 to attrP1 form an unbroken run from 12 to 27, and no upper-case
   * letter after P has a 1-suffixed name.
   */
  public static final int attrA1 = 12;

  public static final int attrB = 17;

  public static final int attrB0 = 5;

  public static final int attrB1 = 13;

  public static final int attrC = 18;

  public static final int attrC0 = 6;

  public static final int attrC1 = 14;

  public static final int attrD = 19;

  public static final int attrD0 = 7;

  public static final int attrD1 = 15;

  public static final int attrE0 = 8;

  public static final int attrE1 = 16;

  public static final int attrF = 0;

  public static final int attrF0 = 9;

  public static final int attrF1 = 17;

  public static final int attrG = 1;

  public static final int attrG0 = 10;

  public static final int attrG1 = 18;

  public static final int attrH = 2;

  public static final int attrH0 = 11;

  public static final int attrH1 = 19;

  public static final int attrI = 3;

  public static final int attrI0 = 12;

  public static final int attrI1 = 20;

  public static final int attrJ = 4;

  public static final int attrJ0 = 13;

  public static final int attrJ1 = 21;

  public static final int attrK = 5;

  public static final int attrK0 = 14;

  public static final int attrK1 = 22;

  public static final int attrL = 6;

  public static final int attrL0 = 15;

  public static final int attrL1 = 23;

  public static final int attrM = 7;

  public static final int attrM0 = 16;

  public static final int attrM1 = 24;

  public static final int attrN = 8;

  public static final int attrN0 = 17;

  public static final int attrN1 = 25;

  public static final int attrO = 9;

  public static final int attrO0 = 18;

  public static final int attrO1 = 26;

  public static final int attrP = 10;

  public static final int attrP0 = 19;

  public static final int attrP1 = 27;

  public static final int attrQ = 11;

  public static final int attrQ0 = 20;

  public static final int attrR = 12;

  public static final int attrR0 = 21;

  public static final int attrS = 13;

  public static final int attrS0 = 22;

  public static final int attrT = 14;

  public static final int attrT0 = 24;

  public static final int attrU = 15;

  public static final int attrU0 = 26;

  public static final int attrV = 16;

  public static final int attrV0 = 27;

  public static final int attrW0 = 28;

  public static final int attrX = 0;

  public static final int attrX0 = 29;

  public static final int attrY = 1;

  public static final int attrY0 = 30;

  public static final int attrZ = 2;

  public static final int attrZ0 = 31;

  /**
   * The lower-case names start new counts: attrLowerA0 to attrLowerC0 hold 3 to 5, attrLowerA1 to
   * attrLowerC1 hold 32 to 34, and attrLowerB to attrLowerI hold 0 to 7.
   */
  public static final int attrLowerA0 = 3;

  public static final int attrLowerA1 = 32;

  public static final int attrLowerB = 0;

  public static final int attrLowerB0 = 4;

  public static final int attrLowerB1 = 33;

  public static final int attrLowerC = 1;

  public static final int attrLowerC0 = 5;

  public static final int attrLowerC1 = 34;

  public static final int attrLowerD = 2;

  /**
   * attrLowerD1 jumps to 37, leaving 35 and 36 unused, and the run then goes on one per letter up
   * to attrLowerK1 = 44.
   */
  public static final int attrLowerD1 = 37;

  public static final int attrLowerE = 3;

  /**
   * attrLowerE0 restarts the 0-suffixed count at 0, which climbs to attrLowerT0 = 15 before
   * attrLowerU0 jumps to 21.
   */
  public static final int attrLowerE0 = 0;

  public static final int attrLowerE1 = 38;

  public static final int attrLowerF = 4;

  public static final int attrLowerF0 = 1;

  public static final int attrLowerF1 = 39;

  public static final int attrLowerG = 5;

  public static final int attrLowerG0 = 2;

  public static final int attrLowerG1 = 40;

  public static final int attrLowerH = 6;

  public static final int attrLowerH0 = 3;

  public static final int attrLowerH1 = 41;

  public static final int attrLowerI = 7;

  public static final int attrLowerI0 = 4;

  public static final int attrLowerI1 = 42;

  public static final int attrLowerJ0 = 5;

  public static final int attrLowerJ1 = 43;

  /**
   * attrLowerK restarts the unsuffixed count at 0, rising one per letter to attrLowerZ = 15.
   */
  public static final int attrLowerK = 0;

  public static final int attrLowerK0 = 6;

  public static final int attrLowerK1 = 44;

  public static final int attrLowerL = 1;

  public static final int attrLowerL0 = 7;

  public static final int attrLowerM = 2;

  public static final int attrLowerM0 = 8;

  /**
   * attrLowerM1 and attrLowerO1 both hold 0; from attrLowerQ1 = 1 the count rises to attrLowerX1 =
   * 8, skips 9, and ends with attrLowerY1 = 10 and attrLowerZ1 = 11.
   */
  public static final int attrLowerM1 = 0;

  public static final int attrLowerN = 3;

  public static final int attrLowerN0 = 9;

  public static final int attrLowerO = 4;

  public static final int attrLowerO0 = 10;

  public static final int attrLowerO1 = 0;

  public static final int attrLowerP = 5;

  public static final int attrLowerP0 = 11;

  public static final int attrLowerQ = 6;

  public static final int attrLowerQ0 = 12;

  public static final int attrLowerQ1 = 1;

  public static final int attrLowerR = 7;

  public static final int attrLowerR0 = 13;

  public static final int attrLowerR1 = 2;

  public static final int attrLowerS = 8;

  public static final int attrLowerS0 = 14;

  public static final int attrLowerS1 = 3;

  public static final int attrLowerT = 9;

  public static final int attrLowerT0 = 15;

  public static final int attrLowerT1 = 4;

  public static final int attrLowerU = 10;

  public static final int attrLowerU0 = 21;

  public static final int attrLowerU1 = 5;

  public static final int attrLowerV = 11;

  public static final int attrLowerV1 = 6;

  public static final int attrLowerW = 12;

  /**
   * attrLowerW0 restarts the 0-suffixed count once more, giving 0 to 3 for attrLowerW0 through
   * attrLowerZ0.
   */
  public static final int attrLowerW0 = 0;

  public static final int attrLowerW1 = 7;

  public static final int attrLowerX = 13;

  public static final int attrLowerX0 = 1;

  public static final int attrLowerX1 = 8;

  public static final int attrLowerY = 14;

  public static final int attrLowerY0 = 2;

  public static final int attrLowerY1 = 10;

  public static final int attrLowerZ = 15;

  public static final int attrLowerZ0 = 3;

  public static final int attrLowerZ1 = 11;

  /**
   * Every array below lists its values in strictly ascending order, so a new value keeps that
   * order only if it goes in at its sorted position; this first one has 8 entries.
   */
  public static final int[] frameworkAttrs = {
      16843122,
      16843124,
      16843126,
      16843362,
      16843363,
      16843395,
      16843436,
      16843437,
  };

  /**
   * appAttrsJ has 20 entries: a contiguous run from 2130903343 to 2130903359, then three values
   * that also end appAttrsE and appear in appAttrsW.
   */
  public static final int[] appAttrsJ = {
      2130903343,
      2130903344,
      2130903345,
      2130903346,
      2130903347,
      2130903348,
      2130903349,
      2130903350,
      2130903351,
      2130903352,
      2130903353,
      2130903354,
      2130903355,
      2130903356,
      2130903357,
      2130903358,
      2130903359,
      2130903984,
      2130903985,
      2130903987,
  };

  /**
   * appAttrsE has 17 entries, a contiguous run of 14 from 2130903812 to 2130903825 followed by the
   * same three trailing values as appAttrsJ.
   */
  public static final int[] appAttrsE = {
      2130903812,
      2130903813,
      2130903814,
      2130903815,
      2130903816,
      2130903817,
      2130903818,
      2130903819,
      2130903820,
      2130903821,
      2130903822,
      2130903823,
      2130903824,
      2130903825,
      2130903984,
      2130903985,
      2130903987,
  };

  /**
   * appAttrsW is the six consecutive values 2130903982 to 2130903987, so it also holds 2130903986,
   * the one value absent between the shared trailing entries of the two arrays above.
   */
  public static final int[] appAttrsW = {
      2130903982,
      2130903983,
      2130903984,
      2130903985,
      2130903986,
      2130903987,
  };

  /**
   * frameworkAttrsD0 has 22 entries, 17 smaller values followed by five larger ones; its first
   * seven values and its last one also open and close frameworkAttrsV0.
   */
  public static final int[] frameworkAttrsD0 = {
      16842901,
      16842902,
      16842903,
      16842904,
      16842905,
      16842906,
      16842907,
      16843105,
      16843106,
      16843107,
      16843108,
      16843660,
      16843692,
      16843869,
      16843958,
      16843959,
      16844165,
      2130903605,
      2130903614,
      2130904226,
      2130904275,
      2130904371,
  };

  /**
   * frameworkAttrsV0 is the longest array at 45 entries, and only its last entry has the larger
   * magnitude.
   */
  public static final int[] frameworkAttrsV0 = {
      16842901,
      16842902,
      16842903,
      16842904,
      16842905,
      16842906,
      16842907,
      16842927,
      16843039,
      16843040,
      16843071,
      16843072,
      16843089,
      16843090,
      16843091,
      16843092,
      16843093,
      16843094,
      16843095,
      16843096,
      16843097,
      16843098,
      16843099,
      16843101,
      16843103,
      16843104,
      16843105,
      16843106,
      16843107,
      16843108,
      16843117,
      16843118,
      16843119,
      16843120,
      16843121,
      16843287,
      16843288,
      16843660,
      16843666,
      16843667,
      16843692,
      16843869,
      16843958,
      16843959,
      2130904371,
  };

  /**
   * frameworkAttrsL1 and appAttrsN1 each hold a single value, so 0 is the only valid position in
   * either.
   */
  public static final int[] frameworkAttrsL1 = {
      16842804,
  };

  public static final int[] appAttrsN1 = {
      2130904374,
  };

  /**
   * frameworkAttrsP1 has 31 entries, 28 smaller values followed by three larger ones.
   */
  public static final int[] frameworkAttrsP1 = {
      16842752,
      16842851,
      16842879,
      16842964,
      16842965,
      16842966,
      16842967,
      16842968,
      16842969,
      16842970,
      16842972,
      16842976,
      16843033,
      16843071,
      16843072,
      16843285,
      16843432,
      16843433,
      16843434,
      16843685,
      16843696,
      16843697,
      16843698,
      16843699,
      16843700,
      16843840,
      16843883,
      16843884,
      2130903932,
      2130903935,
      2130904277,
  };
}
