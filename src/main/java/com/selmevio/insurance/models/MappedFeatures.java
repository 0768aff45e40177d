/*
 * Carries a status code, two message strings, an untyped error value and a DataBean that holds one
 * record per app feature, each record saying whether that feature is switched on. Apart from
 * GroupBean, which keeps only the ISACTIVE flag, every feature type declares the same trio: a
 * FEATURE_NAME string, a primitive ISACTIVE flag and an INACTIVEMESSAGE typed Object. All methods
 * are plain field reads and writes with no checks or derived values, so an unset feature reads
 * back as null and an unset flag as false. Reading one flag takes getData(), then that feature's
 * getter, then isISACTIVE(), and the first two steps can each return null.
 */
package com.selmevio.insurance.models;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts at
 * its default: code at 0, and msg, Message, data and error at null. Instances are mutable and
 * unsynchronized, and any setter can overwrite a value at any time.
 */
public class MappedFeatures {
    /**
     * Primitive int, so a code that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Kept apart from the capitalized Message field below; Java names are case-sensitive, so msg
     * and Message are two independent strings and writing one leaves the other untouched.
     */
    private String msg;
    /**
     * Root of every feature lookup; it stays null until setData is called, and nothing in this
     * class creates a default DataBean.
     */
    private DataBean data;
    /**
     * Declared as Object, so it can hold a string, a map, a list or any other value; readers have
     * to test its runtime type before casting.
     */
    private Object error;
    /**
     * Reached only through getMessage and setMessage. Under the JavaBeans naming rule the property
     * derived from getMessage is message, while the field itself is Message, so anything that
     * matches by field name and anything that matches by property name see different keys.
     */
    private String Message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns msg, not Message; the two string getters differ only in their suffix and read
     * different fields.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataBean are
     * visible to every later getData() call on this object.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object error) {
        this.error = error;
    }

    /**
     * Reads the capitalized Message field; getMsg is the accessor for the other string.
     */
    public String getMessage() {
        return Message;
    }

    /**
     * No this qualifier is needed: the parameter is message in lower case and the field is
     * Message, so the simple name Message on the left already names the field.
     */
    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Static nested, so it can be built with new MappedFeatures.DataBean() without an outer
     * instance. It holds one reference per feature, each null until set. Feature types are split
     * between this class and MappedFeatures itself, and both kinds are reachable here by simple
     * name because a nested class sees its enclosing class's member types.
     */
    public static class DataBean {
        /**
         * Fields from here through ACTIV_AGE share one naming scheme: the type is the field name
         * with underscores dropped plus Bean, and the accessors append the field name unchanged.
         * For example RAISE_PRE_AUTH has type RAISEPREAUTHBean and accessors getRAISE_PRE_AUTH and
         * setRAISE_PRE_AUTH.
         */
        private RAISEPREAUTHBean RAISE_PRE_AUTH;
        private RAISECLAIMBean RAISE_CLAIM;
        private CMPBean CMP;
        private SUPPORTBean SUPPORT;
        private RAISESRBean RAISE_SR;
        private POLICYDETAILSBean POLICY_DETAILS;
        private HEALTHBLOGBean HEALTH_BLOG;
        private TRACKCLAIMBean TRACK_CLAIM;
        private TRACKSRBean TRACK_SR;
        private TRACKAPPLICATIONBean TRACK_APPLICATION;
        private DWLDPREAUTHFORMBean DWLD_PRE_AUTH_FORM;
        private RATEUSNFEEDBACKBean RATE_US_N_FEEDBACK;
        private SUPPORTPDFSBean SUPPORT_PDFS;
        private CONTACTUSBean CONTACT_US;
        private VIEWPLANSBean VIEW_PLANS;
        private HSNETWORKDOCTORSBean HS_NETWORK_DOCTORS;
        private HSPRACTODOCTORSBean HS_PRACTO_DOCTORS;
        private HSNETWORKHOSPBean HS_NETWORK_HOSP;
        private HSDIAGCENTRESBean HS_DIAG_CENTRES;
        private HSPHARMACIESBean HS_PHARMACIES;
        private HSFITNESSCENTRESBean HS_FITNESS_CENTRES;
        private HSFITNESSASSESSCENTRESBean HS_FITNESS_ASSESS_CENTRES;
        private HSWELLNESSCOACHINGBean HS_WELLNESS_COACHING;
        private ACTIVAGEBean ACTIV_AGE;
        /**
         * Lower-case field with accessors getY and setY; the JavaBeans property taken from getY is
         * y, which matches the field name here.
         */
        private YBean y;
        /**
         * Same pattern as y: field z, accessors getZ and setZ, type ZBean.
         */
        private ZBean z;
        private HRBean HR;
        /**
         * EHR, HEALTH_RECORDS and MY_HEALTH are three separate fields of the same EHRBean type;
         * assigning one leaves the other two unchanged, and nothing copies values between them.
         */
        private EHRBean EHR;
        /**
         * Has a getter but no setter in this class, so through these methods it can only be read;
         * it stays null until the field itself is assigned.
         */
        private EHRBean HEALTH_RECORDS;
        /**
         * Like HEALTH_RECORDS, readable through getMY_HEALTH only, since no setMY_HEALTH is
         * declared.
         */
        private EHRBean MY_HEALTH;
        private SITEMAPBean SITEMAP;
        /**
         * Two-letter field zx with accessors getZx and setZx; its type ZxBean holds the usual
         * name, flag and message trio.
         */
        private ZxBean zx;
        /**
         * Field AA is read and written through getAa and setAa. Bean property derivation strips
         * get to leave Aa, and because only its first letter is upper case it lowercases to aa,
         * which no longer matches the field name AA.
         */
        private AABean AA;
        /**
         * Both the field vas and its type vasBean start in lower case; getVas and setVas are the
         * accessors.
         */
        private vasBean vas;
        /**
         * Field IH is exposed as getInnerhour and setInnerhour, so searching for getIH finds
         * nothing; the setter assigns IH directly.
         */
        private IHBean IH;
        private HABean HA;
        /**
         * Only getGroup is declared for this field, with no setGroup, and GroupBean itself has no
         * setter for its flag.
         */
        private GroupBean Group;
        /**
         * The field shares its name with the type Community. In an expression the simple name
         * Community resolves to this field rather than the type, which is why setCommunity can
         * write Community = community; static members of the type would need the qualified name
         * MappedFeatures.Community.
         */
        private Community Community;
        /**
         * Another field named like its type; its accessors are getHealthTools and setHealthTools,
         * giving the bean property healthTools while the field is HT.
         */
        private HT HT;
        /**
         * ADH follows the same field-named-like-type pattern, and setADH uses this.ADH because its
         * parameter is also named ADH and would otherwise shadow the field.
         */
        private ADH ADH;
        private Fitpass fitpass;
        /**
         * Field MDP is reached through getMdp and setMdp, whose property name mdp differs in case
         * from the field.
         */
        private MDP MDP;
        private WC wc;
        private DASS dass;
        /**
         * Field and type are both MentalHelpline; setMentalHelpline writes the field without this
         * because its parameter is spelled mentalHelpline.
         */
        private MentalHelpline MentalHelpline;
        /**
         * Field Calorimeter holds a ClassCalorimeter; the accessors are getCalorimeter and
         * setCalorimeter, so the type name and the accessor name do not match.
         */
        private ClassCalorimeter Calorimeter;
        /**
         * Typed by MFine, the one feature class declared without static inside DataBean; creating
         * an MFine therefore needs an enclosing DataBean, as in dataBean.new MFine().
         */
        private MFine mfine;
        /**
         * AddPolicy, HealthScreen, AbhaId and BonusAD point to types declared directly inside
         * MappedFeatures, so their qualified names are MappedFeatures.AddPolicy and so on, not
         * MappedFeatures.DataBean.AddPolicy.
         */
        private AddPolicy AddPolicy;
        /**
         * Field HealthScreen has type HealthScreening; getHealthScreen and setHealthScreen take
         * and return that longer type name.
         */
        private HealthScreening HealthScreen;
        private AbhaId AbhaId;
        private BonusAD BonusAD;
        /**
         * Field and type are both named fa; the type's code holds the usual three members, and
         * getFa and setFa are its accessors.
         */
        private fa fa;
        /**
         * Rf, Event and Challenge, like fa, use outer-level types, and their accessors sit at the
         * top of the method list rather than beside the other features; declaration order has no
         * effect on behaviour.
         */
        private Rf Rf;
        private Event Event;
        private Challenge Challenge;

        public fa getFa() {
            return fa;
        }

        /**
         * Assigns through this.fa because the parameter fa would otherwise shadow the field and
         * the assignment would only rewrite the parameter.
         */
        public void setFa(fa fa) {
            this.fa = fa;
        }

        public Challenge getChallenge() {
            return Challenge;
        }

        /**
         * Writes the field Challenge; the lower-case parameter challenge is a different name, so
         * no shadowing occurs.
         */
        public void setChallenge(Challenge challenge) {
            Challenge = challenge;
        }

        public Event getEvent() {
            return Event;
        }

        public void setEvent(Event event) {
            Event = event;
        }

        public Rf getRf() {
            return Rf;
        }

        public void setRf(Rf rf) {
            Rf = rf;
        }

        /**
         * Returns the stored RAISEPREAUTHBean or null; calling isISACTIVE on a null result throws
         * a NullPointerException, so callers must check first.
         */
        public RAISEPREAUTHBean getRAISE_PRE_AUTH() {
            return RAISE_PRE_AUTH;
        }

        /**
         * The parameter has the field's exact name, so this.RAISE_PRE_AUTH is required; without
         * this the line would assign the parameter to itself and leave the field null.
         */
        public void setRAISE_PRE_AUTH(RAISEPREAUTHBean RAISE_PRE_AUTH) {
            this.RAISE_PRE_AUTH = RAISE_PRE_AUTH;
        }

        public RAISECLAIMBean getRAISE_CLAIM() {
            return RAISE_CLAIM;
        }

        public void setRAISE_CLAIM(RAISECLAIMBean RAISE_CLAIM) {
            this.RAISE_CLAIM = RAISE_CLAIM;
        }

        public CMPBean getCMP() {
            return CMP;
        }

        /**
         * Accepts null, which clears the record so later reads of getCMP return null.
         */
        public void setCMP(CMPBean CMP) {
            this.CMP = CMP;
        }

        public SUPPORTBean getSUPPORT() {
            return SUPPORT;
        }

        public void setSUPPORT(SUPPORTBean SUPPORT) {
            this.SUPPORT = SUPPORT;
        }

        public RAISESRBean getRAISE_SR() {
            return RAISE_SR;
        }

        public void setRAISE_SR(RAISESRBean RAISE_SR) {
            this.RAISE_SR = RAISE_SR;
        }

        public POLICYDETAILSBean getPOLICY_DETAILS() {
            return POLICY_DETAILS;
        }

        public void setPOLICY_DETAILS(POLICYDETAILSBean POLICY_DETAILS) {
            this.POLICY_DETAILS = POLICY_DETAILS;
        }

        public HEALTHBLOGBean getHEALTH_BLOG() {
            return HEALTH_BLOG;
        }

        public void setHEALTH_BLOG(HEALTHBLOGBean HEALTH_BLOG) {
            this.HEALTH_BLOG = HEALTH_BLOG;
        }

        public TRACKCLAIMBean getTRACK_CLAIM() {
            return TRACK_CLAIM;
        }

        public void setTRACK_CLAIM(TRACKCLAIMBean TRACK_CLAIM) {
            this.TRACK_CLAIM = TRACK_CLAIM;
        }

        public TRACKSRBean getTRACK_SR() {
            return TRACK_SR;
        }

        public void setTRACK_SR(TRACKSRBean TRACK_SR) {
            this.TRACK_SR = TRACK_SR;
        }

        public TRACKAPPLICATIONBean getTRACK_APPLICATION() {
            return TRACK_APPLICATION;
        }

        public void setTRACK_APPLICATION(TRACKAPPLICATIONBean TRACK_APPLICATION) {
            this.TRACK_APPLICATION = TRACK_APPLICATION;
        }

        public DWLDPREAUTHFORMBean getDWLD_PRE_AUTH_FORM() {
            return DWLD_PRE_AUTH_FORM;
        }

        public void setDWLD_PRE_AUTH_FORM(DWLDPREAUTHFORMBean DWLD_PRE_AUTH_FORM) {
            this.DWLD_PRE_AUTH_FORM = DWLD_PRE_AUTH_FORM;
        }

        public RATEUSNFEEDBACKBean getRATE_US_N_FEEDBACK() {
            return RATE_US_N_FEEDBACK;
        }

        public void setRATE_US_N_FEEDBACK(RATEUSNFEEDBACKBean RATE_US_N_FEEDBACK) {
            this.RATE_US_N_FEEDBACK = RATE_US_N_FEEDBACK;
        }

        public SUPPORTPDFSBean getSUPPORT_PDFS() {
            return SUPPORT_PDFS;
        }

        public void setSUPPORT_PDFS(SUPPORTPDFSBean SUPPORT_PDFS) {
            this.SUPPORT_PDFS = SUPPORT_PDFS;
        }

        public CONTACTUSBean getCONTACT_US() {
            return CONTACT_US;
        }

        public void setCONTACT_US(CONTACTUSBean CONTACT_US) {
            this.CONTACT_US = CONTACT_US;
        }

        public VIEWPLANSBean getVIEW_PLANS() {
            return VIEW_PLANS;
        }

        public void setVIEW_PLANS(VIEWPLANSBean VIEW_PLANS) {
            this.VIEW_PLANS = VIEW_PLANS;
        }

        public HSNETWORKDOCTORSBean getHS_NETWORK_DOCTORS() {
            return HS_NETWORK_DOCTORS;
        }

        public void setHS_NETWORK_DOCTORS(HSNETWORKDOCTORSBean HS_NETWORK_DOCTORS) {
            this.HS_NETWORK_DOCTORS = HS_NETWORK_DOCTORS;
        }

        public HSPRACTODOCTORSBean getHS_PRACTO_DOCTORS() {
            return HS_PRACTO_DOCTORS;
        }

        public void setHS_PRACTO_DOCTORS(HSPRACTODOCTORSBean HS_PRACTO_DOCTORS) {
            this.HS_PRACTO_DOCTORS = HS_PRACTO_DOCTORS;
        }

        public HSNETWORKHOSPBean getHS_NETWORK_HOSP() {
            return HS_NETWORK_HOSP;
        }

        public void setHS_NETWORK_HOSP(HSNETWORKHOSPBean HS_NETWORK_HOSP) {
            this.HS_NETWORK_HOSP = HS_NETWORK_HOSP;
        }

        public HSDIAGCENTRESBean getHS_DIAG_CENTRES() {
            return HS_DIAG_CENTRES;
        }

        public void setHS_DIAG_CENTRES(HSDIAGCENTRESBean HS_DIAG_CENTRES) {
            this.HS_DIAG_CENTRES = HS_DIAG_CENTRES;
        }

        public HSPHARMACIESBean getHS_PHARMACIES() {
            return HS_PHARMACIES;
        }

        public void setHS_PHARMACIES(HSPHARMACIESBean HS_PHARMACIES) {
            this.HS_PHARMACIES = HS_PHARMACIES;
        }

        public HSFITNESSCENTRESBean getHS_FITNESS_CENTRES() {
            return HS_FITNESS_CENTRES;
        }

        public void setHS_FITNESS_CENTRES(HSFITNESSCENTRESBean HS_FITNESS_CENTRES) {
            this.HS_FITNESS_CENTRES = HS_FITNESS_CENTRES;
        }

        public HSFITNESSASSESSCENTRESBean getHS_FITNESS_ASSESS_CENTRES() {
            return HS_FITNESS_ASSESS_CENTRES;
        }

        public void setHS_FITNESS_ASSESS_CENTRES(HSFITNESSASSESSCENTRESBean HS_FITNESS_ASSESS_CENTRES) {
            this.HS_FITNESS_ASSESS_CENTRES = HS_FITNESS_ASSESS_CENTRES;
        }

        public HSWELLNESSCOACHINGBean getHS_WELLNESS_COACHING() {
            return HS_WELLNESS_COACHING;
        }

        public void setHS_WELLNESS_COACHING(HSWELLNESSCOACHINGBean HS_WELLNESS_COACHING) {
            this.HS_WELLNESS_COACHING = HS_WELLNESS_COACHING;
        }

        public ACTIVAGEBean getACTIV_AGE() {
            return ACTIV_AGE;
        }

        public void setACTIV_AGE(ACTIVAGEBean ACTIV_AGE) {
            this.ACTIV_AGE = ACTIV_AGE;
        }

        public YBean getY() {
            return y;
        }

        public void setY(YBean y) {
            this.y = y;
        }

        public ZBean getZ() {
            return z;
        }

        public void setZ(ZBean z) {
            this.z = z;
        }

        public HRBean getHR() {
            return HR;
        }

        public void setHR(HRBean HR) {
            this.HR = HR;
        }

        public EHRBean getEHR() {
            return EHR;
        }

        /**
         * Writes EHR only; HEALTH_RECORDS and MY_HEALTH keep whatever they already held.
         */
        public void setEHR(EHRBean EHR) {
            this.EHR = EHR;
        }

        public SITEMAPBean getSITEMAP() {
            return SITEMAP;
        }

        public void setSITEMAP(SITEMAPBean SITEMAP) {
            this.SITEMAP = SITEMAP;
        }

        /**
         * Only accessor for HEALTH_RECORDS; with no matching setter, a caller that gets null here
         * has no method in this class to fill it.
         */
        public EHRBean getHEALTH_RECORDS() {
            return HEALTH_RECORDS;
        }

        public EHRBean getMY_HEALTH() {
            return MY_HEALTH;
        }

        public ZxBean getZx() {
            return zx;
        }

        public void setZx(ZxBean zx) {
            this.zx = zx;
        }

        public AABean getAa() {
            return AA;
        }

        /**
         * Parameter aa and field AA differ in case, so the plain assignment writes the field.
         */
        public void setAa(AABean aa) {
            AA = aa;
        }

        public vasBean getVas() {
            return vas;
        }

        public void setVas(vasBean vas) {
            this.vas = vas;
        }

        public IHBean getInnerhour() {
            return IH;
        }

        /**
         * Assigns IH; the parameter name innerhour and the field IH share no spelling, so no this
         * is needed.
         */
        public void setInnerhour(IHBean innerhour) {
            IH = innerhour;
        }

        public HABean getHA() {
            return HA;
        }

        /**
         * this.HA is required because the parameter HA has the same name as the field.
         */
        public void setHA(HABean HA) {
            this.HA = HA;
        }

        /**
         * Returns the held GroupBean or null; since neither DataBean nor GroupBean declares a
         * setter, no method here changes what this yields.
         */
        public GroupBean getGroup() {
            return Group;
        }

        /** Whether the member may see the ActivDayz group's link. */
        public static class GroupBean {
            /**
             * Primitive boolean with no setter in this class: it starts false and no method here
             * changes it.
             */
            private boolean ISACTIVE;

            /**
             * Uses the is prefix because the field is a primitive boolean; the derived property
             * name stays ISACTIVE since its first two letters are upper case.
             */
            public boolean isISACTIVE() {
                return ISACTIVE;
            }
        }

        public Community getCommunity() {
            return Community;
        }

        public void setCommunity(Community community) {
            Community = community;
        }

        public HT getHealthTools() {
            return HT;
        }

        /**
         * Assigns the field HT by its bare name; the parameter healthTools does not shadow it.
         */
        public void setHealthTools(HT healthTools) {
            HT = healthTools;
        }

        public ADH getADH() {
            return ADH;
        }

        public void setADH(ADH ADH) {
            this.ADH = ADH;
        }

        public Fitpass getFitpass() {
            return fitpass;
        }

        public void setFitpass(Fitpass fitpass) {
            this.fitpass = fitpass;
        }

        public MDP getMdp() {
            return MDP;
        }

        public void setMdp(MDP mdp) {
            MDP = mdp;
        }

        public WC getWc() {
            return wc;
        }

        public void setWc(WC wc) {
            this.wc = wc;
        }

        public DASS getDass() {
            return dass;
        }

        public void setDass(DASS dass) {
            this.dass = dass;
        }

        public MentalHelpline getMentalHelpline() {
            return MentalHelpline;
        }

        public void setMentalHelpline(MentalHelpline mentalHelpline) {
            MentalHelpline = mentalHelpline;
        }

        public ClassCalorimeter getCalorimeter() {
            return Calorimeter;
        }

        public void setCalorimeter(ClassCalorimeter calorimeter) {
            Calorimeter = calorimeter;
        }

        /**
         * Returns the inner MFine instance, which as an inner-class object always keeps a
         * reference to an enclosing DataBean.
         */
        public MFine getMfine() {
            return mfine;
        }

        /**
         * Stores any MFine, including one created from a different DataBean; the stored object
         * keeps its own outer reference, which need not be this one.
         */
        public void setMfine(MFine mfine) {
            this.mfine = mfine;
        }

        public AddPolicy getAddPolicy() {
            return AddPolicy;
        }

        public void setAddPolicy(AddPolicy addPolicy) {
            AddPolicy = addPolicy;
        }

        public HealthScreening getHealthScreen() {
            return HealthScreen;
        }

        public void setHealthScreen(HealthScreening healthScreen) {
            HealthScreen = healthScreen;
        }

        public AbhaId getAbhaId() {
            return AbhaId;
        }

        public void setAbhaId(AbhaId abhaId) {
            AbhaId = abhaId;
        }

        public BonusAD getBonusAD() {
            return BonusAD;
        }

        public void setBonusAD(BonusAD bonusAD) {
            BonusAD = bonusAD;
        }

        /**
         * Feature record held in RAISE_PRE_AUTH. ISACTIVE starts false while FEATURE_NAME and
         * INACTIVEMESSAGE start null, and nothing ties FEATURE_NAME to the DataBean field that
         * holds the record, so the two names can disagree.
         */
        public static class RAISEPREAUTHBean {
            /**
             * Free text with no validation; any string or null is accepted.
             */
            private String FEATURE_NAME;
            /**
             * A value never written and an explicit false both read as false, so a disabled
             * feature and an unset one look the same.
             */
            private boolean ISACTIVE;
            /**
             * Typed Object, so a reader must check its runtime type; nothing here requires it to
             * be set when ISACTIVE is false.
             */
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            /**
             * Named isISACTIVE rather than getISACTIVE because the field is a primitive boolean
             * and the JavaBeans is prefix applies.
             */
            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            /**
             * Returns the object as stored, with no conversion to text; cast after a type check or
             * call toString on a non-null value.
             */
            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Record type for the RAISE_CLAIM field; it repeats the members of RAISEPREAUTHBean but
         * shares no supertype with it, so a method written for one cannot accept the other.
         */
        public static class RAISECLAIMBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Held by DataBean.CMP through getCMP and setCMP; a separate class with the same three
         * members, so code reading several features needs one branch or overload per type.
         */
        public static class CMPBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs SUPPORT. It is distinct from SUPPORTPDFSBean, which backs SUPPORT_PDFS despite the
         * shared prefix, and the two fields are set independently.
         */
        public static class SUPPORTBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs RAISE_SR; its flag reads false until setISACTIVE(true) is called.
         */
        public static class RAISESRBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs POLICY_DETAILS; like the other records it declares no equals or hashCode, so two
         * instances with identical contents still compare unequal with equals.
         */
        public static class POLICYDETAILSBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs HEALTH_BLOG; no toString is declared, so printing an instance shows the class name
         * and identity hash rather than its fields.
         */
        public static class HEALTHBLOGBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs TRACK_CLAIM, separate from RAISE_CLAIM and its RAISECLAIMBean; the two records
         * carry their own flags.
         */
        public static class TRACKCLAIMBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs TRACK_SR; any pairing with RAISE_SR exists only in the names, as nothing here
         * links the two flags.
         */
        public static class TRACKSRBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs TRACK_APPLICATION with the same three members and defaults as the records above.
         */
        public static class TRACKAPPLICATIONBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs DWLD_PRE_AUTH_FORM, a field distinct from RAISE_PRE_AUTH; each holds its own
         * ISACTIVE.
         */
        public static class DWLDPREAUTHFORMBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs RATE_US_N_FEEDBACK; the type name drops every underscore from the field name,
         * giving RATEUSNFEEDBACKBean.
         */
        public static class RATEUSNFEEDBACKBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs SUPPORT_PDFS, independent of SUPPORTBean; setting one leaves the other unchanged.
         */
        public static class SUPPORTPDFSBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs CONTACT_US. Its setters return void, so calls cannot be chained and each member is
         * set with its own statement.
         */
        public static class CONTACTUSBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs VIEW_PLANS. Instances are plain mutable objects shared by reference, so changing
         * the flag on a returned instance changes what every holder of that DataBean sees.
         */
        public static class VIEWPLANSBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs HS_NETWORK_DOCTORS, first of the HS_ group that runs through HS_WELLNESS_COACHING;
         * each member of the group is its own class with its own flag.
         */
        public static class HSNETWORKDOCTORSBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs HS_PRACTO_DOCTORS; it is separate from HSNETWORKDOCTORSBean, so enabling one
         * leaves the other's flag unchanged.
         */
        public static class HSPRACTODOCTORSBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs HS_NETWORK_HOSP. Its fields are private and reachable only through the accessors,
         * none of which validates its input.
         */
        public static class HSNETWORKHOSPBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs HS_DIAG_CENTRES; its setters accept any value, including null for FEATURE_NAME and
         * INACTIVEMESSAGE.
         */
        public static class HSDIAGCENTRESBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs HS_PHARMACIES; setISACTIVE takes a primitive boolean, so a null flag cannot be
         * stored.
         */
        public static class HSPHARMACIESBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs HS_FITNESS_CENTRES, independent of HS_FITNESS_ASSESS_CENTRES below.
         */
        public static class HSFITNESSCENTRESBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs HS_FITNESS_ASSESS_CENTRES; the type name HSFITNESSASSESSCENTRESBean is the field
         * name without underscores plus Bean, the same rule traced for RAISE_PRE_AUTH.
         */
        public static class HSFITNESSASSESSCENTRESBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs HS_WELLNESS_COACHING, the last of the HS_ records.
         */
        public static class HSWELLNESSCOACHINGBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs ACTIV_AGE, the last field that follows the underscored naming scheme.
         */
        public static class ACTIVAGEBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs field y through getY and setY; its members are the same name, flag and message
         * trio as the other records.
         */
        public static class YBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs field z; the class name ZBean capitalizes the field name before adding Bean.
         */
        public static class ZBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs field HR; getHR yields the bean property HR because both leading letters are upper
         * case, so field and property names agree here, unlike AA and getAa.
         */
        public static class HRBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * The only record type used by more than one DataBean field: EHR, HEALTH_RECORDS and
         * MY_HEALTH. If one instance is held by two of them, a flag change through either is seen
         * through both.
         */
        public static class EHRBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs SITEMAP; its INACTIVEMESSAGE getter returns Object, leaving any type decision to
         * the caller.
         */
        public static class SITEMAPBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs field zx; the type keeps the field's letters with only the first capitalized,
         * ZxBean.
         */
        public static class ZxBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs field AA, whose accessors on DataBean are getAa and setAa even though this class's
         * own accessors keep upper-case names.
         */
        public static class AABean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs field vas; the class name starts with a lower-case letter, so it reads like a
         * variable, but new vasBean() is an ordinary constructor call.
         */
        public static class vasBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs field IH, which DataBean returns through getInnerhour.
         */
        public static class IHBean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Backs field HA, accessed through getHA and setHA.
         */
        public static class HABean {
            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;

            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }

        /**
         * Unlike every other record, declared without static, so each instance is tied to an
         * enclosing DataBean: outside DataBean it is created from an existing DataBean d as d.new
         * MFine(), and new MappedFeatures.DataBean.MFine() alone does not compile.
         */
        public class MFine {

            private String FEATURE_NAME;
            private boolean ISACTIVE;
            private Object INACTIVEMESSAGE;


            public String getFEATURE_NAME() {
                return FEATURE_NAME;
            }

            public void setFEATURE_NAME(String FEATURE_NAME) {
                this.FEATURE_NAME = FEATURE_NAME;
            }

            public boolean isISACTIVE() {
                return ISACTIVE;
            }

            public void setISACTIVE(boolean ISACTIVE) {
                this.ISACTIVE = ISACTIVE;
            }

            public Object getINACTIVEMESSAGE() {
                return INACTIVEMESSAGE;
            }

            public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
                this.INACTIVEMESSAGE = INACTIVEMESSAGE;
            }
        }
    }

    /**
     * Declared on MappedFeatures rather than DataBean, so its qualified name is
     * MappedFeatures.BonusAD; DataBean still refers to it simply as BonusAD through the enclosing
     * scope.
     */
    public static class BonusAD {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.AbhaId; field and type share the name, so inside DataBean the bare name
     * AbhaId in an expression means the field.
     */
    public static class AbhaId {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.HealthScreen; the type is HealthScreening while the field and accessors use
     * HealthScreen.
     */
    public static class HealthScreening {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.AddPolicy, another field named exactly like its type.
     */
    public static class AddPolicy {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.MentalHelpline; being static nested, new MappedFeatures.MentalHelpline()
     * needs no outer instance.
     */
    public static class MentalHelpline {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.Calorimeter, whose type name adds the Class prefix that the field and
     * accessors lack.
     */
    public static class ClassCalorimeter {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.dass, reached through getDass and setDass; the field is lower case and the
     * type upper case.
     */
    public static class DASS {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.wc through getWc and setWc.
     */
    public static class WC {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.MDP, reached through getMdp and setMdp.
     */
    public static class MDP {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.fitpass, whose field name starts lower case while the type and accessors use
     * Fitpass.
     */
    public static class Fitpass {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.ADH; getADH keeps the upper-case name, so its property name stays ADH.
     */
    public static class ADH {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.fa; the class name begins in lower case, and the field, the type and the
     * accessor suffix differ only in case: fa, fa and Fa.
     */
    public static class fa {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.HT, exposed as getHealthTools and setHealthTools.
     */
    public static class HT {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.Rf through getRf and setRf; the bean property from getRf is rf since only the
     * first letter is upper case.
     */
    public static class Rf {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.Event; setEvent writes the field by its capitalized name while the parameter
     * is event.
     */
    public static class Event {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.Challenge, whose accessors are among the first declared in DataBean.
     */
    public static class Challenge {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }

    /**
     * Backs DataBean.Community; as with the other outer-level records, ISACTIVE defaults to false
     * and both object fields to null.
     */
    public static class Community {
        private String FEATURE_NAME;
        private boolean ISACTIVE;
        private Object INACTIVEMESSAGE;

        public String getFEATURE_NAME() {
            return FEATURE_NAME;
        }

        public void setFEATURE_NAME(String FEATURE_NAME) {
            this.FEATURE_NAME = FEATURE_NAME;
        }

        public boolean isISACTIVE() {
            return ISACTIVE;
        }

        public void setISACTIVE(boolean ISACTIVE) {
            this.ISACTIVE = ISACTIVE;
        }

        public Object getINACTIVEMESSAGE() {
            return INACTIVEMESSAGE;
        }

        public void setINACTIVEMESSAGE(Object INACTIVEMESSAGE) {
            this.INACTIVEMESSAGE = INACTIVEMESSAGE;
        }
    }
}
