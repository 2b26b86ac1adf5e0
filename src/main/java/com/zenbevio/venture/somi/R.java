package com.zenbevio.venture.somi;

public final class R {

    public static final class anim {
        public static int alpha = 2130771980;
        public static int bounce = 2130771983;
        public static int translate = 2130772014;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034179;
        public static int colorAccent = 2131034196;
        public static int colorAdButton = 2131034197;
        public static int colorFalse = 2131034198;
        public static int colorPrimary = 2131034199;
        public static int colorPrimaryDark = 2131034200;
        public static int colorTrue = 2131034201;
        public static int grayclose = 2131034282;
        public static int ic_launcher_background = 2131034285;
        public static int white = 2131034934;

        private color() {
        }
    }

    public static final class drawable {
        public static int accuweather = 2131165304;
        public static int allapps = 2131165307;
        public static int allinone = 2131165308;
        public static int amazon = 2131165309;
        public static int amazone = 2131165310;
        public static int americanas = 2131165311;
        public static int anastasiadate = 2131165312;
        public static int aol = 2131165430;
        public static int apple = 2131165431;
        public static int applebees = 2131165432;
        public static int ashleymadison = 2131165433;
        public static int asos = 2131165434;
        public static int back_round = 2131165437;
        public static int back_round_gray = 2131165438;
        public static int backtohome = 2131165439;
        public static int bado = 2131165440;
        public static int badoo = 2131165441;
        public static int bannerplacehold = 2131165442;
        public static int barnesandnoble = 2131165443;
        public static int behrouz = 2131165444;
        public static int bestbuy = 2131165445;
        public static int beyondmenu = 2131165446;
        public static int bhphotovideo = 2131165447;
        public static int bigbasket = 2131165448;
        public static int bigo = 2131165449;
        public static int bing = 2131165450;
        public static int box8 = 2131165451;
        public static int bt = 2131165452;
        public static int bumble = 2131165461;
        public static int buttonquiz = 2131165462;
        public static int carid = 2131165463;
        public static int caviar = 2131165464;
        public static int cellularoutfitter = 2131165465;
        public static int chemistry = 2131165466;
        public static int close = 2131165467;
        public static int clover = 2131165468;
        public static int cmb = 2131165469;
        public static int costco = 2131165489;
        public static int craigslist = 2131165490;
        public static int cristianconnection = 2131165491;
        public static int cristianmingle = 2131165492;
        public static int cupid = 2131165493;
        public static int dahmakan = 2131165494;
        public static int dailymotion = 2131165495;
        public static int datemyschool = 2131165496;
        public static int dating = 2131165497;
        public static int daum = 2131165498;
        public static int deliveroo = 2131165499;
        public static int delivery = 2131165500;
        public static int deliveryhero = 2131165501;
        public static int deviantart = 2131165507;
        public static int discord = 2131165508;
        public static int disney = 2131165509;
        public static int dominos = 2131165510;
        public static int doordash = 2131165511;
        public static int dropbox = 2131165512;
        public static int ebay = 2131165513;
        public static int eharmony = 2131165514;
        public static int eir = 2131165515;
        public static int eleme = 2131165516;
        public static int elitesingles = 2131165517;
        public static int email = 2131165518;
        public static int emailit = 2131165519;
        public static int etsy = 2131165520;
        public static int excite = 2131165521;
        public static int faasos = 2131165522;
        public static int farmersonly = 2131165523;
        public static int fire = 2131165524;
        public static int fitnesssingles = 2131165525;
        public static int fiveintro = 2131165526;
        public static int flicker = 2131165527;
        public static int food = 2131165528;
        public static int foodpanda = 2131165529;
        public static int fourintro = 2131165530;
        public static int freeandsingle = 2131165531;
        public static int freenet = 2131165532;
        public static int freshmenu = 2131165533;
        public static int frys = 2131165534;
        public static int fullplacehold = 2131165535;
        public static int gamestop = 2131165536;
        public static int gearbest = 2131165537;
        public static int glassesusa = 2131165538;
        public static int gleeden = 2131165539;
        public static int gmail = 2131165540;
        public static int gmx = 2131165574;
        public static int google = 2131165575;
        public static int googledrive = 2131165576;
        public static int googleplus = 2131165579;
        public static int gopuff = 2131165580;
        public static int gradient = 2131165581;
        public static int grindr = 2131165582;
        public static int groupon = 2131165583;
        public static int grubhub = 2131165584;
        public static int happn = 2131165585;
        public static int help = 2131165586;
        public static int her = 2131165587;
        public static int hinge = 2131165588;
        public static int homedepot = 2131165589;
        public static int hover = 2131165590;
        public static int hushmail = 2131165591;
        public static int ic_close = 2131165595;
        public static int ic_launcher_background = 2131165597;
        public static int ic_launcher_foreground = 2131165598;
        public static int ic_no_internet = 2131165606;
        public static int icloud = 2131165608;
        public static int ifood = 2131165609;
        public static int innerchef = 2131165610;
        public static int instacart = 2131165611;
        public static int jcpenney = 2131165612;
        public static int jdate = 2131165613;
        public static int jet = 2131165614;
        public static int jswip = 2131165615;
        public static int jumiafood = 2131165616;
        public static int juno = 2131165617;
        public static int justeat = 2131165618;
        public static int kohals = 2131165619;
        public static int kroger = 2131165620;
        public static int linkedin = 2131165621;
        public static int lovestruck = 2131165622;
        public static int lumen = 2131165623;
        public static int lycos = 2131165624;
        public static int macdonalds = 2131165636;
        public static int macys = 2131165637;
        public static int mail = 2131165638;
        public static int mailtoworld = 2131165639;
        public static int mamba = 2131165640;
        public static int mastodon = 2131165641;
        public static int match = 2131165642;
        public static int medium = 2131165653;
        public static int meetic = 2131165654;
        public static int meetme = 2131165655;
        public static int meetup = 2131165656;
        public static int microcenter = 2131165657;
        public static int mingle2 = 2131165658;
        public static int moco = 2131165659;
        public static int modcloth = 2131165660;
        public static int moreapp2 = 2131165661;
        public static int mrporter = 2131165662;
        public static int myspace = 2131165700;
        public static int nate = 2131165701;
        public static int nativeplacehold = 2131165702;
        public static int naver = 2131165703;
        public static int netaporter = 2131165705;
        public static int netflix = 2131165706;
        public static int newegg = 2131165707;
        public static int next = 2131165708;
        public static int nike = 2131165709;
        public static int no = 2131165710;
        public static int officedepot = 2131165723;
        public static int okcupid = 2131165724;
        public static int oneandone = 2131165725;
        public static int oneintro = 2131165726;
        public static int onesixthree = 2131165727;
        public static int onetwosix = 2131165728;
        public static int opentable = 2131165729;
        public static int optuszoo = 2131165730;
        public static int orderin = 2131165731;
        public static int otwo = 2131165732;
        public static int outline_home_24 = 2131165733;
        public static int outlook = 2131165734;
        public static int overstock = 2131165735;
        public static int parship = 2131165736;
        public static int pedidosaya = 2131165737;
        public static int pintrest = 2131165738;
        public static int pizzahut = 2131165739;
        public static int playquiz2 = 2131165740;
        public static int plentyoffish = 2131165741;
        public static int postmates = 2131165742;
        public static int privacy2 = 2131165743;
        public static int progressbar = 2131165744;
        public static int protonmail = 2131165745;
        public static int qqmail = 2131165746;
        public static int quiz = 2131165747;
        public static int quora = 2131165748;
        public static int qzone = 2131165749;
        public static int rappi = 2131165750;
        public static int ratenow = 2131165751;
        public static int reddit = 2131165752;
        public static int rediffmail = 2131165753;
        public static int round = 2131165754;
        public static int rprofessional = 2131165755;
        public static int rspv = 2131165756;
        public static int ru = 2131165757;
        public static int seamless = 2131165758;
        public static int sears = 2131165759;
        public static int seznam = 2131165760;
        public static int sharechat = 2131165761;
        public static int sharenow = 2131165762;
        public static int shopping = 2131165763;
        public static int skipthedishes = 2131165764;
        public static int sky = 2131165765;
        public static int skype = 2131165766;
        public static int snapchat = 2131165767;
        public static int sound = 2131165768;
        public static int spotiyfy = 2131165769;
        public static int staples = 2131165770;
        public static int startnow = 2131165771;
        public static int startquiz = 2131165772;
        public static int swiggy = 2131165773;
        public static int takeaway = 2131165774;
        public static int talabat = 2131165775;
        public static int taobao = 2131165776;
        public static int target = 2131165777;
        public static int telegram = 2131165778;
        public static int thinkgeek = 2131165780;
        public static int threeintro = 2131165781;
        public static int thumblr = 2131165782;
        public static int tigerdirect = 2131165783;
        public static int tutanota = 2131165786;
        public static int twitch = 2131165787;
        public static int twitter = 2131165788;
        public static int twointro = 2131165789;
        public static int twoo = 2131165790;
        public static int ubereats = 2131165791;
        public static int ukr = 2131165792;
        public static int uktwo = 2131165793;
        public static int usautoparts = 2131165794;
        public static int vk = 2131165795;
        public static int walmart = 2131165796;
        public static int wayfair = 2131165797;
        public static int web = 2131165798;
        public static int wish = 2131165799;
        public static int yahoo = 2131165800;
        public static int yahoomail = 2131165801;
        public static int yandex = 2131165802;
        public static int yes = 2131165803;
        public static int youtube = 2131165804;
        public static int zappos = 2131165805;
        public static int zohoo = 2131165806;
        public static int zomato = 2131165807;
        public static int zoobuh = 2131165808;
        public static int zoosk = 2131165809;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131230791;
        public static int ad_app_icon = 2131230792;
        public static int ad_banner = 2131230793;
        public static int ad_banner_top = 2131230794;
        public static int ad_body = 2131230795;
        public static int ad_call_to_action = 2131230796;
        public static int ad_choices_container = 2131230797;
        public static int ad_headline = 2131230798;
        public static int ad_icon = 2131230799;
        public static int ad_icon_top = 2131230800;
        public static int ad_media = 2131230801;
        public static int ad_one = 2131230802;
        public static int ad_price = 2131230803;
        public static int ad_stars = 2131230804;
        public static int ad_store = 2131230805;
        public static int ad_unit = 2131230806;
        public static int all_home = 2131230816;
        public static int allapp = 2131230817;
        public static int allinone2 = 2131230818;
        public static int appTitleName = 2131231005;
        public static int banner_container = 2131231013;
        public static int bannerad = 2131231014;
        public static int btn_retry = 2131231031;
        public static int card_view = 2131231037;
        public static int close = 2131231055;
        public static int dating = 2131231078;
        public static int email = 2131231114;
        public static int exit_lay = 2131231122;
        public static int flgbtn = 2131231138;
        public static int food = 2131231141;
        public static int help = 2131231191;
        public static int help2 = 2131231192;
        public static int home2 = 2131231195;
        public static int img_banner = 2131231207;
        public static int img_close = 2131231208;
        public static int img_close_ = 2131231209;
        public static int img_icon = 2131231210;
        public static int img_next = 2131231211;
        public static int img_splash = 2131231212;
        public static int img_splash_close = 2131231213;
        public static int img_start = 2131231214;
        public static int included = 2131231216;
        public static int included_top = 2131231217;
        public static int item_rl_ad = 2131231223;
        public static int lin_lay = 2131231233;
        public static int ll_currect_ans = 2131231239;
        public static int ll_option = 2131231240;
        public static int mainGrid = 2131231242;
        public static int main_container = 2131231243;
        public static int menu_allinone = 2131231270;
        public static int menu_back = 2131231271;
        public static int menu_forward = 2131231272;
        public static int menu_home = 2131231273;
        public static int menu_refresh = 2131231274;
        public static int menu_shared = 2131231275;
        public static int menu_skip = 2131231276;
        public static int mor = 2131231286;
        public static int myLinearLayout = 2131231312;
        public static int myProgressBar = 2131231313;
        public static int myWebView = 2131231314;
        public static int native_ad_body = 2131231315;
        public static int native_ad_call_to_action = 2131231316;
        public static int native_ad_content_image_area = 2131231317;
        public static int native_ad_desc = 2131231318;
        public static int native_ad_from = 2131231319;
        public static int native_ad_icon = 2131231320;
        public static int native_ad_image = 2131231321;
        public static int native_ad_install_btn = 2131231322;
        public static int native_ad_logo = 2131231323;
        public static int native_ad_media = 2131231324;
        public static int native_ad_social_context = 2131231325;
        public static int native_ad_sponsored_label = 2131231326;
        public static int native_ad_title = 2131231327;
        public static int native_icon_view = 2131231328;
        public static int native_privacy_information_icon_layout = 2131231329;
        public static int native_self_adlogo = 2131231330;
        public static int no = 2131231341;
        public static int privacey = 2131231372;
        public static int progressBar = 2131231373;
        public static int quiz = 2131231376;
        public static int quizBtn2 = 2131231377;
        public static int rImage = 2131231378;
        public static int rate = 2131231380;
        public static int relative = 2131231383;
        public static int restart = 2131231384;
        public static int rl_ad_bottom = 2131231390;
        public static int rl_ad_top = 2131231391;
        public static int rl_splash_banner = 2131231392;
        public static int rl_toolbar = 2131231393;
        public static int rl_top = 2131231394;
        public static int rv_option = 2131231399;
        public static int share = 2131231437;
        public static int share2 = 2131231438;
        public static int shopping = 2131231441;
        public static int splash = 2131231460;
        public static int str = 2131231479;
        public static int text = 2131231498;
        public static int toolbar = 2131231519;
        public static int tv_message = 2131231531;
        public static int tv_please_turn_on = 2131231532;
        public static int tv_title = 2131231533;
        public static int txt = 2131231534;
        public static int txt_ad = 2131231535;
        public static int txt_ads = 2131231536;
        public static int txt_currect_ans = 2131231537;
        public static int txt_no = 2131231538;
        public static int txt_option = 2131231539;
        public static int txt_question = 2131231540;
        public static int txt_question_no = 2131231541;
        public static int txt_score = 2131231542;
        public static int txt_toolbar_title = 2131231543;
        public static int viewpager_quiz = 2131231557;
        public static int webview = 2131231560;
        public static int yes = 2131231572;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_allinonesmi = 2131427356;
        public static int activity_datingsmi = 2131427357;
        public static int activity_emailsmi = 2131427358;
        public static int activity_exitview = 2131427359;
        public static int activity_foodsmi = 2131427360;
        public static int activity_fulladclose = 2131427361;
        public static int activity_fulladstart = 2131427362;
        public static int activity_fullallinonead = 2131427363;
        public static int activity_interstitial_ad = 2131427364;
        public static int activity_introonesomi = 2131427365;
        public static int activity_main = 2131427366;
        public static int activity_quizque = 2131427367;
        public static int activity_quizscore = 2131427368;
        public static int activity_quizstart = 2131427369;
        public static int activity_shoppingsmi = 2131427370;
        public static int activity_somiappview = 2131427371;
        public static int activity_splashsomi = 2131427372;
        public static int activity_splashview = 2131427373;
        public static int activity_startview = 2131427374;
        public static int activity_thanks = 2131427375;
        public static int activity_webviewad = 2131427376;
        public static int ad_facebook_native_card = 2131427377;
        public static int ad_facebook_native_medium = 2131427378;
        public static int ad_google_native_card = 2131427379;
        public static int ad_google_native_medium = 2131427380;
        public static int ad_layout_bottom = 2131427381;
        public static int ad_layout_top = 2131427382;
        public static int ad_load_dialog = 2131427383;
        public static int ad_smallunified = 2131427384;
        public static int ad_topon_native_card = 2131427385;
        public static int ad_topon_native_medium = 2131427386;
        public static int ad_unified = 2131427387;
        public static int dialog_nointernet = 2131427450;
        public static int item_full_ad = 2131427470;
        public static int item_option = 2131427471;
        public static int item_quiz = 2131427472;
        public static int native_ad = 2131427524;
        public static int native_ad_small = 2131427525;
        public static int native_custom = 2131427526;

        private layout() {
        }
    }

    public static final class menu {
        public static int home_menu = 2131558402;
        public static int skip_menu = 2131558403;
        public static int somi_menu = 2131558404;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820606;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820618;
        public static int default_web_client_id = 2131820638;
        public static int gcm_defaultSenderId = 2131820648;
        public static int google_api_key = 2131820761;
        public static int google_app_id = 2131820762;
        public static int google_crash_reporting_api_key = 2131820763;
        public static int google_storage_bucket = 2131820764;
        public static int project_id = 2131820885;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131886091;
        public static int AppTheme_AdAttribution = 2131886092;
        public static int AppTheme_NoActionBar = 2131886093;
        public static int RatingBar = 2131886404;
        public static int fullad = 2131887207;
        public static int toolbar = 2131887248;

        private style() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2132017154;

        private xml() {
        }
    }

    private R() {
    }
}
