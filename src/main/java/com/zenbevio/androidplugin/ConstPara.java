/*
 * Holds the ad ids that the managers read when their setActivity runs. The fields are static and
 * not final, so any value assigned before that call is the one used.
 */
package com.zenbevio.androidplugin;

public class ConstPara {
    
    static public  String AD_ID = "YOUR_ADMOB_APP_ID";
	//Banner
    static public  String AD_Banner_ID = "YOUR_ADMOB_BANNER_UNIT_ID";
	//Inter
    static public  String AD_Inter_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	//Reward
    static public  String AD_Reward_ID = "YOUR_ADMOB_REWARDED_UNIT_ID";
	//CB_ID
    static public  String AD_CB_ID = "YOUR_CHARTBOOST_APP_ID";
	//CB_Value
    static public  String AD_CB_Value = "YOUR_CHARTBOOST_APP_SIGNATURE";
}
