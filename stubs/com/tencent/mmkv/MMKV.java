// Stand-in for Tencent MMKV (native code doesn't load under Robolectric): stores in the app's SharedPreferences "mmkv.default".
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

public class MMKV {
    private static Context sContext;
    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Only keeps the application context and sets up no native storage, unlike MMKV; the returned
     * root path is not created.
     */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return sContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    /**
     * Writes commit synchronously to SharedPreferences rather than to MMKV's memory-mapped file.
     */
    public boolean encode(String key, boolean value) {
        return mPrefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        String data = Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP);
        parcel.recycle();
        return mPrefs.edit().putString(key, data).commit();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> clazz) {
        String data = mPrefs.getString(key, null);
        if (data == null) {
            return null;
        }
        byte[] bytes = Base64.decode(data, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        T value = parcel.readParcelable(clazz.getClassLoader());
        parcel.recycle();
        return value;
    }

    public void removeValueForKey(String key) {
        mPrefs.edit().remove(key).commit();
    }
}
