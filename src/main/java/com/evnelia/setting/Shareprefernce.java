package com.evnelia.setting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the ad network status and the ad ids. A value never stored reads
 * as "".
 */
public class Shareprefernce {
    SharedPreferences sharedPreferences;
    public Shareprefernce(Context context) {
        sharedPreferences=context.getSharedPreferences("setting",Context.MODE_PRIVATE);
    }
    public String getStatus(){
        return get("status");
    }
    public String getappid(){
        return get("appid");
    }
    public String getbanner(){
        return get("banner");
    }
    public String getFbbanner(){
        return get("fbbanner");
    }
    public String getinterstrial(){
        return get("interstrial");
    }
    public String getFbinterstrial(){
        return get("fbinterstrial");
    }
    private String get(String key){
        return sharedPreferences.getString(key,"");
    }
}
