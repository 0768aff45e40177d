/*
 * Holds typed references to the views of layout_home_your_health_data, so callers can reach every
 * card, label, arrow, refresh icon, loader and list in that layout without repeated view lookups.
 * A binding is obtained only through the static inflate or bind methods, which pass the layout id
 * to the DataBinding library. The library builds the concrete binding and hands each view to the
 * protected constructor, which stores it in a public final field. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate, so every path
 * ends in the same library call.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevio.insurance.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so the class is never constructed directly; an instance exists only as the object
 * returned by inflate or bind. It holds view references only: it sets no text, visibility,
 * listeners or adapters, and any state change happens on the views themselves.
 */
public abstract class LayoutHomeYourHealthDataBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activAgeLayout;

    @NonNull
    public final LinearLayout activDayzViewOne;

    @NonNull
    public final LinearLayout activDayzViewTwo;

    @NonNull
    public final ImageView alertImage;

    @NonNull
    public final MaterialCardView cardActivAge;

    @NonNull
    public final MaterialCardView cardActivDayz;

    @NonNull
    public final CardView cardBookHealth;

    @NonNull
    public final CardView cardEarnOnPolicy;

    /**
     * The five cardEmpty fields match by name the card fields that follow: ActivAge, ActivDayz,
     * HeathReturns, LifestyleScore and WellbeingScore. Both cards of each pair are held at once,
     * and this class never chooses between them, so callers must set visibility on both members of
     * a pair themselves.
     */
    @NonNull
    public final MaterialCardView cardEmptyActivAge;

    @NonNull
    public final MaterialCardView cardEmptyActivDayz;

    @NonNull
    public final MaterialCardView cardEmptyHeathReturns;

    @NonNull
    public final MaterialCardView cardEmptyLifestyleScore;

    @NonNull
    public final MaterialCardView cardEmptyWellbeingScore;

    @NonNull
    public final MaterialCardView cardHeathReturns;

    @NonNull
    public final MaterialCardView cardLifestyle;

    @NonNull
    public final MaterialCardView cardPolicyReturn;

    @NonNull
    public final MaterialCardView cardWellbeingScore;

    /**
     * Typed as plain View rather than a widget subclass, so only View methods can be called on it
     * without a cast.
     */
    @NonNull
    public final View circleView;

    @NonNull
    public final CardView connectFitnessTracker;

    /**
     * Each container field is a ConstraintLayout. Changing visibility or constraints on one of
     * them affects all of its children, so toggling a whole group needs only the container
     * reference.
     */
    @NonNull
    public final ConstraintLayout containerActiveAgeScore;

    @NonNull
    public final ConstraintLayout containerActiveAgeTitle;

    @NonNull
    public final ConstraintLayout containerActiveDayzHealthReturns;

    @NonNull
    public final ConstraintLayout containerActiveDayzHealthReturnstitle;

    @NonNull
    public final ConstraintLayout containerActiveDayzScore;

    @NonNull
    public final ConstraintLayout containerActiveDayzTitle;

    @NonNull
    public final ConstraintLayout containerCardActivAge;

    @NonNull
    public final ConstraintLayout containerCardActivDayz;

    @NonNull
    public final ConstraintLayout containerCardActivPolicyReturn;

    @NonNull
    public final ConstraintLayout containerCardBookHealth;

    @NonNull
    public final ConstraintLayout containerCardConnect;

    @NonNull
    public final ConstraintLayout containerCardHeathReturns;

    @NonNull
    public final ConstraintLayout containerCardLifestyle;

    @NonNull
    public final ConstraintLayout containerCardWellbeingScore;

    /**
     * The AfterSetupYH and BeforeSetupYH containers are separate views that are held together.
     * Nothing here makes them exclusive, so showing one does not hide the other unless the caller
     * also changes the second.
     */
    @NonNull
    public final ConstraintLayout containerCardsAfterSetupYH;

    @NonNull
    public final ConstraintLayout containerCardsBeforeSetupYH;

    @NonNull
    public final ConstraintLayout containerCardsYourHealth;

    @NonNull
    public final ConstraintLayout containerConnectAndBook;

    @NonNull
    public final ConstraintLayout containerConnectFitnessTracker;

    @NonNull
    public final ConstraintLayout containerEarnOnPolicy;

    @NonNull
    public final ConstraintLayout containerEmptyHealthReturnstitle;

    @NonNull
    public final ConstraintLayout containerEmptyLifestyleTitle;

    @NonNull
    public final ConstraintLayout containerLifestyleAndWellbeingScore;

    @NonNull
    public final ConstraintLayout containerLifestyleScore;

    /**
     * A separate container exists for the lifestyle score loader, so the loader can be shown or
     * hidden apart from containerLifestyleScore above.
     */
    @NonNull
    public final ConstraintLayout containerLifestyleScoreLoader;

    @NonNull
    public final ConstraintLayout containerSetupYourHealth;

    @NonNull
    public final ConstraintLayout containerSetupYourHealthText;

    /**
     * No adapter or layout manager is attached here. A RecyclerView shows no items until both are
     * set, so the caller must attach them before any rows appear.
     */
    @NonNull
    public final RecyclerView deviceListRecyclerView;

    @NonNull
    public final ConstraintLayout expiredLayout;

    /**
     * From here the im…Arrow ImageViews each come with a ConstraintLayout of the same name plus
     * BG. The image and its background are two distinct views, so changing one does not change the
     * other.
     */
    @NonNull
    public final ImageView imActivAgeArrow;

    @NonNull
    public final ConstraintLayout imActivAgeArrowBG;

    @NonNull
    public final ImageView imActivDayzArrow;

    @NonNull
    public final ConstraintLayout imActivDayzArrowBG;

    @NonNull
    public final ImageView imBHAArrow;

    @NonNull
    public final ConstraintLayout imBHAArrowBG;

    @NonNull
    public final ImageView imCFTArrow;

    @NonNull
    public final ConstraintLayout imCFTArrowBG;

    @NonNull
    public final ImageView imEHRArrow;

    @NonNull
    public final ConstraintLayout imEHRArrowBG;

    @NonNull
    public final ImageView imHRArrow;

    @NonNull
    public final ConstraintLayout imHRArrowBG;

    @NonNull
    public final ImageView imHealthReturnArrow;

    @NonNull
    public final ConstraintLayout imHealthReturnArrowBG;

    /**
     * imLifeStyleScoreSpark follows the im prefix but has no BG partner, unlike the arrow images
     * around it.
     */
    @NonNull
    public final ImageView imLifeStyleScoreSpark;

    @NonNull
    public final ImageView imLifestyleScoreArrow;

    @NonNull
    public final ConstraintLayout imLifestyleScoreArrowBG;

    @NonNull
    public final ImageView imOval5;

    @NonNull
    public final ImageView imProfit2;

    @NonNull
    public final ImageView imWellbeingArrow;

    @NonNull
    public final ConstraintLayout imWellbeingArrowBG;

    @NonNull
    public final ImageView imgActiveage;

    @NonNull
    public final ImageView imgActivedayzRunning;

    @NonNull
    public final ImageView imgHealthreturnMoneyplant;

    @NonNull
    public final ImageView imgLifestyleYoga;

    @NonNull
    public final ImageView imgWellbeingCertificate;

    /**
     * The iv fields come in pairs, DirectionArrow and Refresh, for each of the prefixes AA, AD,
     * HR, LS and WS. That makes ten ImageViews, each reachable on its own.
     */
    @NonNull
    public final ImageView ivAADirectionArrow;

    @NonNull
    public final ImageView ivAARefresh;

    @NonNull
    public final ImageView ivADDirectionArrow;

    @NonNull
    public final ImageView ivADRefresh;

    @NonNull
    public final ImageView ivHRDirectionArrow;

    @NonNull
    public final ImageView ivHRRefresh;

    @NonNull
    public final ImageView ivLSDirectionArrow;

    @NonNull
    public final ImageView ivLSRefresh;

    @NonNull
    public final ImageView ivWSDirectionArrow;

    @NonNull
    public final ImageView ivWSRefresh;

    /**
     * The layout…Arrow containers for the filled cards sit apart from the layoutEmpty…Arrow
     * containers below. A change to the filled card's arrow area leaves the empty card's arrow
     * area as it was.
     */
    @NonNull
    public final ConstraintLayout layoutActivAgeArrow;

    @NonNull
    public final ConstraintLayout layoutActivDayzArrow;

    @NonNull
    public final LinearLayout layoutActivHealth;

    @NonNull
    public final ConstraintLayout layoutConnectBHA;

    @NonNull
    public final ConstraintLayout layoutConnectFT;

    @NonNull
    public final ConstraintLayout layoutEHRRedirect;

    /**
     * layoutEHRRedirect1 is a separate view from layoutEHRRedirect, so each must be configured on
     * its own.
     */
    @NonNull
    public final ConstraintLayout layoutEHRRedirect1;

    @NonNull
    public final ConstraintLayout layoutEmptyActivAgeArrow;

    @NonNull
    public final ConstraintLayout layoutEmptyActivDayzArrow;

    @NonNull
    public final ConstraintLayout layoutEmptyHealthReturnArrow;

    @NonNull
    public final ConstraintLayout layoutEmptyLifestyleScoreArrow;

    @NonNull
    public final ConstraintLayout layoutEmptyWellbeingArrow;

    /**
     * layoutHeaderMessage and txtMessage at the end of the field list both come with
     * shimmerHeaderMessage, which keeps the header's loading shimmer apart from the main shimmer
     * field.
     */
    @NonNull
    public final ConstraintLayout layoutHeaderMessage;

    @NonNull
    public final LinearLayout layoutHealthReturn;

    @NonNull
    public final ConstraintLayout layoutHealthReturnArrow;

    @NonNull
    public final ConstraintLayout layoutLifestyleScoreArrow;

    @NonNull
    public final LinearLayout layoutPolicyReturn;

    @NonNull
    public final ConstraintLayout layoutWellbeingArrow;

    /**
     * The lbl…Action TextViews use the same AA, AD, HR, LS and WS prefixes as the iv pairs above.
     * That gives each prefix an action label next to its arrow and refresh icons.
     */
    @NonNull
    public final TextView lblAAAction;

    @NonNull
    public final TextView lblADAction;

    @NonNull
    public final TextView lblActiveAgeScore;

    @NonNull
    public final TextView lblActiveAgeText;

    @NonNull
    public final TextView lblActiveDayzScore;

    @NonNull
    public final TextView lblActiveDayzScoredeDividedBy;

    @NonNull
    public final TextView lblBookHealth;

    @NonNull
    public final TextView lblConnectFitness;

    @NonNull
    public final TextView lblEarnOnPolicyDesc;

    @NonNull
    public final TextView lblEarnOnPolicyTitle;

    /**
     * Each lblEmpty…Count and lblEmpty…Title pair belongs to the cardEmpty card of the same name.
     * These are distinct views from the labels of the filled cards, so text written to one does
     * not appear on the other.
     */
    @NonNull
    public final TextView lblEmptyActivAgeCount;

    @NonNull
    public final TextView lblEmptyActivAgeTitle;

    @NonNull
    public final TextView lblEmptyActivdayzCount;

    @NonNull
    public final TextView lblEmptyActivdayzTitle;

    @NonNull
    public final TextView lblEmptyHealthReturnsCount;

    @NonNull
    public final TextView lblEmptyHealthReturnstitle;

    @NonNull
    public final TextView lblEmptyLifestyleScoreCount;

    @NonNull
    public final TextView lblEmptyLifestyleTitle;

    @NonNull
    public final TextView lblEmptyWellbeingScoreCount;

    @NonNull
    public final TextView lblEmptyWellbeingTitle;

    @NonNull
    public final TextView lblHHSExpire;

    @NonNull
    public final TextView lblHRAction;

    @NonNull
    public final TextView lblHealthReturnsCount;

    @NonNull
    public final TextView lblHealthReturnsDate;

    @NonNull
    public final TextView lblHealthReturnstitle;

    @NonNull
    public final TextView lblLSAction;

    @NonNull
    public final TextView lblLifeStyleScore;

    @NonNull
    public final TextView lblLifeStyleScoreDate;

    @NonNull
    public final TextView lblLifeStyleScoreDevideBy;

    @NonNull
    public final TextView lblLifeStyleScoreTitle;

    @NonNull
    public final TextView lblRealAge;

    @NonNull
    public final TextView lblRealAgeText;

    @NonNull
    public final TextView lblSatisfiedCustomers1;

    @NonNull
    public final TextView lblScoreDate;

    @NonNull
    public final TextView lblSetupYourHealth;

    @NonNull
    public final TextView lblWSAction;

    @NonNull
    public final TextView lblWellbeingScoreDate;

    @NonNull
    public final TextView lblWellbeingScorePercentage;

    @NonNull
    public final TextView lblWellbeingScoreTitle;

    @NonNull
    public final TextView lblYourPolicyTitle;

    @NonNull
    public final TextView lblactivAgetitle;

    @NonNull
    public final TextView lblactivdayzdate;

    @NonNull
    public final TextView lblactivdayztitle;

    /**
     * These two fields are TextViews, the same as the lbl fields, despite their different prefix.
     */
    @NonNull
    public final TextView ldlToBookDesc;

    @NonNull
    public final TextView ldlToEarnDesc;

    @NonNull
    public final ConstraintLayout mainContainer;

    /**
     * Held directly so a caller can show or hide the progress indicator without going through
     * containerLifestyleScoreLoader.
     */
    @NonNull
    public final ProgressBar progressBarLS;

    @NonNull
    public final ConstraintLayout setupYourHealth;

    /**
     * ShimmerFrameLayout comes from the Facebook shimmer library. This class neither starts nor
     * stops its animation, so the caller decides when the shimmer runs for both shimmer fields.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final ShimmerFrameLayout shimmerHeaderMessage;

    @NonNull
    public final TextView txtMessage;

    /**
     * The parameters follow the same order as the field declarations. Many neighbouring parameters
     * share a type, so swapping two ConstraintLayout or TextView arguments would still compile but
     * point fields at the wrong views. The first three arguments are not stored here and go only
     * to the ViewDataBinding superclass.
     */
    protected LayoutHomeYourHealthDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activAgeLayout, LinearLayout activDayzViewOne, LinearLayout activDayzViewTwo,
        ImageView alertImage, MaterialCardView cardActivAge, MaterialCardView cardActivDayz, CardView cardBookHealth,
        CardView cardEarnOnPolicy, MaterialCardView cardEmptyActivAge, MaterialCardView cardEmptyActivDayz,
        MaterialCardView cardEmptyHeathReturns, MaterialCardView cardEmptyLifestyleScore,
        MaterialCardView cardEmptyWellbeingScore, MaterialCardView cardHeathReturns, MaterialCardView cardLifestyle,
        MaterialCardView cardPolicyReturn, MaterialCardView cardWellbeingScore, View circleView,
        CardView connectFitnessTracker, ConstraintLayout containerActiveAgeScore,
        ConstraintLayout containerActiveAgeTitle, ConstraintLayout containerActiveDayzHealthReturns,
        ConstraintLayout containerActiveDayzHealthReturnstitle, ConstraintLayout containerActiveDayzScore,
        ConstraintLayout containerActiveDayzTitle, ConstraintLayout containerCardActivAge,
        ConstraintLayout containerCardActivDayz, ConstraintLayout containerCardActivPolicyReturn,
        ConstraintLayout containerCardBookHealth, ConstraintLayout containerCardConnect,
        ConstraintLayout containerCardHeathReturns, ConstraintLayout containerCardLifestyle,
        ConstraintLayout containerCardWellbeingScore, ConstraintLayout containerCardsAfterSetupYH,
        ConstraintLayout containerCardsBeforeSetupYH, ConstraintLayout containerCardsYourHealth,
        ConstraintLayout containerConnectAndBook, ConstraintLayout containerConnectFitnessTracker,
        ConstraintLayout containerEarnOnPolicy, ConstraintLayout containerEmptyHealthReturnstitle,
        ConstraintLayout containerEmptyLifestyleTitle, ConstraintLayout containerLifestyleAndWellbeingScore,
        ConstraintLayout containerLifestyleScore, ConstraintLayout containerLifestyleScoreLoader,
        ConstraintLayout containerSetupYourHealth, ConstraintLayout containerSetupYourHealthText,
        RecyclerView deviceListRecyclerView, ConstraintLayout expiredLayout, ImageView imActivAgeArrow,
        ConstraintLayout imActivAgeArrowBG, ImageView imActivDayzArrow, ConstraintLayout imActivDayzArrowBG,
        ImageView imBHAArrow, ConstraintLayout imBHAArrowBG, ImageView imCFTArrow, ConstraintLayout imCFTArrowBG,
        ImageView imEHRArrow, ConstraintLayout imEHRArrowBG, ImageView imHRArrow, ConstraintLayout imHRArrowBG,
        ImageView imHealthReturnArrow, ConstraintLayout imHealthReturnArrowBG, ImageView imLifeStyleScoreSpark,
        ImageView imLifestyleScoreArrow, ConstraintLayout imLifestyleScoreArrowBG, ImageView imOval5,
        ImageView imProfit2, ImageView imWellbeingArrow, ConstraintLayout imWellbeingArrowBG, ImageView imgActiveage,
        ImageView imgActivedayzRunning, ImageView imgHealthreturnMoneyplant, ImageView imgLifestyleYoga,
        ImageView imgWellbeingCertificate, ImageView ivAADirectionArrow, ImageView ivAARefresh,
        ImageView ivADDirectionArrow, ImageView ivADRefresh, ImageView ivHRDirectionArrow, ImageView ivHRRefresh,
        ImageView ivLSDirectionArrow, ImageView ivLSRefresh, ImageView ivWSDirectionArrow, ImageView ivWSRefresh,
        ConstraintLayout layoutActivAgeArrow, ConstraintLayout layoutActivDayzArrow, LinearLayout layoutActivHealth,
        ConstraintLayout layoutConnectBHA, ConstraintLayout layoutConnectFT, ConstraintLayout layoutEHRRedirect,
        ConstraintLayout layoutEHRRedirect1, ConstraintLayout layoutEmptyActivAgeArrow,
        ConstraintLayout layoutEmptyActivDayzArrow, ConstraintLayout layoutEmptyHealthReturnArrow,
        ConstraintLayout layoutEmptyLifestyleScoreArrow, ConstraintLayout layoutEmptyWellbeingArrow,
        ConstraintLayout layoutHeaderMessage, LinearLayout layoutHealthReturn, ConstraintLayout layoutHealthReturnArrow,
        ConstraintLayout layoutLifestyleScoreArrow, LinearLayout layoutPolicyReturn,
        ConstraintLayout layoutWellbeingArrow, TextView lblAAAction, TextView lblADAction, TextView lblActiveAgeScore,
        TextView lblActiveAgeText, TextView lblActiveDayzScore, TextView lblActiveDayzScoredeDividedBy,
        TextView lblBookHealth, TextView lblConnectFitness, TextView lblEarnOnPolicyDesc,
        TextView lblEarnOnPolicyTitle, TextView lblEmptyActivAgeCount, TextView lblEmptyActivAgeTitle,
        TextView lblEmptyActivdayzCount, TextView lblEmptyActivdayzTitle, TextView lblEmptyHealthReturnsCount,
        TextView lblEmptyHealthReturnstitle, TextView lblEmptyLifestyleScoreCount, TextView lblEmptyLifestyleTitle,
        TextView lblEmptyWellbeingScoreCount, TextView lblEmptyWellbeingTitle, TextView lblHHSExpire,
        TextView lblHRAction, TextView lblHealthReturnsCount, TextView lblHealthReturnsDate,
        TextView lblHealthReturnstitle, TextView lblLSAction, TextView lblLifeStyleScore,
        TextView lblLifeStyleScoreDate, TextView lblLifeStyleScoreDevideBy, TextView lblLifeStyleScoreTitle,
        TextView lblRealAge, TextView lblRealAgeText, TextView lblSatisfiedCustomers1, TextView lblScoreDate,
        TextView lblSetupYourHealth, TextView lblWSAction, TextView lblWellbeingScoreDate,
        TextView lblWellbeingScorePercentage, TextView lblWellbeingScoreTitle, TextView lblYourPolicyTitle,
        TextView lblactivAgetitle, TextView lblactivdayzdate, TextView lblactivdayztitle, TextView ldlToBookDesc,
        TextView ldlToEarnDesc, ConstraintLayout mainContainer, ProgressBar progressBarLS,
        ConstraintLayout setupYourHealth, ShimmerFrameLayout shimmer, ShimmerFrameLayout shimmerHeaderMessage,
        TextView txtMessage) {
        // Java requires the super call first. It lets ViewDataBinding record the binding
        // component, the root view and the local field count before any field of this class is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies one reference, and no view is looked up or changed. After the
        // last line runs, every field points at the view the library passed in, and none can be
        // reassigned later.
        this.activAgeLayout = activAgeLayout;
        this.activDayzViewOne = activDayzViewOne;
        this.activDayzViewTwo = activDayzViewTwo;
        this.alertImage = alertImage;
        this.cardActivAge = cardActivAge;
        this.cardActivDayz = cardActivDayz;
        this.cardBookHealth = cardBookHealth;
        this.cardEarnOnPolicy = cardEarnOnPolicy;
        this.cardEmptyActivAge = cardEmptyActivAge;
        this.cardEmptyActivDayz = cardEmptyActivDayz;
        this.cardEmptyHeathReturns = cardEmptyHeathReturns;
        this.cardEmptyLifestyleScore = cardEmptyLifestyleScore;
        this.cardEmptyWellbeingScore = cardEmptyWellbeingScore;
        this.cardHeathReturns = cardHeathReturns;
        this.cardLifestyle = cardLifestyle;
        this.cardPolicyReturn = cardPolicyReturn;
        this.cardWellbeingScore = cardWellbeingScore;
        this.circleView = circleView;
        this.connectFitnessTracker = connectFitnessTracker;
        this.containerActiveAgeScore = containerActiveAgeScore;
        this.containerActiveAgeTitle = containerActiveAgeTitle;
        this.containerActiveDayzHealthReturns = containerActiveDayzHealthReturns;
        this.containerActiveDayzHealthReturnstitle = containerActiveDayzHealthReturnstitle;
        this.containerActiveDayzScore = containerActiveDayzScore;
        this.containerActiveDayzTitle = containerActiveDayzTitle;
        this.containerCardActivAge = containerCardActivAge;
        this.containerCardActivDayz = containerCardActivDayz;
        this.containerCardActivPolicyReturn = containerCardActivPolicyReturn;
        this.containerCardBookHealth = containerCardBookHealth;
        this.containerCardConnect = containerCardConnect;
        this.containerCardHeathReturns = containerCardHeathReturns;
        this.containerCardLifestyle = containerCardLifestyle;
        this.containerCardWellbeingScore = containerCardWellbeingScore;
        this.containerCardsAfterSetupYH = containerCardsAfterSetupYH;
        this.containerCardsBeforeSetupYH = containerCardsBeforeSetupYH;
        this.containerCardsYourHealth = containerCardsYourHealth;
        this.containerConnectAndBook = containerConnectAndBook;
        this.containerConnectFitnessTracker = containerConnectFitnessTracker;
        this.containerEarnOnPolicy = containerEarnOnPolicy;
        this.containerEmptyHealthReturnstitle = containerEmptyHealthReturnstitle;
        this.containerEmptyLifestyleTitle = containerEmptyLifestyleTitle;
        this.containerLifestyleAndWellbeingScore = containerLifestyleAndWellbeingScore;
        this.containerLifestyleScore = containerLifestyleScore;
        this.containerLifestyleScoreLoader = containerLifestyleScoreLoader;
        this.containerSetupYourHealth = containerSetupYourHealth;
        this.containerSetupYourHealthText = containerSetupYourHealthText;
        this.deviceListRecyclerView = deviceListRecyclerView;
        this.expiredLayout = expiredLayout;
        this.imActivAgeArrow = imActivAgeArrow;
        this.imActivAgeArrowBG = imActivAgeArrowBG;
        this.imActivDayzArrow = imActivDayzArrow;
        this.imActivDayzArrowBG = imActivDayzArrowBG;
        this.imBHAArrow = imBHAArrow;
        this.imBHAArrowBG = imBHAArrowBG;
        this.imCFTArrow = imCFTArrow;
        this.imCFTArrowBG = imCFTArrowBG;
        this.imEHRArrow = imEHRArrow;
        this.imEHRArrowBG = imEHRArrowBG;
        this.imHRArrow = imHRArrow;
        this.imHRArrowBG = imHRArrowBG;
        this.imHealthReturnArrow = imHealthReturnArrow;
        this.imHealthReturnArrowBG = imHealthReturnArrowBG;
        this.imLifeStyleScoreSpark = imLifeStyleScoreSpark;
        this.imLifestyleScoreArrow = imLifestyleScoreArrow;
        this.imLifestyleScoreArrowBG = imLifestyleScoreArrowBG;
        this.imOval5 = imOval5;
        this.imProfit2 = imProfit2;
        this.imWellbeingArrow = imWellbeingArrow;
        this.imWellbeingArrowBG = imWellbeingArrowBG;
        this.imgActiveage = imgActiveage;
        this.imgActivedayzRunning = imgActivedayzRunning;
        this.imgHealthreturnMoneyplant = imgHealthreturnMoneyplant;
        this.imgLifestyleYoga = imgLifestyleYoga;
        this.imgWellbeingCertificate = imgWellbeingCertificate;
        this.ivAADirectionArrow = ivAADirectionArrow;
        this.ivAARefresh = ivAARefresh;
        this.ivADDirectionArrow = ivADDirectionArrow;
        this.ivADRefresh = ivADRefresh;
        this.ivHRDirectionArrow = ivHRDirectionArrow;
        this.ivHRRefresh = ivHRRefresh;
        this.ivLSDirectionArrow = ivLSDirectionArrow;
        this.ivLSRefresh = ivLSRefresh;
        this.ivWSDirectionArrow = ivWSDirectionArrow;
        this.ivWSRefresh = ivWSRefresh;
        this.layoutActivAgeArrow = layoutActivAgeArrow;
        this.layoutActivDayzArrow = layoutActivDayzArrow;
        this.layoutActivHealth = layoutActivHealth;
        this.layoutConnectBHA = layoutConnectBHA;
        this.layoutConnectFT = layoutConnectFT;
        this.layoutEHRRedirect = layoutEHRRedirect;
        this.layoutEHRRedirect1 = layoutEHRRedirect1;
        this.layoutEmptyActivAgeArrow = layoutEmptyActivAgeArrow;
        this.layoutEmptyActivDayzArrow = layoutEmptyActivDayzArrow;
        this.layoutEmptyHealthReturnArrow = layoutEmptyHealthReturnArrow;
        this.layoutEmptyLifestyleScoreArrow = layoutEmptyLifestyleScoreArrow;
        this.layoutEmptyWellbeingArrow = layoutEmptyWellbeingArrow;
        this.layoutHeaderMessage = layoutHeaderMessage;
        this.layoutHealthReturn = layoutHealthReturn;
        this.layoutHealthReturnArrow = layoutHealthReturnArrow;
        this.layoutLifestyleScoreArrow = layoutLifestyleScoreArrow;
        this.layoutPolicyReturn = layoutPolicyReturn;
        this.layoutWellbeingArrow = layoutWellbeingArrow;
        this.lblAAAction = lblAAAction;
        this.lblADAction = lblADAction;
        this.lblActiveAgeScore = lblActiveAgeScore;
        this.lblActiveAgeText = lblActiveAgeText;
        this.lblActiveDayzScore = lblActiveDayzScore;
        this.lblActiveDayzScoredeDividedBy = lblActiveDayzScoredeDividedBy;
        this.lblBookHealth = lblBookHealth;
        this.lblConnectFitness = lblConnectFitness;
        this.lblEarnOnPolicyDesc = lblEarnOnPolicyDesc;
        this.lblEarnOnPolicyTitle = lblEarnOnPolicyTitle;
        this.lblEmptyActivAgeCount = lblEmptyActivAgeCount;
        this.lblEmptyActivAgeTitle = lblEmptyActivAgeTitle;
        this.lblEmptyActivdayzCount = lblEmptyActivdayzCount;
        this.lblEmptyActivdayzTitle = lblEmptyActivdayzTitle;
        this.lblEmptyHealthReturnsCount = lblEmptyHealthReturnsCount;
        this.lblEmptyHealthReturnstitle = lblEmptyHealthReturnstitle;
        this.lblEmptyLifestyleScoreCount = lblEmptyLifestyleScoreCount;
        this.lblEmptyLifestyleTitle = lblEmptyLifestyleTitle;
        this.lblEmptyWellbeingScoreCount = lblEmptyWellbeingScoreCount;
        this.lblEmptyWellbeingTitle = lblEmptyWellbeingTitle;
        this.lblHHSExpire = lblHHSExpire;
        this.lblHRAction = lblHRAction;
        this.lblHealthReturnsCount = lblHealthReturnsCount;
        this.lblHealthReturnsDate = lblHealthReturnsDate;
        this.lblHealthReturnstitle = lblHealthReturnstitle;
        this.lblLSAction = lblLSAction;
        this.lblLifeStyleScore = lblLifeStyleScore;
        this.lblLifeStyleScoreDate = lblLifeStyleScoreDate;
        this.lblLifeStyleScoreDevideBy = lblLifeStyleScoreDevideBy;
        this.lblLifeStyleScoreTitle = lblLifeStyleScoreTitle;
        this.lblRealAge = lblRealAge;
        this.lblRealAgeText = lblRealAgeText;
        this.lblSatisfiedCustomers1 = lblSatisfiedCustomers1;
        this.lblScoreDate = lblScoreDate;
        this.lblSetupYourHealth = lblSetupYourHealth;
        this.lblWSAction = lblWSAction;
        this.lblWellbeingScoreDate = lblWellbeingScoreDate;
        this.lblWellbeingScorePercentage = lblWellbeingScorePercentage;
        this.lblWellbeingScoreTitle = lblWellbeingScoreTitle;
        this.lblYourPolicyTitle = lblYourPolicyTitle;
        this.lblactivAgetitle = lblactivAgetitle;
        this.lblactivdayzdate = lblactivdayzdate;
        this.lblactivdayztitle = lblactivdayztitle;
        this.ldlToBookDesc = ldlToBookDesc;
        this.ldlToEarnDesc = ldlToEarnDesc;
        this.mainContainer = mainContainer;
        this.progressBarLS = progressBarLS;
        this.setupYourHealth = setupYourHealth;
        this.shimmer = shimmer;
        this.shimmerHeaderMessage = shimmerHeaderMessage;
        this.txtMessage = txtMessage;
    }

    /**
     * Uses the default binding component, then delegates to the four-argument overload below. With
     * attachToRoot true the inflated views are added to root. With root non-null and attachToRoot
     * false, root only supplies layout parameters for the top-level view. With root null, no
     * parent layout parameters are applied.
     */
    @NonNull
    public static LayoutHomeYourHealthDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the three-argument form. It is still the overload every root-taking
     * inflate call ends in, so a change of layout id here affects all of them.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeYourHealthDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout resource through the inflater and returns the
        // binding the library builds for it. The explicit type argument fixes the return type, so
        // no cast is needed at the call site.
        return ViewDataBinding.<LayoutHomeYourHealthDataBinding>inflateInternal(inflater, R.layout.layout_home_your_health_data, root, attachToRoot, component);
    }

    /**
     * Has no parent, so it behaves like passing a null root with attachToRoot false. The caller
     * must add the returned root view to a hierarchy before it can be seen.
     */
    @NonNull
    public static LayoutHomeYourHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and hands off to the two-argument overload, which passes
        // null and false to inflateInternal.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. It shares the layout id and the inflateInternal call with the root-taking
     * overload, differing only in passing null and false for root and attachToRoot.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeYourHealthDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeYourHealthDataBinding>inflateInternal(inflater, R.layout.layout_home_your_health_data, null, false, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one. The view must be the root of
     * layout_home_your_health_data for the library to produce a binding of this type.
     */
    @NonNull
    public static LayoutHomeYourHealthDataBinding bind(@NonNull View view) {
        // Supplies the default component so the two-argument bind can do the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. It calls the protected static bind of ViewDataBinding with the component, the
     * view and this layout's id.
     */
    @Deprecated
    @NonNull
    public static LayoutHomeYourHealthDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this type for
        // R.layout.layout_home_your_health_data. Passing a view from another layout would fail in
        // the library or at this cast instead of returning a wrong binding.
        return (LayoutHomeYourHealthDataBinding)bind(component, view, R.layout.layout_home_your_health_data);
    }
}
