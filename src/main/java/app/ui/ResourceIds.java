/*
 * Holds the UI's integer resource constants: eighteen resource ids, a long run of small index
 * values, and arrays of attribute ids. The index fields are positions inside those arrays, so an
 * index only makes sense with an array whose length is greater than its value. Every field is
 * public, static and non-final, so none is a compile-time constant, none can label a switch case,
 * and any code may reassign a field or overwrite array entries.
 */
package app.ui;

/**
 * Resource identifiers used by the UI.
 */
public final class ResourceIds {

    /**
     * The eighteen resSlot values are distinct and together fill the consecutive range 2131361792
     * to 2131361809, though not in field order; resSlot06 holds the lowest and resSlot05 the
     * highest.
     */
    public static int resSlot01 = 2131361805;
    public static int resSlot02 = 2131361795;
    public static int resSlot03 = 2131361799;
    public static int resSlot04 = 2131361798;
    public static int resSlot05 = 2131361809;
    public static int resSlot06 = 2131361792;
    public static int resSlot07 = 2131361800;
    public static int resSlot08 = 2131361806;
    public static int resSlot09 = 2131361802;
    public static int resSlot10 = 2131361796;
    public static int resSlot11 = 2131361793;
    public static int resSlot12 = 2131361801;
    public static int resSlot13 = 2131361807;
    public static int resSlot14 = 2131361797;
    public static int resSlot15 = 2131361808;
    public static int resSlot16 = 2131361794;
    public static int resSlot17 = 2131361804;
    public static int resSlot18 = 2131361803;

    // Styleable attribute indices and the attribute resource id arrays they index into.
    public static int index001 = 0;
    /**
     * Index values range from 0 to 126 and repeat freely, so two fields with equal values need not
     * refer to the same attribute.
     */
    public static int index002 = 64;
    public static int index003 = 4;
    public static int index004 = 12;
    public static int index005 = 56;
    /**
     * index006 is 87, which needs an array of at least 88 entries; of the arrays here only
     * styleable019, styleable038, styleable039 and styleable041 are that long.
     */
    public static int index006 = 87;
    public static int index007 = 33;
    public static int index008 = 3;
    public static int index009 = 48;
    public static int index010 = 0;
    public static int index011 = 4;
    public static int index012 = 1;
    public static int index013 = 74;
    public static int index014 = 2;
    public static int index015 = 18;
    public static int index016 = 0;
    public static int index017 = 42;
    /**
     * Several fields, including index001, index010, index016 and index018, hold 0, the first
     * position of whichever array they are used with.
     */
    public static int index018 = 0;
    public static int index019 = 10;
    public static int index020 = 22;
    public static int index021 = 11;
    public static int index022 = 67;
    public static int index023 = 27;
    public static int index024 = 13;
    public static int index025 = 92;
    public static int index026 = 6;
    public static int index027 = 9;
    public static int index028 = 35;
    public static int index029 = 16;
    /**
     * index030 is 108: the last position of the 109-entry styleable038, and still inside
     * styleable019 and styleable041.
     */
    public static int index030 = 108;
    public static int index031 = 5;
    public static int index032 = 51;
    public static int index033 = 24;
    public static int index034 = 2;
    public static int index035 = 0;
    public static int index036 = 6;
    public static int index037 = 1;
    public static int index038 = 79;
    public static int index039 = 6;
    public static int index040 = 8;
    public static int index041 = 3;
    public static int index042 = 2;
    public static int index043 = 0;
    public static int index044 = 41;
    public static int index045 = 0;
    public static int index046 = 4;
    public static int index047 = 66;
    public static int index048 = 12;
    public static int index049 = 58;
    public static int index050 = 89;
    public static int index051 = 34;
    public static int index052 = 3;
    public static int index053 = 105;
    public static int index054 = 49;
    public static int index055 = 0;
    public static int index056 = 20;
    public static int index057 = 1;
    public static int index058 = 76;
    public static int index059 = 2;
    public static int index060 = 18;
    public static int index061 = 0;
    public static int index062 = 45;
    public static int index063 = 71;
    public static int index064 = 27;
    public static int index065 = 13;
    public static int index066 = 62;
    public static int index067 = 97;
    public static int index068 = 9;
    public static int index069 = 38;
    public static int index070 = 3;
    public static int index071 = 17;
    /**
     * index072 is 120, which among these arrays only the 127-entry styleable019 can hold.
     */
    public static int index072 = 120;
    public static int index073 = 54;
    public static int index074 = 0;
    public static int index075 = 7;
    public static int index076 = 1;
    public static int index077 = 83;
    public static int index078 = 15;
    public static int index079 = 19;
    public static int index080 = 2;
    public static int index081 = 0;
    public static int index082 = 44;
    public static int index083 = 5;
    public static int index084 = 0;
    public static int index085 = 3;
    public static int index086 = 11;
    public static int index087 = 4;
    public static int index088 = 69;
    public static int index089 = 4;
    public static int index090 = 95;
    public static int index091 = 9;
    public static int index092 = 36;
    public static int index093 = 3;
    public static int index094 = 4;
    /**
     * index095 is 114, beyond the last position (110) of styleable041, so only styleable019 is
     * long enough.
     */
    public static int index095 = 114;
    public static int index096 = 53;
    public static int index097 = 7;
    public static int index098 = 2;
    public static int index099 = 0;
    public static int index100 = 20;
    public static int index101 = 4;
    public static int index102 = 81;
    public static int index103 = 15;
    public static int index104 = 19;
    public static int index105 = 0;
    public static int index106 = 45;
    public static int index107 = 5;
    public static int index108 = 22;
    public static int index109 = 11;
    public static int index110 = 4;
    public static int index111 = 70;
    public static int index112 = 27;
    public static int index113 = 13;
    public static int index114 = 61;
    public static int index115 = 97;
    public static int index116 = 9;
    public static int index117 = 37;
    public static int index118 = 17;
    public static int index119 = 4;
    public static int index120 = 54;
    public static int index121 = 24;
    public static int index122 = 2;
    public static int index123 = 0;
    public static int index124 = 21;
    public static int index125 = 7;
    public static int index126 = 1;
    public static int index127 = 83;
    public static int index128 = 8;
    public static int index129 = 2;
    public static int index130 = 0;
    public static int index131 = 47;
    public static int index132 = 10;
    public static int index133 = 23;
    public static int index134 = 11;
    public static int index135 = 4;
    public static int index136 = 74;
    public static int index137 = 28;
    public static int index138 = 14;
    public static int index139 = 64;
    public static int index140 = 102;
    public static int index141 = 6;
    public static int index142 = 9;
    public static int index143 = 10;
    public static int index144 = 39;
    public static int index145 = 4;
    public static int index146 = 17;
    public static int index147 = 0;
    public static int index148 = 5;
    public static int index149 = 56;
    public static int index150 = 25;
    public static int index151 = 2;
    public static int index152 = 0;
    public static int index153 = 21;
    public static int index154 = 7;
    public static int index155 = 1;
    public static int index156 = 87;
    public static int index157 = 6;
    public static int index158 = 8;
    public static int index159 = 15;
    public static int index160 = 3;
    public static int index161 = 19;
    public static int index162 = 2;
    public static int index163 = 0;
    public static int index164 = 47;
    public static int index165 = 10;
    public static int index166 = 32;
    public static int index167 = 11;
    public static int index168 = 1;
    public static int index169 = 72;
    public static int index170 = 28;
    public static int index171 = 63;
    public static int index172 = 100;
    public static int index173 = 9;
    public static int index174 = 9;
    public static int index175 = 39;
    public static int index176 = 3;
    public static int index177 = 0;
    public static int index178 = 5;
    public static int index179 = 1;
    public static int index180 = 55;
    public static int index181 = 2;
    public static int index182 = 0;
    public static int index183 = 7;
    public static int index184 = 7;
    public static int index185 = 85;
    public static int index186 = 8;
    public static int index187 = 15;
    public static int index188 = 3;
    public static int index189 = 19;
    public static int index190 = 0;
    public static int index191 = 41;
    public static int index192 = 5;
    public static int index193 = 0;
    public static int index194 = 31;
    public static int index195 = 22;
    public static int index196 = 10;
    public static int index197 = 4;
    public static int index198 = 66;
    public static int index199 = 13;
    public static int index200 = 6;
    public static int index201 = 9;
    public static int index202 = 34;
    public static int index203 = 3;
    public static int index204 = 16;
    public static int index205 = 4;
    public static int index206 = 106;
    public static int index207 = 1;
    public static int index208 = 50;
    public static int index209 = 24;
    public static int index210 = 2;
    public static int index211 = 0;
    public static int index212 = 20;
    public static int index213 = 1;
    public static int index214 = 77;
    public static int index215 = 6;
    public static int index216 = 14;
    public static int index217 = 18;
    public static int index218 = 2;
    public static int index219 = 0;
    public static int index220 = 45;
    public static int index221 = 5;
    public static int index222 = 10;
    public static int index223 = 32;
    public static int index224 = 23;
    public static int index225 = 3;
    public static int index226 = 4;
    public static int index227 = 3;
    public static int index228 = 71;
    public static int index229 = 27;
    public static int index230 = 13;
    public static int index231 = 62;
    public static int index232 = 97;
    public static int index233 = 8;
    public static int index234 = 6;
    public static int index235 = 9;
    public static int index236 = 9;
    public static int index237 = 37;
    public static int index238 = 3;
    public static int index239 = 17;
    public static int index240 = 4;
    /**
     * index241 is 119, again within reach only of styleable019.
     */
    public static int index241 = 119;
    public static int index242 = 5;
    public static int index243 = 1;
    public static int index244 = 54;
    public static int index245 = 25;
    public static int index246 = 7;
    public static int index247 = 0;
    public static int index248 = 21;
    public static int index249 = 29;
    public static int index250 = 7;
    public static int index251 = 1;
    public static int index252 = 83;
    public static int index253 = 5;
    public static int index254 = 6;
    public static int index255 = 8;
    public static int index256 = 15;
    public static int index257 = 3;
    public static int index258 = 19;
    public static int index259 = 2;
    public static int index260 = 0;
    public static int index261 = 42;
    public static int index262 = 2;
    public static int index263 = 0;
    public static int index264 = 11;
    public static int index265 = 7;
    public static int index266 = 10;
    public static int index267 = 22;
    public static int index268 = 3;
    public static int index269 = 11;
    public static int index270 = 4;
    public static int index271 = 3;
    public static int index272 = 67;
    public static int index273 = 27;
    public static int index274 = 12;
    public static int index275 = 13;
    public static int index276 = 1;
    public static int index277 = 59;
    public static int index278 = 92;
    public static int index279 = 8;
    public static int index280 = 6;
    public static int index281 = 8;
    public static int index282 = 35;
    public static int index283 = 16;
    public static int index284 = 5;
    public static int index285 = 1;
    public static int index286 = 107;
    public static int index287 = 26;
    public static int index288 = 5;
    public static int index289 = 51;
    public static int index290 = 24;
    public static int index291 = 7;
    public static int index292 = 2;
    public static int index293 = 0;
    public static int index294 = 20;
    public static int index295 = 29;
    public static int index296 = 6;
    public static int index297 = 2;
    public static int index298 = 1;
    public static int index299 = 78;
    public static int index300 = 15;
    public static int index301 = 5;
    public static int index302 = 6;
    public static int index303 = 8;
    public static int index304 = 2;
    public static int index305 = 2;
    public static int index306 = 0;
    public static int index307 = 41;
    public static int index308 = 0;
    public static int index309 = 22;
    public static int index310 = 10;
    public static int index311 = 4;
    public static int index312 = 66;
    public static int index313 = 13;
    public static int index314 = 1;
    public static int index315 = 58;
    public static int index316 = 90;
    public static int index317 = 8;
    public static int index318 = 9;
    public static int index319 = 34;
    public static int index320 = 3;
    public static int index321 = 16;
    public static int index322 = 106;
    public static int index323 = 50;
    public static int index324 = 24;
    public static int index325 = 2;
    public static int index326 = 0;
    public static int index327 = 20;
    public static int index328 = 1;
    public static int index329 = 77;
    public static int index330 = 15;
    public static int index331 = 8;
    public static int index332 = 14;
    public static int index333 = 2;
    public static int index334 = 18;
    public static int index335 = 2;
    public static int index336 = 0;
    public static int index337 = 40;
    public static int index338 = 0;
    public static int index339 = 4;
    public static int index340 = 65;
    public static int index341 = 12;
    public static int index342 = 57;
    public static int index343 = 88;
    public static int index344 = 33;
    public static int index345 = 16;
    public static int index346 = 103;
    public static int index347 = 48;
    public static int index348 = 0;
    public static int index349 = 20;
    public static int index350 = 1;
    public static int index351 = 75;
    public static int index352 = 2;
    public static int index353 = 0;
    public static int index354 = 47;
    public static int index355 = 10;
    public static int index356 = 4;
    public static int index357 = 73;
    public static int index358 = 14;
    public static int index359 = 63;
    public static int index360 = 101;
    public static int index361 = 39;
    public static int index362 = 0;
    public static int index363 = 5;
    public static int index364 = 56;
    public static int index365 = 0;
    public static int index366 = 21;
    public static int index367 = 1;
    public static int index368 = 86;
    public static int index369 = 3;
    public static int index370 = 0;
    public static int index371 = 1;
    public static int index372 = 42;
    public static int index373 = 0;
    public static int index374 = 11;
    public static int index375 = 3;
    public static int index376 = 11;
    public static int index377 = 67;
    public static int index378 = 13;
    public static int index379 = 59;
    public static int index380 = 91;
    public static int index381 = 8;
    public static int index382 = 9;
    public static int index383 = 35;
    public static int index384 = 3;
    public static int index385 = 7;
    public static int index386 = 1;
    public static int index387 = 107;
    public static int index388 = 50;
    public static int index389 = 7;
    public static int index390 = 2;
    public static int index391 = 0;
    public static int index392 = 1;
    public static int index393 = 78;
    public static int index394 = 8;
    public static int index395 = 14;
    public static int index396 = 2;
    public static int index397 = 18;
    public static int index398 = 0;
    public static int index399 = 45;
    public static int index400 = 71;
    public static int index401 = 14;
    public static int index402 = 62;
    public static int index403 = 98;
    public static int index404 = 6;
    public static int index405 = 9;
    public static int index406 = 9;
    public static int index407 = 38;
    public static int index408 = 3;
    public static int index409 = 17;
    public static int index410 = 54;
    public static int index411 = 0;
    public static int index412 = 1;
    public static int index413 = 84;
    public static int index414 = 6;
    public static int index415 = 8;
    public static int index416 = 15;
    public static int index417 = 3;
    public static int index418 = 19;
    public static int index419 = 2;
    public static int index420 = 0;
    public static int index421 = 1;
    public static int index422 = 46;
    public static int index423 = 5;
    public static int index424 = 12;
    public static int index425 = 7;
    public static int index426 = 10;
    public static int index427 = 32;
    public static int index428 = 23;
    public static int index429 = 3;
    public static int index430 = 11;
    public static int index431 = 4;
    public static int index432 = 3;
    public static int index433 = 1;
    public static int index434 = 71;
    public static int index435 = 28;
    public static int index436 = 4;
    public static int index437 = 12;
    public static int index438 = 14;
    public static int index439 = 1;
    public static int index440 = 62;
    public static int index441 = 1;
    public static int index442 = 98;
    public static int index443 = 6;
    public static int index444 = 9;
    public static int index445 = 9;
    public static int index446 = 38;
    public static int index447 = 3;
    public static int index448 = 17;
    public static int index449 = 7;
    public static int index450 = 4;
    public static int index451 = 1;
    /**
     * index452 is 121, valid only against styleable019.
     */
    public static int index452 = 121;
    public static int index453 = 26;
    public static int index454 = 5;
    public static int index455 = 1;
    public static int index456 = 54;
    public static int index457 = 25;
    public static int index458 = 7;
    public static int index459 = 2;
    public static int index460 = 0;
    public static int index461 = 21;
    public static int index462 = 29;
    public static int index463 = 7;
    public static int index464 = 7;
    public static int index465 = 5;
    public static int index466 = 2;
    public static int index467 = 1;
    public static int index468 = 84;
    public static int index469 = 16;
    public static int index470 = 6;
    public static int index471 = 6;
    public static int index472 = 8;
    public static int index473 = 15;
    public static int index474 = 3;
    public static int index475 = 19;
    public static int index476 = 2;
    public static int index477 = 0;
    public static int index478 = 40;
    public static int index479 = 4;
    public static int index480 = 64;
    public static int index481 = 12;
    public static int index482 = 57;
    public static int index483 = 88;
    public static int index484 = 33;
    public static int index485 = 3;
    public static int index486 = 16;
    public static int index487 = 103;
    public static int index488 = 48;
    public static int index489 = 0;
    public static int index490 = 20;
    public static int index491 = 1;
    public static int index492 = 75;
    public static int index493 = 18;
    public static int index494 = 2;
    public static int index495 = 0;
    public static int index496 = 40;
    public static int index497 = 0;
    public static int index498 = 10;
    public static int index499 = 65;
    public static int index500 = 57;
    public static int index501 = 88;
    public static int index502 = 33;
    public static int index503 = 3;
    public static int index504 = 16;
    public static int index505 = 104;
    public static int index506 = 49;
    public static int index507 = 2;
    public static int index508 = 0;
    public static int index509 = 75;
    public static int index510 = 2;
    public static int index511 = 18;
    public static int index512 = 2;
    public static int index513 = 0;
    public static int index514 = 44;
    public static int index515 = 31;
    public static int index516 = 11;
    public static int index517 = 4;
    public static int index518 = 3;
    public static int index519 = 70;
    public static int index520 = 13;
    public static int index521 = 61;
    public static int index522 = 96;
    public static int index523 = 9;
    public static int index524 = 37;
    public static int index525 = 17;
    public static int index526 = 116;
    public static int index527 = 1;
    public static int index528 = 53;
    public static int index529 = 2;
    public static int index530 = 0;
    public static int index531 = 21;
    public static int index532 = 29;
    public static int index533 = 1;
    public static int index534 = 82;
    public static int index535 = 15;
    public static int index536 = 2;
    public static int index537 = 0;
    public static int index538 = 1;
    public static int index539 = 43;
    public static int index540 = 5;
    public static int index541 = 0;
    public static int index542 = 12;
    public static int index543 = 7;
    public static int index544 = 10;
    public static int index545 = 31;
    public static int index546 = 11;
    public static int index547 = 68;
    public static int index548 = 4;
    public static int index549 = 13;
    public static int index550 = 60;
    public static int index551 = 6;
    public static int index552 = 36;
    public static int index553 = 3;
    public static int index554 = 17;
    public static int index555 = 7;
    public static int index556 = 4;
    public static int index557 = 1;
    public static int index558 = 110;
    public static int index559 = 26;
    public static int index560 = 5;
    public static int index561 = 1;
    public static int index562 = 52;
    public static int index563 = 2;
    public static int index564 = 0;
    public static int index565 = 4;
    public static int index566 = 1;
    public static int index567 = 80;
    public static int index568 = 6;
    public static int index569 = 3;
    public static int index570 = 18;
    public static int index571 = 2;
    public static int index572 = 0;
    public static int index573 = 45;
    public static int index574 = 12;
    public static int index575 = 10;
    public static int index576 = 22;
    public static int index577 = 11;
    public static int index578 = 4;
    public static int index579 = 3;
    public static int index580 = 1;
    public static int index581 = 70;
    public static int index582 = 27;
    public static int index583 = 4;
    public static int index584 = 13;
    public static int index585 = 1;
    public static int index586 = 61;
    public static int index587 = 96;
    public static int index588 = 6;
    public static int index589 = 9;
    public static int index590 = 9;
    public static int index591 = 37;
    public static int index592 = 3;
    public static int index593 = 17;
    public static int index594 = 1;
    public static int index595 = 117;
    public static int index596 = 5;
    public static int index597 = 53;
    public static int index598 = 24;
    public static int index599 = 2;
    public static int index600 = 0;
    public static int index601 = 21;
    public static int index602 = 29;
    public static int index603 = 7;
    public static int index604 = 7;
    public static int index605 = 5;
    public static int index606 = 1;
    public static int index607 = 82;
    public static int index608 = 15;
    public static int index609 = 6;
    public static int index610 = 8;
    public static int index611 = 15;
    public static int index612 = 3;
    public static int index613 = 19;
    public static int index614 = 2;
    public static int index615 = 0;
    public static int index616 = 45;
    public static int index617 = 12;
    public static int index618 = 10;
    public static int index619 = 31;
    public static int index620 = 22;
    public static int index621 = 11;
    public static int index622 = 4;
    public static int index623 = 3;
    public static int index624 = 4;
    public static int index625 = 13;
    public static int index626 = 61;
    public static int index627 = 96;
    public static int index628 = 37;
    public static int index629 = 17;
    public static int index630 = 1;
    public static int index631 = 118;
    public static int index632 = 5;
    public static int index633 = 1;
    public static int index634 = 53;
    public static int index635 = 24;
    public static int index636 = 2;
    public static int index637 = 0;
    public static int index638 = 21;
    public static int index639 = 29;
    public static int index640 = 5;
    public static int index641 = 1;
    public static int index642 = 83;
    public static int index643 = 2;
    public static int index644 = 0;
    public static int index645 = 1;
    public static int index646 = 40;
    public static int index647 = 5;
    public static int index648 = 2;
    public static int index649 = 0;
    public static int index650 = 11;
    public static int index651 = 7;
    public static int index652 = 10;
    public static int index653 = 30;
    public static int index654 = 21;
    public static int index655 = 10;
    public static int index656 = 4;
    public static int index657 = 1;
    public static int index658 = 64;
    public static int index659 = 26;
    public static int index660 = 4;
    public static int index661 = 12;
    public static int index662 = 1;
    public static int index663 = 56;
    public static int index664 = 1;
    public static int index665 = 87;
    public static int index666 = 8;
    public static int index667 = 6;
    public static int index668 = 8;
    public static int index669 = 9;
    public static int index670 = 32;
    public static int index671 = 3;
    public static int index672 = 16;
    public static int index673 = 7;
    public static int index674 = 4;
    public static int index675 = 5;
    public static int index676 = 1;
    public static int index677 = 102;
    public static int index678 = 25;
    public static int index679 = 5;
    public static int index680 = 1;
    public static int index681 = 48;
    public static int index682 = 23;
    public static int index683 = 1;
    public static int index684 = 0;
    public static int index685 = 19;
    public static int index686 = 7;
    public static int index687 = 6;
    public static int index688 = 4;
    public static int index689 = 1;
    public static int index690 = 74;
    public static int index691 = 15;
    public static int index692 = 6;
    public static int index693 = 5;
    public static int index694 = 6;
    public static int index695 = 8;
    public static int index696 = 14;
    public static int index697 = 18;
    public static int index698 = 2;
    public static int index699 = 0;
    public static int index700 = 42;
    public static int index701 = 5;
    public static int index702 = 2;
    public static int index703 = 0;
    public static int index704 = 11;
    public static int index705 = 10;
    public static int index706 = 31;
    public static int index707 = 22;
    public static int index708 = 3;
    public static int index709 = 10;
    public static int index710 = 4;
    public static int index711 = 3;
    public static int index712 = 1;
    public static int index713 = 66;
    public static int index714 = 12;
    public static int index715 = 13;
    public static int index716 = 59;
    public static int index717 = 1;
    public static int index718 = 91;
    public static int index719 = 8;
    public static int index720 = 8;
    public static int index721 = 9;
    public static int index722 = 34;
    public static int index723 = 3;
    public static int index724 = 16;
    public static int index725 = 4;
    public static int index726 = 5;
    public static int index727 = 1;
    public static int index728 = 106;
    public static int index729 = 5;
    public static int index730 = 1;
    public static int index731 = 50;
    public static int index732 = 24;
    public static int index733 = 7;
    public static int index734 = 2;
    public static int index735 = 0;
    public static int index736 = 20;
    public static int index737 = 28;
    public static int index738 = 7;
    public static int index739 = 2;
    public static int index740 = 1;
    public static int index741 = 78;
    public static int index742 = 6;
    public static int index743 = 5;
    public static int index744 = 8;
    public static int index745 = 14;
    public static int index746 = 2;
    public static int index747 = 18;
    public static int index748 = 2;
    public static int index749 = 0;
    public static int index750 = 46;
    public static int index751 = 5;
    public static int index752 = 2;
    public static int index753 = 12;
    public static int index754 = 7;
    public static int index755 = 10;
    public static int index756 = 32;
    public static int index757 = 23;
    public static int index758 = 3;
    public static int index759 = 11;
    public static int index760 = 4;
    public static int index761 = 3;
    public static int index762 = 1;
    public static int index763 = 72;
    public static int index764 = 28;
    public static int index765 = 4;
    public static int index766 = 12;
    public static int index767 = 14;
    public static int index768 = 1;
    public static int index769 = 63;
    public static int index770 = 1;
    public static int index771 = 99;
    public static int index772 = 8;
    public static int index773 = 9;
    public static int index774 = 9;
    public static int index775 = 38;
    public static int index776 = 3;
    public static int index777 = 17;
    public static int index778 = 4;
    public static int index779 = 5;
    public static int index780 = 1;
    /**
     * index781 is 124, two below the end of styleable019.
     */
    public static int index781 = 124;
    public static int index782 = 26;
    public static int index783 = 5;
    public static int index784 = 1;
    public static int index785 = 55;
    public static int index786 = 25;
    public static int index787 = 7;
    public static int index788 = 2;
    public static int index789 = 0;
    public static int index790 = 21;
    public static int index791 = 30;
    public static int index792 = 7;
    public static int index793 = 7;
    public static int index794 = 5;
    public static int index795 = 2;
    public static int index796 = 1;
    public static int index797 = 85;
    public static int index798 = 16;
    public static int index799 = 6;
    public static int index800 = 5;
    public static int index801 = 8;
    public static int index802 = 15;
    public static int index803 = 3;
    public static int index804 = 19;
    public static int index805 = 2;
    public static int index806 = 0;
    public static int index807 = 70;
    public static int index808 = 4;
    public static int index809 = 13;
    public static int index810 = 61;
    public static int index811 = 95;
    public static int index812 = 37;
    public static int index813 = 3;
    public static int index814 = 53;
    public static int index815 = 0;
    public static int index816 = 5;
    public static int index817 = 1;
    public static int index818 = 82;
    public static int index819 = 3;
    public static int index820 = 19;
    public static int index821 = 0;
    public static int index822 = 42;
    public static int index823 = 0;
    public static int index824 = 10;
    public static int index825 = 22;
    public static int index826 = 10;
    public static int index827 = 67;
    public static int index828 = 27;
    public static int index829 = 13;
    public static int index830 = 91;
    public static int index831 = 6;
    public static int index832 = 8;
    public static int index833 = 34;
    public static int index834 = 16;
    public static int index835 = 107;
    public static int index836 = 5;
    public static int index837 = 50;
    public static int index838 = 24;
    public static int index839 = 2;
    public static int index840 = 0;
    public static int index841 = 6;
    public static int index842 = 1;
    public static int index843 = 78;
    public static int index844 = 6;
    public static int index845 = 8;
    public static int index846 = 2;
    public static int index847 = 2;
    public static int index848 = 0;
    public static int index849 = 43;
    public static int index850 = 0;
    public static int index851 = 4;
    public static int index852 = 68;
    public static int index853 = 13;
    public static int index854 = 60;
    public static int index855 = 93;
    public static int index856 = 35;
    public static int index857 = 3;
    public static int index858 = 109;
    public static int index859 = 51;
    public static int index860 = 0;
    public static int index861 = 20;
    public static int index862 = 1;
    public static int index863 = 80;
    public static int index864 = 3;
    public static int index865 = 18;
    public static int index866 = 0;
    public static int index867 = 40;
    public static int index868 = 0;
    public static int index869 = 65;
    public static int index870 = 26;
    public static int index871 = 12;
    public static int index872 = 57;
    public static int index873 = 89;
    public static int index874 = 9;
    public static int index875 = 33;
    public static int index876 = 3;
    public static int index877 = 16;
    public static int index878 = 104;
    public static int index879 = 49;
    public static int index880 = 0;
    public static int index881 = 6;
    public static int index882 = 1;
    public static int index883 = 76;
    public static int index884 = 14;
    public static int index885 = 18;
    public static int index886 = 2;
    public static int index887 = 0;
    public static int index888 = 47;
    public static int index889 = 5;
    public static int index890 = 3;
    public static int index891 = 11;
    public static int index892 = 4;
    public static int index893 = 73;
    public static int index894 = 4;
    public static int index895 = 101;
    public static int index896 = 9;
    public static int index897 = 39;
    public static int index898 = 3;
    public static int index899 = 4;
    public static int index900 = 0;
    public static int index901 = 56;
    public static int index902 = 7;
    public static int index903 = 2;
    public static int index904 = 0;
    public static int index905 = 21;
    public static int index906 = 5;
    public static int index907 = 86;
    public static int index908 = 15;
    public static int index909 = 19;
    public static int index910 = 0;
    public static int index911 = 43;
    public static int index912 = 5;
    public static int index913 = 0;
    public static int index914 = 22;
    public static int index915 = 11;
    public static int index916 = 4;
    public static int index917 = 68;
    public static int index918 = 27;
    public static int index919 = 13;
    public static int index920 = 59;
    public static int index921 = 93;
    public static int index922 = 9;
    public static int index923 = 35;
    public static int index924 = 16;
    public static int index925 = 4;
    public static int index926 = 51;
    public static int index927 = 24;
    public static int index928 = 2;
    public static int index929 = 0;
    public static int index930 = 20;
    public static int index931 = 6;
    public static int index932 = 1;
    public static int index933 = 79;
    public static int index934 = 8;
    public static int index935 = 2;
    public static int index936 = 0;
    public static int index937 = 40;
    public static int index938 = 0;
    public static int index939 = 10;
    public static int index940 = 21;
    public static int index941 = 10;
    public static int index942 = 4;
    public static int index943 = 64;
    public static int index944 = 26;
    public static int index945 = 12;
    public static int index946 = 57;
    public static int index947 = 87;
    public static int index948 = 6;
    public static int index949 = 8;
    public static int index950 = 9;
    public static int index951 = 33;
    public static int index952 = 3;
    public static int index953 = 16;
    public static int index954 = 102;
    public static int index955 = 5;
    public static int index956 = 48;
    public static int index957 = 23;
    public static int index958 = 1;
    public static int index959 = 0;
    public static int index960 = 19;
    public static int index961 = 6;
    public static int index962 = 1;
    public static int index963 = 74;
    public static int index964 = 6;
    public static int index965 = 8;
    public static int index966 = 14;
    public static int index967 = 2;
    public static int index968 = 18;
    public static int index969 = 2;
    public static int index970 = 0;
    public static int index971 = 47;
    public static int index972 = 10;
    public static int index973 = 32;
    public static int index974 = 11;
    public static int index975 = 1;
    public static int index976 = 73;
    public static int index977 = 28;
    public static int index978 = 63;
    public static int index979 = 100;
    public static int index980 = 9;
    public static int index981 = 9;
    public static int index982 = 39;
    public static int index983 = 3;
    public static int index984 = 0;
    public static int index985 = 5;
    public static int index986 = 1;
    public static int index987 = 55;
    public static int index988 = 2;
    public static int index989 = 0;
    public static int index990 = 7;
    public static int index991 = 7;
    public static int index992 = 86;
    public static int index993 = 8;
    public static int index994 = 15;
    public static int index995 = 3;
    public static int index996 = 19;
    public static int index997 = 0;
    public static int index998 = 44;
    public static int index999 = 5;
    public static int index1000 = 0;
    public static int index1001 = 31;
    public static int index1002 = 22;
    public static int index1003 = 11;
    public static int index1004 = 4;
    public static int index1005 = 69;
    public static int index1006 = 13;
    public static int index1007 = 6;
    public static int index1008 = 9;
    public static int index1009 = 36;
    public static int index1010 = 3;
    public static int index1011 = 17;
    public static int index1012 = 4;
    public static int index1013 = 113;
    public static int index1014 = 1;
    public static int index1015 = 52;
    public static int index1016 = 24;
    public static int index1017 = 2;
    public static int index1018 = 0;
    public static int index1019 = 20;
    public static int index1020 = 1;
    public static int index1021 = 81;
    public static int index1022 = 6;
    public static int index1023 = 15;
    public static int index1024 = 19;
    public static int index1025 = 2;
    public static int index1026 = 0;
    public static int index1027 = 41;
    public static int index1028 = 5;
    public static int index1029 = 0;
    public static int index1030 = 10;
    public static int index1031 = 30;
    public static int index1032 = 22;
    public static int index1033 = 3;
    public static int index1034 = 4;
    public static int index1035 = 3;
    public static int index1036 = 65;
    public static int index1037 = 26;
    public static int index1038 = 12;
    public static int index1039 = 58;
    public static int index1040 = 89;
    public static int index1041 = 8;
    public static int index1042 = 6;
    public static int index1043 = 8;
    public static int index1044 = 9;
    public static int index1045 = 33;
    public static int index1046 = 3;
    public static int index1047 = 16;
    public static int index1048 = 4;
    public static int index1049 = 104;
    public static int index1050 = 5;
    public static int index1051 = 1;
    public static int index1052 = 49;
    public static int index1053 = 23;
    public static int index1054 = 7;
    public static int index1055 = 0;
    public static int index1056 = 20;
    public static int index1057 = 28;
    public static int index1058 = 6;
    public static int index1059 = 1;
    public static int index1060 = 76;
    public static int index1061 = 5;
    public static int index1062 = 6;
    public static int index1063 = 8;
    public static int index1064 = 14;
    public static int index1065 = 2;
    public static int index1066 = 18;
    public static int index1067 = 2;
    public static int index1068 = 0;
    public static int index1069 = 46;
    public static int index1070 = 2;
    public static int index1071 = 12;
    public static int index1072 = 7;
    public static int index1073 = 10;
    public static int index1074 = 23;
    public static int index1075 = 3;
    public static int index1076 = 11;
    public static int index1077 = 4;
    public static int index1078 = 3;
    public static int index1079 = 72;
    public static int index1080 = 28;
    public static int index1081 = 12;
    public static int index1082 = 14;
    public static int index1083 = 1;
    public static int index1084 = 63;
    public static int index1085 = 100;
    public static int index1086 = 8;
    public static int index1087 = 6;
    public static int index1088 = 9;
    public static int index1089 = 39;
    public static int index1090 = 17;
    public static int index1091 = 5;
    public static int index1092 = 1;
    /**
     * index1093 is 126, the largest value here and the last position of styleable019; a larger
     * value would overrun every array in this class.
     */
    public static int index1093 = 126;
    public static int index1094 = 26;
    public static int index1095 = 5;
    public static int index1096 = 55;
    public static int index1097 = 25;
    public static int index1098 = 7;
    public static int index1099 = 2;
    public static int index1100 = 0;
    public static int index1101 = 21;
    public static int index1102 = 30;
    public static int index1103 = 7;
    public static int index1104 = 2;
    public static int index1105 = 1;
    public static int index1106 = 85;
    public static int index1107 = 16;
    public static int index1108 = 5;
    public static int index1109 = 6;
    public static int index1110 = 8;
    public static int index1111 = 3;
    public static int index1112 = 2;
    public static int index1113 = 0;
    public static int index1114 = 47;
    public static int index1115 = 23;
    public static int index1116 = 11;
    public static int index1117 = 4;
    public static int index1118 = 73;
    public static int index1119 = 14;
    public static int index1120 = 1;
    public static int index1121 = 64;
    public static int index1122 = 101;
    public static int index1123 = 9;
    public static int index1124 = 10;
    public static int index1125 = 39;
    public static int index1126 = 3;
    public static int index1127 = 17;
    public static int index1128 = 0;
    public static int index1129 = 56;
    public static int index1130 = 25;
    public static int index1131 = 2;
    public static int index1132 = 0;
    public static int index1133 = 21;
    public static int index1134 = 1;
    public static int index1135 = 86;
    public static int index1136 = 16;
    public static int index1137 = 8;
    public static int index1138 = 15;
    public static int index1139 = 3;
    public static int index1140 = 19;
    public static int index1141 = 2;
    public static int index1142 = 0;
    public static int index1143 = 44;
    public static int index1144 = 0;
    public static int index1145 = 4;
    public static int index1146 = 69;
    public static int index1147 = 13;
    public static int index1148 = 60;
    public static int index1149 = 94;
    public static int index1150 = 36;
    public static int index1151 = 17;
    public static int index1152 = 112;
    public static int index1153 = 52;
    public static int index1154 = 0;
    public static int index1155 = 20;
    public static int index1156 = 1;
    public static int index1157 = 81;
    public static int index1158 = 2;
    public static int index1159 = 0;
    public static int index1160 = 44;
    public static int index1161 = 0;
    public static int index1162 = 10;
    public static int index1163 = 4;
    public static int index1164 = 69;
    public static int index1165 = 13;
    public static int index1166 = 60;
    public static int index1167 = 94;
    public static int index1168 = 36;
    /**
     * index1169 is 111, one past styleable041's last position, so styleable019 is the only array
     * it fits.
     */
    public static int index1169 = 111;
    public static int index1170 = 5;
    public static int index1171 = 52;
    public static int index1172 = 0;
    public static int index1173 = 20;
    public static int index1174 = 1;
    public static int index1175 = 81;
    public static int index1176 = 3;
    public static int index1177 = 0;
    public static int index1178 = 1;
    public static int index1179 = 42;
    public static int index1180 = 0;
    public static int index1181 = 11;
    public static int index1182 = 3;
    public static int index1183 = 11;
    public static int index1184 = 67;
    public static int index1185 = 13;
    public static int index1186 = 59;
    public static int index1187 = 92;
    public static int index1188 = 9;
    public static int index1189 = 9;
    public static int index1190 = 35;
    public static int index1191 = 3;
    public static int index1192 = 7;
    public static int index1193 = 1;
    public static int index1194 = 108;
    public static int index1195 = 51;
    public static int index1196 = 7;
    public static int index1197 = 2;
    public static int index1198 = 0;
    public static int index1199 = 1;
    public static int index1200 = 79;
    public static int index1201 = 8;
    public static int index1202 = 14;
    public static int index1203 = 3;
    public static int index1204 = 18;
    public static int index1205 = 0;
    public static int index1206 = 41;
    public static int index1207 = 0;
    public static int index1208 = 66;
    public static int index1209 = 13;
    public static int index1210 = 58;
    public static int index1211 = 90;
    public static int index1212 = 6;
    public static int index1213 = 8;
    public static int index1214 = 9;
    public static int index1215 = 34;
    public static int index1216 = 3;
    public static int index1217 = 16;
    public static int index1218 = 49;
    public static int index1219 = 0;
    public static int index1220 = 1;
    public static int index1221 = 77;
    public static int index1222 = 6;
    public static int index1223 = 8;
    public static int index1224 = 14;
    public static int index1225 = 2;
    public static int index1226 = 18;
    public static int index1227 = 2;
    public static int index1228 = 0;
    public static int index1229 = 1;
    public static int index1230 = 40;
    public static int index1231 = 5;
    public static int index1232 = 0;
    public static int index1233 = 11;
    public static int index1234 = 7;
    public static int index1235 = 10;
    public static int index1236 = 30;
    public static int index1237 = 22;
    public static int index1238 = 3;
    public static int index1239 = 10;
    public static int index1240 = 4;
    public static int index1241 = 3;
    public static int index1242 = 1;
    public static int index1243 = 65;
    public static int index1244 = 26;
    public static int index1245 = 4;
    public static int index1246 = 12;
    public static int index1247 = 12;
    public static int index1248 = 1;
    public static int index1249 = 57;
    public static int index1250 = 1;
    public static int index1251 = 88;
    public static int index1252 = 6;
    public static int index1253 = 8;
    public static int index1254 = 9;
    public static int index1255 = 33;
    public static int index1256 = 3;
    public static int index1257 = 16;
    public static int index1258 = 7;
    public static int index1259 = 4;
    public static int index1260 = 1;
    public static int index1261 = 103;
    public static int index1262 = 25;
    public static int index1263 = 5;
    public static int index1264 = 1;
    public static int index1265 = 48;
    public static int index1266 = 23;
    public static int index1267 = 7;
    public static int index1268 = 2;
    public static int index1269 = 0;
    public static int index1270 = 20;
    public static int index1271 = 28;
    public static int index1272 = 7;
    public static int index1273 = 6;
    public static int index1274 = 4;
    public static int index1275 = 2;
    public static int index1276 = 1;
    public static int index1277 = 75;
    public static int index1278 = 15;
    public static int index1279 = 6;
    public static int index1280 = 6;
    public static int index1281 = 8;
    public static int index1282 = 14;
    public static int index1283 = 2;
    public static int index1284 = 18;
    public static int index1285 = 2;
    public static int index1286 = 0;
    public static int index1287 = 46;
    public static int index1288 = 4;
    public static int index1289 = 71;
    public static int index1290 = 14;
    public static int index1291 = 62;
    public static int index1292 = 99;
    public static int index1293 = 38;
    public static int index1294 = 3;
    public static int index1295 = 17;
    public static int index1296 = 123;
    public static int index1297 = 55;
    public static int index1298 = 0;
    public static int index1299 = 21;
    public static int index1300 = 1;
    public static int index1301 = 84;
    public static int index1302 = 19;
    public static int index1303 = 2;
    public static int index1304 = 0;
    public static int index1305 = 43;
    public static int index1306 = 0;
    public static int index1307 = 11;
    public static int index1308 = 69;
    public static int index1309 = 60;
    public static int index1310 = 94;
    public static int index1311 = 36;
    public static int index1312 = 3;
    public static int index1313 = 17;
    public static int index1314 = 110;
    public static int index1315 = 52;
    public static int index1316 = 2;
    public static int index1317 = 0;
    public static int index1318 = 80;
    public static int index1319 = 3;
    public static int index1320 = 19;
    public static int index1321 = 2;
    public static int index1322 = 0;
    public static int index1323 = 43;
    public static int index1324 = 0;
    public static int index1325 = 31;
    public static int index1326 = 11;
    public static int index1327 = 4;
    public static int index1328 = 3;
    public static int index1329 = 68;
    public static int index1330 = 13;
    public static int index1331 = 59;
    public static int index1332 = 93;
    public static int index1333 = 9;
    public static int index1334 = 35;
    public static int index1335 = 16;
    public static int index1336 = 108;
    public static int index1337 = 1;
    public static int index1338 = 51;
    public static int index1339 = 2;
    public static int index1340 = 0;
    public static int index1341 = 20;
    public static int index1342 = 29;
    public static int index1343 = 1;
    public static int index1344 = 79;
    public static int index1345 = 14;
    public static int index1346 = 2;
    public static int index1347 = 0;
    public static int index1348 = 1;
    public static int index1349 = 43;
    public static int index1350 = 5;
    public static int index1351 = 0;
    public static int index1352 = 12;
    public static int index1353 = 7;
    public static int index1354 = 10;
    public static int index1355 = 31;
    public static int index1356 = 11;
    public static int index1357 = 68;
    public static int index1358 = 4;
    public static int index1359 = 13;
    public static int index1360 = 60;
    public static int index1361 = 6;
    public static int index1362 = 36;
    public static int index1363 = 3;
    public static int index1364 = 17;
    public static int index1365 = 7;
    public static int index1366 = 4;
    public static int index1367 = 1;
    public static int index1368 = 109;
    public static int index1369 = 26;
    public static int index1370 = 5;
    public static int index1371 = 1;
    public static int index1372 = 52;
    public static int index1373 = 2;
    public static int index1374 = 0;
    public static int index1375 = 4;
    public static int index1376 = 1;
    public static int index1377 = 80;
    public static int index1378 = 6;
    public static int index1379 = 3;
    public static int index1380 = 18;
    public static int index1381 = 2;
    public static int index1382 = 0;
    public static int index1383 = 44;
    public static int index1384 = 12;
    public static int index1385 = 10;
    public static int index1386 = 22;
    public static int index1387 = 11;
    public static int index1388 = 4;
    public static int index1389 = 3;
    public static int index1390 = 1;
    public static int index1391 = 70;
    public static int index1392 = 27;
    public static int index1393 = 4;
    public static int index1394 = 13;
    public static int index1395 = 1;
    public static int index1396 = 61;
    public static int index1397 = 95;
    public static int index1398 = 6;
    public static int index1399 = 9;
    public static int index1400 = 9;
    public static int index1401 = 37;
    public static int index1402 = 3;
    public static int index1403 = 17;
    public static int index1404 = 1;
    public static int index1405 = 115;
    public static int index1406 = 5;
    public static int index1407 = 53;
    public static int index1408 = 24;
    public static int index1409 = 2;
    public static int index1410 = 0;
    public static int index1411 = 21;
    public static int index1412 = 29;
    public static int index1413 = 7;
    public static int index1414 = 6;
    public static int index1415 = 5;
    public static int index1416 = 1;
    public static int index1417 = 82;
    public static int index1418 = 15;
    public static int index1419 = 6;
    public static int index1420 = 8;
    public static int index1421 = 15;
    public static int index1422 = 3;
    public static int index1423 = 19;
    public static int index1424 = 2;
    public static int index1425 = 0;
    public static int index1426 = 46;
    public static int index1427 = 12;
    public static int index1428 = 10;
    public static int index1429 = 32;
    public static int index1430 = 23;
    public static int index1431 = 11;
    public static int index1432 = 4;
    public static int index1433 = 3;
    public static int index1434 = 4;
    public static int index1435 = 14;
    public static int index1436 = 62;
    public static int index1437 = 98;
    public static int index1438 = 38;
    public static int index1439 = 17;
    public static int index1440 = 1;
    public static int index1441 = 122;
    public static int index1442 = 5;
    public static int index1443 = 1;
    public static int index1444 = 54;
    public static int index1445 = 25;
    public static int index1446 = 2;
    public static int index1447 = 0;
    public static int index1448 = 21;
    public static int index1449 = 29;
    public static int index1450 = 5;
    public static int index1451 = 1;
    public static int index1452 = 84;
    public static int index1453 = 2;
    public static int index1454 = 0;
    public static int index1455 = 1;
    public static int index1456 = 41;
    public static int index1457 = 5;
    public static int index1458 = 2;
    public static int index1459 = 0;
    public static int index1460 = 11;
    public static int index1461 = 7;
    public static int index1462 = 10;
    public static int index1463 = 30;
    public static int index1464 = 22;
    public static int index1465 = 10;
    public static int index1466 = 4;
    public static int index1467 = 1;
    public static int index1468 = 66;
    public static int index1469 = 27;
    public static int index1470 = 4;
    public static int index1471 = 13;
    public static int index1472 = 1;
    public static int index1473 = 58;
    public static int index1474 = 1;
    public static int index1475 = 90;
    public static int index1476 = 8;
    public static int index1477 = 6;
    public static int index1478 = 8;
    public static int index1479 = 9;
    public static int index1480 = 34;
    public static int index1481 = 3;
    public static int index1482 = 16;
    public static int index1483 = 7;
    public static int index1484 = 4;
    public static int index1485 = 5;
    public static int index1486 = 1;
    public static int index1487 = 105;
    public static int index1488 = 25;
    public static int index1489 = 5;
    public static int index1490 = 1;
    public static int index1491 = 50;
    public static int index1492 = 23;
    public static int index1493 = 2;
    public static int index1494 = 0;
    public static int index1495 = 20;
    public static int index1496 = 7;
    public static int index1497 = 6;
    public static int index1498 = 4;
    public static int index1499 = 1;
    public static int index1500 = 77;
    public static int index1501 = 15;
    public static int index1502 = 6;
    public static int index1503 = 5;
    public static int index1504 = 6;
    public static int index1505 = 8;
    public static int index1506 = 14;
    public static int index1507 = 18;
    public static int index1508 = 2;
    public static int index1509 = 0;
    public static int index1510 = 46;
    public static int index1511 = 5;
    public static int index1512 = 2;
    public static int index1513 = 12;
    public static int index1514 = 10;
    public static int index1515 = 32;
    public static int index1516 = 23;
    public static int index1517 = 3;
    public static int index1518 = 11;
    public static int index1519 = 4;
    public static int index1520 = 3;
    public static int index1521 = 1;
    public static int index1522 = 72;
    public static int index1523 = 12;
    public static int index1524 = 14;
    public static int index1525 = 63;
    public static int index1526 = 1;
    public static int index1527 = 99;
    public static int index1528 = 8;
    public static int index1529 = 9;
    public static int index1530 = 9;
    public static int index1531 = 38;
    public static int index1532 = 3;
    public static int index1533 = 17;
    public static int index1534 = 4;
    public static int index1535 = 5;
    public static int index1536 = 1;
    /**
     * index1537 is 125, the second-to-last position of styleable019.
     */
    public static int index1537 = 125;
    public static int index1538 = 5;
    public static int index1539 = 1;
    public static int index1540 = 55;
    public static int index1541 = 25;
    public static int index1542 = 7;
    public static int index1543 = 2;
    public static int index1544 = 0;
    public static int index1545 = 21;
    public static int index1546 = 30;
    public static int index1547 = 7;
    public static int index1548 = 2;
    public static int index1549 = 1;
    public static int index1550 = 85;
    public static int index1551 = 6;
    public static int index1552 = 5;
    public static int index1553 = 8;
    public static int index1554 = 15;
    public static int index1555 = 3;
    public static int index1556 = 19;
    public static int index1557 = 2;
    public static int index1558 = 0;
    public static int index1559 = 41;
    public static int index1560 = 5;
    public static int index1561 = 2;
    public static int index1562 = 0;
    public static int index1563 = 11;
    public static int index1564 = 7;
    public static int index1565 = 10;
    public static int index1566 = 30;
    public static int index1567 = 22;
    public static int index1568 = 3;
    public static int index1569 = 10;
    public static int index1570 = 4;
    public static int index1571 = 3;
    public static int index1572 = 1;
    public static int index1573 = 65;
    public static int index1574 = 26;
    public static int index1575 = 4;
    public static int index1576 = 12;
    public static int index1577 = 12;
    public static int index1578 = 1;
    public static int index1579 = 58;
    public static int index1580 = 1;
    public static int index1581 = 89;
    public static int index1582 = 8;
    public static int index1583 = 8;
    public static int index1584 = 9;
    public static int index1585 = 34;
    public static int index1586 = 3;
    public static int index1587 = 16;
    public static int index1588 = 4;
    public static int index1589 = 5;
    public static int index1590 = 1;
    public static int index1591 = 105;
    public static int index1592 = 25;
    public static int index1593 = 5;
    public static int index1594 = 1;
    public static int index1595 = 49;
    public static int index1596 = 23;
    public static int index1597 = 7;
    public static int index1598 = 2;
    public static int index1599 = 0;
    public static int index1600 = 20;
    public static int index1601 = 28;
    public static int index1602 = 7;
    public static int index1603 = 6;
    public static int index1604 = 4;
    public static int index1605 = 2;
    public static int index1606 = 1;
    public static int index1607 = 76;
    public static int index1608 = 15;
    public static int index1609 = 6;
    public static int index1610 = 5;
    public static int index1611 = 8;
    public static int index1612 = 14;
    public static int index1613 = 2;
    public static int index1614 = 18;
    public static int index1615 = 2;
    /**
     * index1616 is the final index field and holds 0.
     */
    public static int index1616 = 0;

    /**
     * Has 29 entries, so its positions run from 0 to 28; its ids ascend, and inserting or removing
     * an entry moves every later position, so each index used past that point would need changing.
     */
    public static int[] styleable001 = {
        0x7f030040,
        0x7f030047,
        0x7f030048,
        0x7f0300ff,
        0x7f030100,
        0x7f030101,
        0x7f030102,
        0x7f030103,
        0x7f030104,
        0x7f03012b,
        0x7f03013d,
        0x7f03013e,
        0x7f03015d,
        0x7f0301d2,
        0x7f0301da,
        0x7f0301e0,
        0x7f0301e1,
        0x7f0301e5,
        0x7f0301f0,
        0x7f030206,
        0x7f03027a,
        0x7f0302f1,
        0x7f03031f,
        0x7f030326,
        0x7f030327,
        0x7f03038e,
        0x7f030392,
        0x7f030406,
        0x7f030414
    };
    /**
     * A single entry, so only index value 0 reads it.
     */
    public static int[] styleable002 = {
        0x10100b3
    };
    public static int[] styleable003 = {
        0x101013f
    };
    /**
     * Empty, so no index value is valid with it.
     */
    public static int[] styleable004 = {
    };
    public static int[] styleable005 = {
        0x7f030040,
        0x7f030047,
        0x7f0300c0,
        0x7f0301d2,
        0x7f030392,
        0x7f030414
    };
    public static int[] styleable006 = {
        0x7f030178,
        0x7f0301f6
    };
    public static int[] styleable007 = {
        0x10100f2,
        0x7f03007d,
        0x7f030080,
        0x7f03026f,
        0x7f030270,
        0x7f0302ed,
        0x7f03035b,
        0x7f030363
    };
    /**
     * Holds the same six ids in the same order as styleable123; they are separate arrays, so
     * editing one leaves the other unchanged.
     */
    public static int[] styleable008 = {
        0x101011c,
        0x1010194,
        0x1010195,
        0x1010196,
        0x101030c,
        0x101030d
    };
    public static int[] styleable009 = {
        0x10100d0,
        0x1010199
    };
    public static int[] styleable010 = {
        0x1010199,
        0x1010449,
        0x101044a,
        0x101044b
    };
    public static int[] styleable011 = {
        0x10100d4,
        0x101048f,
        0x1010540,
        0x7f03015d,
        0x7f030179,
        0x7f030264,
        0x7f030265,
        0x7f030266,
        0x7f030384
    };
    public static int[] styleable012 = {
        0x7f03037b,
        0x7f03037c,
        0x7f030380,
        0x7f030381
    };
    public static int[] styleable013 = {
        0x7f030261,
        0x7f030262,
        0x7f030263
    };
    /**
     * The second empty array; no index can be used with it either.
     */
    public static int[] styleable014 = {
    };
    public static int[] styleable015 = {
        0x1010119,
        0x7f030370,
        0x7f030403,
        0x7f030404
    };
    public static int[] styleable016 = {
        0x1010142,
        0x7f0303ff,
        0x7f030400,
        0x7f030401
    };
    public static int[] styleable017 = {
        0x1010034,
        0x101016d,
        0x101016e,
        0x101016f,
        0x1010170,
        0x1010392,
        0x1010393
    };
    public static int[] styleable018 = {
        0x1010034,
        0x7f03003a,
        0x7f03003b,
        0x7f03003c,
        0x7f03003d,
        0x7f03003e,
        0x7f03014a,
        0x7f03014b,
        0x7f03014c,
        0x7f03014d,
        0x7f03014f,
        0x7f030150,
        0x7f030151,
        0x7f030152,
        0x7f030161,
        0x7f030199,
        0x7f0301bd,
        0x7f0301c6,
        0x7f030220,
        0x7f030268,
        0x7f0303bc,
        0x7f0303ed
    };
    /**
     * The longest array here, at 127 entries (positions 0 to 126), and the only one long enough
     * for the index values from 111 to 126.
     */
    public static int[] styleable019 = {
        0x1010057,
        0x10100ae,
        0x7f030000,
        0x7f030001,
        0x7f030002,
        0x7f030003,
        0x7f030004,
        0x7f030005,
        0x7f030006,
        0x7f030007,
        0x7f030008,
        0x7f030009,
        0x7f03000a,
        0x7f03000b,
        0x7f03000c,
        0x7f03000e,
        0x7f03000f,
        0x7f030010,
        0x7f030011,
        0x7f030012,
        0x7f030013,
        0x7f030014,
        0x7f030015,
        0x7f030016,
        0x7f030017,
        0x7f030018,
        0x7f030019,
        0x7f03001a,
        0x7f03001b,
        0x7f03001c,
        0x7f03001d,
        0x7f03001e,
        0x7f03001f,
        0x7f030020,
        0x7f030024,
        0x7f030026,
        0x7f030027,
        0x7f030028,
        0x7f030029,
        0x7f030038,
        0x7f030062,
        0x7f030075,
        0x7f030076,
        0x7f030077,
        0x7f030078,
        0x7f030079,
        0x7f030081,
        0x7f030082,
        0x7f030092,
        0x7f03009d,
        0x7f0300cd,
        0x7f0300ce,
        0x7f0300cf,
        0x7f0300d1,
        0x7f0300d2,
        0x7f0300d3,
        0x7f0300d4,
        0x7f0300e7,
        0x7f0300e9,
        0x7f0300f3,
        0x7f03010e,
        0x7f03013a,
        0x7f03013b,
        0x7f03013c,
        0x7f030140,
        0x7f030145,
        0x7f030156,
        0x7f030157,
        0x7f03015a,
        0x7f03015b,
        0x7f03015c,
        0x7f0301e0,
        0x7f0301ee,
        0x7f03026b,
        0x7f03026c,
        0x7f03026d,
        0x7f03026e,
        0x7f030271,
        0x7f030272,
        0x7f030273,
        0x7f030274,
        0x7f030275,
        0x7f030276,
        0x7f030277,
        0x7f030278,
        0x7f030279,
        0x7f030309,
        0x7f03030a,
        0x7f03030b,
        0x7f03031e,
        0x7f030320,
        0x7f03032b,
        0x7f03032d,
        0x7f03032e,
        0x7f03032f,
        0x7f030341,
        0x7f030342,
        0x7f030343,
        0x7f030344,
        0x7f03036d,
        0x7f03036e,
        0x7f030399,
        0x7f0303d3,
        0x7f0303d5,
        0x7f0303d6,
        0x7f0303d7,
        0x7f0303d9,
        0x7f0303da,
        0x7f0303db,
        0x7f0303dc,
        0x7f0303e2,
        0x7f0303e3,
        0x7f030417,
        0x7f030418,
        0x7f03041a,
        0x7f03041b,
        0x7f03043d,
        0x7f030446,
        0x7f030447,
        0x7f030448,
        0x7f030449,
        0x7f03044a,
        0x7f03044b,
        0x7f03044c,
        0x7f03044d,
        0x7f03044e,
        0x7f03044f
    };
    public static int[] styleable020 = {
        0x7f030041,
        0x7f03004b,
        0x7f03004c,
        0x7f03004e,
        0x7f03004f,
        0x7f030050,
        0x7f0301e2,
        0x7f0301e3,
        0x7f0302b2,
        0x7f0302f7,
        0x7f03043b,
        0x7f03043c
    };
    public static int[] styleable021 = {
        0x1010139,
        0x7f0301d7,
        0x7f0301f1,
        0x7f0302bd,
        0x7f030354,
        0x7f030356,
        0x7f030423,
        0x7f030426,
        0x7f03042b
    };
    public static int[] styleable022 = {
        0x7f030025,
        0x7f030049,
        0x7f03015d,
        0x7f03018b,
        0x7f03018c,
        0x7f03018d,
        0x7f03018e,
        0x7f03018f,
        0x7f030190,
        0x7f030191,
        0x7f0301db,
        0x7f0302ba,
        0x7f0302f0,
        0x7f030302,
        0x7f030304,
        0x7f030305,
        0x7f030335
    };
    public static int[] styleable023 = {
        0x1010140,
        0x7f0300f7,
        0x7f030200
    };
    public static int[] styleable024 = {
        0x101011f,
        0x1010120,
        0x1010440,
        0x7f030049,
        0x7f030057,
        0x7f030058,
        0x7f030059,
        0x7f03005a,
        0x7f03005b,
        0x7f03005d,
        0x7f03005e,
        0x7f03005f,
        0x7f030060,
        0x7f0301cd,
        0x7f03027f,
        0x7f030280,
        0x7f030281,
        0x7f030302,
        0x7f030304,
        0x7f030305,
        0x7f030308,
        0x7f030347,
        0x7f03034f,
        0x7f030353
    };
    public static int[] styleable025 = {
        0x7f03002a
    };
    public static int[] styleable026 = {
        0x7f03032a,
        0x7f030352
    };
    public static int[] styleable027 = {
        0x101013f,
        0x1010140,
        0x7f030085,
        0x7f030086,
        0x7f030087,
        0x7f030089,
        0x7f03008a,
        0x7f03008b,
        0x7f030105,
        0x7f030106,
        0x7f030108,
        0x7f030109,
        0x7f03010b
    };
    public static int[] styleable028 = {
        0x1010108,
        0x7f03008f,
        0x7f030090,
        0x7f030091
    };
    public static int[] styleable029 = {
        0x1010034,
        0x1010095,
        0x1010098,
        0x10100ab,
        0x101011f,
        0x101014f,
        0x10101e5,
        0x7f030095,
        0x7f030096,
        0x7f03009a,
        0x7f03009b,
        0x7f03009e,
        0x7f03009f,
        0x7f0300a0,
        0x7f0300a2,
        0x7f0300a3,
        0x7f0300a4,
        0x7f0300a5,
        0x7f0300a6,
        0x7f0300a7,
        0x7f0300a8,
        0x7f0300ad,
        0x7f0300ae,
        0x7f0300af,
        0x7f0300b1,
        0x7f0300b9,
        0x7f0300ba,
        0x7f0300bb,
        0x7f0300bc,
        0x7f0300bd,
        0x7f0300be,
        0x7f0300bf,
        0x7f03016d,
        0x7f0301d8,
        0x7f0301e6,
        0x7f0301ea,
        0x7f030337,
        0x7f030347,
        0x7f03034f,
        0x7f030358,
        0x7f0303e4,
        0x7f0303ee
    };
    public static int[] styleable030 = {
        0x7f030094,
        0x7f0300a9,
        0x7f0300aa,
        0x7f0300ab,
        0x7f030345,
        0x7f030364,
        0x7f030365
    };
    public static int[] styleable031 = {
        0x7f0301f2,
        0x7f0301f4,
        0x7f0301f5
    };
    public static int[] styleable032 = {
        0x7f0300b5,
        0x7f0300b8
    };
    public static int[] styleable033 = {
        0x7f0300b6,
        0x7f03029e,
        0x7f030346
    };
    public static int[] styleable034 = {
        0x7f0300c4,
        0x7f0300c5,
        0x7f0300c6,
        0x7f03010c,
        0x7f03017b,
        0x7f03017c,
        0x7f03017d,
        0x7f03017e,
        0x7f03017f,
        0x7f030180,
        0x7f030181,
        0x7f030182,
        0x7f03018a,
        0x7f0301c8,
        0x7f0302b5,
        0x7f03033b,
        0x7f03033d,
        0x7f030385,
        0x7f030406,
        0x7f030408,
        0x7f030409,
        0x7f030410,
        0x7f030413,
        0x7f030416
    };
    public static int[] styleable035 = {
        0x7f030229,
        0x7f03022a
    };
    public static int[] styleable036 = {
        0x10101a5,
        0x101031f,
        0x1010647,
        0x7f03002b,
        0x7f03021c
    };
    public static int[] styleable037 = {
        0x1010107,
        0x7f03007a,
        0x7f030083,
        0x7f030084
    };
    /**
     * 109 entries, positions 0 to 108.
     */
    public static int[] styleable038 = {
        0x10100c4,
        0x10100d0,
        0x10100dc,
        0x10100f4,
        0x10100f5,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x101011f,
        0x1010120,
        0x101013f,
        0x1010140,
        0x101031f,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103b5,
        0x10103b6,
        0x10103fa,
        0x1010440,
        0x7f030030,
        0x7f030052,
        0x7f030053,
        0x7f030054,
        0x7f03008e,
        0x7f0300fb,
        0x7f030149,
        0x7f0301a9,
        0x7f0301aa,
        0x7f0301ab,
        0x7f0301ac,
        0x7f0301ad,
        0x7f0301ae,
        0x7f0301af,
        0x7f0301b0,
        0x7f0301b1,
        0x7f0301b2,
        0x7f0301b3,
        0x7f0301b4,
        0x7f0301b5,
        0x7f0301b7,
        0x7f0301b8,
        0x7f0301b9,
        0x7f0301ba,
        0x7f0301bb,
        0x7f03022b,
        0x7f03022c,
        0x7f03022d,
        0x7f03022e,
        0x7f03022f,
        0x7f030230,
        0x7f030231,
        0x7f030232,
        0x7f030233,
        0x7f030234,
        0x7f030235,
        0x7f030236,
        0x7f030237,
        0x7f030238,
        0x7f030239,
        0x7f03023a,
        0x7f03023b,
        0x7f03023c,
        0x7f03023d,
        0x7f03023e,
        0x7f03023f,
        0x7f030240,
        0x7f030241,
        0x7f030242,
        0x7f030243,
        0x7f030244,
        0x7f030245,
        0x7f030246,
        0x7f030247,
        0x7f030248,
        0x7f030249,
        0x7f03024a,
        0x7f03024b,
        0x7f03024c,
        0x7f03024d,
        0x7f03024e,
        0x7f03024f,
        0x7f030250,
        0x7f030251,
        0x7f030252,
        0x7f030253,
        0x7f030254,
        0x7f030256,
        0x7f030257,
        0x7f030258,
        0x7f030259,
        0x7f03025a,
        0x7f03025b,
        0x7f03025c,
        0x7f03025d,
        0x7f0302e7,
        0x7f0302e8,
        0x7f030311,
        0x7f030318,
        0x7f03042f,
        0x7f030431,
        0x7f03043e
    };
    /**
     * 90 entries, positions 0 to 89.
     */
    public static int[] styleable039 = {
        0x10100c4,
        0x10100d5,
        0x10100d6,
        0x10100d7,
        0x10100d8,
        0x10100d9,
        0x10100dc,
        0x101011f,
        0x1010120,
        0x101013f,
        0x1010140,
        0x10103b3,
        0x10103b4,
        0x1010440,
        0x7f030052,
        0x7f030053,
        0x7f030054,
        0x7f03008e,
        0x7f0300f8,
        0x7f0300fb,
        0x7f0301a9,
        0x7f0301aa,
        0x7f0301ab,
        0x7f0301ac,
        0x7f0301ad,
        0x7f0301ae,
        0x7f0301af,
        0x7f0301b0,
        0x7f0301b1,
        0x7f0301b2,
        0x7f0301b3,
        0x7f0301b4,
        0x7f0301b5,
        0x7f0301b7,
        0x7f0301b8,
        0x7f0301b9,
        0x7f0301ba,
        0x7f0301bb,
        0x7f030223,
        0x7f03022b,
        0x7f03022c,
        0x7f03022d,
        0x7f03022e,
        0x7f03022f,
        0x7f030230,
        0x7f030231,
        0x7f030232,
        0x7f030233,
        0x7f030234,
        0x7f030235,
        0x7f030236,
        0x7f030237,
        0x7f030238,
        0x7f030239,
        0x7f03023a,
        0x7f03023b,
        0x7f03023c,
        0x7f03023d,
        0x7f03023e,
        0x7f03023f,
        0x7f030240,
        0x7f030241,
        0x7f030242,
        0x7f030243,
        0x7f030244,
        0x7f030245,
        0x7f030246,
        0x7f030247,
        0x7f030248,
        0x7f030249,
        0x7f03024a,
        0x7f03024b,
        0x7f03024c,
        0x7f03024d,
        0x7f03024e,
        0x7f03024f,
        0x7f030250,
        0x7f030251,
        0x7f030252,
        0x7f030253,
        0x7f030254,
        0x7f030256,
        0x7f030257,
        0x7f030258,
        0x7f030259,
        0x7f03025a,
        0x7f03025b,
        0x7f03025c,
        0x7f03025d,
        0x7f030260
    };
    public static int[] styleable040 = {
        0x7f0300fd,
        0x7f03031c
    };
    /**
     * 111 entries; compared with styleable038 it adds 0x10101b5, 0x10101b6 and 0x7f030139 and
     * lacks 0x7f03043e, so the same id can sit at different positions in the two arrays.
     */
    public static int[] styleable041 = {
        0x10100c4,
        0x10100d0,
        0x10100dc,
        0x10100f4,
        0x10100f5,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x101011f,
        0x1010120,
        0x101013f,
        0x1010140,
        0x10101b5,
        0x10101b6,
        0x101031f,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103b5,
        0x10103b6,
        0x10103fa,
        0x1010440,
        0x7f030030,
        0x7f030052,
        0x7f030053,
        0x7f030054,
        0x7f03008e,
        0x7f0300fb,
        0x7f030139,
        0x7f030149,
        0x7f0301a9,
        0x7f0301aa,
        0x7f0301ab,
        0x7f0301ac,
        0x7f0301ad,
        0x7f0301ae,
        0x7f0301af,
        0x7f0301b0,
        0x7f0301b1,
        0x7f0301b2,
        0x7f0301b3,
        0x7f0301b4,
        0x7f0301b5,
        0x7f0301b7,
        0x7f0301b8,
        0x7f0301b9,
        0x7f0301ba,
        0x7f0301bb,
        0x7f03022b,
        0x7f03022c,
        0x7f03022d,
        0x7f03022e,
        0x7f03022f,
        0x7f030230,
        0x7f030231,
        0x7f030232,
        0x7f030233,
        0x7f030234,
        0x7f030235,
        0x7f030236,
        0x7f030237,
        0x7f030238,
        0x7f030239,
        0x7f03023a,
        0x7f03023b,
        0x7f03023c,
        0x7f03023d,
        0x7f03023e,
        0x7f03023f,
        0x7f030240,
        0x7f030241,
        0x7f030242,
        0x7f030243,
        0x7f030244,
        0x7f030245,
        0x7f030246,
        0x7f030247,
        0x7f030248,
        0x7f030249,
        0x7f03024a,
        0x7f03024b,
        0x7f03024c,
        0x7f03024d,
        0x7f03024e,
        0x7f03024f,
        0x7f030250,
        0x7f030251,
        0x7f030252,
        0x7f030253,
        0x7f030254,
        0x7f030256,
        0x7f030257,
        0x7f030258,
        0x7f030259,
        0x7f03025a,
        0x7f03025b,
        0x7f03025c,
        0x7f03025d,
        0x7f0302e7,
        0x7f0302e8,
        0x7f030311,
        0x7f030318,
        0x7f03042f,
        0x7f030431
    };
    public static int[] styleable042 = {
        0x7f03021b,
        0x7f030383
    };
    public static int[] styleable043 = {
        0x10100b3,
        0x7f030226,
        0x7f030227,
        0x7f030228,
        0x7f030255,
        0x7f03025e,
        0x7f03025f
    };
    public static int[] styleable044 = {
        0x7f030037,
        0x7f030125,
        0x7f030126,
        0x7f030127,
        0x7f030128,
        0x7f030129,
        0x7f03012a,
        0x7f03012c,
        0x7f03012d
    };
    public static int[] styleable045 = {
        0x7f030035,
        0x7f030036,
        0x7f030051,
        0x7f0300cc,
        0x7f03014e,
        0x7f0301cc,
        0x7f03036c,
        0x7f0303f0
    };
    public static int[] styleable046 = {
        0x7f03015d
    };
    public static int[] styleable047 = {
        0x7f0300c3,
        0x7f03015d,
        0x7f030183,
        0x7f030184,
        0x7f0301d8,
        0x7f030358,
        0x7f03035c
    };
    /**
     * styleable050 holds just the first entry of this array, so position 0 reads the same id from
     * both.
     */
    public static int[] styleable048 = {
        0x7f030055,
        0x7f030056
    };
    public static int[] styleable049 = {
        0x101000e,
        0x7f030049,
        0x7f03004a,
        0x7f030061,
        0x7f03015d,
        0x7f03016d,
        0x7f030192,
        0x7f030193,
        0x7f0301d8,
        0x7f0301e4,
        0x7f0302b4,
        0x7f030325,
        0x7f030337,
        0x7f030347,
        0x7f03034f,
        0x7f030358,
        0x7f030437
    };
    public static int[] styleable050 = {
        0x7f030055
    };
    public static int[] styleable051 = {
        0x7f030211,
        0x7f030269
    };
    public static int[] styleable052 = {
        0x7f0301be,
        0x7f0301bf,
        0x7f0301c0,
        0x7f0301c1,
        0x7f0301c2,
        0x7f0301c3,
        0x7f0301c4
    };
    public static int[] styleable053 = {
        0x1010532,
        0x1010533,
        0x101053f,
        0x101056f,
        0x1010570,
        0x7f0301bc,
        0x7f0301c5,
        0x7f0301c6,
        0x7f0301c7,
        0x7f030436
    };
    public static int[] styleable054 = {
        0x1010109,
        0x1010200,
        0x7f0301ca
    };
    public static int[] styleable055 = {
        0x1010003,
        0x10100d0,
        0x10100d1
    };
    /**
     * Equals styleable055 without 0x10100d0, so 0x10100d1 is at position 1 here but at position 2
     * there.
     */
    public static int[] styleable056 = {
        0x1010003,
        0x10100d1
    };
    public static int[] styleable057 = {
        0x101019d,
        0x101019e,
        0x10101a1,
        0x10101a2,
        0x10101a3,
        0x10101a4,
        0x1010201,
        0x101020b,
        0x1010510,
        0x1010511,
        0x1010512,
        0x1010513
    };
    public static int[] styleable058 = {
        0x10101a5,
        0x1010514
    };
    public static int[] styleable059 = {
        0x7f03002d,
        0x7f030074,
        0x7f03010d,
        0x7f030122,
        0x7f030300,
        0x7f030338,
        0x7f030339,
        0x7f03033a,
        0x7f030440
    };
    public static int[] styleable060 = {
        0x7f03027f,
        0x7f030280,
        0x7f030281,
        0x7f030302,
        0x7f030304,
        0x7f030305,
        0x7f030308
    };
    public static int[] styleable061 = {
        0x101031f,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f030124,
        0x7f0301cb,
        0x7f0302e7,
        0x7f0302e9,
        0x7f03042f,
        0x7f030431
    };
    /**
     * Shares its first sixteen entries with styleable064 but ends with 0x7f030442 to 0x7f030445,
     * where styleable064 ends with 0x7f030441 to 0x7f030444, so positions 16 to 19 read different
     * ids.
     */
    public static int[] styleable062 = {
        0x101031f,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f030124,
        0x7f0301cb,
        0x7f0302e7,
        0x7f0302e9,
        0x7f03042f,
        0x7f030431,
        0x7f030442,
        0x7f030443,
        0x7f030444,
        0x7f030445
    };
    public static int[] styleable063 = {
        0x7f030124,
        0x7f030149,
        0x7f0301cb,
        0x7f030219,
        0x7f0302e9,
        0x7f030311,
        0x7f030313,
        0x7f030314,
        0x7f030315,
        0x7f030316,
        0x7f030366,
        0x7f03042f
    };
    public static int[] styleable064 = {
        0x101031f,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f030124,
        0x7f0301cb,
        0x7f0302e7,
        0x7f0302e9,
        0x7f03042f,
        0x7f030431,
        0x7f030441,
        0x7f030442,
        0x7f030443,
        0x7f030444
    };
    public static int[] styleable065 = {
        0x7f0301cb,
        0x7f0302e9,
        0x7f0302ea,
        0x7f0302eb,
        0x7f0302f9,
        0x7f0302fb,
        0x7f0302fc,
        0x7f030433,
        0x7f030434,
        0x7f030435
    };
    public static int[] styleable066 = {
        0x10100c4,
        0x10100f4,
        0x10100f5,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x10103b5,
        0x10103b6,
        0x7f030052,
        0x7f030053,
        0x7f030054,
        0x7f03008e,
        0x7f0300fb,
        0x7f03022b,
        0x7f03022c,
        0x7f03022d,
        0x7f03022e,
        0x7f03022f,
        0x7f030230,
        0x7f030231,
        0x7f030232,
        0x7f030233,
        0x7f030234,
        0x7f030235,
        0x7f030236,
        0x7f030237,
        0x7f030238,
        0x7f030239,
        0x7f03023a,
        0x7f03023b,
        0x7f03023c,
        0x7f03023d,
        0x7f03023e,
        0x7f03023f,
        0x7f030240,
        0x7f030241,
        0x7f030242,
        0x7f030243,
        0x7f030244,
        0x7f030245,
        0x7f030246,
        0x7f030247,
        0x7f030248,
        0x7f030249,
        0x7f03024b,
        0x7f03024c,
        0x7f03024d,
        0x7f03024e,
        0x7f03024f,
        0x7f030250,
        0x7f030251,
        0x7f030252,
        0x7f030253,
        0x7f030254,
        0x7f030256,
        0x7f030257,
        0x7f030258,
        0x7f030259,
        0x7f03025a,
        0x7f03025b,
        0x7f03025c,
        0x7f03025d,
        0x7f0302b3,
        0x7f0302b7,
        0x7f0302bc,
        0x7f0302c0
    };
    public static int[] styleable067 = {
        0x10100af,
        0x10100c4,
        0x1010126,
        0x1010127,
        0x1010128,
        0x7f03013e,
        0x7f030143,
        0x7f0302b8,
        0x7f030357
    };
    public static int[] styleable068 = {
        0x10100b3,
        0x10100f4,
        0x10100f5,
        0x1010181
    };
    public static int[] styleable069 = {
        0x7f0301ef,
        0x7f0301f3
    };
    public static int[] styleable070 = {
        0x10102ac,
        0x10102ad
    };
    public static int[] styleable071 = {
        0x7f030042,
        0x7f030043,
        0x7f030044,
        0x7f030045
    };
    public static int[] styleable072 = {
        0x7f030282,
        0x7f030283,
        0x7f030284,
        0x7f030285,
        0x7f030286,
        0x7f030287
    };
    public static int[] styleable073 = {
        0x1010220,
        0x101048c,
        0x7f03035f,
        0x7f030360,
        0x7f030361,
        0x7f030362
    };
    public static int[] styleable074 = {
        0x10100d4,
        0x10101b7,
        0x10101b8,
        0x10101b9,
        0x10101ba,
        0x10101e5,
        0x7f030049,
        0x7f03004a,
        0x7f030116,
        0x7f03015d,
        0x7f0301e5,
        0x7f0301e7,
        0x7f0301e8,
        0x7f0301e9,
        0x7f0301eb,
        0x7f0301ec,
        0x7f030337,
        0x7f030347,
        0x7f03034f,
        0x7f030386,
        0x7f030387,
        0x7f030415
    };
    public static int[] styleable075 = {
        0x101000e,
        0x7f030093,
        0x7f030345,
        0x7f030365
    };
    public static int[] styleable076 = {
        0x101020d,
        0x7f03012e,
        0x7f03012f,
        0x7f030130,
        0x7f030131,
        0x7f0302f6,
        0x7f03032c,
        0x7f030450,
        0x7f030451,
        0x7f030452
    };
    public static int[] styleable077 = {
        0x10101b7,
        0x10101b8,
        0x10101b9,
        0x10101ba,
        0x7f0301fe,
        0x7f03020a,
        0x7f03020b,
        0x7f030212,
        0x7f030213,
        0x7f030217
    };
    public static int[] styleable078 = {
        0x10101e5,
        0x7f030088,
        0x7f030095,
        0x7f030097,
        0x7f030098,
        0x7f030099,
        0x7f03009a,
        0x7f030337,
        0x7f030347,
        0x7f03034f,
        0x7f03037d,
        0x7f030386,
        0x7f030387
    };
    public static int[] styleable079 = {
        0x1010107,
        0x7f03007a,
        0x7f03007c,
        0x7f03007e,
        0x7f03007f,
        0x7f030083,
        0x7f03008d,
        0x7f03009c,
        0x7f03016e,
        0x7f030175,
        0x7f030439
    };
    public static int[] styleable080 = {
        0x7f03037e,
        0x7f03037f
    };
    public static int[] styleable081 = {
        0x7f03013f,
        0x7f030141,
        0x7f030142,
        0x7f030144,
        0x7f030221
    };
    public static int[] styleable082 = {
        0x7f030083,
        0x7f030439
    };
    public static int[] styleable083 = {
        0x7f030347,
        0x7f03034f
    };
    public static int[] styleable084 = {
        0x7f0303f3,
        0x7f0303f4,
        0x7f0303f5,
        0x7f030427,
        0x7f030428,
        0x7f030429
    };
    /**
     * Differs from styleable086 only in its first entry; positions 1 and 2 hold the same ids in
     * both.
     */
    public static int[] styleable085 = {
        0x10104b6,
        0x101057f,
        0x7f030268
    };
    public static int[] styleable086 = {
        0x1010034,
        0x101057f,
        0x7f030268
    };
    public static int[] styleable087 = {
        0x7f0300b7,
        0x7f03021a
    };
    public static int[] styleable088 = {
        0x7f03027b,
        0x7f03027d,
        0x7f0302f0,
        0x7f03038f,
        0x7f030407
    };
    public static int[] styleable089 = {
        0x101000e,
        0x10100d0,
        0x1010194,
        0x10101de,
        0x10101df,
        0x10101e0
    };
    public static int[] styleable090 = {
        0x1010002,
        0x101000e,
        0x10100d0,
        0x1010106,
        0x1010194,
        0x10101de,
        0x10101df,
        0x10101e1,
        0x10101e2,
        0x10101e3,
        0x10101e4,
        0x10101e5,
        0x101026f,
        0x7f03000d,
        0x7f030021,
        0x7f030023,
        0x7f03002c,
        0x7f0300fe,
        0x7f0301eb,
        0x7f0301ec,
        0x7f0302f8,
        0x7f030355,
        0x7f03041d
    };
    public static int[] styleable091 = {
        0x10100ae,
        0x101012c,
        0x101012d,
        0x101012e,
        0x101012f,
        0x1010130,
        0x1010131,
        0x7f030324,
        0x7f030388
    };
    public static int[] styleable092 = {
        0x7f0302c1,
        0x7f0302c2,
        0x7f0302c3,
        0x7f0302c4,
        0x7f0302c5,
        0x7f0302c6
    };
    public static int[] styleable093 = {
        0x7f030030,
        0x7f030149,
        0x7f0302e6,
        0x7f0302e8,
        0x7f030311,
        0x7f03042f
    };
    public static int[] styleable094 = {
        0x7f0302fa,
        0x7f0302fd
    };
    public static int[] styleable095 = {
        0x7f030033,
        0x7f030123,
        0x7f030223,
        0x7f0302c7,
        0x7f0302e7,
        0x7f030359
    };
    public static int[] styleable096 = {
        0x7f030132,
        0x7f030224
    };
    public static int[] styleable097 = {
        0x7f0303b9,
        0x7f0303ba,
        0x7f0303bb
    };
    public static int[] styleable098 = {
        0x1010155,
        0x1010159,
        0x10101a5,
        0x7f03027e,
        0x7f030347
    };
    public static int[] styleable099 = {
        0x7f030049,
        0x7f03015d,
        0x7f0301fc,
        0x7f0301fd,
        0x7f030202,
        0x7f030203,
        0x7f030207,
        0x7f030208,
        0x7f030209,
        0x7f030215,
        0x7f030216,
        0x7f030217,
        0x7f03021f,
        0x7f0302b9
    };
    public static int[] styleable100 = {
        0x7f0301d1,
        0x7f030205,
        0x7f0302bb,
        0x7f030302,
        0x7f030308
    };
    public static int[] styleable101 = {
        0x10100b3,
        0x10100d4,
        0x10100dd,
        0x101011f,
        0x7f030064,
        0x7f030141,
        0x7f030142,
        0x7f030154,
        0x7f03015d,
        0x7f0301d1,
        0x7f0301fd,
        0x7f0301ff,
        0x7f030201,
        0x7f030202,
        0x7f030203,
        0x7f030204,
        0x7f030209,
        0x7f03020a,
        0x7f03020b,
        0x7f03020c,
        0x7f03020d,
        0x7f03020e,
        0x7f03020f,
        0x7f030210,
        0x7f030214,
        0x7f030217,
        0x7f030218,
        0x7f0302b9,
        0x7f030347,
        0x7f03034f,
        0x7f030389,
        0x7f03038a,
        0x7f03038b,
        0x7f03038c,
        0x7f03041e
    };
    public static int[] styleable102 = {
        0x7f0300b4,
        0x7f0303b8
    };
    public static int[] styleable103 = {
        0x7f030146,
        0x7f030147,
        0x7f030148,
        0x7f030267,
        0x7f0302af,
        0x7f0302b6,
        0x7f0302ec,
        0x7f0302f4,
        0x7f0302fe,
        0x7f03041f,
        0x7f030420,
        0x7f030421
    };
    public static int[] styleable104 = {
        0x1010176,
        0x10102c9,
        0x7f0302ff
    };
    public static int[] styleable105 = {
        0x7f03037a
    };
    public static int[] styleable106 = {
        0x10100dc,
        0x101031f,
        0x7f03024a,
        0x7f0302e7,
        0x7f03043e
    };
    public static int[] styleable107 = {
        0x7f03029e
    };
    public static int[] styleable108 = {
        0x7f0302be,
        0x7f03043a
    };
    public static int[] styleable109 = {
        0x7f030301,
        0x7f030307
    };
    public static int[] styleable110 = {
        0x10100c4,
        0x10100eb,
        0x10100f1,
        0x7f030194,
        0x7f030195,
        0x7f030196,
        0x7f030197,
        0x7f030198,
        0x7f030225,
        0x7f030336,
        0x7f03036b,
        0x7f030371
    };
    public static int[] styleable111 = {
        0x7f0301f7
    };
    public static int[] styleable112 = {
        0x7f03005c
    };
    public static int[] styleable113 = {
        0x1010034,
        0x101014f,
        0x1010150,
        0x7f030133,
        0x7f030135,
        0x7f03015d,
        0x7f0301c9,
        0x7f0301d9,
        0x7f0302f0,
        0x7f030386,
        0x7f030387,
        0x7f030405
    };
    public static int[] styleable114 = {
        0x1010034,
        0x10100da,
        0x101011f,
        0x101014f,
        0x1010150,
        0x1010220,
        0x1010264,
        0x7f03002e,
        0x7f03002f,
        0x7f030039,
        0x7f0300b9,
        0x7f0300f6,
        0x7f030134,
        0x7f0301ce,
        0x7f0301d1,
        0x7f0301d9,
        0x7f0301ed,
        0x7f030222,
        0x7f030328,
        0x7f030329,
        0x7f03033e,
        0x7f03033f,
        0x7f030340,
        0x7f03038d,
        0x7f030396,
        0x7f030438,
        0x7f03043f
    };
    public static int[] styleable115 = {
        0x7f030111,
        0x7f030112,
        0x7f030113,
        0x7f030114,
        0x7f030115,
        0x7f030117,
        0x7f030118,
        0x7f030119,
        0x7f03011a,
        0x7f03011b
    };
    public static int[] styleable116 = {
        0x7f030105,
        0x7f030106,
        0x7f030107,
        0x7f030108,
        0x7f030109,
        0x7f03010a,
        0x7f03010b,
        0x7f030347,
        0x7f03034f,
        0x7f030386,
        0x7f030387
    };
    public static int[] styleable117 = {
        0x101011f,
        0x1010120,
        0x1010440,
        0x7f030049,
        0x7f030057,
        0x7f030110,
        0x7f030347,
        0x7f03034f
    };
    public static int[] styleable118 = {
        0x101000e,
        0x1010024,
        0x1010146,
        0x10102de,
        0x10102df,
        0x7f0301cf,
        0x7f0301d0,
        0x7f03021d,
        0x7f03021e,
        0x7f0302bf,
        0x7f0303f1,
        0x7f0303f2,
        0x7f0303f6,
        0x7f0303f7,
        0x7f0303f8,
        0x7f0303fc,
        0x7f0303fd,
        0x7f0303fe,
        0x7f030402,
        0x7f030423,
        0x7f030424,
        0x7f030425,
        0x7f03042a
    };
    public static int[] styleable119 = {
        0x7f030368,
        0x7f030369,
        0x7f03036a
    };
    public static int[] styleable120 = {
        0x101011f,
        0x7f030022,
        0x7f030031,
        0x7f030046,
        0x7f030049,
        0x7f03004a,
        0x7f03015d,
        0x7f0302b0,
        0x7f030347,
        0x7f03034f
    };
    public static int[] styleable121 = {
        0x10100b2,
        0x1010176,
        0x101017b,
        0x1010262,
        0x7f03031f
    };
    public static int[] styleable122 = {
        0x10100d0,
        0x7f0300fc
    };
    /**
     * Same contents as styleable008.
     */
    public static int[] styleable123 = {
        0x101011c,
        0x1010194,
        0x1010195,
        0x1010196,
        0x101030c,
        0x101030d
    };
    public static int[] styleable124 = {
        0x1010199
    };
    public static int[] styleable125 = {
        0x7f030136
    };
    public static int[] styleable126 = {
        0x1010124,
        0x1010125,
        0x1010142,
        0x7f03035a,
        0x7f03036f,
        0x7f030397,
        0x7f030398,
        0x7f03039a,
        0x7f0303f9,
        0x7f0303fa,
        0x7f0303fb,
        0x7f030422,
        0x7f03042c,
        0x7f03042d
    };
    /**
     * Its single id also ends styleable079 and styleable082.
     */
    public static int[] styleable127 = {
        0x7f030439
    };
    public static int[] styleable128 = {
        0x1010002,
        0x10100f2,
        0x101014f
    };
    public static int[] styleable129 = {
        0x7f03039b,
        0x7f03039c,
        0x7f03039d,
        0x7f03039e,
        0x7f03039f,
        0x7f0303a0,
        0x7f0303a1,
        0x7f0303a2,
        0x7f0303a3,
        0x7f0303a4,
        0x7f0303a5,
        0x7f0303a6,
        0x7f0303a7,
        0x7f0303a8,
        0x7f0303a9,
        0x7f0303aa,
        0x7f0303ab,
        0x7f0303ac,
        0x7f0303ad,
        0x7f0303ae,
        0x7f0303af,
        0x7f0303b0,
        0x7f0303b2,
        0x7f0303b3,
        0x7f0303b5,
        0x7f0303b6,
        0x7f0303b7
    };
    public static int[] styleable130 = {
        0x1010095,
        0x1010096,
        0x1010097,
        0x1010098,
        0x101009a,
        0x101009b,
        0x1010161,
        0x1010162,
        0x1010163,
        0x1010164,
        0x10103ac,
        0x1010585,
        0x7f0301bd,
        0x7f0301c6,
        0x7f0303bc,
        0x7f0303ed
    };
    public static int[] styleable131 = {
        0x7f0303e8
    };
    /**
     * 72 entries, positions 0 to 71.
     */
    public static int[] styleable132 = {
        0x101000e,
        0x101009a,
        0x101011f,
        0x101013f,
        0x1010150,
        0x1010157,
        0x101015a,
        0x7f030069,
        0x7f03006a,
        0x7f03006b,
        0x7f03006c,
        0x7f03006d,
        0x7f03006e,
        0x7f03006f,
        0x7f030070,
        0x7f030071,
        0x7f030072,
        0x7f030073,
        0x7f03011c,
        0x7f03011d,
        0x7f03011e,
        0x7f03011f,
        0x7f030120,
        0x7f030121,
        0x7f030163,
        0x7f030164,
        0x7f030165,
        0x7f030166,
        0x7f030167,
        0x7f030168,
        0x7f030169,
        0x7f03016a,
        0x7f03016f,
        0x7f030170,
        0x7f030171,
        0x7f030172,
        0x7f030173,
        0x7f030174,
        0x7f030176,
        0x7f030177,
        0x7f03017a,
        0x7f0301d3,
        0x7f0301d4,
        0x7f0301d5,
        0x7f0301d6,
        0x7f0301dc,
        0x7f0301dd,
        0x7f0301de,
        0x7f0301df,
        0x7f03030c,
        0x7f03030d,
        0x7f03030e,
        0x7f03030f,
        0x7f030310,
        0x7f030319,
        0x7f03031a,
        0x7f03031b,
        0x7f030321,
        0x7f030322,
        0x7f030323,
        0x7f030347,
        0x7f03034f,
        0x7f030373,
        0x7f030374,
        0x7f030375,
        0x7f030376,
        0x7f030377,
        0x7f030378,
        0x7f030379,
        0x7f030393,
        0x7f030394,
        0x7f030395
    };
    public static int[] styleable133 = {
        0x1010034,
        0x7f03016b,
        0x7f03016c
    };
    public static int[] styleable134 = {
        0x10100af,
        0x1010140,
        0x7f03007b,
        0x7f0300c1,
        0x7f0300c2,
        0x7f0300ff,
        0x7f030100,
        0x7f030101,
        0x7f030102,
        0x7f030103,
        0x7f030104,
        0x7f03027a,
        0x7f03027c,
        0x7f0302b1,
        0x7f0302b9,
        0x7f0302ee,
        0x7f0302ef,
        0x7f03031f,
        0x7f03038e,
        0x7f030390,
        0x7f030391,
        0x7f030406,
        0x7f03040a,
        0x7f03040b,
        0x7f03040c,
        0x7f03040d,
        0x7f03040e,
        0x7f03040f,
        0x7f030411,
        0x7f030412
    };
    public static int[] styleable135 = {
        0x1010034,
        0x1010098,
        0x10100d5,
        0x10100f6,
        0x101013f,
        0x1010140,
        0x101014f,
        0x7f030049
    };
    /**
     * Matches positions 1 to 11 of styleable061, so each id sits one position lower here than
     * there.
     */
    public static int[] styleable136 = {
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440
    };
    public static int[] styleable137 = {
        0x10100d0,
        0x7f03003f,
        0x7f0300f9,
        0x7f0300fa,
        0x7f030158,
        0x7f030224,
        0x7f0302e4,
        0x7f030311,
        0x7f030372,
        0x7f03042e,
        0x7f030430
    };
    public static int[] styleable138 = {
        0x7f0300fc,
        0x7f030331,
        0x7f030332,
        0x7f030333,
        0x7f030334
    };
    public static int[] styleable139 = {
        0x1010000,
        0x10100da,
        0x7f030303,
        0x7f030306,
        0x7f0303ef
    };
    public static int[] styleable140 = {
        0x10100d4,
        0x7f030049,
        0x7f03004a
    };
    public static int[] styleable141 = {
        0x10100c4
    };
    /**
     * The last array: three entries, positions 0 to 2.
     */
    public static int[] styleable142 = {
        0x10100d0,
        0x10100f2,
        0x10100f3
    };
}
