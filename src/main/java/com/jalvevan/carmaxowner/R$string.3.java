package com.jalvevan.carmaxowner;

/**
 * Each constant is an Android resource ID for one string, laid out as 0xPPTTEEEE: package byte,
 * type byte, then a 16-bit entry index. For 0x7f0f0402 that is package 0x7f, type 0x0f and entry
 * 0x0402 (1026). All values in this run share the 0x7f0f prefix, so they are all string entries of
 * the app's own package. Every field is a static final int with a constant initializer, so Java
 * copies the number into each class that refers to it rather than reading this field at run time.
 * An ID changed here without rebuilding every caller makes those callers look up a different
 * string or fail with a missing-resource error. The numbers are only valid against the resource
 * table packaged with the same build. They must not be stored in preferences, databases or saved
 * state and read back by a later build.
 */
public final class R$string {
    /**
     * Entry indices rise by exactly one per field and follow the names in byte order. Adding or
     * removing one string renumbers every entry after it. This run spans 0x0402 to 0x0545, which
     * is 0x143 + 1 = 324 consecutive IDs with no gaps.
     */
    public static final int library_RealmRecyclerView_libraryWebsite=0x7f0f0402;
    public static final int library_RealmRecyclerView_licenseId=0x7f0f0403;
    public static final int library_RealmRecyclerView_repositoryLink=0x7f0f0404;
    /**
     * "RealmRecyclerView" and "RealmSearchView" sort before "Realm_author" because 'R' (0x52) and
     * 'S' (0x53) are lower than '_' (0x5f). The prefix that looks shortest is therefore not the
     * first in the ID order.
     */
    public static final int library_RealmSearchView_author=0x7f0f0405;
    public static final int library_RealmSearchView_authorWebsite=0x7f0f0406;
    public static final int library_RealmSearchView_classPath=0x7f0f0407;
    public static final int library_RealmSearchView_isOpenSource=0x7f0f0408;
    public static final int library_RealmSearchView_libraryDescription=0x7f0f0409;
    public static final int library_RealmSearchView_libraryName=0x7f0f040a;
    public static final int library_RealmSearchView_libraryVersion=0x7f0f040b;
    public static final int library_RealmSearchView_libraryWebsite=0x7f0f040c;
    public static final int library_RealmSearchView_licenseId=0x7f0f040d;
    public static final int library_RealmSearchView_repositoryLink=0x7f0f040e;
    /**
     * The keys under one library prefix are also in byte order: author, authorWebsite, classPath,
     * isOpenSource, libraryDescription, libraryName, libraryVersion, libraryWebsite, licenseId,
     * repositoryLink. Each is a string resource, so isOpenSource and any version or year are text
     * that the reader must interpret. They are not boolean or integer resources.
     */
    public static final int library_Realm_author=0x7f0f040f;
    public static final int library_Realm_authorWebsite=0x7f0f0410;
    public static final int library_Realm_classPath=0x7f0f0411;
    public static final int library_Realm_isOpenSource=0x7f0f0412;
    public static final int library_Realm_libraryDescription=0x7f0f0413;
    public static final int library_Realm_libraryName=0x7f0f0414;
    public static final int library_Realm_libraryVersion=0x7f0f0415;
    public static final int library_Realm_libraryWebsite=0x7f0f0416;
    public static final int library_Realm_licenseId=0x7f0f0417;
    public static final int library_Realm_repositoryLink=0x7f0f0418;
    public static final int library_RecyclerRenderers_author=0x7f0f0419;
    public static final int library_RecyclerRenderers_authorWebsite=0x7f0f041a;
    public static final int library_RecyclerRenderers_classPath=0x7f0f041b;
    public static final int library_RecyclerRenderers_isOpenSource=0x7f0f041c;
    public static final int library_RecyclerRenderers_libraryDescription=0x7f0f041d;
    public static final int library_RecyclerRenderers_libraryName=0x7f0f041e;
    public static final int library_RecyclerRenderers_libraryVersion=0x7f0f041f;
    public static final int library_RecyclerRenderers_libraryWebsite=0x7f0f0420;
    public static final int library_RecyclerRenderers_licenseId=0x7f0f0421;
    public static final int library_RecyclerRenderers_repositoryLink=0x7f0f0422;
    /**
     * The set of keys is not the same for every prefix. Here owner and year appear, and
     * authorWebsite does not, since author and classPath hold adjacent IDs 0x0423 and 0x0424. Code
     * that builds a key from a prefix plus a suffix must handle a suffix that has no entry.
     */
    public static final int library_Retrofit_author=0x7f0f0423;
    public static final int library_Retrofit_classPath=0x7f0f0424;
    public static final int library_Retrofit_isOpenSource=0x7f0f0425;
    public static final int library_Retrofit_libraryDescription=0x7f0f0426;
    public static final int library_Retrofit_libraryName=0x7f0f0427;
    public static final int library_Retrofit_libraryVersion=0x7f0f0428;
    public static final int library_Retrofit_libraryWebsite=0x7f0f0429;
    public static final int library_Retrofit_licenseId=0x7f0f042a;
    /**
     * Where owner and year appear, they take their byte-order place: owner between licenseId and
     * repositoryLink, and year last. These are the only two extra keys in the shown run.
     */
    public static final int library_Retrofit_owner=0x7f0f042b;
    public static final int library_Retrofit_repositoryLink=0x7f0f042c;
    public static final int library_Retrofit_year=0x7f0f042d;
    public static final int library_RxBinding_author=0x7f0f042e;
    public static final int library_RxBinding_classPath=0x7f0f042f;
    public static final int library_RxBinding_isOpenSource=0x7f0f0430;
    public static final int library_RxBinding_libraryDescription=0x7f0f0431;
    public static final int library_RxBinding_libraryName=0x7f0f0432;
    public static final int library_RxBinding_libraryVersion=0x7f0f0433;
    public static final int library_RxBinding_libraryWebsite=0x7f0f0434;
    public static final int library_RxBinding_licenseId=0x7f0f0435;
    public static final int library_RxBinding_owner=0x7f0f0436;
    public static final int library_RxBinding_repositoryLink=0x7f0f0437;
    public static final int library_RxBinding_year=0x7f0f0438;
    public static final int library_ShowcaseView_author=0x7f0f0439;
    public static final int library_ShowcaseView_authorWebsite=0x7f0f043a;
    public static final int library_ShowcaseView_classPath=0x7f0f043b;
    public static final int library_ShowcaseView_isOpenSource=0x7f0f043c;
    public static final int library_ShowcaseView_libraryDescription=0x7f0f043d;
    public static final int library_ShowcaseView_libraryName=0x7f0f043e;
    public static final int library_ShowcaseView_libraryVersion=0x7f0f043f;
    public static final int library_ShowcaseView_libraryWebsite=0x7f0f0440;
    public static final int library_ShowcaseView_licenseId=0x7f0f0441;
    public static final int library_ShowcaseView_owner=0x7f0f0442;
    public static final int library_ShowcaseView_repositoryLink=0x7f0f0443;
    public static final int library_ShowcaseView_year=0x7f0f0444;
    public static final int library_SuperRecyclerView_author=0x7f0f0445;
    public static final int library_SuperRecyclerView_authorWebsite=0x7f0f0446;
    public static final int library_SuperRecyclerView_classPath=0x7f0f0447;
    public static final int library_SuperRecyclerView_isOpenSource=0x7f0f0448;
    public static final int library_SuperRecyclerView_libraryDescription=0x7f0f0449;
    public static final int library_SuperRecyclerView_libraryName=0x7f0f044a;
    public static final int library_SuperRecyclerView_libraryVersion=0x7f0f044b;
    public static final int library_SuperRecyclerView_libraryWebsite=0x7f0f044c;
    public static final int library_SuperRecyclerView_licenseId=0x7f0f044d;
    public static final int library_SuperRecyclerView_repositoryLink=0x7f0f044e;
    /**
     * This prefix has neither classPath nor libraryVersion. Its ten entries run 0x044f to 0x0458,
     * and isOpenSource follows authorWebsite directly. A lookup of either missing key for this
     * prefix finds no field.
     */
    public static final int library_SupportLibrary_author=0x7f0f044f;
    public static final int library_SupportLibrary_authorWebsite=0x7f0f0450;
    public static final int library_SupportLibrary_isOpenSource=0x7f0f0451;
    public static final int library_SupportLibrary_libraryDescription=0x7f0f0452;
    public static final int library_SupportLibrary_libraryName=0x7f0f0453;
    public static final int library_SupportLibrary_libraryWebsite=0x7f0f0454;
    public static final int library_SupportLibrary_licenseId=0x7f0f0455;
    public static final int library_SupportLibrary_owner=0x7f0f0456;
    public static final int library_SupportLibrary_repositoryLink=0x7f0f0457;
    public static final int library_SupportLibrary_year=0x7f0f0458;
    public static final int library_Timber_author=0x7f0f0459;
    public static final int library_Timber_classPath=0x7f0f045a;
    public static final int library_Timber_isOpenSource=0x7f0f045b;
    public static final int library_Timber_libraryDescription=0x7f0f045c;
    public static final int library_Timber_libraryName=0x7f0f045d;
    public static final int library_Timber_libraryVersion=0x7f0f045e;
    public static final int library_Timber_libraryWebsite=0x7f0f045f;
    public static final int library_Timber_licenseId=0x7f0f0460;
    public static final int library_Timber_owner=0x7f0f0461;
    public static final int library_Timber_repositoryLink=0x7f0f0462;
    public static final int library_Timber_year=0x7f0f0463;
    public static final int library_Unsplash_author=0x7f0f0464;
    public static final int library_Unsplash_classPath=0x7f0f0465;
    public static final int library_Unsplash_isOpenSource=0x7f0f0466;
    public static final int library_Unsplash_libraryDescription=0x7f0f0467;
    public static final int library_Unsplash_libraryName=0x7f0f0468;
    public static final int library_Unsplash_libraryVersion=0x7f0f0469;
    public static final int library_Unsplash_libraryWebsite=0x7f0f046a;
    public static final int library_Unsplash_licenseId=0x7f0f046b;
    public static final int library_Unsplash_owner=0x7f0f046c;
    public static final int library_Unsplash_repositoryLink=0x7f0f046d;
    public static final int library_Unsplash_year=0x7f0f046e;
    /**
     * Here the keys stop at nine: classPath and owner/year are absent, and libraryVersion is
     * present. Entries run 0x046f to 0x0477.
     */
    public static final int library_WilliamChart_author=0x7f0f046f;
    public static final int library_WilliamChart_authorWebsite=0x7f0f0470;
    public static final int library_WilliamChart_isOpenSource=0x7f0f0471;
    public static final int library_WilliamChart_libraryDescription=0x7f0f0472;
    public static final int library_WilliamChart_libraryName=0x7f0f0473;
    public static final int library_WilliamChart_libraryVersion=0x7f0f0474;
    public static final int library_WilliamChart_libraryWebsite=0x7f0f0475;
    public static final int library_WilliamChart_licenseId=0x7f0f0476;
    public static final int library_WilliamChart_repositoryLink=0x7f0f0477;
    /**
     * All-lowercase prefixes start here, after every prefix that begins with an uppercase letter,
     * because uppercase letters (0x41 to 0x5a) sort before lowercase ones (0x61 to 0x7a). Case in
     * a prefix therefore decides its position and the IDs of everything after it.
     */
    public static final int library_acra_author=0x7f0f0478;
    public static final int library_acra_authorWebsite=0x7f0f0479;
    public static final int library_acra_classPath=0x7f0f047a;
    public static final int library_acra_isOpenSource=0x7f0f047b;
    public static final int library_acra_libraryDescription=0x7f0f047c;
    public static final int library_acra_libraryName=0x7f0f047d;
    public static final int library_acra_libraryVersion=0x7f0f047e;
    public static final int library_acra_libraryWebsite=0x7f0f047f;
    public static final int library_acra_licenseId=0x7f0f0480;
    public static final int library_acra_repositoryLink=0x7f0f0481;
    public static final int library_ahbottomnavigation_author=0x7f0f0482;
    public static final int library_ahbottomnavigation_authorWebsite=0x7f0f0483;
    public static final int library_ahbottomnavigation_classPath=0x7f0f0484;
    public static final int library_ahbottomnavigation_isOpenSource=0x7f0f0485;
    public static final int library_ahbottomnavigation_libraryDescription=0x7f0f0486;
    public static final int library_ahbottomnavigation_libraryName=0x7f0f0487;
    public static final int library_ahbottomnavigation_libraryVersion=0x7f0f0488;
    public static final int library_ahbottomnavigation_libraryWebsite=0x7f0f0489;
    public static final int library_ahbottomnavigation_licenseId=0x7f0f048a;
    public static final int library_ahbottomnavigation_repositoryLink=0x7f0f048b;
    public static final int library_alexei_author=0x7f0f048c;
    public static final int library_alexei_authorWebsite=0x7f0f048d;
    public static final int library_alexei_classPath=0x7f0f048e;
    public static final int library_alexei_isOpenSource=0x7f0f048f;
    public static final int library_alexei_libraryDescription=0x7f0f0490;
    public static final int library_alexei_libraryName=0x7f0f0491;
    public static final int library_alexei_libraryVersion=0x7f0f0492;
    public static final int library_alexei_libraryWebsite=0x7f0f0493;
    public static final int library_alexei_licenseId=0x7f0f0494;
    public static final int library_alexei_repositoryLink=0x7f0f0495;
    public static final int library_amulyakharetextdrawable_author=0x7f0f0496;
    public static final int library_amulyakharetextdrawable_authorWebsite=0x7f0f0497;
    public static final int library_amulyakharetextdrawable_classPath=0x7f0f0498;
    public static final int library_amulyakharetextdrawable_isOpenSource=0x7f0f0499;
    public static final int library_amulyakharetextdrawable_libraryDescription=0x7f0f049a;
    public static final int library_amulyakharetextdrawable_libraryName=0x7f0f049b;
    public static final int library_amulyakharetextdrawable_libraryVersion=0x7f0f049c;
    public static final int library_amulyakharetextdrawable_libraryWebsite=0x7f0f049d;
    public static final int library_amulyakharetextdrawable_licenseId=0x7f0f049e;
    public static final int library_amulyakharetextdrawable_repositoryLink=0x7f0f049f;
    /**
     * The mixed-case "android" prefixes sort by the first byte that differs. 'B', 'I' and 'S' are
     * uppercase, so androidBetterpickers, androidIconify and androidStyledDialogs come before
     * every "android_" and "androida..." prefix.
     */
    public static final int library_androidBetterpickers_author=0x7f0f04a0;
    public static final int library_androidBetterpickers_authorWebsite=0x7f0f04a1;
    public static final int library_androidBetterpickers_classPath=0x7f0f04a2;
    public static final int library_androidBetterpickers_isOpenSource=0x7f0f04a3;
    public static final int library_androidBetterpickers_libraryDescription=0x7f0f04a4;
    public static final int library_androidBetterpickers_libraryName=0x7f0f04a5;
    public static final int library_androidBetterpickers_libraryVersion=0x7f0f04a6;
    public static final int library_androidBetterpickers_libraryWebsite=0x7f0f04a7;
    public static final int library_androidBetterpickers_licenseId=0x7f0f04a8;
    /**
     * Like the other prefixes with owner and year, this one has twelve entries (0x04a0 to 0x04ab)
     * instead of ten. That shifts every later ID by two compared with a prefix that has only the
     * common keys.
     */
    public static final int library_androidBetterpickers_owner=0x7f0f04a9;
    public static final int library_androidBetterpickers_repositoryLink=0x7f0f04aa;
    public static final int library_androidBetterpickers_year=0x7f0f04ab;
    public static final int library_androidIconify_author=0x7f0f04ac;
    public static final int library_androidIconify_authorWebsite=0x7f0f04ad;
    public static final int library_androidIconify_classPath=0x7f0f04ae;
    public static final int library_androidIconify_isOpenSource=0x7f0f04af;
    public static final int library_androidIconify_libraryDescription=0x7f0f04b0;
    public static final int library_androidIconify_libraryName=0x7f0f04b1;
    public static final int library_androidIconify_libraryVersion=0x7f0f04b2;
    public static final int library_androidIconify_libraryWebsite=0x7f0f04b3;
    public static final int library_androidIconify_licenseId=0x7f0f04b4;
    public static final int library_androidIconify_owner=0x7f0f04b5;
    public static final int library_androidIconify_repositoryLink=0x7f0f04b6;
    public static final int library_androidIconify_year=0x7f0f04b7;
    public static final int library_androidStyledDialogs_author=0x7f0f04b8;
    public static final int library_androidStyledDialogs_authorWebsite=0x7f0f04b9;
    public static final int library_androidStyledDialogs_classPath=0x7f0f04ba;
    public static final int library_androidStyledDialogs_isOpenSource=0x7f0f04bb;
    public static final int library_androidStyledDialogs_libraryDescription=0x7f0f04bc;
    public static final int library_androidStyledDialogs_libraryName=0x7f0f04bd;
    public static final int library_androidStyledDialogs_libraryVersion=0x7f0f04be;
    public static final int library_androidStyledDialogs_libraryWebsite=0x7f0f04bf;
    public static final int library_androidStyledDialogs_licenseId=0x7f0f04c0;
    public static final int library_androidStyledDialogs_owner=0x7f0f04c1;
    public static final int library_androidStyledDialogs_repositoryLink=0x7f0f04c2;
    public static final int library_androidStyledDialogs_year=0x7f0f04c3;
    /**
     * "android_" prefixes come after "androidStyledDialogs", because '_' (0x5f) is higher than 'S'
     * (0x53). They come before "androidannotations", because '_' is lower than 'a' (0x61).
     * Renaming a prefix between these separators moves its whole block of IDs.
     */
    public static final int library_android_advancedrecyclerview_author=0x7f0f04c4;
    public static final int library_android_advancedrecyclerview_authorWebsite=0x7f0f04c5;
    public static final int library_android_advancedrecyclerview_classPath=0x7f0f04c6;
    public static final int library_android_advancedrecyclerview_isOpenSource=0x7f0f04c7;
    public static final int library_android_advancedrecyclerview_libraryDescription=0x7f0f04c8;
    public static final int library_android_advancedrecyclerview_libraryName=0x7f0f04c9;
    public static final int library_android_advancedrecyclerview_libraryVersion=0x7f0f04ca;
    public static final int library_android_advancedrecyclerview_libraryWebsite=0x7f0f04cb;
    public static final int library_android_advancedrecyclerview_licenseId=0x7f0f04cc;
    public static final int library_android_advancedrecyclerview_repositoryLink=0x7f0f04cd;
    public static final int library_android_floating_action_button_author=0x7f0f04ce;
    public static final int library_android_floating_action_button_authorWebsite=0x7f0f04cf;
    public static final int library_android_floating_action_button_classPath=0x7f0f04d0;
    public static final int library_android_floating_action_button_isOpenSource=0x7f0f04d1;
    public static final int library_android_floating_action_button_libraryDescription=0x7f0f04d2;
    public static final int library_android_floating_action_button_libraryName=0x7f0f04d3;
    public static final int library_android_floating_action_button_libraryVersion=0x7f0f04d4;
    public static final int library_android_floating_action_button_libraryWebsite=0x7f0f04d5;
    public static final int library_android_floating_action_button_licenseId=0x7f0f04d6;
    public static final int library_android_floating_action_button_repositoryLink=0x7f0f04d7;
    public static final int library_android_gif_drawable_author=0x7f0f04d8;
    public static final int library_android_gif_drawable_authorWebsite=0x7f0f04d9;
    public static final int library_android_gif_drawable_classPath=0x7f0f04da;
    public static final int library_android_gif_drawable_isOpenSource=0x7f0f04db;
    public static final int library_android_gif_drawable_libraryDescription=0x7f0f04dc;
    public static final int library_android_gif_drawable_libraryName=0x7f0f04dd;
    public static final int library_android_gif_drawable_libraryVersion=0x7f0f04de;
    public static final int library_android_gif_drawable_libraryWebsite=0x7f0f04df;
    public static final int library_android_gif_drawable_licenseId=0x7f0f04e0;
    public static final int library_android_gif_drawable_repositoryLink=0x7f0f04e1;
    public static final int library_android_image_cropper_author=0x7f0f04e2;
    public static final int library_android_image_cropper_authorWebsite=0x7f0f04e3;
    public static final int library_android_image_cropper_classPath=0x7f0f04e4;
    public static final int library_android_image_cropper_isOpenSource=0x7f0f04e5;
    public static final int library_android_image_cropper_libraryDescription=0x7f0f04e6;
    public static final int library_android_image_cropper_libraryName=0x7f0f04e7;
    public static final int library_android_image_cropper_libraryVersion=0x7f0f04e8;
    public static final int library_android_image_cropper_libraryWebsite=0x7f0f04e9;
    public static final int library_android_image_cropper_licenseId=0x7f0f04ea;
    public static final int library_android_image_cropper_repositoryLink=0x7f0f04eb;
    /**
     * Within the "android_" group, prefixes sort on the text after the separator, so android_job
     * precedes android_maps_utils. A longer name that shares a start, such as
     * android_image_cropper, sorts by its first differing byte.
     */
    public static final int library_android_job_author=0x7f0f04ec;
    public static final int library_android_job_authorWebsite=0x7f0f04ed;
    public static final int library_android_job_classPath=0x7f0f04ee;
    public static final int library_android_job_isOpenSource=0x7f0f04ef;
    public static final int library_android_job_libraryDescription=0x7f0f04f0;
    public static final int library_android_job_libraryName=0x7f0f04f1;
    public static final int library_android_job_libraryVersion=0x7f0f04f2;
    public static final int library_android_job_libraryWebsite=0x7f0f04f3;
    public static final int library_android_job_licenseId=0x7f0f04f4;
    public static final int library_android_job_repositoryLink=0x7f0f04f5;
    public static final int library_android_maps_utils_author=0x7f0f04f6;
    public static final int library_android_maps_utils_authorWebsite=0x7f0f04f7;
    public static final int library_android_maps_utils_classPath=0x7f0f04f8;
    public static final int library_android_maps_utils_isOpenSource=0x7f0f04f9;
    public static final int library_android_maps_utils_libraryDescription=0x7f0f04fa;
    public static final int library_android_maps_utils_libraryName=0x7f0f04fb;
    public static final int library_android_maps_utils_libraryVersion=0x7f0f04fc;
    public static final int library_android_maps_utils_libraryWebsite=0x7f0f04fd;
    public static final int library_android_maps_utils_licenseId=0x7f0f04fe;
    public static final int library_android_maps_utils_repositoryLink=0x7f0f04ff;
    public static final int library_android_platlogo_author=0x7f0f0500;
    public static final int library_android_platlogo_authorWebsite=0x7f0f0501;
    public static final int library_android_platlogo_classPath=0x7f0f0502;
    public static final int library_android_platlogo_isOpenSource=0x7f0f0503;
    public static final int library_android_platlogo_libraryDescription=0x7f0f0504;
    public static final int library_android_platlogo_libraryName=0x7f0f0505;
    public static final int library_android_platlogo_libraryVersion=0x7f0f0506;
    public static final int library_android_platlogo_libraryWebsite=0x7f0f0507;
    public static final int library_android_platlogo_licenseId=0x7f0f0508;
    public static final int library_android_platlogo_repositoryLink=0x7f0f0509;
    public static final int library_android_shape_imageview_author=0x7f0f050a;
    public static final int library_android_shape_imageview_authorWebsite=0x7f0f050b;
    public static final int library_android_shape_imageview_classPath=0x7f0f050c;
    public static final int library_android_shape_imageview_isOpenSource=0x7f0f050d;
    public static final int library_android_shape_imageview_libraryDescription=0x7f0f050e;
    public static final int library_android_shape_imageview_libraryName=0x7f0f050f;
    public static final int library_android_shape_imageview_libraryVersion=0x7f0f0510;
    public static final int library_android_shape_imageview_libraryWebsite=0x7f0f0511;
    public static final int library_android_shape_imageview_licenseId=0x7f0f0512;
    public static final int library_android_shape_imageview_repositoryLink=0x7f0f0513;
    public static final int library_android_textview_linkbuilder_author=0x7f0f0514;
    public static final int library_android_textview_linkbuilder_authorWebsite=0x7f0f0515;
    public static final int library_android_textview_linkbuilder_classPath=0x7f0f0516;
    public static final int library_android_textview_linkbuilder_isOpenSource=0x7f0f0517;
    public static final int library_android_textview_linkbuilder_libraryDescription=0x7f0f0518;
    public static final int library_android_textview_linkbuilder_libraryName=0x7f0f0519;
    public static final int library_android_textview_linkbuilder_libraryVersion=0x7f0f051a;
    public static final int library_android_textview_linkbuilder_libraryWebsite=0x7f0f051b;
    public static final int library_android_textview_linkbuilder_licenseId=0x7f0f051c;
    public static final int library_android_textview_linkbuilder_repositoryLink=0x7f0f051d;
    /**
     * This "android_" prefix also carries owner and year. Its block is twelve IDs (0x051e to
     * 0x0529), and the shift is reflected in every entry that follows.
     */
    public static final int library_android_upload_service_author=0x7f0f051e;
    public static final int library_android_upload_service_authorWebsite=0x7f0f051f;
    public static final int library_android_upload_service_classPath=0x7f0f0520;
    public static final int library_android_upload_service_isOpenSource=0x7f0f0521;
    public static final int library_android_upload_service_libraryDescription=0x7f0f0522;
    public static final int library_android_upload_service_libraryName=0x7f0f0523;
    public static final int library_android_upload_service_libraryVersion=0x7f0f0524;
    public static final int library_android_upload_service_libraryWebsite=0x7f0f0525;
    public static final int library_android_upload_service_licenseId=0x7f0f0526;
    public static final int library_android_upload_service_owner=0x7f0f0527;
    public static final int library_android_upload_service_repositoryLink=0x7f0f0528;
    public static final int library_android_upload_service_year=0x7f0f0529;
    /**
     * These lowercase "androida..." and "androidc..." prefixes follow the whole "android_" group
     * for the byte-order reason above. androidannotations precedes androidasyncservice because 'n'
     * (0x6e) is lower than 's' (0x73).
     */
    public static final int library_androidannotations_author=0x7f0f052a;
    public static final int library_androidannotations_authorWebsite=0x7f0f052b;
    public static final int library_androidannotations_classPath=0x7f0f052c;
    public static final int library_androidannotations_isOpenSource=0x7f0f052d;
    public static final int library_androidannotations_libraryDescription=0x7f0f052e;
    public static final int library_androidannotations_libraryName=0x7f0f052f;
    public static final int library_androidannotations_libraryVersion=0x7f0f0530;
    public static final int library_androidannotations_libraryWebsite=0x7f0f0531;
    public static final int library_androidannotations_licenseId=0x7f0f0532;
    public static final int library_androidannotations_repositoryLink=0x7f0f0533;
    public static final int library_androidasyncservice_author=0x7f0f0534;
    public static final int library_androidasyncservice_authorWebsite=0x7f0f0535;
    public static final int library_androidasyncservice_classPath=0x7f0f0536;
    public static final int library_androidasyncservice_isOpenSource=0x7f0f0537;
    public static final int library_androidasyncservice_libraryDescription=0x7f0f0538;
    public static final int library_androidasyncservice_libraryName=0x7f0f0539;
    public static final int library_androidasyncservice_libraryVersion=0x7f0f053a;
    public static final int library_androidasyncservice_libraryWebsite=0x7f0f053b;
    public static final int library_androidasyncservice_licenseId=0x7f0f053c;
    public static final int library_androidasyncservice_repositoryLink=0x7f0f053d;
    public static final int library_androidcountrypicker_author=0x7f0f053e;
    public static final int library_androidcountrypicker_authorWebsite=0x7f0f053f;
    public static final int library_androidcountrypicker_classPath=0x7f0f0540;
    public static final int library_androidcountrypicker_isOpenSource=0x7f0f0541;
    public static final int library_androidcountrypicker_libraryDescription=0x7f0f0542;
    public static final int library_androidcountrypicker_libraryName=0x7f0f0543;
    public static final int library_androidcountrypicker_libraryVersion=0x7f0f0544;
    /**
     * This is the last ID in the run, entry 0x0545. A string whose name sorts after this one takes
     * the next index. Any string inserted earlier in byte order moves this value up by one.
     */
    public static final int library_androidcountrypicker_libraryWebsite=0x7f0f0545;
}
