/*
 * Holds two kinds of shared constants: int positions, each between 0 and 64, and int arrays of
 * ids, each array listing its ids in strictly ascending order. A position is read as an index into
 * one array, so its value only makes sense for the array it was counted in, because the same id
 * sits at different indexes in different arrays. Some arrays get their contents where they are
 * declared and the rest inside the static initializer, which the JVM runs once, before the first
 * read of any array field. No methods are declared, so callers read the fields directly.
 */
package app.resources;

/**
 * Attribute id arrays and the positions of single attributes inside them.
 */
public final class ResourceIds {

    /**
     * Every position here is a compile-time constant, so javac copies its value into each class
     * that reads it, and a class compiled against an old value keeps that old number until it is
     * recompiled. Reading one of these also does not start class initialization, so the static
     * block below is not run by it. Values repeat freely, with 0 alone used by more than twenty
     * constants, because equal values can index different arrays.
     */
    public static final int attrA = 12;
    public static final int attrA0 = 3;
    public static final int attrA1 = 19;
    public static final int attrA2 = 2;
    public static final int attrA3 = 7;
    public static final int attrA4 = 34;
    public static final int attrB = 13;
    public static final int attrB0 = 4;
    public static final int attrB1 = 20;
    public static final int attrB2 = 3;
    public static final int attrB4 = 35;
    public static final int attrC = 14;
    public static final int attrC0 = 5;
    public static final int attrC1 = 21;
    public static final int attrC2 = 4;
    public static final int attrC3 = 0;
    public static final int attrC4 = 36;
    public static final int attrD = 15;
    public static final int attrD0 = 6;
    public static final int attrD1 = 24;
    public static final int attrD2 = 5;
    public static final int attrD3 = 1;
    public static final int attrD4 = 37;
    public static final int attrE = 16;
    public static final int attrE1 = 25;
    public static final int attrE2 = 6;
    public static final int attrE3 = 2;
    public static final int attrE4 = 38;
    public static final int attrF = 17;
    public static final int attrF0 = 0;
    public static final int attrF2 = 7;
    public static final int attrF3 = 3;
    public static final int attrF4 = 39;
    public static final int attrG0 = 1;
    public static final int attrG1 = 0;
    public static final int attrG2 = 8;
    public static final int attrG3 = 5;
    public static final int attrG4 = 40;
    /**
     * Values drop back to 0 here after climbing to 17 under attrF, and similar resets recur below
     * at attrb, attrk and attro, so neighbouring names in one letter series are not necessarily
     * consecutive positions in one array.
     */
    public static final int attrH = 0;
    public static final int attrH2 = 9;
    public static final int attrH3 = 6;
    public static final int attrH4 = 41;
    public static final int attrI = 1;
    public static final int attrI0 = 0;
    public static final int attrI1 = 0;
    public static final int attrI3 = 7;
    public static final int attrI4 = 42;
    public static final int attrJ = 2;
    public static final int attrJ0 = 1;
    public static final int attrJ1 = 1;
    public static final int attrJ2 = 0;
    public static final int attrJ3 = 8;
    public static final int attrJ4 = 43;
    public static final int attrK = 3;
    public static final int attrK0 = 2;
    public static final int attrK2 = 1;
    public static final int attrK3 = 9;
    public static final int attrK4 = 44;
    public static final int attrL = 4;
    public static final int attrL1 = 0;
    public static final int attrL3 = 10;
    public static final int attrL4 = 45;
    public static final int attrM = 5;
    public static final int attrM0 = 0;
    public static final int attrM1 = 1;
    public static final int attrM2 = 0;
    public static final int attrM3 = 12;
    public static final int attrM4 = 46;
    public static final int attrN = 6;
    public static final int attrN0 = 1;
    public static final int attrN1 = 2;
    public static final int attrN2 = 1;
    public static final int attrN3 = 17;
    public static final int attrN4 = 47;
    public static final int attrO = 7;
    public static final int attrO0 = 2;
    public static final int attrO3 = 19;
    public static final int attrO4 = 48;
    public static final int attrP = 8;
    public static final int attrP0 = 3;
    public static final int attrP1 = 0;
    public static final int attrP2 = 0;
    public static final int attrP4 = 49;
    public static final int attrQ = 9;
    public static final int attrQ0 = 4;
    public static final int attrQ2 = 1;
    public static final int attrQ3 = 0;
    public static final int attrQ4 = 50;
    public static final int attrR = 10;
    public static final int attrR0 = 5;
    public static final int attrR1 = 0;
    public static final int attrR4 = 51;
    public static final int attrS = 11;
    public static final int attrS0 = 6;
    public static final int attrS1 = 1;
    public static final int attrS2 = 0;
    public static final int attrS3 = 0;
    public static final int attrS4 = 52;
    public static final int attrT = 12;
    public static final int attrT0 = 7;
    public static final int attrT1 = 2;
    public static final int attrT2 = 1;
    public static final int attrT3 = 1;
    public static final int attrT4 = 53;
    public static final int attrU = 13;
    public static final int attrU0 = 8;
    public static final int attrU1 = 3;
    public static final int attrU2 = 2;
    public static final int attrU3 = 2;
    public static final int attrU4 = 54;
    public static final int attrV = 14;
    public static final int attrV0 = 9;
    public static final int attrV1 = 4;
    public static final int attrV3 = 3;
    /**
     * The 4-suffixed series runs from 34 up to 54 and then jumps to 57, so 55 and 56 have no
     * constant in this sequence.
     */
    public static final int attrV4 = 57;
    public static final int attrW = 15;
    public static final int attrW0 = 10;
    public static final int attrW1 = 5;
    public static final int attrW2 = 0;
    public static final int attrW3 = 4;
    public static final int attrW4 = 58;
    public static final int attrX = 16;
    public static final int attrX0 = 11;
    public static final int attrX1 = 6;
    public static final int attrX2 = 1;
    public static final int attrX3 = 5;
    public static final int attrX4 = 59;
    public static final int attrY = 17;
    public static final int attrY0 = 12;
    public static final int attrY1 = 7;
    public static final int attrY2 = 2;
    public static final int attrY3 = 6;
    public static final int attrY4 = 60;
    public static final int attrZ = 18;
    public static final int attrZ0 = 13;
    public static final int attrZ1 = 8;
    public static final int attrZ3 = 7;
    public static final int attrZ4 = 61;
    public static final int attra0 = 19;
    public static final int attra1 = 14;
    public static final int attra2 = 9;
    public static final int attra3 = 0;
    public static final int attra4 = 8;
    public static final int attra5 = 62;
    public static final int attrb = 0;
    public static final int attrb0 = 20;
    public static final int attrb1 = 15;
    public static final int attrb2 = 10;
    public static final int attrb3 = 1;
    public static final int attrb4 = 9;
    public static final int attrb5 = 63;
    public static final int attrc = 1;
    public static final int attrc0 = 21;
    public static final int attrc1 = 16;
    public static final int attrc2 = 11;
    public static final int attrc3 = 2;
    public static final int attrc4 = 10;
    /**
     * 64 is the highest position in this class and equals the last index of attrIdsR3, whose 65
     * entries make it the longest array. Any larger position would throw
     * ArrayIndexOutOfBoundsException against every array declared here.
     */
    public static final int attrc5 = 64;
    public static final int attrd = 2;
    public static final int attrd0 = 22;
    public static final int attrd1 = 17;
    public static final int attrd2 = 12;
    public static final int attrd4 = 11;
    public static final int attre = 3;
    public static final int attre0 = 23;
    public static final int attre1 = 18;
    public static final int attre2 = 13;
    public static final int attre3 = 0;
    public static final int attre4 = 12;
    public static final int attre5 = 0;
    public static final int attrf = 4;
    public static final int attrf0 = 24;
    public static final int attrf1 = 19;
    public static final int attrf2 = 14;
    public static final int attrf4 = 13;
    public static final int attrf5 = 1;
    public static final int attrg = 5;
    public static final int attrg0 = 25;
    public static final int attrg1 = 20;
    public static final int attrg2 = 15;
    public static final int attrg3 = 0;
    public static final int attrg4 = 14;
    public static final int attrg5 = 2;
    public static final int attrh = 6;
    public static final int attrh0 = 26;
    public static final int attrh1 = 21;
    public static final int attrh2 = 16;
    public static final int attrh4 = 15;
    public static final int attri = 7;
    public static final int attri0 = 27;
    public static final int attri1 = 22;
    public static final int attri2 = 19;
    public static final int attri3 = 0;
    public static final int attri4 = 16;
    public static final int attrj0 = 28;
    public static final int attrj2 = 20;
    public static final int attrj3 = 1;
    public static final int attrj4 = 17;
    public static final int attrk = 0;
    public static final int attrk0 = 29;
    public static final int attrk1 = 0;
    public static final int attrk3 = 2;
    public static final int attrk4 = 18;
    public static final int attrl = 1;
    public static final int attrl0 = 30;
    public static final int attrl1 = 1;
    public static final int attrl2 = 0;
    public static final int attrl3 = 3;
    public static final int attrl4 = 19;
    public static final int attrm = 2;
    public static final int attrm0 = 31;
    public static final int attrm2 = 1;
    public static final int attrm3 = 4;
    public static final int attrm4 = 20;
    public static final int attrn0 = 32;
    public static final int attrn1 = 0;
    public static final int attrn2 = 2;
    public static final int attrn3 = 5;
    public static final int attrn4 = 21;
    public static final int attro = 0;
    public static final int attro0 = 33;
    public static final int attro1 = 1;
    public static final int attro3 = 6;
    public static final int attro4 = 22;
    public static final int attrp = 1;
    public static final int attrp0 = 34;
    public static final int attrp2 = 1;
    public static final int attrp3 = 7;
    public static final int attrp4 = 23;
    public static final int attrq = 2;
    public static final int attrq0 = 35;
    public static final int attrq1 = 0;
    public static final int attrq2 = 2;
    public static final int attrq3 = 8;
    public static final int attrq4 = 24;
    public static final int attrr = 3;
    public static final int attrr0 = 36;
    public static final int attrr1 = 1;
    public static final int attrr2 = 3;
    public static final int attrr3 = 9;
    public static final int attrr4 = 25;
    public static final int attrs = 4;
    public static final int attrs0 = 37;
    public static final int attrs1 = 2;
    public static final int attrs2 = 4;
    public static final int attrs4 = 26;
    public static final int attrt = 5;
    public static final int attrt0 = 39;
    public static final int attrt1 = 3;
    public static final int attrt2 = 6;
    public static final int attrt3 = 0;
    public static final int attrt4 = 27;
    public static final int attru = 6;
    public static final int attru0 = 40;
    public static final int attru1 = 4;
    public static final int attru2 = 7;
    public static final int attru3 = 1;
    public static final int attru4 = 28;
    public static final int attrv = 7;
    public static final int attrv0 = 41;
    public static final int attrv1 = 5;
    public static final int attrv2 = 8;
    public static final int attrv3 = 2;
    public static final int attrv4 = 29;
    public static final int attrw = 8;
    public static final int attrw1 = 6;
    public static final int attrw2 = 9;
    public static final int attrw3 = 3;
    public static final int attrw4 = 30;
    public static final int attrx = 9;
    public static final int attrx0 = 0;
    public static final int attrx1 = 7;
    public static final int attrx3 = 4;
    public static final int attrx4 = 31;
    public static final int attry = 10;
    public static final int attry0 = 1;
    public static final int attry1 = 17;
    public static final int attry2 = 0;
    public static final int attry3 = 5;
    public static final int attry4 = 32;
    public static final int attrz = 11;
    public static final int attrz0 = 2;
    public static final int attrz1 = 18;
    public static final int attrz2 = 1;
    public static final int attrz3 = 6;
    public static final int attrz4 = 33;
    /**
     * Arrays with an initializer on their declaration are filled during class initialization, in
     * textual order together with the static block. None of them reads another field, so that
     * order has no effect on any contents. Inserting or removing an id in any array shifts the
     * index of every later id in it, so each position constant counted in that array past the
     * change must move by the same amount.
     */
    public static final int[] attrIdsA = {16842964, 16843919, 16844096, 2130903484, 2130903536, 2130903772, 2130903773, 2130904163};
    public static final int[] attrIdsJ = {2130903769, 2130903770, 2130903771};
    /**
     * This array holds 19 ids. 2130904077 and 2130904080 sit at indexes 17 and 18 here, at 0 and 1
     * in attrIdsO2b, and at 55 and 56 in attrIdsR3, so no single position finds one id in every
     * array.
     */
    public static final int[] attrIdsN = {16843039, 16843040, 16843840, 2130903113, 2130903127, 2130903128, 2130903129, 2130903130, 2130903131, 2130903133, 2130903134, 2130903135, 2130903622, 2130903931, 2130903933, 2130903934, 2130903937, 2130904077, 2130904080};
    /**
     * This and the other fields declared without a value are blank finals. The compiler accepts
     * them only because the static block assigns each exactly once, so dropping or repeating one
     * of those assignments fails compilation.
     */
    public static final int[] attrIdsG;
    public static final int[] attrIdsW0;
    public static final int[] attrIdsE0;
    public static final int[] attrIdsH0;
    public static final int[] attrIdsL0;
    public static final int[] attrIdsJ1;
    /**
     * The one id in attrIdsF1 is also the first entry here, at index 0 of both arrays.
     */
    public static final int[] attrIdsM1 = {2130903125, 2130903126};
    public static final int[] attrIdsP1;
    public static final int[] attrIdsF1 = {2130903125};
    public static final int[] attrIdsH1 = {2130903690, 2130903776};
    public static final int[] attrIdsK1;
    /**
     * A single-entry array like this one accepts only index 0, and any other position throws on
     * access.
     */
    public static final int[] attrIdsO1 = {16843296};
    /**
     * This array holds 21 ids, so its valid positions are 0 to 20. It starts with the same id as
     * attrIdsA, and it holds 2130904077 and 2130904080 at indexes 17 and 18, the same indexes they
     * have in attrIdsN.
     */
    public static final int[] attrIdsQ1 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903113, 2130903114, 2130903331, 2130903484, 2130903645, 2130903647, 2130903648, 2130903649, 2130903651, 2130903652, 2130904032, 2130904077, 2130904080, 2130904165, 2130904166};
    public static final int[] attrIdsK2;
    public static final int[] attrIdsO2;
    public static final int[] attrIdsX2;
    public static final int[] attrIdsI2;
    public static final int[] attrIdsL2;
    public static final int[] attrIdsO2b;
    public static final int[] attrIdsR2;
    public static final int[] attrIdsV2;
    public static final int[] attrIdsZ2;
    public static final int[] attrIdsD3;
    public static final int[] attrIdsF3;
    public static final int[] attrIdsH3;
    public static final int[] attrIdsS3;
    public static final int[] attrIdsB3;
    public static final int[] attrIdsP3;
    public static final int[] attrIdsR3;
    public static final int[] attrIdsD5;

    static {
        // Runs once, when the class is first initialized. The JVM performs that step under its
        // class-initialization lock, so any thread that reads an array field afterwards sees the
        // assignment made here. The assignments follow no declaration order, and since none refers
        // to another field, reordering them changes nothing.
        attrIdsP1 = new int[]{16842766, 2130903113, 2130903114, 2130903136, 2130903484, 2130903498, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903633, 2130903644, 2130903869, 2130903973, 2130904032, 2130904077, 2130904080, 2130904087, 2130904372};
        attrIdsK1 = new int[]{16843017, 16843264, 2130903619};
        attrIdsK2 = new int[]{2130903204, 2130904075, 2130904094};
        attrIdsO2 = new int[]{16843277, 2130903372, 2130903373, 2130903374, 2130903375, 2130903919, 2130903992, 2130904398, 2130904399, 2130904400};
        attrIdsX2 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903671, 2130903683, 2130903684, 2130903691, 2130903692, 2130903696};
        attrIdsI2 = new int[]{2130903174, 2130904373};
        // Same ids in the same order as attrIdsI2, yet a separate array object, so a write into
        // one does not show up in the other.
        attrIdsL2 = new int[]{2130903174, 2130904373};
        attrIdsO2b = new int[]{2130904077, 2130904080};
        attrIdsR2 = new int[]{16843958, 16844159, 2130903775};
        // This array differs from attrIdsR2 only in its first id. The shared ids 16844159 and
        // 2130903775 sit at indexes 1 and 2 in both arrays.
        attrIdsV2 = new int[]{16842804, 16844159, 2130903775};
        attrIdsZ2 = new int[]{2130903911, 2130904174, 2130904298};
        // The one id here also appears at index 1 of attrIdsH0, so a position of 0 for this array
        // does not carry over to that one.
        attrIdsD3 = new int[]{2130903855};
        attrIdsE0 = new int[]{2130903237, 2130903240};
        attrIdsF3 = new int[]{2130903132};
        // This array holds 42 ids, so its valid positions are 0 to 41. The ascending order puts
        // the seven smaller ids first, at indexes 0 to 6, ahead of the larger ones.
        attrIdsG = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903206, 2130903207, 2130903210, 2130903211, 2130903213, 2130903214, 2130903215, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903228, 2130903229, 2130903230, 2130903232, 2130903241, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903498, 2130903633, 2130903646, 2130903650, 2130904032, 2130904077, 2130904080, 2130904087, 2130904266, 2130904276};
        attrIdsH0 = new int[]{2130903238, 2130903855, 2130904076};
        // This array holds 23 ids, so valid positions run from 0 to 22. Keep the ascending order
        // when editing it, since an id placed out of order moves the index of every id after it.
        attrIdsL0 = new int[]{2130903252, 2130903253, 2130903254, 2130903322, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903552, 2130903616, 2130903870, 2130904066, 2130904068, 2130904164, 2130904297, 2130904299, 2130904300, 2130904307, 2130904311};
        attrIdsH3 = new int[]{2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336};
        attrIdsS3 = new int[]{16843039, 2130903074, 2130903089, 2130903110, 2130903113, 2130903114, 2130903484, 2130903865};
        // This array holds 22 ids, so valid positions run from 0 to 21. The first seven ids are
        // consecutive numbers and fill indexes 0 to 6.
        attrIdsB3 = new int[]{16842901, 16842902, 16842903, 16842904, 16842905, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843660, 16843692, 16843869, 16843958, 16843959, 16844165, 2130903605, 2130903614, 2130904226, 2130904275, 2130904371};
        attrIdsJ1 = new int[]{2130903713, 2130903714};
        attrIdsP3 = new int[]{2130904270};
        // This array holds 65 ids, the most of any here, with indexes 0 to 64. An id inserted near
        // its front would shift dozens of later positions, for example moving 2130904077 from
        // index 55 to 56.
        attrIdsR3 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903143, 2130903144, 2130903145, 2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903490, 2130903491, 2130903492, 2130903493, 2130903494, 2130903495, 2130903499, 2130903500, 2130903501, 2130903502, 2130903503, 2130903504, 2130903505, 2130903537, 2130903628, 2130903629, 2130903630, 2130903631, 2130903636, 2130903637, 2130903638, 2130903639, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 2130903961, 2130903962, 2130903963, 2130903969, 2130903970, 2130903971, 2130904077, 2130904080, 2130904151, 2130904152, 2130904153, 2130904154, 2130904155, 2130904178, 2130904179, 2130904180};
        // Its first id, 16842804, is also index 0 of attrIdsG and attrIdsV2. The other two ids are
        // found in none of the other arrays.
        attrIdsD5 = new int[]{16842804, 2130903496, 2130903497};
        // This array shares 2130904075 and 2130904094 with attrIdsK2. Here they sit at indexes 4
        // and 6, but in attrIdsK2 they sit at 1 and 2, so a position taken from one of these
        // arrays cannot be reused on the other.
        attrIdsW0 = new int[]{2130903205, 2130903224, 2130903225, 2130903226, 2130904075, 2130904093, 2130904094};
    }
}
