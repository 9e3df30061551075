/*
 * Holds a flat table of public static int fields, each named ID_ followed by the decimal number it
 * starts with, plus label, which is copied from R.id.label. There are no methods: other code reads
 * or assigns the fields directly. Because none of the fields is final, none is a compile-time
 * constant. Readers load the current value at run time, and an assignment anywhere in the process
 * changes what every later reader sees.
 */
package app.ui;

/**
 * Being final, the class cannot be subclassed. It still has Java's implicit public no-argument
 * constructor, but an instance would hold nothing because every field is static.
 */
public final class ViewIds {
    /**
     * The name repeats the initial value, so ID_2131231101 starts as 2131231101. The name stays
     * fixed if the field is reassigned, and after an assignment it no longer reflects the value.
     */
    public static int ID_2131231101 = 2131231101;

    /**
     * Java forbids two fields with the same name, and each ID_ name matches its initializer, so no
     * two ID_ fields start with the same value.
     */
    public static int ID_2131231039 = 2131231039;

    /**
     * A non-final static int cannot be a switch case label, which needs a constant expression;
     * code branching on these values must compare with if/else or look them up in a map.
     */
    public static int ID_2131231161 = 2131231161;

    /**
     * Declaration order is not numeric order: 2131230779 is below both fields above it, so look
     * fields up by name, not by position.
     */
    public static int ID_2131230779 = 2131230779;

    public static int ID_2131230969 = 2131230969;

    /**
     * All initializers run in textual order during class initialization, which happens on the
     * first active use of ViewIds, so another class never sees these fields before they are set.
     */
    public static int ID_2131230883 = 2131230883;

    public static int ID_2131230799 = 2131230799;

    public static int ID_2131230983 = 2131230983;

    public static int ID_2131230929 = 2131230929;

    /**
     * When a value is boxed, for example as a collection key, compare with equals rather than ==.
     * These values lie far outside the default Integer cache of -128 to 127, so two boxings of one
     * value can be different objects.
     */
    public static int ID_2131231126 = 2131231126;

    public static int ID_2131231047 = 2131231047;

    public static int ID_2131230787 = 2131230787;

    public static int ID_2131230975 = 2131230975;

    public static int ID_2131231065 = 2131231065;

    /**
     * The fields are neither volatile nor guarded by a lock. A write on one thread is not
     * guaranteed visible to another thread without some other happens-before edge, such as a lock
     * or a volatile write.
     */
    public static int ID_2131230820 = 2131230820;

    public static int ID_2131230943 = 2131230943;

    public static int ID_2131231030 = 2131231030;

    public static int ID_2131231141 = 2131231141;

    public static int ID_2131231107 = 2131231107;

    /**
     * Every value fits in a signed int: 2131231060 is below Integer.MAX_VALUE of 2147483647,
     * leaving about sixteen million to spare.
     */
    public static int ID_2131231060 = 2131231060;

    public static int ID_2131231093 = 2131231093;

    public static int ID_2131230891 = 2131230891;

    public static int ID_2131231146 = 2131231146;

    public static int ID_2131231094 = 2131231094;

    public static int ID_2131230898 = 2131230898;

    public static int ID_2131230818 = 2131230818;

    public static int ID_2131230941 = 2131230941;

    public static int ID_2131231158 = 2131231158;

    public static int ID_2131231081 = 2131231081;

    public static int ID_2131230912 = 2131230912;

    public static int ID_2131230833 = 2131230833;

    public static int ID_2131231004 = 2131231004;

    public static int ID_2131230952 = 2131230952;

    public static int ID_2131230776 = 2131230776;

    public static int ID_2131231075 = 2131231075;

    /**
     * Integer.hashCode returns the value itself, so these fields used as HashMap keys hash to
     * their own numbers.
     */
    public static int ID_2131230752 = 2131230752;

    public static int ID_2131230908 = 2131230908;

    public static int ID_2131231000 = 2131231000;

    public static int ID_2131231129 = 2131231129;

    public static int ID_2131231051 = 2131231051;

    public static int ID_2131231087 = 2131231087;

    public static int ID_2131230739 = 2131230739;

    public static int ID_2131230875 = 2131230875;

    public static int ID_2131230793 = 2131230793;

    public static int ID_2131230925 = 2131230925;

    public static int ID_2131231031 = 2131231031;

    public static int ID_2131231147 = 2131231147;

    public static int ID_2131231016 = 2131231016;

    public static int ID_2131231064 = 2131231064;

    public static int ID_2131231095 = 2131231095;

    public static int ID_2131230747 = 2131230747;

    public static int ID_2131230819 = 2131230819;

    public static int ID_2131230992 = 2131230992;

    public static int ID_2131230942 = 2131230942;

    public static int ID_2131230957 = 2131230957;

    public static int ID_2131231028 = 2131231028;

    public static int ID_2131231131 = 2131231131;

    public static int ID_2131231009 = 2131231009;

    public static int ID_2131230759 = 2131230759;

    public static int ID_2131230848 = 2131230848;

    public static int ID_2131230881 = 2131230881;

    public static int ID_2131230964 = 2131230964;

    public static int ID_2131230797 = 2131230797;

    public static int ID_2131230981 = 2131230981;

    public static int ID_2131230928 = 2131230928;

    public static int ID_2131231128 = 2131231128;

    public static int ID_2131230758 = 2131230758;

    public static int ID_2131231050 = 2131231050;

    public static int ID_2131230871 = 2131230871;

    public static int ID_2131230792 = 2131230792;

    public static int ID_2131230977 = 2131230977;

    public static int ID_2131230924 = 2131230924;

    public static int ID_2131231122 = 2131231122;

    public static int ID_2131230782 = 2131230782;

    public static int ID_2131230916 = 2131230916;

    public static int ID_2131231156 = 2131231156;

    public static int ID_2131230831 = 2131230831;

    public static int ID_2131231002 = 2131231002;

    public static int ID_2131230728 = 2131230728;

    public static int ID_2131231027 = 2131231027;

    public static int ID_2131231053 = 2131231053;

    public static int ID_2131230847 = 2131230847;

    public static int ID_2131230878 = 2131230878;

    public static int ID_2131230796 = 2131230796;

    public static int ID_2131230980 = 2131230980;

    public static int ID_2131231066 = 2131231066;

    public static int ID_2131230821 = 2131230821;

    public static int ID_2131230993 = 2131230993;

    public static int ID_2131230944 = 2131230944;

    public static int ID_2131230733 = 2131230733;

    public static int ID_2131231032 = 2131231032;

    public static int ID_2131231148 = 2131231148;

    public static int ID_2131231017 = 2131231017;

    public static int ID_2131230773 = 2131230773;

    public static int ID_2131231112 = 2131231112;

    public static int ID_2131230762 = 2131230762;

    public static int ID_2131230839 = 2131230839;

    public static int ID_2131231067 = 2131231067;

    public static int ID_2131231096 = 2131231096;

    public static int ID_2131230860 = 2131230860;

    public static int ID_2131230748 = 2131230748;

    public static int ID_2131230900 = 2131230900;

    public static int ID_2131230965 = 2131230965;

    public static int ID_2131230824 = 2131230824;

    public static int ID_2131230996 = 2131230996;

    public static int ID_2131230945 = 2131230945;

    public static int ID_2131231119 = 2131231119;

    public static int ID_2131231041 = 2131231041;

    public static int ID_2131230781 = 2131230781;

    public static int ID_2131230915 = 2131230915;

    public static int ID_2131231043 = 2131231043;

    public static int ID_2131230868 = 2131230868;

    public static int ID_2131230972 = 2131230972;

    public static int ID_2131230918 = 2131230918;

    public static int ID_2131231143 = 2131231143;

    public static int ID_2131231012 = 2131231012;

    public static int ID_2131230745 = 2131230745;

    public static int ID_2131230893 = 2131230893;

    public static int ID_2131230812 = 2131230812;

    public static int ID_2131230938 = 2131230938;

    public static int ID_2131230732 = 2131230732;

    public static int ID_2131231106 = 2131231106;

    public static int ID_2131231057 = 2131231057;

    public static int ID_2131231091 = 2131231091;

    public static int ID_2131230856 = 2131230856;

    public static int ID_2131230743 = 2131230743;

    public static int ID_2131230888 = 2131230888;

    public static int ID_2131230806 = 2131230806;

    public static int ID_2131230986 = 2131230986;

    public static int ID_2131230933 = 2131230933;

    public static int ID_2131231144 = 2131231144;

    public static int ID_2131231013 = 2131231013;

    public static int ID_2131230772 = 2131230772;

    public static int ID_2131231110 = 2131231110;

    public static int ID_2131230761 = 2131230761;

    public static int ID_2131231063 = 2131231063;

    public static int ID_2131230858 = 2131230858;

    public static int ID_2131230894 = 2131230894;

    public static int ID_2131230815 = 2131230815;

    public static int ID_2131230991 = 2131230991;

    public static int ID_2131230939 = 2131230939;

    public static int ID_2131231145 = 2131231145;

    public static int ID_2131231015 = 2131231015;

    public static int ID_2131231111 = 2131231111;

    public static int ID_2131230859 = 2131230859;

    public static int ID_2131230746 = 2131230746;

    public static int ID_2131230895 = 2131230895;

    public static int ID_2131230817 = 2131230817;

    public static int ID_2131230940 = 2131230940;

    /**
     * Reading a field copies its current int. A copy stored elsewhere does not follow later
     * assignments to the field.
     */
    public static int ID_2131230721 = 2131230721;

    public static int ID_2131230953 = 2131230953;

    public static int ID_2131231116 = 2131231116;

    public static int ID_2131230766 = 2131230766;

    public static int ID_2131231100 = 2131231100;

    public static int ID_2131230754 = 2131230754;

    public static int ID_2131230834 = 2131230834;

    public static int ID_2131231038 = 2131231038;

    public static int ID_2131231082 = 2131231082;

    public static int ID_2131230842 = 2131230842;

    public static int ID_2131230734 = 2131230734;

    public static int ID_2131230865 = 2131230865;

    public static int ID_2131231160 = 2131231160;

    public static int ID_2131230778 = 2131230778;

    public static int ID_2131230913 = 2131230913;

    public static int ID_2131230956 = 2131230956;

    public static int ID_2131231026 = 2131231026;

    public static int ID_2131231130 = 2131231130;

    public static int ID_2131231008 = 2131231008;

    public static int ID_2131230770 = 2131230770;

    public static int ID_2131230838 = 2131230838;

    public static int ID_2131231052 = 2131231052;

    public static int ID_2131231088 = 2131231088;

    public static int ID_2131230846 = 2131230846;

    public static int ID_2131230740 = 2131230740;

    public static int ID_2131230876 = 2131230876;

    public static int ID_2131230963 = 2131230963;

    public static int ID_2131230794 = 2131230794;

    public static int ID_2131230978 = 2131230978;

    public static int ID_2131230926 = 2131230926;

    public static int ID_2131230958 = 2131230958;

    public static int ID_2131231033 = 2131231033;

    public static int ID_2131231152 = 2131231152;

    public static int ID_2131231019 = 2131231019;

    public static int ID_2131230774 = 2131230774;

    public static int ID_2131231114 = 2131231114;

    public static int ID_2131230763 = 2131230763;

    public static int ID_2131230840 = 2131230840;

    public static int ID_2131231069 = 2131231069;

    public static int ID_2131231097 = 2131231097;

    public static int ID_2131230862 = 2131230862;

    public static int ID_2131230750 = 2131230750;

    public static int ID_2131230904 = 2131230904;

    public static int ID_2131230966 = 2131230966;

    public static int ID_2131230828 = 2131230828;

    public static int ID_2131230997 = 2131230997;

    public static int ID_2131230948 = 2131230948;

    public static int ID_2131231108 = 2131231108;

    public static int ID_2131231061 = 2131231061;

    public static int ID_2131230810 = 2131230810;

    public static int ID_2131230989 = 2131230989;

    public static int ID_2131230877 = 2131230877;

    public static int ID_2131230795 = 2131230795;

    public static int ID_2131230979 = 2131230979;

    public static int ID_2131230927 = 2131230927;

    public static int ID_2131231134 = 2131231134;

    public static int ID_2131231055 = 2131231055;

    public static int ID_2131230802 = 2131230802;

    public static int ID_2131230984 = 2131230984;

    public static int ID_2131231044 = 2131231044;

    public static int ID_2131230784 = 2131230784;

    public static int ID_2131230919 = 2131230919;

    public static int ID_2131231036 = 2131231036;

    public static int ID_2131231155 = 2131231155;

    public static int ID_2131231115 = 2131231115;

    public static int ID_2131231077 = 2131231077;

    public static int ID_2131231099 = 2131231099;

    public static int ID_2131230910 = 2131230910;

    public static int ID_2131231132 = 2131231132;

    public static int ID_2131231089 = 2131231089;

    public static int ID_2131230884 = 2131230884;

    public static int ID_2131230800 = 2131230800;

    public static int ID_2131230930 = 2131230930;

    public static int ID_2131231118 = 2131231118;

    public static int ID_2131231040 = 2131231040;

    public static int ID_2131230866 = 2131230866;

    public static int ID_2131230780 = 2131230780;

    public static int ID_2131230970 = 2131230970;

    public static int ID_2131230914 = 2131230914;

    public static int ID_2131230777 = 2131230777;

    public static int ID_2131231076 = 2131231076;

    public static int ID_2131230753 = 2131230753;

    public static int ID_2131230909 = 2131230909;

    public static int ID_2131231001 = 2131231001;

    public static int ID_2131231138 = 2131231138;

    public static int ID_2131231059 = 2131231059;

    public static int ID_2131231092 = 2131231092;

    public static int ID_2131230744 = 2131230744;

    public static int ID_2131230890 = 2131230890;

    public static int ID_2131230809 = 2131230809;

    public static int ID_2131230936 = 2131230936;

    public static int ID_2131231024 = 2131231024;

    public static int ID_2131231124 = 2131231124;

    public static int ID_2131231006 = 2131231006;

    public static int ID_2131231045 = 2131231045;

    public static int ID_2131231084 = 2131231084;

    public static int ID_2131230736 = 2131230736;

    public static int ID_2131230785 = 2131230785;

    public static int ID_2131230973 = 2131230973;

    public static int ID_2131230920 = 2131230920;

    public static int ID_2131230960 = 2131230960;

    public static int ID_2131231035 = 2131231035;

    public static int ID_2131231154 = 2131231154;

    public static int ID_2131231021 = 2131231021;

    public static int ID_2131230764 = 2131230764;

    public static int ID_2131230864 = 2131230864;

    public static int ID_2131230906 = 2131230906;

    public static int ID_2131230968 = 2131230968;

    public static int ID_2131230830 = 2131230830;

    public static int ID_2131230999 = 2131230999;

    public static int ID_2131230950 = 2131230950;

    public static int ID_2131231157 = 2131231157;

    public static int ID_2131230765 = 2131230765;

    public static int ID_2131231080 = 2131231080;

    public static int ID_2131230911 = 2131230911;

    public static int ID_2131230832 = 2131230832;

    public static int ID_2131231003 = 2131231003;

    public static int ID_2131230951 = 2131230951;

    public static int ID_2131231137 = 2131231137;

    public static int ID_2131230808 = 2131230808;

    public static int ID_2131230935 = 2131230935;

    public static int ID_2131231136 = 2131231136;

    public static int ID_2131230807 = 2131230807;

    public static int ID_2131230988 = 2131230988;

    public static int ID_2131230729 = 2131230729;

    public static int ID_2131231029 = 2131231029;

    public static int ID_2131231054 = 2131231054;

    public static int ID_2131230849 = 2131230849;

    public static int ID_2131230882 = 2131230882;

    public static int ID_2131230798 = 2131230798;

    public static int ID_2131230982 = 2131230982;

    public static int ID_2131231048 = 2131231048;

    public static int ID_2131230788 = 2131230788;

    public static int ID_2131230976 = 2131230976;

    public static int ID_2131230922 = 2131230922;

    public static int ID_2131230722 = 2131230722;

    public static int ID_2131231022 = 2131231022;

    public static int ID_2131231123 = 2131231123;

    public static int ID_2131231005 = 2131231005;

    public static int ID_2131230767 = 2131230767;

    public static int ID_2131231102 = 2131231102;

    public static int ID_2131230755 = 2131230755;

    public static int ID_2131230835 = 2131230835;

    public static int ID_2131231042 = 2131231042;

    public static int ID_2131231083 = 2131231083;

    public static int ID_2131230843 = 2131230843;

    public static int ID_2131230735 = 2131230735;

    public static int ID_2131230867 = 2131230867;

    public static int ID_2131231162 = 2131231162;

    public static int ID_2131230961 = 2131230961;

    public static int ID_2131230783 = 2131230783;

    public static int ID_2131230971 = 2131230971;

    public static int ID_2131230917 = 2131230917;

    public static int ID_2131231150 = 2131231150;

    public static int ID_2131231068 = 2131231068;

    public static int ID_2131230827 = 2131230827;

    public static int ID_2131230947 = 2131230947;

    public static int ID_2131231058 = 2131231058;

    public static int ID_2131230889 = 2131230889;

    public static int ID_2131230987 = 2131230987;

    public static int ID_2131230934 = 2131230934;

    public static int ID_2131231133 = 2131231133;

    public static int ID_2131231010 = 2131231010;

    public static int ID_2131230741 = 2131230741;

    public static int ID_2131230886 = 2131230886;

    public static int ID_2131230801 = 2131230801;

    public static int ID_2131230931 = 2131230931;

    public static int ID_2131230730 = 2131230730;

    public static int ID_2131231105 = 2131231105;

    public static int ID_2131231056 = 2131231056;

    public static int ID_2131231090 = 2131231090;

    public static int ID_2131230850 = 2131230850;

    public static int ID_2131230742 = 2131230742;

    public static int ID_2131230887 = 2131230887;

    public static int ID_2131230805 = 2131230805;

    public static int ID_2131230985 = 2131230985;

    public static int ID_2131230932 = 2131230932;

    public static int ID_2131231142 = 2131231142;

    public static int ID_2131231011 = 2131231011;

    public static int ID_2131230771 = 2131230771;

    public static int ID_2131231109 = 2131231109;

    public static int ID_2131230760 = 2131230760;

    public static int ID_2131231062 = 2131231062;

    public static int ID_2131230857 = 2131230857;

    public static int ID_2131230892 = 2131230892;

    public static int ID_2131230811 = 2131230811;

    public static int ID_2131230990 = 2131230990;

    public static int ID_2131230937 = 2131230937;

    public static int ID_2131231149 = 2131231149;

    public static int ID_2131231018 = 2131231018;

    public static int ID_2131231113 = 2131231113;

    public static int ID_2131230861 = 2131230861;

    public static int ID_2131230749 = 2131230749;

    public static int ID_2131230902 = 2131230902;

    public static int ID_2131230826 = 2131230826;

    public static int ID_2131230946 = 2131230946;

    public static int ID_2131230726 = 2131230726;

    public static int ID_2131230955 = 2131230955;

    public static int ID_2131231127 = 2131231127;

    public static int ID_2131230769 = 2131230769;

    public static int ID_2131231104 = 2131231104;

    public static int ID_2131230757 = 2131230757;

    public static int ID_2131230837 = 2131230837;

    public static int ID_2131231049 = 2131231049;

    public static int ID_2131231086 = 2131231086;

    public static int ID_2131230845 = 2131230845;

    public static int ID_2131230738 = 2131230738;

    public static int ID_2131230870 = 2131230870;

    public static int ID_2131230789 = 2131230789;

    public static int ID_2131230923 = 2131230923;

    public static int ID_2131230959 = 2131230959;

    public static int ID_2131231034 = 2131231034;

    public static int ID_2131231153 = 2131231153;

    public static int ID_2131231020 = 2131231020;

    public static int ID_2131230775 = 2131230775;

    public static int ID_2131230841 = 2131230841;

    public static int ID_2131231073 = 2131231073;

    public static int ID_2131231098 = 2131231098;

    public static int ID_2131230863 = 2131230863;

    public static int ID_2131230751 = 2131230751;

    public static int ID_2131230905 = 2131230905;

    public static int ID_2131230967 = 2131230967;

    public static int ID_2131230829 = 2131230829;

    public static int ID_2131230998 = 2131230998;

    public static int ID_2131230949 = 2131230949;

    public static int ID_2131230954 = 2131230954;

    public static int ID_2131231025 = 2131231025;

    public static int ID_2131231125 = 2131231125;

    public static int ID_2131231007 = 2131231007;

    public static int ID_2131230768 = 2131230768;

    public static int ID_2131231103 = 2131231103;

    public static int ID_2131230756 = 2131230756;

    public static int ID_2131230836 = 2131230836;

    public static int ID_2131231046 = 2131231046;

    public static int ID_2131231085 = 2131231085;

    public static int ID_2131230844 = 2131230844;

    public static int ID_2131230737 = 2131230737;

    public static int ID_2131230869 = 2131230869;

    public static int ID_2131231163 = 2131231163;

    public static int ID_2131230962 = 2131230962;

    public static int ID_2131230786 = 2131230786;

    public static int ID_2131230974 = 2131230974;

    /**
     * This is the last literal initializer, so every ID_ field is set before label is assigned.
     */
    public static int ID_2131230921 = 2131230921;
    /**
     * Unlike the ID_ fields, label is not initialized from a literal. It copies R.id.label when
     * ViewIds initializes. Later assignments to either field do not change the other.
     */
    public static int label = R.id.label;
}
