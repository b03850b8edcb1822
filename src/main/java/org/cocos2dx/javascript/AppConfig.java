/*
 * Gathers the app's fixed settings in static fields: game name and version, ad placement ids and
 * image sizes, SDK init keys, the log tag and the screen orientation flag. The ad classes read
 * them when they build requests. MInterstitialView takes AInterstitialID and the insert size.
 * MRewardVideo takes ARewardedVideoID and VERTICAL.
 */
package org.cocos2dx.javascript;

public class AppConfig
{

    /**
     * The ad classes pass this tag to every log call, so filtering on it shows the whole ad flow.
     */
    public static final String TAG = "AD_TAG";



    public static final String GameName = "画线一刀流";
    // 微信appid

    public static String wxAppId = "YOUR_WX_APP_ID";



    public static final String GameCodeName = "1.0.3"; //业务人员维护的游戏版本号
    public static final String GameCode = "3"; //游戏编号 按顺序执行，用来做版本控制
    public static final String AppName = "画线一刀流"; //游戏名字
    public static final String AppId = "YOUR_PANGLE_APP_ID"; //穿山甲通用appid
    public static final String AppKey = ""; //穿山甲通用平台key
    public static final String PublicKey = ""; //穿山甲开屏广告秘钥，管理后台-应用相关获取
    public static final String ASplash_CSJ_Code_ID = ""; //穿山甲 开屏广告 代码位id
    public static final String ASplash_CSJ_AD_ID = "693079"; //穿山甲 开屏广告 管理后台-应用相关获取id
    public static final String ASplash_CSJ_ID = "5198784"; //穿山甲 开屏广告 聚合id
    public static final String ANativeID = "";//穿山甲 开屏广告 原生 代码位id
    public static final String ASplashID = "887571353";//穿山甲 开屏广告 原生 代码位id
    public static final String UMInitId = "YOUR_UMENG_APP_KEY";
    public static final String JLInitId = "YOUR_JL_INIT_ID";
    public static final String JLChannel = "huaxianyidaoliu";
    public static final String GamePackageName = "conm.zenvezo.hxydl";
    public static final String shumeisetAppId = "YOUR_SHUMEI_APP_ID";
    public static final String fairguardkey = "YOUR_FAIRGUARD_KEY";
    public static final String Organization = "YOUR_SHUMEI_ORGANIZATION";

    public static final  String AInterstitialID = "946741572";//穿山甲 插屏 代码位id
    /**
     * Passed as width and height to setImageAdSize when the interstitial slot is built.
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;

    public static final String ABannerID = "946611049";//穿山甲 banner 代码位id
    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;

    public static final String FullvideoID = "946741574";//穿山甲 全屏视频 代码位id
    public static final String ARewardedVideoID = "946741573";//穿山甲 激励视频 代码位id
    public static final Boolean isDebugLog = false;

    /**
     * Not final; MRewardVideo.init reads it, where true gives orientation 1 (portrait) and false
     * gives 2 (landscape).
     */
    public static boolean VERTICAL = true;

}
