/*
 * Holds typed references to the views of the activity_wellbeing_home layout so that callers can
 * use them without their own id lookups. Callers get an instance from inflate, which inflates the
 * layout and can add it to a parent, or from bind, which takes a root that is already inflated;
 * every inflate path ends in bind. bind looks up each required id below the root in a fixed order,
 * wraps the two included sub-layouts in their own binding classes, and hands everything to the
 * private constructor, which only stores the references. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a binding that is returned has every field set.
 */
package com.selmevio.insurance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selmevio.insurance.R;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree it was built from. A newly inflated tree needs a new binding from inflate or bind, and
 * an old binding keeps pointing at the old views.
 */
public final class ActivityWellbeingHomeBinding implements ViewBinding {
  /**
   * This field is private and is exposed only through getRoot. bind gives it the same object that
   * it also stores in containerParent, so the two fields always refer to one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout activDayDescLayout;

  @NonNull
  public final ConstraintLayout adzEndingLayout;

  /**
   * btnCheckFaq is typed as AppCompatButton, while btnRetry and the btnVid fields are plain
   * Button. Code that handles all the buttons alike must use the common Button type.
   */
  @NonNull
  public final AppCompatButton btnCheckFaq;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnVid1;

  @NonNull
  public final Button btnVid2;

  @NonNull
  public final Button btnVid3;

  @NonNull
  public final CardView cardCaloriemeter;

  @NonNull
  public final CardView cardVideos1;

  @NonNull
  public final CardView cardVideos2;

  @NonNull
  public final CardView cardVideos3;

  /**
   * constCalorimeter1 is bound from R.id.const_calorimeter_1, and constCalorimeter11 comes from
   * const_calorimeter_1_. Here the extra 1 marks the underscored id, which is the reverse of the
   * img, llLine and txtInfo pairs, so check bind before relying on a name.
   */
  @NonNull
  public final ConstraintLayout constCalorimeter1;

  @NonNull
  public final ConstraintLayout constCalorimeter11;

  @NonNull
  public final ConstraintLayout constLayout1;

  @NonNull
  public final ConstraintLayout constLayout2;

  @NonNull
  public final ConstraintLayout constVideoLayout;

  @NonNull
  public final ConstraintLayout constraintAdInfo;

  @NonNull
  public final ConstraintLayout constraintAdInfo1;

  @NonNull
  public final ConstraintLayout constraintAdInfoData;

  @NonNull
  public final ConstraintLayout constraintAdInfoData1;

  @NonNull
  public final ConstraintLayout container;

  /**
   * containerParent is not found by id; bind fills it by casting the root, so it is the very
   * object that getRoot returns. If the layout's top element becomes any class other than
   * CoordinatorLayout, that cast fails when bind runs.
   */
  @NonNull
  public final CoordinatorLayout containerParent;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc7;

  /**
   * divider is typed as plain View, so only View methods such as setVisibility apply to it without
   * a cast. The same holds for view1.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView healthReturnTutorial;

  /**
   * iconsIcDropdownRed1 is the first of a numbered series that runs through iconsIcDropdownRed7.
   * Each field is bound to the icons_ic_dropdown_red id that carries the same digit.
   */
  @NonNull
  public final AppCompatImageView iconsIcDropdownRed1;

  @NonNull
  public final AppCompatImageView iconsIcDropdownRed2;

  @NonNull
  public final AppCompatImageView iconsIcDropdownRed3;

  @NonNull
  public final AppCompatImageView iconsIcDropdownRed4;

  @NonNull
  public final AppCompatImageView iconsIcDropdownRed5;

  @NonNull
  public final AppCompatImageView iconsIcDropdownRed6;

  @NonNull
  public final AppCompatImageView iconsIcDropdownRed7;

  /**
   * img1 is bound from R.id.img_1_, the id with a trailing underscore, while img12 holds
   * R.id.img_1. The same swap pairs img2 with img22 and img3 with img32, so the plain name belongs
   * to the underscored id in these pairs.
   */
  @NonNull
  public final ImageView img1;

  /**
   * img11 is a TextView despite the img prefix, as are img17, img21, img27 and the other two-digit
   * img fields. If the layout puts a view of another class under img_11, bind fails here with a
   * ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final TextView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final TextView img17;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView img21;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final TextView img27;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final TextView img31;

  @NonNull
  public final ImageView img32;

  @NonNull
  public final TextView img37;

  /**
   * img4 is bound from R.id.img_4_. Unlike img1 to img3, this binding has no partner field for an
   * img_4 id without the underscore, and img5 follows the same single pattern.
   */
  @NonNull
  public final ImageView img4;

  @NonNull
  public final TextView img41;

  @NonNull
  public final TextView img47;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final TextView img51;

  @NonNull
  public final TextView img61;

  @NonNull
  public final TextView img71;

  @NonNull
  public final ImageView imgAdzClose;

  @NonNull
  public final AppCompatImageView imgNewIcon1;

  @NonNull
  public final AppCompatImageView imgNewIcon2;

  /**
   * imgNewIcon3 is typed as ImageView, while imgNewIcon1 and imgNewIcon2 are AppCompatImageView.
   * Code that treats the three icons alike must use the common ImageView type.
   */
  @NonNull
  public final ImageView imgNewIcon3;

  @NonNull
  public final AppCompatImageView imgToolbarBackWellbeing;

  @NonNull
  public final AppCompatImageView imgVid1;

  @NonNull
  public final AppCompatImageView imgVid2;

  @NonNull
  public final AppCompatImageView imgVid3;

  /**
   * includeGfitDialog is a nested binding built by ConnectGfitDialogWellbeingBinding.bind on the
   * view with id include_gfit_dialog, not the view itself. Its inner views are reached through
   * this object's own fields.
   */
  @NonNull
  public final ConnectGfitDialogWellbeingBinding includeGfitDialog;

  /**
   * includeNoInternet is likewise a nested binding, built by LlNoInternetBinding.bind on the
   * include_no_internet view. Its fields, not this class, give access to the views inside that
   * included layout.
   */
  @NonNull
  public final LlNoInternetBinding includeNoInternet;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView lblActivDay;

  @NonNull
  public final TextView lblActivDayCalDesc;

  @NonNull
  public final TextView lblActivDayDesc;

  @NonNull
  public final TextView lblActivDayDesc1;

  @NonNull
  public final TextView lblAdzEndingDesc;

  @NonNull
  public final TextView lblAdzEndingTitle;

  @NonNull
  public final TextView lblErrorDesc;

  @NonNull
  public final TextView lblGettingVideos;

  @NonNull
  public final TextView lblPleaseWait;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitle1;

  /**
   * llLine1 is bound from R.id.ll_line1_, while llLine11 holds R.id.ll_line1. llLine2 and llLine21
   * follow the same swap, and llLine3 and llLine4 come only from the underscored ids.
   */
  @NonNull
  public final LinearLayout llLine1;

  @NonNull
  public final LinearLayout llLine11;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llLine21;

  @NonNull
  public final LinearLayout llLine3;

  @NonNull
  public final LinearLayout llLine4;

  @NonNull
  public final CardView message;

  /**
   * myProgressBar, pbLoader and progressWithVideo are three separate ProgressBar references taken
   * from different ids. Showing or hiding one leaves the others as they were.
   */
  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final ProgressBar progressWithVideo;

  /**
   * The binding holds only this RecyclerView reference and sets no adapter or layout manager on
   * it. The caller must supply both before any items appear, and the same applies to rvVideo.
   */
  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * toolbar is the AppCompat Toolbar class, not android.widget.Toolbar, which is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitleWellbeing;

  /**
   * txtCaloriemterHeader is bound from R.id.txt_caloriemter_header, and txtCaloriemterHeader1
   * comes from the same id with a trailing underscore. As with constCalorimeter11, the suffix 1
   * marks the underscored id here.
   */
  @NonNull
  public final TextView txtCaloriemterHeader;

  @NonNull
  public final TextView txtCaloriemterHeader1;

  @NonNull
  public final TextView txtFaqTitle;

  @NonNull
  public final TextView txtHowItWorks;

  @NonNull
  public final TextView txtHowItWorks1;

  /**
   * txtInfo1 is bound from R.id.txt_info1_, while txtInfo12 holds R.id.txt_info1. The same swap
   * pairs txtInfo2 with txtInfo22 and txtInfo3 with txtInfo32, whereas txtInfo4 and txtInfo5 come
   * only from underscored ids.
   */
  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo11;

  @NonNull
  public final TextView txtInfo11Detail;

  @NonNull
  public final TextView txtInfo12;

  @NonNull
  public final TextView txtInfo17;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtInfo21;

  /**
   * txtInfo21Detail is a ConstraintLayout, unlike the txtInfo11, 31, 41, 51 and 61 detail fields,
   * which are TextViews. TextView calls such as setText therefore do not apply to it.
   */
  @NonNull
  public final ConstraintLayout txtInfo21Detail;

  @NonNull
  public final TextView txtInfo22;

  @NonNull
  public final TextView txtInfo27;

  @NonNull
  public final TextView txtInfo3;

  @NonNull
  public final TextView txtInfo31;

  @NonNull
  public final TextView txtInfo31Detail;

  @NonNull
  public final TextView txtInfo32;

  @NonNull
  public final TextView txtInfo37;

  @NonNull
  public final TextView txtInfo4;

  @NonNull
  public final TextView txtInfo41;

  @NonNull
  public final TextView txtInfo41Detail;

  @NonNull
  public final TextView txtInfo47;

  @NonNull
  public final TextView txtInfo5;

  @NonNull
  public final TextView txtInfo51;

  @NonNull
  public final TextView txtInfo51Detail;

  @NonNull
  public final TextView txtInfo61;

  @NonNull
  public final TextView txtInfo61Detail;

  @NonNull
  public final TextView txtInfo71;

  /**
   * txtInfo71Detail is also a ConstraintLayout, so it must be handled as a view group like
   * txtInfo21Detail and not as the TextView its neighbours are.
   */
  @NonNull
  public final ConstraintLayout txtInfo71Detail;

  @NonNull
  public final TextView txtThereYouDidIt;

  @NonNull
  public final TextView txtThereYouDidIt1;

  @NonNull
  public final TextView txtVid1;

  @NonNull
  public final TextView txtVid2;

  @NonNull
  public final TextView txtVid3;

  @NonNull
  public final View view1;

  @NonNull
  public final ConstraintLayout vwActivDayzLoader;

  /**
   * vwVideo, vwVideoLoader and vwVideoRetry are separate containers from separate ids. Nothing
   * here links their visibility, so the caller must switch between them explicitly.
   */
  @NonNull
  public final ConstraintLayout vwVideo;

  @NonNull
  public final ConstraintLayout vwVideoLoader;

  @NonNull
  public final ConstraintLayout vwVideoRetry;

  /**
   * The constructor is private, so instances come only from bind. It copies each argument into the
   * matching field with no checks, relying on bind to have rejected nulls first. Its parameter
   * order must match bind's argument list exactly: many neighbouring parameters share a type, so a
   * swap would still compile but would store the wrong view under a field.
   */
  private ActivityWellbeingHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout activDayDescLayout, @NonNull ConstraintLayout adzEndingLayout,
      @NonNull AppCompatButton btnCheckFaq, @NonNull Button btnRetry, @NonNull Button btnVid1,
      @NonNull Button btnVid2, @NonNull Button btnVid3, @NonNull CardView cardCaloriemeter,
      @NonNull CardView cardVideos1, @NonNull CardView cardVideos2, @NonNull CardView cardVideos3,
      @NonNull ConstraintLayout constCalorimeter1, @NonNull ConstraintLayout constCalorimeter11,
      @NonNull ConstraintLayout constLayout1, @NonNull ConstraintLayout constLayout2,
      @NonNull ConstraintLayout constVideoLayout, @NonNull ConstraintLayout constraintAdInfo,
      @NonNull ConstraintLayout constraintAdInfo1,
      @NonNull ConstraintLayout constraintAdInfoData,
      @NonNull ConstraintLayout constraintAdInfoData1, @NonNull ConstraintLayout container,
      @NonNull CoordinatorLayout containerParent, @NonNull TextView desc,
      @NonNull TextView desc7, @NonNull View divider, @NonNull TextView error,
      @NonNull ImageView healthReturnTutorial, @NonNull AppCompatImageView iconsIcDropdownRed1,
      @NonNull AppCompatImageView iconsIcDropdownRed2,
      @NonNull AppCompatImageView iconsIcDropdownRed3,
      @NonNull AppCompatImageView iconsIcDropdownRed4,
      @NonNull AppCompatImageView iconsIcDropdownRed5,
      @NonNull AppCompatImageView iconsIcDropdownRed6,
      @NonNull AppCompatImageView iconsIcDropdownRed7, @NonNull ImageView img1,
      @NonNull TextView img11, @NonNull ImageView img12, @NonNull TextView img17,
      @NonNull ImageView img2, @NonNull TextView img21, @NonNull ImageView img22,
      @NonNull TextView img27, @NonNull ImageView img3, @NonNull TextView img31,
      @NonNull ImageView img32, @NonNull TextView img37, @NonNull ImageView img4,
      @NonNull TextView img41, @NonNull TextView img47, @NonNull ImageView img5,
      @NonNull TextView img51, @NonNull TextView img61, @NonNull TextView img71,
      @NonNull ImageView imgAdzClose, @NonNull AppCompatImageView imgNewIcon1,
      @NonNull AppCompatImageView imgNewIcon2, @NonNull ImageView imgNewIcon3,
      @NonNull AppCompatImageView imgToolbarBackWellbeing,
      @NonNull AppCompatImageView imgVid1, @NonNull AppCompatImageView imgVid2,
      @NonNull AppCompatImageView imgVid3,
      @NonNull ConnectGfitDialogWellbeingBinding includeGfitDialog,
      @NonNull LlNoInternetBinding includeNoInternet, @NonNull TextView label,
      @NonNull TextView lblActivDay, @NonNull TextView lblActivDayCalDesc,
      @NonNull TextView lblActivDayDesc, @NonNull TextView lblActivDayDesc1,
      @NonNull TextView lblAdzEndingDesc, @NonNull TextView lblAdzEndingTitle,
      @NonNull TextView lblErrorDesc, @NonNull TextView lblGettingVideos,
      @NonNull TextView lblPleaseWait, @NonNull TextView lblTitle,
      @NonNull TextView lblTitle1, @NonNull LinearLayout llLine1,
      @NonNull LinearLayout llLine11, @NonNull LinearLayout llLine2,
      @NonNull LinearLayout llLine21, @NonNull LinearLayout llLine3,
      @NonNull LinearLayout llLine4, @NonNull CardView message,
      @NonNull ProgressBar myProgressBar, @NonNull ProgressBar pbLoader,
      @NonNull ProgressBar progressWithVideo, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvVideo, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitleWellbeing, @NonNull TextView txtCaloriemterHeader,
      @NonNull TextView txtCaloriemterHeader1, @NonNull TextView txtFaqTitle,
      @NonNull TextView txtHowItWorks, @NonNull TextView txtHowItWorks1,
      @NonNull TextView txtInfo1, @NonNull TextView txtInfo11,
      @NonNull TextView txtInfo11Detail, @NonNull TextView txtInfo12,
      @NonNull TextView txtInfo17, @NonNull TextView txtInfo2, @NonNull TextView txtInfo21,
      @NonNull ConstraintLayout txtInfo21Detail, @NonNull TextView txtInfo22,
      @NonNull TextView txtInfo27, @NonNull TextView txtInfo3, @NonNull TextView txtInfo31,
      @NonNull TextView txtInfo31Detail, @NonNull TextView txtInfo32,
      @NonNull TextView txtInfo37, @NonNull TextView txtInfo4, @NonNull TextView txtInfo41,
      @NonNull TextView txtInfo41Detail, @NonNull TextView txtInfo47,
      @NonNull TextView txtInfo5, @NonNull TextView txtInfo51,
      @NonNull TextView txtInfo51Detail, @NonNull TextView txtInfo61,
      @NonNull TextView txtInfo61Detail, @NonNull TextView txtInfo71,
      @NonNull ConstraintLayout txtInfo71Detail, @NonNull TextView txtThereYouDidIt,
      @NonNull TextView txtThereYouDidIt1, @NonNull TextView txtVid1,
      @NonNull TextView txtVid2, @NonNull TextView txtVid3, @NonNull View view1,
      @NonNull ConstraintLayout vwActivDayzLoader, @NonNull ConstraintLayout vwVideo,
      @NonNull ConstraintLayout vwVideoLoader, @NonNull ConstraintLayout vwVideoRetry) {
    // bind passes the same object for rootView and containerParent, so after this block both
    // fields name the root CoordinatorLayout.
    this.rootView = rootView;
    this.activDayDescLayout = activDayDescLayout;
    this.adzEndingLayout = adzEndingLayout;
    this.btnCheckFaq = btnCheckFaq;
    this.btnRetry = btnRetry;
    this.btnVid1 = btnVid1;
    this.btnVid2 = btnVid2;
    this.btnVid3 = btnVid3;
    this.cardCaloriemeter = cardCaloriemeter;
    this.cardVideos1 = cardVideos1;
    this.cardVideos2 = cardVideos2;
    this.cardVideos3 = cardVideos3;
    this.constCalorimeter1 = constCalorimeter1;
    this.constCalorimeter11 = constCalorimeter11;
    this.constLayout1 = constLayout1;
    this.constLayout2 = constLayout2;
    this.constVideoLayout = constVideoLayout;
    this.constraintAdInfo = constraintAdInfo;
    this.constraintAdInfo1 = constraintAdInfo1;
    this.constraintAdInfoData = constraintAdInfoData;
    this.constraintAdInfoData1 = constraintAdInfoData1;
    this.container = container;
    this.containerParent = containerParent;
    this.desc = desc;
    this.desc7 = desc7;
    this.divider = divider;
    this.error = error;
    this.healthReturnTutorial = healthReturnTutorial;
    this.iconsIcDropdownRed1 = iconsIcDropdownRed1;
    this.iconsIcDropdownRed2 = iconsIcDropdownRed2;
    this.iconsIcDropdownRed3 = iconsIcDropdownRed3;
    this.iconsIcDropdownRed4 = iconsIcDropdownRed4;
    this.iconsIcDropdownRed5 = iconsIcDropdownRed5;
    this.iconsIcDropdownRed6 = iconsIcDropdownRed6;
    this.iconsIcDropdownRed7 = iconsIcDropdownRed7;
    this.img1 = img1;
    this.img11 = img11;
    this.img12 = img12;
    this.img17 = img17;
    this.img2 = img2;
    this.img21 = img21;
    this.img22 = img22;
    this.img27 = img27;
    this.img3 = img3;
    this.img31 = img31;
    this.img32 = img32;
    this.img37 = img37;
    this.img4 = img4;
    this.img41 = img41;
    this.img47 = img47;
    this.img5 = img5;
    this.img51 = img51;
    this.img61 = img61;
    this.img71 = img71;
    this.imgAdzClose = imgAdzClose;
    this.imgNewIcon1 = imgNewIcon1;
    this.imgNewIcon2 = imgNewIcon2;
    this.imgNewIcon3 = imgNewIcon3;
    this.imgToolbarBackWellbeing = imgToolbarBackWellbeing;
    this.imgVid1 = imgVid1;
    this.imgVid2 = imgVid2;
    this.imgVid3 = imgVid3;
    // These two fields take the nested binding objects built in bind, not raw views, so the
    // included layouts' children are reached through them.
    this.includeGfitDialog = includeGfitDialog;
    this.includeNoInternet = includeNoInternet;
    this.label = label;
    this.lblActivDay = lblActivDay;
    this.lblActivDayCalDesc = lblActivDayCalDesc;
    this.lblActivDayDesc = lblActivDayDesc;
    this.lblActivDayDesc1 = lblActivDayDesc1;
    this.lblAdzEndingDesc = lblAdzEndingDesc;
    this.lblAdzEndingTitle = lblAdzEndingTitle;
    this.lblErrorDesc = lblErrorDesc;
    this.lblGettingVideos = lblGettingVideos;
    this.lblPleaseWait = lblPleaseWait;
    this.lblTitle = lblTitle;
    this.lblTitle1 = lblTitle1;
    this.llLine1 = llLine1;
    this.llLine11 = llLine11;
    this.llLine2 = llLine2;
    this.llLine21 = llLine21;
    this.llLine3 = llLine3;
    this.llLine4 = llLine4;
    this.message = message;
    this.myProgressBar = myProgressBar;
    this.pbLoader = pbLoader;
    this.progressWithVideo = progressWithVideo;
    this.rvEvent = rvEvent;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.toolbarTitleWellbeing = toolbarTitleWellbeing;
    this.txtCaloriemterHeader = txtCaloriemterHeader;
    this.txtCaloriemterHeader1 = txtCaloriemterHeader1;
    this.txtFaqTitle = txtFaqTitle;
    this.txtHowItWorks = txtHowItWorks;
    this.txtHowItWorks1 = txtHowItWorks1;
    this.txtInfo1 = txtInfo1;
    this.txtInfo11 = txtInfo11;
    this.txtInfo11Detail = txtInfo11Detail;
    this.txtInfo12 = txtInfo12;
    this.txtInfo17 = txtInfo17;
    this.txtInfo2 = txtInfo2;
    this.txtInfo21 = txtInfo21;
    this.txtInfo21Detail = txtInfo21Detail;
    this.txtInfo22 = txtInfo22;
    this.txtInfo27 = txtInfo27;
    this.txtInfo3 = txtInfo3;
    this.txtInfo31 = txtInfo31;
    this.txtInfo31Detail = txtInfo31Detail;
    this.txtInfo32 = txtInfo32;
    this.txtInfo37 = txtInfo37;
    this.txtInfo4 = txtInfo4;
    this.txtInfo41 = txtInfo41;
    this.txtInfo41Detail = txtInfo41Detail;
    this.txtInfo47 = txtInfo47;
    this.txtInfo5 = txtInfo5;
    this.txtInfo51 = txtInfo51;
    this.txtInfo51Detail = txtInfo51Detail;
    this.txtInfo61 = txtInfo61;
    this.txtInfo61Detail = txtInfo61Detail;
    this.txtInfo71 = txtInfo71;
    this.txtInfo71Detail = txtInfo71Detail;
    this.txtThereYouDidIt = txtThereYouDidIt;
    this.txtThereYouDidIt1 = txtThereYouDidIt1;
    this.txtVid1 = txtVid1;
    this.txtVid2 = txtVid2;
    this.txtVid3 = txtVid3;
    this.view1 = view1;
    this.vwActivDayzLoader = vwActivDayzLoader;
    this.vwVideo = vwVideo;
    this.vwVideoLoader = vwVideoLoader;
    this.vwVideoRetry = vwVideoRetry;
  }

  /**
   * getRoot returns the stored root narrowed to CoordinatorLayout from the View type that
   * ViewBinding declares. Callers can use coordinator-specific methods on it without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This is shorthand for the three-argument form with no parent and no attach. The root is
   * inflated without parent layout params, and the caller must attach it, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityWellbeingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because that parent is
   * dereferenced by the addView call below; a null parent is fine only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityWellbeingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false as attachToRoot and attaches separately below. The parent is
    // still passed so the inflater can build layout params for the root from it. With false,
    // inflate returns the layout's own root rather than the parent, which is the view bind expects
    // to cast to CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_wellbeing_home, parent, false);
    // The root is added to the parent before bind runs, so if bind then throws for a missing view,
    // the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the same id checks apply whether this class inflated the
    // layout or the caller did.
    return bind(root);
  }

  /**
   * bind works on any root whose subtree holds the expected ids, including one inflated elsewhere.
   * The root itself must be a CoordinatorLayout, or the casts in this method throw
   * ClassCastException.
   */
  @NonNull
  public static ActivityWellbeingHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of this block; its id is then reported below.
    int id;
    // The labeled block replaces deeply nested ifs. Each failed lookup jumps past the return to
    // the error path after the block, and a run where every lookup succeeds leaves through the
    // return inside the block, so the code after the block is reached only through a break.
    missingId:
    {
      // id is assigned before each lookup so that, when a lookup fails, it still holds that
      // lookup's id for the error message. For example, if activDayDescLayout is missing, id keeps
      // R.id.activDayDescLayout and the exception names that id.
      id = R.id.activDayDescLayout;
      // findChildViewById returns null when no view below the root has this id. Its generic result
      // is cast to the variable's declared type on assignment, so a view of another class under
      // this id throws ClassCastException here instead of reaching the missing-id path.
      ConstraintLayout activDayDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (activDayDescLayout == null) {
        break missingId;
      }

      id = R.id.adz_ending_layout;
      ConstraintLayout adzEndingLayout = ViewBindings.findChildViewById(rootView, id);
      if (adzEndingLayout == null) {
        break missingId;
      }

      id = R.id.btn_check_faq;
      AppCompatButton btnCheckFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckFaq == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_vid_1;
      Button btnVid1 = ViewBindings.findChildViewById(rootView, id);
      if (btnVid1 == null) {
        break missingId;
      }

      id = R.id.btn_vid_2;
      Button btnVid2 = ViewBindings.findChildViewById(rootView, id);
      if (btnVid2 == null) {
        break missingId;
      }

      id = R.id.btn_vid_3;
      Button btnVid3 = ViewBindings.findChildViewById(rootView, id);
      if (btnVid3 == null) {
        break missingId;
      }

      id = R.id.card_caloriemeter;
      CardView cardCaloriemeter = ViewBindings.findChildViewById(rootView, id);
      if (cardCaloriemeter == null) {
        break missingId;
      }

      id = R.id.card_videos_1;
      CardView cardVideos1 = ViewBindings.findChildViewById(rootView, id);
      if (cardVideos1 == null) {
        break missingId;
      }

      id = R.id.card_videos_2;
      CardView cardVideos2 = ViewBindings.findChildViewById(rootView, id);
      if (cardVideos2 == null) {
        break missingId;
      }

      id = R.id.card_videos_3;
      CardView cardVideos3 = ViewBindings.findChildViewById(rootView, id);
      if (cardVideos3 == null) {
        break missingId;
      }

      id = R.id.const_calorimeter_1;
      ConstraintLayout constCalorimeter1 = ViewBindings.findChildViewById(rootView, id);
      if (constCalorimeter1 == null) {
        break missingId;
      }

      // This lookup uses const_calorimeter_1_ with a trailing underscore, which is a different id
      // from const_calorimeter_1 above and needs its own view in the layout.
      id = R.id.const_calorimeter_1_;
      ConstraintLayout constCalorimeter11 = ViewBindings.findChildViewById(rootView, id);
      if (constCalorimeter11 == null) {
        break missingId;
      }

      id = R.id.const_layout_1;
      ConstraintLayout constLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constLayout1 == null) {
        break missingId;
      }

      id = R.id.const_layout_2;
      ConstraintLayout constLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constLayout2 == null) {
        break missingId;
      }

      id = R.id.const_video_layout;
      ConstraintLayout constVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (constVideoLayout == null) {
        break missingId;
      }

      id = R.id.constraint_ad_info;
      ConstraintLayout constraintAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdInfo == null) {
        break missingId;
      }

      id = R.id.constraint_ad_info1;
      ConstraintLayout constraintAdInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdInfo1 == null) {
        break missingId;
      }

      id = R.id.constraint_ad_info_data;
      ConstraintLayout constraintAdInfoData = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdInfoData == null) {
        break missingId;
      }

      id = R.id.constraint_ad_info_data1;
      ConstraintLayout constraintAdInfoData1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintAdInfoData1 == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is not looked up by id; it is cast directly. This cast and the one in the
      // constructor call throw ClassCastException if the root is not a CoordinatorLayout. Because
      // this line sits after the earlier lookups, a missing view among those is reported first,
      // before the cast is tried.
      CoordinatorLayout containerParent = (CoordinatorLayout) rootView;

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc7;
      TextView desc7 = ViewBindings.findChildViewById(rootView, id);
      if (desc7 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.health_return_tutorial;
      ImageView healthReturnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (healthReturnTutorial == null) {
        break missingId;
      }

      id = R.id.icons_ic_dropdown_red1;
      AppCompatImageView iconsIcDropdownRed1 = ViewBindings.findChildViewById(rootView, id);
      if (iconsIcDropdownRed1 == null) {
        break missingId;
      }

      id = R.id.icons_ic_dropdown_red2;
      AppCompatImageView iconsIcDropdownRed2 = ViewBindings.findChildViewById(rootView, id);
      if (iconsIcDropdownRed2 == null) {
        break missingId;
      }

      id = R.id.icons_ic_dropdown_red3;
      AppCompatImageView iconsIcDropdownRed3 = ViewBindings.findChildViewById(rootView, id);
      if (iconsIcDropdownRed3 == null) {
        break missingId;
      }

      id = R.id.icons_ic_dropdown_red4;
      AppCompatImageView iconsIcDropdownRed4 = ViewBindings.findChildViewById(rootView, id);
      if (iconsIcDropdownRed4 == null) {
        break missingId;
      }

      id = R.id.icons_ic_dropdown_red5;
      AppCompatImageView iconsIcDropdownRed5 = ViewBindings.findChildViewById(rootView, id);
      if (iconsIcDropdownRed5 == null) {
        break missingId;
      }

      id = R.id.icons_ic_dropdown_red6;
      AppCompatImageView iconsIcDropdownRed6 = ViewBindings.findChildViewById(rootView, id);
      if (iconsIcDropdownRed6 == null) {
        break missingId;
      }

      id = R.id.icons_ic_dropdown_red7;
      AppCompatImageView iconsIcDropdownRed7 = ViewBindings.findChildViewById(rootView, id);
      if (iconsIcDropdownRed7 == null) {
        break missingId;
      }

      // The next lookups alternate underscored and plain ids such as img_1_ and img_1. Keep each
      // variable with its exact id when editing, because swapping two ImageView lookups compiles
      // and runs while binding the wrong views.
      id = R.id.img_1_;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      // img_11 is read into a TextView, so the layout must use a TextView or a subclass of it for
      // this id, or the assignment throws ClassCastException.
      id = R.id.img_11;
      TextView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img_1_7;
      TextView img17 = ViewBindings.findChildViewById(rootView, id);
      if (img17 == null) {
        break missingId;
      }

      id = R.id.img_2_;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_21;
      TextView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img_2_7;
      TextView img27 = ViewBindings.findChildViewById(rootView, id);
      if (img27 == null) {
        break missingId;
      }

      id = R.id.img_3_;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_31;
      TextView img31 = ViewBindings.findChildViewById(rootView, id);
      if (img31 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img32 = ViewBindings.findChildViewById(rootView, id);
      if (img32 == null) {
        break missingId;
      }

      id = R.id.img_3_7;
      TextView img37 = ViewBindings.findChildViewById(rootView, id);
      if (img37 == null) {
        break missingId;
      }

      id = R.id.img_4_;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_41;
      TextView img41 = ViewBindings.findChildViewById(rootView, id);
      if (img41 == null) {
        break missingId;
      }

      id = R.id.img_4_7;
      TextView img47 = ViewBindings.findChildViewById(rootView, id);
      if (img47 == null) {
        break missingId;
      }

      id = R.id.img_5_;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_51;
      TextView img51 = ViewBindings.findChildViewById(rootView, id);
      if (img51 == null) {
        break missingId;
      }

      id = R.id.img_61;
      TextView img61 = ViewBindings.findChildViewById(rootView, id);
      if (img61 == null) {
        break missingId;
      }

      id = R.id.img_71;
      TextView img71 = ViewBindings.findChildViewById(rootView, id);
      if (img71 == null) {
        break missingId;
      }

      id = R.id.img_adz_close;
      ImageView imgAdzClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAdzClose == null) {
        break missingId;
      }

      id = R.id.img_new_icon1;
      AppCompatImageView imgNewIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imgNewIcon1 == null) {
        break missingId;
      }

      id = R.id.img_new_icon2;
      AppCompatImageView imgNewIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNewIcon2 == null) {
        break missingId;
      }

      id = R.id.img_new_icon3;
      ImageView imgNewIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNewIcon3 == null) {
        break missingId;
      }

      id = R.id.img_toolbar_back_wellbeing;
      AppCompatImageView imgToolbarBackWellbeing = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBackWellbeing == null) {
        break missingId;
      }

      id = R.id.img_vid_1;
      AppCompatImageView imgVid1 = ViewBindings.findChildViewById(rootView, id);
      if (imgVid1 == null) {
        break missingId;
      }

      id = R.id.img_vid_2;
      AppCompatImageView imgVid2 = ViewBindings.findChildViewById(rootView, id);
      if (imgVid2 == null) {
        break missingId;
      }

      id = R.id.img_vid_3;
      AppCompatImageView imgVid3 = ViewBindings.findChildViewById(rootView, id);
      if (imgVid3 == null) {
        break missingId;
      }

      // The included layout is first found as a plain View so that the null check can report
      // include_gfit_dialog itself as missing.
      id = R.id.include_gfit_dialog;
      View includeGfitDialog = ViewBindings.findChildViewById(rootView, id);
      if (includeGfitDialog == null) {
        break missingId;
      }
      // The nested binding is made only after the null check. Its own bind runs before the
      // remaining lookups here, so any exception it throws leaves this method before the later ids
      // are checked.
      ConnectGfitDialogWellbeingBinding binding_includeGfitDialog = ConnectGfitDialogWellbeingBinding.bind(includeGfitDialog);

      id = R.id.include_no_internet;
      View includeNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (includeNoInternet == null) {
        break missingId;
      }
      // The no-internet include is wrapped the same way, and the binding object, not the raw view,
      // is what reaches the constructor.
      LlNoInternetBinding binding_includeNoInternet = LlNoInternetBinding.bind(includeNoInternet);

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lblActivDay;
      TextView lblActivDay = ViewBindings.findChildViewById(rootView, id);
      if (lblActivDay == null) {
        break missingId;
      }

      id = R.id.lblActivDayCalDesc;
      TextView lblActivDayCalDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblActivDayCalDesc == null) {
        break missingId;
      }

      id = R.id.lblActivDayDesc;
      TextView lblActivDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblActivDayDesc == null) {
        break missingId;
      }

      id = R.id.lblActivDayDesc1;
      TextView lblActivDayDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (lblActivDayDesc1 == null) {
        break missingId;
      }

      id = R.id.lblAdzEndingDesc;
      TextView lblAdzEndingDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblAdzEndingDesc == null) {
        break missingId;
      }

      id = R.id.lblAdzEndingTitle;
      TextView lblAdzEndingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblAdzEndingTitle == null) {
        break missingId;
      }

      id = R.id.lblErrorDesc;
      TextView lblErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (lblErrorDesc == null) {
        break missingId;
      }

      id = R.id.lblGettingVideos;
      TextView lblGettingVideos = ViewBindings.findChildViewById(rootView, id);
      if (lblGettingVideos == null) {
        break missingId;
      }

      id = R.id.lblPleaseWait;
      TextView lblPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (lblPleaseWait == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTitle1;
      TextView lblTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle1 == null) {
        break missingId;
      }

      // ll_line1_ and ll_line1 are two different ids. The underscored one goes to llLine1 and the
      // plain one to llLine11, matching the field pairing.
      id = R.id.ll_line1_;
      LinearLayout llLine1 = ViewBindings.findChildViewById(rootView, id);
      if (llLine1 == null) {
        break missingId;
      }

      id = R.id.ll_line1;
      LinearLayout llLine11 = ViewBindings.findChildViewById(rootView, id);
      if (llLine11 == null) {
        break missingId;
      }

      id = R.id.ll_line2_;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.ll_line2;
      LinearLayout llLine21 = ViewBindings.findChildViewById(rootView, id);
      if (llLine21 == null) {
        break missingId;
      }

      id = R.id.ll_line3_;
      LinearLayout llLine3 = ViewBindings.findChildViewById(rootView, id);
      if (llLine3 == null) {
        break missingId;
      }

      id = R.id.ll_line4_;
      LinearLayout llLine4 = ViewBindings.findChildViewById(rootView, id);
      if (llLine4 == null) {
        break missingId;
      }

      id = R.id.message;
      CardView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.my_progressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.progressWithVideo;
      ProgressBar progressWithVideo = ViewBindings.findChildViewById(rootView, id);
      if (progressWithVideo == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_wellbeing;
      TextView toolbarTitleWellbeing = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleWellbeing == null) {
        break missingId;
      }

      id = R.id.txt_caloriemter_header;
      TextView txtCaloriemterHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtCaloriemterHeader == null) {
        break missingId;
      }

      // The trailing underscore here selects a second header view, stored as
      // txtCaloriemterHeader1. It must stay distinct from txt_caloriemter_header above.
      id = R.id.txt_caloriemter_header_;
      TextView txtCaloriemterHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCaloriemterHeader1 == null) {
        break missingId;
      }

      id = R.id.txt_faq_title;
      TextView txtFaqTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFaqTitle == null) {
        break missingId;
      }

      id = R.id.txt_how_it_works;
      TextView txtHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (txtHowItWorks == null) {
        break missingId;
      }

      id = R.id.txt_how_it_works1;
      TextView txtHowItWorks1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHowItWorks1 == null) {
        break missingId;
      }

      // txt_info1_ feeds txtInfo1 and txt_info1 further down feeds txtInfo12, so the order in
      // which the pair is looked up does not decide the field names.
      id = R.id.txt_info1_;
      TextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_info11;
      TextView txtInfo11 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo11 == null) {
        break missingId;
      }

      id = R.id.txt_info11_detail;
      TextView txtInfo11Detail = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo11Detail == null) {
        break missingId;
      }

      id = R.id.txt_info1;
      TextView txtInfo12 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo12 == null) {
        break missingId;
      }

      id = R.id.txt_info1_7;
      TextView txtInfo17 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo17 == null) {
        break missingId;
      }

      id = R.id.txt_info2_;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_info21;
      TextView txtInfo21 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo21 == null) {
        break missingId;
      }

      // This lookup expects a ConstraintLayout, not a TextView, under txt_info21_detail. Changing
      // that view's class in the layout requires changing the variable and field type too.
      id = R.id.txt_info21_detail;
      ConstraintLayout txtInfo21Detail = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo21Detail == null) {
        break missingId;
      }

      id = R.id.txt_info2;
      TextView txtInfo22 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo22 == null) {
        break missingId;
      }

      id = R.id.txt_info2_7;
      TextView txtInfo27 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo27 == null) {
        break missingId;
      }

      id = R.id.txt_info3_;
      TextView txtInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo3 == null) {
        break missingId;
      }

      id = R.id.txt_info31;
      TextView txtInfo31 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo31 == null) {
        break missingId;
      }

      id = R.id.txt_info31_detail;
      TextView txtInfo31Detail = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo31Detail == null) {
        break missingId;
      }

      id = R.id.txt_info3;
      TextView txtInfo32 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo32 == null) {
        break missingId;
      }

      id = R.id.txt_info3_7;
      TextView txtInfo37 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo37 == null) {
        break missingId;
      }

      id = R.id.txt_info4_;
      TextView txtInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo4 == null) {
        break missingId;
      }

      id = R.id.txt_info41;
      TextView txtInfo41 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo41 == null) {
        break missingId;
      }

      id = R.id.txt_info41_detail;
      TextView txtInfo41Detail = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo41Detail == null) {
        break missingId;
      }

      id = R.id.txt_info4_7;
      TextView txtInfo47 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo47 == null) {
        break missingId;
      }

      id = R.id.txt_info5_;
      TextView txtInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo5 == null) {
        break missingId;
      }

      id = R.id.txt_info51;
      TextView txtInfo51 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo51 == null) {
        break missingId;
      }

      id = R.id.txt_info51_detail;
      TextView txtInfo51Detail = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo51Detail == null) {
        break missingId;
      }

      id = R.id.txt_info61;
      TextView txtInfo61 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo61 == null) {
        break missingId;
      }

      id = R.id.txt_info61_detail;
      TextView txtInfo61Detail = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo61Detail == null) {
        break missingId;
      }

      id = R.id.txt_info71;
      TextView txtInfo71 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo71 == null) {
        break missingId;
      }

      // Like txt_info21_detail, this detail id is read as a ConstraintLayout, and a TextView there
      // would fail the cast.
      id = R.id.txt_info71_detail;
      ConstraintLayout txtInfo71Detail = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo71Detail == null) {
        break missingId;
      }

      id = R.id.txt_there_you_did_it;
      TextView txtThereYouDidIt = ViewBindings.findChildViewById(rootView, id);
      if (txtThereYouDidIt == null) {
        break missingId;
      }

      id = R.id.txt_there_you_did_it1;
      TextView txtThereYouDidIt1 = ViewBindings.findChildViewById(rootView, id);
      if (txtThereYouDidIt1 == null) {
        break missingId;
      }

      id = R.id.txt_vid_1;
      TextView txtVid1 = ViewBindings.findChildViewById(rootView, id);
      if (txtVid1 == null) {
        break missingId;
      }

      id = R.id.txt_vid_2;
      TextView txtVid2 = ViewBindings.findChildViewById(rootView, id);
      if (txtVid2 == null) {
        break missingId;
      }

      id = R.id.txt_vid_3;
      TextView txtVid3 = ViewBindings.findChildViewById(rootView, id);
      if (txtVid3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.vwActivDayzLoader;
      ConstraintLayout vwActivDayzLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwActivDayzLoader == null) {
        break missingId;
      }

      id = R.id.vwVideo;
      ConstraintLayout vwVideo = ViewBindings.findChildViewById(rootView, id);
      if (vwVideo == null) {
        break missingId;
      }

      id = R.id.vwVideoLoader;
      ConstraintLayout vwVideoLoader = ViewBindings.findChildViewById(rootView, id);
      if (vwVideoLoader == null) {
        break missingId;
      }

      // vwVideoRetry is the last lookup. Ids appended after it are checked last, so they are
      // reported only when every earlier view is present.
      id = R.id.vwVideoRetry;
      ConstraintLayout vwVideoRetry = ViewBindings.findChildViewById(rootView, id);
      if (vwVideoRetry == null) {
        break missingId;
      }

      // This return is reached only when every lookup succeeded. containerParent and the cast root
      // are passed as separate arguments but are the same object.
      return new ActivityWellbeingHomeBinding((CoordinatorLayout) rootView, activDayDescLayout,
          adzEndingLayout, btnCheckFaq, btnRetry, btnVid1, btnVid2, btnVid3, cardCaloriemeter,
          cardVideos1, cardVideos2, cardVideos3, constCalorimeter1, constCalorimeter11, constLayout1,
          constLayout2, constVideoLayout, constraintAdInfo, constraintAdInfo1, constraintAdInfoData,
          constraintAdInfoData1, container, containerParent, desc, desc7, divider, error,
          healthReturnTutorial, iconsIcDropdownRed1, iconsIcDropdownRed2, iconsIcDropdownRed3,
          iconsIcDropdownRed4, iconsIcDropdownRed5, iconsIcDropdownRed6, iconsIcDropdownRed7, img1,
          img11, img12, img17, img2, img21, img22, img27, img3, img31, img32, img37, img4, img41,
          img47, img5, img51, img61, img71, imgAdzClose, imgNewIcon1, imgNewIcon2, imgNewIcon3,
          imgToolbarBackWellbeing, imgVid1, imgVid2, imgVid3, binding_includeGfitDialog,
          binding_includeNoInternet, label, lblActivDay, lblActivDayCalDesc, lblActivDayDesc,
          lblActivDayDesc1, lblAdzEndingDesc, lblAdzEndingTitle, lblErrorDesc, lblGettingVideos,
          lblPleaseWait, lblTitle, lblTitle1, llLine1, llLine11, llLine2, llLine21, llLine3, llLine4,
          message, myProgressBar, pbLoader, progressWithVideo, rvEvent, rvVideo, toolbar,
          toolbarTitleWellbeing, txtCaloriemterHeader, txtCaloriemterHeader1, txtFaqTitle,
          txtHowItWorks, txtHowItWorks1, txtInfo1, txtInfo11, txtInfo11Detail, txtInfo12, txtInfo17,
          txtInfo2, txtInfo21, txtInfo21Detail, txtInfo22, txtInfo27, txtInfo3, txtInfo31,
          txtInfo31Detail, txtInfo32, txtInfo37, txtInfo4, txtInfo41, txtInfo41Detail, txtInfo47,
          txtInfo5, txtInfo51, txtInfo51Detail, txtInfo61, txtInfo61Detail, txtInfo71,
          txtInfo71Detail, txtThereYouDidIt, txtThereYouDidIt1, txtVid1, txtVid2, txtVid3, view1,
          vwActivDayzLoader, vwVideo, vwVideoLoader, vwVideoRetry);
    }
    // This line runs only after a break, with id holding the first missing id in lookup order.
    // getResourceName gives the full name in package:type/entry form, so a missing btnRetry is
    // reported as the app package followed by :id/btnRetry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the search stops at the first break. If
    // btn_vid_2 and desc were both missing, the message would name btn_vid_2, which is checked
    // earlier, and desc would be reported only after btn_vid_2 is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
