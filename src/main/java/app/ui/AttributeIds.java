/*
 * Holds a flat table of 272 integer IDs, each in its own public static field from attr1 through
 * attr272, with no methods. The fields are not final, so each value is read from the class at run
 * time rather than copied into callers at compile time. Any code may also reassign a field, and
 * every later reader then sees the new value.
 */
package app.ui;

/**
 * 资源属性 ID 表
 */
public final class AttributeIds {

    /**
     * Values are not declared in ascending order: attr1 is 2130903114, attr2 is 2130903959 and
     * attr3 is 2130903536, so a field's number says nothing about where its value falls.
     */
    public static int attr1 = 2130903114;

    /**
     * None of these fields is a constant expression, so none can serve as a case label in a switch
     * statement; code that matches against them has to compare with if chains or lookups instead.
     */
    public static int attr2 = 2130903959;

    public static int attr3 = 2130903536;

    public static int attr4 = 2130903232;

    public static int attr5 = 2130904035;

    public static int attr6 = 2130903817;

    public static int attr7 = 2130903163;

    public static int attr8 = 2130904021;

    public static int attr9 = 2130903295;

    public static int attr10 = 2130903855;

    public static int attr11 = 2130903590;

    public static int attr12 = 2130903647;

    public static int attr13 = 2130903286;

    public static int attr14 = 2130903853;

    public static int attr15 = 2130903669;

    public static int attr16 = 2130903354;

    public static int attr17 = 2130904082;

    public static int attr18 = 2130903898;

    public static int attr19 = 2130903111;

    public static int attr20 = 2130903067;

    public static int attr21 = 2130903665;

    public static int attr22 = 2130904077;

    public static int attr23 = 2130903053;

    public static int attr24 = 2130903521;

    public static int attr25 = 2130903170;

    public static int attr26 = 2130903809;

    public static int attr27 = 2130904125;

    public static int attr28 = 2130903062;

    public static int attr29 = 2130903294;

    public static int attr30 = 2130904067;

    public static int attr31 = 2130903854;

    public static int attr32 = 2130903918;

    public static int attr33 = 2130904143;

    public static int attr34 = 2130904091;

    public static int attr35 = 2130903076;

    public static int attr36 = 2130903389;

    public static int attr37 = 2130903533;

    public static int attr38 = 2130903950;

    public static int attr39 = 2130903197;

    public static int attr40 = 2130904028;

    public static int attr41 = 2130903815;

    public static int attr42 = 2130903075;

    public static int attr43 = 2130903520;

    public static int attr44 = 2130903169;

    public static int attr45 = 2130904023;

    public static int attr46 = 2130903807;

    public static int attr47 = 2130903157;

    public static int attr48 = 2130903676;

    public static int attr49 = 2130903339;

    public static int attr50 = 2130904079;

    public static int attr51 = 2130903043;

    public static int attr52 = 2130904142;

    public static int attr53 = 2130903388;

    public static int attr54 = 2130903532;

    public static int attr55 = 2130903186;

    public static int attr56 = 2130904027;

    public static int attr57 = 2130903296;

    public static int attr58 = 2130904068;

    public static int attr59 = 2130903870;

    public static int attr60 = 2130903047;

    public static int attr61 = 2130904127;

    public static int attr62 = 2130903101;

    public static int attr63 = 2130903080;

    public static int attr64 = 2130903363;

    public static int attr65 = 2130903488;

    public static int attr66 = 2130903063;

    public static int attr67 = 2130903656;

    public static int attr68 = 2130903952;

    public static int attr69 = 2130903297;

    public static int attr70 = 2130904070;

    public static int attr71 = 2130903871;

    public static int attr72 = 2130903138;

    public static int attr73 = 2130903674;

    public static int attr74 = 2130903502;

    public static int attr75 = 2130903962;

    public static int attr76 = 2130903736;

    public static int attr77 = 2130904108;

    public static int attr78 = 2130903060;

    public static int attr79 = 2130903592;

    public static int attr80 = 2130903271;

    public static int attr81 = 2130903848;

    public static int attr82 = 2130903046;

    public static int attr83 = 2130903484;

    public static int attr84 = 2130903057;

    public static int attr85 = 2130903579;

    public static int attr86 = 2130903246;

    public static int attr87 = 2130904057;

    public static int attr88 = 2130903839;

    public static int attr89 = 2130904109;

    public static int attr90 = 2130903100;

    public static int attr91 = 2130903079;

    public static int attr92 = 2130903486;

    public static int attr93 = 2130903637;

    public static int attr94 = 2130903273;

    public static int attr95 = 2130904065;

    public static int attr96 = 2130903849;

    public static int attr97 = 2130904118;

    public static int attr98 = 2130903487;

    public static int attr99 = 2130903061;

    public static int attr100 = 2130903646;

    public static int attr101 = 2130903283;

    public static int attr102 = 2130903851;

    /**
     * Smallest value in the table. attr195 and attr239 sit one and two above it, and the largest,
     * attr33 at 2130904143, is 1103 higher, so every field's value lies within that span.
     */
    public static int attr103 = 2130903040;

    public static int attr104 = 2130903899;

    public static int attr105 = 2130903084;

    public static int attr106 = 2130903070;

    public static int attr107 = 2130903355;

    public static int attr108 = 2130903379;

    public static int attr109 = 2130903048;

    public static int attr110 = 2130903494;

    public static int attr111 = 2130903113;

    public static int attr112 = 2130903671;

    public static int attr113 = 2130903917;

    public static int attr114 = 2130904141;

    public static int attr115 = 2130904090;

    public static int attr116 = 2130903098;

    public static int attr117 = 2130903360;

    public static int attr118 = 2130903387;

    public static int attr119 = 2130903054;

    public static int attr120 = 2130903525;

    public static int attr121 = 2130903949;

    public static int attr122 = 2130903171;

    public static int attr123 = 2130904025;

    public static int attr124 = 2130903811;

    public static int attr125 = 2130903919;

    public static int attr126 = 2130904135;

    public static int attr127 = 2130903102;

    public static int attr128 = 2130903081;

    public static int attr129 = 2130903365;

    public static int attr130 = 2130903490;

    public static int attr131 = 2130903065;

    public static int attr132 = 2130903662;

    public static int attr133 = 2130903953;

    public static int attr134 = 2130903300;

    public static int attr135 = 2130904074;

    public static int attr136 = 2130903875;

    public static int attr137 = 2130903251;

    public static int attr138 = 2130904063;

    public static int attr139 = 2130903531;

    public static int attr140 = 2130903172;

    public static int attr141 = 2130904026;

    public static int attr142 = 2130903814;

    public static int attr143 = 2130903244;

    public static int attr144 = 2130904047;

    public static int attr145 = 2130903159;

    public static int attr146 = 2130903789;

    public static int attr147 = 2130903667;

    public static int attr148 = 2130903542;

    public static int attr149 = 2130903233;

    public static int attr150 = 2130903818;

    public static int attr151 = 2130903495;

    public static int attr152 = 2130903121;

    public static int attr153 = 2130903960;

    public static int attr154 = 2130903672;

    public static int attr155 = 2130903112;

    public static int attr156 = 2130903068;

    public static int attr157 = 2130903666;

    public static int attr158 = 2130904078;

    public static int attr159 = 2130903059;

    public static int attr160 = 2130903586;

    public static int attr161 = 2130903250;

    public static int attr162 = 2130903846;

    public static int attr163 = 2130904139;

    public static int attr164 = 2130904087;

    public static int attr165 = 2130903050;

    public static int attr166 = 2130903160;

    public static int attr167 = 2130903996;

    public static int attr168 = 2130903790;

    public static int attr169 = 2130903930;

    public static int attr170 = 2130904137;

    public static int attr171 = 2130903082;

    public static int attr172 = 2130903493;

    public static int attr173 = 2130903664;

    public static int attr174 = 2130903958;

    public static int attr175 = 2130903311;

    public static int attr176 = 2130904076;

    public static int attr177 = 2130903893;

    public static int attr178 = 2130903083;

    public static int attr179 = 2130903668;

    public static int attr180 = 2130903348;

    public static int attr181 = 2130904081;

    public static int attr182 = 2130903895;

    public static int attr183 = 2130903249;

    public static int attr184 = 2130903844;

    public static int attr185 = 2130903247;

    public static int attr186 = 2130904059;

    public static int attr187 = 2130903044;

    public static int attr188 = 2130903416;

    public static int attr189 = 2130903534;

    public static int attr190 = 2130903225;

    public static int attr191 = 2130904034;

    public static int attr192 = 2130903165;

    public static int attr193 = 2130904022;

    public static int attr194 = 2130903793;

    public static int attr195 = 2130903041;

    public static int attr196 = 2130904138;

    public static int attr197 = 2130904084;

    public static int attr198 = 2130903093;

    public static int attr199 = 2130903071;

    public static int attr200 = 2130903356;

    public static int attr201 = 2130903382;

    public static int attr202 = 2130903049;

    public static int attr203 = 2130903500;

    public static int attr204 = 2130903939;

    public static int attr205 = 2130903158;

    public static int attr206 = 2130903961;

    public static int attr207 = 2130903729;

    public static int attr208 = 2130903299;

    public static int attr209 = 2130903874;

    public static int attr210 = 2130903584;

    public static int attr211 = 2130904058;

    public static int attr212 = 2130903840;

    public static int attr213 = 2130904093;

    public static int attr214 = 2130903055;

    public static int attr215 = 2130903544;

    public static int attr216 = 2130903234;

    public static int attr217 = 2130903819;

    public static int attr218 = 2130903045;

    public static int attr219 = 2130903449;

    public static int attr220 = 2130903056;

    public static int attr221 = 2130903558;

    public static int attr222 = 2130903245;

    public static int attr223 = 2130904048;

    public static int attr224 = 2130903838;

    public static int attr225 = 2130904098;

    public static int attr226 = 2130903099;

    public static int attr227 = 2130903078;

    public static int attr228 = 2130903485;

    public static int attr229 = 2130903591;

    public static int attr230 = 2130903252;

    public static int attr231 = 2130904064;

    public static int attr232 = 2130903847;

    public static int attr233 = 2130904134;

    public static int attr234 = 2130903489;

    public static int attr235 = 2130903064;

    public static int attr236 = 2130903659;

    public static int attr237 = 2130903298;

    public static int attr238 = 2130903873;

    public static int attr239 = 2130903042;

    public static int attr240 = 2130903916;

    public static int attr241 = 2130903096;

    public static int attr242 = 2130903073;

    public static int attr243 = 2130903358;

    public static int attr244 = 2130903386;

    public static int attr245 = 2130903052;

    public static int attr246 = 2130903514;

    public static int attr247 = 2130903168;

    public static int attr248 = 2130903800;

    public static int attr249 = 2130903920;

    public static int attr250 = 2130904136;

    public static int attr251 = 2130903104;

    public static int attr252 = 2130903374;

    public static int attr253 = 2130903491;

    public static int attr254 = 2130903066;

    public static int attr255 = 2130903663;

    public static int attr256 = 2130903954;

    public static int attr257 = 2130903310;

    public static int attr258 = 2130904075;

    public static int attr259 = 2130903876;

    public static int attr260 = 2130903907;

    public static int attr261 = 2130904140;

    public static int attr262 = 2130904088;

    public static int attr263 = 2130903094;

    public static int attr264 = 2130903072;

    public static int attr265 = 2130903357;

    public static int attr266 = 2130903383;

    public static int attr267 = 2130903051;

    public static int attr268 = 2130903506;

    public static int attr269 = 2130903944;

    public static int attr270 = 2130903161;

    public static int attr271 = 2130904019;

    public static int attr272 = 2130903791;

}
