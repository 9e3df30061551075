/*
 * Holds integer resource identifiers as public static int fields, each initialised to the number
 * in its own name. The fields are not final, so they are not compile-time constants: they cannot
 * serve as switch case labels, and any code can reassign them at runtime.
 */
package app.ui;

public final class ResourceIds4 {

    /**
     * The values fall into two runs, 2131099648 to 2131099801 and 2131100331 to 2131100353, and
     * the fields are listed in no numeric order.
     */
    public static int resId2131099704 = 2131099704;

    public static int resId2131099725 = 2131099725;

    public static int resId2131099715 = 2131099715;

    public static int resId2131099798 = 2131099798;

    public static int resId2131099796 = 2131099796;

    /**
     * This is the first field from the higher run; the nearest ends of the two runs are 530 apart
     * (2131100331 minus 2131099801).
     */
    public static int resId2131100337 = 2131100337;

    public static int resId2131099701 = 2131099701;

    public static int resId2131099674 = 2131099674;

    public static int resId2131099661 = 2131099661;

    public static int resId2131099719 = 2131099719;

    public static int resId2131099669 = 2131099669;

    public static int resId2131099797 = 2131099797;

    public static int resId2131099681 = 2131099681;

    public static int resId2131100352 = 2131100352;

    public static int resId2131099723 = 2131099723;

    public static int resId2131099680 = 2131099680;

    public static int resId2131099718 = 2131099718;

    public static int resId2131099710 = 2131099710;

    public static int resId2131100335 = 2131100335;

    public static int resId2131099651 = 2131099651;

    public static int resId2131100351 = 2131100351;

    public static int resId2131099722 = 2131099722;

    public static int resId2131099799 = 2131099799;

    public static int resId2131099655 = 2131099655;

    public static int resId2131099695 = 2131099695;

    public static int resId2131099684 = 2131099684;

    public static int resId2131100343 = 2131100343;

    public static int resId2131099670 = 2131099670;

    public static int resId2131099800 = 2131099800;

    public static int resId2131099706 = 2131099706;

    public static int resId2131099667 = 2131099667;

    public static int resId2131099790 = 2131099790;

    public static int resId2131099654 = 2131099654;

    public static int resId2131099665 = 2131099665;

    public static int resId2131099735 = 2131099735;

    public static int resId2131099694 = 2131099694;

    public static int resId2131099683 = 2131099683;

    public static int resId2131099791 = 2131099791;

    public static int resId2131099668 = 2131099668;

    public static int resId2131099795 = 2131099795;

    public static int resId2131099648 = 2131099648;

    public static int resId2131099688 = 2131099688;

    public static int resId2131099676 = 2131099676;

    public static int resId2131100338 = 2131100338;

    public static int resId2131100346 = 2131100346;

    public static int resId2131099656 = 2131099656;

    public static int resId2131099703 = 2131099703;

    public static int resId2131099692 = 2131099692;

    public static int resId2131100342 = 2131100342;

    public static int resId2131100350 = 2131100350;

    public static int resId2131099662 = 2131099662;

    public static int resId2131099720 = 2131099720;

    public static int resId2131099699 = 2131099699;

    public static int resId2131099685 = 2131099685;

    public static int resId2131100344 = 2131100344;

    public static int resId2131099672 = 2131099672;

    public static int resId2131100332 = 2131100332;

    public static int resId2131099739 = 2131099739;

    public static int resId2131099721 = 2131099721;

    public static int resId2131099728 = 2131099728;

    public static int resId2131099712 = 2131099712;

    public static int resId2131099726 = 2131099726;

    public static int resId2131099705 = 2131099705;

    public static int resId2131099702 = 2131099702;

    public static int resId2131099675 = 2131099675;

    public static int resId2131099666 = 2131099666;

    public static int resId2131099738 = 2131099738;

    public static int resId2131099658 = 2131099658;

    public static int resId2131099713 = 2131099713;

    public static int resId2131099686 = 2131099686;

    public static int resId2131100334 = 2131100334;

    public static int resId2131099687 = 2131099687;

    public static int resId2131100336 = 2131100336;

    public static int resId2131099737 = 2131099737;

    public static int resId2131099736 = 2131099736;

    public static int resId2131099652 = 2131099652;

    public static int resId2131100353 = 2131100353;

    public static int resId2131099724 = 2131099724;

    public static int resId2131099716 = 2131099716;

    public static int resId2131099649 = 2131099649;

    public static int resId2131099689 = 2131099689;

    public static int resId2131099677 = 2131099677;

    public static int resId2131100339 = 2131100339;

    public static int resId2131100347 = 2131100347;

    public static int resId2131099657 = 2131099657;

    public static int resId2131099711 = 2131099711;

    public static int resId2131100331 = 2131100331;

    public static int resId2131099663 = 2131099663;

    public static int resId2131099727 = 2131099727;

    public static int resId2131099653 = 2131099653;

    public static int resId2131099664 = 2131099664;

    public static int resId2131099734 = 2131099734;

    public static int resId2131099693 = 2131099693;

    public static int resId2131099682 = 2131099682;

    public static int resId2131099740 = 2131099740;

    public static int resId2131099671 = 2131099671;

    public static int resId2131099801 = 2131099801;

    public static int resId2131099650 = 2131099650;

    public static int resId2131099691 = 2131099691;

    public static int resId2131099679 = 2131099679;

    public static int resId2131100341 = 2131100341;

    public static int resId2131100349 = 2131100349;

    public static int resId2131099660 = 2131099660;

    public static int resId2131099717 = 2131099717;

    public static int resId2131099700 = 2131099700;

    public static int resId2131100345 = 2131100345;

    public static int resId2131099673 = 2131099673;

    public static int resId2131100333 = 2131100333;

    public static int resId2131099690 = 2131099690;

    public static int resId2131099678 = 2131099678;

    public static int resId2131100340 = 2131100340;

    public static int resId2131100348 = 2131100348;

    public static int resId2131099659 = 2131099659;

    /**
     * Each field name matches its value, so a changed value would no longer agree with the name
     * that code uses to look it up.
     */
    public static int resId2131099714 = 2131099714;
}
