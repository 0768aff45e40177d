/*
 * Binds the home health layout's views to typed references, with no data variables behind them. A
 * static table maps 152 view ids to slot indices 1 to 152. The public constructor has mapBindings
 * walk the root into a 153-slot array, and the private constructor casts each slot to its widget
 * type and passes it to the superclass. The constructor then clears mainContainer's tag, registers
 * this binding on the root and calls invalidateAll, which marks mDirtyFlags dirty and requests a
 * rebind. executeBindings only resets the flags to 0 and updates no view, and hasPendingBindings
 * reports whether they are still set. After the field initializer, every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.selmevio.insurance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selmevio.insurance.R.ViewIds;

/**
 * Binding for one layout whose references all come from the constructor's slot casts. No variables
 * or observed fields feed it, so its binding pass is only flag bookkeeping.
 */
public class LayoutHomeYourHealthDataBindingImpl extends LayoutHomeYourHealthDataBinding  {

    /**
     * Stays null because this layout maps no included layouts, so mapBindings gets no include
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from view id to slot index in the array that mapBindings returns. It is filled once
     * in the static block before any constructor can run, and the shown code only reads it
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A static final field must be definitely assigned in the static initializer, so the null
        // is written explicitly.
        sIncludes = null;
        // Keys are view ids and values are slot indices. The entries use each index from 1 to 152
        // exactly once, so no id claims slot 0, and the array size of 153 given to mapBindings is
        // one more than the largest index.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id containerSetupYourHealth lands in bindings[1], which the
        // constructor casts to ConstraintLayout. Adding a view means choosing an unused index,
        // raising the 153 array size if the index passes 152, and adding a matching cast to the
        // super call.
        sViewsWithIds.put(ViewIds.containerSetupYourHealth, 1);
        // The order of these puts does not matter; only each id-to-index pair does, because the
        // constructor reads slots by index.
        sViewsWithIds.put(ViewIds.setupYourHealth, 2);
        sViewsWithIds.put(ViewIds.containerSetupYourHealthText, 3);
        sViewsWithIds.put(ViewIds.lblSetupYourHealth, 4);
        sViewsWithIds.put(ViewIds.lblScoreDate, 5);
        sViewsWithIds.put(ViewIds.containerLifestyleScoreLoader, 6);
        sViewsWithIds.put(ViewIds.shimmerHeaderMessage, 7);
        // circleView sits in slot 8 and is cast only to android.view.View, so any View subclass
        // can back it without a ClassCastException.
        sViewsWithIds.put(ViewIds.circleView, 8);
        sViewsWithIds.put(ViewIds.layoutHeaderMessage, 9);
        sViewsWithIds.put(ViewIds.imLifeStyleScoreSpark, 10);
        sViewsWithIds.put(ViewIds.txtMessage, 11);
        // shimmer in slot 12 and shimmerHeaderMessage in slot 7 are the two slots cast to
        // ShimmerFrameLayout.
        sViewsWithIds.put(ViewIds.shimmer, 12);
        sViewsWithIds.put(ViewIds.activDayzViewOne, 13);
        sViewsWithIds.put(ViewIds.activDayzViewTwo, 14);
        sViewsWithIds.put(ViewIds.containerCardsYourHealth, 15);
        sViewsWithIds.put(ViewIds.containerCardsBeforeSetupYH, 16);
        sViewsWithIds.put(ViewIds.containerConnectAndBook, 17);
        // Card slots use two types: slots 18, 25 and 33 are cast to androidx CardView, and the
        // other card slots, such as 47, 56 and 76, are cast to MaterialCardView. Changing a card's
        // widget class in the layout needs the matching cast changed too.
        sViewsWithIds.put(ViewIds.cardEarnOnPolicy, 18);
        sViewsWithIds.put(ViewIds.containerEarnOnPolicy, 19);
        sViewsWithIds.put(ViewIds.lblEarnOnPolicyTitle, 20);
        sViewsWithIds.put(ViewIds.lblEarnOnPolicyDesc, 21);
        // layoutEHRRedirect (slot 22) and layoutEHRRedirect1 (slot 52) are separate ids with
        // separate slots, and both are cast to ConstraintLayout.
        sViewsWithIds.put(ViewIds.layoutEHRRedirect, 22);
        sViewsWithIds.put(ViewIds.imEHRArrowBG, 23);
        sViewsWithIds.put(ViewIds.imEHRArrow, 24);
        sViewsWithIds.put(ViewIds.cardBookHealth, 25);
        sViewsWithIds.put(ViewIds.containerCardBookHealth, 26);
        sViewsWithIds.put(ViewIds.lblBookHealth, 27);
        sViewsWithIds.put(ViewIds.ldlToEarnDesc, 28);
        sViewsWithIds.put(ViewIds.layoutConnectBHA, 29);
        sViewsWithIds.put(ViewIds.imBHAArrowBG, 30);
        sViewsWithIds.put(ViewIds.imBHAArrow, 31);
        sViewsWithIds.put(ViewIds.containerCardConnect, 32);
        sViewsWithIds.put(ViewIds.connectFitnessTracker, 33);
        sViewsWithIds.put(ViewIds.containerConnectFitnessTracker, 34);
        sViewsWithIds.put(ViewIds.lblConnectFitness, 35);
        sViewsWithIds.put(ViewIds.ldlToBookDesc, 36);
        // deviceListRecyclerView in slot 37 is the only slot cast to RecyclerView.
        sViewsWithIds.put(ViewIds.deviceListRecyclerView, 37);
        sViewsWithIds.put(ViewIds.layoutConnectFT, 38);
        sViewsWithIds.put(ViewIds.imCFTArrowBG, 39);
        sViewsWithIds.put(ViewIds.imCFTArrow, 40);
        sViewsWithIds.put(ViewIds.containerCardsAfterSetupYH, 41);
        sViewsWithIds.put(ViewIds.containerActiveDayzHealthReturns, 42);
        sViewsWithIds.put(ViewIds.expiredLayout, 43);
        sViewsWithIds.put(ViewIds.layoutActivHealth, 44);
        sViewsWithIds.put(ViewIds.layoutPolicyReturn, 45);
        sViewsWithIds.put(ViewIds.containerCardActivPolicyReturn, 46);
        sViewsWithIds.put(ViewIds.cardPolicyReturn, 47);
        sViewsWithIds.put(ViewIds.lblYourPolicyTitle, 48);
        sViewsWithIds.put(ViewIds.im_oval_5, 49);
        sViewsWithIds.put(ViewIds.lblSatisfiedCustomers1, 50);
        sViewsWithIds.put(ViewIds.im_profit_2, 51);
        sViewsWithIds.put(ViewIds.layoutEHRRedirect1, 52);
        sViewsWithIds.put(ViewIds.imHRArrowBG, 53);
        sViewsWithIds.put(ViewIds.imHRArrow, 54);
        sViewsWithIds.put(ViewIds.containerCardActivDayz, 55);
        sViewsWithIds.put(ViewIds.cardActivDayz, 56);
        sViewsWithIds.put(ViewIds.containerActiveDayzScore, 57);
        sViewsWithIds.put(ViewIds.lblActiveDayzScore, 58);
        sViewsWithIds.put(ViewIds.lblActiveDayzScoredeDividedBy, 59);
        sViewsWithIds.put(ViewIds.lblactivdayztitle, 60);
        sViewsWithIds.put(ViewIds.lblactivdayzdate, 61);
        sViewsWithIds.put(ViewIds.img_activedayz_running, 62);
        sViewsWithIds.put(ViewIds.layoutActivDayzArrow, 63);
        sViewsWithIds.put(ViewIds.imActivDayzArrowBG, 64);
        sViewsWithIds.put(ViewIds.imActivDayzArrow, 65);
        sViewsWithIds.put(ViewIds.cardEmptyActivDayz, 66);
        sViewsWithIds.put(ViewIds.lblEmptyActivdayzCount, 67);
        sViewsWithIds.put(ViewIds.containerActiveDayzTitle, 68);
        sViewsWithIds.put(ViewIds.lblEmptyActivdayzTitle, 69);
        sViewsWithIds.put(ViewIds.lblADAction, 70);
        sViewsWithIds.put(ViewIds.layoutEmptyActivDayzArrow, 71);
        sViewsWithIds.put(ViewIds.ivADDirectionArrow, 72);
        sViewsWithIds.put(ViewIds.ivADRefresh, 73);
        // activAgeLayout in slot 74 is one of six slots cast to LinearLayout; the others are 13,
        // 14, 44, 45 and 95.
        sViewsWithIds.put(ViewIds.activAgeLayout, 74);
        sViewsWithIds.put(ViewIds.containerCardActivAge, 75);
        sViewsWithIds.put(ViewIds.cardActivAge, 76);
        sViewsWithIds.put(ViewIds.containerActiveAgeScore, 77);
        sViewsWithIds.put(ViewIds.lblActiveAgeScore, 78);
        sViewsWithIds.put(ViewIds.lblRealAge, 79);
        sViewsWithIds.put(ViewIds.lblActiveAgeText, 80);
        sViewsWithIds.put(ViewIds.lblRealAgeText, 81);
        sViewsWithIds.put(ViewIds.lblactivAgetitle, 82);
        sViewsWithIds.put(ViewIds.img_activeage, 83);
        sViewsWithIds.put(ViewIds.layoutActivAgeArrow, 84);
        sViewsWithIds.put(ViewIds.imActivAgeArrowBG, 85);
        sViewsWithIds.put(ViewIds.imActivAgeArrow, 86);
        sViewsWithIds.put(ViewIds.cardEmptyActivAge, 87);
        sViewsWithIds.put(ViewIds.lblEmptyActivAgeCount, 88);
        sViewsWithIds.put(ViewIds.containerActiveAgeTitle, 89);
        sViewsWithIds.put(ViewIds.lblEmptyActivAgeTitle, 90);
        sViewsWithIds.put(ViewIds.lblAAAction, 91);
        sViewsWithIds.put(ViewIds.layoutEmptyActivAgeArrow, 92);
        sViewsWithIds.put(ViewIds.ivAADirectionArrow, 93);
        sViewsWithIds.put(ViewIds.ivAARefresh, 94);
        sViewsWithIds.put(ViewIds.layoutHealthReturn, 95);
        sViewsWithIds.put(ViewIds.containerCardHeathReturns, 96);
        sViewsWithIds.put(ViewIds.cardHeathReturns, 97);
        sViewsWithIds.put(ViewIds.lblHealthReturnsCount, 98);
        sViewsWithIds.put(ViewIds.lblHealthReturnstitle, 99);
        sViewsWithIds.put(ViewIds.lblHealthReturnsDate, 100);
        sViewsWithIds.put(ViewIds.img_healthreturn_moneyplant, 101);
        sViewsWithIds.put(ViewIds.layoutHealthReturnArrow, 102);
        sViewsWithIds.put(ViewIds.imHealthReturnArrowBG, 103);
        sViewsWithIds.put(ViewIds.imHealthReturnArrow, 104);
        sViewsWithIds.put(ViewIds.cardEmptyHeathReturns, 105);
        sViewsWithIds.put(ViewIds.lblEmptyHealthReturnsCount, 106);
        sViewsWithIds.put(ViewIds.containerActiveDayzHealthReturnstitle, 107);
        sViewsWithIds.put(ViewIds.lblEmptyHealthReturnstitle, 108);
        sViewsWithIds.put(ViewIds.lblHRAction, 109);
        sViewsWithIds.put(ViewIds.layoutEmptyHealthReturnArrow, 110);
        sViewsWithIds.put(ViewIds.ivHRDirectionArrow, 111);
        sViewsWithIds.put(ViewIds.ivHRRefresh, 112);
        // alertImage in slot 113 is cast to android.widget.ImageView, like the other image slots
        // such as 10, 24 and 49, so any ImageView subclass may back them.
        sViewsWithIds.put(ViewIds.alertImage, 113);
        sViewsWithIds.put(ViewIds.lblHHSExpire, 114);
        sViewsWithIds.put(ViewIds.containerLifestyleAndWellbeingScore, 115);
        sViewsWithIds.put(ViewIds.containerCardLifestyle, 116);
        sViewsWithIds.put(ViewIds.cardLifestyle, 117);
        sViewsWithIds.put(ViewIds.containerLifestyleScore, 118);
        // progressBarLS in slot 119 is the only slot cast to ProgressBar.
        sViewsWithIds.put(ViewIds.progressBarLS, 119);
        sViewsWithIds.put(ViewIds.lblLifeStyleScore, 120);
        sViewsWithIds.put(ViewIds.lblLifeStyleScoreDevideBy, 121);
        sViewsWithIds.put(ViewIds.lblLifeStyleScoreTitle, 122);
        sViewsWithIds.put(ViewIds.lblLifeStyleScoreDate, 123);
        sViewsWithIds.put(ViewIds.img_lifestyle_yoga, 124);
        sViewsWithIds.put(ViewIds.layoutLifestyleScoreArrow, 125);
        sViewsWithIds.put(ViewIds.imLifestyleScoreArrowBG, 126);
        sViewsWithIds.put(ViewIds.imLifestyleScoreArrow, 127);
        sViewsWithIds.put(ViewIds.cardEmptyLifestyleScore, 128);
        sViewsWithIds.put(ViewIds.lblEmptyLifestyleScoreCount, 129);
        sViewsWithIds.put(ViewIds.containerEmptyLifestyleTitle, 130);
        sViewsWithIds.put(ViewIds.lblEmptyLifestyleTitle, 131);
        sViewsWithIds.put(ViewIds.lblLSAction, 132);
        sViewsWithIds.put(ViewIds.layoutEmptyLifestyleScoreArrow, 133);
        sViewsWithIds.put(ViewIds.ivLSDirectionArrow, 134);
        sViewsWithIds.put(ViewIds.ivLSRefresh, 135);
        sViewsWithIds.put(ViewIds.containerCardWellbeingScore, 136);
        sViewsWithIds.put(ViewIds.cardWellbeingScore, 137);
        sViewsWithIds.put(ViewIds.lblWellbeingScorePercentage, 138);
        sViewsWithIds.put(ViewIds.lblWellbeingScoreTitle, 139);
        sViewsWithIds.put(ViewIds.lblWellbeingScoreDate, 140);
        sViewsWithIds.put(ViewIds.img_wellbeing_certificate, 141);
        sViewsWithIds.put(ViewIds.layoutWellbeingArrow, 142);
        sViewsWithIds.put(ViewIds.imWellbeingArrowBG, 143);
        sViewsWithIds.put(ViewIds.imWellbeingArrow, 144);
        sViewsWithIds.put(ViewIds.cardEmptyWellbeingScore, 145);
        sViewsWithIds.put(ViewIds.lblEmptyWellbeingScoreCount, 146);
        sViewsWithIds.put(ViewIds.containerEmptyHealthReturnstitle, 147);
        sViewsWithIds.put(ViewIds.lblEmptyWellbeingTitle, 148);
        sViewsWithIds.put(ViewIds.lblWSAction, 149);
        sViewsWithIds.put(ViewIds.layoutEmptyWellbeingArrow, 150);
        sViewsWithIds.put(ViewIds.ivWSDirectionArrow, 151);
        // This entry holds the highest index, 152, which is why the constructor asks mapBindings
        // for 153 slots; an index of 153 or more would not fit in the array.
        sViewsWithIds.put(ViewIds.ivWSRefresh, 152);
    }

    /**
     * Maps the root into a 153-slot array before delegating, so the private constructor only casts
     * and never searches the tree. A slot that no view fills stays null, and casting null yields a
     * null reference.
     */
    public LayoutHomeYourHealthDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs while the arguments to this(...) are evaluated, so it finishes before
        // the superclass constructor or any field initializer of this object runs. It reads the
        // static tables, which the static block has already filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 153, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array. Each slot is passed positionally, so the argument order must
     * match the superclass constructor's parameter order.
     */
    private LayoutHomeYourHealthDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the runtime class of the view in that slot, or construction fails
        // with ClassCastException; for example, bindings[37] must really be a RecyclerView.
        // Argument position, not slot index, decides which superclass parameter each view fills,
        // so bindings[74] goes first although its index is not the lowest.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[113]
            , (com.google.android.material.card.MaterialCardView) bindings[76]
            , (com.google.android.material.card.MaterialCardView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[87]
            , (com.google.android.material.card.MaterialCardView) bindings[66]
            , (com.google.android.material.card.MaterialCardView) bindings[105]
            , (com.google.android.material.card.MaterialCardView) bindings[128]
            , (com.google.android.material.card.MaterialCardView) bindings[145]
            , (com.google.android.material.card.MaterialCardView) bindings[97]
            , (com.google.android.material.card.MaterialCardView) bindings[117]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (com.google.android.material.card.MaterialCardView) bindings[137]
            , (android.view.View) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[136]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[147]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[115]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[118]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[85]
            , (android.widget.ImageView) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[104]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[127]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[144]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[143]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[101]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.ImageView) bindings[141]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[111]
            , (android.widget.ImageView) bindings[112]
            , (android.widget.ImageView) bindings[134]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[151]
            , (android.widget.ImageView) bindings[152]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[110]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[133]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[150]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[142]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Removes the tag on mainContainer once mapping is done, so that view no longer carries
        // its mapping tag.
        this.mainContainer.setTag(null);
        // Stores this binding as the root's tag, so a later lookup of the binding from the root
        // view returns this object.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with 0x1, then schedules a rebind. hasPendingBindings therefore returns true until
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this, the same monitor that hasPendingBindings and executeBindings use, so this
        // write cannot interleave with the reset to 0 in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so both the initial all-ones value and 0x1 report
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags read 0 under the lock. The answer can be outdated once the
        // lock is released if invalidateAll runs on another thread.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
