/*
 * Holds the login flags, the user id, the cached user, a popup flag and a list of short ids in one
 * private preferences file. Every setter writes with apply(), so the new value is in memory at
 * once and reaches disk later. getUserData and getResentSearch treat the empty string that
 * getStringPreference gives for a missing key as "nothing stored" and return null. getUserLogin
 * and isUserLogin read the same flag.
 */
package com.syvetec.syvetec.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvetec.syvetec.model.UserModel;

import java.util.ArrayList;

/**
 * The app's stored session and settings, kept in one SharedPreferences file. Objects are stored
 * as JSON text.
 */
public class PreferenceManager {

    /**
     * Values saved under another file name are not read, so renaming this starts from an empty
     * store.
     */
    private static final String PREFERENCE_NAME = "syvetec_preferences";

    /**
     * These keys are public so callers can pass them to getStringPreference and
     * setStringPreference. Changing a key's text leaves the values stored under the old key
     * unread.
     */
    public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String VERSIONCHECK = "VERSIONCHECK";
    public static final String APPUSERID = "APPUSERID";
    public static final String USER_LOGIN_DATA = "USER_LOGIN_DATA";
    public static final String USER_PROFILE_DATA = "USER_PROFILE_DATA";
    public static final String IS_USER_ALREADY_LOGIN = "IS_USER_ALREADY_LOGIN";
    public static final String IS_USER_ALREADY_SIGNUP = "IS_USER_ALREADY_SIGNUP";
    public static final String IS_POPUP_VISIBLE = "IS_POPUP_VISIBLE";
    public static final String RESENT_SEARCH = "RESENT_SEARCH";

    private final SharedPreferences mPreferences;
    /**
     * One Gson reads back what it wrote, so UserModel's field names must match between a save and
     * a later load.
     */
    private final Gson mGson = new Gson();

    public PreferenceManager(Context mContext) {
        // The application context is kept, so holding this object does not keep an Activity alive.
        mPreferences = mContext.getApplicationContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    // A missing value reads as "": Retrofit refuses null query values.
    public String getStringPreference(String key) {
        return mPreferences.getString(key, "");
    }

    public void setStringPreference(String key, @Nullable String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public void removePreference(String key) {
        mPreferences.edit().remove(key).apply();
    }

    public boolean getUserLogin() {
        return mPreferences.getBoolean(IS_USER_ALREADY_LOGIN, false);
    }

    public boolean isUserLogin() {
        return getUserLogin();
    }

    public void setUserLogin(boolean isLogin) {
        mPreferences.edit().putBoolean(IS_USER_ALREADY_LOGIN, isLogin).apply();
    }

    public boolean getUserAlreadySignUp() {
        return mPreferences.getBoolean(IS_USER_ALREADY_SIGNUP, false);
    }

    public void setUserAlreadySignUp(boolean isSignUp) {
        mPreferences.edit().putBoolean(IS_USER_ALREADY_SIGNUP, isSignUp).apply();
    }

    @Nullable
    public String getUserId() {
        return getStringPreference(APPUSERID);
    }

    public void setUserId(@Nullable String userId) {
        setStringPreference(APPUSERID, userId);
    }

    @Nullable
    public UserModel getUserData() {
        String json = getStringPreference(USER_LOGIN_DATA);
        // Text that is not valid JSON makes fromJson throw rather than return null.
        return json.isEmpty() ? null : mGson.fromJson(json, UserModel.class);
    }

    public void setUserData(UserModel userModel) {
        setStringPreference(USER_LOGIN_DATA, mGson.toJson(userModel));
    }

    public boolean getPopupVisible() {
        return mPreferences.getBoolean(IS_POPUP_VISIBLE, false);
    }

    public void setPopupVisible(boolean isVisible) {
        mPreferences.edit().putBoolean(IS_POPUP_VISIBLE, isVisible).apply();
    }

    /**
     * The ids of the shorts whose view has been counted; null until the first one is stored.
     */
    @Nullable
    public ArrayList<String> getResentSearch() {
        String json = getStringPreference(RESENT_SEARCH);
        // The TypeToken keeps the element type, so the list comes back as ArrayList<String>, not
        // as a raw list.
        return json.isEmpty() ? null
                : mGson.fromJson(json, new TypeToken<ArrayList<String>>() { }.getType());
    }

    /**
     * The whole list is rewritten on each call. Gson writes a null list as the text null, which
     * reads back as null.
     */
    public void setResentSearch(ArrayList<String> list) {
        setStringPreference(RESENT_SEARCH, mGson.toJson(list));
    }
}
