/*
 * Holds 450 public static int fields, code1 to code450, each from 0 to 126, and 44 public static
 * int arrays of ids, each in strictly ascending numeric order. A code value acts as a position
 * into an array, but it means something only next to the array it is read against, because one id
 * can sit at different positions in different arrays. The class links no code field to any
 * particular array and has no methods. All values are set by the class initializer on first use,
 * and because no field is final, an assignment anywhere is seen by every later reader.
 */
package app.ui;

// Styleable attribute indexes and the attribute id sets they index into.
public final class StyleIds {
    /**
     * These are non-final, so they are not compile-time constants and callers read the current
     * value at run time. Many values repeat, such as 0 in code6 and code18, and reassigning one
     * field leaves the others unchanged.
     */
    public static int code1 = 57;
    public static int code2 = 22;
    public static int code3 = 109;
    public static int code4 = 2;
    public static int code5 = 12;
    /**
     * Position 0 is valid for every non-empty array here, but reading it from emptyAttrSet throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int code6 = 0;
    public static int code7 = 5;
    public static int code8 = 3;
    public static int code9 = 13;
    public static int code10 = 8;
    public static int code11 = 79;
    public static int code12 = 23;
    public static int code13 = 2;
    public static int code14 = 12;
    /**
     * 28 is the last valid position of attrSet1, which holds 29 ids, but it falls outside
     * attrSet5, which holds only 6.
     */
    public static int code15 = 28;
    public static int code16 = 3;
    public static int code17 = 9;
    public static int code18 = 0;
    public static int code19 = 20;
    public static int code20 = 91;
    public static int code21 = 63;
    public static int code22 = 27;
    public static int code23 = 49;
    public static int code24 = 6;
    public static int code25 = 115;
    public static int code26 = 0;
    public static int code27 = 96;
    public static int code28 = 50;
    public static int code29 = 6;
    public static int code30 = 3;
    public static int code31 = 9;
    public static int code32 = 107;
    public static int code33 = 37;
    public static int code34 = 0;
    public static int code35 = 6;
    public static int code36 = 3;
    public static int code37 = 16;
    public static int code38 = 10;
    public static int code39 = 2;
    public static int code40 = 33;
    public static int code41 = 0;
    public static int code42 = 1;
    public static int code43 = 6;
    public static int code44 = 16;
    public static int code45 = 0;
    public static int code46 = 82;
    public static int code47 = 24;
    public static int code48 = 43;
    public static int code49 = 1;
    public static int code50 = 5;
    public static int code51 = 2;
    public static int code52 = 7;
    public static int code53 = 0;
    public static int code54 = 20;
    public static int code55 = 97;
    public static int code56 = 18;
    public static int code57 = 28;
    public static int code58 = 51;
    public static int code59 = 0;
    public static int code60 = 1;
    public static int code61 = 3;
    public static int code62 = 15;
    public static int code63 = 9;
    public static int code64 = 10;
    public static int code65 = 20;
    public static int code66 = 84;
    public static int code67 = 17;
    public static int code68 = 1;
    public static int code69 = 4;
    public static int code70 = 0;
    public static int code71 = 5;
    public static int code72 = 11;
    public static int code73 = 2;
    public static int code74 = 13;
    public static int code75 = 8;
    public static int code76 = 81;
    public static int code77 = 1;
    public static int code78 = 24;
    public static int code79 = 5;
    public static int code80 = 2;
    public static int code81 = 13;
    public static int code82 = 7;
    public static int code83 = 75;
    public static int code84 = 2;
    public static int code85 = 7;
    public static int code86 = 105;
    public static int code87 = 0;
    public static int code88 = 3;
    public static int code89 = 16;
    public static int code90 = 1;
    public static int code91 = 20;
    public static int code92 = 25;
    public static int code93 = 4;
    public static int code94 = 5;
    public static int code95 = 2;
    public static int code96 = 13;
    public static int code97 = 29;
    public static int code98 = 3;
    public static int code99 = 15;
    public static int code100 = 9;
    public static int code101 = 1;
    public static int code102 = 0;
    public static int code103 = 21;
    public static int code104 = 98;
    public static int code105 = 18;
    public static int code106 = 2;
    public static int code107 = 68;
    public static int code108 = 1;
    public static int code109 = 4;
    public static int code110 = 29;
    public static int code111 = 52;
    public static int code112 = 4;
    public static int code113 = 0;
    public static int code114 = 1;
    public static int code115 = 6;
    public static int code116 = 120;
    public static int code117 = 11;
    public static int code118 = 3;
    public static int code119 = 15;
    public static int code120 = 9;
    public static int code121 = 74;
    public static int code122 = 22;
    public static int code123 = 2;
    public static int code124 = 7;
    public static int code125 = 22;
    public static int code126 = 5;
    public static int code127 = 12;
    public static int code128 = 7;
    public static int code129 = 93;
    public static int code130 = 18;
    public static int code131 = 1;
    public static int code132 = 6;
    public static int code133 = 3;
    public static int code134 = 8;
    public static int code135 = 1;
    public static int code136 = 0;
    public static int code137 = 62;
    public static int code138 = 26;
    public static int code139 = 47;
    public static int code140 = 4;
    public static int code141 = 0;
    public static int code142 = 1;
    public static int code143 = 5;
    public static int code144 = 114;
    public static int code145 = 3;
    public static int code146 = 14;
    public static int code147 = 8;
    public static int code148 = 94;
    public static int code149 = 18;
    public static int code150 = 2;
    public static int code151 = 66;
    public static int code152 = 1;
    public static int code153 = 28;
    public static int code154 = 4;
    public static int code155 = 0;
    public static int code156 = 6;
    public static int code157 = 118;
    public static int code158 = 3;
    public static int code159 = 15;
    public static int code160 = 8;
    public static int code161 = 95;
    public static int code162 = 18;
    public static int code163 = 67;
    public static int code164 = 4;
    public static int code165 = 0;
    public static int code166 = 1;
    public static int code167 = 6;
    public static int code168 = 119;
    public static int code169 = 3;
    public static int code170 = 9;
    public static int code171 = 1;
    public static int code172 = 124;
    public static int code173 = 10;
    public static int code174 = 72;
    public static int code175 = 2;
    public static int code176 = 56;
    public static int code177 = 1;
    public static int code178 = 3;
    public static int code179 = 21;
    public static int code180 = 38;
    public static int code181 = 4;
    public static int code182 = 0;
    public static int code183 = 1;
    public static int code184 = 5;
    public static int code185 = 108;
    public static int code186 = 2;
    public static int code187 = 0;
    public static int code188 = 6;
    public static int code189 = 0;
    public static int code190 = 10;
    public static int code191 = 20;
    public static int code192 = 83;
    public static int code193 = 17;
    public static int code194 = 2;
    public static int code195 = 4;
    public static int code196 = 25;
    public static int code197 = 44;
    public static int code198 = 4;
    public static int code199 = 0;
    public static int code200 = 1;
    public static int code201 = 5;
    public static int code202 = 11;
    public static int code203 = 2;
    public static int code204 = 13;
    public static int code205 = 7;
    public static int code206 = 0;
    public static int code207 = 10;
    public static int code208 = 21;
    public static int code209 = 101;
    public static int code210 = 19;
    public static int code211 = 2;
    public static int code212 = 70;
    public static int code213 = 1;
    public static int code214 = 4;
    public static int code215 = 31;
    public static int code216 = 53;
    public static int code217 = 4;
    public static int code218 = 0;
    public static int code219 = 1;
    public static int code220 = 6;
    public static int code221 = 122;
    public static int code222 = 11;
    public static int code223 = 3;
    public static int code224 = 15;
    public static int code225 = 9;
    public static int code226 = 64;
    public static int code227 = 27;
    public static int code228 = 116;
    public static int code229 = 3;
    public static int code230 = 14;
    public static int code231 = 0;
    public static int code232 = 5;
    public static int code233 = 2;
    public static int code234 = 13;
    public static int code235 = 7;
    public static int code236 = 87;
    public static int code237 = 25;
    public static int code238 = 3;
    public static int code239 = 14;
    public static int code240 = 23;
    public static int code241 = 2;
    public static int code242 = 7;
    public static int code243 = 0;
    public static int code244 = 21;
    public static int code245 = 104;
    public static int code246 = 71;
    public static int code247 = 35;
    public static int code248 = 55;
    public static int code249 = 6;
    public static int code250 = 123;
    public static int code251 = 0;
    public static int code252 = 85;
    public static int code253 = 45;
    public static int code254 = 5;
    public static int code255 = 3;
    public static int code256 = 8;
    public static int code257 = 73;
    public static int code258 = 22;
    public static int code259 = 0;
    public static int code260 = 5;
    public static int code261 = 2;
    public static int code262 = 12;
    public static int code263 = 7;
    public static int code264 = 2;
    public static int code265 = 34;
    public static int code266 = 0;
    public static int code267 = 1;
    public static int code268 = 6;
    public static int code269 = 16;
    public static int code270 = 0;
    public static int code271 = 90;
    public static int code272 = 26;
    public static int code273 = 48;
    public static int code274 = 1;
    public static int code275 = 5;
    public static int code276 = 3;
    public static int code277 = 8;
    /**
     * 126 is the largest code value. It is the last position of attrSet15, which holds 127 ids,
     * and it is out of range for every other array, since the next longest, attrSet41, holds 30.
     */
    public static int code278 = 126;
    public static int code279 = 19;
    public static int code280 = 77;
    public static int code281 = 17;
    public static int code282 = 23;
    public static int code283 = 40;
    public static int code284 = 0;
    public static int code285 = 1;
    public static int code286 = 2;
    public static int code287 = 0;
    public static int code288 = 12;
    public static int code289 = 7;
    public static int code290 = 11;
    public static int code291 = 21;
    public static int code292 = 103;
    public static int code293 = 19;
    public static int code294 = 2;
    public static int code295 = 5;
    public static int code296 = 0;
    public static int code297 = 6;
    public static int code298 = 12;
    public static int code299 = 3;
    public static int code300 = 15;
    public static int code301 = 10;
    public static int code302 = 106;
    public static int code303 = 2;
    public static int code304 = 36;
    public static int code305 = 6;
    public static int code306 = 3;
    public static int code307 = 16;
    public static int code308 = 10;
    public static int code309 = 89;
    public static int code310 = 3;
    public static int code311 = 8;
    public static int code312 = 88;
    public static int code313 = 0;
    public static int code314 = 3;
    public static int code315 = 14;
    public static int code316 = 1;
    public static int code317 = 20;
    public static int code318 = 25;
    public static int code319 = 4;
    public static int code320 = 5;
    public static int code321 = 3;
    public static int code322 = 13;
    public static int code323 = 24;
    public static int code324 = 2;
    public static int code325 = 13;
    public static int code326 = 7;
    public static int code327 = 1;
    public static int code328 = 125;
    public static int code329 = 19;
    public static int code330 = 76;
    public static int code331 = 16;
    public static int code332 = 2;
    public static int code333 = 58;
    public static int code334 = 1;
    public static int code335 = 4;
    public static int code336 = 22;
    public static int code337 = 39;
    public static int code338 = 4;
    public static int code339 = 0;
    public static int code340 = 1;
    public static int code341 = 5;
    public static int code342 = 110;
    public static int code343 = 11;
    public static int code344 = 2;
    public static int code345 = 12;
    public static int code346 = 7;
    public static int code347 = 100;
    public static int code348 = 30;
    public static int code349 = 3;
    public static int code350 = 9;
    public static int code351 = 26;
    public static int code352 = 5;
    public static int code353 = 14;
    public static int code354 = 8;
    public static int code355 = 86;
    public static int code356 = 17;
    public static int code357 = 1;
    public static int code358 = 5;
    public static int code359 = 3;
    public static int code360 = 8;
    public static int code361 = 1;
    public static int code362 = 0;
    public static int code363 = 61;
    public static int code364 = 26;
    public static int code365 = 46;
    public static int code366 = 4;
    public static int code367 = 0;
    public static int code368 = 1;
    public static int code369 = 5;
    public static int code370 = 113;
    public static int code371 = 3;
    public static int code372 = 14;
    public static int code373 = 8;
    public static int code374 = 92;
    public static int code375 = 17;
    public static int code376 = 2;
    public static int code377 = 65;
    public static int code378 = 1;
    public static int code379 = 27;
    public static int code380 = 4;
    public static int code381 = 0;
    public static int code382 = 6;
    public static int code383 = 117;
    public static int code384 = 3;
    public static int code385 = 14;
    public static int code386 = 8;
    public static int code387 = 99;
    public static int code388 = 18;
    public static int code389 = 69;
    public static int code390 = 4;
    public static int code391 = 0;
    public static int code392 = 1;
    public static int code393 = 6;
    public static int code394 = 121;
    public static int code395 = 3;
    public static int code396 = 9;
    public static int code397 = 1;
    public static int code398 = 0;
    public static int code399 = 10;
    public static int code400 = 80;
    public static int code401 = 2;
    public static int code402 = 60;
    public static int code403 = 1;
    public static int code404 = 4;
    public static int code405 = 24;
    public static int code406 = 42;
    public static int code407 = 4;
    public static int code408 = 0;
    public static int code409 = 1;
    public static int code410 = 5;
    public static int code411 = 112;
    public static int code412 = 2;
    public static int code413 = 7;
    public static int code414 = 0;
    public static int code415 = 11;
    public static int code416 = 21;
    public static int code417 = 102;
    public static int code418 = 19;
    public static int code419 = 2;
    public static int code420 = 4;
    public static int code421 = 32;
    public static int code422 = 54;
    public static int code423 = 4;
    public static int code424 = 0;
    public static int code425 = 1;
    public static int code426 = 6;
    public static int code427 = 11;
    public static int code428 = 3;
    public static int code429 = 15;
    public static int code430 = 9;
    public static int code431 = 0;
    public static int code432 = 10;
    public static int code433 = 19;
    public static int code434 = 78;
    public static int code435 = 17;
    public static int code436 = 2;
    public static int code437 = 59;
    public static int code438 = 1;
    public static int code439 = 4;
    public static int code440 = 23;
    public static int code441 = 41;
    public static int code442 = 4;
    public static int code443 = 0;
    public static int code444 = 1;
    public static int code445 = 5;
    public static int code446 = 111;
    public static int code447 = 11;
    public static int code448 = 2;
    public static int code449 = 12;
    public static int code450 = 7;

    /**
     * 29 ids at positions 0 to 28. Its first id, 2130903104, is also at position 0 of attrSet5,
     * but its last, 2130904084, is at position 28 here and position 5 there.
     */
    public static int[] attrSet1 = {
        2130903104,
        2130903111,
        2130903112,
        2130903295,
        2130903296,
        2130903297,
        2130903298,
        2130903299,
        2130903300,
        2130903339,
        2130903357,
        2130903358,
        2130903389,
        2130903506,
        2130903514,
        2130903520,
        2130903521,
        2130903525,
        2130903536,
        2130903558,
        2130903674,
        2130903793,
        2130903839,
        2130903846,
        2130903847,
        2130903950,
        2130903954,
        2130904070,
        2130904084
    };

    /**
     * This array has a single id, so 0 is its only valid position. The same id also opens
     * attrSet20 and attrSet27.
     */
    public static int[] attrSet2 = {
        16842931
    };

    /**
     * This array has a single id, valid only at position 0, and that id occurs in no other array
     * here.
     */
    public static int[] attrSet3 = {
        16843071
    };

    /**
     * This is a zero-length array, so a loop over it runs zero times and any indexed read throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] emptyAttrSet = {};

    /**
     * Of its six ids, five also occur in attrSet1, but at other positions. For example, 2130903506
     * is at position 3 here and position 13 there, while 2130903232 appears only in this array.
     */
    public static int[] attrSet5 = {
        2130903104,
        2130903111,
        2130903232,
        2130903506,
        2130903954,
        2130904084
    };

    /**
     * Only positions 0 and 1 are valid here, so any position of 2 or more falls outside this
     * array.
     */
    public static int[] attrSet6 = {
        2130903416,
        2130903542
    };

    /**
     * Eight ids at positions 0 to 7. Its smallest id, 16842994, is at position 1 in attrSet44, so
     * the same id has a different position in each array.
     */
    public static int[] attrSet7 = {
        16842994,
        2130903165,
        2130903168,
        2130903663,
        2130903664,
        2130903789,
        2130903899,
        2130903907
    };

    /**
     * Its six ids match attrSet37 in content and order, but the two literals are distinct array
     * objects, so writing an element of one leaves the other unchanged.
     */
    public static int[] attrSet8 = {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };

    /**
     * Its second id, 16843161, is all of attrSet38 and the first entry of attrSet10, so it sits at
     * position 1 here and at position 0 in both of those arrays.
     */
    public static int[] attrSet9 = {
        16842960,
        16843161
    };

    /**
     * The last three ids are consecutive values, so inserting an id anywhere before them would
     * shift each of their positions by one.
     */
    public static int[] attrSet10 = {
        16843161,
        16843849,
        16843850,
        16843851
    };

    /**
     * The ids at positions 2 and 3, 2130904067 and 2130904068, are adjacent values, and reading
     * position 3 gives the larger of the two.
     */
    public static int[] attrSet11 = {
        16843033,
        2130903920,
        2130904067,
        2130904068
    };

    /**
     * 16843074 is at position 0 here but at position 2 in attrSet39.
     */
    public static int[] attrSet12 = {
        16843074,
        2130904063,
        2130904064,
        2130904065
    };

    /**
     * Its first id, 16842804, also heads attrSet14 and attrSet35, so position 0 reaches the same
     * id in all three arrays, while higher positions diverge.
     */
    public static int[] attrSet13 = {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };

    /**
     * 22 ids at positions 0 to 21. The ids 2130903485, 2130903494, 2130903996 and 2130904045 sit
     * at positions 16, 17, 20 and 21 here but end attrSet40 at positions 12 to 15.
     */
    public static int[] attrSet14 = {
        16842804,
        2130903098,
        2130903099,
        2130903100,
        2130903101,
        2130903102,
        2130903370,
        2130903371,
        2130903372,
        2130903373,
        2130903375,
        2130903376,
        2130903377,
        2130903378,
        2130903393,
        2130903449,
        2130903485,
        2130903494,
        2130903584,
        2130903656,
        2130903996,
        2130904045
    };

    /**
     * This is the longest array, with 127 ids at positions 0 to 126. The ids from 2130903040 climb
     * by one from position 2 until 2130903052 at position 14, then skip 2130903053, so 2130903054
     * lands at position 15.
     */
    public static int[] attrSet15 = {
        16842839,
        16842926,
        2130903040,
        2130903041,
        2130903042,
        2130903043,
        2130903044,
        2130903045,
        2130903046,
        2130903047,
        2130903048,
        2130903049,
        2130903050,
        2130903051,
        2130903052,
        2130903054,
        2130903055,
        2130903056,
        2130903057,
        2130903058,
        2130903059,
        2130903060,
        2130903061,
        2130903062,
        2130903063,
        2130903064,
        2130903065,
        2130903066,
        2130903067,
        2130903068,
        2130903069,
        2130903070,
        2130903071,
        2130903072,
        2130903076,
        2130903078,
        2130903079,
        2130903080,
        2130903081,
        2130903096,
        2130903138,
        2130903157,
        2130903158,
        2130903159,
        2130903160,
        2130903161,
        2130903169,
        2130903170,
        2130903186,
        2130903197,
        2130903245,
        2130903246,
        2130903247,
        2130903249,
        2130903250,
        2130903251,
        2130903252,
        2130903271,
        2130903273,
        2130903283,
        2130903310,
        2130903354,
        2130903355,
        2130903356,
        2130903360,
        2130903365,
        2130903382,
        2130903383,
        2130903386,
        2130903387,
        2130903388,
        2130903520,
        2130903534,
        2130903659,
        2130903660,
        2130903661,
        2130903662,
        2130903665,
        2130903666,
        2130903667,
        2130903668,
        2130903669,
        2130903670,
        2130903671,
        2130903672,
        2130903673,
        2130903817,
        2130903818,
        2130903819,
        2130903838,
        2130903840,
        2130903851,
        2130903853,
        2130903854,
        2130903855,
        2130903873,
        2130903874,
        2130903875,
        2130903876,
        2130903917,
        2130903918,
        2130903961,
        2130904019,
        2130904021,
        2130904022,
        2130904023,
        2130904025,
        2130904026,
        2130904027,
        2130904028,
        2130904034,
        2130904035,
        2130904087,
        2130904088,
        2130904090,
        2130904091,
        2130904125,
        2130904134,
        2130904135,
        2130904136,
        2130904137,
        2130904138,
        2130904139,
        2130904140,
        2130904141,
        2130904142,
        2130904143
    };

    /**
     * This array has a single id, so only position 0 is valid.
     */
    public static int[] attrSet16 = {
        2130903082
    };

    /**
     * Five ids. 16843173 at position 0 also opens the two-id attrSet25.
     */
    public static int[] attrSet17 = {
        16843173,
        16843551,
        16844359,
        2130903083,
        2130903580
    };

    /**
     * Four ids at positions 0 to 3, in strictly ascending order like every array here.
     */
    public static int[] attrSet18 = {
        16843015,
        2130903162,
        2130903171,
        2130903172
    };

    /**
     * Neither id occurs in any other array here, and only positions 0 and 1 are valid.
     */
    public static int[] attrSet19 = {
        2130903579,
        2130903939
    };

    /**
     * After the shared first id come six larger ids, and the three at positions 1 to 3, 2130903590
     * to 2130903592, are consecutive values.
     */
    public static int[] attrSet20 = {
        16842931,
        2130903590,
        2130903591,
        2130903592,
        2130903637,
        2130903646,
        2130903647
    };

    /**
     * Eight ids at positions 0 to 7, with 2130903916 at position 6. Any index of 8 or more falls
     * outside this array.
     */
    public static int[] attrSet21 = {
        2130903093,
        2130903094,
        2130903121,
        2130903244,
        2130903374,
        2130903500,
        2130903916,
        2130904048
    };

    /**
     * These seven ids are consecutive, so position p holds 2130903486 plus p. For example,
     * position 4 holds 2130903490.
     */
    public static int[] attrSet22 = {
        2130903486,
        2130903487,
        2130903488,
        2130903489,
        2130903490,
        2130903491,
        2130903492
    };

    /**
     * 2130903494 sits at position 7 here, but at position 17 in attrSet14 and position 13 in
     * attrSet40.
     */
    public static int[] attrSet23 = {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130903484,
        2130903493,
        2130903494,
        2130903495,
        2130904118
    };

    /**
     * Twelve ids at positions 0 to 11. The four largest, 16844048 to 16844051, are consecutive at
     * positions 8 to 11.
     */
    public static int[] attrSet24 = {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    /**
     * Its second id, 16844052, is one more than the last id of attrSet24, but it appears only in
     * this array.
     */
    public static int[] attrSet25 = {
        16843173,
        16844052
    };

    /**
     * 2130903358 sits at position 5 here and at position 11 in attrSet1.
     */
    public static int[] attrSet26 = {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130903358,
        2130903363,
        2130903736,
        2130903895
    };

    /**
     * The ids 16842996 and 16842997 are adjacent values, at positions 1 and 2.
     */
    public static int[] attrSet27 = {
        16842931,
        16842996,
        16842997,
        16843137
    };

    /**
     * Both ids are adjacent values, so the values at positions 0 and 1 differ by one.
     */
    public static int[] attrSet28 = {
        16843436,
        16843437
    };

    /**
     * Five of its six ids also occur in attrSet30, but at other positions. For example, 16843156
     * is at position 2 here and position 4 there, while 16843232 appears only here.
     */
    public static int[] attrSet29 = {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };

    /**
     * 23 ids at positions 0 to 22. 16843232 is absent, so the run starting at 16843230 ends at
     * position 6 and resumes with 16843233 at position 7.
     */
    public static int[] attrSet30 = {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130903053,
        2130903073,
        2130903075,
        2130903084,
        2130903294,
        2130903531,
        2130903532,
        2130903800,
        2130903893,
        2130904093
    };

    /**
     * Positions 1 to 6 hold the six consecutive values 16843052 to 16843057.
     */
    public static int[] attrSet31 = {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130903844,
        2130903944
    };

    /**
     * 16843126 is at position 0 here and at position 1 in attrSet36.
     */
    public static int[] attrSet32 = {
        16843126,
        16843465,
        2130903807
    };

    /**
     * This array has a single id, so any position other than 0 falls outside it.
     */
    public static int[] attrSet33 = {
        2130903930
    };

    /**
     * Neither id occurs in any other array here, and only positions 0 and 1 are valid.
     */
    public static int[] attrSet34 = {
        2130903809,
        2130903815
    };

    /**
     * 27 ids at positions 0 to 26. This is the third array, after attrSet13 and attrSet14, whose
     * position 0 holds 16842804.
     */
    public static int[] attrSet35 = {
        16842804,
        16842970,
        16843039,
        16843087,
        16843088,
        16843296,
        16843364,
        2130903086,
        2130903087,
        2130903097,
        2130903225,
        2130903286,
        2130903348,
        2130903502,
        2130903505,
        2130903513,
        2130903533,
        2130903586,
        2130903848,
        2130903849,
        2130903870,
        2130903871,
        2130903872,
        2130903949,
        2130903958,
        2130904120,
        2130904127
    };

    /**
     * Its last id, 2130903839, also appears at position 22 in attrSet1 and at position 17 in
     * attrSet41.
     */
    public static int[] attrSet36 = {
        16842930,
        16843126,
        16843131,
        16843362,
        2130903839
    };

    /**
     * It has the same six ids in the same order as attrSet8, but it is a distinct array object, so
     * an edit to one does not carry over to the other.
     */
    public static int[] attrSet37 = {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };

    /**
     * This array has a single id, 16843161, which is also the second entry of attrSet9 and the
     * first of attrSet10.
     */
    public static int[] attrSet38 = {
        16843161
    };

    /**
     * Fourteen ids. Positions 8 to 10 hold the consecutive values 2130904057 to 2130904059.
     */
    public static int[] attrSet39 = {
        16843044,
        16843045,
        16843074,
        2130903898,
        2130903919,
        2130903959,
        2130903960,
        2130903962,
        2130904057,
        2130904058,
        2130904059,
        2130904098,
        2130904108,
        2130904109
    };

    /**
     * Sixteen ids. 16842905 is missing between positions 3 and 4, so the first six ids are not a
     * single consecutive run.
     */
    public static int[] attrSet40 = {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130903485,
        2130903494,
        2130903996,
        2130904045
    };

    /**
     * This is the second-longest array, with 30 ids at positions 0 to 29. Positions 5 to 10 hold
     * the six consecutive ids that occupy positions 3 to 8 of attrSet1.
     */
    public static int[] attrSet41 = {
        16842927,
        16843072,
        2130903163,
        2130903233,
        2130903234,
        2130903295,
        2130903296,
        2130903297,
        2130903298,
        2130903299,
        2130903300,
        2130903674,
        2130903676,
        2130903729,
        2130903737,
        2130903790,
        2130903791,
        2130903839,
        2130903950,
        2130903952,
        2130903953,
        2130904070,
        2130904074,
        2130904075,
        2130904076,
        2130904077,
        2130904078,
        2130904079,
        2130904081,
        2130904082
    };

    /**
     * 16842970 is at position 1 both here and in attrSet35.
     */
    public static int[] attrSet42 = {
        16842752,
        16842970,
        2130903811,
        2130903814,
        2130904047
    };

    /**
     * The last two ids are adjacent values, at positions 1 and 2.
     */
    public static int[] attrSet43 = {
        16842964,
        2130903113,
        2130903114
    };

    /**
     * 16842960 at position 0 here is also the first entry of attrSet9, position 1 of attrSet29 and
     * position 2 of attrSet30.
     */
    public static int[] attrSet44 = {
        16842960,
        16842994,
        16842995
    };
    /**
     * R is not imported and StyleIds extends nothing, so R refers to a class in package app.ui.
     * This field holds the value R.style.CircularIndicatorStyle had when StyleIds was initialized,
     * and reassigning this field later does not change R.
     */
    public static int defaultIndicator = R.style.CircularIndicatorStyle;
    /**
     * Like the field above, this is a copy taken at class initialization, so assigning it later
     * changes only what readers of StyleIds see.
     */
    public static int textAppearance = R.style.BadgeTextAppearance;
}
