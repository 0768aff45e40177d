package com.selmevio.insurance;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.insurance";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 171;
  public static final String VERSION_NAME = "11.1";
  public static final String BLOGURL = "https://api.insurer.example/healthinsurance/miscellaneousService/";
  public static final String BOTID = "YOUR_BOT_ID";
  public static final String URL = "https://api.insurer.example/healthinsurance/hServices_v2/api/";
  public static final String HSERVICES_ESB = "https://api.insurer.example/healthinsurance/H2servicesESB/";
  public static final String HHSURL = "https://api.insurer.example/healthinsurance/H2ServicesV2/api/HealthyHeartScore/GetFScoreAndActivityDetails";
  public static final String LSSURL = "https://www.insurer.example/healthinsurance/GroupRenewalAPI/LSSActivity/";
  public static final String JUMPFORHEALTH = "https://api.insurer.example/JumpForHealth/api/";
  public static final String LEADERBOARDURL = "https://api.insurer.example/healthinsurance/LeaderboardService/api/";
  public static final boolean isProd = true;
  public static final String PROFILEDETAILSURL = "https://api.insurer.example/healthinsurance/UserServices_v2/";
  public static final String NEWURL = "https://api.insurer.example/healthinsurance/dashboardService/";
  public static final String PARTNERURL = "https://api.insurer.example/healthinsurance/PartnerIntegration/api/";
  public static final String HOMEURL = "https://api.insurer.example/healthinsurance/activhealth/";
  public static final String CORPORATEURL = "https://api.insurer.example/healthinsurance/CorporateUserServices/api/";
  public static final String PROCESSGETSERVICE = "https://api.insurer.example/healthinsurance/userService/api/user/";
  public static final String apiKey = "YOUR_API_KEY";
  public static final String clientToken = "YOUR_CLIENT_TOKEN";
  public static final String token = "YOUR_CLIENT_TOKEN";
  public static final String WELLNESSURL = "https://api.insurer.example/WrappersWellness/api/";
  public static final String BUYPLANNOW = "https://www.insurer.example/healthinsurance/health-insurance-plans?fromApp=1&utm_source=activ-health-app-webview&utm_medium=android&utm_campaign=activ-health-app-android-webview";
  public static final String ENC_DC_KEY = "YOUR_ENC_DC_KEY";
  public static final String SUMMARYURL = "https://api.insurer.example/healthinsurance/PartnerIntegration/api/";
  public static final String ACTIVEDAYZURL = "https://activdayz.insurer.example/activedays/api/";
  public static final String VIEWALLPRODUCTSUGGESTION = "https://www.insurer.example/healthinsurance/health-insurance-plans?fromApp=1";
  public static final String RECOMMENDATIONURL = "https://www.insurer.example/healthinsurance/buy-insurance-online/#!/pre-quote?fromApp=1";
  public static final String CLAIMSURL = "https://api.insurer.example/healthinsurance/ClaimServices/api/";
}
